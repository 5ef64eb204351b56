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

class ElevateCaseViewModel(private val resellerRepository: ResellerRepository, private val resourceDataSource: ResourceDataSource) : CaseViewModel(resellerRepository, resourceDataSource) {

    private val _organizationSiteListLiveData = MutableLiveData<List<OrganizationSite>>()
    private val _onsiteVisitActivitiesLiveData = MutableLiveData<List<CaseActivity>>()
    private val _partsActivitiesLiveData = MutableLiveData<List<CaseActivity>>()
    private val _caseListLiveData = MutableLiveData<List<PrinterCase>>()
    private val _uploadedCaseFileLiveData = MutableLiveData<Event<List<UploadedFile>>>()
    private val _caseFileDeletedLiveData = MutableLiveData<Event<Int?>>()
    private val _cancelElevationLiveData = MutableLiveData<Boolean>()
    private val _printersResponse = MutableLiveData<PrintersResponse>()
    private val _caseElevationLiveData = MutableLiveData<Boolean>()

    /**
     * Files known to the current elevation, looked up by fileId. Filled by upload success and
     * addElevateCaseFile, and trimmed by delete success.
     */
    val elevateCaseFileList = arrayListOf<UploadedFile>()

    /**
     * Step setters write into this only when it is non-null. Confirming cancel sets it back to
     * null.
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
     * Given to ErrorHandlerTransformer in the two activities requests, so errors it receives go to
     * setNetworkError.
     */
    private fun handleError(): (ErrorState) -> Unit = {
        setNetworkError(it)
    }

    fun getOrganizationSites() {
        showProgress()
        val single = o9.e_2(
            resellerRepository.getOrganizationSites().m(w9.a_2.b).h(c9.a_2.a()),
            ::onOrganizationSitesStarted
        ).d(::onOrganizationSitesFinished)
        val observer = k9.f_2<List<OrganizationSite>>(::onOrganizationSitesLoaded, ::onOrganizationSitesError)
        single.a(observer)
        u5.b_2.n(observer, compositeDisposable)
    }

    private fun onOrganizationSitesStarted(disposable: d9.b_2) {
        showProgress()
    }

    private fun onOrganizationSitesFinished() {
        hideProgress()
    }

    private fun onOrganizationSitesLoaded(list: List<OrganizationSite>) {
        hideProgress()
        _organizationSiteListLiveData.postValue(list)
    }

    private fun onOrganizationSitesError(error: Throwable) {
        // On failure observers still get a value: an empty list.
        _organizationSiteListLiveData.postValue(listOf())
        ResponseHelper.handleRestError(error) {
            setNetworkError(it)
        }
    }

    fun getPrinterCasesList(productNumber: String, serialNumber: String) {
        val single = o9.e_2(
            resellerRepository.getPrinterCaseList(productNumber, serialNumber).m(w9.a_2.b).h(c9.a_2.a()),
            ::onPrinterCasesListStarted
        ).d(::onPrinterCasesListFinished)
        val observer = k9.f_2<PrinterCaseListResponse>(::onPrinterCasesListLoaded, ::onPrinterCasesListError)
        single.a(observer)
        u5.b_2.n(observer, compositeDisposable)
    }

    private fun onPrinterCasesListStarted(disposable: d9.b_2) {
        showProgress()
    }

    private fun onPrinterCasesListFinished() {
        hideProgress()
    }

    private fun onPrinterCasesListLoaded(casesListResponse: PrinterCaseListResponse) {
        _caseListLiveData.postValue(casesListResponse.caseList)
    }

    private fun onPrinterCasesListError(error: Throwable) {
        // On failure observers still get a value: an empty list.
        _caseListLiveData.postValue(arrayListOf())
        ResponseHelper.handleRestError(error) {
            setNetworkError(it)
        }
    }

    fun getCasePartsActivities(caseId: String) {
        showProgress()
        val single = o9.e_2(
            resellerRepository.getCasePartsActivities(getCaseId(caseId))
                .b(ErrorHandlerTransformer(handleError()))
                .m(w9.a_2.b)
                .h(c9.a_2.a()),
            ::onCasePartsActivitiesStarted
        ).d(::hidePartsActivitiesProgress)
        val observer = k9.f_2<CaseActivitiesResponse>(::onCasePartsActivitiesLoaded, ::onCasePartsActivitiesError)
        single.a(observer)
        u5.b_2.n(observer, compositeDisposable)
    }

    private fun onCasePartsActivitiesStarted(disposable: d9.b_2) {
        showProgress()
    }

    private fun onCasePartsActivitiesLoaded(parts: CaseActivitiesResponse) {
        hideProgress()
        _partsActivitiesLiveData.postValue(parts.caseActivities)
    }

    /**
     * Unlike the sites and case-list requests, failure posts nothing, so partsActivitiesLiveData
     * keeps its last value.
     */
    private fun onCasePartsActivitiesError(error: Throwable) {
        ResponseHelper.handleRestError(error) {
            setNetworkError(it)
        }
    }

    private fun hidePartsActivitiesProgress() {
        hideProgress()
    }

    fun getOnsiteVisitActivities(caseId: String) {
        showProgress()
        val single = o9.e_2(
            resellerRepository.getOnsiteVisitActivities(getCaseId(caseId))
                .b(ErrorHandlerTransformer(handleError()))
                .m(w9.a_2.b)
                .h(c9.a_2.a()),
            ::onOnsiteVisitActivitiesStarted
        ).d(::onOnsiteVisitActivitiesFinished)
        val observer = k9.f_2<CaseActivitiesResponse>(::onOnsiteVisitActivitiesLoaded, ::onOnsiteVisitActivitiesError)
        single.a(observer)
        u5.b_2.n(observer, compositeDisposable)
    }

    private fun onOnsiteVisitActivitiesStarted(disposable: d9.b_2) {
        showProgress()
    }

    private fun onOnsiteVisitActivitiesFinished() {
        hideProgress()
    }

    private fun onOnsiteVisitActivitiesLoaded(onsiteVisits: CaseActivitiesResponse) {
        hideProgress()
        _onsiteVisitActivitiesLiveData.postValue(onsiteVisits.caseActivities)
    }

    /**
     * Failure posts nothing, so onsiteVisitActivitiesLiveData keeps its last value.
     */
    private fun onOnsiteVisitActivitiesError(error: Throwable) {
        ResponseHelper.handleRestError(error) {
            setNetworkError(it)
        }
    }

    fun getPrinterDetail(deviceId: String) {
        val single = o9.e_2(
            resellerRepository.printers(deviceId).m(w9.a_2.b).h(c9.a_2.a()),
            ::onPrinterDetailStarted
        ).d(::onPrinterDetailFinished)
        val observer = k9.f_2<PrintersResponse>(::onPrinterDetailLoaded, ::onPrinterDetailError)
        single.a(observer)
        u5.b_2.n(observer, compositeDisposable)
    }

    private fun onPrinterDetailStarted(disposable: d9.b_2) {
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

    fun deleteCaseFile(caseId: Int, fileId: Int) {
        val single = o9.e_2(
            resellerRepository.deleteCaseFile(caseId, fileId).m(w9.a_2.b).h(c9.a_2.a()),
            ::onDeleteCaseFileStarted
        ).d(::onDeleteCaseFileFinished)
        val observer = k9.f_2<BaseResponse>({ onCaseFileDeleted(fileId) }, ::onDeleteCaseFileError)
        single.a(observer)
        u5.b_2.n(observer, compositeDisposable)
    }

    private fun onDeleteCaseFileStarted(disposable: d9.b_2) {
        showProgress()
    }

    private fun onDeleteCaseFileFinished() {
        hideProgress()
    }

    /**
     * Posts the id first, then drops the file through the one-argument deleteCaseFile. That
     * overload only edits elevateCaseFileList and does not call the repository again.
     */
    private fun onCaseFileDeleted(fileId: Int) {
        _caseFileDeletedLiveData.postValue(Event(fileId))
        deleteCaseFile(fileId)
    }

    private fun onDeleteCaseFileError(error: Throwable) {
        // A null id tells observers the delete failed; elevateCaseFileList is left unchanged.
        _caseFileDeletedLiveData.postValue(Event(null))
        ResponseHelper.handleRestError(error) {
            setNetworkError(it)
        }
    }

    fun elevateCaseToHp(elevateCaseRequest: ElevateCaseToHpRequest) {
        val single = o9.e_2(
            resellerRepository.elevateCaseToHp(elevateCaseRequest).m(w9.a_2.b).h(c9.a_2.a()),
            ::onElevateCaseStarted
        ).d(::onElevateCaseFinished)
        val observer = k9.f_2<ElevateCaseToHpResponse>(::onElevateCaseSucceeded, ::onElevateCaseError)
        single.a(observer)
        u5.b_2.n(observer, compositeDisposable)
    }

    private fun onElevateCaseStarted(disposable: d9.b_2) {
        showProgress()
    }

    private fun onElevateCaseFinished() {
        hideProgress()
    }

    private fun onElevateCaseSucceeded(elevateCaseToHpResponse: ElevateCaseToHpResponse) {
        _caseElevationLiveData.postValue(true)
    }

    /**
     * Failure only reports the error; caseElevationLiveData is never posted false.
     */
    private fun onElevateCaseError(error: Throwable) {
        ResponseHelper.handleRestError(error) {
            setNetworkError(it)
        }
    }

    private fun onCancelElevationConfirmed(listener: ConfirmationListener) {
        // Only the positive button cancels. Any other ConfirmationListener leaves the request in
        // place and dismissModal is not called.
        if (listener !is ConfirmationListener.PositiveButtonClicked) {
            return
        }
        // The request is cleared before the cancel event is posted, so an observer reacting to it
        // already sees elevateCaseRequest as null.
        elevateCaseRequest = null
        cancelElevation()
        listener.dismissModal.invoke()
    }

    /**
     * Each call makes a new instance and keeps its registration in compositeDisposable.
     */
    fun onCancelElevationClicked(): x9.b_2<ConfirmationListener> {
        val subject = x9.b_2<ConfirmationListener>()
        u5.b_2.n(subject.k(::onCancelElevationConfirmed), compositeDisposable)
        return subject
    }

    /**
     * Builds one item per entry, with the entry's index as its id string. Example: selectedItem
     * "7" with ["1", "2", ""] gives ("0","1",false), ("1","2",false), ("2","7",true). With "2"
     * instead, the "2" item is checked and the blank one stays blank and unchecked. Non-blank
     * entries match ignoring case. A null or empty selectedItem checks nothing.
     */
    fun mapCountToModel(selectedItem: String?, countList: Array<String?>): List<SingleSelectionModel> {
        val result = arrayListOf<SingleSelectionModel>()
        countList.forEachIndexed { index, it ->
            if (it.isNullOrBlank()) {
                // a blank entry takes the selected value when that value is not one of the listed ones
                var value = it
                val isChecked = selectedItem.isNullOrEmpty().not() && !countList.contains(selectedItem)
                if (isChecked) {
                    value = selectedItem
                }
                result.add(SingleSelectionModel(index.toString(), value, isChecked))
            } else {
                result.add(SingleSelectionModel(index.toString(), it, selectedItem.equals(it, true)))
            }
        }
        return result
    }

    private fun cancelElevation() {
        _cancelElevationLiveData.postValue(true)
    }

    /**
     * Step setters copy only this step's fields into elevateCaseRequest and do nothing while it is
     * null. A null caseRequest clears those fields: values become null and the done flag becomes
     * false.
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
            isFirmwareStepDone = caseRequest?.isFirmwareStepDone == true
        }
    }

    /**
     * Same rules as setFirmwareStepDone. The id and error-code lists fall back to empty lists
     * instead of null.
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
     * Same rules as setFirmwareStepDone. The id lists fall back to empty lists instead of null.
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
     * Same rules as setFirmwareStepDone. partImageId falls back to an empty list.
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
     * Same rules as setFirmwareStepDone. The selected activity id lists fall back to empty lists.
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
            isPreviousActionStepDone = caseRequest?.isPreviousActionStepDone ?: false
        }
    }

    fun uploadCaseFile(uploadCaseFileRequest: UploadCaseFileRequest) {
        // A null fileType is sent as an empty string.
        val single = o9.e_2(
            resellerRepository.uploadCaseFile(
                uploadCaseFileRequest.caseId,
                uploadCaseFileRequest.fileType ?: "",
                uploadCaseFileRequest.contentType,
                uploadCaseFileRequest.caseFile
            ).m(w9.a_2.b).h(c9.a_2.a()),
            ::onUploadCaseFileStarted
        ).d(::onUploadCaseFileFinished)
        val observer = k9.f_2<ElevationCaseFileResponse>(::onCaseFileUploaded, ::onUploadCaseFileError)
        single.a(observer)
        u5.b_2.n(observer, compositeDisposable)
    }

    private fun onUploadCaseFileStarted(disposable: d9.b_2) {
        showProgress()
    }

    private fun onUploadCaseFileFinished() {
        hideProgress()
    }

    /**
     * Observers get every file in the response, but only the first is kept in elevateCaseFileList.
     * An empty response adds nothing.
     */
    private fun onCaseFileUploaded(elevationCaseFileResponse: ElevationCaseFileResponse) {
        _uploadedCaseFileLiveData.postValue(Event(elevationCaseFileResponse.uploadedFile))
        addElevateCaseFile(elevationCaseFileResponse.uploadedFile.firstOrNull())
    }

    private fun onUploadCaseFileError(error: Throwable) {
        // An empty list marks a failed upload to observers.
        _uploadedCaseFileLiveData.postValue(Event(listOf()))
        ResponseHelper.handleRestError(error) {
            setNetworkError(it)
        }
    }

    fun addElevateCaseFile(file: UploadedFile?) {
        // Null files and files already present (by equals) are skipped, so this path never adds a
        // duplicate.
        if (file != null && elevateCaseFileList.contains(file).not()) {
            elevateCaseFileList.add(file)
        }
    }

    fun deleteCaseFile(fileId: Int) {
        elevateCaseFileList.find {
            it.fileId == fileId
        }?.let {
            elevateCaseFileList.remove(it)
        }
    }

    /**
     * Only the first id is looked up. An empty list, or an id with no stored file, gives null.
     */
    fun getFile(fileList: List<Int>): UploadedFile? {
        if (fileList.isEmpty()) return null
        return elevateCaseFileList.find {
            it.fileId == fileList.first()
        }
    }

    /**
     * Same lookup as getFile but returns the name. No match or a null name gives "".
     */
    fun getFileName(fileList: List<Int>): String {
        val uploadedFile = elevateCaseFileList.find {
            it.fileId == fileList.firstOrNull()
        }
        return uploadedFile?.name ?: ""
    }

    fun getErrorCodeForRuleType(errorCode: String?): String {
        // For a targeted-action service type, the code is reduced to the retrofit or other label.
        // Otherwise it passes through, with null becoming "". Until setCaseDetail is called, the
        // service type checked is null.
        return if (caseDetail?.serviceType.isTargetedActionRuleType()) {
            getErrorCodeForTargetedAction(errorCode)
        } else errorCode ?: ""
    }

    fun getErrorCodeForTargetedAction(errorCode: String?): String {
        // The comparison ignores case. Any other value, including null, yields the other label.
        // The !! throws if the string lookup returns null.
        return if (errorCode?.equals(Constants.RETROFIT, true) == true) {
            resourceDataSource.getString(R.string.retrofit)!!
        } else { resourceDataSource.getString(R.string.other)!!
        }
    }

    /**
     * Written only through setCaseDetail and null until then.
     */
    private var caseDetail: CaseDetail? = null

    fun getCaseDetail(): CaseDetail? = caseDetail

    fun setCaseDetail(detail: CaseDetail) {
        caseDetail = detail
    }
}
