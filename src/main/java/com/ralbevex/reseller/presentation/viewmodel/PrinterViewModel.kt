/*
 * Loads and prepares the data behind a printer detail screen (status, print head, alert and
 * proactive-action history, printer info, cases, feedback, maintenance, usage, contract and site
 * preparation) through ResellerRepository, and posts each result to its own LiveData. Six requests
 * flow through PublishSubjects whose pipelines are built once in init: they show progress on the
 * main thread, call the repository on the io scheduler, convert the result with a helper object,
 * then hide progress and post on the main thread. Every other public loader builds a one-off Rx
 * chain per call and adds its disposable to compositeDisposable. Failures go through handleError
 * or setNetworkError, and many chains first post an empty fallback object. Date-range requests
 * share toUtcRangeCalendars and UTC_DATE_PATTERN to build their start and end strings.
 */
package com.ralbevex.reseller.presentation.viewmodel

import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.ErrorState
import com.ralbevex.reseller.data.model.activeplans.PrinterPlanDetailResponse
import com.ralbevex.reseller.data.model.alerts.ProactiveActionModel
import com.ralbevex.reseller.data.model.alerts.ProactiveActionSolutionResponse
import com.ralbevex.reseller.data.model.alerts.ProactiveCloseActionRequest
import com.ralbevex.reseller.data.model.cases.CaseOfAlertResponse
import com.ralbevex.reseller.data.model.cases.CasesItem
import com.ralbevex.reseller.data.model.customer.CustomerPrinterResponse
import com.ralbevex.reseller.data.model.customer.CustomerStatusDetail
import com.ralbevex.reseller.data.model.eoru.RampUpStatusResponse
import com.ralbevex.reseller.data.model.printer.AlertCaseSupportedModel
import com.ralbevex.reseller.data.model.printer.FeedbackResponse
import com.ralbevex.reseller.data.model.printer.PrinterItem
import com.ralbevex.reseller.data.model.printer.PrinterPrintCareResponse
import com.ralbevex.reseller.data.model.printer.PrintersResponse
import com.ralbevex.reseller.data.model.printer.SavedFeedbackResponse
import com.ralbevex.reseller.data.model.printer.SitePreparationForPrinterResponse
import com.ralbevex.reseller.data.model.printer.UploadSitePreparationReportForPrinterResponse
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertHistory
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertHistoryData
import com.ralbevex.reseller.data.model.printer.info.CaseCount
import com.ralbevex.reseller.data.model.printer.info.MaintenanceCount
import com.ralbevex.reseller.data.model.printer.info.contract.PrinterContract
import com.ralbevex.reseller.data.model.printer.info.maintenance.MaintenanceKitResponse
import com.ralbevex.reseller.data.model.printer.info.request.PrinterUsageRequest
import com.ralbevex.reseller.data.model.printer.printheadhistory.PrintHeadHistoryItem
import com.ralbevex.reseller.data.model.printer.proactivealertshistory.ProactiveActionsHistoryItem
import com.ralbevex.reseller.data.model.printer.request.FeedbackRequest
import com.ralbevex.reseller.data.model.printer.statushistory.StatusHistory
import com.ralbevex.reseller.data.model.printer.statushistory.StatusHistoryItem
import com.ralbevex.reseller.data.model.printer.statushistory.StatusHistoryPercentage
import com.ralbevex.reseller.data.model.siteprep.SitePreparation
import com.ralbevex.reseller.data.model.usage.UsageResponse
import com.ralbevex.reseller.network.ErrorHandlerTransformer
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.network.ResponseHelper
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseResponse
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.printerdetail.helper.AlertHistoryHelper
import com.ralbevex.reseller.ui.home.printerdetail.helper.PrintHeadHistoryHelper
import com.ralbevex.reseller.ui.home.printerdetail.helper.ProactiveActionsAlertsHelper
import com.ralbevex.reseller.ui.home.printerdetail.helper.StatusHistoryHelper
import com.ralbevex.reseller.ui.home.proactivealerts.mapper.mapCustomerPrinterActions
import com.ralbevex.reseller.ui.widget.ConfirmationListener
import com.ralbevex.reseller.utils.DateUtils
import com.ralbevex.reseller.utils.ResellerUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import timber.log.Timber
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

/**
 * Pattern for the start and end strings sent to every history and export endpoint. The T and the Z
 * are quoted literals, so the formatter writes them as plain letters and adds no offset of its
 * own. The calendars must already be shifted to UTC, which toUtcRangeCalendars does before any
 * formatting.
 */
private const val UTC_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"

/**
 * resourceManager supplies the localized strings in getServiceType and is copied into the shared
 * history helper objects before each conversion. The LiveData fields below are private and
 * mutable, each paired with a read-only public view, so only this class posts values.
 */
class PrinterViewModel(
    val resellerRepository: ResellerRepository,
    val sharedPreferenceManager: SharedPreferenceManager,
    val resourceManager: ResourceDataSource,
) : BaseViewModel() {

    // region private members
    private val mPrintHeadRequestSubject: Subject<PrintHeadRequest> = PublishSubject.create()
    /**
     * Like the print head subject above, this carries a request object whose date strings were
     * formatted on the caller's thread. The status history pipeline in init consumes it, and
     * flatMap lets overlapping requests run side by side, so their results may be posted in any
     * order.
     */
    private val mStatusHistoryDataSubject: Subject<StatusHistoryRequest> = PublishSubject.create()
    /**
     * The outer Pair is product number then serial number, and the second element is the raw
     * calendar range. That range is converted to UTC strings inside the pipeline on the io thread,
     * not when getProactiveActionsHistory is called.
     */
    private val mProactiveActionsHistoryDataSubject: Subject<Pair<Pair<String, String>, ArrayList<Calendar>>> =
        PublishSubject.create()
    /**
     * Receives a device id from getDetail. The pipeline loads the printer for that id and then
     * loads its maintenance counts, before posting one merged response.
     */
    private val mCustomerPrinterInfoSubject: Subject<String> = PublishSubject.create()
    /**
     * Nested android.util.Pair. first.first is the alert id, which is handed unchanged to
     * AlertHistoryHelper with the list. first.second holds product and serial number, and second
     * is the calendar range.
     */
    private val mAlertHistoryDataSubject: Subject<Pair<Pair<Int, Pair<String, String>>, ArrayList<Calendar>>> =
        PublishSubject.create()
    /**
     * Exposed raw by getSolutionSubjectForAlertHistory, so any caller can push an AlertHistory
     * whose detail should be loaded. The same instance comes back through alertHistory with
     * mAlertDetail filled in.
     */
    private val mGetSolutionSubject: Subject<AlertHistory> = PublishSubject.create()

    /**
     * Latest subjects created by onAlertSolvedConfirmed and onCloseActionClicked, or set through
     * the setters. Each new call replaces the stored reference, but the subscription of an earlier
     * subject stays in compositeDisposable and still reacts if that subject emits.
     */
    private var confirmClickSubject: PublishSubject<ConfirmationListener>? = null
    private var closeActionClick: PublishSubject<ConfirmationListener>? = null

    // endregion

    // region LiveData
    private val _printheadHistory = MutableLiveData<List<PrintHeadHistoryItem>>()
    val printheadHistory: LiveData<List<PrintHeadHistoryItem>>
        get() = _printheadHistory

    private val _statusHistory =
        MutableLiveData<Pair<List<StatusHistoryItem>, List<StatusHistoryPercentage>>>()
    /**
     * first is the list of chart items and second the percentage breakdown. Both come from
     * StatusHistoryHelper.getStatusHistoryViewModel in a single call.
     */
    val statusHistory: LiveData<Pair<List<StatusHistoryItem>, List<StatusHistoryPercentage>>>
        get() = _statusHistory

    private val _proactiveActionsHistory = MutableLiveData<List<ProactiveActionsHistoryItem>>()
    val proactiveActionsHistory: LiveData<List<ProactiveActionsHistoryItem>>
        get() = _proactiveActionsHistory

    private val _printersResponse = MutableLiveData<PrintersResponse>()
    /**
     * Filled only by the getDetail pipeline. The posted object is the printers response itself,
     * with alert status, its source and both maintenance lists copied onto it from the
     * maintenance-count call.
     */
    val printersResponse: LiveData<PrintersResponse>
        get() = _printersResponse

    private val _alertHistoryData = MutableLiveData<AlertHistoryData>()
    val alertHistoryData: LiveData<AlertHistoryData>
        get() = _alertHistoryData

    private val _alertHistory = MutableLiveData<AlertHistory>()
    val alertHistory: LiveData<AlertHistory>
        get() = _alertHistory

    private val _maintenanceCount = MutableLiveData<MaintenanceCount>()
    val maintenanceCount: LiveData<MaintenanceCount>
        get() = _maintenanceCount

    private val _caseCount = MutableLiveData<CaseCount>()
    val caseCount: LiveData<CaseCount>
        get() = _caseCount

    private val _isModelSupportedForCase =
        MutableLiveData<kotlin.Pair<AlertCaseSupportedModel, FeedbackResponse?>>()
    /**
     * Posted by both checkModelSupportedForCase and getCaseFeedback, so observers may receive
     * either path's result. The feedback half is null whenever the rule type is not a system
     * error.
     */
    val isModelSupportedForCase: LiveData<kotlin.Pair<AlertCaseSupportedModel, FeedbackResponse?>>
        get() = _isModelSupportedForCase

    private val _usageResponse = MutableLiveData<UsageResponse>()
    val usageResponse: LiveData<UsageResponse>
        get() = _usageResponse

    private val _maintenanceKitResponse = MutableLiveData<MaintenanceKitResponse>()
    val maintenanceKitResponse: LiveData<MaintenanceKitResponse>
        get() = _maintenanceKitResponse

    private val _activeCasesList = MutableLiveData<List<CasesItem>>()
    val activeCasesList: LiveData<List<CasesItem>>
        get() = _activeCasesList

    private val _printerAlertsList = MutableLiveData<List<ProactiveActionsHistoryItem>>()
    val printerAlertsList: LiveData<List<ProactiveActionsHistoryItem>>
        get() = _printerAlertsList

    /**
     * getContractInfo posts an empty PrinterContract here on failure, before the error is
     * reported. getPrinterDetail reads contracts separately and never posts here.
     */
    private val _printerContract = MutableLiveData<PrinterContract>()
    val printerContract: LiveData<PrinterContract>
        get() = _printerContract

    private val _caseResponseForProactiveHistory =
        MutableLiveData<kotlin.Pair<CaseOfAlertResponse, FeedbackResponse?>>()
    val caseResponseForProactiveHistory: LiveData<kotlin.Pair<CaseOfAlertResponse, FeedbackResponse?>>
        get() = _caseResponseForProactiveHistory

    /**
     * getTroubleshootingSolution posts null here on failure and raises no network error.
     */
    private val _troubleshootingSolutionAndStatus = MutableLiveData<ProactiveActionSolutionResponse?>()
    val troubleshootingSolutionAndStatus: LiveData<ProactiveActionSolutionResponse?>
        get() = _troubleshootingSolutionAndStatus

    private val _recommendedActionResponse = MutableLiveData<MaintenanceKitResponse>()
    /**
     * Same payload type as maintenanceKitResponse, but fed only by
     * getPrinterRecommendedMaintenance.
     */
    val recommendedActionResponse: LiveData<MaintenanceKitResponse>
        get() = _recommendedActionResponse

    private val _sitePrepForPrinterResponse = MutableLiveData<SitePreparationForPrinterResponse>()
    val sitePrepForPrinterResponse: LiveData<SitePreparationForPrinterResponse>
        get() = _sitePrepForPrinterResponse

    private val _deleteSitePrepReportForPrinterResponse = MutableLiveData<BaseResponse>()
    val deleteSitePrepReportForPrinterResponse: LiveData<BaseResponse>
        get() = _deleteSitePrepReportForPrinterResponse

    private val _uploadSitePrepReportForPrinterResponse = MutableLiveData<UploadSitePreparationReportForPrinterResponse>()
    val uploadSitePrepReportForPrinterResponse: LiveData<UploadSitePreparationReportForPrinterResponse>
        get() = _uploadSitePrepReportForPrinterResponse

    private val _printerPrintCareResponse = MutableLiveData<PrinterPrintCareResponse>()
    val printerPrintCareResponse: LiveData<PrinterPrintCareResponse>
        get() = _printerPrintCareResponse

    private val _feedbackResponse = MutableLiveData<FeedbackResponse>()
    val feedbackResponse: LiveData<FeedbackResponse>
        get() = _feedbackResponse

    private val _saveFeedbackResponse = MutableLiveData<SavedFeedbackResponse>()
    val saveFeedbackResponse: LiveData<SavedFeedbackResponse>
        get() = _saveFeedbackResponse

    private val _customerPrinters = MutableLiveData<List<CustomerPrinterResponse>>()
    val customerPrinters: LiveData<List<CustomerPrinterResponse>>
        get() = _customerPrinters

    private val _solverAlertLiveData = MutableLiveData<Boolean>()
    /**
     * true after solveAlert succeeds and false after it fails. Written only by performSolveAlert.
     */
    val solverAlertLiveData: LiveData<Boolean>
        get() = _solverAlertLiveData

    private val _planDetailForDeviceLiveData = MutableLiveData<PrinterPlanDetailResponse?>()
    /**
     * getActivePlansDetail posts null here on any failure and reports no network error.
     */
    val planDetailForDeviceLiveData: LiveData<PrinterPlanDetailResponse?>
        get() = _planDetailForDeviceLiveData

    private val _rampUpStatusResponse = MutableLiveData<RampUpStatusResponse>()
    val rampUpStatusResponse: LiveData<RampUpStatusResponse>
        get() = _rampUpStatusResponse

    private val _customerStatusResponse = MutableLiveData<CustomerStatusDetail?>()
    /**
     * Null when the request fails or when no status entry matches the requested device.
     */
    val customerStatusResponse: LiveData<CustomerStatusDetail?>
        get() = _customerStatusResponse

    private val _closeActionComplete = MutableLiveData<Boolean>()
    /**
     * Set to true only after closeProactiveAction succeeds. A failure posts nothing here and is
     * only reported as a network error.
     */
    val closeActionComplete: LiveData<Boolean> get() = _closeActionComplete

    private val _printersDetailResponse = MutableLiveData<kotlin.Pair<PrinterItem, String?>>()
    /**
     * first is the PrinterItem assembled by getPrinterDetail, and second is the printer's customer
     * id, which may be null.
     */
    val printersDetailResponse: LiveData<kotlin.Pair<PrinterItem, String?>>
        get() = _printersDetailResponse

    // endregion

    // region helper get-set

    private var mIs3DPrinter = false

    // endregion

    // region error handling

    private fun handleError(): (ErrorState) -> Unit = { setNetworkError(it) }

    // A "case alert not found" client error still loads the feedback; other errors are reported.
    private fun handleCaseAlertNotFound(
        alertId: String,
        isModelSupported: Boolean,
        isFeedbackRequired: Boolean,
    ): (ErrorState) -> Unit = {
        val clientError = it as? ErrorState.ClientError
        if (clientError?.errorMessage?.startsWith("HP Case Alert not", false) == true) {
            // A lookup that finds no case for the alert is not shown as an error. getCaseFeedback
            // loads the feedback and posts the model flag with case id 0 to
            // isModelSupportedForCase instead.
            getCaseFeedback(alertId, isModelSupported, isFeedbackRequired)
        } else {
            // Every other error goes to setNetworkError. That includes client errors with a
            // different message and errors that are not ClientError. The prefix test is
            // case-sensitive because ignoreCase is false.
            setNetworkError(it)
        }
    }

    // endregion

    // region init
    init {
        // region print head history
        addToDisposable(
            mPrintHeadRequestSubject
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .observeOn(Schedulers.io())
                .flatMap { printHeadRequest ->
                    resellerRepository.getPrintHeadHistory(
                        printHeadRequest.productNumber,
                        printHeadRequest.serialNumber,
                        printHeadRequest.startDate,
                        printHeadRequest.endDate,
                    )
                        .compose(ErrorHandlerTransformer(handleError()))
                        .map { history ->
                            val printHeadHistoryHelper = PrintHeadHistoryHelper
                            // PrintHeadHistoryHelper is a shared object, not a new instance. The
                            // resource manager is therefore assigned before every conversion, and
                            // it stays assigned for any other user of the helper.
                            printHeadHistoryHelper.mResourceManager = resourceManager
                            printHeadHistoryHelper.getPrintHeadHistoryItems(history)
                        }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { hideProgress() }
                .subscribeWith(object : DisposableObserver<List<PrintHeadHistoryItem>>() {
                    // Nothing in this class completes the subject, so there is nothing to do on
                    // completion.
                    override fun onComplete() {}

                    // Runs on the main thread because of the observeOn above. Progress is cleared
                    // first, then the converted list is published.
                    override fun onNext(list: List<PrintHeadHistoryItem>) {
                        hideProgress()
                        _printheadHistory.postValue(list)
                    }

                    // Reached only when an error escapes the inner chain. The doOnError step above
                    // has already hidden the progress indicator, and ResponseHelper turns the
                    // throwable into an ErrorState for handleError.
                    override fun onError(throwable: Throwable) {
                        ResponseHelper.handleRestError(throwable, handleError())
                    }
                })
        )
        // endregion

        // region status history
        addToDisposable(
            mStatusHistoryDataSubject
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgressForStatusHistory(it) }
                .observeOn(Schedulers.io())
                .flatMap { statusHistoryRequest ->
                    _init_statusHistoryRequest(statusHistoryRequest)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { hideProgress() }
                .subscribeWith(object :
                    DisposableObserver<Pair<List<StatusHistoryItem>, List<StatusHistoryPercentage>>>() {
                    // Nothing in this class completes the subject, so there is nothing to do on
                    // completion.
                    override fun onComplete() {}

                    // The pair arrives ready to post, already converted by
                    // toStatusHistoryViewModel inside the io part of the chain.
                    override fun onNext(statusHistory: Pair<List<StatusHistoryItem>, List<StatusHistoryPercentage>>) {
                        hideProgress()
                        _statusHistory.postValue(statusHistory)
                    }

                    // A NullPointerException thrown by toStatusHistoryViewModel for a null
                    // response also lands here, where it is passed to handleRestError.
                    override fun onError(throwable: Throwable) {
                        ResponseHelper.handleRestError(throwable, handleError())
                    }
                })
        )
        // endregion

        // region proactive history
        addToDisposable(
            mProactiveActionsHistoryDataSubject
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .observeOn(Schedulers.io())
                .flatMap { actionRequiredHistoryPair ->
                    val (startCalendar, endCalendar) = toUtcRangeCalendars(actionRequiredHistoryPair.second)
                    // The range is converted inside flatMap, so toUtcRangeCalendars runs on the io
                    // scheduler. An end day of today is therefore resolved against the moment the
                    // request is processed, not the moment it was queued.
                    val endDate = DateUtils.formatDate(endCalendar, UTC_DATE_PATTERN)
                    val startDate = DateUtils.formatDate(startCalendar, UTC_DATE_PATTERN)
                    // first.first is the product number and first.second the serial number,
                    // matching the Pair built in getProactiveActionsHistory.
                    resellerRepository.getProactiveActionsHistory(
                        actionRequiredHistoryPair.first.first,
                        actionRequiredHistoryPair.first.second,
                        startDate,
                        endDate,
                    ).compose(ErrorHandlerTransformer(handleError()))
                }
                .map { list ->
                    ProactiveActionsAlertsHelper.getActionsHistoryDisplayItems(mapCustomerPrinterActions(list))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { hideProgress() }
                .subscribeWith(object : DisposableObserver<List<ProactiveActionsHistoryItem>>() {
                    override fun onComplete() {}

                    // The list already holds display items. mapCustomerPrinterActions and then
                    // ProactiveActionsAlertsHelper.getActionsHistoryDisplayItems built it in the
                    // map step, which runs on the io thread.
                    override fun onNext(list: List<ProactiveActionsHistoryItem>) {
                        hideProgress()
                        _proactiveActionsHistory.postValue(list)
                    }

                    override fun onError(throwable: Throwable) {
                        ResponseHelper.handleRestError(throwable, handleError())
                    }
                })
        )
        // endregion

        // region PrinterInfo
        addToDisposable(
            mCustomerPrinterInfoSubject
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .observeOn(Schedulers.io())
                .flatMap { deviceId ->
                    resellerRepository.printers(deviceId).compose(ErrorHandlerTransformer(handleError()))
                }
                .flatMap { printerResponse ->
                    resellerRepository.maintenanceCount(
                        printerResponse.printer?.productNumber,
                        printerResponse.printer?.serialNumber,
                        printerResponse.printer?.deviceId,
                    )
                        .compose(ErrorHandlerTransformer(handleError()))
                        .map {
                            // The maintenance result is merged into the printer response rather
                            // than posted alone, so printersResponse observers get printer data,
                            // alert status and both maintenance lists in one object. Product,
                            // serial and device id are null when the response has no printer.
                            printerResponse.alertsStatus = it.alertsStatus
                            printerResponse.alertsStatusSource = it.alertsStatusSource
                            printerResponse.customerMaintenances = it.customerMaintenances
                            printerResponse.serviceMaintenances = it.serviceMaintenances
                            // Returning the same mutated instance keeps the stream typed as
                            // PrintersResponse for the observer below.
                            printerResponse
                        }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { hideProgress() }
                .subscribeWith(object : DisposableObserver<PrintersResponse>() {
                    override fun onComplete() {}

                    // Called once per getDetail request, and only when both the printer and the
                    // maintenance calls produced a value.
                    override fun onNext(printersResponse: PrintersResponse) {
                        hideProgress()
                        _printersResponse.postValue(printersResponse)
                    }

                    override fun onError(throwable: Throwable) {
                        ResponseHelper.handleRestError(throwable, handleError())
                    }
                })
        )
        // endregion

        // region AlertHistory
        addToDisposable(
            mAlertHistoryDataSubject
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .observeOn(Schedulers.io())
                .flatMap { alertHistoryPair ->
                    val (startCalendar, endCalendar) = toUtcRangeCalendars(alertHistoryPair.second)
                    // Same conversion as the proactive pipeline. For a one-day range, both strings
                    // fall on that same day, from 00:00:01 to 23:59:59 local time before the UTC
                    // shift.
                    val endDate = DateUtils.formatDate(endCalendar, UTC_DATE_PATTERN)
                    val startDate = DateUtils.formatDate(startCalendar, UTC_DATE_PATTERN)
                    // The alert id is attached by the map step before the error transformer, so
                    // AlertHistoryHelper receives the id and the possibly null list together as
                    // one android Pair.
                    resellerRepository.getAlertHistory(
                        alertHistoryPair.first.second.first,
                        alertHistoryPair.first.second.second,
                        startDate,
                        endDate,
                    )
                        .map { alertHistoryList -> Pair<Int, List<AlertHistory>?>(alertHistoryPair.first.first, alertHistoryList) }
                        .compose(ErrorHandlerTransformer(handleError()))
                }
                .map { alertsHistoryListPair ->
                    AlertHistoryHelper.getAlertHistoryDisplayItems(alertsHistoryListPair)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { hideProgress() }
                .subscribeWith(object : DisposableObserver<AlertHistoryData>() {
                    override fun onComplete() {}

                    override fun onNext(alertHistoryData: AlertHistoryData) {
                        hideProgress()
                        _alertHistoryData.postValue(alertHistoryData)
                    }

                    override fun onError(throwable: Throwable) {
                        ResponseHelper.handleRestError(throwable, handleError())
                    }
                })
        )
        // endregion

        // region AlertHistory detail
        addToDisposable(
            mGetSolutionSubject
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .observeOn(Schedulers.io())
                .flatMap { alertHistory ->
                    resellerRepository.getAlertHistoryDetail(alertHistory)
                        .map { alertDetail ->
                            alertHistory.mAlertDetail = alertDetail
                            // The detail is written into the object the caller pushed, so the
                            // caller's own reference sees it too. That same instance is then
                            // posted to alertHistory.
                            alertHistory
                        }
                        .compose(ErrorHandlerTransformer(handleError()))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { hideProgress() }
                .subscribeWith(object : DisposableObserver<AlertHistory>() {
                    override fun onComplete() {}

                    // Fires once per AlertHistory pushed into the subject, after its detail has
                    // been attached.
                    override fun onNext(alertHistory: AlertHistory) {
                        hideProgress()
                        _alertHistory.postValue(alertHistory)
                    }

                    override fun onError(throwable: Throwable) {
                        ResponseHelper.handleRestError(throwable, handleError())
                    }
                })
        )
        // endregion
    }
    // endregion

    // region date range
    // Start of the first day and end of the last day (or now, when the range ends today), both moved to UTC.
    private fun toUtcRangeCalendars(dateRange: ArrayList<Calendar>): kotlin.Pair<Calendar, Calendar> {
        // Cloning leaves the caller's calendars untouched. Only the first and last entries are
        // read, so any in between are ignored. An empty list throws IndexOutOfBoundsException,
        // which is why getStatusHistory, exportStatusHistory, getPrintHeadHistory and
        // exportPrintHeadHistory check the size first.
        val startCalendar = dateRange[0].clone() as Calendar
        var endCalendar = dateRange[dateRange.size - 1].clone() as Calendar
        // A last day that is not today is widened to 23:59:59, so that whole day is included.
        // Milliseconds keep whatever value the cloned calendar had.
        if (!DateUtils.isToday(endCalendar.time)) {
            endCalendar.set(Calendar.HOUR_OF_DAY, 23)
            endCalendar.set(Calendar.MINUTE, 59)
            endCalendar.set(Calendar.SECOND, 59)
        } else if (DateUtils.inBetweenTodayDate(endCalendar.time)) {
            // When the last day is today and DateUtils.inBetweenTodayDate also holds, the end
            // becomes the current instant, so the range stops at now. If that check fails, a today
            // end keeps the time of day it arrived with.
            endCalendar = Calendar.getInstance()
        }
        // The start is set to one second past midnight. Example: with day one as the first entry
        // and day three, a past day, as the last, the range becomes day one 00:00:01 to day three
        // 23:59:59 local time, before both ends are shifted.
        startCalendar.set(Calendar.HOUR_OF_DAY, 0)
        startCalendar.set(Calendar.MINUTE, 0)
        startCalendar.set(Calendar.SECOND, 1)
        // Both instants pass through DateUtils.getDateForTimezone with UTC. The formatted strings,
        // whose Z is only a literal, then show UTC wall-clock time.
        val timeZone = TimeZone.getTimeZone("UTC")
        startCalendar.time = DateUtils.getDateForTimezone(startCalendar.time, timeZone)
        endCalendar.time = DateUtils.getDateForTimezone(endCalendar.time, timeZone)
        // Returns kotlin.Pair rather than android.util.Pair, so callers can destructure it into
        // start and end.
        return kotlin.Pair(startCalendar, endCalendar)
    }
    // endregion

    // region status history
    private fun _init_statusHistoryRequest(statusHistoryRequest: StatusHistoryRequest) = resellerRepository.getStatusHistory(
        statusHistoryRequest.printer?.productNumber,
        statusHistoryRequest.printer?.serialNumber,
        statusHistoryRequest.startDate,
        statusHistoryRequest.endDate,
    ).map { statusHistoryResponse -> toStatusHistoryViewModel(statusHistoryResponse) }
        .compose(ErrorHandlerTransformer(handleError()))

    /**
     * Copies the 3D flag and the resource manager into the shared StatusHistoryHelper object
     * before each conversion. mIs3DPrinter is only read here and stays false within this class.
     */
    private fun toStatusHistoryViewModel(response: StatusHistory?): Pair<List<StatusHistoryItem>, List<StatusHistoryPercentage>> {
        val statusHistoryHelper = StatusHistoryHelper
        statusHistoryHelper.mIs3DPrinter = mIs3DPrinter
        statusHistoryHelper.mResourceManager = resourceManager
        // A null response throws here. The exception is passed to the request's error handler.
        return statusHistoryHelper.getStatusHistoryViewModel(response!!)
    }

    /**
     * The request argument is not read. The method only shows the common progress indicator.
     */
    private fun showProgressForStatusHistory(statusHistoryRequest: StatusHistoryRequest) {
        showProgress()
    }

    /**
     * Formats the range on the caller's thread and pushes a StatusHistoryRequest into the status
     * pipeline. An empty range does nothing, so no progress is shown and no value is posted.
     */
    fun getStatusHistory(printer: PrinterItem, dateRange: ArrayList<Calendar>) {
        if (dateRange.size >= 1) {
            val (startCalendar, endCalendar) = toUtcRangeCalendars(dateRange)
            val endDate = DateUtils.formatDate(endCalendar, UTC_DATE_PATTERN)
            val startDate = DateUtils.formatDate(startCalendar, UTC_DATE_PATTERN)
            val request = StatusHistoryRequest()
            request.printer = printer
            request.startDate = startDate
            request.endDate = endDate
            mStatusHistoryDataSubject.onNext(request)
        }
    }

    /**
     * Builds the same UTC strings and returns the repository's export result directly, on the
     * caller's thread, with no Rx chain or progress handling.
     */
    fun exportStatusHistory(printer: PrinterItem, dateRange: ArrayList<Calendar>?): String {
        if (dateRange != null && dateRange.size >= 1) {
            val (startCalendar, endCalendar) = toUtcRangeCalendars(dateRange)
            val endDate = DateUtils.formatDate(endCalendar, UTC_DATE_PATTERN)
            val startDate = DateUtils.formatDate(startCalendar, UTC_DATE_PATTERN)
            return resellerRepository.exportStatusHistory(printer.productNumber, printer.serialNumber, startDate, endDate)
        }
        // A null or empty range skips the repository and returns an empty string.
        return ""
    }
    // endregion

    // region print head history
    fun getPrintHeadHistory(productNumber: String?, serialNumber: String?, dateRange: ArrayList<Calendar>?) {
        // Same guard and conversion as getStatusHistory. A null or empty range sends nothing.
        if (dateRange != null && dateRange.size >= 1) {
            val (startCalendar, endCalendar) = toUtcRangeCalendars(dateRange)
            val endDate = DateUtils.formatDate(endCalendar, UTC_DATE_PATTERN)
            val startDate = DateUtils.formatDate(startCalendar, UTC_DATE_PATTERN)
            // Carries product and serial number instead of a PrinterItem, because
            // getPrintHeadHistory in the repository takes those two values directly.
            val request = PrintHeadRequest()
            request.productNumber = productNumber
            request.serialNumber = serialNumber
            request.startDate = startDate
            request.endDate = endDate
            mPrintHeadRequestSubject.onNext(request)
        }
    }

    /**
     * Synchronous export with the same range rules as exportStatusHistory. It returns an empty
     * string for a null or empty range.
     */
    fun exportPrintHeadHistory(productNumber: String?, serialNumber: String?, dateRange: ArrayList<Calendar>?): String {
        if (dateRange != null && dateRange.size >= 1) {
            val (startCalendar, endCalendar) = toUtcRangeCalendars(dateRange)
            val endDate = DateUtils.formatDate(endCalendar, UTC_DATE_PATTERN)
            val startDate = DateUtils.formatDate(startCalendar, UTC_DATE_PATTERN)
            return resellerRepository.exportPrintHeadHistory(productNumber, serialNumber, startDate, endDate)
        }
        return ""
    }
    // endregion

    // region proactive history
    fun getProactiveActionsHistory(productNumber: String?, serialNumber: String?, dateRange: ArrayList<Calendar>) {
        // The range is queued unconverted. toUtcRangeCalendars runs later inside the pipeline, so
        // the list needs at least one calendar.
        mProactiveActionsHistoryDataSubject.onNext(Pair(Pair(productNumber, serialNumber), dateRange))
    }

    /**
     * Converts the range on the caller's thread with no size check, so the list must hold at least
     * one calendar. filter is forwarded to the repository unchanged.
     */
    fun exportProactiveActionsHistory(
        productNumber: String?,
        serialNumber: String?,
        dateRange: ArrayList<Calendar>,
        filter: String?,
    ): String {
        val (startCalendar, endCalendar) = toUtcRangeCalendars(dateRange)
        val endDate = DateUtils.formatDate(endCalendar, UTC_DATE_PATTERN)
        val startDate = DateUtils.formatDate(startCalendar, UTC_DATE_PATTERN)
        return resellerRepository.exportProactiveActionsHistory(productNumber, serialNumber, startDate, endDate, filter)
    }
    // endregion

    // region PrinterInfo
    fun getDetail(deviceId: String) {
        // Starts the printer-info pipeline. The result reaches printersResponse only after both
        // the printer and the maintenance-count requests return.
        mCustomerPrinterInfoSubject.onNext(deviceId)
    }
    // endregion

    // region AlertHistory
    fun getAlertsHistory(
        alertId: Int?,
        productNumber: String?,
        serialNumber: String?,
        dateRange: ArrayList<Calendar>,
    ) {
        // Wraps the arguments in the nested Pair layout that the alert history pipeline
        // destructures. The range is converted later, on the io thread.
        mAlertHistoryDataSubject.onNext(Pair(Pair(alertId, Pair(productNumber, serialNumber)), dateRange))
    }

    /**
     * Same precondition as exportProactiveActionsHistory: a range of at least one calendar,
     * converted on the caller's thread.
     */
    fun exportAlertHistory(productNumber: String?, serialNumber: String?, dateRange: ArrayList<Calendar>): String {
        val (startCalendar, endCalendar) = toUtcRangeCalendars(dateRange)
        val endDate = DateUtils.formatDate(endCalendar, UTC_DATE_PATTERN)
        val startDate = DateUtils.formatDate(startCalendar, UTC_DATE_PATTERN)
        return resellerRepository.exportAlertHistory(productNumber, serialNumber, startDate, endDate)
    }

    /**
     * Returns the live subject itself, so each AlertHistory pushed into it starts a detail
     * request.
     */
    fun getSolutionSubjectForAlertHistory(): Subject<AlertHistory> {
        return mGetSolutionSubject
    }
    // endregion

    // region Public Function
    fun checkModelSupportedForCase(modelName: String?, alertId: String, ruleType: String?) {
        // Progress is shown here and again on subscribe, and doFinally hides it once the chain
        // ends either way.
        showProgress()
        resellerRepository.caseSupportedModels()
            .subscribeOn(Schedulers.io())
            .map { caseSupportedList ->
                val modelNames = caseSupportedList.mapNotNull { it.name }
                // Names are compared exactly and case-sensitively. Null names were removed by
                // mapNotNull, so a null modelName never matches. Example: names [A, B] with
                // modelName B gives true, and modelName b gives false.
                modelNames.contains(modelName)
            }
            .flatMap { isSupported ->
                if (isSupported) {
                    // A supported model looks up the case for the alert. On a not-found error,
                    // handleCaseAlertNotFound calls getCaseFeedback, which posts to the same
                    // LiveData with case id 0.
                    resellerRepository.getCaseOfAlert(alertId)
                        .compose(
                            ErrorHandlerTransformer(
                                handleCaseAlertNotFound(alertId, true, isFeedbackRequired(ruleType))
                            )
                        )
                        .map { AlertCaseSupportedModel(true, it.hpCaseId) }
                } else {
                    // An unsupported model skips the case lookup and continues with case id 0.
                    Observable.just(AlertCaseSupportedModel(false, 0))
                }
            }
            .flatMap<kotlin.Pair<AlertCaseSupportedModel, FeedbackResponse?>> { alertSupportedModels ->
                if (alertId.isNotEmpty() && isFeedbackRequired(ruleType)) {
                    // Feedback is fetched only for a non-empty alert id with a SystemError or
                    // SystemErrors rule type. Errors here use the general handler, not the
                    // not-found one.
                    resellerRepository.getFeedback(alertId)
                        .compose(ErrorHandlerTransformer(handleError()))
                        .map { kotlin.Pair(alertSupportedModels, it) }
                } else {
                    // Otherwise the pair carries null feedback. Example: a supported model with
                    // rule type Maintenance posts (true with its case id, null).
                    Observable.just(kotlin.Pair(alertSupportedModels, null))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ _isModelSupportedForCase.postValue(it) }, { throwable ->
                ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
            })
            .addTo(compositeDisposable)
    }

    /**
     * Fetches feedback even when it is not required, but posts null feedback in that case. The
     * case id is always 0 here, because no case lookup result is available on this path.
     */
    fun getCaseFeedback(alertId: String?, isModelSupported: Boolean, isFeedbackRequired: Boolean) {
        showProgress()
        resellerRepository.getFeedback(alertId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ response ->
                _isModelSupportedForCase.postValue(
                    kotlin.Pair(AlertCaseSupportedModel(isModelSupported, 0), if (!isFeedbackRequired) null else response)
                )
            }, { throwable ->
                ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
            })
            .addTo(compositeDisposable)
    }

    /**
     * Unlike checkModelSupportedForCase, the case lookup has no not-found handling, so its errors
     * go straight to the subscribe error callback. Feedback follows the same rule: it is loaded
     * only for a non-empty alert id and a system-error rule type.
     */
    fun getCaseForProactiveAction(alertId: String, ruleType: String?) {
        resellerRepository.getCaseOfAlert(alertId)
            .subscribeOn(Schedulers.io())
            .flatMap<kotlin.Pair<CaseOfAlertResponse, FeedbackResponse?>> { alertSupportedModels ->
                if (alertId.isNotEmpty() && isFeedbackRequired(ruleType)) {
                    // alertSupportedModels here is the CaseOfAlertResponse, paired with the
                    // fetched feedback.
                    resellerRepository.getFeedback(alertId)
                        .compose(ErrorHandlerTransformer(handleError()))
                        .map { kotlin.Pair(alertSupportedModels, it) }
                } else {
                    // Other rule types pair the case response with null feedback.
                    Observable.just(kotlin.Pair(alertSupportedModels, null))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ _caseResponseForProactiveHistory.postValue(it) }, { throwable ->
                ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
            })
            .addTo(compositeDisposable)
    }

    /**
     * Called only from the subscription set up in onCloseActionClicked, after a positive
     * confirmation, with the request captured at that time.
     */
    private fun closeProactiveAction(actionId: String, closeActionRequest: ProactiveCloseActionRequest) {
        resellerRepository.closeProactiveAction(actionId, closeActionRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ _closeActionComplete.postValue(true) }, { throwable ->
                ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
            })
            .addTo(compositeDisposable)
    }

    /**
     * On failure, an empty BaseResponse is posted before the error is reported, so observers
     * receive a value on both outcomes.
     */
    fun deleteSitePrepReportForPrinter(id: Int?) {
        resellerRepository.deleteSitePrepForPrinter(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ _deleteSitePrepReportForPrinterResponse.postValue(it) }, { throwable ->
                _deleteSitePrepReportForPrinterResponse.postValue(BaseResponse())
                ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
            })
            .addTo(compositeDisposable)
    }

    /**
     * On failure, an empty list is posted before the error is reported.
     */
    fun getActiveCasesList(deviceId: String?) {
        resellerRepository.getCaseList(deviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ _activeCasesList.postValue(it) }, { throwable ->
                _activeCasesList.postValue(ArrayList())
                ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
            })
            .addTo(compositeDisposable)
    }

    /**
     * Errors post null and raise no network error. subscribeOn applies to the whole chain wherever
     * it sits, so the request still runs on io. doOnNext comes after observeOn and runs on the
     * main thread.
     */
    fun getActivePlansDetail(deviceId: String) {
        showProgress()
        resellerRepository.getPlanDetails(deviceId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { showProgress() }
            .subscribeOn(Schedulers.io())
            .doFinally { hideProgress() }
            .subscribe({ _planDetailForDeviceLiveData.postValue(it) }, {
                _planDetailForDeviceLiveData.postValue(null)
            })
            .addTo(compositeDisposable)
    }

    /**
     * A failure posts a default CaseCount, then reports the error.
     */
    fun getCaseCount(deviceId: String?) {
        resellerRepository.getCaseCount(deviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ _caseCount.postValue(it) }, { throwable ->
                _caseCount.postValue(CaseCount())
                ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
            })
            .addTo(compositeDisposable)
    }

    /**
     * A failure posts a default PrinterContract, then reports the error. This call does not feed
     * getPrinterDetail's coverage logic, which makes its own contract request.
     */
    fun getContractInfo(deviceId: String?) {
        resellerRepository.getPrinterContract(deviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ _printerContract.postValue(it) }, { throwable ->
                _printerContract.postValue(PrinterContract())
                ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
            })
            .addTo(compositeDisposable)
    }

    fun getCustomerPrinters(customerId: String) {
        // The second argument is passed as the literal string false. An empty list is posted on
        // failure.
        resellerRepository.getCustomerPrinters(customerId, "false")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ _customerPrinters.postValue(it) }, { throwable ->
                _customerPrinters.postValue(ArrayList())
                ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
            })
            .addTo(compositeDisposable)
    }

    /**
     * The customer's full status list is narrowed to the entry for deviceId before posting. On
     * failure, null is posted and the error is reported.
     */
    fun getCustomerStatus(customerId: String, deviceId: String) {
        resellerRepository.getCustomerStatus(customerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ list ->
                _customerStatusResponse.postValue(filterCustomerStatus(deviceId, list))
            }, { throwable ->
                _customerStatusResponse.postValue(null)
                ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
            })
            .addTo(compositeDisposable)
    }

    /**
     * Returns the first entry whose deviceId equals the given id, compared case-sensitively. It
     * returns null for an empty list or when nothing matches.
     */
    private fun filterCustomerStatus(deviceId: String, list: List<CustomerStatusDetail>): CustomerStatusDetail? {
        return list.firstOrNull { it.deviceId.equals(deviceId, false) }
    }

    /**
     * Posts to feedbackResponse, not to isModelSupportedForCase. A failure posts an empty
     * FeedbackResponse before reporting.
     */
    fun getFeedback(alertId: String?) {
        showProgress()
        resellerRepository.getFeedback(alertId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ _feedbackResponse.postValue(it) }, { throwable ->
                _feedbackResponse.postValue(FeedbackResponse())
                ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
            })
            .addTo(compositeDisposable)
    }

    /**
     * Takes only the device id and uses getMaintenanceCount. The printer-info pipeline instead
     * calls maintenanceCount with product, serial and device id.
     */
    fun getMaintenanceCount(deviceId: String?) {
        resellerRepository.getMaintenanceCount(deviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ _maintenanceCount.postValue(it) }, { throwable ->
                _maintenanceCount.postValue(MaintenanceCount())
                ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
            })
            .addTo(compositeDisposable)
    }

    /**
     * isUserMaintenance is passed through unchanged. An empty MaintenanceKitResponse is posted on
     * failure.
     */
    fun getMaintenanceList(productNumber: String?, serialNumber: String?, isUserMaintenance: Boolean) {
        resellerRepository.getPrinterMaintenanceKit(productNumber, serialNumber, isUserMaintenance)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ _maintenanceKitResponse.postValue(it) }, { throwable ->
                _maintenanceKitResponse.postValue(MaintenanceKitResponse())
                ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
            })
            .addTo(compositeDisposable)
    }

    /**
     * Chains three requests: printer, contract, then user details. Each later step mutates the
     * same PrinterItem inside the pair, so the posted item reflects all three. An error from the
     * first request reaches the subscribe error callback, and nothing is posted.
     */
    fun getPrinterDetail(deviceId: String) {
        resellerRepository.printers(deviceId)
            .subscribeOn(Schedulers.io())
            .map { printersResponse ->
                val item = PrinterItem()
                // Each copy uses a safe call, so a response without a printer leaves the field
                // null instead of failing.
                item.id = printersResponse.printer?.id
                item.deviceId = printersResponse.printer?.deviceId
                item.modelType = printersResponse.printer?.model
                item.name = printersResponse.printer?.name
                item.deviceStatus = printersResponse.printer?.deviceStatus
                item.productNumber = printersResponse.printer?.productNumber
                item.serialNumber = printersResponse.printer?.serialNumber
                item.customerName = printersResponse.printer?.customer?.companyName
                // BaseActivity.context must be set when this map runs. A null throws here, and
                // RxJava delivers that as an error to the subscribe callback.
                val context = BaseActivity.context!!
                // warranty holds the result of ResellerUtils.setContractStatus, computed from the
                // warranty end date and the contract end date of printerView.
                item.warranty = ResellerUtils.setContractStatus(
                    context,
                    printersResponse.printerView?.warrantyEndDate,
                    printersResponse.printerView?.contractsEndDate,
                )
                item.imageUrl = printersResponse.printerView?.printerImageUrl
                // The customer id travels as the second element of the pair and ends up in
                // printersDetailResponse.
                kotlin.Pair(item, printersResponse.printer?.customerId)
            }
            .flatMap { pair ->
                resellerRepository.getPrinterContract(deviceId)
                    .compose(ErrorHandlerTransformer(handleError()))
                    .map { printerContract ->
                        val contractDetails = printerContract.contractDetails
                        // Coverage is true only when contract details exist and report service
                        // coverage. Missing details give false.
                        pair.first.coverageStatus = contractDetails != null && contractDetails.serviceCoverageStatus
                        pair
                    }
            }
            .flatMap { pair ->
                resellerRepository.getUserDetails()
                    .compose(ErrorHandlerTransformer(handleError()))
                    .map { loginResponse ->
                        val user = loginResponse.user
                        if (user != null) {
                            val coverageStatus = pair.first.coverageStatus
                            // Overrides the contract-based value. A user who is not upselling
                            // always gets true, and an upselling user keeps the contract result.
                            // Example: isUpselling false with no contract details gives true, and
                            // isUpselling true with no details gives false. A null user leaves the
                            // value unchanged.
                            pair.first.coverageStatus = if (!user.isUpselling) true else coverageStatus
                        }
                        pair
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ _printersDetailResponse.postValue(it) }, { throwable ->
                ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
            })
            .addTo(compositeDisposable)
    }

    /**
     * A failure posts an empty PrinterPrintCareResponse before reporting.
     */
    fun getPrinterPrintCare(deviceId: String?) {
        resellerRepository.getPrinterPrintCare(deviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ _printerPrintCareResponse.postValue(it) }, { throwable ->
                _printerPrintCareResponse.postValue(PrinterPrintCareResponse())
                ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
            })
            .addTo(compositeDisposable)
    }

    /**
     * The map step sits after observeOn, so the conversion to alert items runs on the main thread.
     * A failure posts an empty list.
     */
    fun getPrinterProactiveActions(productNumber: String, serialNumber: String) {
        resellerRepository.getCaseProactiveActions(productNumber, serialNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .map { list -> ProactiveActionsAlertsHelper.getAlertsItems(mapCustomerPrinterActions(list)) }
            .doFinally { hideProgress() }
            .subscribe({ _printerAlertsList.postValue(it) }, { throwable ->
                _printerAlertsList.postValue(ArrayList())
                ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
            })
            .addTo(compositeDisposable)
    }

    /**
     * Posts to recommendedActionResponse, not maintenanceKitResponse, even though both carry
     * MaintenanceKitResponse. An empty one is posted on failure.
     */
    fun getPrinterRecommendedMaintenance(productNumber: String?, serialNumber: String?) {
        resellerRepository.getPrinterRecommendedMaintenance(productNumber, serialNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ _recommendedActionResponse.postValue(it) }, { throwable ->
                _recommendedActionResponse.postValue(MaintenanceKitResponse())
                ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
            })
            .addTo(compositeDisposable)
    }

    /**
     * Shares usageResponse with getUsage, so whichever request finishes last decides what
     * observers see. The date strings are passed through unchanged.
     */
    fun getPrinterUsageWithDate(request: PrinterUsageRequest?, startDate: String?, endDate: String?) {
        resellerRepository.getPrinterUsageWithDateSelection(request, startDate, endDate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ _usageResponse.postValue(it) }, { throwable ->
                _usageResponse.postValue(UsageResponse())
                ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
            })
            .addTo(compositeDisposable)
    }

    /**
     * No fallback value is posted on failure; the error is only reported.
     */
    fun getRampUpStatus(deviceId: String) {
        resellerRepository.getRampUpStatus(deviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ _rampUpStatusResponse.postValue(it) }, { throwable ->
                ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
            })
            .addTo(compositeDisposable)
    }

    /**
     * Maps a rule type to a localized label, accepting both spellings of each type and ignoring
     * case. Maintenance matches only when userReplaceable is true or false, so a Maintenance
     * action with null userReplaceable falls to else and returns the raw rule type. A null model
     * returns null.
     */
    fun getServiceType(model: ProactiveActionModel?): String? {
        return when {
            // equals on a nullable receiver is false when the receiver is null, so a null model or
            // rule type falls through every branch.
            model?.ruleType.equals("SystemError", true) || model?.ruleType.equals("SystemErrors", true) ->
                resourceManager.getString(R.string.en_break_amp_fix)
            model?.ruleType.equals("FirmwareUpdate", true) || model?.ruleType.equals("FWupgrade", true) ->
                resourceManager.getString(R.string.en_firmware_update)
            model?.ruleType.equals("TargetedAction", true) || model?.ruleType.equals("TargetedActions", true) ->
                resourceManager.getString(R.string.en_targeted_actions)
            (model?.ruleType.equals("Maintenance", true) && model?.userReplaceable == true) ||
                (model?.ruleType.equals("Maintenance", true) && model?.userReplaceable == false) ->
                resourceManager.getString(R.string.en_maintenance)
            else -> model?.ruleType
        }
    }

    /**
     * A failure posts an empty SitePreparationForPrinterResponse before reporting.
     */
    fun getSitePrepForPrinter(deviceId: String?) {
        resellerRepository.getSitePrepForPrinter(deviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ _sitePrepForPrinterResponse.postValue(it) }, { throwable ->
                _sitePrepForPrinterResponse.postValue(SitePreparationForPrinterResponse())
                ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
            })
            .addTo(compositeDisposable)
    }

    // Site preparation progress step: informed = 1, verifying = 2, ready = 3, anything else = 0.
    fun getSitePrepState(preparation: SitePreparation?): Int {
        // Matching is exact and case-sensitive. A null preparation or status gives 0, as does
        // Informed with a capital letter.
        return when (preparation?.status) {
            "informed" -> 1
            "verifying" -> 2
            "ready" -> 3
            else -> 0
        }
    }

    /**
     * Like getActivePlansDetail, a failure posts null and raises no network error.
     */
    fun getTroubleshootingSolution(alertId: String) {
        showProgress()
        resellerRepository.getTroubleshootingSolution(alertId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ _troubleshootingSolutionAndStatus.postValue(it) }, {
                // Null tells observers the solution could not be loaded. The throwable is dropped.
                _troubleshootingSolutionAndStatus.postValue(null)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Usage without a date range. It shares usageResponse with getPrinterUsageWithDate, and an
     * empty UsageResponse is posted on failure.
     */
    fun getUsage(request: PrinterUsageRequest?) {
        resellerRepository.getPrinterUsageCount(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ _usageResponse.postValue(it) }, { throwable ->
                _usageResponse.postValue(UsageResponse())
                ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
            })
            .addTo(compositeDisposable)
    }

    /**
     * True for SystemError or SystemErrors in any letter case, the same test as isSystemError.
     * checkModelSupportedForCase and getCaseForProactiveAction use it to decide whether feedback
     * is loaded.
     */
    fun isFeedbackRequired(ruleType: String?): Boolean {
        return (ruleType != null && ruleType.equals("SystemError", true)) ||
            (ruleType != null && ruleType.equals("SystemErrors", true))
    }

    /**
     * The filter must be exactly FirmwareUpdate, compared case-sensitively, while the item's rule
     * type may be FWupgrade or FirmwareUpdate in any case. Items that are not ProactiveActionModel
     * give false.
     */
    fun isFirmwareUpgrade(appliedFilter: String, item: ProactiveActionsHistoryItem): Boolean {
        val ruleType = (item as? ProactiveActionModel)?.ruleType
        return appliedFilter == "FirmwareUpdate" &&
            ((ruleType != null && ruleType.equals("FWupgrade", true)) ||
                (ruleType != null && ruleType.equals("FirmwareUpdate", true)))
    }

    /**
     * True only for the exact filter ServiceMaintenance and an item whose userReplaceable is
     * false. A null userReplaceable, or an item that is not a ProactiveActionModel, gives false.
     */
    fun isServiceMaintenance(appliedFilter: String, item: ProactiveActionsHistoryItem): Boolean {
        return appliedFilter == "ServiceMaintenance" &&
            (item as? ProactiveActionModel)?.userReplaceable == false
    }

    /**
     * Accepts SystemError or SystemErrors ignoring case. Null gives false.
     */
    fun isSystemError(ruleType: String?): Boolean {
        return (ruleType != null && ruleType.equals("SystemError", true)) ||
            (ruleType != null && ruleType.equals("SystemErrors", true))
    }

    /**
     * The filter must equal TargetedActions exactly, while the item's rule type may be either
     * spelling in any case.
     */
    fun isTargetedAction(appliedFilter: String, item: ProactiveActionsHistoryItem): Boolean {
        val ruleType = (item as? ProactiveActionModel)?.ruleType
        return appliedFilter == "TargetedActions" &&
            ((ruleType != null && ruleType.equals("TargetedActions", true)) ||
                (ruleType != null && ruleType.equals("TargetedAction", true)))
    }

    /**
     * Same rule-type test as isTargetedAction, without the filter. A null rule type gives false.
     */
    fun isTargetedActionRuleType(action: ProactiveActionModel): Boolean {
        val ruleType = action.ruleType
        return (ruleType != null && ruleType.equals("TargetedActions", true)) ||
            (ruleType != null && ruleType.equals("TargetedAction", true))
    }

    /**
     * Counterpart of isServiceMaintenance: it requires the exact filter UserMaintenance and
     * userReplaceable true.
     */
    fun isUserMaintenance(appliedFilter: String, item: ProactiveActionsHistoryItem): Boolean {
        return appliedFilter == "UserMaintenance" &&
            (item as? ProactiveActionModel)?.userReplaceable == true
    }

    /**
     * Each call makes a fresh subject, subscribes to it and stores it before returning it. A
     * positive click solves the alert for the captured actionId and then dismisses the modal.
     * Other listener events are ignored, and stream errors are only logged.
     */
    fun onAlertSolvedConfirmed(actionId: String): PublishSubject<ConfirmationListener>? {
        val subject = PublishSubject.create<ConfirmationListener>()
        confirmClickSubject = subject
        subject.subscribe({ listener ->
            if (listener is ConfirmationListener.PositiveButtonClicked) {
                performSolveAlert(actionId)
                listener.dismissModal.invoke()
            }
        }, { Timber.e(it) })
            .addTo(compositeDisposable)
        // Returns the stored field, which at this point is the subject just created, so the
        // declared nullable type is never null here.
        return confirmClickSubject
    }

    /**
     * Same pattern as onAlertSolvedConfirmed, but a positive click closes the action with the
     * captured request, and the result appears in closeActionComplete.
     */
    fun onCloseActionClicked(
        actionId: String,
        closeActionRequest: ProactiveCloseActionRequest,
    ): PublishSubject<ConfirmationListener>? {
        val subject = PublishSubject.create<ConfirmationListener>()
        closeActionClick = subject
        subject.subscribe({ listener ->
            if (listener is ConfirmationListener.PositiveButtonClicked) {
                closeProactiveAction(actionId, closeActionRequest)
                listener.dismissModal.invoke()
            }
        }, { Timber.e(it) })
            .addTo(compositeDisposable)
        return closeActionClick
    }

    /**
     * Posts true on success and false on failure; a failure is also reported as a network error.
     */
    private fun performSolveAlert(actionId: String) {
        showProgress()
        resellerRepository.solveAlert(actionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ _solverAlertLiveData.postValue(true) }, { throwable ->
                _solverAlertLiveData.postValue(false)
                ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
            })
            .addTo(compositeDisposable)
    }

    /**
     * The request is forwarded unchanged. An empty SavedFeedbackResponse is posted on failure.
     */
    fun saveFeedback(request: FeedbackRequest?) {
        resellerRepository.saveFeedback(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ _saveFeedbackResponse.postValue(it) }, { throwable ->
                _saveFeedbackResponse.postValue(SavedFeedbackResponse())
                ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
            })
            .addTo(compositeDisposable)
    }

    /**
     * All arguments pass through unchanged to the repository upload. An empty upload response is
     * posted on failure before the error is reported.
     */
    fun uploadSitePrepReportForPrinter(id: Int?, printerId: String?, fileType: String?, file: File?) {
        resellerRepository.uploadSitePrep(id, printerId, fileType, file)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ _uploadSitePrepReportForPrinterResponse.postValue(it) }, { throwable ->
                _uploadSitePrepReportForPrinterResponse.postValue(UploadSitePreparationReportForPrinterResponse())
                ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
            })
            .addTo(compositeDisposable)
    }
    // endregion

    fun getCloseActionClick(): PublishSubject<ConfirmationListener>? {
        // Returns the subject from the latest onCloseActionClicked or setter call, or null before
        // either has run.
        return closeActionClick
    }

    /**
     * Replaces the stored reference only. No subscription is attached, so emissions on a subject
     * set here do not close any action.
     */
    fun setCloseActionClick(closeActionClick: PublishSubject<ConfirmationListener>?) {
        this.closeActionClick = closeActionClick
    }

    /**
     * Returns the subject from the latest onAlertSolvedConfirmed or setter call, or null before
     * either has run.
     */
    fun getConfirmClickSubject(): PublishSubject<ConfirmationListener>? {
        return confirmClickSubject
    }

    /**
     * Replaces the stored reference only. No subscription is attached, so emissions on a subject
     * set here do not solve any alert.
     */
    fun setConfirmClickSubject(confirmClickSubject: PublishSubject<ConfirmationListener>?) {
        this.confirmClickSubject = confirmClickSubject
    }

    /**
     * Mutable holder filled by getStatusHistory before it is pushed to the status subject. The
     * dates are already UTC-formatted strings, and printer supplies the product and serial
     * numbers.
     */
    class StatusHistoryRequest {
        var printer: PrinterItem? = null
        var startDate: String? = null
        var endDate: String? = null
    }

    /**
     * Mutable holder filled by getPrintHeadHistory for the print head pipeline, with the same
     * pre-formatted UTC date strings.
     */
    class PrintHeadRequest {
        var productNumber: String? = null
        var serialNumber: String? = null
        var startDate: String? = null
        var endDate: String? = null
    }
}
