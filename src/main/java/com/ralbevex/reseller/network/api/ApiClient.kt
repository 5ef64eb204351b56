/*
 * Wraps the injected ApiService so callers reach every backend call through one object. Each
 * method forwards its arguments to one ApiService method and returns that method's Flowable
 * without subscribing, mapping or caching it. The auth token comes in as a nullable String on
 * nearly every call and is passed on as given. A few methods choose between two service methods
 * based on a flag, a null file part or a caseId value, and several reorder arguments because the
 * service's parameter order differs from the wrapper's. The only state is the apiService
 * reference, so calls share nothing here and need no particular order; most results arrive inside
 * GenericResponse, while a few add a retrofit Response wrapper or come back bare.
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
import com.ralbevex.reseller.data.model.cases.UpdateCasePriorityRequest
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

import java.util.ArrayList

import retrofit2.Response

/**
 * Holds only the apiService reference. Nothing is transformed on the way through, so every
 * emission and every error a caller sees on the returned Flowable comes directly from the service
 * method, and any retry, threading or error mapping has to be added by the caller.
 */
class ApiClient(private val apiService: ApiService) {

    /**
     * Named arguments fix which String goes where on the service call. The result is wrapped in
     * Response around GenericResponse, unlike most calls in this class.
     */
    fun refreshToken(
        token: String?,
        refreshTokenRequest: RefreshTokenRequest?
    ): Flowable<Response<GenericResponse<AuthResult>>> =
        apiService.refreshToken(
            authToken = token,
            refreshTokenRequest = refreshTokenRequest
        )

    /**
     * The result is typed Flowable<Any>, so callers get no typed body and need a cast to read one.
     * The LogoutRequest must be non-null, while the token may be null; both go to the service in
     * the same order.
     */
    fun logout(
        authToken: String?,
        request: LogoutRequest
    ): Flowable<Any> =
        apiService.logout(authToken, request)

    /**
     * No user id is passed. Only the token reaches the service, so the LoginResponse returned
     * depends entirely on which token the caller supplies.
     */
    fun getUserDetails(token: String?): Flowable<GenericResponse<LoginResponse>> =
        apiService.getUserDetails(token)

    /**
     * This is the unfiltered counterpart of searchCustomerList. Both return List<CustomerItem>
     * inside GenericResponse, so one list adapter can display either result without conversion.
     */
    fun customerList(token: String?): Flowable<GenericResponse<List<CustomerItem>>> =
        apiService.customerList(token)

    /**
     * searchText may be null and is forwarded unchanged. Nothing here trims it, checks a minimum
     * length or skips empty text, so any such rule must live in the caller.
     */
    fun searchCustomerList(
        token: String?,
        searchText: String?
    ): Flowable<GenericResponse<List<CustomerItem>>> =
        apiService.searchCustomerList(token, searchText)

    /**
     * Returns the same List<CasesItem> shape as getCaseList, but this method is keyed by a
     * customerId while getCaseList is keyed by an orgId. Swapping the two ids between the methods
     * still compiles, because both are nullable Strings.
     */
    fun customerCases(
        authToken: String?,
        customerId: String?
    ): Flowable<GenericResponse<List<CasesItem>>> =
        apiService.customerCases(authToken, customerId)

    /**
     * Takes the same userId input as getAssignedCases but returns a single CustomerCaseResponse
     * rather than a list. Keep the two apart when changing callers, because their result types are
     * not interchangeable.
     */
    fun assignedUserCases(
        authToken: String?,
        userId: String?
    ): Flowable<GenericResponse<CustomerCaseResponse>> =
        apiService.assignedUserCases(authToken, userId)

    /**
     * The wrapper name differs from the service method it calls, getCasesAssigned. Search for that
     * name when tracing this call into ApiService.
     */
    fun getAssignedCases(
        authToken: String?,
        userId: String?
    ): Flowable<GenericResponse<List<AssignedCases>>> =
        apiService.getCasesAssigned(authToken, userId)

    /**
     * Of the dashboard counts, only this one and eoiSitePrepCount send an orgId. The plan,
     * invitation and alert counts below take the token alone.
     */
    fun caseCount(
        authToken: String?,
        orgId: String?
    ): Flowable<GenericResponse<DashboardCaseCountResponse>> =
        apiService.caseCount(authToken, orgId)

    /**
     * Takes only the token; no organisation or user id is added here, so the scope of the count is
     * set by the token.
     */
    fun activePlanEORUCount(
        authToken: String?
    ): Flowable<GenericResponse<DashboardActivePlanEORUCountResponse>> =
        apiService.activePlanEORUCount(authToken)

    fun pendingInvitationsCount(
        authToken: String?
    ): Flowable<GenericResponse<DashboardPendingInvitationsCountResponse>> =
        apiService.pendingInvitationsCount(authToken)

    fun proactiveAlertsCount(
        authToken: String?
    ): Flowable<GenericResponse<DashboardAlertCountResponse>> =
        apiService.proactiveAlertsCount(authToken)

    fun getCaseList(
        authToken: String?,
        orgId: String?
    ): Flowable<GenericResponse<List<CasesItem>>> =
        apiService.getCaseList(authToken, orgId)

    /**
     * caseId is a non-null Int here, while many other ids in this class are nullable Strings. A
     * caller that holds the id as text must parse it before calling.
     */
    fun getCaseDetail(
        authToken: String?,
        caseId: Int
    ): Flowable<GenericResponse<CaseDetailResponse>> =
        apiService.getCaseDetail(authToken, caseId)


    /**
     * actionId is a non-null String sent with the token. closeProactiveAction keys on the same
     * kind of id, but it also sends a body.
     */
    fun solveAlert(
        authToken: String?,
        actionId: String
    ): Flowable<GenericResponse<SolveAlertResponse>> =
        apiService.solveAlert(authToken, actionId)

    /**
     * Sends the actionId and the ProactiveCloseActionRequest body together. The result is the
     * generic BaseResponse, so callers can only check the envelope and not read any
     * action-specific data.
     */
    fun closeProactiveAction(
        authToken: String?,
        actionId: String,
        closeActionRequest: ProactiveCloseActionRequest
    ): Flowable<GenericResponse<BaseResponse>> =
        apiService.closeProactiveAction(authToken, actionId, closeActionRequest)

    /**
     * Both the token and the request may be null and are forwarded unchanged. The
     * GenericResponse<Any> result carries no typed payload.
     */
    fun notificationRequest(
        authToken: String?,
        notificationRequest: NotificationRequest?
    ): Flowable<GenericResponse<Any>> =
        apiService.notificationRequest(authToken, notificationRequest)

    /**
     * The detail and count calls use the same pair of nullable token and customerId. A screen that
     * needs both must issue two separate calls and combine their results itself.
     */
    fun getCustomerDetail(
        authToken: String?,
        customerId: String?
    ): Flowable<GenericResponse<CustomerDetailResponse>> =
        apiService.getCustomerDetail(authToken, customerId)

    fun getCustomerDetailCount(authToken: String?, customerId: String?): Flowable<GenericResponse<CustomerDetailCountResponse>> =
        apiService.getCustomerDetailCount(authToken, customerId)

    /**
     * Unlike getCustomerDetail, the customerId here is non-null, and the result is a list of
     * CustomerStatusDetail rather than a single object.
     */
    fun getCustomerStatus(
        authToken: String?,
        customerId: String
    ): Flowable<GenericResponse<List<CustomerStatusDetail>>> =
        apiService.getCustomerStatus(authToken, customerId)

    /**
     * Takes the same EoiSurveyDetailRequest and returns the same EoiSurveyUpdatedResponse as
     * saveAndSubmitEoi. The only difference is which service method is called, so pick the method
     * by the endpoint wanted, not by the types.
     */
    fun updateEoiSurveyDetails(
        authToken: String?,
        eoiSurveyDetailRequest: EoiSurveyDetailRequest
    ): Flowable<GenericResponse<EoiSurveyUpdatedResponse>> =
        apiService.updateEoiSurveyDetails(authToken, eoiSurveyDetailRequest)

    /**
     * The service receives printerId first and the token second, which is the reverse of this
     * wrapper's parameter order. Both are nullable Strings, so the compiler would not catch a
     * swap; keep this ordering if either signature changes.
     */
    fun getUserRoles(
        authToken: String?,
        printerId: String?
    ): Flowable<GenericResponse<UserRoles>> = apiService.getUserRoles(printerId, authToken)

    /**
     * All five values are nullable Strings and are forwarded in the order given. The dates are not
     * formatted or checked against each other, so the caller must already supply the format the
     * service expects. The result type is shared with getCaseProactiveActions.
     */
    fun getProactiveActionsHistory(
        authToken: String?,
        printerId: String?,
        printerModel: String?,
        startDate: String?,
        endDate: String?
    ): Flowable<GenericResponse<CaseProactiveActionResponse>> = apiService.getProactiveActionsHistory(
        authToken, printerId , printerModel, startDate, endDate
    )

    /**
     * The request is non-null and goes straight to the service. This is the EORU counterpart of
     * saveAndSubmitEoi, with its own request and response types.
     */
    fun saveAndSubmitEORU(
        authToken: String?,
        eoruSurveyDetailRequest: EORUDetailRequest
    ): Flowable<GenericResponse<EORUSurveyUpdatedResponse>> = apiService.saveAndSubmitEORU(authToken, eoruSurveyDetailRequest)

    /**
     * Keyed by a nullable printerId. The result is a single PrinterContract inside the envelope.
     */
    fun getPrinterContract(
        authToken: String?,
        printerId: String?
    ): Flowable<GenericResponse<PrinterContract>> =
        apiService.getPrinterContract(authToken, printerId)

    /**
     * The service method is named updateUserDetails, not updateUserProfile. userId must be
     * non-null, and the result carries the updated User.
     */
    fun updateUserProfile(
        authToken: String?,
        userId: String,
        userProfileRequest: UserProfileUpdateRequest
    ): Flowable<GenericResponse<User>> {
        return apiService.updateUserDetails(authToken, userId, userProfileRequest)
    }

    /**
     * Keyed by assetId rather than printerId. Both ids are nullable Strings, so passing the wrong
     * one still compiles.
     */
    fun getPlanDetails(
        authToken: String?,
        assetId: String?
    ): Flowable<GenericResponse<PrinterPlanDetailResponse>> =
        apiService.getPlanDetails(authToken, assetId)

    /**
     * This is the only method here that takes no auth token. secretKey, placeId and fields go
     * straight to the service, and the result is a bare PlaceDetailResponse with no
     * GenericResponse envelope, so envelope-based success checks used elsewhere do not apply to
     * it.
     */
    fun getPlaceDetail(
        secretKey: String?,
        placeId: String?,
        fields: String?
    ): Flowable<PlaceDetailResponse> {
        return apiService.getPlaceDetail(secretKey, placeId, fields)
    }

    /**
     * Keyed by a nullable printerId, the same key used by getRampUpStatus below; the two calls
     * return unrelated response types.
     */
    fun getPrinterPrintCare(
        authToken: String?,
        printerId: String?
    ): Flowable<GenericResponse<PrinterPrintCareResponse>> {
        return apiService.getPrinterPrintCare(authToken, printerId)
    }

    fun getRampUpStatus(
        authToken: String?,
        printerId: String?
    ): Flowable<GenericResponse<RampUpStatusResponse>> {
        return apiService.getRampUpStatus(authToken, printerId)
    }

    /**
     * Returns the plan list for whatever the token scopes it to. getActivePlanListForCustomer
     * returns the same ActivePlansResponse for one customer organisation.
     */
    fun getActivePlanList(
        authToken: String?
    ): Flowable<GenericResponse<ActivePlansResponse>> {
        return apiService.getActivePlanList(authToken)
    }

    /**
     * customerOrgId is non-null, unlike most ids here, so a caller with a nullable id must resolve
     * it before calling.
     */
    fun getActivePlanListForCustomer(
        authToken: String?,
        customerOrgId: String
    ): Flowable<GenericResponse<ActivePlansResponse>> {
        return apiService.getActivePlanListForCustomer(authToken, customerOrgId)
    }

    /**
     * The request may be null and is forwarded as is. The saved result comes back as
     * SavedFeedbackResponse, which differs from the FeedbackResponse that getFeedback reads.
     */
    fun saveFeedback(
        authToken: String?,
        request: FeedbackRequest?
    ): Flowable<GenericResponse<SavedFeedbackResponse>> {
        return apiService.saveFeedback(authToken, request)
    }

    fun getFeedback(
        authToken: String?,
        printerId: String?
    ): Flowable<GenericResponse<FeedbackResponse>> {
        return apiService.getFeedback(authToken, printerId)
    }

    /**
     * productNumber and serialNumber are both non-null, while startDate may be null. The result is
     * a java.util.ArrayList of Maintenance, which is why that import appears at the top of the
     * file.
     */
    fun getPrinterMaintenanceList(
        authToken: String?,
        productNumber: String,
        serialNumber: String,
        startDate: String?
    ): Flowable<GenericResponse<ArrayList<Maintenance>>> {
        return apiService.getPrinterMaintenanceList(
            authToken,
            productNumber,
            serialNumber,
            startDate
        )
    }

    /**
     * Forwards the shouldRefresh flag unchanged as the last argument.
     * getPrinterRecommendedMaintenance returns the same MaintenanceKitResponse type but sends no
     * flag.
     */
    fun getPrinterMaintenanceKit(
        authToken: String?,
        productNumber: String?,
        serialNumber: String?,
        shouldRefresh: Boolean
    ): Flowable<GenericResponse<MaintenanceKitResponse>> {
        return apiService.getPrinterMaintenanceKit(
            authToken,
            productNumber,
            serialNumber,
            shouldRefresh
        )
    }

    /**
     * Calls the service method getOrderPartDetails, plural. All three ids are non-null and are
     * passed in the order partnerId, orgName, orgId.
     */
    fun getOrderPartDetail(
        authToken: String?,
        partnerId: String,
        orgName: String,
        orgId: String
    ): Flowable<GenericResponse<OrderPartResponse>> {
        return apiService.getOrderPartDetails(authToken, partnerId, orgName, orgId)
    }

    /**
     * Takes the same five-argument shape as getStatusHistory: token, product, serial, start and
     * end. The values are forwarded in that order without any checks.
     */
    fun getAlertHistory(
        authToken: String?,
        productNumber: String?,
        serialNumber: String?,
        startDate: String?,
        endDate: String?
    ): Flowable<GenericResponse<List<AlertHistory>>> {
        return apiService.getAlertHistory(
            authToken,
            productNumber,
            serialNumber,
            startDate,
            endDate
        )
    }

    /**
     * The AlertSolutionRequest may be null here, while getAlertSolution requires a non-null one.
     * Both methods share the request type but return different responses.
     */
    fun getAlertHistoryDetail(
        authToken: String?,
        alertSolutionRequest: AlertSolutionRequest?
    ): Flowable<GenericResponse<AlertDetailResponse>> {
        return apiService.getAlertHistoryDetail(authToken, alertSolutionRequest)
    }

    fun getAlertSolution(
        authToken: String?,
        alertSolutionRequest: AlertSolutionRequest
    ): Flowable<GenericResponse<AlertSolutionResponse>> {
        return apiService.getAlertSolution(authToken, alertSolutionRequest)
    }

    /**
     * The closing parenthesis is indented differently, but the arguments are still passed to the
     * service in declaration order.
     */
    fun getStatusHistory(
        authToken: String?,
        productNumber: String?,
        serialNumber: String?,
        startDate: String?,
        endDate: String?
        ): Flowable<GenericResponse<StatusHistory>> {
        return apiService.getStatusHistory(
            authToken,
            productNumber,
            serialNumber,
            startDate,
            endDate
        )
    }

    /**
     * Keyed by serialNumber alone, without productNumber, unlike most printer calls here.
     */
    fun getCaseCount(
        authToken: String?,
        serialNumber: String?
    ): Flowable<GenericResponse<CaseCount>> {
        return apiService.getCaseCount(authToken, serialNumber)
    }

    /**
     * Returns MaintenanceCount and takes only a serial number. maintenanceCount below is a
     * separate call that also takes productNumber and startDate and returns
     * MaintenanceCountResponse.
     */
    fun getMaintenanceCount(
        authToken: String?,
        serialNumber: String?
    ): Flowable<GenericResponse<MaintenanceCount>> {
        return apiService.getMaintenanceCount(authToken, serialNumber)
    }

    /**
     * Uses the same result type as getPrinterMaintenanceKit but omits the refresh flag.
     */
    fun getPrinterRecommendedMaintenance(
        authToken: String?,
        productNumber: String?,
        serialNumber: String?
    ): Flowable<GenericResponse<MaintenanceKitResponse>> {
        return apiService.getPrinterRecommendedMaintenance(authToken, productNumber, serialNumber)
    }

    fun maintenanceCount(
        authToken: String?,
        productNumber: String?,
        serialNumber: String?,
        startDate: String?
    ): Flowable<GenericResponse<MaintenanceCountResponse>> {
        return apiService.maintenanceCount(authToken, productNumber, serialNumber, startDate)
    }

    /**
     * This method takes serialNumber before productNumber, unlike getPrinterAlertList and most
     * other printer calls here, and it forwards them to getPrinterCases in that same order. Both
     * are non-null Strings, so a swapped call still compiles.
     */
    fun getPrinterCaseList(
        authToken: String?,
        serialNumber: String,
        productNumber: String
    ): Flowable<GenericResponse<PrinterCaseListResponse>> {
        return apiService.getPrinterCases(authToken, serialNumber, productNumber)
    }

    /**
     * Calls the service method getPrinterAlerts. productNumber and serialNumber are non-null, and
     * initial_date may be null.
     */
    fun getPrinterAlertList(
        authToken: String?,
        productNumber: String,
        serialNumber: String,
        initial_date: String?
    ): Flowable<GenericResponse<PrinterAlertsResponse>> {
        return apiService.getPrinterAlerts(authToken, productNumber, serialNumber, initial_date)
    }

    /**
     * Sends printerId together with productNumber and serialNumber, followed by the optional start
     * date.
     */
    fun getPrintHeadHistory(
        authToken: String?,
        printerId: String?,
        productNumber: String?,
        serialNumber: String?,
        initial_date: String?
    ): Flowable<GenericResponse<PrintHeadHistory>> {
        return apiService.getPrintHeadHistory(
            authToken,
            printerId,
            productNumber,
            serialNumber,
            initial_date
        )
    }

    fun getSitePreparations(
        authToken: String?
    ): Flowable<GenericResponse<SitePrepResponse>> {
        return apiService.getSitePreparations(authToken)
    }

    /**
     * Reuses CreateSitePrepRequest as the edit body. The sitePrepId is a non-null String here,
     * while deleteSitePreparation and most other site-prep calls take an Int?.
     */
    fun editSitePreparationInfo(
        authToken: String?,
        sitePrepId: String,
        editSiteRequest: CreateSitePrepRequest
    ): Flowable<GenericResponse<BaseResponse>> {
        return apiService.editSitePreparationInfo(authToken, sitePrepId, editSiteRequest)
    }

    /**
     * The result is CreateSitePrepResponse rather than the BaseResponse returned by the edit call,
     * so callers can read data about the created item.
     */
    fun createSitePrep(
        authToken: String?,
        createRequest: CreateSitePrepRequest
    ): Flowable<GenericResponse<CreateSitePrepResponse>> {
        return apiService.createSitePrep(authToken, createRequest)
    }

    /**
     * This overload and the one below are told apart by their parameters. Three arguments with an
     * Int? alertId and a model reach this version and return AlertDetailResponse.
     */
    fun getTroubleshootingSolution(
        authToken: String?,
        alertId: Int?,
        printerModel: String?
    ): Flowable<GenericResponse<AlertDetailResponse>> =
        apiService.getTroubleshootingSolution(authToken, alertId, printerModel)

    /**
     * Any two-argument call resolves here, with a String? actionId. It returns
     * ProactiveActionSolutionResponse rather than AlertDetailResponse.
     */
    fun getTroubleshootingSolution(
        authToken: String?,
        actionId: String?
    ): Flowable<GenericResponse<ProactiveActionSolutionResponse>> =
        apiService.getTroubleshootingSolution(authToken, actionId)

    /**
     * alertId is a non-null String. getCaseOfProactiveAction returns the same CaseOfAlertResponse
     * type from a different set of keys.
     */
    fun getCaseOfAlert(
        authToken: String?,
        alertId: String
    ): Flowable<GenericResponse<CaseOfAlertResponse>> =
        apiService.getCaseOfAlert(authToken, alertId)

    fun getProactiveActionsCustomerList(
        authToken: String?
    ): Flowable<GenericResponse<ProactiveActionCustomersResponse>> =
        apiService.getProactiveActionsCustomerList(authToken)

    /**
     * customerId is non-null. The result is a list with one entry type,
     * ProactiveActionCustomerPrintersResponse.
     */
    fun getCustomerProactiveActions(
        authToken: String?,
        customerId: String
    ): Flowable<GenericResponse<List<ProactiveActionCustomerPrintersResponse>>> =
        apiService.getCustomerProactiveActions(authToken, customerId)

    fun resellerPrinterLimit(
        authToken: String?
    ): Flowable<GenericResponse<ResellerPrinterLimitResponse>> =
        apiService.resellerPrinterLimit(authToken)

    /**
     * The request may be null. createCustomerContact below sends the same
     * AddCustomerPrinterRequest type to a different service method.
     */
    fun addCustomerPrinter(
        authToken: String?,
        request: AddCustomerPrinterRequest?
    ): Flowable<GenericResponse<AddCustomerPrinterResponse>> =
        apiService.addCustomerPrinter(authToken, request)

    /**
     * Both customerId and printerId may be null and are forwarded in that order.
     */
    fun getCustomerPrinters(
        authToken: String?,
        customerId: String?,
        printerId: String?
    ): Flowable<GenericResponse<List<CustomerPrinterResponse>>> =
        apiService.getCustomerPrinters(authToken, customerId, printerId)

    fun getPrinterProactiveActions(
        authToken: String?,
        printerId: String?
    ): Flowable<GenericResponse<List<ProactiveActionsHistoryResponse>>> =
        apiService.getPrinterProactiveActions(authToken, printerId)

    /**
     * The result is a list of FilterItem. activateFilter takes one filter's Int id.
     */
    fun getFilterList(authToken: String?): Flowable<GenericResponse<List<FilterItem>>> {
        return apiService.getFilterList(authToken)
    }

    /**
     * Calls the service method getAccessories with a non-null model string.
     */
    fun getAccessoryList(authToken: String?, model: String): Flowable<GenericResponse<AccessoriesResponse>> {
        return apiService.getAccessories(authToken, model)
    }

    /**
     * The file part and sitePrepId may be null and are passed through unchanged. No null check
     * chooses a different service overload here, unlike createCaseActivityWithFileList.
     */
    fun uploadSitePrepReport(
        authToken: String?,
        sitePrepId: Int?,
        filePart: MultipartBody.Part?
    ): Flowable<GenericResponse<SitePrepReportResponse>> =
        apiService.uploadSitePrepReport(authToken, sitePrepId, filePart)

    /**
     * Four-argument overload taking String ids. The service receives them in the order
     * productNumber, surveyId, serialNumber. The later overload with an Int? caseId returns
     * PendingEOI instead.
     */
    fun getEoiDetails(
        authToken: String?,
        productNumber: String,
        surveyId: String,
        serialNumber: String
    ): Flowable<GenericResponse<EoiDetailsResponse>> =
        apiService.getEoiDetails(
            authToken, productNumber, surveyId, serialNumber
        )

    /**
     * Takes an Int? id. deleteSitePrepForPrinter is a separate call with its own service method.
     */
    fun deleteSitePreparation(authToken: String?, sitePrepId: Int?): Flowable<GenericResponse<BaseResponse>> =
        apiService.deleteSitePreparation(authToken, sitePrepId)

    /**
     * The case id is forwarded as the case-chat id to getCaseChatWithCustomer.
     */
    fun getCaseChat(
        authToken: String?,
        caseId: Int
    ): Flowable<GenericResponse<CaseChatWithCustomerResponse>> = apiService.getCaseChatWithCustomer(authToken, caseId)

    /**
     * The Int is forwarded as given. This method and the two below share CaseActivitiesResponse
     * and differ only in which service method they call.
     */
    fun getCasePartsActivities(
        authToken: String?,
        sitePrepId: Int
    ): Flowable<GenericResponse<CaseActivitiesResponse>> = apiService.getCasePartsActivities(authToken, sitePrepId)

    fun getOnsiteVisitActivities(
        authToken: String?,
        sitePrepId: Int
    ): Flowable<GenericResponse<CaseActivitiesResponse>> = apiService.getOnsiteVisitActivities(authToken, sitePrepId)

    fun getCaseActivities(
        authToken: String?,
        sitePrepId: Int
    ): Flowable<GenericResponse<CaseActivitiesResponse>> = apiService.getCaseActivities(authToken, sitePrepId)

    /**
     * The five values are forwarded in order: token, customerId, serialNumber, initialDate,
     * endDate.
     */
    fun getCaseOfProactiveAction(
        authToken: String?,
        customerId: String?,
        serialNumber: String?,
        initialDate: String?,
        endDate: String?
    ): Flowable<GenericResponse<CaseOfAlertResponse>> = apiService.getCaseOfProactiveAction(authToken, customerId, serialNumber, initialDate, endDate)

    /**
     * productNumber and serialNumber are non-null. The result type is the same as
     * getProactiveActionsHistory's.
     */
    fun getCaseProactiveActions(
        authToken: String?,
        productNumber: String,
        serialNumber: String
    ): Flowable<GenericResponse<CaseProactiveActionResponse>> =
        apiService.getCaseProactiveActions(authToken, productNumber, serialNumber)

    /**
     * The service method is spelled getSunSpotModels, with a capital S on Spot. Keep that spelling
     * in mind when searching.
     */
    fun getSunspotModels(authToken: String?): Flowable<GenericResponse<SunspotModelsResponse>> {
        return apiService.getSunSpotModels(authToken)
    }

    /**
     * Returns DefineCoverageResponse, the same type as coverageFilterOptions, but sends no
     * organisation id.
     */
    fun getMobileModels(authToken: String?): Flowable<GenericResponse<DefineCoverageResponse>> {
        return apiService.getMobileModels(authToken)
    }

    /**
     * filterID may be null and is sent as is. The result is SaveCoverageAreaResponse.
     */
    fun activateFilter(authToken: String?, filterID: Int?): Flowable<GenericResponse<SaveCoverageAreaResponse>> {
        return apiService.activateFilter(authToken, filterID)
    }

    fun coverageFilterOptions(authToken: String?, organizationID: String?): Flowable<GenericResponse<DefineCoverageResponse>> {
        return apiService.coverageFilterOptions(authToken, organizationID)
    }

    /**
     * The request comes first and the token second, in both this signature and the service call.
     */
    fun saveCoveragePreference(saveCoveragePrefRequest: SaveCoveragePrefRequest, authToken: String?): Flowable<GenericResponse<SaveCoverageResponse>> {
        return apiService.saveCoveragePreference(saveCoveragePrefRequest, authToken)
    }

    // The service takes the activity id before the case id
    fun deleteCaseActivity(authToken: String?, caseId: Int, activityId: Int): Flowable<GenericResponse<BaseResponse>> =
        apiService.deleteCaseActivity(
            authToken,
            activityId,
            caseId
        )

    /**
     * Unlike deleteCaseActivity, this call keeps the wrapper's order, caseId then fileId, when it
     * calls the service.
     */
    fun deleteCaseFile(authToken: String?, caseId: Int, fileId: Int): Flowable<GenericResponse<BaseResponse>> =
        apiService.deleteCaseFile(
            authToken,
            caseId,
            fileId
        )

    /**
     * A null file selects the service overload that has no file part, so only activityData is
     * sent. A non-null file adds the part. For example, file = null calls the three-argument
     * service method with the token, caseId and activityData.
     */
    fun createCaseActivityWithFileList(
        authToken: String?,
        caseId: Int,
        activityData: Map<String, RequestBody>?,
        file: MultipartBody.Part?
    ): Flowable<GenericResponse<CreateCaseActivityResponse>> {
        return if(file != null) {
            apiService.createCaseActivityWithFileList(
                authToken,
                caseId,
                activityData,
                file
            )
        } else {
            apiService.createCaseActivityWithFileList(
                authToken,
                caseId,
                activityData
            )
        }
    }

    /**
     * From two files up, no null check is made. Every part, null or not, is forwarded to the
     * service overload with the same number of file parameters, so the number of parameters picks
     * the overload, not the number of non-null files.
     */
    fun createCaseActivityWithFileList(
        authToken: String?,
        caseId: Int,
        activityData: Map<String, RequestBody>?,
        file1: MultipartBody.Part?,
        file2: MultipartBody.Part?,
    ): Flowable<GenericResponse<CreateCaseActivityResponse>> {
        return apiService.createCaseActivityWithFileList(
            authToken,
            caseId,
            activityData,
            file1,
            file2
        )
    }

    /**
     * Three-file form. It follows the same pass-through rule as the two-file overload.
     */
    fun createCaseActivityWithFileList(
        authToken: String?,
        caseId: Int,
        activityData: Map<String, RequestBody>?,
        file1: MultipartBody.Part?,
        file2: MultipartBody.Part?,
        file3: MultipartBody.Part?,
    ): Flowable<GenericResponse<CreateCaseActivityResponse>> {
        return apiService.createCaseActivityWithFileList(
            authToken,
            caseId,
            activityData,
            file1,
            file2,
            file3,
        )
    }

    /**
     * Four-file form. Each part goes to the service in the same position it has here.
     */
    fun createCaseActivityWithFileList(
        authToken: String?,
        caseId: Int,
        activityData: Map<String, RequestBody>?,
        file1: MultipartBody.Part?,
        file2: MultipartBody.Part?,
        file3: MultipartBody.Part?,
        file4: MultipartBody.Part?,
    ): Flowable<GenericResponse<CreateCaseActivityResponse>> {
        return apiService.createCaseActivityWithFileList(
            authToken,
            caseId,
            activityData,
            file1,
            file2,
            file3,
            file4,
        )
    }

    /**
     * Five-file form. This is the largest of the create overloads, so a sixth attachment would
     * need both a new ApiService method and a new wrapper.
     */
    fun createCaseActivityWithFileList(
        authToken: String?,
        caseId: Int,
        activityData: Map<String, RequestBody>?,
        file1: MultipartBody.Part?,
        file2: MultipartBody.Part?,
        file3: MultipartBody.Part?,
        file4: MultipartBody.Part?,
        file5: MultipartBody.Part?,
    ): Flowable<GenericResponse<CreateCaseActivityResponse>> {
        return apiService.createCaseActivityWithFileList(
            authToken,
            caseId,
            activityData,
            file1,
            file2,
            file3,
            file4,
            file5
        )
    }

    // The service takes the activity id first, followed by the token and the case id
    fun updateCaseActivityWithFileList(
        authToken: String?,
        caseId: Int,
        activityId: Int,
        activityData: Map<String, RequestBody>?,
        file: MultipartBody.Part?
    ): Flowable<GenericResponse<CreateCaseActivityResponse>> =
    if (file != null) {
        // With a non-null file, the five-argument service overload is called with activityId in
        // front and the part at the end.
        apiService.updateCaseActivityWithFileList(
            activityId,
            authToken,
            caseId,
            activityData,
            file
        )
    } else {
        // With a null file, the part is dropped rather than sent as null, which matches the
        // single-file create method.
        apiService.updateCaseActivityWithFileList(
            activityId,
            authToken,
            caseId,
            activityData
        )
    }

    /**
     * Two-file update. Both parts are forwarded as given, null included, after activityId, the
     * token, caseId and activityData.
     */
    fun updateCaseActivityWithFileList(
        authToken: String?,
        caseId: Int,
        activityId: Int,
        activityData: Map<String, RequestBody>?,
        file1: MultipartBody.Part?,
        file2: MultipartBody.Part?
    ): Flowable<GenericResponse<CreateCaseActivityResponse>> =
        apiService.updateCaseActivityWithFileList(
            activityId,
            authToken,
            caseId,
            activityData,
            file1,
            file2
        )

    /**
     * Three-file update. It uses the same argument order and pass-through rule as the two-file
     * form.
     */
    fun updateCaseActivityWithFileList(
        authToken: String?,
        caseId: Int,
        activityId: Int,
        activityData: Map<String, RequestBody>?,
        file1: MultipartBody.Part?,
        file2: MultipartBody.Part?,
        file3: MultipartBody.Part?
    ): Flowable<GenericResponse<CreateCaseActivityResponse>> =
        apiService.updateCaseActivityWithFileList(
            activityId,
            authToken,
            caseId,
            activityData,
            file1,
            file2,
            file3
        )

    /**
     * Four-file update. The parts keep their positions in the service call.
     */
    fun updateCaseActivityWithFileList(
        authToken: String?,
        caseId: Int,
        activityId: Int,
        activityData: Map<String, RequestBody>?,
        file1: MultipartBody.Part?,
        file2: MultipartBody.Part?,
        file3: MultipartBody.Part?,
        file4: MultipartBody.Part?
    ): Flowable<GenericResponse<CreateCaseActivityResponse>> =
        apiService.updateCaseActivityWithFileList(
            activityId,
            authToken,
            caseId,
            activityData,
            file1,
            file2,
            file3,
            file4
        )

    /**
     * Five-file update. It mirrors the five-file create overload apart from the leading
     * activityId.
     */
    fun updateCaseActivityWithFileList(
        authToken: String?,
        caseId: Int,
        activityId: Int,
        activityData: Map<String, RequestBody>?,
        file1: MultipartBody.Part?,
        file2: MultipartBody.Part?,
        file3: MultipartBody.Part?,
        file4: MultipartBody.Part?,
        file5: MultipartBody.Part?
    ): Flowable<GenericResponse<CreateCaseActivityResponse>> =
        apiService.updateCaseActivityWithFileList(
            activityId,
            authToken,
            caseId,
            activityData,
            file1,
            file2,
            file3,
            file4,
            file5
        )

    /**
     * orgId, fileType and the map are non-null, while the file part may be null. All six values
     * are forwarded in declaration order.
     */
    fun uploadCaseFile(
        authToken: String?,
        caseId: Int,
        orgId: String,
        fileType: String,
        map: Map<String, RequestBody>,
        file: MultipartBody.Part?
    ): Flowable<GenericResponse<ElevationCaseFileResponse>> =
        apiService.uploadCaseFile(
            authToken, caseId, orgId, fileType, map, file
        )

    fun deleteSitePrepForPrinter(
        authToken: String?,
        sitePrepSurveyId: Int?
    ): Flowable<GenericResponse<BaseResponse>> =
        apiService.deleteSitePrepForPrinter(authToken, sitePrepSurveyId)

    /**
     * Takes only the token. The result is AllJsonList, from the eoi.offline model package.
     */
    fun getAllJsonList(
        authToken: String?
    ): Flowable<GenericResponse<AllJsonList>> =
        apiService.getAllJsonList(authToken)

    /**
     * Both serialNumber and printerModel may be null. The result is a ValidDeviceResponse inside
     * the envelope.
     */
    fun validateSerialNumber(authToken: String?,
                             serialNumber: String?,
                             printerModel: String?): Flowable<GenericResponse<ValidDeviceResponse>> =
        apiService.validateSerialNumber(authToken, serialNumber, printerModel)

    /**
     * The result is a bare GoogleLocationResponse, like getPlaceDetail's bare result, but this
     * call does send the auth token.
     */
    fun validateAddress(authToken: String?,
                        address: String?,
                        region: String?): Flowable<GoogleLocationResponse> =
        apiService.validateAddress(authToken, address, region)

    /**
     * The body type is AddCustomerPrinterRequest, the same type used by addCustomerPrinter, while
     * the result is CreateCustomerContactResponse.
     */
    fun createCustomerContact(
        authToken: String?,
        createCustomerContactRequest: AddCustomerPrinterRequest?
    ): Flowable<GenericResponse<CreateCustomerContactResponse>> {
        return apiService.createCustomerContact(authToken, createCustomerContactRequest)
    }

    fun getJobTitleList(
        authToken: String?
    ): Flowable<GenericResponse<JobTitleResponse>> {
        return apiService.getJobTitleList(authToken)
    }

    /**
     * Both ids are non-null Strings, passed as sitePrepId then orgId.
     */
    fun getPrinterToPair(
        authToken: String?,
        sitePrepId: String,
        orgId: String
    ): Flowable<GenericResponse<PrinterSuggestionResponse>> {
        return apiService.getPrinterToPair(authToken, sitePrepId, orgId)
    }

    /**
     * The service gets deviceId before sitePrepId, which is the reverse of this wrapper's order.
     * Both are non-null Strings, so a swap would not be caught at compile time.
     */
    fun sitePreparationPairToPrinter(
        authToken: String?,
        sitePrepId: String,
        deviceId: String
    ): Flowable<GenericResponse<BaseResponse>> {
        return apiService.sitePreparationPairToPrinter(authToken, deviceId, sitePrepId)
    }

    // Looks the customer up by its id, or by its registration id otherwise
    fun getCustomerInfo(
        authToken: String?,
        customerId: String?,
        byCustomerId: Boolean
    ): Flowable<GenericResponse<CustomerInfo>> {
        // The same customerId string is sent on both branches. For example, byCustomerId = false
        // sends it to getCustomerInfoWithRegId, so the caller must supply a registration id in
        // that case.
        return if (byCustomerId) {
            apiService.getCustomerInfo(authToken, customerId)
        } else {
            apiService.getCustomerInfoWithRegId(authToken, customerId)
        }
    }

    // Updates the company by its id, or by its registration id otherwise
    fun updateCompanyInfo(
        authToken: String?,
        id: String,
        companyInfoRequest: CompanyUpdateRequest,
        byCompanyId: Boolean
    ): Flowable<GenericResponse<CompanyUpdateResponse>> {
        // The id and request are sent unchanged on both branches. Only the flag decides which
        // service method receives them.
        return if (byCompanyId) {
            apiService.updateCompanyInfo(authToken, id, companyInfoRequest)
        } else {
            apiService.updateCompanyInfoWithRegId(authToken, id, companyInfoRequest)
        }
    }

    /**
     * customerContactId is non-null. The result is the CustomerContact entity rather than a
     * BaseResponse.
     */
    fun updateCustomerContact(
        authToken: String?,
        customerContactId: String,
        customerContact: CustomerContactRequest
    ): Flowable<GenericResponse<CustomerContact>> {
        return apiService.updateCustomerContact(authToken, customerContactId, customerContact)
    }

    /**
     * Calls the service method checkEoiExists. The request must be non-null.
     */
    fun checkIfEoiExists(
        authToken: String?,
        eoiPrinterListRequest: CheckEoiRequest
    ): Flowable<GenericResponse<CheckEoiResponse>> {
        return apiService.checkEoiExists(authToken, eoiPrinterListRequest)
    }

    fun saveAndSubmitEoi(
        authToken: String?,
        eoiSurveyDetailRequest: EoiSurveyDetailRequest
    ): Flowable<GenericResponse<EoiSurveyUpdatedResponse>> {
        return apiService.saveAndSubmitEoi(authToken, eoiSurveyDetailRequest)
    }

    /**
     * Same request type as saveAndSubmitEoi, but the result keeps the extra Response wrapper around
     * GenericResponse. The two methods are not interchangeable for callers.
     */
    fun saveAndSubmitEoiOffline(
        authToken: String?,
        eoiSurveyDetailRequest: EoiSurveyDetailRequest
    ): Flowable<Response<GenericResponse<EoiSurveyUpdatedResponse>>> {
        return apiService.saveAndSubmitEoiOffline(authToken, eoiSurveyDetailRequest)
    }

    /**
     * Adding a site returns AllSitesResponse, while updatePspSite with the same request type
     * returns a single SiteItem.
     */
    fun addPspSite(
        authToken: String?,
        pspSiteRequest: AddPspSiteRequest?
    ): Flowable<GenericResponse<AllSitesResponse>> {
        return apiService.addPspSite(authToken, pspSiteRequest)
    }

    fun updatePspSite(
        authToken: String?,
        pspSiteUpdateRequest: AddPspSiteRequest?
    ): Flowable<GenericResponse<SiteItem>> {
        return apiService.updatePspSite(authToken, pspSiteUpdateRequest)
    }

    /**
     * customerId and the request may both be null. The result is only a BaseResponse.
     */
    fun updateCustomerDetail(
        authToken: String?,
        customerId: String?,
        customerDetailRequest: CustomerDetailRequest?
    ): Flowable<GenericResponse<BaseResponse>> {
        return apiService.updateCustomerDetail(authToken, customerId, customerDetailRequest)
    }

    /**
     * Returns a single SiteItem, the same type returned by updatePspSite.
     */
    fun getDefaultCustomerSite(
        authToken: String?,
        customerId: String?
    ): Flowable<GenericResponse<SiteItem>> {
        return apiService.getDefaultCustomerSite(authToken, customerId)
    }

    /**
     * Sends the orgId, like caseCount. The other dashboard counts send only the token.
     */
    fun eoiSitePrepCount(
        authToken: String?,
        orgId: String?
    ): Flowable<GenericResponse<DashboardPendingEoiSiteCountResponse>> =
        apiService.eoiSitePrepCount(authToken, orgId)

    fun getSitePrepForPrinter(
        authToken: String?,
        printerId: String?
    ): Flowable<GenericResponse<SitePreparationForPrinterResponse>> =
        apiService.getSitePrepForPrinter(authToken, printerId)

    /**
     * Returns a List<CountriesList> and takes only the token.
     */
    fun getCountries(
        authToken: String?
    ): Flowable<GenericResponse<List<CountriesList>>> =
        apiService.getCountries(authToken)

    /**
     * The list of LoginContext entries is what a caller can choose from before calling
     * changeResellerContext.
     */
    fun userOrganizations(
        authToken: String?
    ): Flowable<GenericResponse<List<LoginContext>>> =
        apiService.userOrganizations(authToken)

    /**
     * The request comes first and the token second. The result is GenericResponse<AuthResult>, the
     * same payload as refreshToken but without the Response wrapper.
     */
    fun changeResellerContext(
        contextSwitchRequest: ContextSwitchRequest?,
        token: String?,
    ): Flowable<GenericResponse<AuthResult>> =
        apiService.changeResellerContext(contextSwitchRequest, token)

    /**
     * customerContactId is non-null.
     */
    fun getCaseContactInfo(
        authToken: String?,
        customerContactId: String
    ): Flowable<GenericResponse<CaseContactInfoResponse>> =
        apiService.getCaseContactInfo(authToken, customerContactId)

    /**
     * caseId is a non-null Int, the same key used by getCaseChat and the two send methods below.
     */
    fun getCaseChatWithHpAgent(
        authToken: String?,
        caseId: Int
    ): Flowable<GenericResponse<CaseChatWithHpAgentResponse>> =
        apiService.getCaseChatWithHpAgent(authToken, caseId)

    /**
     * Sends the message body for the given case to sendCaseChatToCustomer. It shares its request
     * and response types with sendCaseChatToHpAgent.
     */
    fun sendCaseChatToCustomer(
        authToken: String?,
        caseId: Int,
        messageRequest: CaseChatSendRequest
    ): Flowable<GenericResponse<CaseChatSendResponse>> =
        apiService.sendCaseChatToCustomer(authToken, caseId, messageRequest)

    fun sendCaseChatToHpAgent(
        authToken: String?,
        caseId: Int,
        messageRequest: CaseChatSendRequest
    ): Flowable<GenericResponse<CaseChatSendResponse>> =
        apiService.sendCaseChatToHpAgent(authToken, caseId, messageRequest)

    fun getSitePrepLanguages(
        authToken: String?
    ): Flowable<GenericResponse<SitePrepLanguagesResponse>> =
        apiService.getSitePrepLanguages(authToken)

    /**
     * orgId may be null and is forwarded unchanged.
     */
    fun getOrganizationUsers(
        authToken: String?,
        orgId: String?
    ): Flowable<GenericResponse<OrganizationUsersResponse>> =
        apiService.getOrganizationUsers(authToken, orgId)

    /**
     * ownerId and userId may both be null and are passed in that order after caseId. The result is
     * the full CaseDetailResponse.
     */
    fun updateCaseOwner(
        authToken: String?,
        caseId: Int,
        ownerId: String?,
        userId: String?,
    ): Flowable<GenericResponse<CaseDetailResponse>> {
        return apiService.updateCaseOwner(authToken, caseId, ownerId, userId)
    }

    /**
     * The request must be non-null, and caseId is a separate path-like argument.
     */
    fun updateCaseContact(
        authToken: String?,
        caseId: Int,
        updateCaseContactRequest: UpdateCaseContactRequest
    ): Flowable<GenericResponse<BaseResponse>> {
        return apiService.updateCaseContact(authToken, caseId, updateCaseContactRequest)
    }

    /**
     * sitePrepId and checklist may be null. The result is SectionInformationResponse, while
     * updateCheckListFilledInfo returns only a BaseResponse.
     */
    fun updateCheckList(
        authToken: String?,
        sitePrepId: Int?,
        checklist: Checklist?
    ): Flowable<GenericResponse<SectionInformationResponse>> =
        apiService.updateCheckList(authToken, sitePrepId, checklist)

    /**
     * The report is the file part. It is passed through unchanged with printerId.
     */
    fun uploadSitePrep(
        authToken: String?,
        sitePrepId: Int?,
        printerId: String?,
        report: MultipartBody.Part?,
    ): Flowable<GenericResponse<UploadSitePreparationReportForPrinterResponse>> =
        apiService.uploadSitePrep(authToken, sitePrepId, printerId, report)

    /**
     * The siteprep.survey CustomerInfo is written fully qualified because the imported
     * CustomerInfo from the customer package has the same simple name. Removing the qualifier
     * would make this method use the wrong type.
     */
    fun updateOperatorsInformation(
        authToken: String?,
        sitePrepId: Int?,
        operatorInfo: com.ralbevex.reseller.data.model.siteprep.survey.CustomerInfo?
    ): Flowable<GenericResponse<com.ralbevex.reseller.data.model.siteprep.survey.CustomerInfo>> =
        apiService.updateOperatorsInformation(authToken, sitePrepId, operatorInfo)

    /**
     * sitePrepId may be null. The result is a single SitePreparation.
     */
    fun getSitePrepDetail(
        authToken: String?,
        sitePrepId: Int?
    ): Flowable<GenericResponse<SitePreparation>> =
        apiService.getSitePrepDetail(authToken, sitePrepId)

    fun updateCheckListFilledInfo(
        authToken: String?,
        sitePrepId: Int?,
        updatedCheckListRequest: UpdatedCheckListRequest?
    ): Flowable<GenericResponse<BaseResponse>> =
        apiService.updateCheckListFilledInfo(authToken, sitePrepId, updatedCheckListRequest)

    /**
     * The signature request may be null and is sent unchanged. The result is a BaseResponse.
     */
    fun submitSitePrepSurvey(
        authToken: String?,
        sitePrepId: Int?,
        sitePrepSignatureRequest: SitePrepSignatureRequest?
    ): Flowable<GenericResponse<BaseResponse>> =
        apiService.submitSitePrepSurvey(authToken, sitePrepId, sitePrepSignatureRequest)

    /**
     * sitePrepId and the request may be null. The result is ServiceEngineerResponse.
     */
    fun updateServiceEngineer(
        authToken: String?,
        sitePrepId: Int?,
        serviceEngineerRequest: UpdateServiceEngineerRequest?
    ): Flowable<GenericResponse<ServiceEngineerResponse>> =
        apiService.updateServiceEngineer(authToken, sitePrepId, serviceEngineerRequest)

    /**
     * Unlike most site-prep calls here, sitePrepId is a non-null Int.
     */
    fun sitePreparationSurvey(
        authToken: String?,
        sitePrepId: Int
    ): Flowable<GenericResponse<SitePrepSurveyResponse>> =
        apiService.sitePreparationSurvey(authToken, sitePrepId)

    /**
     * UpdateCustomerContactRequest is imported from the model package, while its response comes
     * from siteprep.survey.
     */
    fun updateExistingCustomerContact(
        authToken: String?,
        sitePrepId: Int?,
        updateCustomerContactRequest: UpdateCustomerContactRequest?
    ): Flowable<GenericResponse<UpdateCustomerContactResponse>> =
        apiService.updateExistingCustomerContact(authToken, sitePrepId, updateCustomerContactRequest)

    fun getServiceCenterVersion(
        authToken: String?
    ): Flowable<GenericResponse<ServiceCenterVersion>> =
        apiService.getServiceCenterVersion(authToken)

    /**
     * customerId may be null. The result is PrintersResponse.
     */
    fun printers(
        authToken: String?,
        customerId: String?
    ): Flowable<GenericResponse<PrintersResponse>> =
        apiService.printers(authToken, customerId)

    /**
     * Takes only the token. The result is a list of CaseSupportedModels.
     */
    fun caseSupportedModels(
        authToken: String?
    ): Flowable<GenericResponse<List<CaseSupportedModels>>> =
        apiService.caseSupportedModels(authToken)

    /**
     * The request must be non-null. The result is ElevateCaseToHpResponse.
     */
    fun elevateCaseToHp(
        authToken: String?,
        elevateCaseRequest: ElevateCaseToHpRequest
    ): Flowable<GenericResponse<ElevateCaseToHpResponse>> =
        apiService.elevateCaseToHp(authToken, elevateCaseRequest)

    /**
     * model is a non-null String.
     */
    fun getCaseElevationSupportedInfo(
        authToken: String?,
        model: String
    ): Flowable<GenericResponse<CaseElevationSupportResponse>> =
        apiService.getCaseElevationSupportedInfo(authToken, model)

    /**
     * Only the token and caseId are sent, with no body.
     */
    fun submitEoiSurvey(
        authToken: String?,
        caseId: Int
    ): Flowable<GenericResponse<BaseResponse>> =
        apiService.submitEoiSurvey(authToken, caseId)

    /**
     * Only a caseId of exactly 0 takes the three-argument service call. null and every other value
     * go to getEoiDetailsWithSitePrepId with caseId forwarded as is. For example, caseId = 12
     * sends 12, caseId = null sends null to that same method, and caseId = 0 calls
     * getEoiDetails(token, model, serial) with no id.
     */
    fun getEoiDetails(
        authToken: String?,
        printerModel: String?,
        serialNumber: String?,
        caseId: Int?

    ): Flowable<GenericResponse<PendingEOI>> = if (caseId == null || caseId != 0) {
        apiService.getEoiDetailsWithSitePrepId(
            authToken, printerModel, serialNumber, caseId
        )
    } else {
        apiService.getEoiDetails(
            authToken, printerModel, serialNumber
        )
    }

    /**
     * caseId is a non-null Int. searchEndOfInstallation returns the same EOIResponse but also
     * sends a productNumber.
     */
    fun getEndOfInstallation(
        authToken: String?,
        caseId: Int
    ): Flowable<GenericResponse<EOIResponse>> =
        apiService.getEndOfInstallation(authToken, caseId)

    fun getPrintCutModels(
        authToken: String?
    ): Flowable<GenericResponse<PrintCutModelsResponse>> =
        apiService.getPrintCutModels(authToken)

    /**
     * Calls getObstacleCategories with a non-null productNumber. The print cut and rip lists below
     * are keyed by model instead.
     */
    fun getObstacleCategoryList(
        authToken: String?,
        productNumber: String
    ): Flowable<GenericResponse<ObstacleCategoryResponse>> =
        apiService.getObstacleCategories(authToken, productNumber)

    /**
     * Calls the service method getPrintCut with a non-null model string.
     */
    fun getPrintCutList(
        authToken: String?,
        model: String
    ): Flowable<GenericResponse<PrintCutResponse>> =
        apiService.getPrintCut(authToken, model)

    /**
     * Calls the service method getRips with a non-null model string.
     */
    fun getRipList(
        authToken: String?,
        model: String
    ): Flowable<GenericResponse<RipResponse>> =
        apiService.getRips(authToken, model)

    /**
     * caseId is non-null, and the signature request may be null. The result is
     * EoiSignatureResponse.
     */
    fun submitEoiSignature(
        authToken: String?,
        caseId: Int,
        eoiSignatureRequest: EoiSignatureRequest?
    ): Flowable<GenericResponse<EoiSignatureResponse>> =
        apiService.submitEoiSignature(authToken, caseId, eoiSignatureRequest)

    /**
     * deviceType and appVersion are non-null and are forwarded in that order after the token.
     */
    fun checkForAppUpdate(
        authToken: String?,
        deviceType: String,
        appVersion: String
    ): Flowable<GenericResponse<AppUpdateResponse>> =
        apiService.checkForAppUpdate(authToken, deviceType, appVersion)

    /**
     * Mirrors getEndOfInstallation but returns EORUResponse.
     */
    fun getEndOfRampUp(
        authToken: String?,
        caseId: Int
    ): Flowable<GenericResponse<EORUResponse>> =
        apiService.getEndOfRampUp(authToken, caseId)

    /**
     * productNumber may be null, and caseId is a non-null Int.
     */
    fun searchEndOfInstallation(
        authToken: String?,
        productNumber: String?,
        caseId: Int
    ): Flowable<GenericResponse<EOIResponse>> =
        apiService.searchEndOfInstallation(authToken, productNumber, caseId)

    /**
     * Same argument shape as searchEndOfInstallation, but the result type is EORUResponse.
     */
    fun searchEndOfRampUp(
        authToken: String?,
        productNumber: String?,
        caseId: Int
    ): Flowable<GenericResponse<EORUResponse>> =
        apiService.searchEndOfRampUp(authToken, productNumber, caseId)

    /**
     * The result carries the Response wrapper around GenericResponse, like refreshToken and
     * saveAndSubmitEoiOffline, so it is handled differently from the plain GenericResponse
     * methods.
     */
    fun addCustomerDevice(
        authToken: String?,
        addCustomerDeviceRequest: AddDeviceRequest?
    ): Flowable<Response<GenericResponse<AddDeviceResponse>>> =
        apiService.addCustomerDevice(authToken, addCustomerDeviceRequest)

    /**
     * The request must be non-null. The result is CreateHpCaseResponse.
     */
    fun createNewHpCase(
        authToken: String?,
        createCaseRequest: CreateHpCaseRequest
    ): Flowable<GenericResponse<CreateHpCaseResponse>> =
        apiService.createNewHpCase(authToken, createCaseRequest)

    /**
     * Takes only the token. The result is a list of OrganizationSite.
     */
    fun getOrganizationSites(
        authToken: String?
    ): Flowable<GenericResponse<List<OrganizationSite>>> =
        apiService.getOrganizationSites(authToken)

    fun getPendingCustomers(
        authToken: String?
    ): Flowable<GenericResponse<InvitationsResponse>> =
        apiService.getPendingCustomers(authToken)

    /**
     * The request is non-null and is sent as is.
     */
    fun resendInvitations(
        authToken: String?,
        resendInvitationRequest: ResendInvitationRequest
    ): Flowable<GenericResponse<ResendInvitationResponse>> =
        apiService.resendInvitations(authToken, resendInvitationRequest)

    /**
     * The parameter named printerId is a PrinterUsageRequest, not a String. getUsageCount below is
     * the variant that takes a String id.
     */
    fun getPrinterUsageCount(
        authToken: String?,
        printerId: PrinterUsageRequest?
    ): Flowable<GenericResponse<UsageResponse>> {
        return apiService.getPrinterUsageCount(authToken, printerId)
    }

    /**
     * The request, productNumber and initial_date may all be null and are forwarded in that order.
     */
    fun getPrinterUsageWithDateSelection(
        authToken: String?,
        request: PrinterUsageRequest?,
        productNumber: String?,
        initial_date: String?
    ): Flowable<GenericResponse<UsageResponse>> {
        return apiService.getPrinterUsageWithDateSelection(
            authToken,
            request,
            productNumber,
            initial_date
        )
    }

    /**
     * String-id counterpart of getPrinterUsageCount. It returns the same UsageResponse.
     */
    fun getUsageCount(authToken: String?, printerId: String?): Flowable<GenericResponse<UsageResponse>> {
        return apiService.getUsageCount(authToken, printerId)
    }

    /**
     * String-id counterpart of getPrinterUsageWithDateSelection, with the same argument order.
     */
    fun getUsageWithDateSelection(
        authToken: String?,
        printerId: String?,
        productNumber: String?,
        initial_date: String?
    ): Flowable<GenericResponse<UsageResponse>> {
        return apiService.getUsageWithDateSelection(
            authToken,
            printerId,
            productNumber,
            initial_date
        )
    }

    /**
     * The request object is not sent as a body. Only its caseId and casePriority fields are read
     * and passed as separate arguments, so no other field of the request reaches the service.
     */
    fun updateCasePriority(
        authToken: String?,
        updateCasePriorityRequest: UpdateCasePriorityRequest
    ): Flowable<GenericResponse<CasePriorityUpdateResponse>> {
        return apiService.updateCasePriority(
            authToken,
            updateCasePriorityRequest.caseId,
            updateCasePriorityRequest.casePriority
        )
    }

    /**
     * Unlike updateCasePriority, the caseId is given separately and the whole
     * UpdateCaseStatusRequest is forwarded as the body. The result is the full CaseDetailResponse.
     */
    fun updateCaseStatus(
        authToken: String?,
        caseId: Int,
        updateCaseStatusRequest: UpdateCaseStatusRequest
    ): Flowable<GenericResponse<CaseDetailResponse>> {
        return apiService.updateCaseStatus(
            authToken,
            caseId,
            updateCaseStatusRequest
        )
    }
}
