/*
 * Implements ResellerRepository by turning each repository call into an RxJava stream over
 * ApiClient. SharedPreferenceManager is the shared store for the session token, its expiry, the
 * user object and cached lookup lists. Apart from refreshToken, the place and geocoding lookups
 * and logoutApi, each network call runs tokenExpired when it is subscribed, then refreshToken if
 * that reports expiry, and only then reads the stored session token and calls the API. Replies
 * wrapped in GenericResponse are unwrapped by ResellerGenericResponseTransformer, through
 * handleApiResponse or its extension form handleResponse; a few calls read the Retrofit Response
 * themselves. The multipart builders assemble form fields and up to five attachments, the export
 * methods only build CSV URLs, and saveEoiOfflineData uploads stored offline surveys one at a time
 * and then cleans up their Realm records.
 */
package com.ralbevex.reseller.network.repository

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.AppUpdateResponse
import com.ralbevex.reseller.data.customer.Customers
import com.ralbevex.reseller.data.customer.UpdateCaseContactRequest
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.AuthResult
import com.ralbevex.reseller.data.model.CountriesList
import com.ralbevex.reseller.data.model.LogoutRequest
import com.ralbevex.reseller.data.model.RefreshTokenRequest
import com.ralbevex.reseller.data.model.ResellerPrinterLimitResponse
import com.ralbevex.reseller.data.model.ServiceCenterVersion
import com.ralbevex.reseller.data.model.UpdateCustomerContactRequest
import com.ralbevex.reseller.data.model.activeplans.ActivePlansResponse
import com.ralbevex.reseller.data.model.activeplans.PrinterPlanDetailResponse
import com.ralbevex.reseller.data.model.alerts.ProactiveActionCustomerPrintersResponse
import com.ralbevex.reseller.data.model.alerts.ProactiveActionCustomersResponse
import com.ralbevex.reseller.data.model.alerts.ProactiveActionSolutionResponse
import com.ralbevex.reseller.data.model.alerts.ProactiveCloseActionRequest
import com.ralbevex.reseller.data.model.alerts.SolveAlertResponse
import com.ralbevex.reseller.data.model.cases.AlertSolutionResponse
import com.ralbevex.reseller.data.model.cases.AssignedCases
import com.ralbevex.reseller.data.model.cases.CaseActivitiesResponse
import com.ralbevex.reseller.data.model.cases.CaseChatSendRequest
import com.ralbevex.reseller.data.model.cases.CaseChatSendResponse
import com.ralbevex.reseller.data.model.cases.CaseChatWithCustomerResponse
import com.ralbevex.reseller.data.model.cases.CaseChatWithHpAgentResponse
import com.ralbevex.reseller.data.model.cases.CaseContactInfoResponse
import com.ralbevex.reseller.data.model.cases.CaseDetail
import com.ralbevex.reseller.data.model.cases.CaseDetailResponse
import com.ralbevex.reseller.data.model.cases.CaseElevationSupportResponse
import com.ralbevex.reseller.data.model.cases.CaseOfAlertResponse
import com.ralbevex.reseller.data.model.cases.CasePriorityUpdateResponse
import com.ralbevex.reseller.data.model.cases.CaseSupportedModels
import com.ralbevex.reseller.data.model.cases.CasesItem
import com.ralbevex.reseller.data.model.cases.CreateCaseActivityRequest
import com.ralbevex.reseller.data.model.cases.CreateCaseActivityResponse
import com.ralbevex.reseller.data.model.cases.CreateHpCaseRequest
import com.ralbevex.reseller.data.model.cases.CreateHpCaseResponse
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpRequest
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpResponse
import com.ralbevex.reseller.data.model.cases.ElevationCaseFileResponse
import com.ralbevex.reseller.data.model.cases.OpenCaseAlert
import com.ralbevex.reseller.data.model.cases.OrderPartResponse
import com.ralbevex.reseller.data.model.cases.OrganizationSite
import com.ralbevex.reseller.data.model.cases.PrinterAlertsResponse
import com.ralbevex.reseller.data.model.cases.PrinterCaseListResponse
import com.ralbevex.reseller.data.model.cases.PrinterMaintenanceResponse
import com.ralbevex.reseller.data.model.cases.UpdateCaseOwnerRequest
import com.ralbevex.reseller.data.model.cases.UpdateCasePriorityRequest
import com.ralbevex.reseller.data.model.cases.UpdateCaseStatusRequest
import com.ralbevex.reseller.data.model.coveragearea.FilterItem
import com.ralbevex.reseller.data.model.coveragearea.SaveCoverageAreaResponse
import com.ralbevex.reseller.data.model.customer.AddCustomerPrinterResponse
import com.ralbevex.reseller.data.model.customer.AddDeviceResponse
import com.ralbevex.reseller.data.model.customer.AllSitesResponse
import com.ralbevex.reseller.data.model.customer.CheckEoiResponse
import com.ralbevex.reseller.data.model.customer.CustomerCaseResponse
import com.ralbevex.reseller.data.model.customer.CustomerContact
import com.ralbevex.reseller.data.model.customer.CustomerDetailCountResponse
import com.ralbevex.reseller.data.model.customer.CustomerDetailResponse
import com.ralbevex.reseller.data.model.customer.CustomerItem
import com.ralbevex.reseller.data.model.customer.CustomerPrinterResponse
import com.ralbevex.reseller.data.model.customer.CustomerStatusDetail
import com.ralbevex.reseller.data.model.customer.SiteItem
import com.ralbevex.reseller.data.model.customer.ValidDeviceResponse
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.customer.request.AddDeviceRequest
import com.ralbevex.reseller.data.model.customer.request.AddPspSiteRequest
import com.ralbevex.reseller.data.model.customer.request.CheckEoiRequest
import com.ralbevex.reseller.data.model.customer.request.CustomerContactRequest
import com.ralbevex.reseller.data.model.customer.request.CustomerDetailRequest
import com.ralbevex.reseller.data.model.dasdboard.DashboardActivePlanEORUCountResponse
import com.ralbevex.reseller.data.model.dasdboard.DashboardAlertCountResponse
import com.ralbevex.reseller.data.model.dasdboard.DashboardCaseCountResponse
import com.ralbevex.reseller.data.model.dasdboard.DashboardPendingEoiSiteCountResponse
import com.ralbevex.reseller.data.model.dasdboard.DashboardPendingInvitationsCountResponse
import com.ralbevex.reseller.data.model.eoi.EOIResponse
import com.ralbevex.reseller.data.model.eoi.EoiDetailsResponse
import com.ralbevex.reseller.data.model.eoi.EoiSignatureResponse
import com.ralbevex.reseller.data.model.eoi.EoiSurveyUpdatedResponse
import com.ralbevex.reseller.data.model.eoi.ObstacleCategoryResponse
import com.ralbevex.reseller.data.model.eoi.PendingEOI
import com.ralbevex.reseller.data.model.eoi.PrintCutResponse
import com.ralbevex.reseller.data.model.eoi.PrinterSurvey
import com.ralbevex.reseller.data.model.eoi.RipResponse
import com.ralbevex.reseller.data.model.eoi.offline.AllJsonList
import com.ralbevex.reseller.data.model.eoi.offline.SelectedAccessory
import com.ralbevex.reseller.data.model.eoi.request.EoiSignatureRequest
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest
import com.ralbevex.reseller.data.model.eoru.EORUDetailRequest
import com.ralbevex.reseller.data.model.eoru.EORUResponse
import com.ralbevex.reseller.data.model.eoru.EORUSurveyUpdatedResponse
import com.ralbevex.reseller.data.model.eoru.RampUpStatusResponse
import com.ralbevex.reseller.data.model.filter.DefineCoverageResponse
import com.ralbevex.reseller.data.model.filter.SaveCoveragePrefRequest
import com.ralbevex.reseller.data.model.filter.SaveCoverageResponse
import com.ralbevex.reseller.data.model.filter.SunspotModelsResponse
import com.ralbevex.reseller.data.model.googlelocation.GoogleLocationResponse
import com.ralbevex.reseller.data.model.googlelocation.PlaceDetailResponse
import com.ralbevex.reseller.data.model.invites.InvitationsResponse
import com.ralbevex.reseller.data.model.invites.ResendInvitationRequest
import com.ralbevex.reseller.data.model.invites.ResendInvitationResponse
import com.ralbevex.reseller.data.model.login.ContextSwitchRequest
import com.ralbevex.reseller.data.model.login.LoginContext
import com.ralbevex.reseller.data.model.login.LoginResponse
import com.ralbevex.reseller.data.model.login.User
import com.ralbevex.reseller.data.model.notification.NotificationRequest
import com.ralbevex.reseller.data.model.printer.FeedbackResponse
import com.ralbevex.reseller.data.model.printer.MaintenanceCountResponse
import com.ralbevex.reseller.data.model.printer.PrinterPrintCareResponse
import com.ralbevex.reseller.data.model.printer.PrintersResponse
import com.ralbevex.reseller.data.model.printer.SavedFeedbackResponse
import com.ralbevex.reseller.data.model.printer.SitePreparationForPrinterResponse
import com.ralbevex.reseller.data.model.printer.UploadSitePreparationReportForPrinterResponse
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertDetailResponse
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertHistory
import com.ralbevex.reseller.data.model.printer.alerthistory.request.AlertSolutionRequest
import com.ralbevex.reseller.data.model.printer.info.CaseCount
import com.ralbevex.reseller.data.model.printer.info.MaintenanceCount
import com.ralbevex.reseller.data.model.printer.info.contract.PrinterContract
import com.ralbevex.reseller.data.model.printer.info.maintenance.MaintenanceKitResponse
import com.ralbevex.reseller.data.model.printer.info.request.PrinterUsageRequest
import com.ralbevex.reseller.data.model.printer.printheadhistory.PrintHeadHistory
import com.ralbevex.reseller.data.model.printer.proactivealertshistory.ProactiveActionsHistoryResponse
import com.ralbevex.reseller.data.model.printer.request.FeedbackRequest
import com.ralbevex.reseller.data.model.printer.statushistory.StatusHistory
import com.ralbevex.reseller.data.model.siteprep.CompanyUpdateResponse
import com.ralbevex.reseller.data.model.siteprep.CreateCustomerContactResponse
import com.ralbevex.reseller.data.model.siteprep.CreateSitePrepResponse
import com.ralbevex.reseller.data.model.siteprep.PrintCutModelsResponse
import com.ralbevex.reseller.data.model.siteprep.PrinterSuggestionResponse
import com.ralbevex.reseller.data.model.siteprep.SitePrepLanguagesResponse
import com.ralbevex.reseller.data.model.siteprep.SitePrepReportResponse
import com.ralbevex.reseller.data.model.siteprep.SitePrepResponse
import com.ralbevex.reseller.data.model.siteprep.SitePreparation
import com.ralbevex.reseller.data.model.siteprep.request.CompanyUpdateRequest
import com.ralbevex.reseller.data.model.siteprep.request.CreateSitePrepRequest
import com.ralbevex.reseller.data.model.siteprep.request.SitePrepSignatureRequest
import com.ralbevex.reseller.data.model.siteprep.request.UpdateServiceEngineerRequest
import com.ralbevex.reseller.data.model.siteprep.request.UpdatedCheckListRequest
import com.ralbevex.reseller.data.model.siteprep.survey.Checklist
import com.ralbevex.reseller.data.model.siteprep.survey.CustomerInfo
import com.ralbevex.reseller.data.model.siteprep.survey.SectionInformationResponse
import com.ralbevex.reseller.data.model.siteprep.survey.ServiceEngineerResponse
import com.ralbevex.reseller.data.model.siteprep.survey.SitePrepSurveyResponse
import com.ralbevex.reseller.data.model.siteprep.survey.UpdateCustomerContactResponse
import com.ralbevex.reseller.data.model.usage.UsageResponse
import com.ralbevex.reseller.data.model.user.OrganizationUsersResponse
import com.ralbevex.reseller.data.model.user.UserProfileUpdateRequest
import com.ralbevex.reseller.data.model.user.UserRoles
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.network.api.ApiClient
import com.ralbevex.reseller.network.response.Error
import com.ralbevex.reseller.network.response.ErrorCodes
import com.ralbevex.reseller.network.response.GenericResponse
import com.ralbevex.reseller.network.response.ResellerGenericResponseTransformer
import com.ralbevex.reseller.ui.base.BaseResponse
import com.ralbevex.reseller.ui.home.proactivealerts.mapper.mapCustomerProactiveAction
import com.ralbevex.reseller.utils.AppUtils
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.realm.Realm
import io.realm.RealmList
import java.io.File
import java.io.IOException
import java.util.LinkedHashMap
import java.util.Locale
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * apiClient makes the HTTP calls. sharedPreferenceManager holds the token, expiry, user object and
 * caches that the chains read and write. resourceDataSource supplies localized strings and the
 * app's manifest metadata. Every handleApiResponse call passes this repository itself into
 * ResellerGenericResponseTransformer.
 */
class ResellerRepositoryImpl(
    private val apiClient: ApiClient,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val resourceDataSource: ResourceDataSource
) : ResellerRepository {

    // Each request first renews the access token when it has expired, then calls the API.
    override fun getActivePlanList(): Observable<ActivePlansResponse> {
        // The AuthResult emitted by either branch carries nothing that is used later. It only
        // orders the steps, so the API call starts after any refresh has finished.
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
            }
            .flatMap {
                // sessionToken is read inside this lambda, not when getActivePlanList is called.
                // That is why a token stored by refreshToken one step earlier is the one sent with
                // the request.
                apiClient.getActivePlanList(sharedPreferenceManager.sessionToken).handleResponse()

            }
    }

    /**
     * The three ids are nullable and go to the client unchanged. This overload yields a single
     * PendingEOI; the overload taking productNumber, printerSurveyId and serialNumber yields an
     * EoiDetailsResponse.
     */
    override fun getEoiDetails(
        customerOrgId: String?,
        printerSurveyId: String?,
        printerId: Int?
    ): Observable<PendingEOI> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
            }
            .flatMap {
                apiClient.getEoiDetails(sharedPreferenceManager.sessionToken, customerOrgId, printerSurveyId, printerId).handleResponse()
            }
    }

    /**
     * There are two getTroubleshootingSolution overloads. This one, keyed by printerId and
     * alertId, yields an AlertDetailResponse; the one keyed only by actionId yields a
     * ProactiveActionSolutionResponse.
     */
    override fun getTroubleshootingSolution(printerId: Int?, alertId: String?): Observable<AlertDetailResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
            }
            .flatMap {
                apiClient.getTroubleshootingSolution(sharedPreferenceManager.sessionToken, printerId, alertId).handleResponse()
            }
    }

    /**
     * With a customerOrgId, the list comes from getActivePlanListForCustomer. The overload without
     * arguments calls getActivePlanList on the client instead.
     */
    override fun getActivePlanList(customerOrgId: String): Observable<ActivePlansResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
            }
            .flatMap {
                apiClient.getActivePlanListForCustomer(sharedPreferenceManager.sessionToken, customerOrgId).handleResponse()

            }
    }

    override fun getEoiDetails(
        productNumber: String,
        printerSurveyId: String,
        serialNumber: String
    ): Observable<EoiDetailsResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
            }
            .flatMap {
                // This resolves to a different ApiClient.getEoiDetails than the call in the first
                // overload, because the third argument here is the String serialNumber rather than
                // the Int printerId.
                apiClient.getEoiDetails(sharedPreferenceManager.sessionToken, productNumber, printerSurveyId, serialNumber).handleResponse()
            }
    }

    override fun getTroubleshootingSolution(actionId: String): Observable<ProactiveActionSolutionResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
            }
            .flatMap {
                apiClient.getTroubleshootingSolution(sharedPreferenceManager.sessionToken, actionId).handleResponse()
            }
    }

    /**
     * switchMap appears here where the other calls use flatMap. fromCallable emits exactly one
     * Boolean, so the first switchMap never abandons a refresh that is under way.
     */
    @Suppress("CheckResult")
    override fun getUserDetails() =
        Observable.fromCallable { tokenExpired() }
            .switchMap { expired ->
                if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
            }.switchMap {
                // fromPublisher wraps the Retrofit Flowable after the transformer has unwrapped
                // GenericResponse. The map below therefore works on the user details object, not
                // on the envelope.
                Observable.fromPublisher(
                    apiClient.getUserDetails(sharedPreferenceManager.getSessionToken())
                        .compose(ResellerGenericResponseTransformer(this))
                        .map {
                            // The region goes to storeUserRegion as a side effect before the
                            // details reach the caller, so a subscriber can read it from
                            // preferences as soon as the item arrives. Without a loginContext,
                            // null is passed.
                            sharedPreferenceManager.storeUserRegion(it.loginContext?.region)
                            it
                        }
                )
            }

    // Each call refreshes the session token first when it has expired.
    override fun userOrganizations() =
        Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                // handleApiResponse(...).toObservable() is exactly what the handleResponse()
                // extension at the end of the class does. The two spellings used across this class
                // unwrap replies the same way.
                handleApiResponse(apiClient.userOrganizations(sharedPreferenceManager.getSessionToken())).toObservable()
            }

    override fun validateSerialNumber(
        organizationId: String?,
        serialNumber: String?
    ) =
        Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                // Both ids are nullable and are passed through. No return type is written, so the
                // element type follows whatever ApiClient.validateSerialNumber declares, after
                // unwrapping.
                handleApiResponse(
                    apiClient.validateSerialNumber(sharedPreferenceManager.getSessionToken(), organizationId, serialNumber)
                ).toObservable()
            }

    override fun activateFilter(filterId: Int?): Observable<SaveCoverageAreaResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                // A null filterId is not rejected here; it reaches the client as it is.
                handleApiResponse(
                    apiClient.activateFilter(sharedPreferenceManager.getSessionToken(), filterId)
                ).toObservable()

            }
    }

    override fun activePlanEORUCount(): Observable<DashboardActivePlanEORUCountResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                handleApiResponse(
                    apiClient.activePlanEORUCount(sharedPreferenceManager.getSessionToken())
                ).toObservable()
            }
    }

    /**
     * This call does not go through handleApiResponse; it reads the Retrofit Response itself. A
     * non-success status whose error body still parses as a GenericResponse with a result is
     * emitted like a successful one.
     */
    override fun addCustomerDevice(request: AddDeviceRequest?): Observable<AddDeviceResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                apiClient.addCustomerDevice(sharedPreferenceManager.getSessionToken(), request)
                    .toObservable()
                    .flatMap { response: Response<GenericResponse<AddDeviceResponse>> ->
                        var body: GenericResponse<AddDeviceResponse>? = response.body()
                        // Retrofit gives no body for a non-success status, or for a successful
                        // reply without content. Only then is the error body tried.
                        if (body == null) {
                            // A failed call may still carry a GenericResponse in its error body.
                            val errorBody = response.errorBody()
                            if (errorBody != null) {
                                try {
                                    // The anonymous TypeToken subclass keeps the full generic type
                                    // GenericResponse<AddDeviceResponse>. Gson needs it because
                                    // the type argument is erased at run time.
                                    body = Gson().fromJson<GenericResponse<AddDeviceResponse>>(
                                        errorBody.charStream(),
                                        object : TypeToken<GenericResponse<AddDeviceResponse>>() {}.type
                                    )
                                } catch (e: IOException) {
                                    // A read or parse failure is only printed. body stays null, so
                                    // the code below reports the HTTP status.
                                    e.printStackTrace()
                                } catch (e: JsonParseException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        // Worked cases: a 400 whose error body holds a result emits that result. A
                        // 500 with an unparseable body leaves body null and fails with code 500. A
                        // 200 whose result is null keeps body non-null and fails with
                        // ERROR_BAD_RESPONSE.
                        val result = body?.result
                        if (result != null) {
                            Observable.just(result)
                        } else {
                            Observable.error<AddDeviceResponse>(getBadResponseError(if (body == null) response else null))
                        }
                    }
            }
    }

    /**
     * When a Response is given, its HTTP status becomes the error code; without one, the code is
     * ErrorCodes.ERROR_BAD_RESPONSE. The message is the localized bad_response_from_server string
     * in both cases. refreshToken passes its Response, so a refresh without a result reports the
     * real status.
     */
    private fun getBadResponseError(response: Response<*>?): Error {
        return Error(
            if (response != null) response.code() else ErrorCodes.ERROR_BAD_RESPONSE,
            resourceDataSource.getString(R.string.bad_response_from_server))
    }

    override fun addCustomerPrinter(request: AddCustomerPrinterRequest?): Observable<AddCustomerPrinterResponse> {
        // The seller id is written into the caller's request object when this method is called,
        // not at subscription. A null request is left alone and sent as null.
        request?.sellerId = sharedPreferenceManager.getSellerIdFromPreference()
        return Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                handleApiResponse(
                    apiClient.addCustomerPrinter(sharedPreferenceManager.getSessionToken(), request)
                ).toObservable()
            }
    }

    /**
     * Adding a site yields an AllSitesResponse, while updatePspSite, further down, yields a single
     * SiteItem for the same request type.
     */
    override fun addPspSite(request: AddPspSiteRequest?): Observable<AllSitesResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                handleApiResponse(
                    apiClient.addPspSite(sharedPreferenceManager.getSessionToken(), request)
                ).toObservable()
            }
    }

    override fun assignedUserCases(): Observable<CustomerCaseResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                // userId is looked up inside the lambda, so it reflects the user object stored at
                // subscription time. With no stored user it is null and is sent as null.
                handleApiResponse(
                    apiClient.assignedUserCases(sharedPreferenceManager.getSessionToken(), sharedPreferenceManager.getUserObject()?.userId)
                ).toObservable()
            }
    }

    override fun caseCount(): Observable<DashboardCaseCountResponse> {
        // 2-in-1 users get an empty count without calling the server.
        if (sharedPreferenceManager.get2in1Type()) {
            // get2in1Type is checked when caseCount is called, so the returned stream keeps this
            // branch even if the type changes before subscription. The empty response also skips
            // the token step.
            return Observable.fromCallable { DashboardCaseCountResponse() }
        }
        return Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                handleApiResponse(
                    apiClient.caseCount(sharedPreferenceManager.getSessionToken(), sharedPreferenceManager.getUserObject()?.userId)
                ).toObservable()
            }
    }

    override fun caseSupportedModels(): Observable<List<CaseSupportedModels>> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                handleApiResponse(
                    apiClient.caseSupportedModels(sharedPreferenceManager.getSessionToken())
                ).toObservable()
            }
    }

    override fun changeResellerContext(request: ContextSwitchRequest?): Observable<AuthResult> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                // Here the request is the first argument and the session token the second, the
                // reverse of the neighbouring calls. saveCoveragePreference uses the same order.
                handleApiResponse(
                    apiClient.changeResellerContext(request, sharedPreferenceManager.getSessionToken())
                ).toObservable()
            }
    }

    override fun checkForAppUpdate(deviceType: String, appVersion: String): Observable<AppUpdateResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                // deviceType and appVersion are forwarded as given. Even this check waits on the
                // token step, so it cannot run before a needed refresh.
                handleApiResponse(
                    apiClient.checkForAppUpdate(sharedPreferenceManager.getSessionToken(), deviceType, appVersion)
                ).toObservable()
            }
    }

    override fun checkIfEoiExists(eoiPrinterListRequest: CheckEoiRequest): Observable<CheckEoiResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                handleApiResponse(
                    apiClient.checkIfEoiExists(sharedPreferenceManager.getSessionToken(), eoiPrinterListRequest)
                ).toObservable()
            }
    }

    override fun closeProactiveAction(
        actionId: String,
        closeActionRequest: ProactiveCloseActionRequest
    ): Observable<BaseResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                handleApiResponse(
                    apiClient.closeProactiveAction(sharedPreferenceManager.getSessionToken(), actionId, closeActionRequest)
                ).toObservable()
            }
    }

    override fun coverageFilterOptions(): Observable<DefineCoverageResponse> {
        // userId is captured when coverageFilterOptions is called, whereas assignedUserCases and
        // caseCount read it at subscription. A user stored in between is not seen by this stream.
        val userId = sharedPreferenceManager.getUserObject()?.userId
        return Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                handleApiResponse(
                    apiClient.coverageFilterOptions(sharedPreferenceManager.getSessionToken(), userId)
                ).toObservable()
            }
    }

    /**
     * getNewAuthToken supplies the same token step as a Flowable. handleResponse is applied after
     * flatMap, to the merged stream, and it sees only the API's GenericResponse values, because
     * flatMap consumes the AuthResult.
     */
    override fun getAlertHistory(serialNumber: String?, productNumber: String?, startDate: String?, endDate: String?) =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.getAlertHistory(
                    sharedPreferenceManager.sessionToken,
                    serialNumber,
                    productNumber,
                    startDate,
                    endDate
                )
            }
            .handleResponse()

    /**
     * customerId is nullable and sent as given. The result type is inferred from
     * ApiClient.customerCases after unwrapping.
     */
    override fun customerCases(customerId: String?) =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.customerCases(
                    sharedPreferenceManager.sessionToken,
                    customerId
                )
            }
            .handleResponse()

    /**
     * Both ids are passed as they are, and nothing is checked locally before the delete request.
     * deleteCaseActivity below has the same shape for activities.
     */
    override fun deleteCaseFile(caseId: Int, fileId: Int) =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.deleteCaseFile(sharedPreferenceManager.sessionToken, caseId, fileId)
            }
            .handleResponse()

    override fun deleteCaseActivity(caseId: Int, activityId: Int) =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.deleteCaseActivity(
                    sharedPreferenceManager.sessionToken,
                    caseId,
                    activityId
                )
            }
            .handleResponse()

    /**
     * Builds the multipart form before subscription. Text fields go into data as text/plain parts,
     * and up to five attachments go into body1 to body5. After the token step, the
     * createCaseActivityWithFileList call whose argument count matches the number of attachments
     * is chosen.
     */
    override fun createCaseActivity(caseActivityRequest: CreateCaseActivityRequest): Observable<CreateCaseActivityResponse> {

        val data = HashMap<String, RequestBody>()

        // Booleans are sent in their text form, so an isVisibleForCustomers of true becomes the
        // part "true".
        data["visible_for_customers"] = caseActivityRequest.isVisibleForCustomers.toString()
            .toRequestBody("text/plain".toMediaTypeOrNull())
        // mobile is always sent as "true"; no value is taken from the request.
        data["mobile"] =
            "true".toRequestBody("text/plain".toMediaTypeOrNull())
        // A null note, date, activity type, description or duration is replaced by the elvis
        // fallback. Each of these names is therefore present in every form sent.
        data["note"] =
            (caseActivityRequest.note ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
        data["activity_date"] =
            (caseActivityRequest.date ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
        data["activity_type"] =
            (caseActivityRequest.activityType ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
        data["description"] =
            (caseActivityRequest.description
                ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
        data["duration"] =
            (caseActivityRequest.duration
                ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
        // The two sharing flags are sent as text, like the visibility flag, under
        // update_shared_with_psp and update_shared_with_cdax.
        data["update_shared_with_psp"] =
            caseActivityRequest.shareWithPsp.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        data["update_shared_with_cdax"] =
            caseActivityRequest.shareWithCdax.toString().toRequestBody("text/plain".toMediaTypeOrNull())


        // The five slots map to the form names hp_case_attachment_1 to hp_case_attachment_5. A
        // slot stays null until a usable file fills it.
        var body1: MultipartBody.Part? = null
        var body2: MultipartBody.Part? = null
        var body3: MultipartBody.Part? = null
        var body4: MultipartBody.Part? = null
        var body5: MultipartBody.Part? = null
        // Each file fills the first free slot, in list order, and only files with a non-null file
        // and a non-empty contentType count. Example: files A without a file, then B, C and D, put
        // B in body1, C in body2 and D in body3. A sixth usable file finds no free slot and is not
        // sent.
        caseActivityRequest.fileList.forEach {
            // The !! on the next line relies on this condition, which has just checked it.file for
            // null.
            if (body1 == null && (it.file != null && it.contentType.isNotEmpty())) {
                // asRequestBody streams the file's contents with the given media type. An
                // unparseable contentType gives a null media type rather than an exception.
                val fileReqBody1 = it.file!!.asRequestBody(it.contentType.toMediaTypeOrNull())
                body1 = MultipartBody.Part.createFormData(
                    "hp_case_attachment_1",
                    it.name,
                    fileReqBody1
                )
            } else if (body2 == null && (it.file != null && it.contentType.isNotEmpty())) {
                val fileReqBody2 = it.file!!.asRequestBody(it.contentType.toMediaTypeOrNull())
                body2 = MultipartBody.Part.createFormData(
                    "hp_case_attachment_2",
                    it.name,
                    fileReqBody2
                )
            } else if (body3 == null && (it.file != null && it.contentType.isNotEmpty())) {
                val fileReqBody3 = it.file!!.asRequestBody(it.contentType.toMediaTypeOrNull())
                body3 = MultipartBody.Part.createFormData(
                    "hp_case_attachment_3",
                    it.name,
                    fileReqBody3
                )
            } else if (body4 == null && (it.file != null && it.contentType.isNotEmpty())) {
                val fileReqBody4 = it.file!!.asRequestBody(it.contentType.toMediaTypeOrNull())
                body4 = MultipartBody.Part.createFormData(
                    "hp_case_attachment_4",
                    it.name,
                    fileReqBody4
                )
            } else if (body5 == null && (it.file != null && it.contentType.isNotEmpty())) {
                val fileReqBody5 = it.file!!.asRequestBody(it.contentType.toMediaTypeOrNull())
                body5 = MultipartBody.Part.createFormData(
                    "hp_case_attachment_5",
                    it.name,
                    fileReqBody5
                )
            }
        }

        // Every request, with attachments or without, waits on getNewAuthToken, so the session
        // token is read after any refresh.
        return getNewAuthToken().flatMap {
            // Slots fill strictly in order, so a later slot is set only if every earlier slot is
            // set too. Checking the longest combination first therefore picks the call that
            // matches the attachment count. Example: three usable files fail the first two checks
            // and take the three-part branch.
            if (body1 != null && body2 != null && body3 != null && body4 != null && body5 != null) {
                apiClient.createCaseActivityWithFileList(
                    sharedPreferenceManager.sessionToken,
                    caseActivityRequest.caseId,
                    data,
                    body1!!,
                    body2!!,
                    body3!!,
                    body4!!,
                    body5!!
                )
            } else if (body1 != null && body2 != null && body3 != null && body4 != null) {
                apiClient.createCaseActivityWithFileList(
                    sharedPreferenceManager.sessionToken,
                    caseActivityRequest.caseId,
                    data,
                    body1!!,
                    body2!!,
                    body3!!,
                    body4!!
                )
            } else if (body1 != null && body2 != null && body3 != null) {
                apiClient.createCaseActivityWithFileList(
                    sharedPreferenceManager.sessionToken,
                    caseActivityRequest.caseId,
                    data,
                    body1!!,
                    body2!!,
                    body3!!
                )
            } else if (body1 != null && body2 != null) {
                apiClient.createCaseActivityWithFileList(
                    sharedPreferenceManager.sessionToken,
                    caseActivityRequest.caseId,
                    data,
                    body1!!,
                    body2!!
                )
            } else if (body1 != null) {
                apiClient.createCaseActivityWithFileList(
                    sharedPreferenceManager.sessionToken,
                    caseActivityRequest.caseId,
                    data,
                    body1!!
                )
            } else {
                // With no usable file the request still goes out, with null in place of the single
                // attachment part.
                apiClient.createCaseActivityWithFileList(
                    sharedPreferenceManager.sessionToken,
                    caseActivityRequest.caseId,
                    data,
                    null
                )
            }
        }.handleResponse()
    }

    /**
     * The branch is decided when getAlertSolution is called. With caseAlerts present, a solution
     * request is built from the case's serial number, product number and alerts; otherwise the
     * stream fails without any network call.
     */
    override fun getAlertSolution(caseDetail: CaseDetail?): Observable<AlertSolutionResponse> =
        if (caseDetail?.caseAlerts != null) {
            val alertSolutionRequest = AlertSolutionRequest()
            alertSolutionRequest.serialNumber = caseDetail?.serialNumber
            alertSolutionRequest.productNumber = caseDetail?.productNumber
            alertSolutionRequest.alert = caseDetail?.caseAlerts
            getNewAuthToken()
                .flatMap { authResult ->
                    apiClient.getAlertSolution(
                        sharedPreferenceManager.sessionToken,
                        alertSolutionRequest
                    )
                }
                .handleResponse()
        } else {
            // fromCallable turns the thrown Exception into onError at subscription. Callers see
            // the failure in their error handler rather than as a throw from getAlertSolution.
            Observable.fromCallable<AlertSolutionResponse> {
                throw Exception("Alert Solution not Available")
            }
        }

    /**
     * An AlertHistory row is mapped onto the AlertSolutionRequest shape that getAlertSolution
     * uses. Its code, event name, date and source become a single OpenCaseAlert, and its serial
     * and product numbers are set on the request.
     */
    override fun getAlertHistoryDetail(alertHistory: AlertHistory): Observable<AlertDetailResponse> {
        val alertSolutionRequest = AlertSolutionRequest()
        alertSolutionRequest.serialNumber = alertHistory.serialNumber
        alertSolutionRequest.productNumber = alertHistory.productNumber
        val openCaseAlert = OpenCaseAlert()
        openCaseAlert.errorCode = alertHistory.code
        openCaseAlert.eventName = alertHistory.eventName
        openCaseAlert.timeStamp = alertHistory.date
        openCaseAlert.source = alertHistory.source
        alertSolutionRequest.alert = openCaseAlert
        return getNewAuthToken()
            .flatMap { authResult ->
                apiClient.getAlertHistoryDetail(
                    sharedPreferenceManager.sessionToken,
                    alertSolutionRequest
                )
            }
            .handleResponse()
    }

    /**
     * Returns the full customer list with no filter. searchCustomerList sends a name to narrow it.
     */
    override fun customerList(): Observable<List<CustomerItem>> =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.customerList(
                    sharedPreferenceManager.sessionToken
                )
            }
            .handleResponse()

    /**
     * model is non-null and is the only value sent with the accessory lookup, apart from the
     * token.
     */
    override fun getAccessoryList(model: String) =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.getAccessoryList(
                    sharedPreferenceManager.sessionToken,
                    model
                )
            }
            .handleResponse()

    /**
     * deleteSitePrepForPrinter and deleteSitePreparation take the same nullable itemId and both
     * return BaseResponse. They differ only in the client endpoint they call.
     */
    override fun deleteSitePrepForPrinter(itemId: Int?): Observable<BaseResponse> =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.deleteSitePrepForPrinter(
                    sharedPreferenceManager.sessionToken,
                    itemId
                )
            }
            .handleResponse()

    /**
     * The request type is the one addCustomerPrinter takes, but this path does not set sellerId on
     * it. Whatever the caller put there is sent.
     */
    override fun createCustomerContact(request: AddCustomerPrinterRequest?): Observable<CreateCustomerContactResponse> =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.createCustomerContact(
                    sharedPreferenceManager.sessionToken,
                    request
                )
            }
            .handleResponse()

    /**
     * The case request is passed unchanged. Nothing in it is filled in from preferences, unlike
     * addCustomerPrinter.
     */
    override fun createNewHpCase(createCaseRequest: CreateHpCaseRequest): Observable<CreateHpCaseResponse> =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.createNewHpCase(
                    sharedPreferenceManager.sessionToken,
                    createCaseRequest
                )
            }
            .handleResponse()

    override fun createSitePrep(sitePrepRequest: CreateSitePrepRequest): Observable<CreateSitePrepResponse> =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.createSitePrep(
                    sharedPreferenceManager.sessionToken,
                    sitePrepRequest
                )
            }
            .handleResponse()

    override fun deleteSitePreparation(itemId: Int?): Observable<BaseResponse> =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.deleteSitePreparation(
                    sharedPreferenceManager.sessionToken,
                    itemId
                )
            }
            .handleResponse()

    /**
     * Editing reuses CreateSitePrepRequest and takes the id as a String, while the two delete
     * calls take a nullable Int itemId.
     */
    override fun editSitePreparationInfo(
        sitePrepId: String,
        editSitePrepRequest: CreateSitePrepRequest
    ): Observable<BaseResponse> =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.editSitePreparationInfo(
                    sharedPreferenceManager.sessionToken,
                    sitePrepId,
                    editSitePrepRequest
                )
            }
            .handleResponse()

    override fun elevateCaseToHp(elevateCaseRequest: ElevateCaseToHpRequest): Observable<ElevateCaseToHpResponse> =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.elevateCaseToHp(
                    sharedPreferenceManager.sessionToken,
                    elevateCaseRequest
                )
            }
            .handleResponse()

    /**
     * organizationId is read from the stored user at subscription. It is null when no user object
     * is stored.
     */
    override fun eoiSitePrepCount(): Observable<DashboardPendingEoiSiteCountResponse> =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.eoiSitePrepCount(
                    sharedPreferenceManager.sessionToken,
                    sharedPreferenceManager.getUserObject()?.organizationId
                )
            }
            .handleResponse()

    /**
     * The four export methods make no request and skip the token step. They only return a URL
     * string built on the base URL of the selected stack.
     */
    override fun exportAlertHistory(
        productNumber: String?,
        serialNumber: String?,
        startDate: String?,
        endDate: String?
    ): String {
        // The stack is read when the method is called. Arguments go into the query as plain text
        // without URL encoding, and a null argument becomes the text null. Example: product P1,
        // serial S1 and dates D1 and D2 give
        // ...alert_history?product_number=P1&serial_number=S1&start_date=D1&end_date=D2&format=csv.
        val baseUrl = AppUtils.getBaseUrlForStackChange(sharedPreferenceManager.selectedStack)
        return "${baseUrl}services/seals/api/v1/printers/alert_history?product_number=$productNumber" +
            "&serial_number=$serialNumber&start_date=$startDate&end_date=$endDate&format=csv"
    }

    override fun exportPrintHeadHistory(
        productNumber: String?,
        serialNumber: String?,
        startDate: String?,
        endDate: String?
    ): String {
        val baseUrl = AppUtils.getBaseUrlForStackChange(sharedPreferenceManager.selectedStack)
        // The print head and status history endpoints take response_format=csv, while the alert
        // and actions history endpoints take format=csv. Keep each name as it is when editing
        // these URLs.
        return "${baseUrl}services/seals/api/v1/printers/printhead_history?product_number=$productNumber" +
            "&serial_number=$serialNumber&start_date=$startDate&end_date=$endDate&response_format=csv"
    }

    override fun exportProactiveActionsHistory(
        productNumber: String?,
        serialNumber: String?,
        startDate: String?,
        endDate: String?,
        filter: String?
    ): String {
        val baseUrl = AppUtils.getBaseUrlForStackChange(sharedPreferenceManager.selectedStack)
        // filter is appended last. A null filter is sent as filter=null, like the other nullable
        // arguments.
        return "${baseUrl}services/seals/api/v1/actions_history?product_number=$productNumber" +
            "&serial_number=$serialNumber&start_date=$startDate&end_date=$endDate&format=csv&filter=$filter"
    }

    override fun exportStatusHistory(
        productNumber: String?,
        serialNumber: String?,
        startDate: String?,
        endDate: String?
    ): String {
        val baseUrl = AppUtils.getBaseUrlForStackChange(sharedPreferenceManager.selectedStack)
        return "${baseUrl}services/seals/api/v1/printers/status_history?product_number=$productNumber" +
            "&serial_number=$serialNumber&start_date=$startDate&end_date=$endDate&response_format=csv"
    }

    /**
     * fromCallable delays tokenExpired() until someone subscribes, not until this method is
     * called. A stream built early and subscribed later checks the token at subscribe time, and
     * each resubscription (for example a retry) runs the check again. An exception from
     * tokenExpired(), refreshTokenIfExpired() or the API call ends the stream through onError, and the
     * later steps are skipped.
     */
    override fun getOrganizationUsers(): Observable<OrganizationUsersResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // it.accessToken ignores the AuthResult and reads the stored session token, so a
                // refreshed token is used. organizationId is read from the stored user at
                // subscription.
                apiClient.getOrganizationUsers(it.accessToken, sharedPreferenceManager.userObject?.organizationId)
                    .handleResponse()
                    .map { organizationUsersResponse ->
                        organizationUsersResponse.users.forEach {
                            // The list is changed in place. Each entry whose userId equals the
                            // stored user's id gets the localized "me" label as its name; other
                            // entries keep theirs.
                            if (it.userId == sharedPreferenceManager.userObject?.userId) {
                                it.name = resourceDataSource.getString(R.string.me)
                            }
                        }
                        organizationUsersResponse
                    }
            }
    }

    /**
     * This group of calls, through getPrintCutModels, passes it.accessToken to the client. It
     * reads the same stored token as sharedPreferenceManager.getSessionToken().
     */
    override fun getPendingCustomers(): Observable<InvitationsResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getPendingCustomers(it.accessToken).handleResponse() }
    }

    override fun getMobileModels(): Observable<DefineCoverageResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getMobileModels(it.accessToken).handleResponse() }
    }

    override fun getCustomerDetail(customerPrinterModel: String?): Observable<CustomerDetailResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // customerPrinterModel is nullable and is the only argument besides the token.
                apiClient.getCustomerDetail(
                    it.accessToken,
                    customerPrinterModel
                ).handleResponse()
            }
    }

    override fun getCustomerDetailCount(customerDetailId: String?): Observable<CustomerDetailCountResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getCustomerDetailCount(it.accessToken, customerDetailId).handleResponse() }
    }

    /**
     * The return type is written out in full because the name CustomerInfo is imported from the
     * site-prep survey package and would otherwise resolve to that class.
     */
    override fun getCustomerInfo(
        organizationId: String,
        isCustomerCase: Boolean
    ): Observable<com.ralbevex.reseller.data.model.customer.CustomerInfo> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                apiClient.getCustomerInfo(it.accessToken, organizationId, isCustomerCase).handleResponse()
            }
    }

    override fun getCustomerPrinters(
        customerId: String?,
        serialNumber: String?
    ): Observable<List<CustomerPrinterResponse>> {
        // Both filters are nullable and reach the client as given, and the whole list is returned
        // without local filtering.
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getCustomerPrinters(it.accessToken, customerId, serialNumber).handleResponse() }
    }

    override fun getDefaultCustomerSite(customerId: String?): Observable<SiteItem?> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getDefaultCustomerSite(it.accessToken, customerId).handleResponse() }

    /**
     * No token step runs. The Maps key is read from the app's manifest metadata when
     * getPlaceDetail is called, and the request goes to the Places details endpoint.
     */
    override fun getPlaceDetail(placeId: String?): Observable<PlaceDetailResponse> =
        apiClient.getPlaceDetail(
            // The setting reseller.baseUrl (see AppUtils.getBaseUrlForStackChange) also stands in for Google's host.
            (System.getProperty("reseller.baseUrl")?.takeIf { it.isNotEmpty() } ?: "https://maps.googleapis.com/") +
                "maps/api/place/details/json",
            placeId,
            resourceDataSource.getApplicationInfo().metaData.getString("com.google.android.geo.API_KEY")
        )
            .doOnNext { Timber.d(it.toString()) }
            .flatMap { placeDetailResponse ->
                // Only "OK" and "ZERO_RESULTS" count as a valid lookup; anything else becomes an
                // error.
                when (placeDetailResponse.status) {
                    "OK", "ZERO_RESULTS" -> Flowable.fromCallable { placeDetailResponse }
                    "OVER_QUERY_LIMIT" -> Flowable.error<PlaceDetailResponse>(getPlaceDetailErrorObject())
                    else -> Flowable.error<PlaceDetailResponse>(getPlaceDetailErrorObject())
                }
            }.toObservable()

    /**
     * A bare Error with no code or message. The OVER_QUERY_LIMIT branch and the other failure
     * branch both use it, so subscribers cannot tell them apart from the error.
     */
    private fun getPlaceDetailErrorObject(): Error = Error()

    override fun getFilterList(): Observable<List<FilterItem>> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getFilterList(it.accessToken).handleResponse() }

    /**
     * countriesPref is read once, when this method is called, and not again at subscription. If
     * the cache is filled after the Observable is built, that stream still makes the network call.
     * The network branch writes the fetched map back to the cache before emitting it.
     */
    override fun getCountries(): Observable<LinkedHashMap<String, String>> {
        // A cached list is returned without a network call
        return sharedPreferenceManager.countriesPref?.let { Observable.fromCallable { it } }
            ?: Observable.fromCallable { tokenExpired() }
                .flatMap { refreshTokenIfExpired(it) }
                .flatMap {
                    // The server list becomes a code-to-name map before caching. Its iteration
                    // order follows the server's order, because LinkedHashMap keeps insertion
                    // order.
                    apiClient.getCountries(it.accessToken).handleResponse()
                        .map { countriesResult: List<CountriesList> ->
                            val countriesMap = LinkedHashMap<String, String>()
                            for (countryEntry in countriesResult) {
                                // A repeated code keeps its first position but takes the later
                                // name. Example: entries X to one, Y to two, X to three give X
                                // first, named three, then Y.
                                countriesMap.put(countryEntry.code, countryEntry.countryName)
                            }
                            // The cache is written before the map is emitted. A getCountries call
                            // made after this stream delivers will take the cached branch.
                            sharedPreferenceManager.saveCountriesPref(countriesMap)
                            countriesMap
                        }
                }
    }

    override fun getJobTitleList(): Observable<LinkedHashMap<String, String>> {
        // Follows the same cache-or-fetch rule as getCountries, keyed by each item's key and named
        // by its name. jobTitlePref is read when the method is called.
        return sharedPreferenceManager.jobTitlePref?.let { Observable.fromCallable { it } }
            ?: Observable.fromCallable { tokenExpired() }
                .flatMap { refreshTokenIfExpired(it) }
                .flatMap {
                    apiClient.getJobTitleList(it.accessToken).handleResponse()
                        .map { response ->
                            val map = LinkedHashMap<String, String>()
                            for (item in response.jobTilesList) {
                                map[item.key] = item.name
                            }
                            // saveJobTitlesPref runs before emission, so the next call returns the
                            // cached map without a request.
                            sharedPreferenceManager.saveJobTitlesPref(map)
                            map
                        }
                }
    }

    /**
     * deviceId is the only key sent; getRampUpStatus below is also keyed by a deviceId.
     */
    override fun getPlanDetails(deviceId: String): Observable<PrinterPlanDetailResponse> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                apiClient.getPlanDetails(
                    it.accessToken,
                    deviceId
                ).handleResponse()
            }

    /**
     * getCaseList takes a nullable String caseId and yields a list, while getCaseDetail below
     * takes an Int caseId and yields one CaseDetailResponse.
     */
    override fun getCaseList(caseId: String?): Observable<List<CasesItem?>> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getCaseList(it.accessToken, caseId).handleResponse() }

    override fun getCaseDetail(caseId: Int): Observable<CaseDetailResponse?> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getCaseDetail(it.accessToken, caseId).handleResponse() }

    /**
     * The case, onsite-visit and parts activity lists share this shape. They differ only in the
     * client endpoint, and each returns a CaseActivitiesResponse.
     */
    override fun getCaseActivities(customerId: Int): Observable<CaseActivitiesResponse?> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getCaseActivities(it.accessToken, customerId).handleResponse() }

    override fun getOnsiteVisitActivities(customerId: Int): Observable<CaseActivitiesResponse?> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getOnsiteVisitActivities(it.accessToken, customerId).handleResponse() }

    override fun getCasePartsActivities(customerId: Int): Observable<CaseActivitiesResponse?> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getCasePartsActivities(it.accessToken, customerId).handleResponse() }

    /**
     * Before the list is returned, each catalogue entry gets supportedModels filled in from its
     * supportedList.
     */
    override fun getAllJsonList(): Observable<AllJsonList> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // The unwrapped object is changed in place and then returned, so the caller gets
                // the same object with supportedModels set on every entry of the five lists.
                apiClient.getAllJsonList(it.accessToken).handleResponse()
                    .map { allList ->
                        // Flatten each item's supported models into one display string.
                        allList.accessoriesList.forEach { accessory ->
                            accessory.supportedModels = accessory.supportedList.joinToString { it.toString() }
                        }
                        // joinToString uses its default separator ", ", so a supportedList of [A,
                        // B] gives "A, B". Each piece is the item's own toString.
                        allList.printcutsList.forEach { solution ->
                            solution.supportedModels = solution.supportedList.joinToString { it.toString() }
                        }
                        allList.ripsList.forEach { rip ->
                            rip.supportedModels = rip.supportedList.joinToString { it.toString() }
                        }
                        allList.obstaclesList.forEach { obstacle ->
                            obstacle.supportedModels = obstacle.supportedList.joinToString { it.toString() }
                        }
                        allList.operatorsTrainingChecklist.forEach { training ->
                            training.supportedModels = training.supportedList.joinToString { it.toString() }
                        }

                        allList
                    }
            }
    }

    /**
     * getAssignedCasesList and assignedUserCases both send the stored user's id but call different
     * endpoints. This one returns a list of AssignedCases; the other returns a
     * CustomerCaseResponse.
     */
    override fun getAssignedCasesList(): Observable<List<AssignedCases>> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getAssignedCases(it.accessToken, sharedPreferenceManager.getUserObject()?.userId).handleResponse() }
    }

    /**
     * getCaseChat and getCaseChatWithHpAgent read from two endpoints keyed by the same caseId. The
     * matching senders are sendCaseChatToCustomer and sendCaseChatToHpAgent.
     */
    override fun getCaseChat(caseId: Int): Observable<CaseChatWithCustomerResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getCaseChat(it.accessToken, caseId).handleResponse() }
    }

    override fun getCaseChatWithHpAgent(caseId: Int): Observable<CaseChatWithHpAgentResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getCaseChatWithHpAgent(it.accessToken, caseId).handleResponse() }
    }

    /**
     * customerContactId is a non-null String here. updateCaseContact sends the same kind of id to
     * link a contact to a case.
     */
    override fun getCaseContactInfo(customerContactId: String): Observable<CaseContactInfoResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getCaseContactInfo(it.accessToken, customerContactId).handleResponse() }
    }

    /**
     * getCaseCount and getMaintenanceCount take a serial number alone, while maintenanceCount
     * further down also takes the product number and company id.
     */
    override fun getCaseCount(serialNumber: String?): Observable<CaseCount> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getCaseCount(it.accessToken, serialNumber).handleResponse() }
    }

    override fun getCaseElevationSupportedInfo(model: String): Observable<CaseElevationSupportResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getCaseElevationSupportedInfo(it.accessToken, model).handleResponse() }
    }

    override fun getCaseOfAlert(actionId: String): Observable<CaseOfAlertResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getCaseOfAlert(it.accessToken, actionId).handleResponse() }
    }

    override fun getCaseOfProactiveAction(
        productNumber: String?,
        serialNumber: String?,
        actionId: String?,
        customerId: String?
    ): Observable<CaseOfAlertResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // All four keys are nullable and reach the client as given. The reply has the same
                // CaseOfAlertResponse type as getCaseOfAlert, which is keyed only by actionId.
                apiClient.getCaseOfProactiveAction(
                    it.accessToken,
                    productNumber,
                    serialNumber,
                    actionId,
                    customerId
                ).handleResponse()
            }
    }

    override fun getCaseProactiveActions(
        productNumber: String,
        serialNumber: String
    ): Observable<List<ProactiveActionCustomerPrintersResponse>> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // Only the printers field of the reply is kept, and it goes through
                // mapCustomerProactiveAction before reaching the caller.
                apiClient.getCaseProactiveActions(it.accessToken, productNumber, serialNumber).handleResponse()
                    .map { caseProactiveActionResponse ->
                        mapCustomerProactiveAction(caseProactiveActionResponse.printers)
                    }
            }
    }

    override fun getCustomerProactiveActions(customerId: String): Observable<List<ProactiveActionCustomerPrintersResponse>> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // This variant passes the list through mapCustomerProactiveAction.
                // getCustomerProactiveActionsUnsorted returns the same endpoint's list as the
                // server sent it.
                apiClient.getCustomerProactiveActions(it.accessToken, customerId).handleResponse()
                    .map { mapCustomerProactiveAction(it) }
            }
    }

    override fun getCustomerProactiveActionsUnsorted(customerId: String): Observable<List<ProactiveActionCustomerPrintersResponse>> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getCustomerProactiveActions(it.accessToken, customerId).handleResponse() }
    }

    override fun getCustomerStatus(customerId: String): Observable<List<CustomerStatusDetail>> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getCustomerStatus(it.accessToken, customerId).handleResponse() }
    }

    override fun getEndOfInstallation(caseId: Int): Observable<EOIResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // Each pending EOI gets printerSurveyId from its nested printerSurvey, or null
                // when there is none. saveEoiOfflineData later matches stored PendingEOI records
                // by this same field.
                apiClient.getEndOfInstallation(it.accessToken, caseId).handleResponse()
                    .map { eoiResponse ->
                        eoiResponse.pendingEois.forEach { eoi ->
                            eoi.printerSurveyId = eoi.printerSurvey?.id
                        }
                        eoiResponse
                    }
            }
    }

    /**
     * Unlike getEndOfInstallation, the ramp-up reply is returned as unwrapped, with no fields set
     * afterwards.
     */
    override fun getEndOfRampUp(caseId: Int): Observable<EORUResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getEndOfRampUp(it.accessToken, caseId).handleResponse() }
    }

    override fun getFeedback(caseId: String?): Observable<FeedbackResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getFeedback(it.accessToken, caseId).handleResponse() }
    }

    override fun getMaintenanceCount(serialNumber: String?): Observable<MaintenanceCount> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getMaintenanceCount(it.accessToken, serialNumber).handleResponse() }
    }

    /**
     * productNumber is non-null and is the only key for the obstacle categories.
     */
    override fun getObstacleCategoryList(productNumber: String): Observable<ObstacleCategoryResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getObstacleCategoryList(it.accessToken, productNumber).handleResponse() }
    }

    override fun getOrderPartDetail(
        partnerId: String,
        orgName: String,
        orgId: String
    ): Observable<OrderPartResponse> {
        // All three values are non-null Strings and go to the client in the order partnerId,
        // orgName, orgId.
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getOrderPartDetail(it.accessToken, partnerId, orgName, orgId).handleResponse() }
    }

    override fun getOrganizationSites(): Observable<List<OrganizationSite>> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getOrganizationSites(it.accessToken).handleResponse() }
    }

    /**
     * getPrintCutList is keyed by model, while getPrintCutModels below takes no key and lists the
     * models themselves.
     */
    override fun getPrintCutList(model: String): Observable<PrintCutResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getPrintCutList(it.accessToken, model).handleResponse() }
    }

    override fun getPrintCutModels(): Observable<PrintCutModelsResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.getPrintCutModels(it.accessToken).handleResponse() }
    }

    /**
     * From logout onward the calls read sharedPreferenceManager.sessionToken directly after the
     * token step. This one does not unwrap the reply: whatever ApiClient.logout emits is passed on
     * as Any, without handleResponse.
     */
    override fun logout(): Observable<Any> {
        // The device token is read into the request when logout is called, not at subscription.
        val logoutRequest = LogoutRequest()
        logoutRequest.deviceToken = sharedPreferenceManager.notificationToken
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.logout(sharedPreferenceManager.sessionToken, logoutRequest).toObservable() }
    }

    /**
     * Sends the same logout request with no token check and maps the reply to an empty AuthResult.
     * It is public but is not one of the ResellerRepository overrides.
     */
    fun logoutApi(): Observable<AuthResult> {
        val logoutRequest = LogoutRequest()
        logoutRequest.deviceToken = sharedPreferenceManager.notificationToken
        return apiClient.logout(sharedPreferenceManager.sessionToken, logoutRequest)
            .map { AuthResult() }
            .toObservable()
    }

    override fun resetAppDataOnLogout(): Completable {
        // The preferences are cleared inside map, once for each item logout emits. If the logout
        // call fails, map never runs and nothing is cleared; ignoreElements reduces the rest to
        // completion or that error.
        return logout().map { sharedPreferenceManager.clearAllPreferenceData() }.ignoreElements()
    }

    override fun resendInvitation(request: ResendInvitationRequest): Observable<ResendInvitationResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.resendInvitations(sharedPreferenceManager.sessionToken, request).handleResponse() }
    }

    override fun getUserRoles(): Observable<UserRoles> {
        // The seller id is captured when getUserRoles is called, so a seller id stored after that
        // call is not used by this stream.
        val sellerIdFromPreference = sharedPreferenceManager.getSellerIdFromPreference()
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getUserRoles(sharedPreferenceManager.sessionToken, sellerIdFromPreference).handleResponse() }
    }

    /**
     * No argument is sent besides the token; the limit is looked up for the session's own context.
     */
    override fun resellerPrinterLimit(): Observable<ResellerPrinterLimitResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.resellerPrinterLimit(sharedPreferenceManager.sessionToken).handleResponse() }
    }

    /**
     * singleOrError turns the Observable into a Single. It fails with NoSuchElementException if no
     * item arrives, or with IllegalArgumentException if more than one does.
     */
    override fun getServiceCenterVersion(): Single<ServiceCenterVersion> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getServiceCenterVersion(sharedPreferenceManager.sessionToken).handleResponse() }
            .singleOrError()
    }

    override fun getPrintHeadHistory(
        companyId: String?,
        orgId: String?,
        customerId: String?,
        serialNumber: String?
    ): Observable<PrintHeadHistory> {

        // Every request first renews the session when the stored token has expired
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap {
                // All four keys are nullable and forwarded in the same order as the parameters.
                // getStatusHistory below has the same shape.
                apiClient.getPrintHeadHistory(sharedPreferenceManager.sessionToken, companyId, orgId, customerId, serialNumber)
                    .handleResponse()
            }
    }

    override fun getPrinterAlerts(productNumber: String, serialNumber: String): Observable<PrinterAlertsResponse> {
        // The value named customerId is the seller id from preferences. It is captured at call
        // time and sent as the last argument of getPrinterAlertList.
        val customerId = sharedPreferenceManager.getSellerIdFromPreference()
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap {
                apiClient.getPrinterAlertList(sharedPreferenceManager.sessionToken, productNumber, serialNumber, customerId)
                    .handleResponse()
            }
    }

    override fun getPrinterProactiveActions(printerId: String?): Observable<List<ProactiveActionsHistoryResponse>> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getPrinterProactiveActions(sharedPreferenceManager.sessionToken, printerId).handleResponse() }
    }

    override fun getPrinterCaseList(productNumber: String, serialNumber: String): Observable<PrinterCaseListResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap {
                // The arguments go to the client as serialNumber, then productNumber, the reverse
                // of this method's own parameter order.
                apiClient.getPrinterCaseList(sharedPreferenceManager.sessionToken, serialNumber, productNumber)
                    .handleResponse()
            }
    }

    override fun getPrinterContract(printerId: String?): Observable<PrinterContract> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getPrinterContract(sharedPreferenceManager.sessionToken, printerId).handleResponse() }
    }

    override fun getPrinterUsageWithDateSelection(
        request: PrinterUsageRequest?,
        companyId: String?,
        serialNumber: String?
    ): Observable<UsageResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap {
                apiClient.getPrinterUsageWithDateSelection(sharedPreferenceManager.sessionToken, request, companyId, serialNumber)
                    .handleResponse()
            }
    }

    override fun getPrinterToPair(sitePrepId: String, orgId: String): Observable<PrinterSuggestionResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getPrinterToPair(sharedPreferenceManager.sessionToken, sitePrepId, orgId).handleResponse() }
    }

    override fun getPrinterRecommendedMaintenance(maintenanceId: String?, serialNumber: String?): Observable<MaintenanceKitResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap {
                // maintenanceId and serialNumber are both nullable and forwarded, and the reply
                // type is the MaintenanceKitResponse that getPrinterMaintenanceKit also returns.
                apiClient.getPrinterRecommendedMaintenance(sharedPreferenceManager.sessionToken, maintenanceId, serialNumber)
                    .handleResponse()
            }
    }

    override fun getPrinterMaintenanceKit(
        productNumber: String?,
        serialNumber: String?,
        recommended: Boolean
    ): Observable<MaintenanceKitResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap {
                // recommended is passed straight through, so this one call serves both the
                // recommended kits and the full kit list.
                apiClient.getPrinterMaintenanceKit(sharedPreferenceManager.sessionToken, productNumber, serialNumber, recommended)
                    .handleResponse()
            }
    }

    override fun getPrinterMaintenance(productNumber: String, serialNumber: String): Observable<PrinterMaintenanceResponse> {
        val sellerIdFromPreference = sharedPreferenceManager.getSellerIdFromPreference()
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap {
                // The client returns a bare list, which is wrapped into a new
                // PrinterMaintenanceResponse so callers receive a response object rather than the
                // list.
                apiClient.getPrinterMaintenanceList(sharedPreferenceManager.sessionToken, productNumber, serialNumber, sellerIdFromPreference)
                    .handleResponse()
                    .map { PrinterMaintenanceResponse().apply { printerMaintenanceList = it } }
            }
    }

    override fun getPrinterUsageCount(request: PrinterUsageRequest?): Observable<UsageResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getPrinterUsageCount(sharedPreferenceManager.sessionToken, request).handleResponse() }
    }

    override fun getPrinterPrintCare(printerId: String?): Observable<PrinterPrintCareResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getPrinterPrintCare(sharedPreferenceManager.sessionToken, printerId).handleResponse() }
    }

    override fun getRampUpStatus(deviceId: String): Observable<RampUpStatusResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getRampUpStatus(sharedPreferenceManager.sessionToken, deviceId).handleResponse() }
    }

    override fun getRipList(model: String): Observable<RipResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getRipList(sharedPreferenceManager.sessionToken, model).handleResponse() }
    }

    override fun pendingInvitationsCount(): Observable<DashboardPendingInvitationsCountResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.pendingInvitationsCount(sharedPreferenceManager.sessionToken).handleResponse() }
    }

    override fun maintenanceCount(serialNumber: String?, productNumber: String?, companyId: String?): Observable<MaintenanceCountResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap {
                apiClient.maintenanceCount(sharedPreferenceManager.sessionToken, serialNumber, productNumber, companyId)
                    .handleResponse()
            }
    }

    override fun proactiveAlertsCount(): Observable<DashboardAlertCountResponse> {
        // Proactive alerts are not counted for the 2-in-1 type
        return if (sharedPreferenceManager.get2in1Type()) {
            // Like caseCount, this branch is chosen at call time. It returns an empty
            // DashboardAlertCountResponse without the token step or a request.
            Observable.fromCallable { DashboardAlertCountResponse() }
        } else {
            Observable.fromCallable { tokenExpired() }
                .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
                .flatMap { apiClient.proactiveAlertsCount(sharedPreferenceManager.sessionToken).handleResponse() }
        }
    }

    override fun printers(sitePrepId: String?): Observable<PrintersResponse> {
        // sitePrepId is nullable. The same printers endpoint is used whether or not a site
        // preparation is given.
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.printers(sharedPreferenceManager.sessionToken, sitePrepId).handleResponse() }
    }

    override fun getUsageWithDateSelection(
        companyId: String?,
        orgId: String?,
        usageId: String?
    ): Observable<UsageResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap {
                apiClient.getUsageWithDateSelection(sharedPreferenceManager.sessionToken, companyId, orgId, usageId)
                    .handleResponse()
            }
    }

    /**
     * getUsageCount is keyed by printerId alone, while getUsageWithDateSelection above takes
     * company, organization and usage ids.
     */
    override fun getUsageCount(printerId: String?): Observable<UsageResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getUsageCount(sharedPreferenceManager.sessionToken, printerId).handleResponse() }
    }

    override fun getSitePreparations(): Observable<SitePrepResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getSitePreparations(sharedPreferenceManager.sessionToken).handleResponse() }
    }

    override fun getSitePrepForPrinter(printerId: String?): Observable<SitePreparationForPrinterResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getSitePrepForPrinter(sharedPreferenceManager.sessionToken, printerId).handleResponse() }
    }

    /**
     * A nullable Int sitePrepId is forwarded, and the reply is unwrapped to a single
     * SitePreparation.
     */
    override fun getSitePrepDetail(sitePrepId: Int?): Observable<SitePreparation> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getSitePrepDetail(sharedPreferenceManager.sessionToken, sitePrepId).handleResponse() }
    }

    override fun getSitePrepLanguages(): Observable<SitePrepLanguagesResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getSitePrepLanguages(sharedPreferenceManager.sessionToken).handleResponse() }
    }

    override fun getStatusHistory(
        companyId: String?,
        orgId: String?,
        customerId: String?,
        serialNumber: String?
    ): Observable<StatusHistory> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap {
                apiClient.getStatusHistory(sharedPreferenceManager.sessionToken, companyId, orgId, customerId, serialNumber)
                    .handleResponse()
            }
    }

    override fun getSunspotModels(): Observable<SunspotModelsResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getSunspotModels(sharedPreferenceManager.sessionToken).handleResponse() }
    }

    override fun getProactiveActionsCustomerList(): Observable<ProactiveActionCustomersResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getProactiveActionsCustomerList(sharedPreferenceManager.sessionToken).handleResponse() }
    }

    /**
     * Only sets the refresh flag on the shared Customers.instance; no request is made here.
     */
    override fun refreshCustomerData(refreshRequired: Boolean) {
        Customers.instance.isCustomersRefreshRequired = refreshRequired
    }

    override fun refreshToken(): Observable<AuthResult> {
        // The session token sent alongside the request is the one stored at subscription, read
        // inside the flatMap below.
        val request = RefreshTokenRequest()
        request.guuidToken = sharedPreferenceManager.guuid
        // The dummy Any() defers the refresh request until subscription. The request object and
        // the guuid are still read when this method is called, so a guuid stored after that call
        // is not sent. The token and expiry in the server's reply are stored as sign-in stores
        // them, and a fresh AuthResult is passed on. A failed
        // refresh errors the whole stream, so the request that would follow it is never sent.
        return Observable.fromCallable<Any> { Any() }
            .flatMap { apiClient.refreshToken(sharedPreferenceManager.sessionToken, request).toObservable() }
            .flatMap { response ->
                val result = response.body()?.result
                    ?: return@flatMap Observable.error<AuthResult>(getBadResponseError(response))
                // On success the new token and expiry are written first, and only then is the
                // empty AuthResult emitted. The step after refreshToken in the chains above
                // therefore reads the new token.
                result.let {
                    // The stored session token carries the "Bearer " prefix, and the other methods
                    // pass it to the client as it is, without adding one.
                    sharedPreferenceManager.putSessionTokenToPreference("Bearer " + it.token)
                    // exp is parsed as a Long and stored reduced by five. Example: an exp of 1000
                    // is stored as 995, so tokenExpired reports expiry once the clock passes 995
                    // seconds. A non-numeric exp throws inside flatMap after the token has been
                    // written but before the expiry is.
                    sharedPreferenceManager.putExpiryToPreference((java.lang.Long.valueOf(it.exp) - 5).toString())
                }
                Observable.fromCallable { AuthResult() }
            }
    }

    override fun getProactiveActionsHistory(
        filterType: String?,
        serialNumbers: String?,
        customerId: String?,
        companyId: String?
    ): Observable<List<ProactiveActionCustomerPrintersResponse>> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap {
                // Only the printers list of the history reply is kept. Unlike
                // getCaseProactiveActions, it is not passed through mapCustomerProactiveAction.
                apiClient.getProactiveActionsHistory(sharedPreferenceManager.sessionToken, filterType, serialNumbers, customerId, companyId)
                    .handleResponse()
                    .map { it.printers }
            }
    }

    override fun saveAndSubmitEORU(eoruSurveyDetailRequest: EORUDetailRequest): Observable<EORUSurveyUpdatedResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap {
                apiClient.saveAndSubmitEORU(
                    sharedPreferenceManager.sessionToken,
                    eoruSurveyDetailRequest.apply {
                        // apply sets language on the caller's own request object, at subscription,
                        // to the device locale's language code, such as "en". saveAndSubmitEoi
                        // does the same.
                        language = Locale.getDefault().language
                    }
                ).handleResponse()
            }
    }

    override fun searchEndOfInstallation(
        eoiNumber: String?,
        latestOffset: Int
    ): Observable<EOIResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // eoiNumber and latestOffset are sent as given. searchEndOfRampUp below has the
                // same shape for ramp-up records.
                handleApiResponse(apiClient.searchEndOfInstallation(sharedPreferenceManager.getSessionToken(), eoiNumber, latestOffset)).toObservable()
            }
    }

    override fun searchEndOfRampUp(
        eoiNumber: String?,
        latestOffset: Int
    ): Observable<EORUResponse> {

        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                handleApiResponse(apiClient.searchEndOfRampUp(sharedPreferenceManager.getSessionToken(), eoiNumber, latestOffset)).toObservable()
            }

    }

    override fun saveCoveragePreference(saveCoveragePrefRequest: SaveCoveragePrefRequest): Observable<SaveCoverageResponse> {

        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // As in changeResellerContext, the request comes first and the session token
                // second in this client call.
                handleApiResponse(apiClient.saveCoveragePreference(saveCoveragePrefRequest, sharedPreferenceManager.getSessionToken())).toObservable()
            }
    }

    override fun saveFeedback(request: FeedbackRequest?): Observable<SavedFeedbackResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                handleApiResponse(apiClient.saveFeedback(sharedPreferenceManager.getSessionToken(), request)).toObservable()
            }
    }

    override fun submitEoiSignature(
        caseId: Int,
        request: EoiSignatureRequest?
    ): Observable<EoiSignatureResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // caseId picks the case, and a nullable signature request is forwarded as it is.
                // submitEoiSurvey below sends only the caseId.
                handleApiResponse(
                    apiClient.submitEoiSignature(sharedPreferenceManager.getSessionToken(), caseId, request)
                ).toObservable()
            }
    }

    override fun submitEoiSurvey(caseId: Int): Observable<BaseResponse?> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                handleApiResponse(apiClient.submitEoiSurvey(sharedPreferenceManager.getSessionToken(), caseId)).toObservable()
            }
    }

    override fun sendCaseChatToHpAgent(
        caseId: Int,
        messageRequest: CaseChatSendRequest
    ): Observable<CaseChatSendResponse> {

        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                handleApiResponse(apiClient.sendCaseChatToHpAgent(sharedPreferenceManager.getSessionToken(), caseId, messageRequest)).toObservable()
            }
    }

    override fun sendCaseChatToCustomer(
        caseId: Int,
        messageRequest: CaseChatSendRequest
    ): Observable<CaseChatSendResponse> {

        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                handleApiResponse(apiClient.sendCaseChatToCustomer(sharedPreferenceManager.getSessionToken(), caseId, messageRequest)).toObservable()
            }
    }

    /**
     * Unwraps the ApiClient Response itself, without the handleApiResponse wrapper used by the
     * other calls.
     */
    override fun saveAndSubmitEoiOffline(eoiSurveyDetailRequest: EoiSurveyDetailRequest): Observable<EoiSurveyUpdatedResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // The session token is written into the request body as well as passed as the
                // first argument, and language is set from the device locale. Both changes land on
                // the caller's object, which for saveEoiOfflineData is the stored request.
                eoiSurveyDetailRequest.sessionToken = sharedPreferenceManager.getSessionToken()
                eoiSurveyDetailRequest.language = Locale.getDefault().language
                apiClient.saveAndSubmitEoiOffline(
                    sharedPreferenceManager.getSessionToken(),
                    eoiSurveyDetailRequest
                ).toObservable()
                    .map { response ->
                        // A failed upload errors, so that survey's local data is not cleaned up
                        if (response.code() == ErrorCodes.CODE_SUCCESS) {
                            // Only a status equal to ErrorCodes.CODE_SUCCESS counts as uploaded.
                            // The result is taken straight from the body, without the transformer.
                            response.body()?.result
                        } else {
                            // On a non-200 reply the stream errors, so the cleanup below never runs
                            // for an upload that did not reach the server.
                            throw getBadResponseError(response)
                        }
                    }
            }
    }

    override fun saveAndSubmitEoi(eoiSurveyDetailRequest: EoiSurveyDetailRequest): Observable<EoiSurveyUpdatedResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                handleApiResponse(apiClient.saveAndSubmitEoi(
                    sharedPreferenceManager.getSessionToken(),
                    eoiSurveyDetailRequest.apply {
                        language = Locale.getDefault().language
                    }
                )).toObservable()
            }
    }

    /**
     * concatMap sends uploads one at a time in list order. A survey the server refuses is skipped
     * and kept; any other error ends the stream before the local cleanup runs for any survey. An
     * empty list skips the cleanup and still yields true.
     */
    override fun saveEoiOfflineData(list: RealmList<Pair<EoiSurveyDetailRequest, String>>): Observable<Boolean> {

        // Submits every stored offline request and emits true once all of them have finished
        return Observable.fromIterable(list)
            .concatMap { pair ->
                Observable.zip(
                    Observable.just(pair),
                    // A survey the server refused yields no item, so it stays stored while the
                    // others are still cleaned up.
                    saveAndSubmitEoiOffline(pair.first).onErrorResumeNext { e: Throwable ->
                        if (e is Error) Observable.empty<EoiSurveyUpdatedResponse>() else Observable.error<EoiSurveyUpdatedResponse>(e)
                    },
                    BiFunction<Pair<EoiSurveyDetailRequest, String>, EoiSurveyUpdatedResponse, Pair<EoiSurveyUpdatedResponse, String>> { t1, t2 ->
                        Pair(t2, pair.second)
                    }
                )
            }
            .collectInto(mutableListOf<Pair<EoiSurveyUpdatedResponse, String>>()) { resultList, item ->
                resultList.add(item)
            }
            .map { rList ->
                // Removes fully offline-saved records and marks partially saved ones as online
                Realm.getDefaultInstance().use { realm ->
                    rList.forEach { pair ->
                        realm.executeTransaction {
                            // Cleanup runs only for uploads that got a 200 reply, since a refused
                            // upload yields no item. Each survey gets its own transaction, so earlier
                            // surveys stay committed if a later one fails.
                            val pendingJob = realm.where(PendingEOI::class.java)
                                .equalTo(PendingEOI::isSaveOffline.name, "offline_save_full")
                                .equalTo(PendingEOI::printerSurveyId.name, pair.first.printerSurveyId)
                                .findFirst()

                            // pair.first is the server's EoiSurveyUpdatedResponse, so records are
                            // matched by the printerSurveyId the server returned. A PendingEOI
                            // stored as offline_save_full for that survey is deleted outright.
                            if (pendingJob != null && pendingJob.isValid) {
                                pendingJob.deleteFromRealm()
                            }

                            // A PendingEOI stored as offline_save_partial for the same survey is
                            // kept but marked save_online.
                            val pendingEoi = realm.where(PendingEOI::class.java)
                                .equalTo(PendingEOI::isSaveOffline.name, "offline_save_partial")
                                .equalTo(PendingEOI::printerSurveyId.name, pair.first.printerSurveyId)
                                .findFirst()

                            if (pendingEoi != null && pendingEoi.isValid) {
                                pendingEoi.isSaveOffline = "save_online"
                                // The four offline step counters are all reset to 0 together with
                                // the status change, before the record is written back.
                                pendingEoi.initialOfflineCustomerStep = 0
                                pendingEoi.finalOfflineCustomerStep = 0
                                pendingEoi.initialOfflineSEStep = 0
                                pendingEoi.finalOfflineSEStep = 0
                                realm.insertOrUpdate(pendingEoi)
                            }

                            // The survey is handled the same way: a PrinterSurvey with this id
                            // stored as offline_save_full is removed, together with its
                            // accessories.
                            val printSurveyFull = realm.where(PrinterSurvey::class.java)
                                .equalTo(PrinterSurvey::saveOffline.name, "offline_save_full")
                                .equalTo(PrinterSurvey::id.name, pair.first.printerSurveyId)
                                .findFirst()

                            if (printSurveyFull != null && printSurveyFull.isValid) {
                                // SelectedAccessory rows are found by printerSurveyId and deleted
                                // in the same transaction as the survey, before it.
                                val selectedAccessories = realm.where(SelectedAccessory::class.java)
                                    .equalTo(SelectedAccessory::printerSurveyId.name, pair.first.printerSurveyId)
                                    .findAll()

                                if (selectedAccessories.isValid && selectedAccessories.isNotEmpty()) {
                                    selectedAccessories.deleteAllFromRealm()
                                }
                                printSurveyFull.deleteFromRealm()
                            }

                            val printerSurveyPartial = realm.where(PrinterSurvey::class.java)
                                .equalTo(PrinterSurvey::saveOffline.name, "offline_save_partial")
                                .equalTo(PrinterSurvey::id.name, pair.first.printerSurveyId)
                                .findFirst()

                            // A PrinterSurvey saved partially offline is marked save_online and
                            // kept.
                            if (printerSurveyPartial != null && printerSurveyPartial.isValid) {
                                printerSurveyPartial.saveOffline = "save_online"
                                realm.insertOrUpdate(printerSurveyPartial)
                            }
                        }
                    }
                }
                // true is emitted whenever the chain gets here, even when some uploads were
                // refused. Example: three stored surveys with the second refused give two results
                // and two surveys cleaned up; the refused one is left as it was, and true is
                // emitted.
                true
            }
            .toObservable()
    }

    override fun solveAlert(actionId: String): Observable<SolveAlertResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                handleApiResponse(apiClient.solveAlert(sharedPreferenceManager.getSessionToken(), actionId)).toObservable()
            }
    }

    override fun searchCustomerList(name: String?): Observable<List<CustomerItem>> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // A nullable name is forwarded as the search term, and the reply has the same list
                // type as customerList.
                handleApiResponse(apiClient.searchCustomerList(sharedPreferenceManager.getSessionToken(), name)).toObservable()
            }
    }

    override fun sendNotificationTokenToServer(request: NotificationRequest): Observable<Any> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // The notification request is forwarded unchanged, and the unwrapped result is
                // typed only as Any.
                handleApiResponse(apiClient.notificationRequest(sharedPreferenceManager.getSessionToken(), request)).toObservable()
            }
    }

    override fun sitePreparationSurvey(id: Int): Observable<SitePrepSurveyResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                handleApiResponse(
                    apiClient.sitePreparationSurvey(
                        sharedPreferenceManager.getSessionToken(),
                        id
                    )
                ).toObservable()
            }
    }

    override fun submitSitePrepSurvey(
        id: Int?,
        request: SitePrepSignatureRequest?
    ): Observable<BaseResponse?> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // id and the signature request are both nullable and reach the client unchecked.
                handleApiResponse(apiClient.submitSitePrepSurvey(sharedPreferenceManager.getSessionToken(), id, request)).toObservable()
            }
    }

    override fun sitePreparationPairToPrinter(
        sitePrepId: String,
        deviceId: String
    ): Observable<BaseResponse?> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // Both ids are non-null Strings, and the pairing reply is a nullable BaseResponse.
                handleApiResponse(apiClient.sitePreparationPairToPrinter(sharedPreferenceManager.getSessionToken(), sitePrepId, deviceId)).toObservable()
            }
    }

    override fun updateCaseContact(caseId: Int, customerContactId: String): Observable<BaseResponse?> {
        // The request wrapping customerContactId is built at call time; only the token step and
        // the call wait for subscription.
        val request = UpdateCaseContactRequest(customerContactId)
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                handleApiResponse(apiClient.updateCaseContact(sharedPreferenceManager.getSessionToken(), caseId, request)).toObservable()
            }
    }

    override fun updateCaseActivity(caseActivityRequest: CreateCaseActivityRequest): Observable<CreateCaseActivityResponse?> {
        // Builds the same text fields as createCaseActivity, plus activity_id and old_attachment.
        // It then picks the updateCaseActivityWithFileList call whose argument count matches the
        // filled slots, passing the case id and the activity id as separate arguments.
        val requestBodyMap = HashMap<String, RequestBody>()
        requestBodyMap.put(
            "visible_for_customers",
            caseActivityRequest.isVisibleForCustomers.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        )

        requestBodyMap.put(
            "mobile",
            "true".toRequestBody("text/plain".toMediaTypeOrNull())
        )

        requestBodyMap.put(
        "note",
            (caseActivityRequest.note?:"").toRequestBody("text/plain".toMediaTypeOrNull())
        )

        requestBodyMap.put(
            "activity_date",
            (caseActivityRequest.date?:"").toRequestBody("text/plain".toMediaTypeOrNull())
        )

        requestBodyMap.put(
            "activity_type",
            (caseActivityRequest.activityType?:"").toRequestBody("text/plain".toMediaTypeOrNull())
        )

        requestBodyMap.put(
            "description",
            (caseActivityRequest.description?:"").toRequestBody("text/plain".toMediaTypeOrNull())
        )

        requestBodyMap.put(
            "duration",
            (caseActivityRequest.duration?:"").toRequestBody("text/plain".toMediaTypeOrNull())
        )
        requestBodyMap.put(
            "update_shared_with_psp",
         caseActivityRequest.shareWithPsp.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        )

        requestBodyMap.put(
            "update_shared_with_cdax",
            caseActivityRequest.shareWithCdax.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        )

        // activity_id goes into the form, and the same activityId is also passed as its own
        // argument to the client.
        requestBodyMap.put(
            "activity_id",
            caseActivityRequest.activityId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        )

        var multipartFile1: MultipartBody.Part?=null
        var multipartFile2: MultipartBody.Part?=null
        var multipartFile3: MultipartBody.Part?=null
        var multipartFile4: MultipartBody.Part?=null
        var multipartFile5: MultipartBody.Part?=null


        var attachments:String=""
        // The HashSet keeps each id once, so an id added by several skipped checks appears only
        // once in the text that is sent.
        val oldAttachList=HashSet<Int>()
        // Each new file fills the first free attachment slot; every slot it skips records its id as an old attachment
        for (file in caseActivityRequest.fileList) {
            // This first check uses TextUtils.isEmpty on contentType, while the later slots use
            // isNotEmpty. Both need a file and a non-empty contentType.
            if(multipartFile1 == null && file.file != null && !TextUtils.isEmpty(file.contentType)){
                var requestFile = file.file!!.asRequestBody(file.contentType.toMediaTypeOrNull())
                multipartFile1 =  MultipartBody.Part.createFormData("hp_case_attachment_1", file.name, requestFile)
                // continue moves straight to the next file once a slot is filled, so the later
                // checks are not reached for that file.
                continue
            }else{
                oldAttachList.add(file.id)
            }

            if(multipartFile2 == null && file.file != null && file.contentType.isNotEmpty()){
                var requestFile = file.file!!.asRequestBody(file.contentType.toMediaTypeOrNull())
                multipartFile2 =  MultipartBody.Part.createFormData("hp_case_attachment_2", file.name, requestFile)
                continue
            }else{
                oldAttachList.add(file.id)
            }

            if(multipartFile3 == null && file.file != null && file.contentType.isNotEmpty()){
                var requestFile = file.file!!.asRequestBody(file.contentType.toMediaTypeOrNull())
                multipartFile3 =  MultipartBody.Part.createFormData("hp_case_attachment_3", file.name, requestFile)
                continue
            }else{
                oldAttachList.add(file.id)
            }

            if(multipartFile4 == null && file.file != null && file.contentType.isNotEmpty()){
                var requestFile = file.file!!.asRequestBody(file.contentType.toMediaTypeOrNull())
                multipartFile4 =  MultipartBody.Part.createFormData("hp_case_attachment_4", file.name, requestFile)
                continue
            }else{
                oldAttachList.add(file.id)
            }

            if(multipartFile5 == null && file.file != null && file.contentType.isNotEmpty()) {
                var requestFile =
                    file.file!!.asRequestBody(file.contentType.toMediaTypeOrNull())
                multipartFile5 =  MultipartBody.Part.createFormData("hp_case_attachment_5", file.name, requestFile)
                continue
            }else{
                oldAttachList.add(file.id)
            }
        }

        // The ids are joined with commas in the set's iteration order, which a HashSet does not
        // fix. Example: ids 4 and 9 give "4,9" or "9,4".
        for(i in oldAttachList){
            if(attachments.isEmpty())
                attachments = i.toString().trim()
            else
                attachments = attachments + "," + i.toString().trim()
        }
        // old_attachment is added to the form whatever the number of collected ids.
        requestBodyMap.put(
            "old_attachment",
            attachments.toRequestBody("text/plain".toMediaTypeOrNull())
        )

        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // As in createCaseActivity, slots fill strictly in order, so this chain, from five
                // down to one, picks the call with exactly the filled slots.
                if(multipartFile1 != null && multipartFile2 != null && multipartFile3 != null && multipartFile4 != null && multipartFile5 != null) {
                    handleApiResponse(
                        apiClient.updateCaseActivityWithFileList(
                            sharedPreferenceManager.getSessionToken(),
                            caseActivityRequest.caseId,
                            caseActivityRequest.activityId,
                            requestBodyMap,
                            multipartFile1!!,
                            multipartFile2!!,
                            multipartFile3!!,
                            multipartFile4!!,
                            multipartFile5!!
                        )
                    ).toObservable()
                } else if (multipartFile1 != null && multipartFile2 != null && multipartFile3 != null && multipartFile4 != null) {
                    handleApiResponse(
                        apiClient.updateCaseActivityWithFileList(
                            sharedPreferenceManager.getSessionToken(),
                            caseActivityRequest.caseId,
                            caseActivityRequest.activityId,
                            requestBodyMap,
                            multipartFile1!!,
                            multipartFile2!!,
                            multipartFile3!!,
                            multipartFile4!!
                        )
                    ).toObservable()
                } else if (multipartFile1 != null && multipartFile2 != null && multipartFile3 != null) {
                    handleApiResponse(
                        apiClient.updateCaseActivityWithFileList(
                            sharedPreferenceManager.getSessionToken(),
                            caseActivityRequest.caseId,
                            caseActivityRequest.activityId,
                            requestBodyMap,
                            multipartFile1!!,
                            multipartFile2!!,
                            multipartFile3!!
                        )
                    ).toObservable()
                } else if (multipartFile1 != null && multipartFile2 != null) {
                    handleApiResponse(
                        apiClient.updateCaseActivityWithFileList(
                            sharedPreferenceManager.getSessionToken(),
                            caseActivityRequest.caseId,
                            caseActivityRequest.activityId,
                            requestBodyMap,
                            multipartFile1!!,
                            multipartFile2!!
                        )
                    ).toObservable()
                } else if (multipartFile1 != null) {
                    handleApiResponse(
                        apiClient.updateCaseActivityWithFileList(
                            sharedPreferenceManager.getSessionToken(),
                            caseActivityRequest.caseId,
                            caseActivityRequest.activityId,
                            requestBodyMap,
                            multipartFile1!!
                        )
                    ).toObservable()
                } else {
                    // With no new file the update still goes out, with null in place of the
                    // attachment part and old_attachment carrying whatever ids were collected.
                    handleApiResponse(
                        apiClient.updateCaseActivityWithFileList(
                            sharedPreferenceManager.getSessionToken(),
                            caseActivityRequest.caseId,
                            caseActivityRequest.activityId,
                            requestBodyMap,
                            null
                        )
                    ).toObservable()
                }
            }
    }

    override fun updateCaseOwner(caseId: Int, updateCaseOwnerRequest: UpdateCaseOwnerRequest):
        Observable<CaseDetailResponse> {
        // The organization id is read from the stored user when the method is called, not when the
        // chain runs. It is null if no user object is stored, and it is passed on as it is.
        val userObject = sharedPreferenceManager.getUserObject()
        val organizationId = userObject?.organizationId
        // The owner update runs only after the token check step.
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // The owner sent is the nested userId.userId of the request. A null inner user
                // gives null, which is passed on without a check.
                apiClient.updateCaseOwner(
                    sharedPreferenceManager.getSessionToken(),
                    caseId,
                    organizationId,
                    updateCaseOwnerRequest.userId?.userId
                ).handleResponse()
            }
    }

    override fun updateCasePriority(updateCasePriorityRequest: UpdateCasePriorityRequest): Observable<CasePriorityUpdateResponse> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.updateCasePriority(sharedPreferenceManager.getSessionToken(), updateCasePriorityRequest).handleResponse() }

    override fun updateCaseStatus(caseId: Int, updateCaseStatusRequest: UpdateCaseStatusRequest): Observable<CaseDetailResponse> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.updateCaseStatus(sharedPreferenceManager.getSessionToken(), caseId, updateCaseStatusRequest).handleResponse() }

    /**
     * updateCheckList returns a SectionInformationResponse, while updateCheckListFilledInfo below,
     * for the same sitePrepId, returns a BaseResponse.
     */
    override fun updateCheckList(sitePrepId: Int?, checklist: Checklist?): Observable<SectionInformationResponse> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.updateCheckList(sharedPreferenceManager.getSessionToken(), sitePrepId, checklist).handleResponse() }

    override fun updateCheckListFilledInfo(sitePrepId: Int?, request: UpdatedCheckListRequest?): Observable<BaseResponse> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.updateCheckListFilledInfo(sharedPreferenceManager.getSessionToken(), sitePrepId, request).handleResponse() }

    /**
     * byCompanyId is passed through next to the id, so the client receives both. This method does
     * not interpret either.
     */
    override fun updateCompanyInfo(
        id: String,
        companyInfoRequest: CompanyUpdateRequest,
        byCompanyId: Boolean
    ): Observable<CompanyUpdateResponse> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.updateCompanyInfo(sharedPreferenceManager.getSessionToken(), id, companyInfoRequest, byCompanyId).handleResponse() }

    /**
     * The contact id selects the record, and the unwrapped reply is the updated CustomerContact.
     */
    override fun updateCustomerContact(customerContactId: String, customerContact: CustomerContactRequest): Observable<CustomerContact> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.updateCustomerContact(sharedPreferenceManager.getSessionToken(), customerContactId, customerContact).handleResponse() }

    override fun updateCustomerDetail(customerId: String?, customerDetailRequest: CustomerDetailRequest): Observable<BaseResponse> =
        // customerId is passed through as given, so a null customerId is not rejected here.
        Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.updateCustomerDetail(sharedPreferenceManager.getSessionToken(), customerId, customerDetailRequest).handleResponse() }

    override fun updateEoiSurveyDetails(eoiSurveyDetailRequest: EoiSurveyDetailRequest): Observable<EoiSurveyUpdatedResponse> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.updateEoiSurveyDetails(sharedPreferenceManager.getSessionToken(), eoiSurveyDetailRequest).handleResponse() }

    override fun updateExistingCustomerContact(sitePrepId: Int?, request: UpdateCustomerContactRequest?): Observable<UpdateCustomerContactResponse> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.updateExistingCustomerContact(sharedPreferenceManager.getSessionToken(), sitePrepId, request).handleResponse() }

    override fun updateOperatorsInformation(sitePrepId: Int?, info: CustomerInfo?): Observable<CustomerInfo> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.updateOperatorsInformation(sharedPreferenceManager.getSessionToken(), sitePrepId, info).handleResponse() }

    override fun updatePspSite(request: AddPspSiteRequest?): Observable<SiteItem> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.updatePspSite(sharedPreferenceManager.getSessionToken(), request).handleResponse() }

    override fun updateServiceEngineer(sitePrepId: Int?, request: UpdateServiceEngineerRequest?): Observable<ServiceEngineerResponse> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.updateServiceEngineer(sharedPreferenceManager.getSessionToken(), sitePrepId, request).handleResponse() }

    override fun updateUserProfile(userId: String, userProfileRequest: UserProfileUpdateRequest): Observable<User> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.updateUserProfile(sharedPreferenceManager.getSessionToken(), userId, userProfileRequest).handleResponse() }

    override fun uploadCaseFile(
        caseId: Int,
        fileType: String,
        contentType: String,
        file: File?
    ): Observable<ElevationCaseFileResponse> {
        // The seller id is read when uploadCaseFile is called. A missing one is replaced by the
        // elvis fallback rather than sent as null.
        val sellerId = sharedPreferenceManager.getSellerIdFromPreference() ?: ""
        val hashMap = HashMap<String, RequestBody>()
        val textPlain = "text/plain".toMediaTypeOrNull()
        // mobile is always "true" here, as in the case activity forms, and it is the only text
        // field in the map.
        hashMap["mobile"] = "true".toRequestBody(textPlain)
        var part: MultipartBody.Part? = null
        // Without a file, or with an empty contentType, part stays null and the request goes out
        // without a case_file part.
        if (file != null && contentType.length != 0) {
            val requestBody = file.asRequestBody(contentType.toMediaTypeOrNull())
            part = MultipartBody.Part.createFormData("case_file", file.name, requestBody)
        }
        // Like the other calls here, the upload is chained after the token check, so the session
        // token is read after any refresh has finished.
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // fileType and the seller id are separate arguments to the client, not fields of
                // the form map.
                apiClient.uploadCaseFile(sharedPreferenceManager.getSessionToken(), caseId,
                    sellerId, fileType, hashMap, part).handleResponse()
            }
    }

    override fun uploadSitePrep(
        sitePrepId: Int?,
        printerId: String?,
        contentType: String?,
        file: File?
    ): Observable<UploadSitePreparationReportForPrinterResponse> {
        // The report part stays null when there is no file or contentType is empty, and the report
        // then goes out without a "report" part.
        var reportPart: MultipartBody.Part? = null
        // contentType is the media type of the report file, so an empty contentType drops the file
        // even when one is given.
        if (file != null && !TextUtils.isEmpty(contentType)) {
            // toMediaTypeOrNull gives null for an unparseable contentType. The file is then sent
            // with no media type rather than failing.
            val mediaType: MediaType? = contentType?.toMediaTypeOrNull()
            val reqbodyLocation = file.asRequestBody(mediaType)
            val name = file.name
            reportPart = MultipartBody.Part.createFormData("report", name, reqbodyLocation) }
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.uploadSitePrep(sharedPreferenceManager.getSessionToken(), sitePrepId, printerId, reportPart).handleResponse() }
    }

    override fun uploadSitePrepReport(sitePrepId: Int?, contentType: String?, file: File?):
        Observable<SitePrepReportResponse> {
        var reportPart: MultipartBody.Part? = null
        // Same rule as uploadSitePrep: no file or an empty contentType leaves reportPart null.
        if (file != null && !TextUtils.isEmpty(contentType)) {
            val mediaType: MediaType? = contentType?.toMediaTypeOrNull()
            val reqbodyLocation = file.asRequestBody(mediaType)
            val name = file.name
            reportPart = MultipartBody.Part.createFormData("report", name, reqbodyLocation) }
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap { apiClient.uploadSitePrepReport(sharedPreferenceManager.getSessionToken(), sitePrepId, reportPart).handleResponse() }
    }

    override fun validateAddress(address: String?): Observable<GoogleLocationResponse> {
        // The key is read from the manifest metadata when validateAddress is called, before
        // subscription.
        val apiKey = resourceDataSource.getApplicationInfo().metaData.getString(
            "com.google.android.geo.API_KEY")
        // Geocoding goes straight to the public Google Maps endpoint with the API key. No session
        // token or token check is involved, so this works without a logged-in seller.
        // Only "OK" and "ZERO_RESULTS" count as a valid lookup; anything else becomes a validation error.
        return apiClient.validateAddress(
            (System.getProperty("reseller.baseUrl")?.takeIf { it.isNotEmpty() } ?: "https://maps.google.com/") +
                "maps/api/geocode/json", address, apiKey)
            .flatMap { googleLocationResponse ->
                when (googleLocationResponse.status) {
                    "OK", "ZERO_RESULTS" -> Flowable.fromCallable { googleLocationResponse }
                    "OVER_QUERY_LIMIT" -> Flowable.error<GoogleLocationResponse>(getLocationValidationErrorObject())
                    else -> Flowable.error<GoogleLocationResponse>(getLocationValidationErrorObject())
                }
            }.toObservable()
    }

    /**
     * Like getPlaceDetailErrorObject, a bare Error used by both non-OK branches. Callers cannot
     * tell a quota failure from other statuses.
     */
    private fun getLocationValidationErrorObject(): Error = Error()

    // The stored expiry is in epoch seconds; a zero value never expires.
    private fun tokenExpired(): Boolean {
        // getExpiry is read twice, here and in the parse below. Null and empty both skip straight
        // to false.
        if (sharedPreferenceManager.getExpiry()?.isNotEmpty() == true) {
            // A non-numeric expiry makes Long.valueOf throw. Because this runs inside
            // fromCallable, that surfaces as an error on the returned stream rather than a crash
            // at call time.
            val expiry = java.lang.Long.valueOf(sharedPreferenceManager.getExpiry().orEmpty())
            // The comparison is in whole seconds and strict. Example: a stored expiry of 995 is
            // not yet expired at 995999 ms, since 995 is not greater than 995, and is expired from
            // 996000 ms on.
            if (expiry != 0L && System.currentTimeMillis() / 1000 > expiry) {
                return true
            }
        }
        // With no stored expiry the token counts as valid, so no refresh is attempted.
        return false
    }

    /**
     * Refreshes the session when the stored expiry has passed; otherwise an empty AuthResult only
     * lets the chain go on to the request, which reads the stored token.
     */
    private fun refreshTokenIfExpired(expired: Boolean): Observable<AuthResult> =
        if (expired) refreshToken() else Observable.fromCallable { AuthResult() }

    /** The same token step as a Flowable, for the calls that chain the Retrofit Flowable directly. */
    private fun getNewAuthToken(): Flowable<AuthResult> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .toFlowable(BackpressureStrategy.BUFFER)

    /** The token handed to a call: the one stored, after any refresh has finished. */
    private val AuthResult.accessToken: String?
        get() = sharedPreferenceManager.getSessionToken()

    /** Unwraps GenericResponse: the result on success, an Error otherwise (401 logs out). */
    private fun <T> handleApiResponse(response: Flowable<GenericResponse<T>>): Flowable<T> =
        response.compose(ResellerGenericResponseTransformer<T>(this))

    /**
     * Extension form of handleApiResponse, called on a Retrofit Flowable. Returning an Observable
     * lets it end the flatMap lambdas in the Observable chains.
     */
    private fun <T> Flowable<GenericResponse<T>>.handleResponse(): Observable<T> =
        handleApiResponse(this).toObservable()
}
