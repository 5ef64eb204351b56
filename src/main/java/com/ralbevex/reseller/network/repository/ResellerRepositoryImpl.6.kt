package com.ralbevex.reseller.network.repository

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.AuthResult
import com.ralbevex.reseller.data.model.eoi.offline.AllJsonList
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.network.api.ApiClient
import com.ralbevex.reseller.network.response.Error
import com.ralbevex.reseller.ui.home.proactivealerts.mapper.mapCustomerProactiveAction
import io.reactivex.Single

// Every request first checks the session token, refreshes it when it has expired
// (otherwise continues with an empty AuthResult) and only then calls the API.
class ResellerRepositoryImpl(
    private val apiClient: ApiClient,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val resourceDataSource: ResourceDataSource,
) : ResellerRepository {

    override fun getCountries(): Single<LinkedHashMap<String, String>> {
        // fromCallable runs the expiry check at subscription time, not when this Single is built,
        // so each subscription checks again. If refreshToken() fails, the error ends the chain and
        // the request is never sent.
        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) {
                    refreshToken()
                } else {
                    // The empty AuthResult only gives both branches the same type. The next step
                    // ignores the value it receives.
                    Single.fromCallable { AuthResult() }
                }
            }
            .flatMap {
                // The session token is read only after the expiry step has finished, so a token
                // stored during refresh is the one sent. Reading it outside the chain would
                // capture the value from before the refresh.
                val countries = androidx.fragment.app.v0_2.f(
                    this, apiClient.getCountries(sharedPreferenceManager.sessionToken))
                o9.m_2(m9.k_2(m9.b_2(countries.publish())) { response -> response })
            }
    }

    /**
     * Same token sequence as getCountries. Before the list is returned, each catalogue entry gets
     * supportedModels filled in from its supportedList.
     */
    override fun getAllJsonList(): Single<AllJsonList> {
        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Single.fromCallable { AuthResult() }
            }
            .flatMap {
                o9.m_2(androidx.fragment.app.v0_2.f(
                    this, apiClient.getAllJsonList(sharedPreferenceManager.sessionToken)))
                    .map { allList ->
                        // Flatten each item's supported models into one display string.
                        allList.accessoriesList.forEach { accessory ->
                            accessory.supportedModels = accessory.supportedList.joinToString { it.toString() }
                        }
                        // The same flattening is repeated for each list, using joinToString's
                        // default ", " separator. For example, a supportedList of [A, B] becomes
                        // "A, B", and an empty supportedList becomes "".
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

                        // The items are changed in place, so the caller gets the same AllJsonList
                        // instance with supportedModels already set.
                        allList
                    }
            }
    }

    override fun getAssignedCasesList(): Single<List<CasesItem>> {
        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Single.fromCallable { AuthResult() }
            }
            .flatMap {
                // If there is no stored user object, userId is passed as null rather than failing
                // here.
                o9.m_2(androidx.fragment.app.v0_2.f(
                    this,
                    apiClient.getAssignedCases(
                        sharedPreferenceManager.sessionToken,
                        sharedPreferenceManager.userObject?.userId)))
            }
    }

    /**
     * When there is no response body, the error code falls back to 3. The message always comes
     * from R.string.bad_response_from_server.
     */
    private fun getBadResponseError(responseBody: oc.a0_2<*>?): Error {
        return Error(
            if (responseBody != null) responseBody.a.q else 3,
            resourceDataSource.getString(R.string.bad_response_from_server))
    }

    /**
     * status is passed to the API unchanged, including when it is null.
     */
    override fun getCaseCount(status: String?): Single<CaseCount> {
        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Single.fromCallable { AuthResult() }
            }
            .flatMap {
                o9.m_2(androidx.fragment.app.v0_2.f(
                    this, apiClient.getCaseCount(sharedPreferenceManager.sessionToken, status)))
            }
    }

    /**
     * caseRequest is forwarded as given, and null is not rejected.
     */
    override fun getCaseList(caseRequest: String?): Single<List<CasesItem>> {
        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Single.fromCallable { AuthResult() }
            }
            .flatMap {
                o9.m_2(androidx.fragment.app.v0_2.f(
                    this, apiClient.getCaseList(sharedPreferenceManager.sessionToken, caseRequest)))
            }
    }

    override fun getCaseDetail(caseId: Int): Single<CaseDetailResponse> {
        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Single.fromCallable { AuthResult() }
            }
            .flatMap {
                o9.m_2(androidx.fragment.app.v0_2.f(
                    this, apiClient.getCaseDetail(sharedPreferenceManager.sessionToken, caseId)))
            }
    }

    override fun getCaseActivities(caseId: Int): Single<CaseActivitiesResponse> {
        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Single.fromCallable { AuthResult() }
            }
            .flatMap {
                o9.m_2(androidx.fragment.app.v0_2.f(
                    this, apiClient.getCaseActivities(sharedPreferenceManager.sessionToken, caseId)))
            }
    }

    override fun getCaseChat(caseId: Int): Single<CaseChatWithCustomerResponse> {
        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Single.fromCallable { AuthResult() }
            }
            .flatMap {
                o9.m_2(androidx.fragment.app.v0_2.f(
                    this, apiClient.getCaseChat(sharedPreferenceManager.sessionToken, caseId)))
            }
    }

    override fun getCaseChatWithHpAgent(caseId: Int): Single<CaseChatWithHpAgentResponse> {
        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Single.fromCallable { AuthResult() }
            }
            .flatMap {
                o9.m_2(androidx.fragment.app.v0_2.f(
                    this, apiClient.getCaseChatWithHpAgent(sharedPreferenceManager.sessionToken, caseId)))
            }
    }

    override fun getCasePartsActivities(caseId: Int): Single<CaseActivitiesResponse> {
        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Single.fromCallable { AuthResult() }
            }
            .flatMap {
                o9.m_2(androidx.fragment.app.v0_2.f(
                    this, apiClient.getCasePartsActivities(sharedPreferenceManager.sessionToken, caseId)))
            }
    }

    /**
     * Uses the same token sequence, keyed by actionId.
     */
    override fun getCaseOfAlert(actionId: String): Single<CaseOfAlertResponse> {
        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Single.fromCallable { AuthResult() }
            }
            .flatMap {
                o9.m_2(androidx.fragment.app.v0_2.f(
                    this, apiClient.getCaseOfAlert(sharedPreferenceManager.sessionToken, actionId)))
            }
    }

    /**
     * All four identifiers are nullable and passed through in this order, after the session token.
     * Swapping serialNumber and barcodeSerialNumber would still compile, because they are all
     * String?.
     */
    override fun getCaseOfProactiveAction(
        barcodeSerialNumber: String?,
        firmwareVersion: String?,
        serialNumber: String?,
        productNumber: String?,
    ): Single<CaseOfAlertResponse> {
        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Single.fromCallable { AuthResult() }
            }
            .flatMap {
                o9.m_2(androidx.fragment.app.v0_2.f(
                    this,
                    apiClient.getCaseOfProactiveAction(
                        sharedPreferenceManager.sessionToken,
                        barcodeSerialNumber,
                        firmwareVersion,
                        serialNumber,
                        productNumber)))
            }
    }

    /**
     * The raw response is not returned. Only its printers list reaches the caller, after it has
     * been converted by mapCustomerProactiveAction.
     */
    override fun getCaseProactiveActions(
        productNumber: String,
        serialNumber: String,
    ): Single<List<ProactiveActionCustomerPrintersResponse>> {
        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Single.fromCallable { AuthResult() }
            }
            .flatMap {
                // The mapping runs only when the request succeeds. An error skips the map and goes
                // straight to the subscriber.
                o9.m_2(androidx.fragment.app.v0_2.f(
                    this,
                    apiClient.getCaseProactiveActions(
                        sharedPreferenceManager.sessionToken, productNumber, serialNumber)))
                    .map { caseProactiveActionResponse ->
                        mapCustomerProactiveAction(caseProactiveActionResponse.printers)
                    }
            }
    }

    /**
     * customerContactId is non-null here and is forwarded after the session token.
     */
    override fun getCaseContactInfo(customerContactId: String): Single<CaseContactInfoResponse> {
        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Single.fromCallable { AuthResult() }
            }
            .flatMap {
                o9.m_2(androidx.fragment.app.v0_2.f(
                    this,
                    apiClient.getCaseContactInfo(
                        sharedPreferenceManager.sessionToken, customerContactId)))
            }
    }

    /**
     * model is forwarded as given, with no trimming or case change.
     */
    override fun getCaseElevationSupportedInfo(model: String): Single<CaseElevationSupportResponse> {
        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Single.fromCallable { AuthResult() }
            }
            .flatMap {
                o9.m_2(androidx.fragment.app.v0_2.f(
                    this, apiClient.getCaseElevationSupportedInfo(sharedPreferenceManager.sessionToken, model)))
            }
    }
}
