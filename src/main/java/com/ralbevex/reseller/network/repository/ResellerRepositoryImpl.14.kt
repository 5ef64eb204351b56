package com.ralbevex.reseller.network.repository

import com.ralbevex.reseller.data.AppUpdateResponse
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.AuthResult
import com.ralbevex.reseller.data.model.alerts.ProactiveCloseActionRequest
import com.ralbevex.reseller.data.model.cases.CaseSupportedModels
import com.ralbevex.reseller.data.model.coveragearea.SaveCoverageAreaResponse
import com.ralbevex.reseller.data.model.customer.AddCustomerPrinterResponse
import com.ralbevex.reseller.data.model.customer.AddDeviceResponse
import com.ralbevex.reseller.data.model.customer.AllSitesResponse
import com.ralbevex.reseller.data.model.customer.CheckEoiResponse
import com.ralbevex.reseller.data.model.customer.CustomerCaseResponse
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.customer.request.AddDeviceRequest
import com.ralbevex.reseller.data.model.customer.request.AddPspSiteRequest
import com.ralbevex.reseller.data.model.customer.request.CheckEoiRequest
import com.ralbevex.reseller.data.model.dasdboard.DashboardActivePlanEORUCountResponse
import com.ralbevex.reseller.data.model.dasdboard.DashboardCaseCountResponse
import com.ralbevex.reseller.data.model.filter.DefineCoverageResponse
import com.ralbevex.reseller.data.model.googlelocation.GoogleLocationResponse
import com.ralbevex.reseller.data.model.login.ContextSwitchRequest
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.api.ApiClient
import com.ralbevex.reseller.ui.base.BaseResponse
import io.reactivex.Flowable
import io.reactivex.Observable
import okhttp3.MultipartBody

/**
 * Every authenticated call here reads its session token from sharedPreferenceManager rather than
 * from a field, so a token stored by a refresh is seen by every later call.
 */
class ResellerRepositoryImpl(
    private val apiClient: ApiClient,
    private val sharedPreferenceManager: SharedPreferenceManager
) : ResellerRepository {

    // Each call refreshes the session token first when it has expired.
    override fun userOrganizations() =
        Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                // The token is read inside this flatMap, after any refresh has finished, so the
                // request carries the refreshed token. Reading it before the chain is built would
                // send the expired one.
                handleApiResponse(apiClient.userOrganizations(sharedPreferenceManager.getSessionToken())).toObservable()
            }

    override fun validateSerialNumber(
        organizationId: String?,
        serialNumber: String?
    ) =
        Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                // organizationId and serialNumber are passed through unchanged, and nothing here
                // rejects null.
                handleApiResponse(
                    apiClient.validateSerialNumber(sharedPreferenceManager.getSessionToken(), organizationId, serialNumber)
                ).toObservable()
            }

    override fun uploadSitePrepReport(
        sitePrepId: Int?,
        sitePrepFile: MultipartBody.Part
    ) =
        Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                // The file part is sent as given, and sitePrepId may be null.
                handleApiResponse(
                    apiClient.uploadSitePrepReport(sharedPreferenceManager.getSessionToken(), sitePrepId, sitePrepFile)
                ).toObservable()
            }

    /**
     * This lookup sends no session token, so it skips the expiry check and refresh used by the
     * other calls.
     */
    override fun validateAddress(
        address: String,
        googleMapLanguage: String
    ): Flowable<GoogleLocationResponse> {
        // Only "OK" and "ZERO_RESULTS" count as a valid lookup; anything else becomes a validation error.
        return apiClient.getGoogleAddress(address, googleMapLanguage)
            .flatMap { googleLocationResponse ->
                when (googleLocationResponse.status) {
                    "OK", "ZERO_RESULTS" -> Flowable.fromCallable { googleLocationResponse }
                    "OVER_QUERY_LIMIT" -> Flowable.error<GoogleLocationResponse>(getLocationValidationErrorObject())
                    else -> Flowable.error<GoogleLocationResponse>(getLocationValidationErrorObject())
                }
            }
    }

    override fun activateFilter(filterId: Int?): Observable<SaveCoverageAreaResponse> {
        // fromCallable delays tokenExpired() until subscription, so an Observable built now and
        // subscribed later checks expiry at that later moment, and every resubscription checks
        // again. The AuthResult() emitted while the token is still valid is only a placeholder
        // that the next step ignores.
        val k = Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                handleApiResponse(
                    apiClient.activateFilter(sharedPreferenceManager.getSessionToken(), filterId)
                ).toObservable()

            }
        return k
    }

    override fun activePlanEORUCount(): Observable<DashboardActivePlanEORUCountResponse> {
        val k = Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                handleApiResponse(
                    apiClient.activePlanEORUCount(sharedPreferenceManager.getSessionToken())
                ).toObservable()
            }
        return k
    }

    override fun addCustomerDevice(request: AddDeviceRequest?): Observable<AddDeviceResponse> {
        val k = Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                handleApiResponse(
                    apiClient.addCustomerDevice(sharedPreferenceManager.getSessionToken(), request)
                ).toObservable()
            }
        return k
    }

    override fun addCustomerPrinter(request: AddCustomerPrinterRequest?): Observable<AddCustomerPrinterResponse> {
        // The seller id is applied to the caller's request object when this method is called, not
        // on subscription, and is skipped when request is null.
        request?.setSellerId(sharedPreferenceManager.getSellerIdFromPreference())
        val k = Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                handleApiResponse(
                    apiClient.addCustomerPrinter(sharedPreferenceManager.getSessionToken(), request)
                ).toObservable()
            }
        return k
    }

    override fun addPspSite(request: AddPspSiteRequest?): Observable<AllSitesResponse> {
        val k = Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                handleApiResponse(
                    apiClient.addPspSite(sharedPreferenceManager.getSessionToken(), request)
                ).toObservable()
            }
        return k
    }

    override fun assignedUserCases(): Observable<CustomerCaseResponse> {
        val k = Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                handleApiResponse(
                    apiClient.assignedUserCases(sharedPreferenceManager.getSessionToken())
                ).toObservable()
            }
        return k
    }

    override fun caseCount(): Observable<DashboardCaseCountResponse> {
        // 2-in-1 users get an empty count without calling the server.
        if (sharedPreferenceManager.get2in1Type()) {
            // The 2-in-1 flag is checked when the method is called, so changing it after the
            // Observable is built has no effect. This path does no token check.
            return Observable.fromCallable { DashboardCaseCountResponse() }
        }
        val k = Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                handleApiResponse(
                    apiClient.caseCount(sharedPreferenceManager.getSessionToken())
                ).toObservable()
            }
        return k
    }

    override fun caseSupportedModels(): Observable<List<CaseSupportedModels>> {
        val k = Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                handleApiResponse(
                    apiClient.caseSupportedModels(sharedPreferenceManager.getSessionToken())
                ).toObservable()
            }
        return k
    }

    override fun changeResellerContext(request: ContextSwitchRequest?): Observable<AuthResult> {
        val k = Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                handleApiResponse(
                    apiClient.changeResellerContext(sharedPreferenceManager.getSessionToken(), request)
                ).toObservable()
            }
        return k
    }

    override fun checkForAppUpdate(deviceType: String, appVersion: String): Observable<AppUpdateResponse> {
        val k = Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                handleApiResponse(
                    apiClient.checkForAppUpdate(sharedPreferenceManager.getSessionToken(), deviceType, appVersion)
                ).toObservable()
            }
        return k
    }

    override fun checkIfEoiExists(eoiPrinterListRequest: CheckEoiRequest): Observable<CheckEoiResponse> {
        val k = Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                handleApiResponse(
                    apiClient.checkIfEoiExists(sharedPreferenceManager.getSessionToken(), eoiPrinterListRequest)
                ).toObservable()
            }
        return k
    }

    override fun closeProactiveAction(
        actionId: String,
        closeActionRequest: ProactiveCloseActionRequest
    ): Observable<BaseResponse> {
        val k = Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                handleApiResponse(
                    apiClient.closeProactiveAction(sharedPreferenceManager.getSessionToken(), actionId, closeActionRequest)
                ).toObservable()
            }
        return k
    }

    override fun coverageFilterOptions(): Observable<DefineCoverageResponse> {
        // userId is read when the method is called, not on subscription. It is null when no user
        // object is stored, and that null is passed on to the API.
        val userId = sharedPreferenceManager.getUserObject()?.userId
        val k = Observable.fromCallable { tokenExpired() }
            .flatMap { if (it) refreshToken() else Observable.fromCallable { AuthResult() } }
            .flatMap {
                handleApiResponse(
                    apiClient.coverageFilterOptions(sharedPreferenceManager.getSessionToken(), userId)
                ).toObservable()
            }
        return k
    }

}
