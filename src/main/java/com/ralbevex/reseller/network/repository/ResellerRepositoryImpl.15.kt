/*
 * Implements the reseller repository by turning each request into an RxJava Observable. Each
 * Observable first uses getNewAuthToken, then calls the matching ApiClient endpoint inside flatMap
 * with the session token from SharedPreferenceManager, then passes the result through
 * handleResponse. The token is read only when the flatMap lambda runs, so it holds whatever is
 * stored once getNewAuthToken has emitted. createCaseActivity also builds a multipart form with up
 * to five file attachments and picks the ApiClient overload that matches how many were filled. The
 * four export methods make no call; they return CSV download URLs built from the base URL of the
 * selected stack.
 */
package com.ralbevex.reseller.network.repository

import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.cases.CaseDetail
import com.ralbevex.reseller.data.model.cases.CreateCaseActivityRequest
import com.ralbevex.reseller.data.model.cases.CreateCaseActivityResponse
import com.ralbevex.reseller.data.model.cases.CreateHpCaseRequest
import com.ralbevex.reseller.data.model.cases.CreateHpCaseResponse
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpRequest
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpResponse
import com.ralbevex.reseller.data.model.cases.OpenCaseAlert
import com.ralbevex.reseller.data.model.customer.CustomerItem
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.dasdboard.DashboardPendingEoiSiteCountResponse
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertDetailResponse
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertHistory
import com.ralbevex.reseller.data.model.printer.alerthistory.request.AlertSolutionRequest
import com.ralbevex.reseller.data.model.siteprep.CreateCustomerContactResponse
import com.ralbevex.reseller.data.model.siteprep.CreateSitePrepResponse
import com.ralbevex.reseller.data.model.siteprep.request.CreateSitePrepRequest
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.api.ApiClient
import com.ralbevex.reseller.ui.base.BaseResponse
import com.ralbevex.reseller.utils.AppUtils
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds the API client used for every network call and the preference manager. The manager
 * supplies the session token for those calls and the selected stack for the export URLs.
 */
class ResellerRepositoryImpl(
    private val apiClient: ApiClient,
    private val sharedPreferenceManager: SharedPreferenceManager
) : ResellerRepository {
    /**
     * Fetches alert history for one printer. All four filters are nullable and passed on
     * unchanged, so how a missing value is treated depends on ApiClient and the server.
     */
    override fun getAlertHistory(serialNumber: String?, productNumber: String?, startDate: String?, endDate: String?) =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.getAlertHistory(
                    sharedPreferenceManager.sessionToken,
                    serialNumber,
                    productNumber,
                    startDate,
                    endDate
                )
            }
            .handleResponse()

    /**
     * Lists the cases of one customer. As in every method here, the ApiClient call is made only
     * when getNewAuthToken emits, and an error from it skips the API call.
     */
    override fun customerCases(customerId: String?) =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.customerCases(
                    sharedPreferenceManager.sessionToken,
                    customerId
                )
            }
            .handleResponse()

    /**
     * Loads the file list of a case; the case id is passed as a String here, while the two delete
     * calls below take Int ids.
     */
    override fun caseFiles(caseId: String) =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.caseFiles(sharedPreferenceManager.sessionToken, caseId)
            }
            .handleResponse()

    /**
     * Deletes one file from a case, named by both the case id and the file id.
     */
    override fun deleteCaseFile(caseId: Int, fileId: Int) =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.deleteCaseFile(sharedPreferenceManager.sessionToken, caseId, fileId)
            }
            .handleResponse()

    /**
     * Deletes one activity from a case, named by the case id and the activity id.
     */
    override fun deleteCaseActivity(caseId: Int, activityId: Int) =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.deleteCaseActivity(
                    sharedPreferenceManager.sessionToken,
                    caseId,
                    activityId
                )
            }
            .handleResponse()

    /**
     * Builds the multipart form for a new case activity and sends it, with attachments when any
     * entry is usable. Exactly one of the ApiClient calls below is made per subscription.
     */
    override fun createCaseActivity(caseActivityRequest: CreateCaseActivityRequest): Observable<CreateCaseActivityResponse> {

        // Form fields keyed by server parameter name; each value is a text/plain part, so every
        // field travels as a string.
        val data = HashMap<String, RequestBody>()

        // Flag values are sent through toString, so they reach the server in their text form, such
        // as true or false; the two sharing flags below work the same way.
        data["visible_for_customers"] = caseActivityRequest.isVisibleForCustomers.toString()
            .toRequestBody("text/plain".toMediaTypeOrNull())
        // The mobile field is always sent as true, whatever the request holds.
        data["mobile"] =
            "true".toRequestBody("text/plain".toMediaTypeOrNull())
        // A null text field is sent as an empty string rather than left out, so the server always
        // receives every key. The same holds for the date, type, description and duration fields
        // below.
        data["note"] =
            (caseActivityRequest.note ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
        data["activity_date"] =
            (caseActivityRequest.date ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
        data["activity_type"] =
            (caseActivityRequest.activityType ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
        data["description"] =
            (caseActivityRequest.description
                ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
        data["duration"] =
            (caseActivityRequest.duration
                ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
        data["update_shared_with_psp"] =
            caseActivityRequest.shareWithPsp.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        data["update_shared_with_cdax"] =
            caseActivityRequest.shareWithCdax.toString().toRequestBody("text/plain".toMediaTypeOrNull())


        // Five attachment slots, filled strictly in order. A later slot is filled only after all
        // earlier ones are set, so a non-null bodyN means bodies 1 to N-1 are non-null too.
        var body1: MultipartBody.Part? = null
        var body2: MultipartBody.Part? = null
        var body3: MultipartBody.Part? = null
        var body4: MultipartBody.Part? = null
        var body5: MultipartBody.Part? = null
        // Each usable entry, meaning a present file and a non-empty content type, goes into the
        // first empty slot. Unusable entries are skipped without taking a slot, and usable entries
        // after the fifth are dropped. Example: with entries A, B (empty contentType), C, body1
        // gets A and body2 gets C.
        caseActivityRequest.fileList.forEach {
            if (body1 == null && (it.file != null && it.contentType.isNotEmpty())) {
                // If the content type cannot be parsed, toMediaTypeOrNull returns null and the
                // part is sent without a media type. OkHttp reads the file when the body is
                // written, not at this point.
                val fileReqBody1 = it.file!!.asRequestBody(it.contentType.toMediaTypeOrNull())
                // The server receives the part name hp_case_attachment_1 with the entry name as
                // filename; later slots follow the same pattern with their own index.
                body1 = MultipartBody.Part.createFormData(
                    "hp_case_attachment_1",
                    it.name,
                    fileReqBody1
                )
            } else if (body2 == null && (it.file != null && it.contentType.isNotEmpty())) {
                val fileReqBody2 = it.file!!.asRequestBody(it.contentType.toMediaTypeOrNull())
                body2 = MultipartBody.Part.createFormData(
                    "hp_case_attachment_2",
                    it.name,
                    fileReqBody2
                )
            } else if (body3 == null && (it.file != null && it.contentType.isNotEmpty())) {
                val fileReqBody3 = it.file!!.asRequestBody(it.contentType.toMediaTypeOrNull())
                body3 = MultipartBody.Part.createFormData(
                    "hp_case_attachment_3",
                    it.name,
                    fileReqBody3
                )
            } else if (body4 == null && (it.file != null && it.contentType.isNotEmpty())) {
                val fileReqBody4 = it.file!!.asRequestBody(it.contentType.toMediaTypeOrNull())
                body4 = MultipartBody.Part.createFormData(
                    "hp_case_attachment_4",
                    it.name,
                    fileReqBody4
                )
            } else if (body5 == null && (it.file != null && it.contentType.isNotEmpty())) {
                val fileReqBody5 = it.file!!.asRequestBody(it.contentType.toMediaTypeOrNull())
                body5 = MultipartBody.Part.createFormData(
                    "hp_case_attachment_5",
                    it.name,
                    fileReqBody5
                )
            }
        }

        // Requests with attachments also wait on getNewAuthToken before sending
        return if (body1 != null && body2 != null && body3 != null && body4 != null && body5 != null) {
            // Branches are checked from five slots down to one, so the first match is the overload
            // whose part count equals the number of filled slots. The !! are needed because the
            // slots are vars reassigned inside the forEach lambda, which rules out smart casts.
            // Here handleResponse is applied inside the flatMap, on the inner API Observable.
            getNewAuthToken().flatMap { authResult -> apiClient.createCaseActivityWithFileList(
                sharedPreferenceManager.sessionToken,
                caseActivityRequest.caseId,
                data,
                body1!!,
                body2!!,
                body3!!,
                body4!!,
                body5!!
            ).handleResponse() }
        } else if (body1 != null && body2 != null && body3 != null && body4 != null) {
            // Four attachments: body5 is null here, since the five-slot case was checked first.
            getNewAuthToken().flatMap { authResult -> apiClient.createCaseActivityWithFileList(
                sharedPreferenceManager.sessionToken,
                caseActivityRequest.caseId,
                data,
                body1!!,
                body2!!,
                body3!!,
                body4!!
            ).handleResponse() }
        } else if (body1 != null && body2 != null && body3 != null) {
            getNewAuthToken().flatMap { authResult -> apiClient.createCaseActivityWithFileList(
                sharedPreferenceManager.sessionToken,
                caseActivityRequest.caseId,
                data,
                body1!!,
                body2!!,
                body3!!
            ).handleResponse() }
        } else if (body1 != null && body2 != null) {
            getNewAuthToken().flatMap { authResult -> apiClient.createCaseActivityWithFileList(
                sharedPreferenceManager.sessionToken,
                caseActivityRequest.caseId,
                data,
                body1!!,
                body2!!
            ).handleResponse() }
        } else if (body1 != null) {
            getNewAuthToken().flatMap { authResult -> apiClient.createCaseActivityWithFileList(
                sharedPreferenceManager.sessionToken,
                caseActivityRequest.caseId,
                data,
                body1!!
            ).handleResponse() }
        } else {
            // With no usable attachment, the plain createCaseActivity endpoint is used and sends
            // only the text fields.
            getNewAuthToken().flatMap { authResult ->
                apiClient.createCaseActivity(
                    sharedPreferenceManager.sessionToken,
                    caseActivityRequest.caseId,
                    data
                ).handleResponse()
            }
        }
    }


    /**
     * Asks the server for a solution to the alerts already attached to a case. A null caseDetail
     * and null caseAlerts both lead to the else branch.
     */
    override fun getAlertSolution(caseDetail: CaseDetail?) =
        if (caseDetail?.caseAlerts != null) {
            // The request copies the serial number, product number and alerts from the case. It is
            // built as soon as the method is called, not on subscription.
            val alertSolutionRequest = AlertSolutionRequest()
            alertSolutionRequest.serialNumber = caseDetail?.serialNumber
            alertSolutionRequest.productNumber = caseDetail?.productNumber
            alertSolutionRequest.alert = caseDetail?.caseAlerts
            getNewAuthToken()
                .flatMap { authResult ->
                    apiClient.getAlertSolution(
                        sharedPreferenceManager.sessionToken,
                        alertSolutionRequest
                    )
                }
                .handleResponse()
        } else {
            // fromCallable throws on subscription, so the caller gets onError with this message
            // instead of a network call. No token is requested on this path.
            Observable.fromCallable {
                throw Exception("Alert Solution not Available")
            }
        }


    /**
     * Reuses the alert solution endpoint for one history entry by repacking it into an
     * OpenCaseAlert. code becomes errorCode and date becomes timeStamp, while eventName and source
     * keep their names. There is no null check here, so values are copied as they are.
     */
    override fun getAlertHistoryDetail(alertHistory: AlertHistory): Observable<AlertDetailResponse> {
        val alertSolutionRequest = AlertSolutionRequest()
        alertSolutionRequest.serialNumber = alertHistory.serialNumber
        alertSolutionRequest.productNumber = alertHistory.productNumber
        val openCaseAlert = OpenCaseAlert()
        openCaseAlert.errorCode = alertHistory.code
        openCaseAlert.eventName = alertHistory.eventName
        openCaseAlert.timeStamp = alertHistory.date
        openCaseAlert.source = alertHistory.source
        alertSolutionRequest.alert = openCaseAlert
        return getNewAuthToken()
            .flatMap { authResult ->
                apiClient.getAlertSolution(
                    sharedPreferenceManager.sessionToken,
                    alertSolutionRequest
                )
            }
            .handleResponse()
    }

    /**
     * Returns the full customer list; only the session token is sent.
     */
    override fun customerList(): Observable<List<CustomerItem>> =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.customerList(
                    sharedPreferenceManager.sessionToken
                )
            }
            .handleResponse()

    /**
     * Fetches accessories for the given model string.
     */
    override fun getAccessoryList(model: String) =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.getAccessoryList(
                    sharedPreferenceManager.sessionToken,
                    model
                )
            }
            .handleResponse()



    /**
     * Deletes the site preparation tied to a printer; the nullable id is passed on as it is.
     */
    override fun deleteSitePrepForPrinter(itemId: Int?): Observable<BaseResponse> =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.deleteSitePrepForPrinter(
                    sharedPreferenceManager.sessionToken,
                    itemId
                )
            }
            .handleResponse()

    /**
     * Creates a customer contact from an AddCustomerPrinterRequest; a null request is handed to
     * ApiClient unchanged.
     */
    override fun createCustomerContact(request: AddCustomerPrinterRequest?): Observable<CreateCustomerContactResponse> =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.createCustomerContact(
                    sharedPreferenceManager.sessionToken,
                    request
                )
            }
            .handleResponse()

    override fun createNewHpCase(createCaseRequest: CreateHpCaseRequest): Observable<CreateHpCaseResponse> =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.createNewHpCase(
                    sharedPreferenceManager.sessionToken,
                    createCaseRequest
                )
            }
            .handleResponse()

    /**
     * Creates a site preparation record. editSitePreparationInfo uses the same request type as its
     * body.
     */
    override fun createSitePrep(sitePrepRequest: CreateSitePrepRequest): Observable<CreateSitePrepResponse> =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.createSitePrep(
                    sharedPreferenceManager.sessionToken,
                    sitePrepRequest
                )
            }
            .handleResponse()

    override fun deleteSitePreparation(itemId: Int?): Observable<BaseResponse> =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.deleteSitePreparation(
                    sharedPreferenceManager.sessionToken,
                    itemId
                )
            }
            .handleResponse()

    /**
     * Edits an existing site preparation, addressed by its id as a String, with a full
     * CreateSitePrepRequest as the body.
     */
    override fun editSitePreparationInfo(
        sitePrepId: String,
        editSitePrepRequest: CreateSitePrepRequest
    ): Observable<BaseResponse> =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.editSitePreparationInfo(
                    sharedPreferenceManager.sessionToken,
                    sitePrepId,
                    editSitePrepRequest
                )
            }
            .handleResponse()

    /**
     * Sends the elevation request body as given and emits the parsed ElevateCaseToHpResponse.
     */
    override fun elevateCaseToHp(elevateCaseRequest: ElevateCaseToHpRequest): Observable<ElevateCaseToHpResponse> =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.elevateCaseToHp(
                    sharedPreferenceManager.sessionToken,
                    elevateCaseRequest
                )
            }
            .handleResponse()

    /**
     * Fetches the dashboard count of pending EOI site preparations; only the token is sent.
     */
    override fun eoiSitePrepCount(): Observable<DashboardPendingEoiSiteCountResponse> =
        getNewAuthToken()
            .flatMap { authResult ->
                apiClient.eoiSitePrepCount(
                    sharedPreferenceManager.sessionToken
                )
            }
            .handleResponse()

    /**
     * Builds, but does not request, the CSV download URL for alert history. The base URL is joined
     * straight onto the path, so it has to end with a slash. Values are inserted by string
     * templates exactly as given, and a null becomes the text null; for example, a null startDate
     * gives start_date=null.
     */
    override fun exportAlertHistory(
        productNumber: String?,
        serialNumber: String?,
        startDate: String?,
        endDate: String?
    ): String {
        val baseUrl = AppUtils.getBaseUrlForStackChange(sharedPreferenceManager.selectedStack)
        return "${baseUrl}services/seals/api/v1/printers/alert_history?product_number=$productNumber" +
            "&serial_number=$serialNumber&start_date=$startDate&end_date=$endDate&format=csv"
    }

    /**
     * Printhead history asks for CSV with response_format=csv, while alert history uses
     * format=csv.
     */
    override fun exportPrintHeadHistory(
        productNumber: String?,
        serialNumber: String?,
        startDate: String?,
        endDate: String?
    ): String {
        val baseUrl = AppUtils.getBaseUrlForStackChange(sharedPreferenceManager.selectedStack)
        return "${baseUrl}services/seals/api/v1/printers/printhead_history?product_number=$productNumber" +
            "&serial_number=$serialNumber&start_date=$startDate&end_date=$endDate&response_format=csv"
    }

    /**
     * Built the same way, with an extra filter parameter added last; a null filter gives
     * filter=null. The path sits directly under api/v1, not under printers.
     */
    override fun exportProactiveActionsHistory(
        productNumber: String?,
        serialNumber: String?,
        startDate: String?,
        endDate: String?,
        filter: String?
    ): String {
        val baseUrl = AppUtils.getBaseUrlForStackChange(sharedPreferenceManager.selectedStack)
        return "${baseUrl}services/seals/api/v1/actions_history?product_number=$productNumber" +
            "&serial_number=$serialNumber&start_date=$startDate&end_date=$endDate&format=csv&filter=$filter"
    }

    /**
     * Status history export; like printhead history, it asks for CSV with response_format.
     */
    override fun exportStatusHistory(
        productNumber: String?,
        serialNumber: String?,
        startDate: String?,
        endDate: String?
    ): String {
        val baseUrl = AppUtils.getBaseUrlForStackChange(sharedPreferenceManager.selectedStack)
        return "${baseUrl}services/seals/api/v1/printers/status_history?product_number=$productNumber" +
            "&serial_number=$serialNumber&start_date=$startDate&end_date=$endDate&response_format=csv"
    }
}
