/*
 * Loads and updates support cases for the case screens, using ResellerRepository for every request
 * and handing each result to the UI through a private MutableLiveData that is exposed as read-only
 * LiveData. Most requests follow the same shape: call showProgress, run the repository Observable
 * on the IO scheduler, observe on the main thread, hide progress in doFinally, post the result,
 * and pass failures on with handleError, whose handler calls setNetworkError. Every subscription
 * is added to compositeDisposable. Screens share the selected case through caseDetail, caseId and
 * caseActivity, and isCaseClosed and onDeleteClicked only read those fields, so they must be set
 * first. fetchCaseDetails chains several requests and then calls getTroubleShootDetails, so the
 * case and user pair is posted before the solution details.
 */
package com.ralbevex.reseller.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.ErrorState
import com.ralbevex.reseller.data.model.cases.AssignedCases
import com.ralbevex.reseller.data.model.cases.CaseActivity
import com.ralbevex.reseller.data.model.cases.CaseChat
import com.ralbevex.reseller.data.model.cases.CaseChatSendRequest
import com.ralbevex.reseller.data.model.cases.CaseChatSendResponse
import com.ralbevex.reseller.data.model.cases.CaseContactInfoResponse
import com.ralbevex.reseller.data.model.cases.CaseDetail
import com.ralbevex.reseller.data.model.cases.CaseDetailResponse
import com.ralbevex.reseller.data.model.cases.CaseDetailUpdatedState
import com.ralbevex.reseller.data.model.cases.CaseFile
import com.ralbevex.reseller.data.model.cases.CloseCaseActivityDetail
import com.ralbevex.reseller.data.model.cases.CreateCaseActivityRequest
import com.ralbevex.reseller.data.model.cases.CreateHpCaseRequest
import com.ralbevex.reseller.data.model.cases.CreateHpCaseResponse
import com.ralbevex.reseller.data.model.cases.FileAttachment
import com.ralbevex.reseller.data.model.cases.HpCase
import com.ralbevex.reseller.data.model.cases.OrderPartResponse
import com.ralbevex.reseller.data.model.cases.UpdateCaseOwnerRequest
import com.ralbevex.reseller.data.model.cases.UpdateCasePriorityRequest
import com.ralbevex.reseller.data.model.cases.UpdateCaseStatusRequest
import com.ralbevex.reseller.data.model.customer.CustomerInfo
import com.ralbevex.reseller.data.model.eoi.SingleSelectionModel
import com.ralbevex.reseller.data.model.printer.FeedbackResponse
import com.ralbevex.reseller.data.model.user.OrganizationUser
import com.ralbevex.reseller.data.model.user.OrganizationUsersResponse
import com.ralbevex.reseller.network.CSDPErrorHandlerTransformer
import com.ralbevex.reseller.network.ErrorHandlerTransformer
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.network.ResponseHelper
import com.ralbevex.reseller.presentation.event.Event
import com.ralbevex.reseller.ui.home.proactivealerts.mapper.mapCustomerPrinterActions
import com.ralbevex.reseller.ui.widget.ConfirmationListener
import com.ralbevex.reseller.utils.DateUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.LinkedHashMap

/**
 * sharedPreference supplies the signed-in user, whose userId is compared in
 * isCaseAssignedToCurrentUser and fetchCaseDetails. resourceDataSource supplies the localised
 * R.string.me label, which is used to tag that user and to put them first in mapUserToLinkedList.
 */
class AssignedCasesViewModel(
    private val resellerRepository: ResellerRepository,
    private val sharedPreference: SharedPreferenceManager,
    private val resourceDataSource: ResourceDataSource
) : CaseViewModel(resellerRepository, resourceDataSource) {

    /**
     * Posted by fetchAssignedCasesList. A failed request posts an empty list, so observers clear
     * their rows rather than keep showing stale ones.
     */
    private val _assignedCasesListLiveData = MutableLiveData<List<AssignedCases>>()
    val assignedCasesListLiveData: LiveData<List<AssignedCases>>
        get() = _assignedCasesListLiveData

    /**
     * Filled by fetchCaseActivities, with an empty list on failure.
     */
    private val _caseActivitiesListLiveData = MutableLiveData<List<CaseActivity>>()
    val caseActivitiesListLiveData: LiveData<List<CaseActivity>>
        get() = _caseActivitiesListLiveData

    /**
     * Receives the summary built in fetchCloseActivityDetails. When the case has no activities, it
     * gets a CloseCaseActivityDetail with only its constructor defaults.
     */
    private val _closeCaseDetailsLiveData = MutableLiveData<CloseCaseActivityDetail>()
    val closeCaseDetailsLiveData: LiveData<CloseCaseActivityDetail>
        get() = _closeCaseDetailsLiveData

    /**
     * Selection state shared between screens. These fields are only changed through the setters
     * below or by direct assignment, and isCaseClosed and onDeleteClicked read them.
     */
    var caseDetail: CaseDetail? = null
    var caseActivity: CaseActivity? = null

    /**
     * Posted by fetchCaseDetails on success, and by handleTroubleShootError when only the
     * proactive actions fail. In the user list, the signed-in user's name has already been
     * replaced with the "me" string.
     */
    val _caseDetailAndUserListLiveData = MutableLiveData<Pair<CaseDetailResponse, List<OrganizationUser>>>()
    val caseDetailAndUserListLiveData: LiveData<Pair<CaseDetailResponse, List<OrganizationUser>>>
        get() = _caseDetailAndUserListLiveData

    var caseId: String? = null

    /**
     * Holds the priority string that the server returns from updateCasePriority, not the value
     * that was sent.
     */
    private val _casePriorityLiveData = MutableLiveData<String>()
    val casePriorityLiveData: LiveData<String>
        get() = _casePriorityLiveData

    /**
     * Both status and owner changes arrive here, told apart by the CaseDetailUpdatedState subtype:
     * CaseStatusUpdated or CaseOwnerUpdated.
     */
    private var _caseDetailLiveData = MutableLiveData<CaseDetailUpdatedState>()
    val caseDetailLiveData: LiveData<CaseDetailUpdatedState>
        get() = _caseDetailLiveData

    /**
     * Filled by fetchCaseChat from either the customer chat or the agent chat, so observers see
     * one list whatever the source.
     */
    private val _caseChatLiveData = MutableLiveData<List<CaseChat>>()
    val caseChatLiveData: LiveData<List<CaseChat>>
        get() = _caseChatLiveData

    /**
     * Send results from updateChat are split by target: this one gets responses from the customer
     * chat, and the next field gets responses from the agent chat.
     */
    private val _customerCaseChatLiveData = MutableLiveData<CaseChatSendResponse>()
    val customerCaseChatLiveData: LiveData<CaseChatSendResponse>
        get() = _customerCaseChatLiveData

    private val _hpAgentCaseChatLiveData = MutableLiveData<CaseChatSendResponse>()
    val hpAgentCaseChatLiveData: LiveData<CaseChatSendResponse>
        get() = _hpAgentCaseChatLiveData

    /**
     * createCaseActivity and updateCaseActivity both post here, wrapped in Event. A failure posts
     * an Event with an empty list.
     */
    private val _createCasActivityLiveData = MutableLiveData<Event<List<CaseActivity>>>()
    val createCasActivityLiveData: LiveData<Event<List<CaseActivity>>>
        get() = _createCasActivityLiveData

    /**
     * deleteActivity posts true on success and false on failure.
     */
    private val _activityDeleteLiveData = MutableLiveData<Boolean>()
    val activityDeleteLiveData: LiveData<Boolean>
        get() = _activityDeleteLiveData

    /**
     * Starts as false and becomes true once the cancel confirmation gets a positive click in
     * onCancelClicked.
     */
    private val _onCancelClickedLiveData = MutableLiveData<Boolean>(false)
    val onCancelClickedLiveData: LiveData<Boolean>
        get() = _onCancelClickedLiveData

    private val _customerContactListLiveData = MutableLiveData<CustomerInfo>()
    val customerContactListLiveData: LiveData<CustomerInfo>
        get() = _customerContactListLiveData

    /**
     * Receives the response of createNewHpCase. Nothing is posted here on failure.
     */
    private val _caseCreatedLiveData = MutableLiveData<CreateHpCaseResponse>()
    val caseCreatedLiveData: LiveData<CreateHpCaseResponse>
        get() = _caseCreatedLiveData

    /**
     * Posted by getFeedback.
     */
    private val _feedbackResponse = MutableLiveData<FeedbackResponse>()
    val feedbackResponse: LiveData<FeedbackResponse>
        get() = _feedbackResponse

    /**
     * Posted by getCaseContactInfo.
     */
    private val _caseContactInfoLivedata = MutableLiveData<CaseContactInfoResponse>()
    val caseContactInfoLivedata: LiveData<CaseContactInfoResponse>
        get() = _caseContactInfoLivedata

    /**
     * Posted by getTroubleShootDetails with the same CaseDetail instance that was passed in, after
     * its solution fields have been filled in place.
     */
    private val _alertSolutionDetails = MutableLiveData<CaseDetail?>()
    val alertSolutionDetails: LiveData<CaseDetail?>
        get() = _alertSolutionDetails

    /**
     * Posted by getOrderPartDetail. Errors on that request reach the UI through csdpError instead.
     */
    private val _orderPartResponse = MutableLiveData<OrderPartResponse?>()
    val orderPartResponse: LiveData<OrderPartResponse?>
        get() = _orderPartResponse

    /**
     * Holds the error title from a CSDP request. It is an empty string when the error is not an
     * ErrorState.ClientError or has no title.
     */
    private val _csdpError = MutableLiveData<String>()
    val csdpError : LiveData<String>
        get() = _csdpError

    @JvmName("setSelectedCaseDetail")
    fun setCaseDetail(caseDetail: CaseDetail?) {
        this.caseDetail = caseDetail
    }

    @JvmName("getSelectedCaseDetail")
    fun getCaseDetail(): CaseDetail? = caseDetail

    @JvmName("setSelectedCaseId")
    fun setCaseId(caseId: String?) {
        this.caseId = caseId
    }

    @JvmName("getSelectedCaseId")
    fun getCaseId(): String? = caseId

    fun setSelectedCaseActivity(caseActivity: CaseActivity?) {
        this.caseActivity = caseActivity
    }

    @JvmName("getSelectedCaseActivity")
    fun getCaseActivity(): CaseActivity? = caseActivity

    /**
     * subscribeOn(io) moves the request off the main thread wherever it appears in the chain, and
     * observeOn moves the callbacks onto the main thread. doOnNext shows progress again on each
     * emission, and doFinally hides it after success, error or disposal.
     */
    fun fetchAssignedCasesList() {
        showProgress()
        compositeDisposable.add(
            resellerRepository.getAssignedCasesList()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .subscribeOn(Schedulers.io())
                .doFinally { hideProgress() }
                .subscribe({
                    _assignedCasesListLiveData.postValue(it)
                }, {
                    _assignedCasesListLiveData.postValue(emptyList())
                    ResponseHelper.handleRestError(it, handleError())
                })
        )
    }

    /**
     * Errors go through CSDPErrorHandlerTransformer with handleCSDPError, so the UI gets both a
     * title in csdpError and a network error.
     */
    fun getOrderPartDetail(partnerId: String, orgName: String, orgId: String) {
        showProgress()
        compositeDisposable.add(
            resellerRepository.getOrderPartDetail(partnerId, orgName, orgId)
                .compose(CSDPErrorHandlerTransformer(handleCSDPError()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgress() }
                .doFinally { hideProgress() }
                .subscribe({
                    hideProgress()
                    _orderPartResponse.postValue(it)
                }, {
                })
        )
    }

    /**
     * Maps each CaseFile to a FileAttachment in the same order, copying id, name, url and status.
     * An empty input returns emptyList().
     */
    fun mapCaseFileToFileAttachments(caseFile: List<CaseFile>): List<FileAttachment> {
        val fileAttachmentList = mutableListOf<FileAttachment>()
        if(caseFile.isNullOrEmpty())return emptyList()
        caseFile.forEach {
            fileAttachmentList.add(FileAttachment(it.id, it.name, it.url, it.status))
        }
        return fileAttachmentList
    }

    /**
     * Builds an ordered userId to name map for choosing an owner. The "me" user comes first, then
     * every other user with a name, sorted by name. Example: Zed(id 2), me(id 1), Amy(id 3) gives
     * {1=me, 3=Amy, 2=Zed}.
     */
    fun mapUserToLinkedList(list: List<OrganizationUser>): LinkedHashMap<String, String> {
        val userMap: LinkedHashMap<String, String> = LinkedHashMap()
        // Users with a null name and the "me" entry are dropped here. sortedBy uses String order,
        // so it is case-sensitive and uppercase names sort before lowercase ones.
        val userListmodified = list
            .filter { it.name != null && !it.name.equals(resourceDataSource.getString(R.string.me), true) }
            .sortedBy { it.name }

        val finalUserList: ArrayList<OrganizationUser> = ArrayList()
        // Only the first user whose name equals the "me" label, ignoring case, is taken. A null
        // name never matches.
        list.find {
            it.name.equals(resourceDataSource.getString(R.string.me), true)
        }?.let {
            finalUserList.add(it)
        }

        finalUserList.addAll(userListmodified)

        // Users whose name or userId is missing or empty are skipped. When a userId repeats, the
        // later name replaces the earlier one, but the key keeps its first position in the
        // LinkedHashMap.
        finalUserList.forEach {
            val name = it.name ?: ""
            val userId = it.userId ?: ""
            if (name.isNotEmpty() && userId.isNotEmpty())
                userMap[userId] = name
        }

        return userMap
    }

    /**
     * True when either problemLocation or deviceType equals "cutter", ignoring case. A null case
     * gives false, because null.equals("cutter", true) is false.
     */
    fun isProblemLocationCutter(hc: HpCase?) : Boolean {
        return hc?.problemLocation?.equals("cutter", true) == true || hc?.deviceType.equals("cutter", true)
    }

    /**
     * Only problemLocation is checked here, and a null case or a null location gives false.
     */
    fun isProblemLocationPrinter(hc: HpCase?) : Boolean {
        return hc?.problemLocation?.equals("printer", true) ?: false
    }

    /**
     * Compares userIds with case-sensitive String?.equals. Two nulls count as equal, so a case
     * with no owner id is reported as assigned when the stored user also has no userId.
     */
    fun isCaseAssignedToCurrentUser(caseDetail: CaseDetail?): Boolean =
        caseDetail?.ownerInfo?.userId.equals(sharedPreference.getUserObject()?.userId, false)

    /**
     * Fills partsRequired, additionInfoDescription and solutionUrl on the given CaseDetail in
     * place, then posts that same object to alertSolutionDetails. The branch depends on
     * caseAlerts.actionId: a missing or empty id uses getAlertSolution for the whole case, and any
     * other id uses getTroubleshootingSolution. This method does not call showProgress before
     * subscribing; progress is only shown from doOnNext.
     */
    fun getTroubleShootDetails(caseDetail: CaseDetail?) {
        if (caseDetail?.caseAlerts?.actionId.isNullOrEmpty()) {
            compositeDisposable.add(
                resellerRepository.getAlertSolution(caseDetail)
                    .compose(ErrorHandlerTransformer(handleError()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { showProgress() }
                    .subscribeOn(Schedulers.io())
                    .doFinally { hideProgress() }
                    .map { alertSolutionResponse ->
                        alertSolutionResponse.partsRequested?.takeIf { !it.isNullOrEmpty() }?.let {
                            // The existing partsRequired is replaced only when the response lists
                            // some parts. Description and URL are always overwritten, including
                            // with null.
                            caseDetail?.partsRequired = it
                        }
                        caseDetail?.additionInfoDescription = alertSolutionResponse.description
                        caseDetail?.solutionUrl = alertSolutionResponse.solutionUrl
                        caseDetail
                    }
                    .subscribe({
                        _alertSolutionDetails.postValue(it)
                    }, {
                    })
            )
        } else {
            // This branch only runs when actionId is non-empty, so the non-null assertion holds
            // here.
            compositeDisposable.add(
                resellerRepository.getTroubleshootingSolution(caseDetail?.caseAlerts?.actionId!!)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { showProgress() }
                    .subscribeOn(Schedulers.io())
                    .doFinally { hideProgress() }
                    .map { actionSolutionResponse ->
                        if (!actionSolutionResponse.partsRequested.isNullOrEmpty()) {
                            // As in the first branch, partsRequired is only replaced when the
                            // response has parts, while the description and URL fields are always
                            // overwritten.
                            caseDetail?.partsRequired = actionSolutionResponse.partsRequested ?: emptyList()
                        }
                        caseDetail?.additionInfoDescription = actionSolutionResponse.shortDescription
                        caseDetail?.solutionUrl = actionSolutionResponse.solutionURL
                        caseDetail
                    }
                    .subscribe({
                        _alertSolutionDetails.postValue(it)
                    }, {
                        ResponseHelper.handleRestError(it, handleError())
                    })
            )
        }
    }

    fun createNewHpCase(createHpCaseRequest: CreateHpCaseRequest) {
        showProgress()
        compositeDisposable.add(
            resellerRepository.createNewHpCase(createHpCaseRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .subscribeOn(Schedulers.io())
                .doFinally { hideProgress() }
                .subscribe({
                    _caseCreatedLiveData.postValue(it)
                }, {
                    ResponseHelper.handleRestError(it, handleError())
                })
        )
    }

    /**
     * hideProgress in onNext hides the spinner as soon as data arrives, before doFinally runs on
     * completion.
     */
    fun getCaseContactInfo(customerContactId: String) {
        showProgress()
        compositeDisposable.add(
            resellerRepository.getCaseContactInfo(customerContactId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .subscribeOn(Schedulers.io())
                .doFinally { hideProgress() }
                .subscribe({
                    hideProgress()
                    _caseContactInfoLivedata.postValue(it)
                }, {
                    ResponseHelper.handleRestError(it, handleError())
                })
        )
    }

    fun getFeedback(authToken: String?) {
        showProgress()
        compositeDisposable.add(
            resellerRepository.getFeedback(authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgress() }
                .doFinally { hideProgress() }
                .subscribe({
                    hideProgress()
                    _feedbackResponse.postValue(it)
                }, {
                    ResponseHelper.handleRestError(it, handleError())
                })
        )
    }

    /**
     * isActive defaults to true and is passed to getCustomerInfo without change.
     */
    fun fetchCustomerContactList(organizationId: String, isActive: Boolean = true) {
        showProgress()
        compositeDisposable.add(
            resellerRepository.getCustomerInfo(organizationId, isActive)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .doFinally { hideProgress() }
                .subscribe({
                    _customerContactListLiveData.postValue(it)
                }, {
                    ResponseHelper.handleRestError(it, handleError())
                })
        )
    }

    /**
     * A null list gives null. Otherwise each user becomes an unselected SingleSelectionModel, with
     * a missing userId or name replaced by an empty string.
     */
    fun mapUserToSingleSelection(userList: java.util.ArrayList<OrganizationUser>?): ArrayList<SingleSelectionModel>? {
        if (userList != null)
            return ArrayList(userList.map {
                SingleSelectionModel(it.userId ?: "", it.name ?: "", false)
            })
        return null
    }

    /**
     * Runs four requests in order: case detail, organization users, then elevation support and
     * proactive actions, and finally posts the case and user pair. Each flatMap passes a Pair of
     * the case response and the users response down the chain, and the later steps set fields on
     * the same caseDetail object. Once the pair is posted, getTroubleShootDetails loads the
     * solution fields for that case.
     */
    fun fetchCaseDetails(id: String) {
        showProgress()
        val caseID = getCaseId(id)
        compositeDisposable.add(
            resellerRepository.getCaseDetail(caseID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .flatMap { caseDetailResponse ->
                    resellerRepository.getOrganizationUsers()
                        .subscribeOn(Schedulers.io())
                        .compose(ErrorHandlerTransformer(handleError()))
                        .map { organizationUsersResponse ->
                            // The signed-in user is shown under the "me" label
                            for (user in organizationUsersResponse.users) {
                                // getUserObject is read once for each user. If both userIds are
                                // null they compare as equal, so that user is renamed too.
                                if (user.userId.equals(sharedPreference.getUserObject()?.userId)) {
                                    user.name = resourceDataSource.getString(R.string.me)
                                }
                            }
                            Pair(caseDetailResponse, organizationUsersResponse)
                        }
                }
                .flatMap {
                    // Elevation support is only requested when the case has a productNumber.
                    // Otherwise the pair goes on unchanged through Observable.just, and
                    // isElevationSupported keeps the value it already has.
                    it.first.caseDetail?.productNumber?.let { productNumber ->
                        resellerRepository.getCaseElevationSupportedInfo(productNumber)
                            .compose(ErrorHandlerTransformer(handleError()))
                            .subscribeOn(Schedulers.io())
                            .map { elevationSupportedResponse ->
                                it.first.caseDetail?.isElevationSupported = elevationSupportedResponse.elevationSupported
                                // The pair is rebuilt from the same two objects; only
                                // isElevationSupported on caseDetail has changed.
                                Pair(it.first, it.second)
                            }
                    } ?: Observable.just(it)
                }
                .flatMap {
                    val caseDetailResponse = it.first
                    // Proactive actions need both productNumber and serialNumber. If either is
                    // null, this step is skipped. Errors here go to handleTroubleShootError
                    // instead of handleError.
                    caseDetailResponse.caseDetail?.productNumber?.let { productNumber ->
                        caseDetailResponse.caseDetail?.serialNumber?.let { serialNumber ->
                            resellerRepository.getCaseProactiveActions(productNumber, serialNumber)
                                .compose(ErrorHandlerTransformer(handleTroubleShootError(it)))
                                .subscribeOn(Schedulers.io())
                                .map { proactiveList ->
                                    val response = it.first
                                    response.caseDetail?.proactiveActionList = mapCustomerPrinterActions(proactiveList)
                                    Pair(response, it.second)
                                }
                        }
                    } ?: Observable.just(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideProgress() }
                .subscribe({
                    // On success, only the users list is taken from OrganizationUsersResponse for
                    // the LiveData pair.
                    val caseDetailResponse = it.first
                    val users = it.second.users
                    _caseDetailAndUserListLiveData.postValue(Pair(caseDetailResponse, users))
                    getTroubleShootDetails(caseDetailResponse.caseDetail)
                }, {
                    ResponseHelper.handleRestError(it, handleError())
                })
        )
    }

    /**
     * Summarises a case's activities for closing. Activity types are matched ignoring case, and
     * types other than onsite visit and parts order are ignored. Example: visit, parts order "A",
     * parts order with a blank description, visit gives isMadeOnsiteVisit true, 2 visits,
     * partNumberCount 2 and partNumbers ["A"]. The count includes every parts order, while the
     * list holds only non-blank descriptions.
     */
    fun fetchCloseActivityDetails(id: String) {
        // Besides the KDoc example, visit dates are read with the pattern
        // yyyy-MM-dd'T'HH:mm:ss.SSS'Z', reformatted as dd MMM, yyyy, and joined in list order with
        // ", ".
        showProgress()
        compositeDisposable.add(
            resellerRepository.getCaseActivities(getCaseId(id))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .subscribeOn(Schedulers.io())
                .flatMap { caseActivityResponse ->
                    val closeCaseDetail = CloseCaseActivityDetail()
                    if (caseActivityResponse.caseActivities.isNotEmpty()) {
                        var visitDates = ""
                        val partsRequiredInfo = StringBuilder()
                        val partNumbers = arrayListOf<String>()
                        var actionOnsiteVisits = 0
                        var actionPartsOrder = 0
                        caseActivityResponse.caseActivities.forEach { caseActivity ->
                            when {
                                caseActivity.activityType.equals("Onsite visit", true) -> {
                                    actionOnsiteVisits += 1
                                    val date = DateUtils.formatDate(
                                        caseActivity.activityDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM, yyyy"
                                    )
                                    // The separator goes in before every date except the first, so
                                    // two visits give "first, second" with no trailing comma.
                                    if (visitDates.isNotEmpty()) {
                                        visitDates = "$visitDates, "
                                    }
                                    visitDates = "$visitDates$date"
                                }
                                caseActivity.activityType.equals("Parts order", true) -> {
                                    actionPartsOrder += 1
                                    val description = caseActivity.description
                                    if (!description.isNullOrBlank()) {
                                        partNumbers.add(description)
                                    }
                                }
                            }
                        }

                        closeCaseDetail.apply {
                            isMadeOnsiteVisit = actionOnsiteVisits > 0
                            noOfOnsiteVisits = actionOnsiteVisits
                            partNumberCount = actionPartsOrder
                            isPartsReplaced = actionPartsOrder > 0
                            this.partNumbers = partNumbers
                            onSiteVisitsDates = visitDates
                        }

                    }
                    // This value is emitted even when the activity list is empty, so observers
                    // always get a CloseCaseActivityDetail after a successful request.
                    Observable.just(closeCaseDetail)
                }
                .doFinally { hideProgress() }
                .subscribe({
                    _closeCaseDetailsLiveData.postValue(it)
                }, {
                    ResponseHelper.handleRestError(it, handleError())
                }
                )
        )
    }

    /**
     * Each call makes a new PublishSubject and subscription, which lives in compositeDisposable
     * until it is cleared. The caller sends dialog events into the subject. Only
     * PositiveButtonClicked has an effect: it sets the cancel flag and dismisses the modal. All
     * other events are ignored.
     */
    fun onCancelClicked(): PublishSubject<ConfirmationListener> {
        val confirmationSubject = PublishSubject.create<ConfirmationListener>()
        compositeDisposable.add(confirmationSubject.subscribe {
            when (it) {
                is ConfirmationListener.PositiveButtonClicked -> {
                    _onCancelClickedLiveData.postValue(true)
                    it.dismissModal.invoke()
                }
                else -> {}
            }
        })
        return confirmationSubject
    }

    /**
     * The activity id comes from the caseActivity set through setSelectedCaseActivity, while the
     * case id comes from the argument. When no activity is selected, a positive click does nothing
     * and the modal stays open.
     */
    fun onDeleteClicked(caseId: String): PublishSubject<ConfirmationListener> {
        val confirmationSubject = PublishSubject.create<ConfirmationListener>()
        compositeDisposable.add(confirmationSubject.subscribe { listener ->
            if (listener is ConfirmationListener.PositiveButtonClicked) {
                caseActivity?.let {
                    deleteActivity(caseId, it.id)
                    listener.dismissModal.invoke()
                }
            }
        })
        return confirmationSubject
    }

    fun fetchCaseActivities(id: String) {
        showProgress()
        compositeDisposable.add(
            resellerRepository.getCaseActivities(getCaseId(id))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .subscribeOn(Schedulers.io())
                .doFinally { hideProgress() }
                .subscribe({
                    _caseActivitiesListLiveData.postValue(it.caseActivities)
                }, {
                    _caseActivitiesListLiveData.postValue(emptyList())
                    ResponseHelper.handleRestError(it, handleError())
                }
                )
        )
    }

    /**
     * isVoiceAssPresent chooses between getCaseChat and getCaseChatWithHpAgent. Both post to
     * caseChatLiveData, with an empty list on failure.
     */
    fun fetchCaseChat(id: String, isVoiceAssPresent: Boolean) {
        showProgress()
        if (isVoiceAssPresent) {
            compositeDisposable.add(
                resellerRepository.getCaseChat(getCaseId(id))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { showProgress() }
                    .subscribeOn(Schedulers.io())
                    .doFinally { hideProgress() }
                    .subscribe({
                        _caseChatLiveData.postValue(it.caseChats)
                    }, {
                        _caseChatLiveData.postValue(emptyList())
                        ResponseHelper.handleRestError(it, handleError())
                    }
                    )
            )
        } else {
            compositeDisposable.add(
                resellerRepository.getCaseChatWithHpAgent(getCaseId(id))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { showProgress() }
                    .subscribeOn(Schedulers.io())
                    .doFinally { hideProgress() }
                    .subscribe({
                        _caseChatLiveData.postValue(it.caseChats)
                    }, {
                        _caseChatLiveData.postValue(emptyList())
                        ResponseHelper.handleRestError(it, handleError())
                    }
                    )
            )
        }
    }

    /**
     * Reads the stored caseDetail, so setCaseDetail must be called first. The status is compared
     * with "closed" ignoring case, and a missing case or status gives false.
     */
    fun isCaseClosed(): Boolean {
        return caseDetail?.caseStatus?.equals("closed", true) ?: false
    }

    fun createCaseActivity(caseActivityRequest: CreateCaseActivityRequest) {
        showProgress()
        compositeDisposable.add(
            resellerRepository.createCaseActivity(caseActivityRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .subscribeOn(Schedulers.io())
                .doFinally { hideProgress() }
                .subscribe({
                    hideProgress()
                    _createCasActivityLiveData.postValue(Event(it.activities))
                }, {
                    _createCasActivityLiveData.postValue(Event(emptyList()))
                    ResponseHelper.handleRestError(it, handleError())
                }
                )
        )
    }

    //updating the same request with activityId and passing to the create activity, in case its 0 its a create case.
    fun createOrUpdateCaseActivity(caseActivityRequest: CreateCaseActivityRequest) {
        // For example, activityId 0 sends a create request, and activityId 57 sends an update for
        // that activity. Both paths post to createCasActivityLiveData.
        if (caseActivityRequest.activityId == 0) {
            createCaseActivity(caseActivityRequest)
        } else {
            updateCaseActivity(caseActivityRequest)
        }
    }

    fun updateCaseActivity(caseActivityRequest: CreateCaseActivityRequest) {
        showProgress()
        compositeDisposable.add(
            resellerRepository.updateCaseActivity(caseActivityRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .subscribeOn(Schedulers.io())
                .doFinally { hideProgress() }
                .subscribe({
                    hideProgress()
                    _createCasActivityLiveData.postValue(Event(it.activities))
                }, {
                    _createCasActivityLiveData.postValue(Event(emptyList()))
                    ResponseHelper.handleRestError(it, handleError())
                }
                )
        )
    }

    /**
     * A response without caseDetail posts nothing, although progress is still hidden.
     */
    fun updateCaseStatus(caseId: String, updateCaseStatusRequest: UpdateCaseStatusRequest) {
        showProgress()
        compositeDisposable.add(
            resellerRepository.updateCaseStatus(getCaseId(caseId), updateCaseStatusRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally { hideProgress() }
                .subscribe({
                    hideProgress()
                    it.caseDetail?.let { caseDetail ->
                        _caseDetailLiveData.postValue(CaseDetailUpdatedState.CaseStatusUpdated(caseDetail))
                    }
                }, {
                    ResponseHelper.handleRestError(it, handleError())
                }
                )
        )
    }

    /**
     * After the owner changes, the alert solution for the returned caseDetail is loaded and merged
     * in before CaseOwnerUpdated is posted. Unlike getTroubleShootDetails, partsRequired is
     * overwritten here even when the response lists no parts.
     */
    fun updateCaseOwner(caseId: String, ownerId: String) {
        showProgress()
        val updateCaseOwnerRequest = UpdateCaseOwnerRequest()
        // The owner is sent as a UserId wrapper nested in the request, not as a plain string.
        updateCaseOwnerRequest.userId = UpdateCaseOwnerRequest.UserId(ownerId)
        compositeDisposable.add(
            resellerRepository.updateCaseOwner(getCaseId(caseId), updateCaseOwnerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .flatMap {
                    resellerRepository.getAlertSolution(it.caseDetail)
                        .compose(ErrorHandlerTransformer(handleError()))
                        .subscribeOn(Schedulers.io())
                        .map { alertSolutionResponse ->
                            val caseDetail = it.caseDetail
                            caseDetail?.partsRequired = alertSolutionResponse.partsRequested
                            caseDetail?.additionInfoDescription = alertSolutionResponse.description
                            caseDetail?.solutionUrl = alertSolutionResponse.solutionUrl
                            caseDetail
                        }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideProgress() }
                .subscribe({
                    hideProgress()
                    // CaseOwnerUpdated is only posted when the response carried a caseDetail.
                    it?.let {
                        _caseDetailLiveData.postValue(CaseDetailUpdatedState.CaseOwnerUpdated(it))
                    }
                }, {
                    ResponseHelper.handleRestError(it, handleError())
                })
        )
    }

    /**
     * Also called from onDeleteClicked once the user confirms. The result goes to
     * activityDeleteLiveData as a Boolean.
     */
    fun deleteActivity(caseId: String, activityId: Int) {
        showProgress()
        compositeDisposable.add(
            resellerRepository.deleteCaseActivity(getCaseId(caseId), activityId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .subscribeOn(Schedulers.io())
                .doFinally { hideProgress() }
                .subscribe({
                    hideProgress()
                    _activityDeleteLiveData.postValue(true)
                }, {
                    _activityDeleteLiveData.postValue(false)
                    ResponseHelper.handleRestError(it, handleError())
                })
        )
    }

    fun updateCasePriority(caseId: String, casePriority: String) {
        showProgress()
        val updateCasePriorityRequest = UpdateCasePriorityRequest()
        // The request carries the case id from getCaseId(caseId) in its body, with no path
        // argument.
        updateCasePriorityRequest.caseId = getCaseId(caseId)
        updateCasePriorityRequest.casePriority = casePriority
        compositeDisposable.add(
            resellerRepository.updateCasePriority(updateCasePriorityRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally { hideProgress() }
                .subscribe({
                    hideProgress()
                    _casePriorityLiveData.postValue(it.casePriority)
                }, {
                    ResponseHelper.handleRestError(it, handleError())
                })
        )
    }

    /**
     * isVoiceAssPresent selects the customer chat or the agent chat, and the LiveData that
     * receives the response.
     */
    fun updateChat(id: String, messageRequest: CaseChatSendRequest, isVoiceAssPresent: Boolean) {
        showProgress()
        compositeDisposable.add(
            (if (isVoiceAssPresent) resellerRepository.sendCaseChatToCustomer(getCaseId(id), messageRequest)
            else resellerRepository.sendCaseChatToHpAgent(getCaseId(id), messageRequest))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .subscribeOn(Schedulers.io())
                .doFinally { hideProgress() }
                .subscribe({
                    // The same flag that chose the endpoint decides which LiveData gets the
                    // response.
                    if (isVoiceAssPresent) {
                        _customerCaseChatLiveData.postValue(it)
                    } else {
                        _hpAgentCaseChatLiveData.postValue(it)
                    }
                }, {
                    ResponseHelper.handleRestError(it, handleError())
                })
        )
    }

    /**
     * Returns a new handler on every call. Both ResponseHelper.handleRestError and
     * ErrorHandlerTransformer are given this handler, which sends the ErrorState to
     * setNetworkError.
     */
    private fun handleError(): (errorState: ErrorState) -> Unit {
        return {
            setNetworkError(it)
        }
    }

    // Keeps the case details and users visible when the proactive actions cannot be loaded
    private fun handleTroubleShootError(
        caseDetailAndUsers: Pair<CaseDetailResponse, OrganizationUsersResponse>
    ): (errorState: ErrorState) -> Unit {
        // Posts the pair as it was before the proactive-action step, and does not call
        // getTroubleShootDetails.
        return {
            _caseDetailAndUserListLiveData.postValue(
                Pair(caseDetailAndUsers.first, caseDetailAndUsers.second.users)
            )
        }
    }

    private fun handleCSDPError(): (errorState: ErrorState) -> Unit {
        return {
            // Only ErrorState.ClientError has a title to read; every other error state posts an
            // empty string and still reaches setNetworkError.
            val errorTitle = (it as? ErrorState.ClientError)?.errorTitle
            _csdpError.postValue(errorTitle ?: "")
            setNetworkError(it)
        }
    }
}
