package com.ralbevex.reseller.network.repository

import com.ralbevex.reseller.data.customer.Customers
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.AuthResult
import com.ralbevex.reseller.data.model.LogoutRequest
import com.ralbevex.reseller.data.model.RefreshTokenRequest
import com.ralbevex.reseller.data.model.ResellerPrinterLimitResponse
import com.ralbevex.reseller.data.model.ServiceCenterVersion
import com.ralbevex.reseller.data.model.alerts.ProactiveActionCustomerPrintersResponse
import com.ralbevex.reseller.data.model.alerts.ProactiveActionCustomersResponse
import com.ralbevex.reseller.data.model.cases.PrinterAlertsResponse
import com.ralbevex.reseller.data.model.cases.PrinterCaseListResponse
import com.ralbevex.reseller.data.model.cases.PrinterMaintenanceResponse
import com.ralbevex.reseller.data.model.dasdboard.DashboardAlertCountResponse
import com.ralbevex.reseller.data.model.dasdboard.DashboardPendingInvitationsCountResponse
import com.ralbevex.reseller.data.model.eoi.RipResponse
import com.ralbevex.reseller.data.model.eoru.EORUDetailRequest
import com.ralbevex.reseller.data.model.eoru.EORUSurveyUpdatedResponse
import com.ralbevex.reseller.data.model.eoru.RampUpStatusResponse
import com.ralbevex.reseller.data.model.filter.SunspotModelsResponse
import com.ralbevex.reseller.data.model.invites.ResendInvitationRequest
import com.ralbevex.reseller.data.model.invites.ResendInvitationResponse
import com.ralbevex.reseller.data.model.login.LoginResponse
import com.ralbevex.reseller.data.model.printer.MaintenanceCountResponse
import com.ralbevex.reseller.data.model.printer.PrinterPrintCareResponse
import com.ralbevex.reseller.data.model.printer.PrintersResponse
import com.ralbevex.reseller.data.model.printer.SitePreparationForPrinterResponse
import com.ralbevex.reseller.data.model.printer.info.contract.PrinterContract
import com.ralbevex.reseller.data.model.printer.info.maintenance.MaintenanceKitResponse
import com.ralbevex.reseller.data.model.printer.info.request.PrinterUsageRequest
import com.ralbevex.reseller.data.model.printer.printheadhistory.PrintHeadHistory
import com.ralbevex.reseller.data.model.printer.proactivealertshistory.ProactiveActionsHistoryResponse
import com.ralbevex.reseller.data.model.printer.statushistory.StatusHistory
import com.ralbevex.reseller.data.model.siteprep.PrinterSuggestionResponse
import com.ralbevex.reseller.data.model.siteprep.SitePrepLanguagesResponse
import com.ralbevex.reseller.data.model.siteprep.SitePrepResponse
import com.ralbevex.reseller.data.model.siteprep.SitePreparation
import com.ralbevex.reseller.data.model.usage.UsageResponse
import com.ralbevex.reseller.data.model.user.UserRoles
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.api.ApiClient
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Repository over ApiClient. Nearly every call is a cold Observable that checks token expiry when
 * subscribed, refreshes the session if needed, and then sends one request carrying the stored
 * session token. Nothing is sent until a subscriber arrives, and each new subscription repeats the
 * check and the request.
 */
class ResellerRepositoryImpl(private val apiClient: ApiClient, private val sharedPreferenceManager: SharedPreferenceManager) : ResellerRepository {

    override fun logout(): Observable<Any> {
        val logoutRequest = LogoutRequest()
        // The notification token is captured when logout() is called, not when the stream is
        // subscribed.
        logoutRequest.deviceToken = sharedPreferenceManager.notificationToken
        // fromCallable defers the expiry check to subscription time, so a stream built earlier and
        // subscribed later still checks the token as it is then. The AuthResult passed on when the
        // token has not expired is only a placeholder, and the next step ignores it.
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.logout(sharedPreferenceManager.sessionToken, logoutRequest).toObservable() }
    }

    /**
     * Sends the logout request directly, with no expiry check or refresh first. If the stored
     * token has already expired, it is sent as it is. The server response is replaced by an empty
     * AuthResult.
     */
    fun logoutApi(): Observable<AuthResult> {
        val logoutRequest = LogoutRequest()
        logoutRequest.deviceToken = sharedPreferenceManager.notificationToken
        return apiClient.logout(sharedPreferenceManager.sessionToken, logoutRequest)
            .map { AuthResult() }
            .toObservable()
    }

    override fun resetAppDataOnLogout(): Completable {
        // clearAll runs only when logout emits an item. If the logout request or the refresh
        // before it fails, the error reaches the Completable and the stored preferences are kept.
        // ignoreElements drops the value from clearAll and keeps only completion or error.
        return logout().map { sharedPreferenceManager.clearAll() }.ignoreElements()
    }

    override fun resendInvitation(request: ResendInvitationRequest): Observable<ResendInvitationResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.resendInvitation(sharedPreferenceManager.sessionToken, request).toObservable() }
    }

    /**
     * This getter builds a new cold Observable on each access. Each subscription sends its own
     * request.
     */
    override val userDetails: Observable<LoginResponse>
        get() {
            return Observable.fromCallable { tokenExpired() }
                .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
                .flatMap { apiClient.getUserDetails(sharedPreferenceManager.sessionToken).toObservable() }
        }


    override val userRoles: Observable<UserRoles>
        get() {
            // The seller id is read each time this getter runs, when the Observable is built. The
            // session token is read later, at subscription, after any refresh.
            val sellerIdFromPreference = sharedPreferenceManager.getSellerIdFromPreference()
            return Observable.fromCallable { tokenExpired() }
                .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
                .flatMap { apiClient.getUserRoles(sharedPreferenceManager.sessionToken, sellerIdFromPreference).toObservable() }
        }


    override fun resellerPrinterLimit(): Observable<ResellerPrinterLimitResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.resellerPrinterLimit(sharedPreferenceManager.sessionToken).toObservable() }
    }

    /**
     * Same deferred expiry check as the other calls. The version request carries whichever session
     * token is stored after any refresh.
     */
    override val serviceCenterVersion: Observable<ServiceCenterVersion>
        get() {
            return Observable.fromCallable { tokenExpired() }
                .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
                .flatMap { apiClient.getServiceCenterVersion(sharedPreferenceManager.sessionToken).toObservable() }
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
                apiClient.getPrintHeadHistory(sharedPreferenceManager.sessionToken, companyId, orgId, customerId, serialNumber)
                    .toObservable()
            }
    }

    override fun getPrinterAlerts(productNumber: String, serialNumber: String): Observable<PrinterAlertsResponse> {
        // The seller id from preferences is sent as the customerId argument. It is read when this
        // method is called, not at subscription.
        val customerId = sharedPreferenceManager.getSellerIdFromPreference()
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap {
                apiClient.getPrinterAlerts(sharedPreferenceManager.sessionToken, productNumber, serialNumber, customerId)
                    .toObservable()
            }
    }

    override fun getPrinterProactiveActions(printerId: String?): Observable<List<ProactiveActionsHistoryResponse>> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getPrinterProactiveActions(sharedPreferenceManager.sessionToken, printerId).toObservable() }
    }

    override fun getPrinterCaseList(productNumber: String, serialNumber: String): Observable<PrinterCaseListResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap {
                apiClient.getPrinterCaseList(sharedPreferenceManager.sessionToken, productNumber, serialNumber)
                    .toObservable()
            }
    }

    override fun getPrinterContract(printerId: String?): Observable<PrinterContract> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getPrinterContract(sharedPreferenceManager.sessionToken, printerId).toObservable() }
    }

    /**
     * Nullable arguments are passed through unchanged, and no null check is made here.
     */
    override fun getPrinterUsageWithDateSelection(
        request: PrinterUsageRequest?,
        companyId: String?,
        serialNumber: String?
    ): Observable<UsageResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap {
                apiClient.getPrinterUsageWithDateSelection(sharedPreferenceManager.sessionToken, request, companyId, serialNumber)
                    .toObservable()
            }
    }

    override fun getPrinterToPair(sitePrepId: String, orgId: String): Observable<PrinterSuggestionResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getPrinterToPair(sharedPreferenceManager.sessionToken, sitePrepId, orgId).toObservable() }
    }

    override fun getPrinterRecommendedMaintenance(maintenanceId: String?, serialNumber: String?): Observable<MaintenanceKitResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap {
                apiClient.getPrinterRecommendedMaintenance(sharedPreferenceManager.sessionToken, maintenanceId, serialNumber)
                    .toObservable()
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
                apiClient.getPrinterMaintenanceKit(sharedPreferenceManager.sessionToken, productNumber, serialNumber, recommended)
                    .toObservable()
            }
    }

    override fun getPrinterMaintenance(productNumber: String, serialNumber: String): Observable<PrinterMaintenanceResponse> {
        // The seller id is captured when the method is called. A seller id changed before
        // subscription is not picked up.
        val sellerIdFromPreference = sharedPreferenceManager.getSellerIdFromPreference()
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap {
                apiClient.getPrinterMaintenance(sharedPreferenceManager.sessionToken, productNumber, serialNumber, sellerIdFromPreference)
                    .toObservable()
            }
    }

    override fun getPrinterUsageCount(request: PrinterUsageRequest?): Observable<UsageResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getPrinterUsageCount(sharedPreferenceManager.sessionToken, request).toObservable() }
    }

    override fun getPrinterPrintCare(printerId: String?): Observable<PrinterPrintCareResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getPrinterPrintCare(sharedPreferenceManager.sessionToken, printerId).toObservable() }
    }

    override fun getRampUpStatus(deviceId: String): Observable<RampUpStatusResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getRampUpStatus(sharedPreferenceManager.sessionToken, deviceId).toObservable() }
    }

    override fun getRipList(model: String): Observable<RipResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getRipList(sharedPreferenceManager.sessionToken, model).toObservable() }
    }

    override fun pendingInvitationsCount(): Observable<DashboardPendingInvitationsCountResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.pendingInvitationsCount(sharedPreferenceManager.sessionToken).toObservable() }
    }

    override fun maintenanceCount(serialNumber: String?, productNumber: String?, companyId: String?): Observable<MaintenanceCountResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap {
                apiClient.maintenanceCount(sharedPreferenceManager.sessionToken, serialNumber, productNumber, companyId)
                    .toObservable()
            }
    }

    /**
     * Return type stays the same on both branches, so callers cannot tell a default count from a
     * fetched one.
     */
    override fun proactiveAlertsCount(): Observable<DashboardAlertCountResponse> {
        // Proactive alerts are not counted for the 2-in-1 type
        return if (sharedPreferenceManager.get2in1Type()) {
            Observable.fromCallable { DashboardAlertCountResponse() }
        } else {
            Observable.fromCallable { tokenExpired() }
                .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
                .flatMap { apiClient.proactiveAlertsCount(sharedPreferenceManager.sessionToken).toObservable() }
        }
    }

    override fun printers(sitePrepId: String?): Observable<PrintersResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.printers(sharedPreferenceManager.sessionToken, sitePrepId).toObservable() }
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
                    .toObservable()
            }
    }

    override fun getUsageCount(printerId: String?): Observable<UsageResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getUsageCount(sharedPreferenceManager.sessionToken, printerId).toObservable() }
    }

    override fun getSitePreparations(): Observable<SitePrepResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getSitePreparations(sharedPreferenceManager.sessionToken).toObservable() }
    }

    override fun getSitePrepForPrinter(printerId: String?): Observable<SitePreparationForPrinterResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getSitePrepForPrinter(sharedPreferenceManager.sessionToken, printerId).toObservable() }
    }

    /**
     * sitePrepId may be null and is forwarded as is.
     */
    override fun getSitePrepDetail(sitePrepId: Int?): Observable<SitePreparation> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getSitePrepDetail(sharedPreferenceManager.sessionToken, sitePrepId).toObservable() }
    }

    override fun getSitePrepLanguages(): Observable<SitePrepLanguagesResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getSitePrepLanguages(sharedPreferenceManager.sessionToken).toObservable() }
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
                    .toObservable()
            }
    }

    override fun getSunspotModels(): Observable<SunspotModelsResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getSunspotModels(sharedPreferenceManager.sessionToken).toObservable() }
    }

    override fun getProactiveActionsCustomerList(): Observable<ProactiveActionCustomersResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap { apiClient.getProactiveActionsCustomerList(sharedPreferenceManager.sessionToken).toObservable() }
    }

    /**
     * Only sets the flag on the shared Customers instance. No request is made and no data is
     * reloaded here.
     */
    override fun refreshCustomerData(refreshRequired: Boolean) {
        Customers.getInstance().customersRefreshRequired = refreshRequired
    }

    override fun refreshToken(): Observable<AuthResult> {
        val request = RefreshTokenRequest()
        request.guuidToken = sharedPreferenceManager.guuid
        // The dummy Any() defers the refresh request until subscription. The request object and
        // the guuid are still read when this method is called, so a guuid stored after that call
        // is not sent. The server's reply is dropped and replaced by a fresh AuthResult. A failed
        // refresh errors the whole stream, so the request that would follow it is never sent.
        return Observable.fromCallable<Any> { Any() }
            .flatMap { apiClient.refreshToken(request).toObservable() }
            .flatMap { Observable.fromCallable { AuthResult() } }
    }

    /**
     * serialNumbers is a single String, not a list. Any joining of several serial numbers has to
     * happen before this call.
     */
    override fun getProactiveActionsHistory(
        filterType: String?,
        serialNumbers: String?,
        customerId: String?,
        companyId: String?
    ): Observable<List<ProactiveActionCustomerPrintersResponse>> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap {
                apiClient.getProactiveActionsHistory(sharedPreferenceManager.sessionToken, filterType, serialNumbers, customerId, companyId)
                    .toObservable()
            }
    }

    /**
     * Submits the survey request as given. Because the Observable is cold, each new subscription
     * sends the request again.
     */
    override fun saveAndSubmitEORU(eoruSurveyDetailRequest: EORUDetailRequest): Observable<EORUSurveyUpdatedResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Observable.just(AuthResult()) }
            .flatMap {
                apiClient.saveAndSubmitEORU(sharedPreferenceManager.sessionToken, eoruSurveyDetailRequest)
                    .toObservable()
            }
    }

}
