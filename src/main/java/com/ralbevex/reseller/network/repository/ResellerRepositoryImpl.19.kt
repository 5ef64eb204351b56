package com.ralbevex.reseller.network.repository

import android.text.TextUtils
import b9.k_2
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.UpdateCustomerContactRequest
import com.ralbevex.reseller.data.model.cases.CaseDetailResponse
import com.ralbevex.reseller.data.model.cases.CasePriorityUpdateResponse
import com.ralbevex.reseller.data.model.cases.ElevationCaseFileResponse
import com.ralbevex.reseller.data.model.cases.UpdateCaseOwnerRequest
import com.ralbevex.reseller.data.model.cases.UpdateCasePriorityRequest
import com.ralbevex.reseller.data.model.cases.UpdateCaseStatusRequest
import com.ralbevex.reseller.data.model.customer.CustomerContact
import com.ralbevex.reseller.data.model.customer.SiteItem
import com.ralbevex.reseller.data.model.customer.ValidDeviceResponse
import com.ralbevex.reseller.data.model.customer.request.AddPspSiteRequest
import com.ralbevex.reseller.data.model.customer.request.CustomerContactRequest
import com.ralbevex.reseller.data.model.customer.request.CustomerDetailRequest
import com.ralbevex.reseller.data.model.eoi.EoiSurveyUpdatedResponse
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest
import com.ralbevex.reseller.data.model.googlelocation.GoogleLocationResponse
import com.ralbevex.reseller.data.model.login.LoginContext
import com.ralbevex.reseller.data.model.login.User
import com.ralbevex.reseller.data.model.printer.UploadSitePreparationReportForPrinterResponse
import com.ralbevex.reseller.data.model.siteprep.CompanyUpdateResponse
import com.ralbevex.reseller.data.model.siteprep.SitePrepReportResponse
import com.ralbevex.reseller.data.model.siteprep.request.CompanyUpdateRequest
import com.ralbevex.reseller.data.model.siteprep.request.UpdateServiceEngineerRequest
import com.ralbevex.reseller.data.model.siteprep.request.UpdatedCheckListRequest
import com.ralbevex.reseller.data.model.siteprep.survey.Checklist
import com.ralbevex.reseller.data.model.siteprep.survey.CustomerInfo
import com.ralbevex.reseller.data.model.siteprep.survey.SectionInformationResponse
import com.ralbevex.reseller.data.model.siteprep.survey.ServiceEngineerResponse
import com.ralbevex.reseller.data.model.siteprep.survey.UpdateCustomerContactResponse
import com.ralbevex.reseller.data.model.user.UserProfileUpdateRequest
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.network.api.ApiClient
import com.ralbevex.reseller.ui.base.BaseResponse
import java.io.File
import java.util.HashMap
import kotlin.jvm.internal.Ref
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Update and upload calls of the reseller API. Each call starts from a token check
 * callable and chains the API request onto it.
 */
public class ResellerRepositoryImpl(
  private val apiClient: ApiClient,
  private val sharedPreferenceManager: SharedPreferenceManager,
  private val resourceDataSource: ResourceDataSource
) : ResellerRepository {
  override fun updateCaseOwner(i: Int, updateCaseOwnerRequest: UpdateCaseOwnerRequest):
      k_2<CaseDetailResponse> {
    // The organization id is read from the stored user when the method is called, not when the
    // chain runs. It is null if no user object is stored, and the lambda receives it as it is.
    val userObject = sharedPreferenceManager.getUserObject()
    val organizationId = userObject?.organizationId
    val tokenCheck = RepoArgCallableB(this, 17)
    // The owner update runs only after the token check step, and the lambda gets that step's
    // result together with the case id and organization id.
    return a0.f_2.c(this, 23, o9.k_2(tokenCheck)).f { result ->
      updateCaseOwnerLambda427(this, i, organizationId, updateCaseOwnerRequest, result)
    }
  }

  override fun updateCasePriority(updateCasePriorityRequest: UpdateCasePriorityRequest): k_2<CasePriorityUpdateResponse>
      {
    val apiCall = m6.a_2(2, this, updateCasePriorityRequest)
    val tokenCheck = RepositoryQueryCall(this, 4)
    return o9.k_2(tokenCheck).f(ResellerObjectMapper(this, 9)).f(apiCall)
  }

  override fun updateCaseStatus(i: Int, updateCaseStatusRequest: UpdateCaseStatusRequest):
      k_2<CaseDetailResponse> {
    val tokenCheck = ResellerFetchCallable(this, 19)
    return androidx.fragment.app.a_2.e(this, 23, o9.k_2(tokenCheck)).f { result ->
      updateCaseStatusLambda423(this, i, updateCaseStatusRequest, result)
    }
  }

  override fun updateCheckList(integer: Int?, checklist: Checklist?): k_2<SectionInformationResponse>
      {
    val apiCall = AuthChecklistMapper(this, integer, checklist, 0)
    val tokenCheck = RepositoryImplCall(this, 6)
    return a0.c.e(this, 8, o9.k_2(tokenCheck)).f(apiCall)
  }

  override fun updateCheckListFilledInfo(integer: Int?, request: UpdatedCheckListRequest?):
      k_2<BaseResponse> {
    val apiCall = AuthChecklistMapper(this, integer, request, 1)
    val tokenCheck = RepositoryImplCall(this, 17)
    return a0.c.e(this, 19, o9.k_2(tokenCheck)).f(apiCall)
  }

  public override fun updateCompanyInfo(
    id: String,
    companyInfoRequest: CompanyUpdateRequest,
    z: Boolean
  ): k_2<CompanyUpdateResponse> {
    val tokenCheck = RepoArgCallable(this, 6)
    return o9.k_2(tokenCheck).f(BooleanResultMapper(this, 7)).f { result ->
      updateCompanyInfoLambda191(this, id, companyInfoRequest, z, result)
    }
  }

  override fun updateCustomerContact(customerContactId: String, customerContact: CustomerContactRequest):
      k_2<CustomerContact> {
    val apiCall = k3.r_2(3, this, customerContactId, customerContact)
    val tokenCheck = RepoArgCallableC(this, 14)
    return androidx.appcompat.app.p_2.e(this, 18, o9.k_2(tokenCheck)).f(apiCall)
  }

  override fun updateCustomerDetail(s: String?, customerDetailRequest: CustomerDetailRequest):
      k_2<BaseResponse> {
    // The detail request is built with s as given, so a null s is passed through rather than
    // rejected here.
    return a0.f_2.c(this, 11, o9.k_2(RepoArgCallableB(this, 10)))
        .f(i3.b_2(5, this, s, customerDetailRequest))
  }

  override fun updateEoiSurveyDetails(eoiSurveyDetailRequest: EoiSurveyDetailRequest):
      k_2<EoiSurveyUpdatedResponse> {
    val apiCall = j3.n_2(2, this, eoiSurveyDetailRequest)
    val tokenCheck = RepositoryImplCall(this, 0)
    return a0.c.e(this, 0, o9.k_2(tokenCheck)).f(apiCall)
  }

  override fun updateExistingCustomerContact(integer: Int?, request: UpdateCustomerContactRequest?):
      k_2<UpdateCustomerContactResponse> {
    val apiCall = k3.l(1, this, integer, request)
    val tokenCheck = ResellerQueryCallable(this, 15)
    return o9.k_2(tokenCheck).f(ResellerJobTitleMapper(this, 16)).f(apiCall)
  }

  override fun updateOperatorsInformation(integer: Int?, info: CustomerInfo?): k_2<CustomerInfo> {
    val tokenCheck = RepoArgCallable(this, 4)
    val apiCall = CustomerInfoMapper(this, integer, info, 0)
    return o9.k_2(tokenCheck).f(BooleanResultMapper(this, 5)).f(apiCall)
  }

  override fun updatePspSite(request: AddPspSiteRequest?): k_2<SiteItem> {
    val apiCall = j3.n_2(3, this, request)
    val tokenCheck = RepositoryImplCall(this, 2)
    return a0.c.e(this, 2, o9.k_2(tokenCheck)).f(apiCall)
  }

  override fun updateServiceEngineer(integer: Int?, request: UpdateServiceEngineerRequest?):
      k_2<ServiceEngineerResponse> {
    val apiCall = i3.b_2(1, this, integer, request)
    return a0.f_2.c(this, 0, o9.k_2(RepoArgCallableB(this, 0))).f(apiCall)
  }

  override fun updateUserProfile(userId: String, userProfileRequest: UserProfileUpdateRequest):
      k_2<User> {
    return a0.f_2.c(this, 8, o9.k_2(RepoArgCallableB(this, 7)))
        .f(i3.b_2(4, this, userId, userProfileRequest))
  }

  override fun uploadCaseFile(
    i: Int,
    fileType: String,
    contentType: String,
    file: File?
  ): k_2<ElevationCaseFileResponse> {
    // With no stored seller id the upload still goes out, with an empty string as the seller id.
    val sellerId = sharedPreferenceManager.getSellerIdFromPreference() ?: ""
    val hashMap = HashMap<String, RequestBody>()
    val textPlain = MediaType.Companion.b("text/plain")
    // The "mobile" field is sent as a text/plain part with the value "true" on every upload,
    // whether or not a file is attached.
    hashMap["mobile"] = "true".toRequestBody(textPlain)
    var part: MultipartBody.Part? = null
    // A file part is built only when there is a file and a non-empty content type. Otherwise part
    // stays null and the request carries only the text fields.
    if (file != null && contentType.length != 0) {
      val requestBody = file.asRequestBody(MediaType.Companion.b(contentType))
      part = MultipartBody.Part.createFormData("case_file", file.name, requestBody)
    }
    // Unlike most calls here, this one is not chained after a token check. The session token and
    // the flowable are taken when the method runs, not when the result is consumed.
    val flowable = apiClient.uploadCaseFile(sharedPreferenceManager.getSessionToken(), i,
        sellerId, fileType, hashMap, part)
    return o9.m_2(androidx.fragment.app.v0_2.f(this, flowable))
  }

  override fun uploadSitePrep(
    integer: Int?,
    s: String?,
    s1: String?,
    file: File?
  ): k_2<UploadSitePreparationReportForPrinterResponse> {
    // The part is held in a Ref so that AuthResultMapper reads it through the holder. Its element
    // stays null when there is no file or s1 is empty, and the report then goes out without a
    // "report" part.
    val reportPart = Ref.ObjectRef<MultipartBody.Part>()
    // s1 is used as the content type of the report file, so an empty s1 drops the file even when
    // one is given.
    if (file != null && !TextUtils.isEmpty(s1)) {
      val mediaType: MediaType? = if (s1 != null) MediaType.Companion.a(s1) else null
      val reqbodyLocation = file.asRequestBody(mediaType)
      val name = file.name
      reportPart.element = MultipartBody.Part.createFormData("report", name, reqbodyLocation) }
    val apiCall = AuthResultMapper(this, integer, s, reportPart, 2)
    return androidx.appcompat.app.p_2.e(this, 15, o9.k_2(RepoArgCallableC(this, 11))).f(apiCall)
  }

  override fun uploadSitePrepReport(integer: Int?, s: String?, file: File?):
      k_2<SitePrepReportResponse> {
    val reportPart = Ref.ObjectRef<MultipartBody.Part>()
    // Same rule as uploadSitePrep, with s as the content type: no file or an empty s leaves
    // reportPart.element null.
    if (file != null && !TextUtils.isEmpty(s)) {
      val mediaType: MediaType? = if (s != null) MediaType.Companion.a(s) else null
      val reqbodyLocation = file.asRequestBody(mediaType)
      val name = file.name
      reportPart.element = MultipartBody.Part.createFormData("report", name, reqbodyLocation) }
    return androidx.appcompat.app.p_2.e(this, 23, o9.k_2(RepoArgCallableC(this, 18)))
        .f(k3.r_2(4, this, integer, reportPart))
  }

  override fun userOrganizations(): k_2<List<LoginContext>> {
    val tokenCheck = ObjectArgCall(this, 7)
    return o9.k_2(tokenCheck).f(RepositoryResultFunction(this, 10)).f(BooleanResultMapper(this, 13))
  }

  override fun validateAddress(s: String?): k_2<GoogleLocationResponse> {
    // The key is read from the application's manifest meta-data under the Google geo API key name.
    val apiKey = resourceDataSource.getApplicationInfo().metaData.getString(
        "com.google.android.geo.API_KEY")
    // Geocoding goes straight to the public Google Maps endpoint with the API key. No session
    // token or token check is involved, so this works without a logged-in seller.
    val flowable = apiClient.validateAddress(
        "https://maps.google.com/maps/api/geocode/json", s, apiKey).d(ResellerFlagMapper(this, 19))
    return o9.m_2(flowable)
  }

  override fun validateSerialNumber(s: String?, s1: String?): k_2<ValidDeviceResponse> {
    val tokenCheck = ResellerFetchCallable(this, 14)
    return androidx.fragment.app.a_2.e(this, 15, o9.k_2(tokenCheck))
        .f(RepositoryAuthPairStringFunction(this, s, s1, 1))
  }
}
