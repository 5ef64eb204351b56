/*
 * Wraps each ApiClient request in an RxJava Single that first checks the stored session expiry
 * and, if it has passed, waits on refreshToken before sending. Every public method repeats the
 * same chain: a lazy expiry check through tokenExpired, an optional refresh step, then the API
 * call with the session token read from SharedPreferenceManager. The call's result is passed to
 * v0_2.f together with this repository, and the publisher that comes back is adapted into the
 * Single given to callers. Nothing runs until something subscribes, and each subscription checks
 * the expiry again.
 */
package com.ralbevex.reseller.network.repository

import com.ralbevex.reseller.data.customer.UpdateCaseContactRequest
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.AuthResult
import com.ralbevex.reseller.data.model.cases.CaseChatSendRequest
import com.ralbevex.reseller.data.model.cases.CreateCaseActivityRequest
import com.ralbevex.reseller.data.model.cases.UpdateCaseOwnerRequest
import com.ralbevex.reseller.data.model.eoi.request.EoiSignatureRequest
import com.ralbevex.reseller.data.model.notification.NotificationRequest
import com.ralbevex.reseller.data.model.siteprep.request.SitePrepSignatureRequest
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.api.ApiClient
import io.reactivex.Single
import okhttp3.RequestBody

/**
 * The two constructor dependencies are the only state, and no token is cached here, so each
 * request reads the session token and expiry from sharedPreferenceManager when it runs.
 */
class ResellerRepositoryImpl(private val apiClient: ApiClient, private val sharedPreferenceManager: SharedPreferenceManager):ResellerRepository {

    /**
     * This has no override modifier, so it is not a ResellerRepository member and callers need the
     * concrete type to reach it; sendCaseChatToHpAgent, sitePreparationPairToPrinter and
     * solveAlert are the same.
     */
    fun sendCaseChatToCustomer(caseId:Int,
                               messageRequest: CaseChatSendRequest): Single<AuthResult> {

        // fromCallable defers tokenExpired to subscription time, so a Single built early still
        // checks the expiry current when subscribed. A parse failure inside the check reaches the
        // subscriber as onError rather than throwing here. The AuthResult from the refresh step or
        // the empty placeholder is ignored later and only orders the steps. If refreshToken fails,
        // the API call is never made.
        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Single.fromCallable { AuthResult() }
            }.flatMap {
                // sessionToken is read inside this lambda, after the refresh step has emitted, so
                // a token stored by that step is the one sent. fromPublisher needs exactly one
                // item: an empty publisher or one that emits more than one makes the Single fail.
                Single.fromPublisher(
                    androidx.fragment.app.v0_2.f(
                        this,
                        apiClient.sendCaseChatToCustomer(
                            sharedPreferenceManager.sessionToken,
                            caseId,
                            messageRequest
                        )
                    )
                )
            }

    }

    /**
     * This runs the same chain as sendCaseChatToCustomer, and only the ApiClient endpoint that
     * receives caseId and the message differs.
     */
    fun sendCaseChatToHpAgent(caseId:Int,
                               messageRequest: CaseChatSendRequest): Single<AuthResult> {

        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Single.fromCallable { AuthResult() }
            }.flatMap {
                Single.fromPublisher(
                    androidx.fragment.app.v0_2.f(
                        this,
                        apiClient.sendCaseChatToHpAgent(
                            sharedPreferenceManager.sessionToken,
                            caseId,
                            messageRequest
                        )
                    )
                )
            }

    }

    /**
     * The notification request is forwarded unchanged, with no checks made here.
     */
    override fun sendNotificationTokenToServer(request: NotificationRequest): Single<AuthResult> {

        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Single.fromCallable { AuthResult() }
            }.flatMap {
                Single.fromPublisher(
                    androidx.fragment.app.v0_2.f(
                        this,
                        apiClient.notificationRequest(
                            sharedPreferenceManager.sessionToken,
                            request
                        )
                    )
                )
            }

    }

    /**
     * Both ids are Strings and are passed in the order sitePrepId, deviceId. Swapping them at a
     * call site would still compile, so the order must be kept by hand.
     */
    fun sitePreparationPairToPrinter(sitePrepId:String,deviceId:String): Single<AuthResult> {

        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Single.fromCallable { AuthResult() }
            }.flatMap {
                Single.fromPublisher(
                    androidx.fragment.app.v0_2.f(
                        this,
                        apiClient.sitePreparationPairToPrinter(
                            sharedPreferenceManager.sessionToken,
                            sitePrepId,deviceId
                        )
                    )
                )
            }

    }

    override fun sitePreparationSurvey(sitePreparation_Id: Int): Single<AuthResult> {

        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Single.fromCallable { AuthResult() }
            }.flatMap {
                Single.fromPublisher(
                    androidx.fragment.app.v0_2.f(
                        this,
                        apiClient.sitePreparationSurvey(
                            sharedPreferenceManager.sessionToken,
                            sitePreparation_Id
                        )
                    )
                )
            }

    }

    /**
     * actionId is forwarded as given, with no check for a blank value.
     */
    fun solveAlert(actionId: String): Single<AuthResult> {

        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Single.fromCallable { AuthResult() }
            }.flatMap {
                Single.fromPublisher(
                    androidx.fragment.app.v0_2.f(
                        this,
                        apiClient.solveAlert(
                            sharedPreferenceManager.sessionToken,
                            actionId
                        )
                    )
                )
            }

    }

    /**
     * request may be null and is passed through without a null check, so ApiClient decides how a
     * missing signature is sent.
     */
    override fun submitEoiSignature(eoiId: Int, request: EoiSignatureRequest?): Single<AuthResult> {

        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Single.fromCallable { AuthResult() }
            }.flatMap {
                Single.fromPublisher(
                    androidx.fragment.app.v0_2.f(
                        this,
                        apiClient.submitEoiSignature(
                            sharedPreferenceManager.sessionToken,
                            eoiId,
                            request
                        )
                    )
                )
            }

    }

    override fun submitEoiSurvey(eoiId: Int): Single<AuthResult> {

        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Single.fromCallable { AuthResult() }
            }.flatMap {
                Single.fromPublisher(
                    androidx.fragment.app.v0_2.f(
                        this,
                        apiClient.submitEoiSurvey(
                            sharedPreferenceManager.sessionToken,
                            eoiId
                        )
                    )
                )
            }

    }

    /**
     * Both sitePrepId and the signature request are nullable and forwarded as they are.
     */
    override fun submitSitePrepSurvey(
        sitePrepId: Int?,
        sitePrepSignatureRequest: SitePrepSignatureRequest?
    ): Single<AuthResult> {

        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Single.fromCallable { AuthResult() }
            }.flatMap {
                Single.fromPublisher(
                    androidx.fragment.app.v0_2.f(
                        this,apiClient.submitSitePrepSurvey(sharedPreferenceManager.sessionToken,
                            sitePrepId,sitePrepSignatureRequest))
                )
            }

    }

    // The stored expiry is in epoch seconds; a zero value never expires.
    private fun tokenExpired(): Boolean {
        // A null or empty expiry counts as not expired, so a session with no stored expiry never
        // triggers a refresh.
        if (sharedPreferenceManager.getExpiry()?.isNotEmpty() == true) {
            // getExpiry is read a second time here. Long.valueOf throws NumberFormatException for
            // text that is not a plain integer, such as a decimal or padded value.
            val expiry = java.lang.Long.valueOf(sharedPreferenceManager.getExpiry().orEmpty())
            // Milliseconds are divided down to whole seconds and compared strictly. Example: with
            // expiry 500, a time of 500999 ms gives 500, which is not greater than 500, so the
            // result is false. A time of 501000 ms gives 501, so the result is true. A token stays
            // valid through its whole expiry second.
            if (expiry != 0L && System.currentTimeMillis() / 1000 > expiry) {
                return true
            }
        }
        return false
    }

    override fun updateCaseActivity(
        caseActivityRequest: CreateCaseActivityRequest,
        map: Map<String, RequestBody>
    ): Single<AuthResult> {

        // Only caseId and activityId are taken from caseActivityRequest, and its other fields are
        // not sent. The multipart map is passed through unchanged, and the final argument is
        // always null.
        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Single.fromCallable { AuthResult() }
            }.flatMap {
                Single.fromPublisher(
                    androidx.fragment.app.v0_2.f(
                        this,
                        apiClient.updateCaseActivityWithFileList(
                            sharedPreferenceManager.sessionToken,
                            caseActivityRequest.caseId,
                            caseActivityRequest.activityId,
                            map,
                            null
                        )
                    )
                )
            }

    }

    override fun updateCaseContact(
        caseId: Int,
        updateCaseContactRequest: UpdateCaseContactRequest
    ): Single<AuthResult> {

        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Single.fromCallable { AuthResult() }
            }.flatMap {
                Single.fromPublisher(
                    androidx.fragment.app.v0_2.f(
                        this,
                        apiClient.updateCaseContact(
                            sharedPreferenceManager.sessionToken,
                            caseId,
                            updateCaseContactRequest
                        )
                    )
                )
            }

    }

    /**
     * caseNumber may be null and is forwarded as is. The only part of the request that is sent is
     * userId?.userId, which becomes null when the request's userId is null.
     */
    override fun updateCaseOwner(
        caseId: Int,
        caseNumber: String?,
        updateCaseOwnerRequest: UpdateCaseOwnerRequest
    ): Single<AuthResult> {

        return Single.fromCallable { tokenExpired() }
            .flatMap { expired ->
                if (expired) refreshToken() else Single.fromCallable { AuthResult() }
            }.flatMap {
                Single.fromPublisher(
                    androidx.fragment.app.v0_2.f(
                        this,
                        apiClient.updateCaseOwner(
                            sharedPreferenceManager.sessionToken,
                            caseId,
                            caseNumber,
                            updateCaseOwnerRequest.userId?.userId
                        )
                    )
                )
            }

    }

}
