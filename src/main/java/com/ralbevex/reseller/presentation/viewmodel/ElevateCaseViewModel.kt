/*
 * Drives the screens that elevate a printer case. Each fetch runs on the io scheduler, delivers on
 * the main thread and posts its result to a LiveData that the UI observes. Progress is shown on
 * subscribe and hidden in doFinally, and REST errors go through ResponseHelper.handleRestError
 * into the inherited setNetworkError. While the user moves through the steps, the step setters
 * copy each step's fields into one mutable ElevateCaseToHpRequest draft. A local list records the
 * files uploaded in the session and stays in step with successful uploads and deletions.
 */
package com.ralbevex.reseller.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralbevex.reseller.R
import com.ralbevex.reseller.application.Constants
import com.ralbevex.reseller.data.model.ErrorState
import com.ralbevex.reseller.data.model.cases.CaseActivitiesResponse
import com.ralbevex.reseller.data.model.cases.CaseActivity
import com.ralbevex.reseller.data.model.cases.CaseDetail
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpRequest
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpResponse
import com.ralbevex.reseller.data.model.cases.ElevationCaseFileResponse
import com.ralbevex.reseller.data.model.cases.OrganizationSite
import com.ralbevex.reseller.data.model.cases.PrinterCase
import com.ralbevex.reseller.data.model.cases.PrinterCaseListResponse
import com.ralbevex.reseller.data.model.cases.UploadCaseFileRequest
import com.ralbevex.reseller.data.model.cases.UploadedFile
import com.ralbevex.reseller.data.model.eoi.SingleSelectionModel
import com.ralbevex.reseller.data.model.printer.PrintersResponse
import com.ralbevex.reseller.network.ErrorHandlerTransformer
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.network.ResponseHelper
import com.ralbevex.reseller.presentation.event.Event
import com.ralbevex.reseller.ui.base.BaseResponse
import com.ralbevex.reseller.ui.widget.ConfirmationListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * Both dependencies are also handed to CaseViewModel, which supplies showProgress, hideProgress,
 * setNetworkError, getCaseId and the compositeDisposable that every subscription here is added to.
 */
class ElevateCaseViewModel(private val resellerRepository: ResellerRepository, private val resourceDataSource: ResourceDataSource) : CaseViewModel(resellerRepository, resourceDataSource) {

    private val _organizationSiteListLiveData = MutableLiveData<List<OrganizationSite>>()
    private val _onsiteVisitActivitiesLiveData = MutableLiveData<List<CaseActivity>>()
    private val _partsActivitiesLiveData = MutableLiveData<List<CaseActivity>>()
    private val _caseListLiveData = MutableLiveData<List<PrinterCase>>()
    /**
     * Receives the files of each upload response, or an empty list when an upload fails.
     */
    private val _uploadedCaseFileLiveData = MutableLiveData<Event<List<UploadedFile>>>()
    /**
     * Receives the deleted file id on success, or null when the delete request fails.
     */
    private val _caseFileDeletedLiveData = MutableLiveData<Event<Int?>>()
    private val _cancelElevationLiveData = MutableLiveData<Boolean>()
    private val _printersResponse = MutableLiveData<PrintersResponse>()
    private val _caseElevationLiveData = MutableLiveData<Boolean>()

    /**
     * Files uploaded during this flow. addElevateCaseFile skips duplicates, the one-argument
     * deleteCaseFile removes entries by id, and getFile and getFileName look entries up here.
     */
    val elevateCaseFileList = arrayListOf<UploadedFile>()

    /**
     * The step setters write into this draft only when it is non-null, so it must be assigned
     * before any step data is saved. A confirmed cancel sets it back to null.
     */
    var elevateCaseRequest: ElevateCaseToHpRequest? = null

    val organizationSiteListLiveData: LiveData<List<OrganizationSite>>
        get() = _organizationSiteListLiveData

    val partsActivitiesLiveData: LiveData<List<CaseActivity>>
        get() = _partsActivitiesLiveData

    val onsiteVisitActivitiesLiveData: LiveData<List<CaseActivity>>
        get() = _onsiteVisitActivitiesLiveData

    val caseListLiveData: LiveData<List<PrinterCase>>
        get() = _caseListLiveData

    val printersResponse: LiveData<PrintersResponse>
        get() = _printersResponse

    val uploadedCaseFileLiveData: LiveData<Event<List<UploadedFile>>>
        get() = _uploadedCaseFileLiveData

    val caseFileDeletedLiveData: LiveData<Event<Int?>>
        get() = _caseFileDeletedLiveData

    val caseElevationLiveData: LiveData<Boolean>
        get() = _caseElevationLiveData

    val cancelElevationLiveData: LiveData<Boolean>
        get() = _cancelElevationLiveData

    /**
     * Returns a lambda rather than running anything, so it can be passed to
     * ErrorHandlerTransformer in the activity fetches.
     */
    private fun handleError(): (ErrorState) -> Unit = {
        setNetworkError(it)
    }

    /**
     * Progress is shown both here and again on subscribe, then hidden on success and again in
     * doFinally. doFinally runs after the success or error callback.
     */
    fun getOrganizationSites() {
        showProgress()
        resellerRepository.getOrganizationSites()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(::onOrganizationSitesStarted)
            .doFinally(::onOrganizationSitesFinished)
            .subscribe(::onOrganizationSitesLoaded, ::onOrganizationSitesError)
            .addTo(compositeDisposable)
    }

    private fun onOrganizationSitesStarted(disposable: Disposable) {
        showProgress()
    }

    private fun onOrganizationSitesFinished() {
        hideProgress()
    }

    private fun onOrganizationSitesLoaded(list: List<OrganizationSite>) {
        hideProgress()
        _organizationSiteListLiveData.postValue(list)
    }

    /**
     * On failure an empty list is posted, so observers still receive a value instead of waiting on
     * the old one.
     */
    private fun onOrganizationSitesError(error: Throwable) {
        _organizationSiteListLiveData.postValue(listOf())
        ResponseHelper.handleRestError(error) {
            setNetworkError(it)
        }
    }

    /**
     * There is no direct showProgress call here, so the spinner depends only on doOnSubscribe.
     */
    fun getPrinterCasesList(productNumber: String, serialNumber: String) {
        resellerRepository.getPrinterCaseList(productNumber, serialNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(::onPrinterCasesListStarted)
            .doFinally(::onPrinterCasesListFinished)
            .subscribe(::onPrinterCasesListLoaded, ::onPrinterCasesListError)
            .addTo(compositeDisposable)
    }

    private fun onPrinterCasesListStarted(disposable: Disposable) {
        showProgress()
    }

    private fun onPrinterCasesListFinished() {
        hideProgress()
    }

    private fun onPrinterCasesListLoaded(casesListResponse: PrinterCaseListResponse) {
        _caseListLiveData.postValue(casesListResponse.caseList)
    }

    private fun onPrinterCasesListError(error: Throwable) {
        // An empty list on failure clears any cases shown from an earlier lookup.
        _caseListLiveData.postValue(arrayListOf())
        ResponseHelper.handleRestError(error) {
            setNetworkError(it)
        }
    }

    /**
     * The raw id is passed through the inherited getCaseId before the request. Errors are also
     * routed through ErrorHandlerTransformer with handleError, which forwards an ErrorState to
     * setNetworkError.
     */
    fun getCasePartsActivities(caseId: String) {
        showProgress()
        resellerRepository.getCasePartsActivities(getCaseId(caseId))
            .compose(ErrorHandlerTransformer(handleError()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(::onCasePartsActivitiesStarted)
            .doFinally(::hidePartsActivitiesProgress)
            .subscribe(::onCasePartsActivitiesLoaded, ::onCasePartsActivitiesError)
            .addTo(compositeDisposable)
    }

    private fun onCasePartsActivitiesStarted(disposable: Disposable) {
        showProgress()
    }

    private fun onCasePartsActivitiesLoaded(parts: CaseActivitiesResponse) {
        hideProgress()
        _partsActivitiesLiveData.postValue(parts.caseActivities)
    }

    /**
     * No LiveData is posted on failure, so observers keep whatever parts list they last received.
     */
    private fun onCasePartsActivitiesError(error: Throwable) {
        ResponseHelper.handleRestError(error) {
            setNetworkError(it)
        }
    }

    private fun hidePartsActivitiesProgress() {
        hideProgress()
    }

    /**
     * Uses the same pipeline as the parts fetch, but results go to the onsite-visit LiveData.
     */
    fun getOnsiteVisitActivities(caseId: String) {
        showProgress()
        resellerRepository.getOnsiteVisitActivities(getCaseId(caseId))
            .compose(ErrorHandlerTransformer(handleError()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(::onOnsiteVisitActivitiesStarted)
            .doFinally(::onOnsiteVisitActivitiesFinished)
            .subscribe(::onOnsiteVisitActivitiesLoaded, ::onOnsiteVisitActivitiesError)
            .addTo(compositeDisposable)
    }

    private fun onOnsiteVisitActivitiesStarted(disposable: Disposable) {
        showProgress()
    }

    private fun onOnsiteVisitActivitiesFinished() {
        hideProgress()
    }

    private fun onOnsiteVisitActivitiesLoaded(onsiteVisits: CaseActivitiesResponse) {
        hideProgress()
        _onsiteVisitActivitiesLiveData.postValue(onsiteVisits.caseActivities)
    }

    private fun onOnsiteVisitActivitiesError(error: Throwable) {
        ResponseHelper.handleRestError(error) {
            setNetworkError(it)
        }
    }

    /**
     * The device id selects which printer the repository returns. The whole response is forwarded
     * unchanged.
     */
    fun getPrinterDetail(deviceId: String) {
        resellerRepository.printers(deviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(::onPrinterDetailStarted)
            .doFinally(::onPrinterDetailFinished)
            .subscribe(::onPrinterDetailLoaded, ::onPrinterDetailError)
            .addTo(compositeDisposable)
    }

    private fun onPrinterDetailStarted(disposable: Disposable) {
        showProgress()
    }

    private fun onPrinterDetailFinished() {
        hideProgress()
    }

    private fun onPrinterDetailLoaded(printersResponse: PrintersResponse) {
        _printersResponse.postValue(printersResponse)
    }

    private fun onPrinterDetailError(error: Throwable) {
        ResponseHelper.handleRestError(error) {
            setNetworkError(it)
        }
    }

    /**
     * The server delete succeeds first, and only then is the local entry dropped. The success
     * lambda ignores the response and uses the captured fileId.
     */
    fun deleteCaseFile(caseId: Int, fileId: Int) {
        resellerRepository.deleteCaseFile(caseId, fileId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(::onDeleteCaseFileStarted)
            .doFinally(::onDeleteCaseFileFinished)
            .subscribe({ onCaseFileDeleted(fileId) }, ::onDeleteCaseFileError)
            .addTo(compositeDisposable)
    }

    private fun onDeleteCaseFileStarted(disposable: Disposable) {
        showProgress()
    }

    private fun onDeleteCaseFileFinished() {
        hideProgress()
    }

    /**
     * This calls the one-argument deleteCaseFile overload, which touches only elevateCaseFileList
     * and makes no network call.
     */
    private fun onCaseFileDeleted(fileId: Int) {
        _caseFileDeletedLiveData.postValue(Event(fileId))
        deleteCaseFile(fileId)
    }

    private fun onDeleteCaseFileError(error: Throwable) {
        // A null id marks a failed deletion for observers.
        _caseFileDeletedLiveData.postValue(Event(null))
        ResponseHelper.handleRestError(error) {
            setNetworkError(it)
        }
    }

    /**
     * The parameter shadows the elevateCaseRequest property, so the caller's object is sent, not
     * the stored draft.
     */
    fun elevateCaseToHp(elevateCaseRequest: ElevateCaseToHpRequest) {
        resellerRepository.elevateCaseToHp(elevateCaseRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(::onElevateCaseStarted)
            .doFinally(::onElevateCaseFinished)
            .subscribe(::onElevateCaseSucceeded, ::onElevateCaseError)
            .addTo(compositeDisposable)
    }

    private fun onElevateCaseStarted(disposable: Disposable) {
        showProgress()
    }

    private fun onElevateCaseFinished() {
        hideProgress()
    }

    /**
     * The response body is not read. Observers only learn that the elevation succeeded.
     */
    private fun onElevateCaseSucceeded(elevateCaseToHpResponse: ElevateCaseToHpResponse) {
        _caseElevationLiveData.postValue(true)
    }

    private fun onElevateCaseError(error: Throwable) {
        ResponseHelper.handleRestError(error) {
            setNetworkError(it)
        }
    }

    /**
     * Only a positive-button click acts. Any other ConfirmationListener variant returns without
     * closing the modal. On confirm, the draft is cleared, the cancel is posted, and then the
     * modal is dismissed.
     */
    private fun onCancelElevationConfirmed(listener: ConfirmationListener) {
        if (listener !is ConfirmationListener.PositiveButtonClicked) {
            return
        }
        elevateCaseRequest = null
        cancelElevation()
        listener.dismissModal.invoke()
    }

    /**
     * Each call creates a fresh subject whose subscription joins compositeDisposable. The caller
     * pushes button clicks into it, and repeated calls add further subscriptions.
     */
    fun onCancelElevationClicked(): PublishSubject<ConfirmationListener> {
        val subject = PublishSubject.create<ConfirmationListener>()
        subject.subscribe(::onCancelElevationConfirmed).addTo(compositeDisposable)
        return subject
    }

    /**
     * Builds single-choice rows whose ids are their index strings. Example: with countList
     * ["1","2",null] and selectedItem "5", rows "1" and "2" are unchecked and the null row becomes
     * "5", checked. With "2" selected, row "2" is checked and the null row shows "" unchecked.
     */
    fun mapCountToModel(selectedItem: String?, countList: Array<String?>): List<SingleSelectionModel> {
        val result = arrayListOf<SingleSelectionModel>()
        countList.forEachIndexed { index, it ->
            if (it.isNullOrBlank()) {
                // a blank entry takes the selected value when that value is not one of the listed ones
                var value = it
                // The match against the whole list is case-insensitive, and a null or empty
                // selection never checks a blank row. If several entries are blank, each of them
                // gets checked with the same value.
                val isChecked = selectedItem.isNullOrEmpty().not() && countList.none { entry -> entry.equals(selectedItem, true) }
                if (isChecked) {
                    value = selectedItem
                }
                result.add(SingleSelectionModel(index.toString(), value.orEmpty(), isChecked))
            } else {
                // A non-blank entry is checked when it equals selectedItem, ignoring case.
                result.add(SingleSelectionModel(index.toString(), it, selectedItem.equals(it, true)))
            }
        }
        return result
    }

    private fun cancelElevation() {
        _cancelElevationLiveData.postValue(true)
    }

    /**
     * Copies the firmware step from caseRequest into the draft. As in the other step setters, a
     * null caseRequest nulls the fields, empties the list fields and clears the done flag, and a
     * null draft makes the call do nothing.
     */
    fun setFirmwareStepDone(caseRequest: ElevateCaseToHpRequest?) {
        elevateCaseRequest?.run {
            firmwareChangesMade = caseRequest?.firmwareChangesMade
            extendedDiagnostic = caseRequest?.extendedDiagnostic
            os = caseRequest?.os
            networkType = caseRequest?.networkType
            server = caseRequest?.server
            userType = caseRequest?.userType
            isFirmwareJobSubmission = caseRequest?.isFirmwareJobSubmission
            firmwareName = caseRequest?.firmwareName
            firmwareVersion = caseRequest?.firmwareVersion
            firmwareIssueAction = caseRequest?.firmwareIssueAction
            // Comparing with == true turns a null flag into false.
            isFirmwareStepDone = caseRequest?.isFirmwareStepDone == true
        }
    }

    /**
     * Copies the general-information step. Each list field falls back to an empty list rather than
     * null.
     */
    fun setStepTwoData(caseRequest: ElevateCaseToHpRequest?) {
        elevateCaseRequest?.run {
            errorCodes = caseRequest?.errorCodes ?: listOf()
            subject = caseRequest?.subject
            deviceStatus = caseRequest?.deviceStatus
            actionSteps = caseRequest?.actionSteps
            issueSeverity = caseRequest?.issueSeverity
            internalServiceId = caseRequest?.internalServiceId ?: listOf()
            internalServiceLink = caseRequest?.internalServiceLink
            diagnosticPackageLink = caseRequest?.diagnosticPackageLink
            diagnosticPackageId = caseRequest?.diagnosticPackageId ?: listOf()
            urgencyConsideration = caseRequest?.urgencyConsideration
            // symptomDescription is taken from caseRequest.subject, so it always matches subject
            // after this call.
            symptomDescription = caseRequest?.subject
            issueStartDate = caseRequest?.issueStartDate
            technicalIssue = caseRequest?.technicalIssue
            frequency = caseRequest?.frequency
            period = caseRequest?.period
            reproducibility = caseRequest?.reproducibility
            printersAffected = caseRequest?.printersAffected
            previousCaseIds = caseRequest?.previousCaseIds ?: listOf()
            externalLink = caseRequest?.externalLink
            caseIssueId = caseRequest?.caseIssueId ?: listOf()
            isGeneralInfoStepDone = caseRequest?.isGeneralInfoStepDone == true
        }
    }

    /**
     * Copies the image-quality step, including media, environment and job-submission details plus
     * the ids of attached plots and files.
     */
    fun setPrinterImagequalityDone(caseRequest: ElevateCaseToHpRequest?) {
        elevateCaseRequest?.run {
            isImageIssue = caseRequest?.isImageIssue
            paperProfile = caseRequest?.paperProfile
            substrateProfile = caseRequest?.substrateProfile
            printMode = caseRequest?.printMode
            omsFileLink = caseRequest?.omsFileLink
            isHpCertifiedMedia = caseRequest?.isHpCertifiedMedia
            typeOfMedia = caseRequest?.typeOfMedia
            mediaName = caseRequest?.mediaName
            diagnosticPlotLink = caseRequest?.diagnosticPlotLink
            diagnosticPlotId = caseRequest?.diagnosticPlotId ?: listOf()
            originalFileLink = caseRequest?.originalFileLink
            originalFileId = caseRequest?.originalFileId ?: listOf()
            humidityOnSite = caseRequest?.humidityOnSite
            temperatureOnSite = caseRequest?.temperatureOnSite
            temperatureUnit = caseRequest?.temperatureUnit
            printedImageFileLink = caseRequest?.printedImageFileLink
            printedImageFileId = caseRequest?.printedImageFileId ?: listOf()
            isImageQualityJobSubmission = caseRequest?.isImageQualityJobSubmission
            imageQualityJobName = caseRequest?.imageQualityJobName
            imageQualityJobVersion = caseRequest?.imageQualityJobVersion
            consumable = caseRequest?.consumable
            imageQualityIssueSteps = caseRequest?.imageQualityIssueSteps
            isImageQualityStepDone = caseRequest?.isImageQualityStepDone == true
        }
    }

    /**
     * Copies the part-order step: part details, image ids and the shipping address fields.
     */
    fun setPartOrder(caseRequest: ElevateCaseToHpRequest?) {
        elevateCaseRequest?.run {
            accessorySN = caseRequest?.accessorySN
            partDescription = caseRequest?.partDescription
            partImageId = caseRequest?.partImageId ?: listOf()
            partImageLink = caseRequest?.partImageLink
            shippingAddress = caseRequest?.shippingAddress
            site = caseRequest?.site
            addressLine1 = caseRequest?.addressLine1
            addressLine2 = caseRequest?.addressLine2
            country = caseRequest?.country
            city = caseRequest?.city
            state = caseRequest?.state
            postalCode = caseRequest?.postalCode
            isPartOrderStepDone = caseRequest?.isPartOrderStepDone == true
        }
    }

    /**
     * Copies the previous-actions step, including which onsite-visit and parts activities were
     * selected for import.
     */
    fun setPreviousActionData(caseRequest: ElevateCaseToHpRequest?) {
        elevateCaseRequest?.run {
            engineerVisited = caseRequest?.engineerVisited
            importOnsiteVisitActivity = caseRequest?.importOnsiteVisitActivity
            selectedOnsiteVisitActivityIds = caseRequest?.selectedOnsiteVisitActivityIds ?: listOf()
            testPerformed = caseRequest?.testPerformed
            testResults = caseRequest?.testResults
            isPartsReplaced = caseRequest?.isPartsReplaced
            importPartsActivity = caseRequest?.importPartsActivity
            selectedPartsCaseActivityIds = caseRequest?.selectedPartsCaseActivityIds ?: listOf()
            partNumber = caseRequest?.partNumber
            comment = caseRequest?.comment
            // Using ?: false gives the same result as the == true form in the other setters.
            isPreviousActionStepDone = caseRequest?.isPreviousActionStepDone ?: false
        }
    }

    /**
     * The request is unpacked into separate arguments, and a null fileType is sent as an empty
     * string.
     */
    fun uploadCaseFile(uploadCaseFileRequest: UploadCaseFileRequest) {
        resellerRepository.uploadCaseFile(
                uploadCaseFileRequest.caseId,
                uploadCaseFileRequest.fileType ?: "",
                uploadCaseFileRequest.contentType,
                uploadCaseFileRequest.caseFile
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(::onUploadCaseFileStarted)
            .doFinally(::onUploadCaseFileFinished)
            .subscribe(::onCaseFileUploaded, ::onUploadCaseFileError)
            .addTo(compositeDisposable)
    }

    private fun onUploadCaseFileStarted(disposable: Disposable) {
        showProgress()
    }

    private fun onUploadCaseFileFinished() {
        hideProgress()
    }

    private fun onCaseFileUploaded(elevationCaseFileResponse: ElevationCaseFileResponse) {
        // Observers get the full uploaded list, but only its first file is added to the local
        // list.
        _uploadedCaseFileLiveData.postValue(Event(elevationCaseFileResponse.uploadedFile))
        addElevateCaseFile(elevationCaseFileResponse.uploadedFile.firstOrNull())
    }

    private fun onUploadCaseFileError(error: Throwable) {
        // An empty list is how observers tell a failed upload apart from a successful one.
        _uploadedCaseFileLiveData.postValue(Event(listOf()))
        ResponseHelper.handleRestError(error) {
            setNetworkError(it)
        }
    }

    /**
     * Duplicates are detected with UploadedFile equality, and a null file is ignored.
     */
    fun addElevateCaseFile(file: UploadedFile?) {
        if (file != null && elevateCaseFileList.contains(file).not()) {
            elevateCaseFileList.add(file)
        }
    }

    /**
     * Removes only the first entry with this id. An unknown id leaves the list unchanged.
     */
    fun deleteCaseFile(fileId: Int) {
        elevateCaseFileList.find {
            it.fileId == fileId
        }?.let {
            elevateCaseFileList.remove(it)
        }
    }

    /**
     * Only the first id is looked up. An empty list, or an id that was not uploaded in this
     * session, gives null.
     */
    fun getFile(fileList: List<Int>): UploadedFile? {
        if (fileList.isEmpty()) return null
        return elevateCaseFileList.find {
            it.fileId == fileList.first()
        }
    }

    /**
     * For an empty list, firstOrNull is null, no entry matches, and "" is returned.
     */
    fun getFileName(fileList: List<Int>): String {
        val uploadedFile = elevateCaseFileList.find {
            it.fileId == fileList.firstOrNull()
        }
        return uploadedFile?.name ?: ""
    }

    /**
     * The case's serviceType, checked through the inherited isTargetedActionRuleType, decides
     * whether the code is mapped to a label. Otherwise it is returned as is, with null becoming
     * "".
     */
    fun getErrorCodeForRuleType(errorCode: String?): String {
        return if (isTargetedActionRuleType(caseDetail?.serviceType)) {
            getErrorCodeForTargetedAction(errorCode)
        } else errorCode ?: ""
    }

    /**
     * A case-insensitive match with the RETROFIT constant gives the retrofit string. Anything
     * else, including null, gives the other string. The !! throws if the resource lookup returns
     * null.
     */
    fun getErrorCodeForTargetedAction(errorCode: String?): String {
        return if (errorCode?.equals(Constants.INSTANCE.getRETROFIT(), true) == true) {
            resourceDataSource.getString(R.string.retrofit)!!
        } else { resourceDataSource.getString(R.string.other)!!
        }
    }

    /**
     * Read by getErrorCodeForRuleType. It stays null until setCaseDetail or direct assignment
     * fills it.
     */
    var caseDetail: CaseDetail? = null

    /**
     * The JvmName renames this accessor because the property's own JVM getter already uses the
     * signature getCaseDetail.
     */
    @JvmName("getSelectedCaseDetail")
    fun getCaseDetail(): CaseDetail? = caseDetail

    /**
     * The JvmName avoids a clash with the property's generated setter.
     */
    @JvmName("setSelectedCaseDetail")
    fun setCaseDetail(detail: CaseDetail) {
        caseDetail = detail
    }
}
