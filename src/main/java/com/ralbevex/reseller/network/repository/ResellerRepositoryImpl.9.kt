/*
 * Implements ResellerRepository by turning lookups for printers, cases, contracts, maintenance,
 * usage, proactive actions, ramp-up status, RIP lists and the service center into ApiClient calls.
 * Most lookups have a set of private helpers: an expiry check that defers to tokenExpired(), an
 * auth step that chooses between refreshToken() and a default AuthResult, and a request builder.
 * Every request builder sends sharedPreferenceManager.sessionToken as the first API argument and
 * gives the result a ResellerGenericResponseTransformer built on this repository. A few builders
 * reshape the reply: maintenance lists are wrapped in a PrinterMaintenanceResponse, maintenance
 * kits are split by service type, and proactive-action history is mapped to customer entries.
 */
package com.ralbevex.reseller.network.repository

import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.AuthResult
import com.ralbevex.reseller.data.model.cases.PrinterMaintenanceResponse
import com.ralbevex.reseller.data.model.cases.request.CaseProactiveActionResponse
import com.ralbevex.reseller.data.model.printer.info.maintenance.MaintenanceKitResponse
import com.ralbevex.reseller.data.model.printer.info.maintenance.PrinterMaintenance
import com.ralbevex.reseller.data.model.printer.info.request.PrinterUsageRequest
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.api.ApiClient
import com.ralbevex.reseller.network.response.ResellerGenericResponseTransformer
import com.ralbevex.reseller.ui.home.proactivealerts.mapper.mapCustomerProactiveAction
import java.util.LinkedList

// Each request is built from the same steps: check whether the token expired, refresh it or
// go on with an empty auth result, then call the API with the current session token.
class ResellerRepositoryImpl(
    private val apiClient: ApiClient,
    private val sharedPreferenceManager: SharedPreferenceManager,
) : ResellerRepository {

    /**
     * Default AuthResult for the case-list flow. A new instance is built on each call, so no
     * AuthResult object is shared between requests.
     */
    private fun printerCaseListEmptyAuth(): AuthResult {
        return AuthResult()
    }

    /**
     * authResult lets this follow an auth step in a chain. The token that is sent is read from
     * sharedPreferenceManager when the call is built, so whatever is stored there at that moment
     * is used.
     */
    private fun printerCaseListRequest(
        serialNumber: String,
        productNumber: String,
        authResult: AuthResult
    ): b9.n_2<*> {
        // serialNumber is passed before productNumber. printerMaintenanceRequest passes them the
        // other way round, so keep each call's order matched to its own ApiClient method when
        // editing.
        val response = apiClient.getPrinterCaseList(
            sharedPreferenceManager.sessionToken,
            serialNumber,
            productNumber
        ).b(ResellerGenericResponseTransformer(this))
        // Each request makes a new ResellerGenericResponseTransformer and hands it this
        // repository, so no transformer state carries over between calls.
        return o9.m_2(response)
    }

    /**
     * Adds nothing to tokenExpired(). Its result is what printerContractAuthStep expects as
     * shouldRefreshToken.
     */
    private fun printerContractTokenExpired(): Boolean {
        return tokenExpired()
    }

    /**
     * Both branches return b9.n_2<AuthResult>, so the caller gets one type whichever path is
     * chosen.
     */
    private fun printerContractAuthStep(shouldRefreshToken: Boolean): b9.n_2<AuthResult> {
        // Refresh the token if it expired, otherwise go on with an empty auth result
        return if (shouldRefreshToken) {
            refreshToken()
        } else {
            o9.k_2<AuthResult> { printerContractEmptyAuth() }
        }
    }

    private fun printerContractEmptyAuth(): AuthResult {
        return AuthResult()
    }

    /**
     * contractId may be null and is forwarded unchanged to getPrinterContract. No check is made
     * here.
     */
    private fun printerContractRequest(contractId: String?, authResult: Any?): b9.n_2<*> {
        val response = apiClient.getPrinterContract(
            sharedPreferenceManager.sessionToken,
            contractId
        ).b(ResellerGenericResponseTransformer(this))
        return o9.m_2(response)
    }

    private fun printerMaintenanceTokenExpired(): Boolean {
        return tokenExpired()
    }

    /**
     * true gives refreshToken(), and false gives the default from printerMaintenanceEmptyAuth.
     */
    private fun printerMaintenanceAuthStep(shouldRefreshToken: Boolean): b9.n_2<AuthResult> {
        // Refresh the token if it expired, otherwise go on with an empty auth result
        return if (shouldRefreshToken) {
            refreshToken()
        } else {
            o9.k_2<AuthResult> { printerMaintenanceEmptyAuth() }
        }
    }

    private fun printerMaintenanceEmptyAuth(): AuthResult {
        return AuthResult()
    }

    private fun printerMaintenanceRequest(
        productNumber: String,
        serialNumber: String,
        contractId: String?,
        authResult: AuthResult
    ): b9.n_2<*> {
        // Here productNumber comes before serialNumber, and the nullable contractId goes last.
        val response = apiClient.getPrinterMaintenanceList(
            sharedPreferenceManager.sessionToken,
            productNumber,
            serialNumber,
            contractId
        ).b(ResellerGenericResponseTransformer(this))
        // The lambda turns the ArrayList<PrinterMaintenance> reply into a
        // PrinterMaintenanceResponse through toPrinterMaintenanceResponse.
        val mapped = m9.k_2(response) { list: ArrayList<PrinterMaintenance> ->
            toPrinterMaintenanceResponse(list)
        }
        return o9.m_2(mapped)
    }

    /**
     * Starts from a default PrinterMaintenanceResponse and sets only printerMaintenanceList, so
     * every other field keeps its default value. An empty list gives a response holding that empty
     * list.
     */
    private fun toPrinterMaintenanceResponse(list: ArrayList<PrinterMaintenance>): PrinterMaintenanceResponse {
        val response = PrinterMaintenanceResponse()
        response.printerMaintenanceList = list
        return response
    }

    private fun printerMaintenanceKitTokenExpired(): Boolean {
        return tokenExpired()
    }

    private fun printerMaintenanceKitAuthStep(shouldRefreshToken: Boolean): b9.n_2<AuthResult> {
        // Refresh the token if it expired, otherwise go on with an empty auth result
        return if (shouldRefreshToken) {
            refreshToken()
        } else {
            o9.k_2<AuthResult> { printerMaintenanceKitEmptyAuth() }
        }
    }

    private fun printerMaintenanceKitEmptyAuth(): AuthResult {
        return AuthResult()
    }

    /**
     * productNo and serialNo are nullable, unlike the non-null pair in printerMaintenanceRequest.
     */
    private fun printerMaintenanceKitRequest(
        productNo: String?,
        serialNo: String?,
        pmkOnly: Boolean,
        authResult: Any?
    ): b9.n_2<*> {
        // pmkOnly is passed through to getPrinterMaintenanceKit. splitMaintenanceKit runs on every
        // reply whatever its value.
        val response = apiClient.getPrinterMaintenanceKit(
            sharedPreferenceManager.sessionToken,
            productNo,
            serialNo,
            pmkOnly
        ).b(ResellerGenericResponseTransformer(this))
        val mapped = m9.k_2(response) { maintenanceKitResponse: MaintenanceKitResponse ->
            splitMaintenanceKit(maintenanceKitResponse)
        }
        return o9.m_2(mapped)
    }

    /**
     * Mutates and returns the same MaintenanceKitResponse. It replaces customerMaintenanceList and
     * serviceMaintenanceList with new lists on every call, so earlier contents are dropped.
     */
    private fun splitMaintenanceKit(maintenanceKitResponse: MaintenanceKitResponse): MaintenanceKitResponse {
        // Split the maintenances into the customer (PMK) list and the service list
        val customerMaintenanceList = LinkedList<PrinterMaintenance>()
        val serviceMaintenanceList = LinkedList<PrinterMaintenance>()
        // If maintenances is empty, both lists end up empty rather than left as they were.
        for (maintenance in maintenanceKitResponse.maintenances) {
            // The comparison ignores case. For types [PMK, repair, pmk], items 1 and 3 go to the
            // customer list and item 2 goes to the service list. Each list keeps the order in
            // which items arrive.
            if (maintenance.typeService.equals("PMK", true)) {
                customerMaintenanceList.add(maintenance)
                // continue keeps a PMK entry from also being added to the service list below.
                continue
            }
            serviceMaintenanceList.add(maintenance)
        }
        maintenanceKitResponse.customerMaintenanceList = customerMaintenanceList
        maintenanceKitResponse.serviceMaintenanceList = serviceMaintenanceList
        return maintenanceKitResponse
    }

    /**
     * Expiry check for the print-care flow. It defers to tokenExpired().
     */
    private fun printerPrintCareTokenExpired(): Boolean {
        return tokenExpired()
    }

    private fun printerPrintCareAuthStep(shouldRefreshToken: Boolean): b9.n_2<AuthResult> {
        // Refresh the token if it expired, otherwise go on with an empty auth result
        return if (shouldRefreshToken) {
            refreshToken()
        } else {
            o9.k_2<AuthResult> { printerPrintCareEmptyAuth() }
        }
    }

    private fun printerPrintCareEmptyAuth(): AuthResult {
        return AuthResult()
    }

    /**
     * serialNo may be null and is sent unchanged. The session token and serialNo are the only
     * arguments.
     */
    private fun printerPrintCareRequest(serialNo: String?, authResult: Any?): b9.n_2<*> {
        val response = apiClient.getPrinterPrintCare(
            sharedPreferenceManager.sessionToken,
            serialNo
        ).b(ResellerGenericResponseTransformer(this))
        return o9.m_2(response)
    }

    private fun printerProactiveActionsTokenExpired(): Boolean {
        return tokenExpired()
    }

    /**
     * Same choice as the other auth steps. The fallback comes from
     * printerProactiveActionsEmptyAuth.
     */
    private fun printerProactiveActionsAuthStep(shouldRefreshToken: Boolean): b9.n_2<AuthResult> {
        // Refresh the token if it expired, otherwise go on with an empty auth result
        return if (shouldRefreshToken) {
            refreshToken()
        } else {
            o9.k_2<AuthResult> { printerProactiveActionsEmptyAuth() }
        }
    }

    private fun printerProactiveActionsEmptyAuth(): AuthResult {
        return AuthResult()
    }

    /**
     * Returns the transformed reply as is. Unlike proactiveActionsHistoryRequest, no mapping to
     * customer entries is applied here.
     */
    private fun printerProactiveActionsRequest(serialNo: String?, authResult: Any?): b9.n_2<*> {
        val response = apiClient.getPrinterProactiveActions(
            sharedPreferenceManager.sessionToken,
            serialNo
        ).b(ResellerGenericResponseTransformer(this))
        return o9.m_2(response)
    }

    private fun printerRecommendedMaintenanceTokenExpired(): Boolean {
        return tokenExpired()
    }

    private fun printerRecommendedMaintenanceAuthStep(shouldRefreshToken: Boolean): b9.n_2<AuthResult> {
        // Refresh the token if it expired, otherwise go on with an empty auth result
        return if (shouldRefreshToken) {
            refreshToken()
        } else {
            o9.k_2<AuthResult> { printerRecommendedMaintenanceEmptyAuth() }
        }
    }

    private fun printerRecommendedMaintenanceEmptyAuth(): AuthResult {
        return AuthResult()
    }

    /**
     * The argument order is product number, then serial number, both nullable.
     */
    private fun printerRecommendedMaintenanceRequest(
        productNo: String?,
        serialNo: String?,
        authResult: AuthResult
    ): b9.n_2<*> {
        val response = apiClient.getPrinterRecommendedMaintenance(
            sharedPreferenceManager.sessionToken,
            productNo,
            serialNo
        ).b(ResellerGenericResponseTransformer(this))
        return o9.m_2(response)
    }

    private fun printerToPairTokenExpired(): Boolean {
        return tokenExpired()
    }

    /**
     * true gives refreshToken(), and false gives the default from printerToPairEmptyAuth.
     */
    private fun printerToPairAuthStep(shouldRefreshToken: Boolean): b9.n_2<AuthResult> {
        // Refresh the token if it expired, otherwise go on with an empty auth result
        return if (shouldRefreshToken) {
            refreshToken()
        } else {
            o9.k_2<AuthResult> { printerToPairEmptyAuth() }
        }
    }

    private fun printerToPairEmptyAuth(): AuthResult {
        return AuthResult()
    }

    /**
     * sitePrepId and orgId are non-null here, so callers must resolve both before asking for a
     * printer to pair.
     */
    private fun printerToPairRequest(sitePrepId: String, orgId: String, authResult: AuthResult): b9.n_2<*> {
        val response = apiClient.getPrinterToPair(
            sharedPreferenceManager.sessionToken,
            sitePrepId,
            orgId
        ).b(ResellerGenericResponseTransformer(this))
        return o9.m_2(response)
    }

    private fun printerUsageCountTokenExpired(): Boolean {
        return tokenExpired()
    }

    private fun printerUsageCountAuthStep(shouldRefreshToken: Boolean): b9.n_2<AuthResult> {
        // Refresh the token if it expired, otherwise go on with an empty auth result
        return if (shouldRefreshToken) {
            refreshToken()
        } else {
            o9.k_2<AuthResult> { printerUsageCountEmptyAuth() }
        }
    }

    private fun printerUsageCountEmptyAuth(): AuthResult {
        return AuthResult()
    }

    /**
     * The whole PrinterUsageRequest is forwarded, even when null. No fields are read or checked
     * here.
     */
    private fun printerUsageCountRequest(request: PrinterUsageRequest?, authResult: Any?): b9.n_2<*> {
        val response = apiClient.getPrinterUsageCount(
            sharedPreferenceManager.sessionToken,
            request
        ).b(ResellerGenericResponseTransformer(this))
        return o9.m_2(response)
    }

    private fun printerUsageWithDateSelectionTokenExpired(): Boolean {
        return tokenExpired()
    }

    private fun printerUsageWithDateSelectionAuthStep(shouldRefreshToken: Boolean): b9.n_2<AuthResult> {
        // Refresh the token if it expired, otherwise go on with an empty auth result
        return if (shouldRefreshToken) {
            refreshToken()
        } else {
            o9.k_2<AuthResult> { printerUsageWithDateSelectionEmptyAuth() }
        }
    }

    private fun printerUsageWithDateSelectionEmptyAuth(): AuthResult {
        return AuthResult()
    }

    /**
     * startDate and endDate are strings sent as given. No format or order check is made here.
     */
    private fun printerUsageWithDateSelectionRequest(
        request: PrinterUsageRequest?,
        startDate: String?,
        endDate: String?,
        authResult: Any?
    ): b9.n_2<*> {
        val response = apiClient.getPrinterUsageWithDateSelection(
            sharedPreferenceManager.sessionToken,
            request,
            startDate,
            endDate
        ).b(ResellerGenericResponseTransformer(this))
        return o9.m_2(response)
    }

    private fun proactiveActionsCustomerListTokenExpired(): Boolean {
        return tokenExpired()
    }

    /**
     * true gives refreshToken(), and false gives the default from
     * proactiveActionsCustomerListEmptyAuth.
     */
    private fun proactiveActionsCustomerListAuthStep(shouldRefreshToken: Boolean): b9.n_2<AuthResult> {
        // Refresh the token if it expired, otherwise go on with an empty auth result
        return if (shouldRefreshToken) {
            refreshToken()
        } else {
            o9.k_2<AuthResult> { proactiveActionsCustomerListEmptyAuth() }
        }
    }

    private fun proactiveActionsCustomerListEmptyAuth(): AuthResult {
        return AuthResult()
    }

    /**
     * Takes no filters. The session token is the only value sent.
     */
    private fun proactiveActionsCustomerListRequest(authResult: AuthResult): b9.n_2<*> {
        val response = apiClient.getProactiveActionsCustomerList(
            sharedPreferenceManager.sessionToken
        ).b(ResellerGenericResponseTransformer(this))
        return o9.m_2(response)
    }

    private fun proactiveActionsHistoryTokenExpired(): Boolean {
        return tokenExpired()
    }

    private fun proactiveActionsHistoryAuthStep(shouldRefreshToken: Boolean): b9.n_2<AuthResult> {
        // Refresh the token if it expired, otherwise go on with an empty auth result
        return if (shouldRefreshToken) {
            refreshToken()
        } else {
            o9.k_2<AuthResult> { proactiveActionsHistoryEmptyAuth() }
        }
    }

    private fun proactiveActionsHistoryEmptyAuth(): AuthResult {
        return AuthResult()
    }

    private fun proactiveActionsHistoryRequest(
        orgNumber: String?,
        page: String?,
        fromDate: String?,
        toDate: String?,
        authResult: Any?
    ): b9.n_2<*> {
        // The filters go out in the order org number, page, from date, to date. Each one is a
        // nullable string forwarded unchanged, including page.
        val response = apiClient.getProactiveActionsHistory(
            sharedPreferenceManager.sessionToken,
            orgNumber,
            page,
            fromDate,
            toDate
        ).b(ResellerGenericResponseTransformer(this))
        val observable = o9.m_2(response)
        // The lambda turns each CaseProactiveActionResponse into the list built by
        // toCustomerProactiveActions, so the result holds customer proactive-action entries and
        // not the raw response.
        return o9.q_2(observable) { it: CaseProactiveActionResponse -> toCustomerProactiveActions(it) }
    }

    /**
     * Reads only printers from the response, so other fields of the response are not carried
     * forward. The element type comes from mapCustomerProactiveAction and is exposed as List<*>.
     */
    private fun toCustomerProactiveActions(it: CaseProactiveActionResponse): List<*> {
        return it.printers.mapCustomerProactiveAction()
    }

    private fun rampUpStatusTokenExpired(): Boolean {
        return tokenExpired()
    }

    private fun rampUpStatusAuthStep(shouldRefreshToken: Boolean): b9.n_2<AuthResult> {
        // Refresh the token if it expired, otherwise go on with an empty auth result
        return if (shouldRefreshToken) {
            refreshToken()
        } else {
            o9.k_2<AuthResult> { rampUpStatusEmptyAuth() }
        }
    }

    private fun rampUpStatusEmptyAuth(): AuthResult {
        return AuthResult()
    }

    /**
     * deviceId is non-null and is the only filter sent with the token.
     */
    private fun rampUpStatusRequest(deviceId: String, authResult: AuthResult): b9.n_2<*> {
        val response = apiClient.getRampUpStatus(
            sharedPreferenceManager.sessionToken,
            deviceId
        ).b(ResellerGenericResponseTransformer(this))
        return o9.m_2(response)
    }

    private fun ripListTokenExpired(): Boolean {
        return tokenExpired()
    }

    /**
     * true gives refreshToken(), and false gives the default from ripListEmptyAuth.
     */
    private fun ripListAuthStep(shouldRefreshToken: Boolean): b9.n_2<AuthResult> {
        // Refresh the token if it expired, otherwise go on with an empty auth result
        return if (shouldRefreshToken) {
            refreshToken()
        } else {
            o9.k_2<AuthResult> { ripListEmptyAuth() }
        }
    }

    private fun ripListEmptyAuth(): AuthResult {
        return AuthResult()
    }

    /**
     * model is non-null and is passed as the single query value besides the session token.
     */
    private fun ripListRequest(model: String, authResult: AuthResult): b9.n_2<*> {
        val response = apiClient.getRipList(
            sharedPreferenceManager.sessionToken,
            model
        ).b(ResellerGenericResponseTransformer(this))
        return o9.m_2(response)
    }

    private fun serviceCenterVersionTokenExpired(): Boolean {
        return tokenExpired()
    }

    /**
     * Written with an early return rather than an if expression, but it picks the same two
     * outcomes as the other auth steps.
     */
    private fun serviceCenterVersionAuthStep(shouldRefreshToken: Boolean): b9.n_2<AuthResult> {
        // Refresh the token if it expired, otherwise go on with an empty auth result
        if (shouldRefreshToken) {
            return refreshToken()
        }
        return o9.k_2<AuthResult> { serviceCenterVersionEmptyAuth() }
    }

    private fun serviceCenterVersionEmptyAuth(): AuthResult {
        return AuthResult()
    }

    /**
     * Sends only the session token. authResult is typed Any? here, like several other builders, so
     * any value from the auth step can be passed in.
     */
    private fun serviceCenterVersionRequest(authResult: Any?): b9.n_2<*> {
        val response = apiClient.getServiceCenterVersion(
            sharedPreferenceManager.sessionToken
        ).b(ResellerGenericResponseTransformer(this))
        return o9.m_2(response)
    }

    /**
     * Expiry check for the site-prep detail flow. Like the others, it defers to tokenExpired().
     */
    private fun sitePrepDetailTokenExpired(): Boolean {
        return tokenExpired()
    }
}
