package com.ralbevex.reseller.network.repository

import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.activeplans.PrinterPlanDetailResponse
import com.ralbevex.reseller.data.model.alerts.ProactiveActionCustomerPrintersResponse
import com.ralbevex.reseller.data.model.cases.AssignedCases
import com.ralbevex.reseller.data.model.cases.CaseActivitiesResponse
import com.ralbevex.reseller.data.model.cases.CaseChatWithCustomerResponse
import com.ralbevex.reseller.data.model.cases.CaseChatWithHpAgentResponse
import com.ralbevex.reseller.data.model.cases.CaseContactInfoResponse
import com.ralbevex.reseller.data.model.cases.CaseDetailResponse
import com.ralbevex.reseller.data.model.cases.CaseElevationSupportResponse
import com.ralbevex.reseller.data.model.cases.CaseOfAlertResponse
import com.ralbevex.reseller.data.model.cases.CasesItem
import com.ralbevex.reseller.data.model.cases.OrderPartResponse
import com.ralbevex.reseller.data.model.cases.OrganizationSite
import com.ralbevex.reseller.data.model.coveragearea.FilterItem
import com.ralbevex.reseller.data.model.customer.CustomerDetailCountResponse
import com.ralbevex.reseller.data.model.customer.CustomerDetailResponse
import com.ralbevex.reseller.data.model.customer.CustomerPrinterResponse
import com.ralbevex.reseller.data.model.customer.CustomerStatusDetail
import com.ralbevex.reseller.data.model.customer.SiteItem
import com.ralbevex.reseller.data.model.eoi.EOIResponse
import com.ralbevex.reseller.data.model.eoi.ObstacleCategoryResponse
import com.ralbevex.reseller.data.model.eoi.PrintCutResponse
import com.ralbevex.reseller.data.model.eoi.offline.AllJsonList
import com.ralbevex.reseller.data.model.eoru.EORUResponse
import com.ralbevex.reseller.data.model.filter.DefineCoverageResponse
import com.ralbevex.reseller.data.model.googlelocation.PlaceDetailResponse
import com.ralbevex.reseller.data.model.invites.InvitationsResponse
import com.ralbevex.reseller.data.model.printer.FeedbackResponse
import com.ralbevex.reseller.data.model.printer.info.CaseCount
import com.ralbevex.reseller.data.model.printer.info.MaintenanceCount
import com.ralbevex.reseller.data.model.siteprep.PrintCutModelsResponse
import com.ralbevex.reseller.data.model.user.OrganizationUsersResponse
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.network.api.ApiClient
import io.reactivex.Observable
import java.util.LinkedHashMap

/**
 * Repository over ApiClient. Every authenticated call uses the same three steps, in this order:
 * check the token, obtain the auth result, then call the endpoint with that result's accessToken.
 * Keep that order in new methods so a request never goes out before the auth step has produced a
 * token.
 */
class ResellerRepositoryImpl(
    private val apiClient: ApiClient,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val resourceDataSource: ResourceDataSource
) : ResellerRepository {

    /**
     * fromCallable delays tokenExpired() until someone subscribes, not until this method is
     * called. A stream built early and subscribed later checks the token at subscribe time, and
     * each resubscription (for example a retry) runs the check again. An exception from
     * tokenExpired(), getAuthResult() or the API call ends the stream through onError, and the
     * later steps are skipped.
     */
    override fun getOrganizationUsers(): Observable<OrganizationUsersResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getOrganizationUsers(it.accessToken).toObservable() }
    }

    override fun getPendingCustomers(): Observable<InvitationsResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getPendingCustomers(it.accessToken).toObservable() }
    }

    override fun getMobileModels(): Observable<DefineCoverageResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getMobileModels(it.accessToken).toObservable() }
    }

    /**
     * customerPrinterModel may be null. It is forwarded to ApiClient unchanged, and no default is
     * substituted here.
     */
    override fun getCustomerDetail(customerPrinterModel: String?): Observable<CustomerDetailResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap {
                apiClient.getCustomerDetail(
                    it.accessToken,
                    customerPrinterModel
                ).toObservable()
            }
    }

    override fun getCustomerDetailCount(customerDetailId: String?): Observable<CustomerDetailCountResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getCustomerDetailCount(it.accessToken, customerDetailId).toObservable() }
    }

    override fun getCustomerInfo(
        organizationId: String,
        isCustomerCase: Boolean
    ): Observable<com.ralbevex.reseller.data.model.customer.CustomerInfo> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap {
                apiClient.getCustomerInfo(it.accessToken, organizationId, isCustomerCase).toObservable()
            }
    }

    /**
     * Both filters are nullable and passed through as given. This method does not require either
     * customerId or serialNumber to be set.
     */
    override fun getCustomerPrinters(
        customerId: String?,
        serialNumber: String?
    ): Observable<List<CustomerPrinterResponse>> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getCustomerPrinters(it.accessToken, customerId, serialNumber).toObservable() }
    }

    override fun getDefaultCustomerSite(customerId: String?): Observable<SiteItem?> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getDefaultCustomerSite(it.accessToken, customerId).toObservable() }

    /**
     * This is the only call here that skips the token chain. It queries the Google Places details
     * endpoint with the app's Maps API key instead of the user's accessToken. Unlike the other
     * methods, the metadata lookup and the request arguments are evaluated when this method is
     * called, not at subscription. The response is logged only on success.
     */
    override fun getPlaceDetail(placeId: String?): Observable<PlaceDetailResponse> =
        apiClient.getPlaceDetail(
            url = "https://maps.googleapis.com/maps/api/place/details/json",
            placeId = placeId,
            apiKey = resourceDataSource.getApplicationInfo().metaData.getString("com.google.android.geo.API_KEY")
        )
            .doOnSuccess { it.logApiData() }.toObservable()

    override fun getFilterList(): Observable<List<FilterItem>> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getFilterList(it.accessToken).toObservable() }

    /**
     * countriesPref is read once, when this method is called, and not again at subscription. If
     * the cache is filled after the Observable is built, that stream still makes the network call.
     * The network branch does not write the fetched map back to the cache.
     */
    override fun getCountries(): Observable<LinkedHashMap<String, String>> {
        // A cached list is returned without a network call
        return sharedPreferenceManager.countriesPref?.let { Observable.fromCallable { it } }
            ?: Observable.fromCallable { tokenExpired() }
                .flatMap { getAuthResult(it) }
                .flatMap { apiClient.getCountries(it.accessToken).toObservable() }
    }

    override fun getJobTitleList(): Observable<LinkedHashMap<String, String>> {
        // Same cache-or-fetch rule as getCountries. A non-null jobTitlePref is emitted as is,
        // without a token check. A null value falls through to the authenticated request.
        return sharedPreferenceManager.jobTitlePref?.let { Observable.fromCallable { it } }
            ?: Observable.fromCallable { tokenExpired() }
                .flatMap { getAuthResult(it) }
                .flatMap { apiClient.getJobTitleList(it.accessToken).toObservable() }
    }

    override fun getPlanDetails(deviceId: String): Observable<PrinterPlanDetailResponse> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap {
                apiClient.getPlanDetails(
                    it.accessToken,
                    deviceId
                ).toObservable()
            }

    /**
     * caseId is optional here. The element type allows null entries, so callers must handle null
     * items in the list.
     */
    override fun getCaseList(caseId: String?): Observable<List<CasesItem?>> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getCaseList(it.accessToken, caseId).toObservable() }

    /**
     * The declared response type is nullable. Callers should not assume a non-null
     * CaseDetailResponse.
     */
    override fun getCaseDetail(caseId: Int): Observable<CaseDetailResponse?> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getCaseDetail(it.accessToken, caseId).toObservable() }

    override fun getCaseActivities(customerId: Int): Observable<CaseActivitiesResponse?> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getCaseActivities(it.accessToken, customerId).toObservable() }

    override fun getOnsiteVisitActivities(customerId: Int): Observable<CaseActivitiesResponse?> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getOnsiteVisitActivities(it.accessToken, customerId).toObservable() }

    override fun getCasePartsActivities(customerId: Int): Observable<CaseActivitiesResponse?> =
        Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getCasePartsActivities(it.accessToken, customerId).toObservable() }

    override fun getAllJsonList(): Observable<AllJsonList> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getAllJsonList(it.accessToken).toObservable() }
    }

    override fun getAssignedCasesList(): Observable<List<AssignedCases>> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getAssignedCasesList(it.accessToken).toObservable() }
    }

    override fun getCaseChat(caseId: Int): Observable<CaseChatWithCustomerResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getCaseChat(it.accessToken, caseId).toObservable() }
    }

    override fun getCaseChatWithHpAgent(caseId: Int): Observable<CaseChatWithHpAgentResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getCaseChatWithHpAgent(it.accessToken, caseId).toObservable() }
    }

    override fun getCaseContactInfo(customerContactId: String): Observable<CaseContactInfoResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getCaseContactInfo(it.accessToken, customerContactId).toObservable() }
    }

    override fun getCaseCount(serialNumber: String?): Observable<CaseCount> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getCaseCount(it.accessToken, serialNumber).toObservable() }
    }

    override fun getCaseElevationSupportedInfo(model: String): Observable<CaseElevationSupportResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getCaseElevationSupportedInfo(it.accessToken, model).toObservable() }
    }

    override fun getCaseOfAlert(actionId: String): Observable<CaseOfAlertResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getCaseOfAlert(it.accessToken, actionId).toObservable() }
    }

    /**
     * All four identifiers are nullable and passed in this order to ApiClient. Swapping two
     * arguments of the same String type would still compile, so keep the positions aligned with
     * the ApiClient signature.
     */
    override fun getCaseOfProactiveAction(
        productNumber: String?,
        serialNumber: String?,
        actionId: String?,
        customerId: String?
    ): Observable<CaseOfAlertResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap {
                apiClient.getCaseOfProactiveAction(
                    it.accessToken,
                    productNumber,
                    serialNumber,
                    actionId,
                    customerId
                ).toObservable()
            }
    }

    override fun getCaseProactiveActions(
        productNumber: String,
        serialNumber: String
    ): Observable<List<ProactiveActionCustomerPrintersResponse>> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap {
                apiClient.getCaseProactiveActions(it.accessToken, productNumber, serialNumber).toObservable()
            }
    }

    /**
     * This and getCustomerProactiveActionsUnsorted take the same input and return the same type,
     * but they call separate ApiClient endpoints. Pick the one whose ordering the caller relies
     * on.
     */
    override fun getCustomerProactiveActions(customerId: String): Observable<List<ProactiveActionCustomerPrintersResponse>> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getCustomerProactiveActions(it.accessToken, customerId).toObservable() }
    }

    override fun getCustomerProactiveActionsUnsorted(customerId: String): Observable<List<ProactiveActionCustomerPrintersResponse>> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getCustomerProactiveActionsUnsorted(it.accessToken, customerId).toObservable() }
    }

    override fun getCustomerStatus(customerId: String): Observable<List<CustomerStatusDetail>> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getCustomerStatus(it.accessToken, customerId).toObservable() }
    }

    override fun getEndOfInstallation(caseId: Int): Observable<EOIResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getEndOfInstallation(it.accessToken, caseId).toObservable() }
    }

    override fun getEndOfRampUp(caseId: Int): Observable<EORUResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getEndOfRampUp(it.accessToken, caseId).toObservable() }
    }

    override fun getFeedback(caseId: String?): Observable<FeedbackResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getFeedback(it.accessToken, caseId).toObservable() }
    }

    override fun getMaintenanceCount(serialNumber: String?): Observable<MaintenanceCount> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getMaintenanceCount(it.accessToken, serialNumber).toObservable() }
    }

    override fun getObstacleCategoryList(productNumber: String): Observable<ObstacleCategoryResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getObstacleCategoryList(it.accessToken, productNumber).toObservable() }
    }

    /**
     * partnerId, orgName and orgId are all required here and forwarded in this order after the
     * token.
     */
    override fun getOrderPartDetail(
        partnerId: String,
        orgName: String,
        orgId: String
    ): Observable<OrderPartResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getOrderPartDetail(it.accessToken, partnerId, orgName, orgId).toObservable() }
    }

    /**
     * Only the access token is sent. The organization comes from the authenticated user, not from
     * a parameter.
     */
    override fun getOrganizationSites(): Observable<List<OrganizationSite>> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getOrganizationSites(it.accessToken).toObservable() }
    }

    override fun getPrintCutList(model: String): Observable<PrintCutResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getPrintCutList(it.accessToken, model).toObservable() }
    }

    override fun getPrintCutModels(): Observable<PrintCutModelsResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { getAuthResult(it) }
            .flatMap { apiClient.getPrintCutModels(it.accessToken).toObservable() }
    }
}
