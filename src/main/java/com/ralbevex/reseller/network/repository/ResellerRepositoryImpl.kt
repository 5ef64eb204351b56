package com.ralbevex.reseller.network.repository

import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.AuthResult
import com.ralbevex.reseller.data.model.activeplans.ActivePlansResponse
import com.ralbevex.reseller.data.model.alerts.ProactiveActionSolutionResponse
import com.ralbevex.reseller.data.model.eoi.EoiDetailsResponse
import com.ralbevex.reseller.data.model.eoi.PendingEOI
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertDetailResponse
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.network.api.ApiClient
import io.reactivex.Observable

class ResellerRepositoryImpl(
    private val apiClient: ApiClient,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val resourceDataSource: ResourceDataSource
) : ResellerRepository {

    // Each request first renews the access token when it has expired, then calls the API.
    override fun getActivePlanList(): Observable<ActivePlansResponse> {
        // fromCallable defers tokenExpired() until subscription, so each subscribe, including a
        // resubscribe, checks the token again rather than once when this method is called.
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshAccessToken() else Observable.fromCallable { AuthResult() }
            }
            .flatMap {
                // The emitted AuthResult is ignored; it only gates the request. If the refresh
                // fails, its error ends the stream and no API call is sent; if it completes
                // without emitting, the call never happens.
                apiClient.getActivePlanList().toObservable()

            }
    }

    /**
     * Null ids are passed to the API unchanged, after the same token step as above.
     */
    override fun getEoiDetails(
        customerOrgId: String?,
        printerSurveyId: String?,
        printerId: Int?
    ): Observable<PendingEOI> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshAccessToken() else Observable.fromCallable { AuthResult() }
            }
            .flatMap {
                apiClient.getEoiDetails(customerOrgId, printerSurveyId, printerId).toObservable()
            }
    }

    override fun getTroubleshootingSolution(printerId: Int?, alertId: String?): Observable<AlertDetailResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshAccessToken() else Observable.fromCallable { AuthResult() }
            }
            .flatMap {
                apiClient.getTroubleshootingSolution(printerId, alertId).toObservable()
            }
    }

    override fun getActivePlanList(customerOrgId: String): Observable<ActivePlansResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshAccessToken() else Observable.fromCallable { AuthResult() }
            }
            .flatMap {
                apiClient.getActivePlanList(customerOrgId).toObservable()

            }
    }

    /**
     * This non-null overload returns EoiDetailsResponse rather than PendingEOI; the token step is
     * the same.
     */
    override fun getEoiDetails(
        productNumber: String,
        printerSurveyId: String,
        serialNumber: String
    ): Observable<EoiDetailsResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshAccessToken() else Observable.fromCallable { AuthResult() }
            }
            .flatMap {
                apiClient.getEoiDetails(productNumber, printerSurveyId, serialNumber).toObservable()
            }
    }

    /**
     * The String-id overload returns ProactiveActionSolutionResponse instead of
     * AlertDetailResponse.
     */
    override fun getTroubleshootingSolution(actionId: String): Observable<ProactiveActionSolutionResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshAccessToken() else Observable.fromCallable { AuthResult() }
            }
            .flatMap {
                apiClient.getTroubleshootingSolution(actionId).toObservable()
            }
    }
}
