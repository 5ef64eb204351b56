/*
 * Wraps each reseller API call in one shared authorisation step and, for surveys saved offline,
 * uploads them and then tidies their local Realm records. Every method first evaluates
 * tokenExpired(), runs refreshToken() when it returns true or emits a placeholder AuthResult
 * otherwise, and only then calls ApiClient with the session token from SharedPreferenceManager.
 * saveEoiOfflineData builds on saveAndSubmitEoiOffline: it uploads queued surveys one after
 * another, collects the accepted replies, and then deletes or re-flags the matching PendingEOI,
 * PrinterSurvey and SelectedAccessory rows. Logout clears local preferences only after the remote
 * logout emits.
 */
package com.ralbevex.reseller.network.repository

import android.util.Pair
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.AuthResult
import com.ralbevex.reseller.data.model.eoi.EoiSurveyUpdatedResponse
import com.ralbevex.reseller.data.model.eoi.PendingEOI
import com.ralbevex.reseller.data.model.eoi.PrinterSurvey
import com.ralbevex.reseller.data.model.eoi.offline.SelectedAccessory
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest
import com.ralbevex.reseller.data.model.eoru.EORUDetailRequest
import com.ralbevex.reseller.data.model.filter.SaveCoveragePrefRequest
import com.ralbevex.reseller.data.model.invites.ResendInvitationRequest
import com.ralbevex.reseller.data.model.printer.request.FeedbackRequest
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.api.ApiClient
import com.ralbevex.reseller.utils.ResellerUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.realm.Realm
import java.util.Locale

/**
 * Holds no mutable state of its own; the session token lives in SharedPreferenceManager, so each
 * call sees whatever token is stored when its API step starts.
 */
class ResellerRepositoryImpl(
    private val apiClient: ApiClient,
    private val sharedPreferenceManager: SharedPreferenceManager
) : ResellerRepository {

    /**
     * The token is read inside the second flatMap, after the refresh branch has emitted, so a
     * token saved during refresh is the one sent; reading it earlier would send the stale value.
     */
    override fun saveCoveragePreference(saveCoveragePrefRequest: SaveCoveragePrefRequest) = Observable.fromCallable { tokenExpired() }
        .flatMap {
            if (it) {
                refreshToken()
            } else {
                // This placeholder AuthResult only keeps the stream moving when no refresh is
                // needed; the next step ignores its content.
                Observable.fromCallable { AuthResult() }
            }
        }
        .flatMap {
            apiClient.saveCoveragePreference(
                saveCoveragePrefRequest = saveCoveragePrefRequest,
                token = sharedPreferenceManager.sessionToken
            ).applySchedulers().toObservable()
        }

    /**
     * Unlike the other calls, this one applies no applySchedulers(), so it runs on the caller's
     * scheduler, which here is the concatMap in saveEoiOfflineData.
     */
    override fun saveAndSubmitEoiOffline(eoiSurveyDetailRequest: EoiSurveyDetailRequest): Observable<EoiSurveyUpdatedResponse> = Observable.fromCallable { tokenExpired() }
        .flatMap {
            if (it) {
                refreshToken()
            } else {
                Observable.fromCallable { AuthResult() }
            }
        }
        .flatMap {
            // This changes the caller's request object in place, so the device language travels
            // with the upload.
            eoiSurveyDetailRequest.language = Locale.getDefault().language
            apiClient.saveAndSubmitEoiOffline(sharedPreferenceManager.sessionToken, eoiSurveyDetailRequest)
                .toObservable()
                // A non-200 reply yields no item, so the cleanup below keeps that survey stored.
                .filter { response -> response.code() == 200 }
                .map { response -> response.body()?.result }
        }

    /**
     * concatMap sends one request at a time and in list order; the second element of each input
     * pair is handed back untouched beside the server reply, as an android.util.Pair.
     */
    override fun saveEoiOfflineData(eoiRequests: List<kotlin.Pair<EoiSurveyDetailRequest, Any?>>) = Observable.fromIterable(eoiRequests)
        .concatMap { pair ->
            Observable.zip(
                Observable.just(pair),
                saveAndSubmitEoiOffline(pair.first),
                BiFunction<kotlin.Pair<EoiSurveyDetailRequest, Any?>, EoiSurveyUpdatedResponse, Pair<EoiSurveyUpdatedResponse, Any?>> { t1, t2 ->
                    Pair(t2, pair.second)
                }
            )
        }
        .collectInto(mutableListOf<Pair<EoiSurveyUpdatedResponse, Any?>>()) { list, item ->
            list.add(item)
        }
        .map { rList ->
            // Removes fully offline-saved records and marks partially saved ones as online
            Realm.getDefaultInstance().use { realm ->
                rList.forEach { pair ->
                    realm.executeTransaction {
                        // Only uploads that got a 200 reply reach here; a refused survey stays
                        // stored. Each survey gets its own transaction, so earlier
                        // surveys stay committed if a later one fails.
                        val pendingJob = realm.where(PendingEOI::class.java)
                            .equalTo(PendingEOI::saveOffline.name, "offline_save_full")
                            .equalTo(PendingEOI::printerSurveyId.name, pair.first.printerSurveyId)
                            .findFirst()

                        // Checking isValid as well as null skips a record that has already been
                        // deleted.
                        if (pendingJob != null && pendingJob.isValid) {
                            pendingJob.deleteFromRealm()
                        }

                        val pendingEoi = realm.where(PendingEOI::class.java)
                            .equalTo(PendingEOI::saveOffline.name, "offline_save_partial")
                            .equalTo(PendingEOI::printerSurveyId.name, pair.first.printerSurveyId)
                            .findFirst()

                        // Partially saved surveys are kept but switched to "save_online", and all
                        // four offline step counters go back to 0.
                        if (pendingEoi != null && pendingEoi.isValid) {
                            pendingEoi.saveOffline = "save_online"
                            pendingEoi.initialOfflineCustomerStep = 0
                            pendingEoi.finalOfflineCustomerStep = 0
                            pendingEoi.initialOfflineSEStep = 0
                            pendingEoi.finalOfflineSEStep = 0
                            realm.insertOrUpdate(pendingEoi)
                        }

                        val printSurveyFull = realm.where(PrinterSurvey::class.java)
                            .equalTo(PrinterSurvey::saveOffline.name, "offline_save_full")
                            .equalTo(PrinterSurvey::id.name, pair.first.printerSurveyId)
                            .findFirst()

                        // A fully offline survey is removed together with every SelectedAccessory
                        // that has the same survey id; the accessories are deleted first.
                        if (printSurveyFull != null && printSurveyFull.isValid) {
                            val selectedAccessories = realm.where(SelectedAccessory::class.java)
                                .equalTo(SelectedAccessory::printerSurveyId.name, pair.first.printerSurveyId)
                                .findAll()

                            if (selectedAccessories.isValid && selectedAccessories.isNotEmpty()) {
                                selectedAccessories.deleteAllFromRealm()
                            }
                            printSurveyFull.deleteFromRealm()
                        }

                        // The partial PrinterSurvey is re-flagged the same way as the partial
                        // PendingEOI above, but it has no step counters to reset.
                        val printerSurveyPartial = realm.where(PrinterSurvey::class.java)
                            .equalTo(PrinterSurvey::saveOffline.name, "offline_save_partial")
                            .equalTo(PrinterSurvey::id.name, pair.first.printerSurveyId)
                            .findFirst()

                        if (printerSurveyPartial != null && printerSurveyPartial.isValid) {
                            printerSurveyPartial.saveOffline = "save_online"
                            realm.insertOrUpdate(printerSurveyPartial)
                        }
                    }
                }
                // The result is true whenever the cleanup loop finishes, even if the list was
                // empty or no rows matched.
                true
            }
        }

    /**
     * Same authorisation step as above, written on one line; the API call sends only the session
     * token, not count.
     */
    override fun resellerPrinterLimit(count: Int) = Observable.fromCallable { tokenExpired() }.flatMap { tokenRefreshRequired-> if (tokenRefreshRequired) refreshToken() else Observable.fromCallable { AuthResult() } }
        .flatMap { authResult ->
            apiClient.resellerPrinterLimit(token = sharedPreferenceManager.sessionToken).applySchedulers().toObservable()
        }

    /**
     * Passes the resend request straight through after authorisation; the reply comes from
     * apiClient.resendInvitations.
     */
    override fun resendInvitation(request: ResendInvitationRequest) = Observable.fromCallable { tokenExpired() }.flatMap { tokenRefresh ->
        if (tokenRefresh) {
            refreshToken()
        } else {
            Observable.fromCallable { AuthResult() }
        }
    }
        .flatMap { auth->
            apiClient.resendInvitations(sharedPreferenceManager.sessionToken, request).applySchedulers().toObservable()
        }

    /**
     * Local data is cleared once for each item logout() emits; if logout() errors, preferences
     * stay as they were.
     */
    override fun resetAppDataOnLogout(forceLogout: Boolean) = logout().flatMapCompletable {
        Completable.fromAction {
            // Preferences are cleared before ResellerUtils.logout() runs.
            sharedPreferenceManager.clearAllPreferenceData()
            ResellerUtils.logout()
        }
    }

    /**
     * searchKey and pageNumber go to the API unchanged; isMpsEnable is not included in the
     * request.
     */
    override fun searchEndOfRampUp(searchKey: String, pageNumber: Int, isMpsEnable: Boolean) = Observable.fromCallable { tokenExpired() }.flatMap { tokenExpired->
        if (tokenExpired) {
            refreshToken()
        }
        else{
            Observable.fromCallable { AuthResult() }
        }
    }.flatMap { authResult->
        apiClient.searchEndOfRampUp(sharedPreferenceManager.sessionToken, searchKey, pageNumber).applySchedulers().toObservable()
    }

    /**
     * Same shape as searchEndOfRampUp, but against the end-of-installation search endpoint.
     */
    override fun searchEndOfInstallation(searchKey: String, pageNumber: Int, isMpsEnable: Boolean) = Observable.fromCallable { tokenExpired() }.flatMap { tokenExpired ->
        if (tokenExpired) {
            refreshToken()
        } else {
            Observable.fromCallable { AuthResult() }
        }
    }.flatMap { authResult->
        apiClient.searchEndOfInstallation(sharedPreferenceManager.sessionToken, searchKey, pageNumber).applySchedulers().toObservable()
    }

    /**
     * The customer name is sent unchanged after the shared authorisation step.
     */
    override fun searchCustomerList(customerName: String) = Observable.fromCallable { tokenExpired() }.flatMap { tokenExpired ->
        if (tokenExpired) {
            refreshToken()
        } else {
            Observable.fromCallable { AuthResult() }
        }
    }.flatMap {
        apiClient.searchCustomerList(sharedPreferenceManager.sessionToken, customerName).applySchedulers().toObservable()
    }

    /**
     * The feedback request is sent after the shared authorisation step.
     */
    override fun saveFeedback(feedbackRequest: FeedbackRequest) = Observable.fromCallable { tokenExpired() }.flatMap { tokenExpired ->
        if (tokenExpired) {
            refreshToken()
        } else {
            Observable.fromCallable { AuthResult() }
        }
    }
        .flatMap {
            apiClient.saveFeedback(sharedPreferenceManager.sessionToken, feedbackRequest).applySchedulers().toObservable()
        }

    /**
     * apply sets the device language on the caller's request before it is sent, so the caller's
     * object keeps that value afterwards.
     */
    override fun saveAndSubmitEoi(eoiSurveyDetailRequest: EoiSurveyDetailRequest) = Observable.fromCallable { tokenExpired() }
        .flatMap { tokenExpired ->
            if (tokenExpired) {
                refreshToken()
            } else {
                Observable.fromCallable { AuthResult() }
            }
        }
        .flatMap {
            apiClient.saveAndSubmitEoi(
                sharedPreferenceManager.sessionToken,
                eoiSurveyDetailRequest.apply {
                    language = Locale.getDefault().language
                }
            ).applySchedulers().toObservable()
        }

    /**
     * Mirrors saveAndSubmitEoi for EORU requests, including writing the device language into the
     * caller's request.
     */
    override fun saveAndSubmitEORU(eoruSurveyDetailRequest: EORUDetailRequest) = Observable.fromCallable { tokenExpired() }
        .flatMap { tokenExpired ->
            if (tokenExpired) {
                refreshToken()
            } else {
                Observable.fromCallable { AuthResult() }
            }
        }
        .flatMap {
            apiClient.saveAndSubmitEORU(
                sharedPreferenceManager.sessionToken,
                eoruSurveyDetailRequest.apply {
                    language = Locale.getDefault().language
                }
            ).applySchedulers().toObservable()
        }
}
