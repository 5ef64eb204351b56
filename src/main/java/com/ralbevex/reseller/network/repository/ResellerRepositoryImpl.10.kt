/*
 * Turns each remote endpoint into an RxJava Observable whose work starts only on subscription.
 * Every method builds the same chain: a deferred expiry check, then a switchMap that picks either
 * refreshToken() or a placeholder AuthResult, then a switchMap that calls ApiClient. The API's
 * Publisher is converted to an Observable and composed with ResellerGenericResponseTransformer,
 * which is handed this repository. SharedPreferenceManager is the shared state: it supplies the
 * session token to every request, and getUserDetails also writes the user region into it.
 */
package com.ralbevex.reseller.network.repository

import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.AuthResult
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.api.ApiClient
import com.ralbevex.reseller.network.response.ResellerGenericResponseTransformer
import io.reactivex.Observable

// Every call first checks whether the session token has expired and refreshes it if so,
// then performs the API request with the current session token.
class ResellerRepositoryImpl(
    private val apiClient: ApiClient,
    private val sharedPreferenceManager: SharedPreferenceManager
) : ResellerRepository {

    /**
     * fromCallable defers tokenExpired() until subscription, so each new subscriber re-checks
     * expiry rather than reusing a result from when the method was called. If the token is still
     * valid, one empty AuthResult stands in for a refresh so the next stage runs exactly once. If
     * refreshToken() errors or completes without emitting, no request is made.
     */
    @Suppress("CheckResult")
    override fun getSitePreparations() =
        Observable.fromCallable { tokenExpired() }
            .switchMap { expired ->
                if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
            }.switchMap {
                // The session token is read inside this lambda, after the refresh stage has
                // emitted, so a freshly refreshed token is used. Reading it when the chain is
                // built would send the old one. switchMap starts one request per upstream emission
                // and cancels the previous request if another emission arrives.
                Observable.fromPublisher(
                    apiClient.getSitePreparations(sharedPreferenceManager.getSessionToken())
                        .compose(ResellerGenericResponseTransformer(this))
                )
            }

    /**
     * Same chain as getSitePreparations. The nullable id is forwarded unchanged to ApiClient.
     */
    @Suppress("CheckResult")
    override fun getSitePrepDetail(sitePreparationId: Int?) =
        Observable.fromCallable { tokenExpired() }
            .switchMap { expired ->
                if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
            }.switchMap {
                // fromPublisher adapts the Publisher returned by ApiClient, so the method's result
                // stays an Observable like the other calls.
                Observable.fromPublisher(
                    apiClient.getSitePrepDetail(
                        sharedPreferenceManager.getSessionToken(),
                        sitePreparationId
                    )
                        .compose(ResellerGenericResponseTransformer(this))
                )
            }

    /**
     * Unlike the other calls, this one also writes to shared preferences as a side effect of a
     * successful response.
     */
    @Suppress("CheckResult")
    override fun getUserDetails() =
        Observable.fromCallable { tokenExpired() }
            .switchMap { expired ->
                if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
            }.switchMap {
                // The transformer is applied before the map, so the region is stored only for
                // items that the transformer lets through.
                Observable.fromPublisher(
                    apiClient.getUserDetails(sharedPreferenceManager.getSessionToken())
                        .compose(ResellerGenericResponseTransformer(this))
                        .map {
                            // If loginContext is null, the safe call passes null to
                            // storeUserRegion instead of throwing.
                            sharedPreferenceManager.storeUserRegion(it.loginContext?.region)
                            // Returning the item unchanged keeps the emitted type the same as the
                            // transformed response.
                            it
                        }
                )
            }

    /**
     * Same chain with no extra arguments. The token is the only input.
     */
    override fun getSitePrepLanguages() =
        Observable.fromCallable { tokenExpired() }
            .switchMap { expired ->
                if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
            }.switchMap {
                // `this` inside the lambda is the repository instance, not the item emitted
                // upstream. The transformer receives the repository.
                Observable.fromPublisher(
                    apiClient.getSitePrepLanguages(sharedPreferenceManager.getSessionToken())
                        .compose(ResellerGenericResponseTransformer(this))
                )
            }

    /**
     * The nullable email is forwarded as given.
     */
    override fun getUsageCount(email: String?) =
        Observable.fromCallable { tokenExpired() }
            .switchMap { expired ->
                if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
            }.switchMap {
                // The token comes first, then the email.
                Observable.fromPublisher(
                    apiClient.getUsageCount(sharedPreferenceManager.getSessionToken(), email)
                        .compose(ResellerGenericResponseTransformer(this))
                )
            }

    /**
     * The date strings are passed through as-is. No format or range check happens here.
     */
    override fun getUsageWithDateSelection(email: String?, fromDate: String?, toDate: String?) =
        Observable.fromCallable { tokenExpired() }
            .switchMap { expired ->
                if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
            }.switchMap {
                // Argument order is token, email, fromDate, toDate.
                Observable.fromPublisher(
                    apiClient.getUsageWithDateSelection(
                        sharedPreferenceManager.getSessionToken(),
                        email,
                        fromDate,
                        toDate
                    )
                        .compose(ResellerGenericResponseTransformer(this))
                )
            }

    /**
     * Same chain for user roles.
     */
    override fun getUserRoles(email: String?) =
        Observable.fromCallable { tokenExpired() }
            .switchMap { expired ->
                if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
            }.switchMap {
                // Here the email comes before the token, unlike the neighbouring calls.
                Observable.fromPublisher(
                    apiClient.getUserRoles(email, sharedPreferenceManager.getSessionToken())
                        .compose(ResellerGenericResponseTransformer(this))
                )
            }

    /**
     * userId is non-null in this signature, so a null cannot reach ApiClient from Kotlin callers.
     */
    override fun userOrganizations(userId: String) =
        Observable.fromCallable { tokenExpired() }
            .switchMap { expired ->
                if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
            }.switchMap {
                // The token is read at request time, after any refresh.
                Observable.fromPublisher(
                    apiClient.getUserOrgs(sharedPreferenceManager.getSessionToken(), userId)
                        .compose(ResellerGenericResponseTransformer(this))
                )
            }

    /**
     * A null printerStatus is forwarded unchanged.
     */
    override fun printers(printerStatus: String?) =
        Observable.fromCallable { tokenExpired() }
            .switchMap { expired ->
                if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
            }.switchMap {
                // The response goes through the same generic transformer as every other call.
                Observable.fromPublisher(
                    apiClient.getPrinters(sharedPreferenceManager.getSessionToken(), printerStatus)
                        .compose(ResellerGenericResponseTransformer(this))
                )
            }

    /**
     * Same chain with only the token.
     */
    override fun getMobileModels() =
        Observable.fromCallable { tokenExpired() }
            .switchMap { expired ->
                if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
            }.switchMap {
                // The repository is handed to the transformer, as in every call.
                Observable.fromPublisher(
                    apiClient.getMobileModels(sharedPreferenceManager.getSessionToken())
                        .compose(ResellerGenericResponseTransformer(this))
                )
            }

    /**
     * Looks up site preparation by a nullable globalId.
     */
    override fun getSitePrepForPrinter(globalId: String?) =
        Observable.fromCallable { tokenExpired() }
            .switchMap { expired ->
                if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
            }.switchMap {
                // The token comes first, then globalId.
                Observable.fromPublisher(
                    apiClient.getSitePrepForPrinter(sharedPreferenceManager.getSessionToken(), globalId)
                        .compose(ResellerGenericResponseTransformer(this))
                )
            }

    /**
     * Same chain with only the token.
     */
    override fun getSunspotModels() =
        Observable.fromCallable { tokenExpired() }
            .switchMap { expired ->
                if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
            }.switchMap {
                // The request starts only after the expiry stage has emitted.
                Observable.fromPublisher(
                    apiClient.getSunspotModels(sharedPreferenceManager.getSessionToken())
                        .compose(ResellerGenericResponseTransformer(this))
                )
            }

    /**
     * One of two overloads. This one takes a nullable Int action plus a globalId, while the other
     * takes a single non-null String.
     */
    @Suppress("CheckResult")
    override fun getTroubleshootingSolution(
        action: Int?,
        globalId: String?
    ) =
        Observable.fromCallable { tokenExpired() }
            .switchMap { expired ->
                if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
            }.switchMap {
                // Kotlin picks the ApiClient overload by argument count and types: token, action,
                // globalId.
                Observable.fromPublisher(
                    apiClient.getTroubleshootingSolution(
                        sharedPreferenceManager.getSessionToken(),
                        action,
                        globalId
                    )
                        .compose(ResellerGenericResponseTransformer(this))
                )
            }

    /**
     * The second overload sends only the token and actionId.
     */
    override fun getTroubleshootingSolution(actionId: String) =
        Observable.fromCallable { tokenExpired() }
            .switchMap { expired ->
                if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
            }.switchMap {
                // The request is rebuilt on each upstream emission, so a repeated refresh emission
                // replaces an in-flight request.
                Observable.fromPublisher(
                    apiClient.getTroubleshootingSolution(
                        sharedPreferenceManager.getSessionToken(),
                        actionId
                    )
                        .compose(ResellerGenericResponseTransformer(this))
                )
            }

    /**
     * All four filters are nullable and forwarded in declaration order.
     */
    override fun getStatusHistory(
        serialNumber: String?,
        reportType: String?,
        status: String?,
        action: String?
    ) =
        Observable.fromCallable { tokenExpired() }
            .switchMap { expired ->
                if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
            }.switchMap {
                // The token is prepended to the four filters. The rest follows the same
                // refresh-then-request chain.
                Observable.fromPublisher(
                    apiClient.getStatusHistory(
                        sharedPreferenceManager.getSessionToken(),
                        serialNumber,
                        reportType,
                        status,
                        action
                    )
                        .compose(ResellerGenericResponseTransformer(this))
                )
            }

}
