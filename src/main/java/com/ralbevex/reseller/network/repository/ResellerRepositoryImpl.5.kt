/*
 * Wraps reseller API calls so each one first settles the session token and then sends the request
 * with the token currently held in SharedPreferenceManager. The class keeps only two
 * collaborators, the ApiClient and the preference store. The companion object holds small
 * per-operation helpers that take the repository as an explicit argument. For most operations
 * these come in a set: a boolean expiry probe, a source that either refreshes or emits a
 * placeholder AuthResult, the placeholder factory, and a request builder whose result becomes an
 * Observable. The request builders are meant to run after the refresh source emits, because they
 * read the stored token only when invoked.
 */
package com.ralbevex.reseller.network.repository

import androidx.fragment.app.v0_2
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.AuthResult
import com.ralbevex.reseller.data.model.cases.AlertSolutionResponse
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpRequest
import com.ralbevex.reseller.data.model.printer.alerthistory.request.AlertSolutionRequest
import com.ralbevex.reseller.data.model.siteprep.request.CreateSitePrepRequest
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.api.ApiClient
import com.ralbevex.reseller.network.response.ResellerGenericResponseTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Both constructor values are private but still reachable from the companion helpers, because a
 * companion object may access private members of its enclosing class through an instance such as
 * impl.
 */
class ResellerRepositoryImpl(
    private val apiClient: ApiClient,
    private val sharedPreferenceManager: SharedPreferenceManager
) : ResellerRepository {

    /**
     * Builds a new default-constructed AlertSolutionResponse on every call, so no instance is
     * shared between callers.
     */
    private fun emptyAlertResponse(): AlertSolutionResponse = AlertSolutionResponse()

    // Each request runs in three steps: check whether the session token has expired,
    // refresh it if so (otherwise continue with an empty AuthResult), then call the API.
    companion object {
        // Delegates straight to the instance's tokenExpired(); the boolean it returns is the flag
        // consumed by editSitePreparationInfoRefresh.
        private fun editSitePreparationInfoTokenExpired(impl: ResellerRepositoryImpl): Boolean {
            return impl.tokenExpired()
        }

        // The ObservableSource return type is what an RxJava flatMap mapper must return, so this
        // choice can sit between the expiry check and the request step.
        private fun editSitePreparationInfoRefresh(impl: ResellerRepositoryImpl, flag: Boolean): ObservableSource<AuthResult> {
            // When flag is false, fromCallable defers building the AuthResult until subscription,
            // then emits exactly that one item and completes, so a following step runs once, just
            // as it would after a refresh.
            return if (flag) impl.refreshToken() else Observable.fromCallable { editSitePreparationInfoAuthResult() }
        }

        // Placeholder emitted when no refresh is needed; every AuthResult factory in this object
        // is the same no-argument construction.
        private fun editSitePreparationInfoAuthResult(): AuthResult {
            return AuthResult()
        }

        // Reads impl.sharedPreferenceManager.sessionToken at the moment this function runs, not
        // when the chain is assembled, so a token stored before this step is the one sent;
        // sitePrepId and the request body pass through unchanged.
        private fun editSitePreparationInfoRequest(
            impl: ResellerRepositoryImpl,
            sitePrepId: String,
            editSitePrepRequest: CreateSitePrepRequest,
            result: AuthResult
        ): ObservableSource<*> {
            // The ApiClient result is handed to v0_2.f together with the repository, and whatever
            // that returns is converted with toObservable() to fit the ObservableSource return
            // type.
            return v0_2.f(
                impl,
                impl.apiClient.editSitePreparationInfo(
                    impl.sharedPreferenceManager.sessionToken, sitePrepId, editSitePrepRequest
                )
            ).toObservable()
        }

        // Placeholder AuthResult for the delete operation, built the same way as the other
        // factories.
        private fun deleteSitePreparationAuthResult(): AuthResult {
            return AuthResult()
        }

        // sitePrepId is a nullable Int here, unlike the String id used for editing, and a null
        // value is passed to deleteSitePreparation as is.
        private fun deleteSitePreparationRequest(impl: ResellerRepositoryImpl, sitePrepId: Int?, result: AuthResult): ObservableSource<*> {
            return v0_2.f(
                impl,
                impl.apiClient.deleteSitePreparation(
                    impl.sharedPreferenceManager.sessionToken, sitePrepId
                )
            ).toObservable()
        }

        // Re-evaluates impl.tokenExpired() on every call; nothing is cached in the companion
        // object.
        private fun getAccessoryListTokenExpired(impl: ResellerRepositoryImpl): Boolean {
            return impl.tokenExpired()
        }

        // For example, a token that has not expired gives flag false, so the accessory request
        // follows a placeholder AuthResult without calling refreshToken().
        private fun getAccessoryListRefresh(impl: ResellerRepositoryImpl, flag: Boolean): ObservableSource<AuthResult> {
            return if (flag) impl.refreshToken() else Observable.fromCallable { getAccessoryListAuthResult() }
        }

        private fun getAccessoryListAuthResult(): AuthResult {
            return AuthResult()
        }

        // The model string is forwarded unchanged to getAccessoryList alongside the token read at
        // call time.
        private fun getAccessoryListRequest(impl: ResellerRepositoryImpl, model: String, result: AuthResult): ObservableSource<*> {
            return v0_2.f(impl, impl.apiClient.getAccessoryList(impl.sharedPreferenceManager.sessionToken, model)).toObservable()
        }

        private fun getActivePlanListTokenExpired(impl: ResellerRepositoryImpl): Boolean {
            return impl.tokenExpired()
        }

        private fun getActivePlanListRefresh(impl: ResellerRepositoryImpl, flag: Boolean): ObservableSource<AuthResult> {
            return if (flag) impl.refreshToken() else Observable.fromCallable { getActivePlanListAuthResult() }
        }

        private fun getActivePlanListAuthResult(): AuthResult {
            return AuthResult()
        }

        // Takes no request arguments beyond the AuthResult slot; only the session token goes to
        // getActivePlanList.
        private fun getActivePlanListRequest(impl: ResellerRepositoryImpl, result: AuthResult): ObservableSource<*> {
            return v0_2.f(impl, impl.apiClient.getActivePlanList(impl.sharedPreferenceManager.sessionToken)).toObservable()
        }

        private fun getActivePlanListCustomerTokenExpired(impl: ResellerRepositoryImpl): Boolean {
            return impl.tokenExpired()
        }

        private fun getActivePlanListCustomerRefresh(impl: ResellerRepositoryImpl, flag: Boolean): ObservableSource<AuthResult> {
            return if (flag) impl.refreshToken() else Observable.fromCallable { getActivePlanListCustomerAuthResult() }
        }

        private fun getActivePlanListCustomerAuthResult(): AuthResult {
            return AuthResult()
        }

        // Same shape as getActivePlanListRequest but scoped by customerOrgId, which is forwarded
        // to getActivePlanListForCustomer.
        private fun getActivePlanListCustomerRequest(impl: ResellerRepositoryImpl, customerOrgId: String, result: AuthResult): ObservableSource<*> {
            return v0_2.f(
                impl,
                impl.apiClient.getActivePlanListForCustomer(
                    impl.sharedPreferenceManager.sessionToken, customerOrgId
                )
            ).toObservable()
        }

        private fun getAlertHistoryTokenExpired(impl: ResellerRepositoryImpl): Boolean {
            return impl.tokenExpired()
        }

        private fun getAlertHistoryRefresh(impl: ResellerRepositoryImpl, flag: Boolean): ObservableSource<AuthResult> {
            return if (flag) impl.refreshToken() else Observable.fromCallable { getAlertHistoryAuthResult() }
        }

        private fun getAlertHistoryAuthResult(): AuthResult {
            return AuthResult()
        }

        // All four query values are nullable and are forwarded in the order deviceSerial,
        // startDate, endDate, pageSize; the last parameter is typed Any? instead of AuthResult, so
        // it accepts any emitted item, including null.
        private fun getAlertHistoryRequest(impl: ResellerRepositoryImpl, deviceSerial: String?, startDate: String?, endDate: String?, pageSize: String?, result: Any?): ObservableSource<*> {
            return v0_2.f(
                impl,
                impl.apiClient.getAlertHistory(
                    impl.sharedPreferenceManager.sessionToken, deviceSerial, startDate, endDate, pageSize
                )
            ).toObservable()
        }

        private fun getAlertHistoryDetailTokenExpired(impl: ResellerRepositoryImpl): Boolean {
            return impl.tokenExpired()
        }

        private fun getAlertHistoryDetailRefresh(impl: ResellerRepositoryImpl, flag: Boolean): ObservableSource<AuthResult> {
            return if (flag) impl.refreshToken() else Observable.fromCallable { getAlertHistoryDetailAuthResult() }
        }

        private fun getAlertHistoryDetailAuthResult(): AuthResult {
            return AuthResult()
        }

        // Sends the AlertSolutionRequest body to getAlertHistoryDetail; it shares its request type
        // with getAlertSolutionRequest but calls a different ApiClient method.
        private fun getAlertHistoryDetailRequest(impl: ResellerRepositoryImpl, alertSolutionRequest: AlertSolutionRequest, result: Any?): ObservableSource<*> {
            return v0_2.f(
                impl,
                impl.apiClient.getAlertHistoryDetail(
                    impl.sharedPreferenceManager.sessionToken, alertSolutionRequest
                )
            ).toObservable()
        }

        private fun getAlertSolutionTokenExpired(impl: ResellerRepositoryImpl): Boolean {
            return impl.tokenExpired()
        }

        private fun getAlertSolutionRefresh(impl: ResellerRepositoryImpl, flag: Boolean): ObservableSource<AuthResult> {
            return if (flag) impl.refreshToken() else Observable.fromCallable { getAlertSolutionAuthResult() }
        }

        private fun getAlertSolutionAuthResult(): AuthResult {
            return AuthResult()
        }

        // Passes the same AlertSolutionRequest body to getAlertSolution, with the session token
        // read when this function runs.
        private fun getAlertSolutionRequest(impl: ResellerRepositoryImpl, alertSolutionRequest: AlertSolutionRequest, result: AuthResult): ObservableSource<*> {
            return v0_2.f(
                impl,
                impl.apiClient.getAlertSolution(
                    impl.sharedPreferenceManager.sessionToken, alertSolutionRequest
                )
            ).toObservable()
        }

        // Exposes emptyAlertResponse() to companion code, which needs an instance to reach that
        // private method; each call yields a new object.
        private fun getAlertSolutionEmptyResponse(impl: ResellerRepositoryImpl): AlertSolutionResponse {
            return impl.emptyAlertResponse()
        }

        private fun getAllJsonListTokenExpired(impl: ResellerRepositoryImpl): Boolean {
            return impl.tokenExpired()
        }

        private fun getAllJsonListRefresh(impl: ResellerRepositoryImpl, flag: Boolean): ObservableSource<AuthResult> {
            return if (flag) impl.refreshToken() else Observable.fromCallable { getAllJsonListAuthResult() }
        }

        private fun getAllJsonListAuthResult(): AuthResult {
            return AuthResult()
        }

        // Unlike the other request builders, this one does not go through v0_2.f. The response
        // first passes through a ResellerGenericResponseTransformer built with the repository,
        // then mapAllJsonList reshapes each emitted value, and only then is it converted to an
        // Observable.
        private fun getAllJsonListResult(impl: ResellerRepositoryImpl, result: AuthResult): ObservableSource<*> {
            return impl.apiClient.getAllJsonList(impl.sharedPreferenceManager.sessionToken)
                .compose(ResellerGenericResponseTransformer(impl))
                .map { mapAllJsonList(it) }
                .toObservable()
        }

        // Expiry probe for the case elevation chain, re-read from impl on each call.
        private fun elevateCaseToHpTokenExpired(impl: ResellerRepositoryImpl): Boolean {
            return impl.tokenExpired()
        }

        private fun elevateCaseToHpRefresh(impl: ResellerRepositoryImpl, flag: Boolean): ObservableSource<AuthResult> {
            return if (flag) impl.refreshToken() else Observable.fromCallable { elevateCaseToHpAuthResult() }
        }

        private fun elevateCaseToHpAuthResult(): AuthResult {
            return AuthResult()
        }

        // The ElevateCaseToHpRequest body is passed through unchanged with the stored session
        // token.
        private fun elevateCaseToHpRequest(impl: ResellerRepositoryImpl, elevateCaseRequest: ElevateCaseToHpRequest, result: AuthResult): ObservableSource<*> {
            return v0_2.f(
                impl,
                impl.apiClient.elevateCaseToHp(
                    impl.sharedPreferenceManager.sessionToken, elevateCaseRequest
                )
            ).toObservable()
        }

        // Expiry probe for the site preparation count chain.
        private fun eoiSitePrepCountTokenExpired(impl: ResellerRepositoryImpl): Boolean {
            return impl.tokenExpired()
        }

        private fun eoiSitePrepCountRefresh(impl: ResellerRepositoryImpl, flag: Boolean): ObservableSource<AuthResult> {
            return if (flag) impl.refreshToken() else Observable.fromCallable { eoiSitePrepCountAuthResult() }
        }

        private fun eoiSitePrepCountAuthResult(): AuthResult {
            return AuthResult()
        }

        // organizationId comes from the stored user object through a safe call, so when
        // getUserObject() returns null the API is called with a null organization id instead of
        // failing here.
        private fun eoiSitePrepCountRequest(impl: ResellerRepositoryImpl, result: AuthResult): ObservableSource<*> {
            return v0_2.f(
                impl,
                impl.apiClient.eoiSitePrepCount(
                    impl.sharedPreferenceManager.sessionToken, impl.sharedPreferenceManager.getUserObject()?.organizationId
                )
            ).toObservable()
        }
    }
}
