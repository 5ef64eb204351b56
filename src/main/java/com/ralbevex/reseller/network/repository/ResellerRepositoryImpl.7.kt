package com.ralbevex.reseller.network.repository

import io.reactivex.Observable
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.AuthResult
import com.ralbevex.reseller.data.model.CountriesList
import com.ralbevex.reseller.data.model.customer.CustomerDetailCountResponse
import com.ralbevex.reseller.data.model.customer.CustomerDetailResponse
import com.ralbevex.reseller.data.model.customer.CustomerInfo
import com.ralbevex.reseller.data.model.customer.CustomerPrinterResponse
import com.ralbevex.reseller.data.model.customer.CustomerStatusDetail
import com.ralbevex.reseller.data.model.customer.SiteItem
import com.ralbevex.reseller.data.model.eoi.EOIResponse
import com.ralbevex.reseller.data.model.eoi.EoiDetailsResponse
import com.ralbevex.reseller.data.model.eoi.PendingEOI
import com.ralbevex.reseller.data.model.eoru.EORUResponse
import com.ralbevex.reseller.data.model.feedback.FeedbackResponse
import com.ralbevex.reseller.data.model.filter.FilterItem
import com.ralbevex.reseller.data.model.proactiveactions.ProactiveActionCustomerPrintersResponse
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.api.ApiClient
import com.ralbevex.reseller.network.response.ResellerGenericResponseTransformer
import com.ralbevex.reseller.ui.home.proactivealerts.mapper.mapCustomerProactiveAction

// Each request first checks the session token, refreshes it when it has
// expired, and then runs the API call with the current session token.
class ResellerRepositoryImpl(private val apiClient: ApiClient,
                             private val sharedPreferenceManager: SharedPreferenceManager) : ResellerRepository {

    override fun getCountries(): Observable<LinkedHashMap<String, String>> {
        // tokenExpired() runs inside fromCallable, so the expiry check happens at each
        // subscription rather than when the Observable is built. A resubscribed or retried chain
        // checks the token again. When the token is still valid, the empty AuthResult() only lets
        // the chain continue. The value from either branch is ignored. If refreshToken() emits an
        // error, the API call below never runs and that error reaches the subscriber.
        return Observable.fromCallable { tokenExpired() }
                .flatMap { expired ->
                    if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
                }
                .flatMap {
                    // The session token is read inside this flatMap, after any refresh has
                    // finished. Reading it before the refresh step would send the token that had
                    // already expired.
                    apiClient.getCountries(sharedPreferenceManager.sessionToken, sharedPreferenceManager.locale)
                            .compose(ResellerGenericResponseTransformer(this))
                            .map { countriesResult: List<CountriesList> ->
                                val countriesMap = LinkedHashMap<String, String>()
                                // LinkedHashMap keeps the order the server returned. If a code
                                // appears twice, the later name replaces the earlier one but keeps
                                // the first entry's position. An empty response gives an empty
                                // map, and that empty map is still saved.
                                for (countryEntry in countriesResult) {
                                    countriesMap.put(countryEntry.code, countryEntry.countryName)
                                }
                                // The countries are persisted as a side effect before the map is
                                // emitted, so every successful fetch overwrites the stored
                                // preference. A failed call leaves the previous stored value in
                                // place.
                                sharedPreferenceManager.saveCountriesPref(countriesMap)
                                countriesMap
                            }
                            .toObservable()
                }
                .map { countriesMap -> countriesMap }
    }

    /**
     * Like the other methods, this checks and refreshes the session token before calling the API
     * with the current token.
     */
    override fun getJobTitleList(): Observable<LinkedHashMap<String, String>> {
        return Observable.fromCallable { tokenExpired() }
                .flatMap { expired ->
                    if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
                }
                .flatMap {
                    apiClient.getJobTitleList(sharedPreferenceManager.sessionToken)
                            .compose(ResellerGenericResponseTransformer(this))
                            .share()
                            .map { responseMap ->
                                LinkedHashMap<String, String>()
                            }
                            .toObservable()
                }
    }

    override fun getFilterList(): Observable<List<FilterItem>> {
        return Observable.fromCallable { tokenExpired() }
                .flatMap { expired ->
                    if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
                }
                .flatMap {
                    apiClient.getFilterList(sharedPreferenceManager.sessionToken)
                            .compose(ResellerGenericResponseTransformer(this))
                            .toObservable()
                }
    }

    override fun getCustomerStatus(customerId: String): Observable<List<CustomerStatusDetail>> {
        return Observable.fromCallable { tokenExpired() }
                .flatMap { expired ->
                    if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
                }
                .flatMap {
                    apiClient.getCustomerStatus(sharedPreferenceManager.sessionToken, customerId)
                            .compose(ResellerGenericResponseTransformer(this))
                            .toObservable()
                }
    }

    /**
     * This makes the same request as getCustomerProactiveActions but skips
     * mapCustomerProactiveAction, so callers get the raw response. The return type is inferred
     * from the ApiClient call.
     */
    override fun getCustomerProactiveActionsUnsorted(customerId: String) =
            Observable.fromCallable { tokenExpired() }
                    .flatMap { expired ->
                        if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
                    }
                    .flatMap {
                        apiClient.getCustomerProactiveActions(sharedPreferenceManager.sessionToken, customerId)
                                .compose(ResellerGenericResponseTransformer(this))
                                .toObservable()
                    }

    override fun getCustomerProactiveActions(customerId: String): Observable<List<ProactiveActionCustomerPrintersResponse>> {
        return Observable.fromCallable { tokenExpired() }
                .flatMap { expired ->
                    if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
                }
                .flatMap {
                    apiClient.getCustomerProactiveActions(sharedPreferenceManager.sessionToken, customerId)
                            .compose(ResellerGenericResponseTransformer(this))
                            .toObservable()
                            .map {
                                // The mapping runs after toObservable, on the response already
                                // handled by ResellerGenericResponseTransformer.
                                it.mapCustomerProactiveAction()
                            }
                }
    }

    /**
     * ibsn and model may be null and are passed to the API unchanged.
     */
    override fun getCustomerPrinters(ibsn: String?, model: String?): Observable<List<CustomerPrinterResponse>> {
        return Observable.fromCallable { tokenExpired() }
                .flatMap { expired ->
                    if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
                }
                .flatMap {
                    apiClient.getCustomerPrinters(sharedPreferenceManager.sessionToken, ibsn, model)
                            .compose(ResellerGenericResponseTransformer(this))
                            .toObservable()
                }
    }

    /**
     * isActionItemResponseGraph is passed through to the API together with organizationId.
     */
    override fun getCustomerInfo(organizationId: String, isActionItemResponseGraph: Boolean): Observable<CustomerInfo> {
        return Observable.fromCallable { tokenExpired() }
                .flatMap { expired ->
                    if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
                }
                .flatMap {
                    apiClient.getCustomerInfo(sharedPreferenceManager.sessionToken, organizationId, isActionItemResponseGraph)
                            .compose(ResellerGenericResponseTransformer(this))
                            .toObservable()
                }
    }

    /**
     * defaultSiteId may be null and is forwarded to the API as is.
     */
    override fun getDefaultCustomerSite(defaultSiteId: String?): Observable<SiteItem> {
        return Observable.fromCallable { tokenExpired() }
                .flatMap { expired ->
                    if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
                }
                .flatMap {
                    apiClient.getDefaultCustomerSite(sharedPreferenceManager.sessionToken, defaultSiteId)
                            .compose(ResellerGenericResponseTransformer(this))
                            .toObservable()
                }
    }

    /**
     * segmentId may be null and is forwarded to the API unchanged. The same value is used by
     * getCustomerDetailCount.
     */
    override fun getCustomerDetail(segmentId: String?): Observable<CustomerDetailResponse> {
        return Observable.fromCallable { tokenExpired() }
                .flatMap { expired ->
                    if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
                }
                .flatMap {
                    apiClient.getCustomerDetail(sharedPreferenceManager.sessionToken, segmentId)
                            .compose(ResellerGenericResponseTransformer(this))
                            .toObservable()
                }
    }

    override fun getCustomerDetailCount(segmentId: String?): Observable<CustomerDetailCountResponse> {
        return Observable.fromCallable { tokenExpired() }
                .flatMap { expired ->
                    if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
                }
                .flatMap {
                    apiClient.getCustomerDetailCount(sharedPreferenceManager.sessionToken, segmentId)
                            .compose(ResellerGenericResponseTransformer(this))
                            .toObservable()
                }
    }

    override fun getFeedback(pushId: String?): Observable<FeedbackResponse> {
        return Observable.fromCallable { tokenExpired() }
                .flatMap { expired ->
                    if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
                }
                .flatMap { _ ->
                    apiClient.getFeedback(sharedPreferenceManager.sessionToken, pushId)
                            .compose(ResellerGenericResponseTransformer(this))
                            .toObservable()
                }
    }

    /**
     * This overload takes printerSurveyId as Int? and returns PendingEOI. The overload below takes
     * three non-null Strings and returns EoiDetailsResponse.
     */
    override fun getEoiDetails(eoiId: String?, deviceHashCode: String?, printerSurveyId: Int?): Observable<PendingEOI> {
        return Observable.fromCallable { tokenExpired() }
                .flatMap { expired ->
                    if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
                }
                .flatMap {
                    apiClient.getEoiDetails(sharedPreferenceManager.sessionToken, eoiId, deviceHashCode, printerSurveyId)
                            .compose(ResellerGenericResponseTransformer(this))
                            .toObservable()
                }
    }

    /**
     * In this overload printerSurveyId is a String and sits between productNumber and
     * serialNumber. Arguments must follow this order.
     */
    override fun getEoiDetails(productNumber: String, printerSurveyId: String, serialNumber: String): Observable<EoiDetailsResponse> {
        return Observable.fromCallable { tokenExpired() }
                .flatMap { expired ->
                    if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
                }
                .flatMap {
                    apiClient.getEoiDetails(sharedPreferenceManager.sessionToken, productNumber, printerSurveyId, serialNumber)
                            .compose(ResellerGenericResponseTransformer(this))
                            .toObservable()
                }
    }

    /**
     * pendingEoiId is sent as an Int exactly as given. No range check is made here.
     */
    override fun getEndOfInstallation(pendingEoiId: Int): Observable<EOIResponse> {
        return Observable.fromCallable { tokenExpired() }
                .flatMap { expired ->
                    if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
                }
                .flatMap {
                    // Each pending EOI gets a printerSurveyId copied from its nested
                    // printerSurvey. It becomes null when printerSurvey is null. The response
                    // objects are changed in place before they are emitted.
                    apiClient.getEndOfInstallation(sharedPreferenceManager.sessionToken, pendingEoiId)
                            .compose(ResellerGenericResponseTransformer(this))
                            .map { eoiResponse ->
                                eoiResponse.pendingEois.forEach { eoi ->
                                    eoi.printerSurveyId = eoi.printerSurvey?.id
                                }
                                // The same response instance is returned, now holding the
                                // filled-in printerSurveyId values.
                                eoiResponse
                            }
                            .toObservable()
                }
    }

    override fun getEndOfRampUp(coeId: Int): Observable<EORUResponse> {
        return Observable.fromCallable { tokenExpired() }
                .flatMap { expired ->
                    if (expired) refreshToken() else Observable.fromCallable { AuthResult() }
                }
                .flatMap {
                    apiClient.getEndOfRampUp(sharedPreferenceManager.sessionToken, coeId)
                            .compose(ResellerGenericResponseTransformer(this))
                            .toObservable()
                }
    }

}
