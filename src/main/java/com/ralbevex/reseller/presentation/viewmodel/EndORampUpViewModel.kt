/*
 * Holds the state of the ramp-up survey screens and runs their calls. Paged list and search
 * results go from the repository into EORUState on eoruListLiveData. Job titles and master data
 * are copied into Realm for use offline. Customer contacts and each sent survey step are published
 * on their own LiveData. Before any update* call, setSelectedPendingEoiItem must pick the
 * pendingEORUItem. Each update* call writes its answers into that item and then calls saveStep,
 * which writes the item to Realm when the step is saved offline. Network calls subscribe on the io
 * scheduler, deliver on the main thread and are added to compositeDisposable.
 */
package com.ralbevex.reseller.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.customer.CustomerContact
import com.ralbevex.reseller.data.model.customer.CustomerInfo
import com.ralbevex.reseller.data.model.eoi.Accessory
import com.ralbevex.reseller.data.model.eoi.ObstacleCategory
import com.ralbevex.reseller.data.model.eoi.PendingEOI
import com.ralbevex.reseller.data.model.eoi.PrintCutSolution
import com.ralbevex.reseller.data.model.eoi.Rip
import com.ralbevex.reseller.data.model.eoi.offline.AllJsonList
import com.ralbevex.reseller.data.model.eoi.offline.JobTitleOffline
import com.ralbevex.reseller.data.model.eoi.offline.OperatorsTrainingChecklistItem
import com.ralbevex.reseller.data.model.eoru.EORUDetailRequest
import com.ralbevex.reseller.data.model.eoru.EORUResponse
import com.ralbevex.reseller.data.model.eoru.EORUState
import com.ralbevex.reseller.data.model.eoru.EORUSurveyUpdatedResponse
import com.ralbevex.reseller.data.model.eoru.PendingRampUp
import com.ralbevex.reseller.data.model.eoru.RampUpObstacle
import com.ralbevex.reseller.data.model.eoru.RampUpSurvey
import com.ralbevex.reseller.data.model.eoru.RampUpSurveyObstacle
import com.ralbevex.reseller.data.model.login.User
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.network.ResponseHelper
import com.ralbevex.reseller.presentation.event.Event
import com.ralbevex.reseller.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmList

/**
 * Lists and searches the ramp-up surveys (EORUs) and carries one survey through its steps. Each
 * step is sent with updateEORUSurvey; the update* functions keep the answers in the pending item and
 * its rampUpSurvey, which is written to the local database when the step is saved offline.
 */
class EndORampUpViewModel(
    private val resellerRepository: ResellerRepository,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val resourceDataSource: ResourceDataSource
) : BaseViewModel() {

    /**
     * Every update* function writes through this item with safe calls. While it is null, those
     * functions change nothing, and saveStep returns without storing anything.
     */
    var pendingEORUItem: PendingRampUp? = null

    /**
     * The property above already gives the JVM a getter named getPendingEORUItem(). This function
     * would have the same signature, so it is renamed for the JVM.
     */
    @JvmName("getSelectedPendingEORUItem")
    fun getPendingEORUItem(): PendingRampUp? = pendingEORUItem

    /**
     * Set to true after a step is sent successfully. Nothing in this class sets it back to false.
     */
    private var refresh = false

    val isRefresh: Boolean get() = refresh

    /**
     * Holds a success state with a copy of the surveys, the total count and the page, or the
     * failure state after any list or search error.
     */
    private val _eoruListLiveData = MutableLiveData<EORUState>()
    val eoruListLiveData: LiveData<EORUState> get() = _eoruListLiveData

    private val _eoiSurveyDetailsUpdatedLiveData = MutableLiveData<Event<EORUSurveyUpdatedResponse>>()
    val eoiSurveyDetailsUpdatedLiveData: LiveData<Event<EORUSurveyUpdatedResponse>> get() = _eoiSurveyDetailsUpdatedLiveData

    private val _eoiSignatureLiveData = MutableLiveData<Event<EORUSurveyUpdatedResponse>>()
    val eoiSignatureLiveData: LiveData<Event<EORUSurveyUpdatedResponse>> get() = _eoiSignatureLiveData

    private val _eoiLiveData = MutableLiveData<PendingEOI>()
    val eoiLiveData: LiveData<PendingEOI> get() = _eoiLiveData

    private val _ownerContactLiveData = MutableLiveData<CustomerInfo?>()
    val ownerContactLiveData: LiveData<CustomerInfo?> get() = _ownerContactLiveData

    val _internetConnection = MutableLiveData<Boolean?>()
    val internetConnection: LiveData<Boolean?> get() = _internetConnection

    val _obstacleCategoryListLiveData = MutableLiveData<LinkedHashMap<String, Int?>?>()
    val obstacleCategoryListLiveData: LiveData<LinkedHashMap<String, Int?>?> get() = _obstacleCategoryListLiveData

    /**
     * The survey answers kept for the selected ramp-up.
     */
    val eoiSurveyDetails: RampUpSurvey? get() = pendingEORUItem?.rampUpSurvey

    /**
     * The signed-in user is the service engineer of the survey.
     */
    val engineerInfo: User? get() = sharedPreferenceManager.getUserObject()

    /**
     * A non-null item gets an empty RampUpSurvey linked by its rampupChecklistId when it has none.
     * Without it, the update* functions that write through rampUpSurvey would do nothing. Passing
     * null clears the selection. The progress calls run synchronously around the assignment, and
     * only when showProgress is true.
     */
    fun setSelectedPendingEoiItem(pendingRampUp: PendingRampUp?, showProgress: Boolean) {
        if (showProgress) showProgress()
        pendingEORUItem = pendingRampUp
        if (pendingRampUp != null && pendingRampUp.rampUpSurvey == null) {
            pendingRampUp.rampUpSurvey = RampUpSurvey(rampupChecklistId = pendingRampUp.rampupChecklistId)
        }
        if (showProgress) hideProgress()
    }

    /**
     * Progress is shown on subscribe and hidden in doFinally, so it also closes on error or
     * disposal. The page number goes to the repository unchanged.
     */
    fun fetchEORUList(page: Int) {
        resellerRepository.getEndOfRampUp(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ handleEoruResponse(it) }, { handleEoruError(it) })
            .addTo(compositeDisposable)
    }

    /**
     * Uses the same handlers as fetchEORUList, so search results and plain list pages reach
     * observers through the same LiveData.
     */
    fun searchEndOfRampUp(searchKey: String, page: Int) {
        resellerRepository.searchEndOfRampUp(searchKey, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ handleEoruResponse(it) }, { handleEoruError(it) })
            .addTo(compositeDisposable)
    }

    /**
     * The ArrayList constructor copies rampUpSurveys, so the posted state holds its own list.
     * postValue delivers the state on a later pass of the main loop, not at once.
     */
    private fun handleEoruResponse(response: EORUResponse) {
        _eoruListLiveData.postValue(
            EORUState.EoruResponseSuccess(ArrayList(response.rampUpSurveys), response.count, response.currentPage)
        )
    }

    /**
     * Observers get the failure state first. The throwable then goes to ResponseHelper, which
     * reports through setNetworkError.
     */
    private fun handleEoruError(throwable: Throwable) {
        _eoruListLiveData.postValue(EORUState.EoruResponseFailure)
        ResponseHelper.handleRestError(throwable, ::setNetworkError)
    }

    /**
     * Keeps the job titles in the local database for the offline survey.
     */
    fun fetchJobTitle() {
        // Shows no progress. The delete and the inserts run in one Realm transaction, so an
        // exception inside it cancels both, and the old job titles stay.
        resellerRepository.getJobTitleList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ jobTitles ->
                Realm.getDefaultInstance().use { it.executeTransaction { realm ->
                    realm.delete(JobTitleOffline::class.java)
                    // Each row's id is its position in the map's iteration order. For example, two
                    // entries become rows 0 and 1.
                    jobTitles.entries.forEachIndexed { index, entry ->
                        realm.copyToRealm(JobTitleOffline(index, entry.key, entry.value))
                    }
                } }
            }, {
                // On failure, the stored job titles are left as they were.
                ResponseHelper.handleRestError(it, ::setNetworkError)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Keeps the survey's master data (obstacle categories among it) in the local database.
     */
    fun fetchAllJsonList() {
        // Clears the list and each of its child classes before copyToRealm stores the new object
        // with its linked objects. Without the deletes, rows the server no longer sends would stay
        // in Realm.
        resellerRepository.getAllJsonList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ allJsonList ->
                Realm.getDefaultInstance().use { it.executeTransaction { realm ->
                    realm.delete(AllJsonList::class.java)
                    realm.delete(Accessory::class.java)
                    realm.delete(PrintCutSolution::class.java)
                    realm.delete(Rip::class.java)
                    realm.delete(ObstacleCategory::class.java)
                    realm.delete(OperatorsTrainingChecklistItem::class.java)
                    realm.copyToRealm(allJsonList)
                } }
            }, {
                ResponseHelper.handleRestError(it, ::setNetworkError)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Posts null on failure, so an observer can clear a contact list shown earlier. forceRefresh
     * is passed to the repository unchanged.
     */
    fun fetchCustomerContactList(organizationId: String, forceRefresh: Boolean) {
        resellerRepository.getCustomerInfo(organizationId, forceRefresh)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({
                _ownerContactLiveData.postValue(it)
            }, {
                _ownerContactLiveData.postValue(null)
                ResponseHelper.handleRestError(it, ::setNetworkError)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Sends one step of the survey; observers get the response once as an event.
     */
    fun updateEORUSurvey(eoruDetailRequest: EORUDetailRequest) {
        // The request object is changed in place: it gets the user's locale before it is sent.
        eoruDetailRequest.language = sharedPreferenceManager.locale
        resellerRepository.saveAndSubmitEORU(eoruDetailRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({
                // The flag is set before the event is posted, so an observer that checks isRefresh
                // sees true.
                refresh = true
                _eoiSurveyDetailsUpdatedLiveData.postValue(Event(it))
            }, {
                ResponseHelper.handleRestError(it, ::setNetworkError)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Removes the submitted survey from the local database.
     */
    fun deleteFromLocalDB() {
        // Returns without touching Realm when there is no item or no checklist id. Otherwise it
        // deletes every stored PendingRampUp with that id.
        val checklistId = pendingEORUItem?.rampupChecklistId ?: return
        Realm.getDefaultInstance().use { it.executeTransaction { realm ->
            realm.where(PendingRampUp::class.java).equalTo("rampupChecklistId", checklistId)
                .findAll().deleteAllFromRealm()
        } }
    }

    /**
     * A step saved offline ("save_online" is the only online state) keeps the pending item in the
     * local database.
     */
    private fun saveStep(saveType: String?) {
        // Writes nothing when no item is selected.
        val item = pendingEORUItem ?: return
        // Only a non-null save type other than "save_online" stores the item. For "save_online" or
        // null, the answers stay in memory only. The same string is set on both the item and its
        // survey. copyToRealmOrUpdate then inserts the item or replaces the stored copy with the
        // same primary key.
        if (saveType != null && saveType != EndOfInstallationViewModel.SAVE_ONLINE) {
            item.isSaveOffline = saveType
            item.rampUpSurvey?.isSaveOffline = saveType
            Realm.getDefaultInstance().use { it.executeTransaction { realm -> realm.copyToRealmOrUpdate(item) } }
        }
    }

    fun updateEngineerInfo(engineerPhoneNumber: String, saveType: String) {
        pendingEORUItem?.rampUpSurvey?.engineerPhoneNumber = engineerPhoneNumber
        saveStep(saveType)
    }

    fun updateOperatorInfo(operatorId: String?, saveType: String?) {
        pendingEORUItem?.rampUpSurvey?.operatorId = operatorId
        saveStep(saveType)
    }

    /**
     * The flag chooses which of the two duration fields gets the value. The other field keeps its
     * old value.
     */
    fun updateDurationInfo(duration: String?, isCustomerSurveyFlow: Boolean, saveType: String) {
        pendingEORUItem?.rampUpSurvey?.apply {
            if (isCustomerSurveyFlow) customerRampUpDuration = duration else engineerRampUpDuration = duration
        }
        saveStep(saveType)
    }

    /**
     * Rebuilds both obstacle lists from the three fixed slots of the request and replaces the old
     * lists. Obstacles cleared in the form therefore disappear from the survey.
     */
    fun updateObstacles(isObstaclePresent: Boolean, request: EORUDetailRequest, saveType: String) {
        pendingEORUItem?.rampUpSurvey?.apply {
            anyObstacles = isObstaclePresent
            val surveyObstacles = RealmList<RampUpSurveyObstacle>()
            val obstacleNames = RealmList<RampUpObstacle>()
            listOf(
                Triple(request.obstacleCategoryId1, request.obstacleCategoryName1, request.obstacleDescription1),
                Triple(request.obstacleCategoryId2, request.obstacleCategoryName2, request.obstacleDescription2),
                Triple(request.obstacleCategoryId3, request.obstacleCategoryName3, request.obstacleDescription3)
            ).forEachIndexed { index, (id, name, description) ->
                if (id != null || !name.isNullOrBlank()) {
                    // A slot is kept when its id is non-null or its name is not blank. The index
                    // picks that slot's case fields. For example, with slots 1 and 3 filled, two
                    // entries are added, and the second one uses caseOpenedForObstacle3 and
                    // caseDescription3.
                    obstacleNames.add(RampUpObstacle(id, name))
                    surveyObstacles.add(
                        RampUpSurveyObstacle(
                            id, description,
                            listOf(request.caseOpenedForObstacle1, request.caseOpenedForObstacle2, request.caseOpenedForObstacle3)[index],
                            listOf(request.caseDescription1, request.caseDescription2, request.caseDescription3)[index]
                        )
                    )
                }
            }
            obstacles = obstacleNames
            rampUpSurveyObstacles = surveyObstacles
        }
        saveStep(saveType)
    }

    /**
     * False when there is no item or no survey, or when anyObstacles is not true.
     */
    fun isObstaclePresent(): Boolean = pendingEORUItem?.rampUpSurvey?.anyObstacles == true

    fun updateOperatorCheckList(satisfactionLevel: Int, confidenceLevel: Int, comment: String, saveType: String) {
        pendingEORUItem?.rampUpSurvey?.apply {
            this.satisfactionLevel = satisfactionLevel
            this.confidenceLevel = confidenceLevel
            this.customerFeedback = comment
        }
        saveStep(saveType)
    }

    fun updateFeedback(feedback: String, saveType: String) {
        pendingEORUItem?.rampUpSurvey?.engineerFeedback = feedback
        saveStep(saveType)
    }

    /**
     * Stores the date and marks the engineer's part of the survey as complete.
     */
    fun updateServiceEngineerSignature(signature: String, rampupDate: String?, saveType: String) {
        pendingEORUItem?.rampUpSurvey?.apply {
            this.rampupDate = rampupDate
            this.serviceSurveyCompleted = true
        }
        saveStep(saveType)
    }

    fun updateCustomerInfo(
        customerName: String,
        customerEmail: String,
        customerAddress: String,
        customerPhone: String,
        saveType: String
    ) {
        // These answers go on the item and its customer, not on rampUpSurvey. If customer is null,
        // only the name changes.
        pendingEORUItem?.customerName = customerName
        pendingEORUItem?.customer?.apply {
            companyEmail = customerEmail
            companySite = customerAddress
            companyPhone = customerPhone
        }
        saveStep(saveType)
    }

    /**
     * Stores the privacy choice and marks the customer's part as complete.
     */
    fun updateCustomerSignature(signature: String, hpPrivacyChecked: Boolean, saveType: String) {
        pendingEORUItem?.rampUpSurvey?.apply {
            this.hpPrivacyChecked = hpPrivacyChecked
            this.customerSurveyCompleted = true
        }
        saveStep(saveType)
    }

    /**
     * Marks the operator saved in the survey.
     */
    fun mapCustomerContactList(customerContacts: List<CustomerContact>): ArrayList<CustomerContact> {
        // Changes the passed contacts in place and returns them in a new list. With no saved
        // operator id, every contact is unselected.
        val operatorId = pendingEORUItem?.rampUpSurvey?.operatorId
        return ArrayList(customerContacts.map { contact ->
            contact.isSelected = operatorId != null && contact.customerContactId == operatorId
            contact
        })
    }
}
