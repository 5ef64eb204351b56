/*
 * Implements ResellerRepository by turning each call into an RxJava Observable around an ApiClient
 * request. Sign-in calls (verification codes, auth checks, resending invites) go straight to
 * executeRestApi. Most other calls first run tokenExpired() and refreshTokenIfExpired() when
 * subscribed, and only then read the session token from SharedPreferenceManager and build the
 * request, so the token is read after the refresh step. Case activity updates are packed into a
 * multipart form with up to five attachment parts plus a list of old attachment ids, and the
 * number of filled parts picks the API overload. Offline EOI surveys are replayed as a batch that
 * emits true once all have finished.
 */
package com.ralbevex.reseller.network.repository

import android.text.TextUtils
import com.ralbevex.reseller.data.customer.UpdateCaseContactRequest
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.alerts.SolveAlertResponse
import com.ralbevex.reseller.data.model.cases.CaseChatSendRequest
import com.ralbevex.reseller.data.model.cases.CaseChatSendResponse
import com.ralbevex.reseller.data.model.cases.CreateCaseActivityRequest
import com.ralbevex.reseller.data.model.cases.CreateCaseActivityResponse
import com.ralbevex.reseller.data.model.customer.CustomerItem
import com.ralbevex.reseller.data.model.eoi.EOIResponse
import com.ralbevex.reseller.data.model.eoi.EoiSignatureResponse
import com.ralbevex.reseller.data.model.eoi.EoiSurveyUpdatedResponse
import com.ralbevex.reseller.data.model.eoi.request.EoiSignatureRequest
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest
import com.ralbevex.reseller.data.model.eoru.EORUResponse
import com.ralbevex.reseller.data.model.filter.SaveCoveragePrefRequest
import com.ralbevex.reseller.data.model.filter.SaveCoverageResponse
import com.ralbevex.reseller.data.model.notification.NotificationRequest
import com.ralbevex.reseller.data.model.printer.SavedFeedbackResponse
import com.ralbevex.reseller.data.model.printer.request.FeedbackRequest
import com.ralbevex.reseller.data.model.siteprep.request.SitePrepSignatureRequest
import com.ralbevex.reseller.data.model.siteprep.survey.SitePrepSurveyResponse
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.api.ApiClient
import com.ralbevex.reseller.ui.base.BaseResponse
import io.reactivex.Observable
import io.realm.RealmList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Keeps no mutable state of its own: apiClient builds every request, and sharedPreferenceManager
 * supplies the session token, which each call reads inside its own chain rather than caching it
 * here.
 */
class ResellerRepositoryImpl(
    private val apiClient: ApiClient,
    private val sharedPreferenceManager: SharedPreferenceManager
) :
    ResellerRepository {


    companion object {
        /**
         * Compared with Throwable.message by exact, case-sensitive equality in
         * alertInvalidSession, so different wording or a null message does not match.
         */
        const val INVALID_TOKEN = "Invalid Token"
    }

    /**
     * Each public entry point here delegates one-to-one to a private ...Rx helper. These calls
     * pass no session token and do not run the token check.
     */
    override fun getVerificationCode(acivationCode: String): Observable<GetVerificationCodeResponse> {
        return getVerificationCodeRx(acivationCode)
    }

    override fun getVerificationCodeWithEmail(request:GetVerificationCodeWithEmailRequest) : Observable<GetVerificationCodeWithEmailResponse> {
        return getVerificationCodeWithEmailRx(request)
    }

    private fun getVerificationCodeWithEmailRx(request:GetVerificationCodeWithEmailRequest) : Observable<GetVerificationCodeWithEmailResponse> {
        return executeRestApi(apiClient.getVerificationCodeWithEmail(request))
    }


    /**
     * Wraps the raw activation code in a GetVerificationCodeRequest, because the API call takes
     * the request object rather than the string.
     */
    private fun getVerificationCodeRx(acivationCode: String): Observable<GetVerificationCodeResponse> {
        val request = GetVerificationCodeRequest(acivationCode)
        return executeRestApi(apiClient.getVerificationCode(request))
    }

    override fun authCheckWithEmail(resellerAuthRequest: ResellerAuthRequest) : Observable<ResellerAuthWithEmailResponse> {
        return authCheckWithEmailRx(resellerAuthRequest)
    }

    override fun resendInvite(resendInvitationRequest: ResendInvitationRequest) : Observable<ResendInvitationResponse> {
        return resendInviteRx(resendInvitationRequest)
    }

    private fun resendInviteRx(resendInvitationRequest: ResendInvitationRequest):Observable<ResendInvitationResponse> {
        return executeRestApi(apiClient.resendInvite(resendInvitationRequest))
    }

    private fun authCheckWithEmailRx(resellerAuthRequest: ResellerAuthRequest) : Observable<ResellerAuthWithEmailResponse> {
        return executeRestApi(apiClient.authCheckWithEmail(resellerAuthRequest))
    }

    override fun authCheck(resellerAuthRequest: ResellerAuthRequest): Observable<ResellerAuthResponse> {
        return authCheckRx(resellerAuthRequest)
    }

    /**
     * The auth check is sent through apiClient.automate, so any change to the auth endpoint has to
     * be made at this call.
     */
    private fun authCheckRx(resellerAuthRequest: ResellerAuthRequest): Observable<ResellerAuthResponse> {
        return executeRestApi(apiClient.automate(resellerAuthRequest))
    }

    override fun searchEndOfInstallation(
        eoiNumber: String?,
        latestOffset: Int
    ): Observable<EOIResponse> {
        // Observable.fromCallable defers tokenExpired() until subscription, so nothing runs when
        // this method is called. Its result goes to refreshTokenIfExpired, and the second flatMap
        // reads the session token only after that step emits, so it sees any refreshed value. The
        // methods below repeat this three-step chain.
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // eoiNumber may be null and is forwarded unchanged, along with latestOffset.
                executeRestApi(apiClient.searchEndOfInstallation(sharedPreferenceManager.getSessionToken(), eoiNumber, latestOffset)).toObservable()
            }
    }

    override fun searchEndOfRampUp(
        eoiNumber: String?,
        latestOffset: Int
    ): Observable<EORUResponse> {

        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // Same shape as searchEndOfInstallation but calls the ramp-up search; its
                // parameter keeps the name eoiNumber.
                executeRestApi(apiClient.searchEndOfRampUp(sharedPreferenceManager.getSessionToken(), eoiNumber, latestOffset)).toObservable()
            }

    }

    override fun getReverseGeoCode(latLng: LatLng): Observable<ReverseGeoCodeResponse> {
        // The latitude alone is wrapped with Observable.just and passed to this helper together
        // with this repository and 0.
        val location = androidx.appcompat.app.p_2.e(this, 0, Observable.just(latLng.latitude))
        // The lambda passes its input, together with the full latLng, to
        // apiClient.getReverseGeocode, and hands the resulting call to the second helper along
        // with this repository.
        return location.f({ input ->
            androidx.fragment.app.v0_2.f(
                this, apiClient.getReverseGeocode(latLng, input)
            )
        })
    }

    override fun saveCoveragePreference(saveCoveragePrefRequest: SaveCoveragePrefRequest): Observable<SaveCoverageResponse> {

        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                executeRestApi(apiClient.saveCoveragePreference(sharedPreferenceManager.getSessionToken(), saveCoveragePrefRequest)).toObservable()
            }
    }

    override fun saveFeedback(request: FeedbackRequest?): Observable<SavedFeedbackResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // request may be null and is forwarded unchanged.
                executeRestApi(apiClient.saveFeedback(sharedPreferenceManager.getSessionToken(), request)).toObservable()
            }
    }

    override fun submitEoiSignature(
        caseId: Int,
        request: EoiSignatureRequest?
    ): Observable<EoiSignatureResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // caseId selects the case, and the nullable signature request is forwarded
                // unchanged.
                executeRestApi(
                    apiClient.submitEoiSignature(sharedPreferenceManager.getSessionToken(), caseId, request)
                ).toObservable()
            }
    }

    override fun submitEoiSurvey(caseId: Int): Observable<BaseResponse?> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // Only the session token and case id are sent; this call carries no survey body.
                executeRestApi(apiClient.submitEoiSurvey(sharedPreferenceManager.getSessionToken(), caseId)).toObservable()
            }
    }


    override fun sendCaseChatToHpAgent(
        caseId: Int,
        messageRequest: CaseChatSendRequest
    ): Observable<CaseChatSendResponse> {

        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // Differs from sendCaseChatToCustomer only in the endpoint; both chat directions
                // use the same request type.
                executeRestApi(apiClient.sendCaseChatToHpAgent(sharedPreferenceManager.getSessionToken(), caseId, messageRequest)).toObservable()
            }
    }


    override fun sendCaseChatToCustomer(
        caseId: Int,
        messageRequest: CaseChatSendRequest
    ): Observable<CaseChatSendResponse> {

        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                executeRestApi(apiClient.sendCaseChatToCustomer(sharedPreferenceManager.getSessionToken(), caseId, messageRequest)).toObservable()
            }
    }

    override fun saveAndSubmitEoiOffline(eoiSurveyDetailRequest: EoiSurveyDetailRequest): Observable<EoiSurveyUpdatedResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // The token is stored on the request body and also sent as the authorization
                // argument, so both carry the value read after the refresh step.
                eoiSurveyDetailRequest.setSessionToken(sharedPreferenceManager.getSessionToken())
                // The Observable from apiClient is returned as is, without going through
                // executeRestApi like the other calls.
                apiClient.saveAndSubmitEoiOffline(
                    sharedPreferenceManager.getSessionToken(),
                    eoiSurveyDetailRequest.getCaseId(),
                    eoiSurveyDetailRequest
                )
            }
    }

    override fun saveAndSubmitEoi(eoiSurveyDetailRequest: EoiSurveyDetailRequest): Observable<EoiSurveyUpdatedResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // The case id comes from the request itself, so it must be set on
                // eoiSurveyDetailRequest before this is called.
                executeRestApi(apiClient.saveAndSubmitEoi(sharedPreferenceManager.getSessionToken(), eoiSurveyDetailRequest.getCaseId(), eoiSurveyDetailRequest)).toObservable()
            }
    }

    override fun saveEoiOfflineData(list: RealmList<Pair<EoiSurveyDetailRequest, String>>): Observable<Boolean> {

        // Submits every stored offline request and emits true once all of them have finished
        return Observable.fromIterable(list)
            .flatMap { pair -> saveAndSubmitEoiOffline(pair.first) }
            .toList()
            .toObservable()
            .map { true }

    }

    override fun solveAlert(actionId: String): Observable<SolveAlertResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // This call and searchCustomerList pass no session token from
                // sharedPreferenceManager, unlike the other token-checked calls here.
                executeRestApi(apiClient.solveAlert(actionId)).toObservable()
            }
    }

    override fun searchCustomerList(name: String?): Observable<List<CustomerItem>> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // Unwraps the response to its customer list with getCustomer() before converting
                // to an Observable, so callers get a List<CustomerItem>; name may be null.
                executeRestApi(apiClient.getCustomerList(name)).map { it.getCustomer() }.toObservable()
            }
    }

    override fun sendNotificationTokenToServer(request: NotificationRequest): Observable<Any> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // The result is typed Any, so callers can count only on success or error, not on
                // any particular response shape.
                executeRestApi(apiClient.sendNotificationTokenToServer(sharedPreferenceManager.getSessionToken(), request)).toObservable()
            }
    }


    override fun sitePreparationSurvey(id: Int): Observable<SitePrepSurveyResponse> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // Named arguments bind the token to authorization and the survey id to id.
                executeRestApi(
                    apiClient.sitePreparationSurvey(
                        authorization = sharedPreferenceManager.getSessionToken(),
                        id = id
                    )
                ).toObservable()
            }
    }


    override fun submitSitePrepSurvey(
        id: Int?,
        request: SitePrepSignatureRequest?
    ): Observable<BaseResponse?> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // id and request may both be null and are forwarded unchanged.
                executeRestApi(apiClient.submitSitePrepSurvey(sharedPreferenceManager.getSessionToken(), id, request)).toObservable()
            }
    }

    override fun sitePreparationPairToPrinter(
        sitePrepId: String,
        deviceId: String
    ): Observable<BaseResponse?> {
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                // Both ids are sent as strings along with the session token.
                executeRestApi(apiClient.sitePreparationPairToPrinter(sharedPreferenceManager.getSessionToken(), sitePrepId, deviceId)).toObservable()
            }
    }

    override fun updateCaseContact(caseId: Int, customerContactId: String): Observable<BaseResponse?> {
        // Built at call time, outside the deferred chain; only the token check and the API call
        // wait for subscription.
        val request = UpdateCaseContactRequest(customerContactId)
        return Observable.fromCallable { tokenExpired() }
            .flatMap { refreshTokenIfExpired(it) }
            .flatMap {
                executeRestApi(apiClient.updateCaseContact(sharedPreferenceManager.getSessionToken(), caseId, request)).toObservable()
            }
    }

    override fun updateCaseActivity(caseActivityRequest: CreateCaseActivityRequest): Observable<CreateCaseActivityResponse?> {
        // Every form field is a text/plain RequestBody keyed by its form field name. The map is
        // built at call time, before anything subscribes.
        val requestBodyMap = HashMap<String, RequestBody>()
        requestBodyMap.put(
            "visible_for_customers",
            caseActivityRequest.isVisibleForCustomers().toString().toRequestBody("text/plain".toMediaTypeOrNull())
        )

        // Always sends the literal string true, whatever the request holds.
        requestBodyMap.put(
            "mobile",
            "true".toRequestBody("text/plain".toMediaTypeOrNull())
        )

        // A null note, date, activity type, description or duration is sent as an empty string
        // rather than left out, so every field is always present in the form.
        requestBodyMap.put(
        "note",
            (caseActivityRequest.getNote()?:"").toRequestBody("text/plain".toMediaTypeOrNull())
        )

        requestBodyMap.put(
            "activity_date",
            (caseActivityRequest.getDate()?:"").toRequestBody("text/plain".toMediaTypeOrNull())
        )

        requestBodyMap.put(
            "activity_type",
            (caseActivityRequest.getActivityType()?:"").toRequestBody("text/plain".toMediaTypeOrNull())
        )

        requestBodyMap.put(
            "description",
            (caseActivityRequest.getDescription()?:"").toRequestBody("text/plain".toMediaTypeOrNull())
        )

        requestBodyMap.put(
            "duration",
            (caseActivityRequest.getDuration()?:"").toRequestBody("text/plain".toMediaTypeOrNull())
        )
        // Boolean flags become the strings true or false through toString.
        requestBodyMap.put(
            "update_shared_with_psp",
         caseActivityRequest.getShareWithPsp().toString().toRequestBody("text/plain".toMediaTypeOrNull())
        )

        requestBodyMap.put(
            "update_shared_with_cdax",
            caseActivityRequest.getShareWithCdax().toString().toRequestBody("text/plain".toMediaTypeOrNull())
        )

        // activity_id goes into the form even though the file-list overloads also take the id as
        // an argument; the no-file overload receives it only through this map.
        requestBodyMap.put(
            "activity_id",
            caseActivityRequest.getActivityId().toString().toRequestBody("text/plain".toMediaTypeOrNull())
        )

        // The five slots map to the form parts hp_case_attachment_1 to hp_case_attachment_5. A
        // file reaches the slot k check only after failing the slot k-1 check, so the filled slots
        // always form a prefix starting at slot 1.
        var multipartFile1: MultipartBody.Part?=null
        var multipartFile2: MultipartBody.Part?=null
        var multipartFile3: MultipartBody.Part?=null
        var multipartFile4: MultipartBody.Part?=null
        var multipartFile5: MultipartBody.Part?=null


        // Comma-separated ids taken from oldAttachList. The HashSet drops duplicates, which
        // matters because a file that fails every check adds its id up to five times.
        var attachments:String=""
        val oldAttachList=HashSet<Int>()
        // Each new file fills the first free attachment slot; every slot it skips records its id as an old attachment
        for (file in caseActivityRequest.getFileList()) {
            // A file is uploaded only if it has a File and a content type; otherwise it fails all
            // five checks and only its id is kept. Example: new A (id 7), new B (id 8) and stored
            // C (id 3) give slot 1 = A and slot 2 = B, and old ids {8, 3}, because B's id is
            // recorded when it skips slot 1.
            if(multipartFile1 == null && file.getFile() != null && !TextUtils.isEmpty(file.getContentType())){
                // The content type string becomes the part's MediaType; toMediaTypeOrNull returns
                // null for a string it cannot parse.
                var requestFile = file.getFile()!!.asRequestBody(file.getContentType().toMediaTypeOrNull())
                multipartFile1 =  MultipartBody.Part.createFormData("hp_case_attachment_1", file.getName(), requestFile)
                continue
            }else{
                oldAttachList.add(file.getId())
            }

            if(multipartFile2 == null && file.getFile() != null && file.getContentType().isNotEmpty()){
                var requestFile = file.getFile()!!.asRequestBody(file.getContentType().toMediaTypeOrNull())
                multipartFile2 =  MultipartBody.Part.createFormData("hp_case_attachment_2", file.getName(), requestFile)
                continue
            }else{
                oldAttachList.add(file.getId())
            }

            if(multipartFile3 == null && file.getFile() != null && file.getContentType().isNotEmpty()){
                var requestFile = file.getFile()!!.asRequestBody(file.getContentType().toMediaTypeOrNull())
                multipartFile3 =  MultipartBody.Part.createFormData("hp_case_attachment_3", file.getName(), requestFile)
                continue
            }else{
                oldAttachList.add(file.getId())
            }

            if(multipartFile4 == null && file.getFile() != null && file.getContentType().isNotEmpty()){
                var requestFile = file.getFile()!!.asRequestBody(file.getContentType().toMediaTypeOrNull())
                multipartFile4 =  MultipartBody.Part.createFormData("hp_case_attachment_4", file.getName(), requestFile)
                continue
            }else{
                oldAttachList.add(file.getId())
            }

            if(multipartFile5 == null && file.getFile() != null && file.getContentType().isNotEmpty()) {
                var requestFile =
                    file.getFile()!!.asRequestBody(file.getContentType().toMediaTypeOrNull())
                multipartFile5 =  MultipartBody.Part.createFormData("hp_case_attachment_5", file.getName(), requestFile)
                // A sixth new file finds all five slots full, so only its id is added to
                // oldAttachList and its content is not uploaded.
                continue
            }else{
                oldAttachList.add(file.getId())
            }
        }

        // Joins the ids in the set's iteration order, which need not follow the file list order.
        // An empty set sends an empty old_attachment field.
        for(i in oldAttachList){
            if(attachments.isEmpty())
                attachments = i.toString().trim()
            else
                attachments = attachments + "," + i.toString().trim()
        }
        requestBodyMap.put(
            "old_attachment",
            attachments.toRequestBody("text/plain".toMediaTypeOrNull())
        )

        // Because slots fill as a prefix, this chain picks the overload by the number of new
        // files: five files take this branch, three take the third, and none falls through to the
        // no-file endpoint. The !! in the lambdas is needed because the captured var slots cannot
        // be smart-cast there.
        return if(multipartFile1 != null && multipartFile2 != null && multipartFile3 != null && multipartFile4 != null && multipartFile5 != null) {
            Observable.fromCallable { tokenExpired() }
                .flatMap { refreshTokenIfExpired(it) }
                .flatMap {
                    executeRestApi(
                        apiClient.updateCaseActivityWithFileList(
                            sharedPreferenceManager.getSessionToken(),
                            caseActivityRequest.getCaseId(),
                            caseActivityRequest.getActivityId(),
                            requestBodyMap,
                            multipartFile1!!,
                            multipartFile2!!,
                            multipartFile3!!,
                            multipartFile4!!,
                            multipartFile5!!
                        )
                    ).toObservable()
                }
        } else if (multipartFile1 != null && multipartFile2 != null && multipartFile3 != null && multipartFile4 != null) {
            // Four filled slots: the same call without a fifth part.
            Observable.fromCallable { tokenExpired() }
                .flatMap { refreshTokenIfExpired(it) }
                .flatMap {
                    executeRestApi(
                        apiClient.updateCaseActivityWithFileList(
                            sharedPreferenceManager.getSessionToken(),
                            caseActivityRequest.getCaseId(),
                            caseActivityRequest.getActivityId(),
                            requestBodyMap,
                            multipartFile1!!,
                            multipartFile2!!,
                            multipartFile3!!,
                            multipartFile4!!
                        )
                    ).toObservable()
                }
        } else if (multipartFile1 != null && multipartFile2 != null && multipartFile3 != null) {
            Observable.fromCallable { tokenExpired() }
                .flatMap { refreshTokenIfExpired(it) }
                .flatMap {
                    executeRestApi(
                        apiClient.updateCaseActivityWithFileList(
                            sharedPreferenceManager.getSessionToken(),
                            caseActivityRequest.getCaseId(),
                            caseActivityRequest.getActivityId(),
                            requestBodyMap,
                            multipartFile1!!,
                            multipartFile2!!,
                            multipartFile3!!
                        )
                    ).toObservable()
                }
        } else if (multipartFile1 != null && multipartFile2 != null) {
            Observable.fromCallable { tokenExpired() }
                .flatMap { refreshTokenIfExpired(it) }
                .flatMap {
                    executeRestApi(
                        apiClient.updateCaseActivityWithFileList(
                            sharedPreferenceManager.getSessionToken(),
                            caseActivityRequest.getCaseId(),
                            caseActivityRequest.getActivityId(),
                            requestBodyMap,
                            multipartFile1!!,
                            multipartFile2!!
                        )
                    ).toObservable()
                }
        } else if (multipartFile1 != null) {
            Observable.fromCallable { tokenExpired() }
                .flatMap { refreshTokenIfExpired(it) }
                .flatMap {
                    executeRestApi(
                        apiClient.updateCaseActivityWithFileList(
                            sharedPreferenceManager.getSessionToken(),
                            caseActivityRequest.getCaseId(),
                            caseActivityRequest.getActivityId(),
                            requestBodyMap,
                            multipartFile1!!
                        )
                    ).toObservable()
                }
        } else {
            // With no uploaded files the request goes to updateCaseActivityWithoutFileList, which
            // takes no activity id argument and gets the id only through activity_id in
            // requestBodyMap.
            Observable.fromCallable { tokenExpired() }
                .flatMap { refreshTokenIfExpired(it) }
                .flatMap {
                    executeRestApi(
                        apiClient.updateCaseActivityWithoutFileList(
                            authorization = sharedPreferenceManager.getSessionToken(),
                            caseId = caseActivityRequest.getCaseId(),
                            multipartRequest = requestBodyMap
                        )
                    ).toObservable()
                }
        }
    }


    override fun getBaseUrlStatus(
        baseUrl: String
    ): Observable<ServerStatusResponse> {

        // Observable.just(Unit) is passed to the same helper that getReverseGeoCode uses.
        val stringObservable = androidx.appcompat.app.p_2.e(this, 0, Observable.just(Unit))
        // The lambda ignores its authorization parameter, so the request depends only on baseUrl
        // and sends no session token.
        return stringObservable.f ({ authorization ->
            androidx.fragment.app.v0_2.f(
                this, apiClient.getBaseUrlStatus(
                    baseUrl = baseUrl
                )
            )
        })
    }

    /**
     * Calls logout() only when the error message equals INVALID_TOKEN exactly; any other error
     * returns without doing anything.
     */
    private fun alertInvalidSession(throwable: Throwable) {
        if (throwable.message == INVALID_TOKEN) {
            logout()
        }
    }

}
