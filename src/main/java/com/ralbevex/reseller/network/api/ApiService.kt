/*
 * Declares the Retrofit contract for the app's backend calls: each abstract method describes one
 * HTTP request through its annotations, and Retrofit builds the implementation. Callers pass the
 * Authorization header value on every call, so this type keeps no token or session state, and
 * Retrofit leaves out a header whose value is null. Results come back as RxJava Flowables, which
 * needs an RxJava call adapter on the Retrofit instance. Most bodies decode as GenericResponse
 * around a model type; a few wrap that in Response to expose the HTTP status, and two methods take
 * a full URL instead of a path.
 */
package com.ralbevex.reseller.network.api

import io.reactivex.Flowable
import com.ralbevex.reseller.data.AppUpdateResponse
import com.ralbevex.reseller.data.customer.UpdateCaseContactRequest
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
import com.ralbevex.reseller.data.model.cases.CaseDetailResponse
import com.ralbevex.reseller.data.model.cases.CaseElevationSupportResponse
import com.ralbevex.reseller.data.model.cases.CaseOfAlertResponse
import com.ralbevex.reseller.data.model.cases.CasePriorityUpdateResponse
import com.ralbevex.reseller.data.model.cases.CaseSupportedModels
import com.ralbevex.reseller.data.model.cases.CasesItem
import com.ralbevex.reseller.data.model.cases.CreateCaseActivityResponse
import com.ralbevex.reseller.data.model.cases.CreateHpCaseRequest
import com.ralbevex.reseller.data.model.cases.CreateHpCaseResponse
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpRequest
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpResponse
import com.ralbevex.reseller.data.model.cases.ElevationCaseFileResponse
import com.ralbevex.reseller.data.model.cases.Maintenance
import com.ralbevex.reseller.data.model.cases.OrderPartResponse
import com.ralbevex.reseller.data.model.cases.OrganizationSite
import com.ralbevex.reseller.data.model.cases.PrinterAlertsResponse
import com.ralbevex.reseller.data.model.cases.PrinterCaseListResponse
import com.ralbevex.reseller.data.model.cases.UpdateCaseStatusRequest
import com.ralbevex.reseller.data.model.cases.request.CaseProactiveActionResponse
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
import com.ralbevex.reseller.data.model.customer.CustomerInfo
import com.ralbevex.reseller.data.model.customer.CustomerItem
import com.ralbevex.reseller.data.model.customer.CustomerPrinterResponse
import com.ralbevex.reseller.data.model.customer.CustomerStatusDetail
import com.ralbevex.reseller.data.model.customer.JobTitleResponse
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
import com.ralbevex.reseller.data.model.eoi.AccessoriesResponse
import com.ralbevex.reseller.data.model.eoi.EOIResponse
import com.ralbevex.reseller.data.model.eoi.EoiDetailsResponse
import com.ralbevex.reseller.data.model.eoi.EoiSignatureResponse
import com.ralbevex.reseller.data.model.eoi.EoiSurveyUpdatedResponse
import com.ralbevex.reseller.data.model.eoi.ObstacleCategoryResponse
import com.ralbevex.reseller.data.model.eoi.PendingEOI
import com.ralbevex.reseller.data.model.eoi.PrintCutResponse
import com.ralbevex.reseller.data.model.eoi.RipResponse
import com.ralbevex.reseller.data.model.eoi.offline.AllJsonList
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
import com.ralbevex.reseller.data.model.siteprep.survey.SectionInformationResponse
import com.ralbevex.reseller.data.model.siteprep.survey.ServiceEngineerResponse
import com.ralbevex.reseller.data.model.siteprep.survey.SitePrepSurveyResponse
import com.ralbevex.reseller.data.model.siteprep.survey.UpdateCustomerContactResponse
import com.ralbevex.reseller.data.model.usage.UsageResponse
import com.ralbevex.reseller.data.model.user.OrganizationUsersResponse
import com.ralbevex.reseller.data.model.user.UserProfileUpdateRequest
import com.ralbevex.reseller.data.model.user.UserRoles
import com.ralbevex.reseller.network.response.GenericResponse
import com.ralbevex.reseller.ui.base.BaseResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import java.util.Locale

/**
 * Only the annotation strings shape the request: Kotlin parameter names and method names never
 * reach the wire. Renaming a parameter is therefore harmless, but editing a path, query key or
 * header name changes what the server receives. Several parameters here carry names that differ
 * from the key they are sent under, so read the annotation, not the name.
 */
interface ApiService {

    /**
     * Posts the ContextSwitchRequest and decodes an AuthResult. The body comes before the header
     * in this signature; Retrofit matches values by annotation, not position, so callers only need
     * to follow this Kotlin order.
     */
    @POST("services/core/api/printos/v1/change_context")
    fun changeResellerContext(
        @Body request: ContextSwitchRequest?,
        @Header("Authorization") authToken: String?
    ): Flowable<GenericResponse<AuthResult>>

    /**
     * Wrapped in Response, so a non-2xx reply arrives as a value carrying its status code and
     * error body rather than as an error signal. The caller can then branch on the status instead
     * of handling an exception.
     */
    @POST("services/core/api/printos/v1/customers/add_customer_device")
    fun addCustomerDevice(
        @Header("Authorization") authToken: String?,
        @Body request: AddDeviceRequest?
    ): Flowable<Response<GenericResponse<AddDeviceResponse>>>

    /**
     * Decodes into DefineCoverageResponse, the same type that coverageFilterOptions returns, so
     * both calls can feed the same parsing and display code.
     */
    @GET("services/core/api/external/v1/mobile_models")
    fun getMobileModels(
        @Header("Authorization") authToken: String?
    ): Flowable<GenericResponse<DefineCoverageResponse>>

    /**
     * The space between the annotation and its parentheses is only Kotlin spacing; the header is
     * still sent as Authorization.
     */
    @GET("services/core/api/external/v1/countries")
    fun getCountries(
        @Header ("Authorization") authToken: String?
    ): Flowable<GenericResponse<List<CountriesList>>>

    /**
     * Three optional identifiers go out as query parameters, and a null one is dropped from the
     * URL rather than sent empty. For example, a null partnerId with the other two set sends only
     * org_name and organization_id.
     */
    @GET("services/case/api/v1/parts_order_button_url")
    fun getOrderPartDetails(
        @Header( "Authorization") authToken: String?,
        @Query("partner_id") partnerId: String?,
        @Query("org_name") organizationName: String?,
        @Query("organization_id") organizationId: String?,
    ):Flowable<GenericResponse<OrderPartResponse>>

    /**
     * Returns the list of models, while getPrintCut below fetches solutions for one model; the
     * model string a caller passes there presumably comes from a list like this one.
     */
    @GET("services/core/api/external/v1/printcut_models")
    fun getPrintCutModels(
        @Header("Authorization") authToken: String?
    ): Flowable<GenericResponse<PrintCutModelsResponse>>

    /**
     * The model string goes out as the model query parameter; getRips and getAccessories use the
     * same key, and getObstacleCategories filters by product_number instead.
     */
    @GET("services/eoi/api/v1/printcut_solutions")
    fun getPrintCut(
        @Header("Authorization") authToken: String?,
        @Query("model") model: String?
    ): Flowable<GenericResponse<PrintCutResponse>>

    /**
     * Same shape as getPrintCut: one model query parameter and the Authorization header, decoded
     * into RipResponse.
     */
    @GET("services/eoi/api/v1/rips")
    fun getRips(
        @Header("Authorization") authToken: String?,
        @Query("model") model: String?
    ): Flowable<GenericResponse<RipResponse>>

    /**
     * Filters by product_number rather than model, unlike the neighbouring EOI lookups.
     */
    @GET("services/eoi/api/v1/obstacle_categories")
    fun getObstacleCategories(
        @Header( "Authorization") authToken: String?,
        @Query("product_number") productNumber:String?
    ): Flowable<GenericResponse<ObstacleCategoryResponse>>

    /**
     * Filters accessories by the model query parameter, like getPrintCut and getRips.
     */
    @GET("services/eoi/api/v1/accessories")
    fun getAccessories(
        @Header( "Authorization") authToken: String?,
        @Query("model") model:String?
    ): Flowable<GenericResponse<AccessoriesResponse>>


    /**
     * The default language comes from Locale.getDefault().language and is evaluated at each call,
     * so a device set to French sends language=fr. The default only applies to Kotlin callers;
     * Java callers must pass the value themselves, and passing null drops the parameter.
     */
    @GET("services/eoi/api/v1/all_json_list")
    fun getAllJsonList(
        @Header( "Authorization") authToken: String?,
        @Query("language") language:String? = Locale.getDefault().language
    ): Flowable<GenericResponse<AllJsonList>>

    /**
     * Creates a customer from an AddCustomerPrinterRequest. createCustomerContact reuses the same
     * request type at a different endpoint, so changes to that class affect both calls.
     */
    @POST("services/core/api/printos/v1/customers")
    fun addCustomerPrinter(
        @Header("Authorization") authToken: String?,
        @Body request: AddCustomerPrinterRequest?
    ): Flowable<GenericResponse<AddCustomerPrinterResponse>>

    /**
     * The request body is non-null in the signature, so Kotlin callers cannot reach this call
     * without a CheckEoiRequest.
     */
    @POST("services/eoi/api/v1/check_eoi_exists")
    fun checkEoiExists(
        @Header("Authorization") authToken: String?,
        @Body request: CheckEoiRequest
    ): Flowable<GenericResponse<CheckEoiResponse>>

    /**
     * Looks up a pending EOI by product and serial number. getEoiDetailsWithSitePrepId uses the
     * same endpoint and adds one more filter. The four-argument getEoiDetails overload further
     * down hits a different endpoint and returns a different type.
     */
    @GET("services/core/users/api/v1/get_eoi")
    fun getEoiDetails(
        @Header("Authorization") authToken: String?,
        @Query("product_number") productNumber: String?,
        @Query("serial_number") serialNumber: String?
    ): Flowable<GenericResponse<PendingEOI>>

    /**
     * Same endpoint as the three-argument getEoiDetails, plus site_prep_id. A null sitePrepId is
     * dropped from the query, which makes the request identical to the shorter method; a value of
     * 12 adds site_prep_id=12.
     */
    @GET("services/core/users/api/v1/get_eoi")
    fun getEoiDetailsWithSitePrepId(
        @Header("Authorization") authToken: String?,
        @Query("product_number") productNumber: String?,
        @Query("serial_number") serialNumber: String?,
        @Query("site_prep_id") sitePrepId: Int?
    ): Flowable<GenericResponse<PendingEOI>>

    /**
     * The fully qualified request and response types are the same classes imported above, so
     * either spelling gives the same signature.
     */
    @POST("services/site_preparation/api/v1/site_preparations")
    fun createSitePrep(
        @Header("Authorization") authToken: String?,
        @Body request: com.ralbevex.reseller.data.model.siteprep.request.CreateSitePrepRequest
    ): Flowable<GenericResponse<com.ralbevex.reseller.data.model.siteprep.CreateSitePrepResponse>>


    /**
     * Reuses the creation request body with PUT and puts the id in the path: an id of "42" targets
     * site_preparations/42. The id is a String here, while most other site-prep methods take Int;
     * both end up as text in the URL.
     */
    @PUT("services/site_preparation/api/v1/site_preparations/{site_prep_id}")
    fun editSitePreparationInfo(
        @Header("Authorization") authToken: String?,
        @Path("site_prep_id") sitePrepId: String?,
        @Body request: com.ralbevex.reseller.data.model.siteprep.request.CreateSitePrepRequest
    ): Flowable<GenericResponse<BaseResponse>>

    /**
     * Submits the EOI survey with the usual GenericResponse decoding, so a non-2xx status reaches
     * the subscriber as an error.
     */
    @POST("services/eoi/api/v1/save_and_submit_eoi")
    fun saveAndSubmitEoi(
        @Header( "Authorization") authToken: String?,
        @Body request: EoiSurveyDetailRequest
    ): Flowable<GenericResponse<EoiSurveyUpdatedResponse>>

    /**
     * Same endpoint and body as saveAndSubmitEoi, but wrapped in Response. The caller can read the
     * status code and decide from it whether a stored submission went through, instead of
     * receiving an error signal.
     */
    @POST("services/eoi/api/v1/save_and_submit_eoi")
    fun saveAndSubmitEoiOffline(
        @Header( "Authorization") authToken: String?,
        @Body request: EoiSurveyDetailRequest
    ): Flowable<Response<GenericResponse<EoiSurveyUpdatedResponse>>>

    /**
     * PUT with the customer id in the path and the CustomerDetailRequest as body. The reply
     * decodes as the generic BaseResponse, not a customer model.
     */
    @PUT("services/core/users/api/v1/customers/{customer_id}")
    fun updateCustomerDetail(
        @Header("Authorization") authToken: String?,
        @Path("customer_id") customerId: String?,
        @Body request: CustomerDetailRequest?
    ): Flowable<GenericResponse<BaseResponse>>

    /**
     * Uses the same AddPspSiteRequest as addPspSite, but with PUT. The reply decodes as a single
     * SiteItem here, whereas addPspSite returns AllSitesResponse.
     */
    @PUT("services/core/users/api/v1/update_psp_site")
    fun updatePspSite(
        @Header("Authorization") authToken: String?,
        @Body request: AddPspSiteRequest?
    ): Flowable<GenericResponse<SiteItem>>

    /**
     * Returns the list of LoginContext entries available to the token's user; the reply type
     * matches the contexts used by the login model.
     */
    @GET("services/core/api/printos/v1/user_organizations")
    fun userOrganizations(
        @Header("Authorization") authToken: String?
    ): Flowable<GenericResponse<List<LoginContext>>>

    /**
     * Sends the organization id under the query key id. The sibling method below sends a
     * registration_id key instead, on the same endpoint and with the same body.
     */
    @PUT("services/core/users/api/v1/update_company_info")
    fun updateCompanyInfo(
        @Header("Authorization") authToken: String?,
        @Query("id") organizationId: String?,
        @Body request: CompanyUpdateRequest
    ): Flowable<GenericResponse<CompanyUpdateResponse>>

    /**
     * The value is sent as registration_id.
     */
    @PUT("services/core/users/api/v1/update_company_info")
    fun updateCompanyInfoWithRegId(
        @Header("Authorization") authToken: String?,
        @Query("registration_id") registrationId: String?,
        @Body request: CompanyUpdateRequest
    ): Flowable<GenericResponse<CompanyUpdateResponse>>

    /**
     * The contact id travels in the query as customer_contact_id, and the decoded reply is the
     * stored CustomerContact.
     */
    @PUT("services/core/api/mobile/v1/customers/update_customer_contact")
    fun updateCustomerContact(
        @Header("Authorization") authToken: String?,
        @Query("customer_contact_id") contactId: String?,
        @Body request: CustomerContactRequest
    ): Flowable<GenericResponse<CustomerContact>>

    /**
     * Looks up a customer by organization id; the sibling method below queries the same endpoint
     * by registration id instead.
     */
    @GET("services/core/api/mobile/v1/customers/customer_info")
    fun getCustomerInfo(
        @Header( "Authorization") authToken: String?,
        @Query("customer_organization_id") customerOrganizationId: String?
    ): Flowable<GenericResponse<CustomerInfo>>

    /**
     * The value is sent as registration_id.
     */
    @GET("services/core/api/mobile/v1/customers/customer_info")
    fun getCustomerInfoWithRegId(
        @Header( "Authorization") authToken: String?,
        @Query("registration_id") registrationId: String?
    ): Flowable<GenericResponse<CustomerInfo>>

    /**
     * Query parameters are appended in declaration order, so serial_number comes before
     * product_number in the URL; the server reads them by key, so the order carries no meaning.
     */
    @GET("services/core/api/printos/v1/validate_serial_number")
    fun validateSerialNumber(
        @Header( "Authorization") authToken: String?,
        @Query("serial_number") serialNumber:String?,
        @Query("product_number") productNumber:String?
    ): Flowable<GenericResponse<ValidDeviceResponse>>

    @GET
    fun validateAddress(
        @Url mapUrl: String?,
        @Query("address") address: String?,
        @Query("key") token: String?
    ): Flowable<GoogleLocationResponse>

    /**
     * Follows the same pattern as validateAddress, with a caller-supplied URL, the placeid and key
     * query parameters, and a raw PlaceDetailResponse decoded without the GenericResponse wrapper.
     */
    @GET
    fun getPlaceDetail(
        @Url mapUrl: String?,
        @Query("placeid") placeId: String?,
        @Query("key") token: String?
    ): Flowable<PlaceDetailResponse>

    /**
     * Fetches the models list under the sunspot_models path and decodes it into
     * SunspotModelsResponse.
     */
    @GET("services/core/api/external/v1/sunspot_models")
    fun getSunSpotModels(
        @Header( "Authorization") authToken: String?
    ): Flowable<GenericResponse<SunspotModelsResponse>>

    /**
     * Returns a bare list of FilterItem inside GenericResponse, without a response object around
     * the list.
     */
    @GET("services/sc/api/v1/filter_list")
    fun getFilterList(
        @Header( "Authorization") authToken: String?
    ): Flowable<GenericResponse<List<FilterItem>>>

    /**
     * Takes the query before the header in its signature. A null resellerId drops the reseller_id
     * parameter rather than sending it empty.
     */
    @GET("services/sc/api/v1/coverage_filter_options")
    fun coverageFilterOptions(
        @Query("reseller_id") resellerId: String?,
        @Header("Authorization") authToken: String?
    ): Flowable<GenericResponse<DefineCoverageResponse>>

    /**
     * Posts the coverage preference body; the body parameter is non-null, so Kotlin callers must
     * always build a SaveCoveragePrefRequest.
     */
    @POST("services/sc/api/v1/save_coverage_preference")
    fun saveCoveragePreference(
        @Body coveragePrefRequest: SaveCoveragePrefRequest,
        @Header("Authorization") authToken: String?
    ): Flowable<GenericResponse<SaveCoverageResponse>>

    /**
     * Sends device_type and version as query strings, for example device_type=android&version=2.1;
     * the AppUpdateResponse tells the caller what the server decided for that pair.
     */
    @GET("services/sc/api/v1/check_mobile_update")
    fun checkForAppUpdate(
        @Header( "Authorization") authToken: String?,
        @Query("device_type") deviceType: String?,
        @Query("version") version: String?
    ): Flowable<GenericResponse<AppUpdateResponse>>

    /**
     * Registers a device for notifications. The reply payload decodes into an untyped Any, so
     * callers should only check success and not expect model fields.
     */
    @POST("services/sc/api/v1/register_devices")
    fun notificationRequest(
        @Header("Authorization") authToken: String?,
        @Body request: NotificationRequest?
    ): Flowable<GenericResponse<Any>>

    /**
     * Posts a new PSP site. It shares its request type with updatePspSite, but the reply decodes
     * as AllSitesResponse rather than a single SiteItem.
     */
    @POST("services/core/users/api/v1/add_psp_site")
    fun addPspSite(
        @Header("Authorization") authToken: String?,
        @Body request: AddPspSiteRequest?
    ): Flowable<GenericResponse<AllSitesResponse>>

    /**
     * Returns the organization's locations as a bare list of OrganizationSite.
     */
    @GET("services/core/api/printos/v1/locations")
    fun getOrganizationSites(
        @Header("Authorization") authToken: String?
    ): Flowable<GenericResponse<List<OrganizationSite>>>

    /**
     * Lists site preparations for the token's organization, with no query filters.
     */
    @GET("services/site_preparation/api/v1/site_preparations")
    fun getSitePreparations(
        @Header("Authorization") authToken: String?
    ): Flowable<GenericResponse<SitePrepResponse>>

    /**
     * Both ids go out as query parameters; a null organizationId is dropped and only site_prep_id
     * is sent.
     */
    @GET("services/site_preparation/api/v1/site_preparations/printer_suggestions")
    fun getPrinterToPair(
        @Header("Authorization") authToken: String?,
        @Query("site_prep_id") sitePrepId: String?,
        @Query("organization_id") organizationId: String?
    ): Flowable<GenericResponse<PrinterSuggestionResponse>>

    /**
     * Links a site preparation to a printer through a GET with both ids as query parameters.
     * deleteSitePrepForPrinter removes that link by site preparation id alone.
     */
    @GET("services/site_preparation/api/v1/site_preparations/link_site_preparation")
    fun sitePreparationPairToPrinter(
        @Header("Authorization") authToken: String?,
        @Query("printer_id") printerId: String?,
        @Query("site_prep_id") sitePrepId: String?
    ): Flowable<GenericResponse<BaseResponse>>

    /**
     * The site preparation id is an Int path segment, so an id of 7 requests
     * site_preparations/7/details.
     */
    @GET("services/site_preparation/api/v1/site_preparations/{site_prep_id}/details")
    fun getSitePrepDetail(
        @Header("Authorization") authToken: String?,
        @Path("site_prep_id") sitePrepId: Int?
    ): Flowable<GenericResponse<SitePreparation>>

    /**
     * Removes only the printer link; the id travels as a query parameter on a fixed path.
     */
    @DELETE("services/site_preparation/api/v1/site_preparations/delete_site_prep_link_to_printer")
    fun deleteSitePrepForPrinter(
        @Header("Authorization") authToken: String?,
        @Query("site_prep_id") sitePrepId: Int?
    ): Flowable<GenericResponse<BaseResponse>>

    /**
     * Deletes the site preparation itself, with the id as a path segment. Compare
     * deleteSitePrepForPrinter, which uses a query parameter on a different path.
     */
    @DELETE("services/site_preparation/api/v1/site_preparations/{site_prep_id}")
    fun deleteSitePreparation(
        @Header("Authorization") authToken: String?,
        @Path("site_prep_id") sitePrepId: Int?
    ): Flowable<GenericResponse<BaseResponse>>

    /**
     * The value is sent as id. This is a different endpoint and model from maintenanceCount
     * further down, which queries by product, serial and device.
     */
    @GET("services/core/users/api/v1/new_maintainance_count")
    fun getMaintenanceCount(
        @Header("Authorization") authToken: String?,
        @Query("id") sitePrepId: String?
    ): Flowable<GenericResponse<MaintenanceCount>>

    /**
     * The value is sent as device_id.
     */
    @GET("services/case/api/v1/printer_case_count")
    fun getCaseCount(
        @Header("Authorization") authToken: String?,
        @Query("device_id") orgId: String?
    ): Flowable<GenericResponse<CaseCount>>

    /**
     * The value is sent as printer_id.
     */
    @GET("services/site_preparation/api/v1/site_preparations/printer_site_preparation")
    fun getSitePrepForPrinter(
        @Header("Authorization") authToken: String?,
        @Query("printer_id") sitePrepId: String?
    ): Flowable<GenericResponse<SitePreparationForPrinterResponse>>

    /**
     * Lists cases for one device as a bare list of CasesItem; getPrinterCases instead queries by
     * serial and product number and returns a wrapper type.
     */
    @GET("services/case/api/v1/printer_cases")
    fun getCaseList(
        @Header("Authorization") authToken: String?,
        @Query("device_id") deviceId: String?
    ): Flowable<GenericResponse<List<CasesItem>>>

    /**
     * The case id is a non-null Int, so it is always present in the query, for example id=315.
     */
    @GET("services/case/api/v1/case_detail")
    fun getCaseDetail(
        @Header("Authorization") authToken: String?,
        @Query("id") caseId: Int
    ): Flowable<GenericResponse<CaseDetailResponse>>

    /**
     * Fetches the contract for a device id, which is sent as the device_id query parameter.
     */
    @GET("services/seals/api/v1/printers/contracts")
    fun getPrinterContract(
        @Header("Authorization") authToken: String?,
        @Query("device_id") deviceId: String?
    ): Flowable<GenericResponse<PrinterContract>>

    /**
     * Queries the ramp-up status by device_id and decodes it into RampUpStatusResponse.
     */
    @GET("services/eoi/api/v1/rampup_checklists/printer_rampup_status")
    fun getRampUpStatus(
        @Header("Authorization") authToken: String?,
        @Query("device_id") deviceId: String?
    ): Flowable<GenericResponse<RampUpStatusResponse>>

    /**
     * One of three activity feeds for a case that all decode into CaseActivitiesResponse: this
     * one, onsite activities and parts activities. Only the path differs, so callers can reuse one
     * parser.
     */
    @GET("services/case/api/v1/hp_case_activities")
    fun getCaseActivities(
        @Header( "Authorization") authToken: String?,
        @Query("case_id") caseId: Int
    ): Flowable<GenericResponse<CaseActivitiesResponse>>

    /**
     * Same query key and response type as getCaseActivities, on the onsite_activities path.
     */
    @GET("services/case/api/v1/onsite_activities")
    fun getOnsiteVisitActivities(
        @Header("Authorization") authToken: String?,
        @Query("case_id") caseId: Int
    ): Flowable<GenericResponse<CaseActivitiesResponse>>

    /**
     * Same query key and response type as getCaseActivities, on the parts_activities path.
     */
    @GET("services/case/api/v1/parts_activities")
    fun getCasePartsActivities(
        @Header("Authorization") authToken: String?,
        @Query("case_id") caseId: Int
    ): Flowable<GenericResponse<CaseActivitiesResponse>>

    /**
     * Finds cases by printer identity rather than device id and returns the
     * PrinterCaseListResponse wrapper instead of a bare list.
     */
    @GET("services/case/api/v1/printer_case_list")
    fun getPrinterCases(
        @Header("Authorization") authToken: String?,
        @Query("serial_number") serialNumber: String?,
        @Query("product_number") productNumber: String?
    ): Flowable<GenericResponse<PrinterCaseListResponse>>

    /**
     * The device id becomes a path segment: "ABC" requests printers/ABC.
     */
    @GET("services/core/api/printos/v1/printers/{device_id}")
    fun printers(
        @Header( "Authorization") authToken: String?,
        @Path("device_id") deviceId: String?
    ): Flowable<GenericResponse<PrintersResponse>>

    /**
     * The value is sent as the device_id path segment.
     */
    @GET("services/core/api/printos/v1/get_print_care_version/{device_id}")
    fun getPrinterPrintCare(
        @Header("Authorization") authToken: String?,
        @Path("device_id") serialNumber: String?
    ): Flowable<GenericResponse<PrinterPrintCareResponse>>

    /**
     * The date range travels as two strings exactly as the caller formats them; this method does
     * not parse or check them. A null start or end date is dropped from the query.
     */
    @GET("services/seals/api/v1/printers/alert_history")
    fun getAlertHistory(
        @Header( "Authorization") authToken: String?,
        @Query("product_number") productNumber: String?,
        @Query("serial_number") serialNumber: String?,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?
    ): Flowable<GenericResponse<List<AlertHistory>>>

    /**
     * Same product, serial and date-range query as getAlertHistory, decoded into a single
     * PrintHeadHistory object rather than a list.
     */
    @GET("services/seals/api/v1/printers/printhead_history")
    fun getPrintHeadHistory(
        @Header("Authorization") authToken: String?,
        @Query("product_number") productNumber: String?,
        @Query("serial_number") serialNumber: String?,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?
    ): Flowable<GenericResponse<PrintHeadHistory>>

    /**
     * Same five parameters as the other history calls, decoded into StatusHistory.
     */
    @GET("services/seals/api/v1/printers/status_history")
    fun getStatusHistory(
        @Header("Authorization") authToken: String?,
        @Query("product_number") productNumber: String?,
        @Query("serial_number") serialNumber: String?,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?
    ): Flowable<GenericResponse<StatusHistory>>

    /**
     * Returns proactive alerts for one device as a list of ProactiveActionsHistoryResponse.
     */
    @GET("services/seals/api/v1/alerts/new_proactive_alerts")
    fun getPrinterProactiveActions(
        @Header("Authorization") authToken: String?,
        @Query("device_id") deviceId: String?
    ): Flowable<GenericResponse<List<ProactiveActionsHistoryResponse>>>

    /**
     * Combines printer identity with organization_id; a null organization id drops that key.
     */
    @GET("services/seals/api/v1/printers/printer_latest_alerts")
    fun getPrinterAlerts(
        @Header("Authorization") authToken: String?,
        @Query("product_number") productNumber: String?,
        @Query("serial_number") serialNumber: String?,
        @Query("organization_id") organizationId: String?
    ): Flowable<GenericResponse<PrinterAlertsResponse>>

    /**
     * Shares the assigned_user_cases endpoint with assignedUserCases, but decodes the reply as a
     * list of AssignedCases. The same server payload must therefore fit both types.
     */
    @GET("services/case/api/mobile/v1/assigned_user_cases")
    fun getCasesAssigned(
        @Header("Authorization") authToken: String?,
        @Query("assigned_user_id") userID: String?
    ): Flowable<GenericResponse<List<AssignedCases>>>

    /**
     * Posts a PrinterUsageRequest body with no date filter; getPrinterUsageWithDateSelection adds
     * from and to query parameters to the same request.
     */
    @POST("services/core/users/api/v1/printer_substrate_and_ink_consumption")
    fun getPrinterUsageCount(
        @Header("Authorization") authToken: String?,
        @Body usageCountRequest: PrinterUsageRequest?
    ): Flowable<GenericResponse<UsageResponse>>

    /**
     * Same endpoint and body as getPrinterUsageCount. startDate and endDate go out as from and to,
     * and a null value drops that bound.
     */
    @POST("services/core/users/api/v1/printer_substrate_and_ink_consumption")
    fun getPrinterUsageWithDateSelection(
        @Header("Authorization") authToken: String?,
        @Body usageCountRequest: PrinterUsageRequest?,
        @Query("from") startDate: String?,
        @Query("to") endDate: String?
    ): Flowable<GenericResponse<UsageResponse>>

    /**
     * A POST with no body: Retrofit sends an empty request body, and the customer is picked only
     * by the customer_id query.
     */
    @POST("services/core/users/api/v1/substrate_and_ink_consumption")
    @JvmSuppressWildcards
    fun getUsageCount(
        @Header("Authorization") authToken: String?,
        @Query("customer_id") customerId: String?
    ): Flowable<GenericResponse<UsageResponse>>

    /**
     * Adds from and to to getUsageCount's query; for example customer_id=9&from=X&to=Y with the
     * caller's date strings.
     */
    @POST("services/core/users/api/v1/substrate_and_ink_consumption")
    @JvmSuppressWildcards
    fun getUsageWithDateSelection(
        @Header("Authorization") authToken: String?,
        @Query("customer_id") customerId: String?,
        @Query("from") startDate: String?,
        @Query("to") endDate: String?
    ): Flowable<GenericResponse<UsageResponse>>

    /**
     * One of six overloads that differ only in how many file parts they carry, from none up to
     * five. Kotlin picks the overload by argument count. Each sends a multipart PUT with the
     * activity id in the path, case_id in the query and the text fields from the map as named
     * parts.
     */
    @Multipart
    @PUT("services/case/api/v1/hp_case_activities/{activity_id}")
    fun updateCaseActivityWithFileList(
        @Path("activity_id") id: Int,
        @Header( "Authorization") authToken: String?,
        @Query("case_id") caseId: Int,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>?
    ): Flowable<GenericResponse<CreateCaseActivityResponse>>

    @Multipart
    @PUT("services/case/api/v1/hp_case_activities/{activity_id}")
    fun updateCaseActivityWithFileList(
        @Path("activity_id") id: Int,
        @Header( "Authorization") authToken: String?,
        @Query("case_id") caseId: Int,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>?,
        @Part file: MultipartBody.Part?,
    ): Flowable<GenericResponse<CreateCaseActivityResponse>>

    /**
     * Two file parts, each a complete MultipartBody.Part, sent after the fields from the map.
     */
    @Multipart
    @PUT("services/case/api/v1/hp_case_activities/{activity_id}")
    fun updateCaseActivityWithFileList(
        @Path("activity_id") id: Int,
        @Header( "Authorization") authToken: String?,
        @Query("case_id") caseId: Int,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>?,
        @Part file: MultipartBody.Part?,
        @Part file2: MultipartBody.Part?,
    ): Flowable<GenericResponse<CreateCaseActivityResponse>>

    /**
     * Three file parts. Callers pick this overload when exactly three attachments are ready.
     */
    @Multipart
    @PUT("services/case/api/v1/hp_case_activities/{activity_id}")
    fun updateCaseActivityWithFileList(
        @Path("activity_id") id: Int,
        @Header( "Authorization") authToken: String?,
        @Query("case_id") caseId: Int,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>?,
        @Part file: MultipartBody.Part?,
        @Part file2: MultipartBody.Part?,
        @Part file3: MultipartBody.Part?,
    ): Flowable<GenericResponse<CreateCaseActivityResponse>>

    /**
     * Four file parts. The fields map and the file parts share one multipart body.
     */
    @Multipart
    @PUT("services/case/api/v1/hp_case_activities/{activity_id}")
    fun updateCaseActivityWithFileList(
        @Path("activity_id") id: Int,
        @Header("Authorization") authToken: String?,
        @Query("case_id") caseId: Int,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>?,
        @Part file: MultipartBody.Part?,
        @Part file2: MultipartBody.Part?,
        @Part file3: MultipartBody.Part?,
        @Part file4: MultipartBody.Part?,
    ): Flowable<GenericResponse<CreateCaseActivityResponse>>

    /**
     * Five file parts, the most any overload of this update accepts; more attachments would need
     * another overload or separate calls.
     */
    @Multipart
    @PUT("services/case/api/v1/hp_case_activities/{activity_id}")
    fun updateCaseActivityWithFileList(
        @Path("activity_id") id: Int,
        @Header("Authorization") authToken: String?,
        @Query("case_id") caseId: Int,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>?,
        @Part file: MultipartBody.Part?,
        @Part file2: MultipartBody.Part?,
        @Part file3: MultipartBody.Part?,
        @Part file4: MultipartBody.Part?,
        @Part file5: MultipartBody.Part?,
    ): Flowable<GenericResponse<CreateCaseActivityResponse>>

    /**
     * Creates a case activity, with no activity id in the path. Like the update overloads, the six
     * create overloads differ only in their number of file parts, from none to five.
     */
    @Multipart
    @POST("services/case/api/v1/hp_case_activities")
    fun createCaseActivityWithFileList(
        @Header( "Authorization") authToken: String?,
        @Query("case_id") caseId: Int,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>?
    ): Flowable<GenericResponse<CreateCaseActivityResponse>>

    /**
     * Creates the activity with the text fields from the map plus one file part.
     */
    @Multipart
    @POST("services/case/api/v1/hp_case_activities")
    fun createCaseActivityWithFileList(
        @Header( "Authorization") authToken: String?,
        @Query("case_id") caseId: Int,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>?,
        @Part file: MultipartBody.Part?,
    ): Flowable<GenericResponse<CreateCaseActivityResponse>>

    /**
     * Creates the activity with two file parts appended after the fields.
     */
    @Multipart
    @POST("services/case/api/v1/hp_case_activities")
    fun createCaseActivityWithFileList(
        @Header( "Authorization") authToken: String?,
        @Query("case_id") caseId: Int,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>?,
        @Part file: MultipartBody.Part?,
        @Part file2: MultipartBody.Part?,
    ): Flowable<GenericResponse<CreateCaseActivityResponse>>

    /**
     * Three file parts; the blank line before the closing parenthesis is only layout.
     */
    @Multipart
    @POST("services/case/api/v1/hp_case_activities")
    fun createCaseActivityWithFileList(
        @Header( "Authorization") authToken: String?,
        @Query("case_id") caseId: Int,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>?,
        @Part file: MultipartBody.Part?,
        @Part file2: MultipartBody.Part?,
        @Part file3: MultipartBody.Part?,

        ): Flowable<GenericResponse<CreateCaseActivityResponse>>

    /**
     * Four file parts on the same create endpoint.
     */
    @Multipart
    @POST("services/case/api/v1/hp_case_activities")
    fun createCaseActivityWithFileList(
        @Header( "Authorization") authToken: String?,
        @Query("case_id") caseId: Int,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>?,
        @Part file: MultipartBody.Part?,
        @Part file2: MultipartBody.Part?,
        @Part file3: MultipartBody.Part?,
        @Part file4: MultipartBody.Part?,

        ): Flowable<GenericResponse<CreateCaseActivityResponse>>

    /**
     * Five file parts, the most the create overloads accept.
     */
    @Multipart
    @POST("services/case/api/v1/hp_case_activities")
    fun createCaseActivityWithFileList(
        @Header( "Authorization") authToken: String?,
        @Query("case_id") caseId: Int,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>?,
        @Part file: MultipartBody.Part?,
        @Part file2: MultipartBody.Part?,
        @Part file3: MultipartBody.Part?,
        @Part file4: MultipartBody.Part?,
        @Part file5: MultipartBody.Part?,
    ): Flowable<GenericResponse<CreateCaseActivityResponse>>

    /**
     * The activity id sits in the path and the case id in the query, for example
     * hp_case_activities/4?case_id=31.
     */
    @DELETE("services/case/api/v1/hp_case_activities/{activity_id}")
    fun deleteCaseActivity(
        @Header( "Authorization") authToken: String?,
        @Path("activity_id") activityId: Int,
        @Query("case_id") caseId: Int,
    ): Flowable<GenericResponse<BaseResponse>>

    /**
     * Both ids are non-null Ints, so both query keys are always sent.
     */
    @DELETE("services/case/api/v1/delete_case_file")
    fun deleteCaseFile(
        @Header("Authorization") authToken: String?,
        @Query("case_id") caseId: Int,
        @Query("file_id") fileId: Int
    ): Flowable<GenericResponse<BaseResponse>>

    /**
     * Returns every customer of the reseller as a bare list of CustomerItem; searchCustomerList
     * returns the same element type filtered by a key.
     */
    @GET("services/core/users/api/v1/reseller/mobile_customers")
    fun customerList(
        @Header("Authorization") authToken: String?,
    ): Flowable<GenericResponse<List<CustomerItem>>>

    /**
     * The value is sent as customer_org_id.
     */
    @GET("services/case/api/mobile/v1/customer_cases")
    fun customerCases(
        @Header("Authorization") authToken: String?,
        @Query("customer_org_id") customerId: String?,
    ): Flowable<GenericResponse<List<CasesItem>>>

    /**
     * The value is sent as assigned_user_id. This is the same endpoint as getCasesAssigned, but
     * here the reply decodes as CustomerCaseResponse.
     */
    @GET("services/case/api/mobile/v1/assigned_user_cases")
    fun assignedUserCases(
        @Header("Authorization") authToken: String?,
        @Query("assigned_user_id") customerId: String?,
    ): Flowable<GenericResponse<CustomerCaseResponse>>

    /**
     * The value is sent as assigned_user_id.
     */
    @GET("services/case/api/mobile/v1/case_count")
    fun caseCount(
        @Header("Authorization") authToken: String?,
        @Query("assigned_user_id") customerId: String?,
    ): Flowable<GenericResponse<DashboardCaseCountResponse>>

    /**
     * The reply decodes as CaseDetailResponse, the same type getCaseDetail returns, so the caller
     * can refresh its case view from this result.
     */
    @POST("services/case/api/v1/update_status")
    fun updateCaseStatus(
        @Header("Authorization") authToken: String?,
        @Query("case_id") caseId: Int,
        @Body request: UpdateCaseStatusRequest
    ): Flowable<GenericResponse<CaseDetailResponse>>

    /**
     * A POST with only query parameters, so Retrofit sends an empty body. A null organizationId or
     * userId drops that key.
     */
    @POST("services/case/api/v1/assign_owner")
    fun updateCaseOwner(
        @Header("Authorization") authToken: String?,
        @Query("case_id") caseId: Int,
        @Query("organization_id") organizationId: String?,
        @Query("user_id") userId: String?,

        ): Flowable<GenericResponse<CaseDetailResponse>>

    /**
     * Returns the models supported for cases as a bare list.
     */
    @GET("services/case/api/v1/case_supported_models")
    fun caseSupportedModels(
        @Header("Authorization") authToken: String?,
    ): Flowable<GenericResponse<List<CaseSupportedModels>>>

    /**
     * Posts a non-null CreateHpCaseRequest and decodes the reply into CreateHpCaseResponse.
     */
    @POST("services/case/api/v1/hp_cases")
    fun createNewHpCase(
        @Header( "Authorization") authToken: String?,
        @Body request: CreateHpCaseRequest
    ): Flowable<GenericResponse<CreateHpCaseResponse>>

    /**
     * This endpoint is under a v2 path, unlike the v1 case endpoints around it.
     */
    @POST("services/case/api/v2/elevate_case")
    fun elevateCaseToHp(
        @Header( "Authorization") authToken: String?,
        @Body request: ElevateCaseToHpRequest
    ): Flowable<GenericResponse<ElevateCaseToHpResponse>>

    /**
     * Loads the survey for one site preparation; the id is a non-null Int in the query.
     */
    @GET("services/site_preparation/api/v1/site_preparations/site_preparation_survey")
    fun sitePreparationSurvey(
        @Header("Authorization") authToken: String?,
        @Query("site_prep_id") sitePrepId: Int
    ): Flowable<GenericResponse<SitePrepSurveyResponse>>

      /**
       * The trailing slash in the path is part of the request URL. updateServiceEngineer posts to
       * this same path with a different body and decodes a different reply type.
       */
      @POST("services/site_preparation/api/v1/site_preparations/{site_prep_id}/update_checklist/")
      fun updateCheckList(
          @Header("Authorization") authToken: String?,
          @Path("site_prep_id") sitePrepId: Int?,
          @Body  checklist: Checklist?
      ): Flowable<GenericResponse<SectionInformationResponse>>

      /**
       * Posts an UpdateCustomerContactRequest under the site preparation path and returns
       * UpdateCustomerContactResponse.
       */
      @POST("services/site_preparation/api/v1/site_preparations/{site_prep_id}/update_customer_contact")
      fun updateExistingCustomerContact(
          @Header("Authorization") authToken: String?,
          @Path("site_prep_id") sitePrepId: Int?,
          @Body request: UpdateCustomerContactRequest?
      ): Flowable<GenericResponse<UpdateCustomerContactResponse>>

      /**
       * Shares the update_checklist path with updateCheckList. The UpdateServiceEngineerRequest
       * body and the ServiceEngineerResponse type are what set this call apart.
       */
      @POST("services/site_preparation/api/v1/site_preparations/{site_prep_id}/update_checklist/")
      fun updateServiceEngineer(
          @Header("Authorization") authToken: String?,
          @Path("site_prep_id") sitePrepId: Int?,
          @Body request: UpdateServiceEngineerRequest?
      ): Flowable<GenericResponse<ServiceEngineerResponse>>

      /**
       * Submits the site preparation with a SitePrepSignatureRequest body; the reply is only
       * BaseResponse.
       */
      @POST("services/site_preparation/api/v1/site_preparations/{site_prep_id}/submit")
      fun submitSitePrepSurvey(
          @Header("Authorization") authToken: String?,
          @Path("site_prep_id") sitePrepId: Int?,
          @Body request: SitePrepSignatureRequest?
      ): Flowable<GenericResponse<BaseResponse>>

      /**
       * Posts the UpdatedCheckListRequest to a separate endpoint from the checklist content
       * update.
       */
      @POST("services/site_preparation/api/v1/site_preparations/{site_prep_id}/update_is_checklist_filled")
      fun updateCheckListFilledInfo(
          @Header("Authorization") authToken: String?,
          @Path("site_prep_id") sitePrepId: Int?,
          @Body request: UpdatedCheckListRequest?
      ): Flowable<GenericResponse<BaseResponse>>

      /**
       * The fully qualified CustomerInfo is the survey type, which is a different class from the
       * imported customer CustomerInfo used by getCustomerInfo. The full name has to stay, or the
       * wrong class is picked.
       */
      @POST("services/site_preparation/api/v1/site_preparations/{site_prep_id}/update_operators_information")
      fun updateOperatorsInformation(
          @Header("Authorization") authToken: String?,
          @Path("site_prep_id") sitePrepId: Int?,
          @Body  request: com.ralbevex.reseller.data.model.siteprep.survey.CustomerInfo?,
      ): Flowable<GenericResponse<com.ralbevex.reseller.data.model.siteprep.survey.CustomerInfo>>

    /**
     * Uploads one report part with site_prep_id in the query; uploadSitePrep adds printer_id and
     * decodes a different reply type.
     */
    @Multipart
    @POST("services/site_preparation/api/v1/site_preparations/upload_report")
    fun uploadSitePrepReport(
        @Header("Authorization") authToken: String?,
        @Query("site_prep_id") sitePrepId: Int?,
        @Part report: MultipartBody.Part?

    ): Flowable<GenericResponse<SitePrepReportResponse>>

    /**
     * Same upload path as uploadSitePrepReport, with printer_id added to the query. A null
     * printerId drops that key and leaves only site_prep_id.
     */
    @Multipart
    @POST("services/site_preparation/api/v1/site_preparations/upload_report")
    fun uploadSitePrep(
        @Header("Authorization") authToken: String?,
        @Query("site_prep_id") sitePrepId: Int?,
        @Query("printer_id") printerId: String?,
        @Part report: MultipartBody.Part?

    ): Flowable<GenericResponse<UploadSitePreparationReportForPrinterResponse>>

    /**
     * Returns the languages available for site preparation reports.
     */
    @GET("services/site_preparation/api/v1/site_preparations/languages")
    fun getSitePrepLanguages(

        @Header("Authorization") authToken: String?

    ): Flowable<GenericResponse<SitePrepLanguagesResponse>>

    /**
     * Wrapped in Response so the caller sees the HTTP status of the refresh, for example to tell a
     * rejected refresh apart from a network failure, rather than getting an error signal.
     */
    @POST("services/core/oauth/refresh_token")
    fun refreshToken(
        @Header("Authorization") authToken: String?,
        @Body refreshTokenRequest: RefreshTokenRequest?
    ): Flowable<Response<GenericResponse<AuthResult>>>

    /**
     * Asks whether a model supports case elevation; the model string goes in the model query
     * parameter.
     */
    @GET("services/sc/api/v1/model_supports_elevation")
    fun getCaseElevationSupportedInfo(
        @Header( "Authorization") authToken: String?,
        @Query("model") model: String?
    ): Flowable<GenericResponse<CaseElevationSupportResponse>>

    /**
     * A POST with no body: the priority travels as a query string alongside case_id.
     */
    @POST("services/case/api/v1/set_case_priority")
    fun updateCasePriority(
        @Header( "Authorization") authToken: String?,
        @Query("case_id") caseId: Int,
        @Query("priority") priority: String?
    ): Flowable<GenericResponse<CasePriorityUpdateResponse>>

    /**
     * Reads the invitations endpoint and decodes it into InvitationsResponse.
     */
    @GET("services/core/api/printos/v1/invitations")
    fun getPendingCustomers(
        @Header( "Authorization") authToken: String?,
    ): Flowable<GenericResponse<InvitationsResponse>>

    /**
     * This path has no services prefix and resolves against the base URL as
     * api/v1/user_roles/{org_id}. The path parameter comes before the header in the signature.
     */
    @GET("api/v1/user_roles/{org_id}")
    fun getUserRoles(
        @Path("org_id") orgId: String?,
        @Header( "Authorization") authToken: String? ,
    ): Flowable<GenericResponse<UserRoles>>

    /**
     * Lists users of an organization; a null organizationId drops the query key.
     */
    @GET("services/core/users/api/v1/reseller/users")
    fun getOrganizationUsers(
        @Header("Authorization") authToken: String?,
        @Query("organization_id") organizationId: String?
    ): Flowable<GenericResponse<OrganizationUsersResponse>>

    /**
     * Lists active plans without a customer filter; getActivePlanListForCustomer uses the same
     * endpoint with customer_org_id.
     */
    @GET("services/core/users/api/v1/active_plans")
    fun getActivePlanList(
        @Header( "Authorization") authToken: String?,
    ): Flowable<GenericResponse<ActivePlansResponse>>

    /**
     * Returns the dashboard counts for active plans and end-of-ramp-up surveys in one object.
     */
    @GET("services/core/users/api/v1/mobile_dashboard_kpi_count")
    fun activePlanEORUCount(
        @Header("Authorization") authToken: String?
    ): Flowable<GenericResponse<DashboardActivePlanEORUCountResponse>>

    /**
     * Fetches the service center version information and decodes it into ServiceCenterVersion.
     */
    @GET("services/sc/api/v1/mobile_app_version")
    fun getServiceCenterVersion(
        @Header( "Authorization") authToken: String?,
    ): Flowable<GenericResponse<ServiceCenterVersion>>

    /**
     * Fetches the plan details for a device, sent under the device_id query key.
     */
    @GET("services/pricebook/api/v1/mobile_printer_plan_details")
    fun getPlanDetails(
        @Header( "Authorization") authToken: String?,
        @Query("device_id") deviceId: String?
    ): Flowable<GenericResponse<PrinterPlanDetailResponse>>

    /**
     * This overload takes four arguments and hits eoi_product_information, returning
     * EoiDetailsResponse. The three-argument getEoiDetails targets get_eoi instead; Kotlin picks
     * between them by argument count.
     */
    @GET("services/eoi/api/v1/eoi_product_information")
    fun getEoiDetails(
        @Header("Authorization") authToken: String?,
        @Query("product_number") productNumber: String?,
        @Query("printer_survey_id") printerSurveyId: String?,
        @Query("serial_number") serialNumber: String?
    ): Flowable<GenericResponse<EoiDetailsResponse>>

    /**
     * Posts the same EoiSurveyDetailRequest as saveAndSubmitEoi, but to save_eoi_details.
     */
    @POST("services/eoi/api/v1/save_eoi_details")
    fun updateEoiSurveyDetails(
        @Header("Authorization") authToken: String?,
        @Body request: EoiSurveyDetailRequest
    ): Flowable<GenericResponse<EoiSurveyUpdatedResponse>>

    /**
     * The survey id is a non-null Int in the query, and the signature goes in the body.
     */
    @POST("services/eoi/api/v1/save_survey_details")
    fun submitEoiSignature(
        @Header("Authorization") authToken: String?,
        @Query("printer_survey_id") printerSurveyId: Int,
        @Body request: EoiSignatureRequest?
    ): Flowable<GenericResponse<EoiSignatureResponse>>

    /**
     * A POST with no body; the survey to submit is chosen only by printer_survey_id.
     */
    @POST("services/eoi/api/v1/submit_eoi_form")
    fun submitEoiSurvey(
        @Header("Authorization") authToken: String?,
        @Query("printer_survey_id") printerSurveyId: Int
    ): Flowable<GenericResponse<BaseResponse>>

    /**
     * The page number is a non-null Int, so page=1, page=2 and so on are always sent.
     */
    @GET("services/core/users/api/v1/eois")
    fun getEndOfInstallation(
        @Header( "Authorization") authToken: String?,
        @Query("page") page:Int
    ): Flowable<GenericResponse<EOIResponse>>

    /**
     * Returns the pending invitations count for the dashboard.
     */
    @GET("services/core/api/printos/v1/invitations/pending_invitations_count")
    fun pendingInvitationsCount(
        @Header("Authorization") authToken: String?
    ): Flowable<GenericResponse<DashboardPendingInvitationsCountResponse>>

    /**
     * The organization id is sent as seller_organization_id.
     */
    @GET("services/core/users/api/v1/eoi_and_site_prep_count")
    fun eoiSitePrepCount(
        @Header("Authorization") authToken: String?,
        @Query("seller_organization_id") organizationId: String?
    ): Flowable<GenericResponse<DashboardPendingEoiSiteCountResponse>>

    /**
     * Finds the case of an alert by action id, while getCaseOfProactiveAction below finds one from
     * the alert's own fields; both decode into CaseOfAlertResponse.
     */
    @GET("services/case/api/v1/hp_case_of_alert")
    fun getCaseOfAlert(
        @Header("Authorization") authToken: String?,
        @Query("action_id") actionId: String?
    ): Flowable<GenericResponse<CaseOfAlertResponse>>

    /**
     * Identifies the alert by four query values; any that are null are dropped from the URL.
     */
    @GET("services/case/api/v1/case_id_from_alert")
    fun getCaseOfProactiveAction(
        @Header("Authorization") authToken: String?,
        @Query("error_code") errorCode: String?,
        @Query("timestamp") timestamp: String?,
        @Query("event_name") eventName: String?,
        @Query("device_id") deviceId: String?
    ): Flowable<GenericResponse<CaseOfAlertResponse>>

    /**
     * Returns the customers list used for proactive actions, decoded into
     * ProactiveActionCustomersResponse.
     */
    @GET("services/core/users/api/v1/get_customers")
    fun getProactiveActionsCustomerList(
        @Header("Authorization") authToken: String?,
    ): Flowable<GenericResponse<ProactiveActionCustomersResponse>>

    /**
     * For Kotlin callers, status defaults to "Closed", so the history returns closed actions
     * unless they pass another status. Passing null drops the key entirely.
     */
    @GET("services/seals/api/v1/actions_history")
    fun getProactiveActionsHistory(
        @Header("Authorization") authToken: String?,
        @Query("product_number") productNumber: String?,
        @Query("serial_number") serialNumber: String?,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
        @Query("status") status: String? = "Closed"
    ): Flowable<GenericResponse<CaseProactiveActionResponse>>

    /**
     * Same product and serial query as getProactiveActionsHistory, without a date range or status,
     * on the actions path.
     */
    @GET("services/seals/api/v1/actions")
    fun getCaseProactiveActions(
        @Header("Authorization") authToken: String?,
        @Query("product_number") productNumber: String?,
        @Query("serial_number") serialNumber: String?,
    ): Flowable<GenericResponse<CaseProactiveActionResponse>>

    /**
     * The value is sent as id.
     */
    @GET("services/core/users/api/v1/customer_actions")
    fun getCustomerProactiveActions(
        @Header("Authorization") authToken: String?,
        @Query("id") customerId: String?,
    ): Flowable<GenericResponse<List<ProactiveActionCustomerPrintersResponse>>>

    /**
     * origin=mobile is fixed in the path string, and Retrofit appends the action_id query after
     * it, giving get_solution?origin=mobile&action_id=X.
     */
    @GET("services/seals/api/v1/get_solution?origin=mobile")
    fun getTroubleshootingSolution(
        @Header("Authorization") authToken: String?,
        @Query("action_id") actionId: String?,
    ): Flowable<GenericResponse<ProactiveActionSolutionResponse>>


    /**
     * This overload takes the alert id in the path and printer_id as a query after the fixed
     * origin=mobile. It decodes AlertDetailResponse, not the proactive solution type.
     */
    @GET("services/seals/api/v1/alerts/{alert_id}/get_solution?origin=mobile")
    fun getTroubleshootingSolution(
        @Header("Authorization") authToken: String?,
        @Path("alert_id") alertId: Int?,
        @Query("printer_id") printerId: String?,
    ): Flowable<GenericResponse<AlertDetailResponse>>

    /**
     * The action id travels in the query while the close details go in the non-null body.
     */
    @POST("services/seals/api/v1/close_action")
    fun closeProactiveAction(
        @Header("Authorization") authToken: String?,
        @Query("action_id") actionId: String?,
        @Body request: ProactiveCloseActionRequest
    ): Flowable<GenericResponse<BaseResponse>>

    /**
     * The value is sent as the action_id path segment. The call sends no body, so Retrofit posts
     * an empty one.
     */
    @POST("services/seals/api/v1/alerts/{action_id}/solve_error")
    fun solveAlert(
        @Header("Authorization") authToken: String?,
        @Path("action_id") alertId: String?,
    ): Flowable<GenericResponse<SolveAlertResponse>>

    /**
     * Returns the proactive alert count for the dashboard, decoded into
     * DashboardAlertCountResponse.
     */
    @GET("services/seals/api/v1/alerts/proactive_alerts_count")
    fun proactiveAlertsCount(
        @Header("Authorization") authToken: String?
    ): Flowable<GenericResponse<DashboardAlertCountResponse>>

    /**
     * Chat with the agent is keyed by case_id, while getCaseChatWithCustomer sends the same case
     * id under the key id.
     */
    @GET("services/case/api/v1/cdax_chats")
    @JvmSuppressWildcards
    fun getCaseChatWithHpAgent(
        @Header( "Authorization") authToken: String?,
        @Query("case_id") caseId: Int
    ): Flowable<GenericResponse<CaseChatWithHpAgentResponse>>

    /**
     * Sends a chat message on the agent channel; sendCaseChatToCustomer posts the same request
     * type to append_case_chat.
     */
    @POST("services/case/api/v1/append_cdax_chat")
    @JvmSuppressWildcards
    fun sendCaseChatToHpAgent(
        @Header( "Authorization") authToken: String?,
        @Query("case_id") caseId: Int,
        @Body body: CaseChatSendRequest,
    ): Flowable<GenericResponse<CaseChatSendResponse>>

    /**
     * Sends a message on the customer channel, with the same body and reply types as the agent
     * chat.
     */
    @POST("services/case/api/v1/append_case_chat")
    @JvmSuppressWildcards
    fun sendCaseChatToCustomer(
        @Header( "Authorization") authToken: String?,
        @Query("case_id") caseId: Int,
        @Body body: CaseChatSendRequest,
    ): Flowable<GenericResponse<CaseChatSendResponse>>

    /**
     * The case id is sent as id here, unlike the case_id key used by the agent chat.
     */
    @GET("services/case/api/v1/hp_case_chats")
    @JvmSuppressWildcards
    fun getCaseChatWithCustomer(
        @Header( "Authorization") authToken: String?,
        @Query("id") caseId: Int
    ): Flowable<GenericResponse<CaseChatWithCustomerResponse>>

    @HTTP(method = "DELETE", path = "services/sc/api/v1/logout", hasBody = true)
    fun logout(
        @Header("Authorization") authToken: String?,
        @Body request: LogoutRequest
    ): Flowable<Any>

    /**
     * Same endpoint as getActivePlanList. A null organizationId drops customer_org_id, which makes
     * the request identical to the unfiltered call.
     */
    @GET("services/core/users/api/v1/active_plans")
    fun getActivePlanListForCustomer(
        @Header("Authorization") authToken: String?,
        @Query("customer_org_id") organizationId: String?
    ): Flowable<GenericResponse<ActivePlansResponse>>


    /**
     * The value is sent as the customer_id path segment.
     */
    @GET("services/core/users/api/v1/customers/{customer_id}/customer_device_status")
    fun getCustomerStatus(
        @Header("Authorization") authToken: String?,
        @Path("customer_id") organizationId: String?
    ): Flowable<GenericResponse<List<CustomerStatusDetail>>>

    /**
     * The value is sent as the customer_id path segment; the reply is a single SiteItem.
     */
    @GET("services/core/users/api/v1/customers/{customer_id}/default_site")
    fun getDefaultCustomerSite(
        @Header ("Authorization") authToken: String?,
        @Path ("customer_id") organizationId: String?
    ): Flowable<GenericResponse<SiteItem>>

    /**
     * Returns the reseller's printer limit, with no parameters besides the header.
     */
    @GET("services/core/users/api/v1/reseller_printer_limit")
    fun resellerPrinterLimit(
        @Header ("Authorization") authToken: String?,
    ):Flowable<GenericResponse<ResellerPrinterLimitResponse>>

    /**
     * Posts a non-null ResendInvitationRequest and decodes the reply into
     * ResendInvitationResponse.
     */
    @POST("services/core/api/printos/v1/invitations/resend_invitations")
    fun resendInvitations(
        @Header ("Authorization") authToken: String?,
        @Body request: ResendInvitationRequest
    ):Flowable<GenericResponse<ResendInvitationResponse>>

    /**
     * The site id is an Int sent as the id query, for example id=5; a null value drops it.
     */
    @POST("services/sc/api/v1/activate_filter")
    fun activateFilter(
        @Header("Authorization") authToken: String?,
        @Query("id") orgSiteId: Int?
    ):Flowable<GenericResponse<SaveCoverageAreaResponse>>

    /**
     * Pages through end-of-ramp-up surveys; the page number is always sent.
     */
    @GET("services/eoi/api/v1/rampup_surveys")
    fun getEndOfRampUp(
        @Header( "Authorization") authToken: String?,
        @Query("page") page: Int
    ): Flowable<GenericResponse<EORUResponse>>

    /**
     * Adds a search string to the paging of getEndOfRampUp; a null search drops that key.
     */
    @GET("services/eoi/api/v1/rampup_surveys/search_rampup_surveys")
    fun searchEndOfRampUp(
        @Header( "Authorization") authToken: String?,
        @Query("search") search: String?,
        @Query("page") page: Int
    ): Flowable<GenericResponse<EORUResponse>>

    /**
     * The value is sent as search.
     */
    @GET("services/core/users/api/v1/search_eois")
    fun searchEndOfInstallation(
        @Header( "Authorization") authToken: String?,
        @Query("search") productNumber: String?,
        @Query("page") page: Int
    ): Flowable<GenericResponse<EOIResponse>>

    /**
     * The value is sent as the customer_id path segment.
     */
    @GET("services/core/users/api/v1/customer/{customer_id}")
    fun getCustomerDetail(
        @Header( "Authorization") authToken: String?,
        @Path("customer_id") eoruId: String?
    ): Flowable<GenericResponse<CustomerDetailResponse>>

    /**
     * The value is sent as the customer_id path segment; the reply holds the customer's counts,
     * not the customer record.
     */
    @GET("services/core/users/api/v1/customers/{customer_id}/mobile_customer_kpi_info")
    fun getCustomerDetailCount(
        @Header( "Authorization") authToken: String?,
        @Path("customer_id") eoruId: String?
    ): Flowable<GenericResponse<CustomerDetailCountResponse>>

    /**
     * The value is sent as search_key; the reply uses the same element type as customerList.
     */
    @GET("services/core/users/api/v1/search_customers")
    fun searchCustomerList(
        @Header( "Authorization") authToken: String?,
        @Query("search_key") searchKey: String?
    ): Flowable<GenericResponse<List<CustomerItem>>>

    /**
     * Fetches the current user for the token and decodes it into LoginResponse.
     */
    @GET("services/core/users/api/v1/me")
    fun getUserDetails(
        @Header( "Authorization") authToken: String?,
    ): Flowable<GenericResponse<LoginResponse>>

    /**
     * Returns the job titles list, with no parameters besides the header.
     */
    @GET("services/core/users/api/v1/job_titles")
    fun getJobTitleList(
        @Header("Authorization") authToken: String?
    ): Flowable<GenericResponse<JobTitleResponse>>

    /**
     * The contact id is sent as customer_contact_id.
     */
    @GET("services/core/users/api/v1/contact_info")
    fun getCaseContactInfo(
        @Header("Authorization") authToken: String?,
        @Query("customer_contact_id") contactId: String?
    ): Flowable<GenericResponse<CaseContactInfoResponse>>

    /**
     * PUT with the user id as a path segment; the reply is the stored User.
     */
    @PUT("services/core/api/printos/v1/sellers/{user_id}")
    fun updateUserDetails(
        @Header("Authorization") authToken: String?,
        @Path("user_id") userId: String?,
        @Body request: UserProfileUpdateRequest
    ): Flowable<GenericResponse<User>>

    /**
     * A multipart upload with three query values, the text fields from the map and one file part.
     * A null fileType or organizationId drops that key.
     */
    @Multipart
    @POST("services/case/api/v1/upload_case_file")
    fun uploadCaseFile(
        @Header("Authorization") authToken: String?,
        @Query("case_id") caseId: Int,
        @Query("organization_id") organizationId: String?,
        @Query("file_type") fileType: String?,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>?,
        @Part file: MultipartBody.Part?
    ): Flowable<GenericResponse<ElevationCaseFileResponse>>

    /**
     * Posts a non-null EORUDetailRequest and decodes EORUSurveyUpdatedResponse.
     */
    @POST("services/eoi/api/v1/rampup_surveys/save_and_submit_rampup")
    fun saveAndSubmitEORU(
        @Header("Authorization") authToken: String?,
        @Body request: EORUDetailRequest
    ): Flowable<GenericResponse<EORUSurveyUpdatedResponse>>

    /**
     * Reuses AddCustomerPrinterRequest as the body, on the customer_contacts endpoint.
     */
    @POST("services/core/api/mobile/v1/customer_contacts")
    fun createCustomerContact(
        @Header("Authorization") authToken: String?,
        @Body request: AddCustomerPrinterRequest?
    ): Flowable<GenericResponse<CreateCustomerContactResponse>>

    /**
     * Reads the feedback for an action id and decodes it into FeedbackResponse.
     */
    @GET("services/seals/api/v1/feedback")
    fun getFeedback(
        @Header("Authorization") authToken: String?,
        @Query("action_id") actionId: String?
    ): Flowable<GenericResponse<FeedbackResponse>>

    /**
     * Posts the feedback body and decodes the saved result into SavedFeedbackResponse.
     */
    @POST("services/seals/api/v1/save_feedback")
    fun saveFeedback(
        @Header( "Authorization") authToken: String?,
        @Body action: FeedbackRequest?
    ): Flowable<GenericResponse<SavedFeedbackResponse>>

    /**
     * PUT with case_id in the query and the contact change in a non-null body.
     */
    @PUT("services/case/api/v1/update_case_contact")
    fun updateCaseContact(
        @Header("Authorization") authToken: String?,
        @Query("case_id") caseId: Int,
        @Body request: UpdateCaseContactRequest,
    ): Flowable<GenericResponse<BaseResponse>>


    /**
     * Shares the get_alert_solution endpoint and request type with getAlertSolution, but decodes
     * into AlertDetailResponse. The same reply must fit both types.
     */
    @POST("services/seals/api/v1/alerts/get_alert_solution")
    fun getAlertHistoryDetail(
        @Header( "Authorization") authToken: String?,
        @Body request: AlertSolutionRequest?
    ): Flowable<GenericResponse<AlertDetailResponse>>
    /**
     * Same request as getAlertHistoryDetail, decoded into AlertSolutionResponse for the case
     * screens.
     */
    @POST("services/seals/api/v1/alerts/get_alert_solution")
    fun getAlertSolution(
        @Header( "Authorization") authToken: String?,
        @Body request: AlertSolutionRequest?
    ): Flowable<GenericResponse<AlertSolutionResponse>>

    /**
     * Sends product, serial and device id together; any null one is dropped from the query.
     */
    @GET("services/seals/api/v1/printers/maintenance_count")
    fun maintenanceCount(
        @Header("Authorization") authToken: String?,
        @Query("product_number") productNumber: String?,
        @Query("serial_number") serialNumber: String?,
        @Query("device_id") deviceId: String?
    ): Flowable<GenericResponse<MaintenanceCountResponse>>

    /**
     * The Boolean is turned into text, so true goes out as is_polestar_printer=true, and the value
     * is always present.
     */
    @GET("services/seals/api/v1/printers/maintenances")
    fun getPrinterMaintenanceKit(
        @Header("Authorization") authToken: String?,
        @Query("product_number") productNumber: String?,
        @Query("serial_number") serialNumber: String?,
        @Query("is_polestar_printer") isPolestarPrinter: Boolean
    ): Flowable<GenericResponse<MaintenanceKitResponse>>

    /**
     * Decodes the list into ArrayList instead of List; a null organizationId drops that query key.
     */
    @GET("services/seals/api/v1/printers/service_maintenances")
    fun getPrinterMaintenanceList(
        @Header ("Authorization") authToken: String?,
        @Query ("product_number") productNumber: String?,
        @Query ("serial_number") serialNumber: String?,
        @Query ("organization_id") organizationId: String?,
    ): Flowable<GenericResponse<ArrayList<Maintenance>>>

    /**
     * The value is sent as the customer_id path segment. isCase is a String query value, so
     * callers pass its text form.
     */
    @GET("services/core/users/api/v1/customers/{customer_id}/psp_site_printers")
    fun getCustomerPrinters(
        @Header("Authorization") authToken: String?,
        @Path("customer_id") organizationId: String?,
        @Query("is_case") isCase: String?
    ): Flowable<GenericResponse<List<CustomerPrinterResponse>>>

    /**
     * Uses the same product and serial query as getPrinterMaintenanceKit and the same
     * MaintenanceKitResponse type, on the recommended_maintenances path.
     */
    @GET("services/seals/api/v1/printers/recommended_maintenances")
    fun getPrinterRecommendedMaintenance(
        @Header( "Authorization") authToken: String?,
        @Query("product_number") productNumber: String?,
        @Query("serial_number") serialNumber: String?,
    ): Flowable<GenericResponse<MaintenanceKitResponse>>

    }
