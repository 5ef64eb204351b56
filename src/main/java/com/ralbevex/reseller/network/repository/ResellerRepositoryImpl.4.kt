/*
 * Wraps the reseller API so that each request is sent only after the stored session token has been
 * checked and, if needed, refreshed. Most operations get a matching set of private helpers: a
 * ...TokenExpired check that delegates to tokenExpired(), an ...Auth step that picks between
 * refreshToken() and a placeholder AuthResult, and a ...Call step that sends the ApiClient
 * request. Every ...Call output goes through ResellerGenericResponseTransformer, which is built
 * with this repository, and is then turned into an Observable so it can follow the Auth step in
 * one chain. The only state they share is the session token held by SharedPreferenceManager, which
 * each ...Call reads when it is invoked.
 */
package com.ralbevex.reseller.network.repository

import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.AuthResult
import com.ralbevex.reseller.data.model.alerts.ProactiveCloseActionRequest
import com.ralbevex.reseller.data.model.cases.CreateCaseActivityRequest
import com.ralbevex.reseller.data.model.cases.CreateHpCaseRequest
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.customer.request.CheckEoiRequest
import com.ralbevex.reseller.data.model.login.ContextSwitchRequest
import com.ralbevex.reseller.data.model.siteprep.request.CreateSitePrepRequest
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.api.ApiClient
import com.ralbevex.reseller.network.response.ResellerGenericResponseTransformer
import com.ralbevex.reseller.ui.base.BaseResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import okhttp3.RequestBody

/**
 * Holds no state of its own. Every request reads the token from sharedPreferenceManager, so two
 * requests built at different times can carry different tokens.
 */
class ResellerRepositoryImpl(
    private val apiClient: ApiClient,
    private val sharedPreferenceManager: SharedPreferenceManager
) : ResellerRepository {

    // Every operation runs in three steps: check whether the session token expired,
    // refresh it if so (otherwise continue with an empty AuthResult), then call the API
    // with the current session token.

    private fun changeResellerContextAuth(hasExpired: Boolean): ObservableSource<AuthResult> {
        // When hasExpired is true, the stream returned by refreshToken() is what the following
        // call step waits on.
        if (hasExpired) {
            return refreshToken()
        }
        // fromCallable delays building the AuthResult until subscription, so each subscriber gets
        // its own empty AuthResult emitted once.
        return Observable.fromCallable { AuthResult() }
    }

    /**
     * The request body comes before the token here. ApiClient methods do not share one argument
     * order, so arguments must follow each method's own signature.
     */
    private fun changeResellerContextCall(request: ContextSwitchRequest, result: AuthResult) =
        apiClient.changeResellerContext(
            request,
            sharedPreferenceManager.sessionToken
        ).compose(ResellerGenericResponseTransformer(this)).toObservable()

    /**
     * A one-line delegate. Every ...TokenExpired helper below returns exactly what tokenExpired()
     * returns at the moment it is called.
     */
    private fun checkForAppUpdateTokenExpired(): Boolean = tokenExpired()

    private fun checkForAppUpdateAuth(hasExpired: Boolean): ObservableSource<AuthResult> {
        if (hasExpired) {
            return refreshToken()
        }
        return Observable.fromCallable { AuthResult() }
    }

    /**
     * sessionToken is read when this function runs, not when the repository is built. Calling it
     * only after the Auth step has emitted lets it pick up whatever token is stored by then.
     */
    private fun checkForAppUpdateCall(deviceType: String, appVersion: String, result: AuthResult) =
        apiClient.checkForAppUpdate(
            sharedPreferenceManager.sessionToken,
            deviceType,
            appVersion
        ).compose(ResellerGenericResponseTransformer(this)).toObservable()

    private fun checkIfEoiExistsTokenExpired(): Boolean = tokenExpired()

    private fun checkIfEoiExistsAuth(hasExpired: Boolean): ObservableSource<AuthResult> {
        return if (hasExpired) {
            refreshToken()
        } else {
            Observable.fromCallable { AuthResult() }
        }
    }

    /**
     * The whole CheckEoiRequest is passed through unchanged as the request argument, after the
     * token.
     */
    private fun checkIfEoiExistsCall(eoiPrinterListRequest: CheckEoiRequest, result: AuthResult) =
        apiClient.checkIfEoiExists(
            sharedPreferenceManager.sessionToken,
            eoiPrinterListRequest
        ).compose(ResellerGenericResponseTransformer(this)).toObservable()

    private fun closeProactiveActionTokenExpired(): Boolean = tokenExpired()

    private fun closeProactiveActionAuth(hasExpired: Boolean): ObservableSource<AuthResult> {
        return if (hasExpired) {
            refreshToken()
        } else {
            Observable.fromCallable { AuthResult() }
        }
    }

    /**
     * actionId and the close request go as separate arguments, so the action being closed is
     * chosen by actionId rather than by a field of the request object.
     */
    private fun closeProactiveActionCall(
        actionId: String,
        closeActionRequest: ProactiveCloseActionRequest,
        result: AuthResult
    ) = apiClient.closeProactiveAction(
        sharedPreferenceManager.sessionToken,
        actionId,
        closeActionRequest
    ).compose(ResellerGenericResponseTransformer(this)).toObservable()

    private fun coverageFilterOptionsTokenExpired(): Boolean = tokenExpired()

    private fun coverageFilterOptionsAuth(hasExpired: Boolean): ObservableSource<AuthResult> {
        return if (hasExpired) {
            refreshToken()
        } else {
            Observable.fromCallable { AuthResult() }
        }
    }

    /**
     * As in changeResellerContextCall, the filter string comes first and the token second, in the
     * opposite order from most calls in this class.
     */
    private fun coverageFilterOptionsCall(filterOptions: String, result: AuthResult) =
        apiClient.coverageFilterOptions(
            filterOptions,
            sharedPreferenceManager.sessionToken
        ).compose(ResellerGenericResponseTransformer(this)).toObservable()

    private fun createCaseActivityTokenExpired(): Boolean = tokenExpired()

    private fun createCaseActivityAuth(hasExpired: Boolean): ObservableSource<AuthResult> {
        return if (hasExpired) {
            refreshToken()
        } else {
            Observable.fromCallable { AuthResult() }
        }
    }

    /**
     * Only caseId is taken from caseActivityRequest. The multipart parts in map are what carry the
     * activity content, and the fourth argument is always null in this path.
     */
    private fun createCaseActivityCall(
        caseActivityRequest: CreateCaseActivityRequest,
        map: Map<String, RequestBody>,
        result: AuthResult
    ) = apiClient.createCaseActivityWithFileList(
        sharedPreferenceManager.sessionToken,
        caseActivityRequest.caseId,
        map,
        null
    ).compose(ResellerGenericResponseTransformer(this)).toObservable()

    private fun createCustomerContactTokenExpired(): Boolean = tokenExpired()

    private fun createCustomerContactAuth(hasExpired: Boolean): ObservableSource<AuthResult> {
        return if (hasExpired) {
            refreshToken()
        } else {
            Observable.fromCallable { AuthResult() }
        }
    }

    private fun createCustomerContactCall(request: AddCustomerPrinterRequest, result: AuthResult) =
        apiClient.createCustomerContact(
            sharedPreferenceManager.sessionToken,
            request
        ).compose(ResellerGenericResponseTransformer(this)).toObservable()

    private fun createNewHpCaseTokenExpired(): Boolean = tokenExpired()

    /**
     * Matches every other ...Auth helper: true goes to refreshToken(), false goes to a deferred
     * empty AuthResult.
     */
    private fun createNewHpCaseAuth(hasExpired: Boolean): ObservableSource<AuthResult> {
        return if (hasExpired) {
            refreshToken()
        } else {
            Observable.fromCallable { AuthResult() }
        }
    }

    private fun createNewHpCaseCall(createCaseRequest: CreateHpCaseRequest, result: AuthResult) =
        apiClient.createNewHpCase(
            sharedPreferenceManager.sessionToken,
            createCaseRequest
        ).compose(ResellerGenericResponseTransformer(this)).toObservable()

    private fun createSitePrepTokenExpired(): Boolean = tokenExpired()

    private fun createSitePrepAuth(hasExpired: Boolean): ObservableSource<AuthResult> {
        return if (hasExpired) {
            refreshToken()
        } else {
            Observable.fromCallable { AuthResult() }
        }
    }

    private fun createSitePrepCall(sitePrepRequest: CreateSitePrepRequest, result: AuthResult) =
        apiClient.createSitePrep(
            sharedPreferenceManager.sessionToken,
            sitePrepRequest
        ).compose(ResellerGenericResponseTransformer(this)).toObservable()

    private fun customerCasesTokenExpired(): Boolean = tokenExpired()

    /**
     * Written with an early return instead of an if/else expression, but it behaves the same as
     * the other Auth helpers.
     */
    private fun customerCasesAuth(hasExpired: Boolean): ObservableSource<AuthResult> {
        if (hasExpired) {
            return refreshToken()
        }
        return Observable.fromCallable { AuthResult() }
    }

    private fun customerCasesCall(customerId: String, result: AuthResult) =
        apiClient.customerCases(
            sharedPreferenceManager.sessionToken,
            customerId
        ).compose(ResellerGenericResponseTransformer(this)).toObservable()

    private fun customerListTokenExpired(): Boolean = tokenExpired()

    private fun customerListAuth(hasExpired: Boolean): ObservableSource<AuthResult> {
        if (hasExpired) {
            return refreshToken()
        }
        return Observable.fromCallable { AuthResult() }
    }

    /**
     * The token is the only input, so the list the server returns depends only on which session is
     * stored.
     */
    private fun customerListCall(result: AuthResult) =
        apiClient.customerList(sharedPreferenceManager.sessionToken)
            .compose(ResellerGenericResponseTransformer(this)).toObservable()

    private fun deleteCaseActivityTokenExpired(): Boolean = tokenExpired()

    private fun deleteCaseActivityAuth(hasExpired: Boolean): ObservableSource<AuthResult> {
        return if (hasExpired) {
            refreshToken()
        } else {
            Observable.fromCallable { AuthResult() }
        }
    }

    /**
     * Unlike the other calls, the transformed BaseResponse is mapped down to its message.
     * Subscribers receive that message, not the full response.
     */
    private fun deleteCaseActivityCall(caseId: Int, activityId: Int, result: AuthResult) =
        apiClient.deleteCaseActivity(
            sharedPreferenceManager.sessionToken,
            caseId,
            activityId
        ).compose(ResellerGenericResponseTransformer(this))
            .map { response: BaseResponse -> response.message }
            .toObservable()

    private fun deleteCaseFileTokenExpired(): Boolean = tokenExpired()

    private fun deleteCaseFileAuth(hasExpired: Boolean): ObservableSource<AuthResult> {
        return if (hasExpired) {
            refreshToken()
        } else {
            Observable.fromCallable { AuthResult() }
        }
    }

    /**
     * Has the same parameters as deleteCaseActivityCall but keeps the whole transformed response
     * instead of mapping it to its message.
     */
    private fun deleteCaseFileCall(caseId: Int, activityId: Int, result: AuthResult) =
        apiClient.deleteCaseFile(
            sharedPreferenceManager.sessionToken,
            caseId,
            activityId
        ).compose(ResellerGenericResponseTransformer(this)).toObservable()

    private fun deleteSitePrepForPrinterTokenExpired(): Boolean = tokenExpired()

    private fun deleteSitePrepForPrinterAuth(hasExpired: Boolean): ObservableSource<AuthResult> {
        return if (hasExpired) {
            refreshToken()
        } else {
            Observable.fromCallable { AuthResult() }
        }
    }

    /**
     * sitePrepId is nullable and is passed to ApiClient unchanged, with no null check at this
     * level. The second parameter has type Any? instead of AuthResult.
     */
    private fun deleteSitePrepForPrinterCall(sitePrepId: Int?, input: Any?) =
        apiClient.deleteSitePrepForPrinter(
            sharedPreferenceManager.sessionToken,
            sitePrepId
        ).compose(ResellerGenericResponseTransformer(this)).toObservable()

    /**
     * Like every other ...TokenExpired helper, this only reports whether tokenExpired() is true.
     * It does not refresh anything itself.
     */
    private fun deleteSitePreparationTokenExpired(): Boolean = tokenExpired()

    /**
     * Chooses between refreshToken() and an empty AuthResult in the same way as the other Auth
     * helpers.
     */
    private fun deleteSitePreparationAuth(hasExpired: Boolean): ObservableSource<AuthResult> {
        return if (hasExpired) {
            refreshToken()
        } else {
            Observable.fromCallable { AuthResult() }
        }
    }
}
