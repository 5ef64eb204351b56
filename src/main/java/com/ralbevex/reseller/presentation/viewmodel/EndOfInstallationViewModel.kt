/*
 * Holds the state of the installation survey screens and runs their calls. Paged list and search
 * results go from the repository into EOIState on eoiListLiveData. getEoiDetails loads a single
 * EOI and makes it the pending item. pendingEoiItem must be set first, either by
 * setSelectedPendingEoiItem or by getEoiDetails. After that, each update* call writes its answers
 * into the item's printerSurvey and calls saveStep, which upserts the item into Realm unless the
 * save type is SAVE_ONLINE. The map* functions turn stored answers back into selectable lists for
 * the step screens. Network calls subscribe on the io scheduler, deliver on the main thread and
 * are added to compositeDisposable.
 */
package com.ralbevex.reseller.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.customer.CustomerContact
import com.ralbevex.reseller.data.model.customer.CustomerInfo
import com.ralbevex.reseller.data.model.customer.JobTitleItem
import com.ralbevex.reseller.data.model.customer.Location
import com.ralbevex.reseller.data.model.customer.request.CompanySiteRequest
import com.ralbevex.reseller.data.model.eoi.Accessory
import com.ralbevex.reseller.data.model.eoi.EOIResponse
import com.ralbevex.reseller.data.model.eoi.EOIState
import com.ralbevex.reseller.data.model.eoi.EoiSurveyUpdatedResponse
import com.ralbevex.reseller.data.model.eoi.ObstacleCategory
import com.ralbevex.reseller.data.model.eoi.OperatorContact
import com.ralbevex.reseller.data.model.eoi.PendingEOI
import com.ralbevex.reseller.data.model.eoi.PrintCutSolution
import com.ralbevex.reseller.data.model.eoi.Rip
import com.ralbevex.reseller.data.model.eoi.SingleSelectionModel
import com.ralbevex.reseller.data.model.eoi.offline.AllJsonList
import com.ralbevex.reseller.data.model.eoi.offline.CustomerContactOffline
import com.ralbevex.reseller.data.model.eoi.offline.JobTitleOffline
import com.ralbevex.reseller.data.model.eoi.offline.OperatorsTrainingChecklistItem
import com.ralbevex.reseller.data.model.eoi.offline.SelectedAccessory
import com.ralbevex.reseller.data.model.eoi.request.AccessoryRequest
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.ResponseHelper
import com.ralbevex.reseller.presentation.event.Event
import com.ralbevex.reseller.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmList

/**
 * Lists and searches the installations (EOIs) and carries one EOI survey through its steps. Each
 * step is sent with updateEoiSurvey; the update* functions keep the answers in the pending item,
 * which is written to the local database when the step is saved offline.
 */
class EndOfInstallationViewModel(
    private val resellerRepository: ResellerRepository,
    private val sharedPreferenceManager: SharedPreferenceManager
) : BaseViewModel() {

    /**
     * The survey being filled; shared by all the survey steps.
     */
    var pendingEoiItem: PendingEOI? = null

    /**
     * The property already gives the JVM a getter named getPendingEoiItem(). This function would
     * clash with it, so it is renamed for the JVM.
     */
    @JvmName("getSelectedPendingEoiItem")
    fun getPendingEoiItem(): PendingEOI? = pendingEoiItem

    /**
     * Set to true by updateEoiSurvey and saveAndSubmitEoi. Only setRefresh sets it back.
     */
    private var refresh = false

    /**
     * True once a survey was sent, so the screen that opened the survey reloads its data.
     */
    val isRefresh: Boolean get() = refresh

    fun setRefresh(refresh: Boolean) {
        this.refresh = refresh
    }

    /**
     * Holds a success state with the list as received, the count and the page, or the failure
     * state after any list or search error.
     */
    private val _eoiListLiveData = MutableLiveData<EOIState>()
    val eoiListLiveData: LiveData<EOIState> get() = _eoiListLiveData

    private val _eoiLiveData = MutableLiveData<PendingEOI?>()
    val eoiLiveData: LiveData<PendingEOI?> get() = _eoiLiveData

    private val _eoiSurveyDetailsUpdatedLiveData = MutableLiveData<Event<EoiSurveyUpdatedResponse>>()
    val eoiSurveyDetailsUpdatedLiveData: LiveData<Event<EoiSurveyUpdatedResponse>> get() = _eoiSurveyDetailsUpdatedLiveData

    private val _ownerContactLiveData = MutableLiveData<CustomerInfo?>()
    val ownerContactLiveData: LiveData<CustomerInfo?> get() = _ownerContactLiveData

    val _internetConnection = MutableLiveData<Boolean?>()
    val internetConnection: LiveData<Boolean?> get() = _internetConnection

    val _ripListLiveData = MutableLiveData<List<Rip>?>()
    val ripListLiveData: LiveData<List<Rip>?> get() = _ripListLiveData

    val _printCutSolutionListLiveData = MutableLiveData<List<PrintCutSolution>?>()
    val printCutSolutionListLiveData: LiveData<List<PrintCutSolution>?> get() = _printCutSolutionListLiveData

    val _accessoryListLiveData = MutableLiveData<List<Accessory>?>()
    val accessoryListLiveData: LiveData<List<Accessory>?> get() = _accessoryListLiveData

    /**
     * Maps each category name to its id. getObstacleId reads it by name.
     */
    val _obstacleCategoryListLiveData = MutableLiveData<LinkedHashMap<String, Int>?>()
    val obstacleCategoryListLiveData: LiveData<LinkedHashMap<String, Int>?> get() = _obstacleCategoryListLiveData

    /**
     * The item is stored as given; no survey object is created. If printerSurvey is null, the
     * update* functions that write through it change nothing, although saveStep may still store
     * the item.
     */
    fun setSelectedPendingEoiItem(pendingEoi: PendingEOI?, showProgress: Boolean) {
        if (showProgress) showProgress()
        pendingEoiItem = pendingEoi
        if (showProgress) hideProgress()
    }

    /**
     * Cutter models have fewer installation days and no RIP or accessory steps.
     */
    val isCutterModel: Boolean
        /**
         * A case-insensitive match anywhere in the model type name. For example, a name containing
         * "CUTTER" counts. A null item or a null name gives false.
         */
        @JvmName("getIsCutterModel") get() = pendingEoiItem?.modelTypeName?.contains("cutter", true) == true

    fun isCutterModel(): Boolean = isCutterModel

    val ownerId: String?
        @JvmName("getOwnerIdValue") get() = pendingEoiItem?.customerOrganizationId

    /**
     * The owner is the customer organization of the pending item. The getter above is renamed so
     * it does not clash with this function.
     */
    fun getOwnerId(): String? = ownerId

    /**
     * Progress is shown on subscribe and hidden in doFinally, so it also closes on error or
     * disposal.
     */
    fun fetchEndOfInstallationList(page: Int) {
        resellerRepository.getEndOfInstallation(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ handleEoiResponse(it) }, { handleEoiError(it) })
            .addTo(compositeDisposable)
    }

    /**
     * Uses the same handlers as the plain list, so observers treat search results like a page of
     * the list.
     */
    fun searchEndOfInstallation(searchKey: String, page: Int) {
        resellerRepository.searchEndOfInstallation(searchKey, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ handleEoiResponse(it) }, { handleEoiError(it) })
            .addTo(compositeDisposable)
    }

    /**
     * postValue delivers the state on a later pass of the main loop.
     */
    private fun handleEoiResponse(response: EOIResponse) {
        _eoiListLiveData.postValue(
            EOIState.EoiResponseSuccess(response.pendingEois, response.count, response.currentPage)
        )
    }

    /**
     * Observers get the failure state first. The throwable then goes to ResponseHelper, which
     * reports through setNetworkError.
     */
    private fun handleEoiError(throwable: Throwable) {
        _eoiListLiveData.postValue(EOIState.EoiResponseFailure)
        ResponseHelper.handleRestError(throwable, ::setNetworkError)
    }

    /**
     * Loads the EOI of a printer just added, and makes it the survey's pending item.
     */
    fun getEoiDetails(productNumber: String, serialNumber: String, sitePrepId: Int?) {
        // sitePrepId may be null and is passed to the repository unchanged.
        resellerRepository.getEoiDetails(productNumber, serialNumber, sitePrepId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({
                // The item is replaced before the post, so an observer that reads pendingEoiItem
                // sees the loaded EOI.
                pendingEoiItem = it
                _eoiLiveData.postValue(it)
            }, {
                ResponseHelper.handleRestError(it, ::setNetworkError)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Keeps the job titles in the local database for the offline survey.
     */
    fun fetchJobTitle() {
        // The delete and the inserts share one transaction. Each row's id is its position in the
        // map's iteration order.
        resellerRepository.getJobTitleList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ jobTitles ->
                Realm.getDefaultInstance().use { it.executeTransaction { realm ->
                    realm.delete(JobTitleOffline::class.java)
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
     * Keeps the survey's master data (accessories, print and cut solutions, RIPs, obstacles,
     * training checklist) in the local database for the offline survey.
     */
    fun fetchAllJsonList() {
        // Clears the list and each child class first, so rows the server no longer sends do not
        // stay. copyToRealm then stores the list with its linked objects.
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

    fun fetchCustomerContactList(ownerId: String?, forceRefresh: Boolean) {
        // A null owner id is sent as an empty string. On failure, null is posted so an observer
        // can clear its list.
        resellerRepository.getCustomerInfo(ownerId.orEmpty(), forceRefresh)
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
    fun updateEoiSurvey(eoiSurveyDetailRequest: EoiSurveyDetailRequest) {
        // The request object is changed in place: it gets the user's locale before it is sent.
        eoiSurveyDetailRequest.language = sharedPreferenceManager.locale
        resellerRepository.updateEoiSurveyDetails(eoiSurveyDetailRequest)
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
     * Saves and submits the whole survey; observers get the response once as an event.
     */
    fun saveAndSubmitEoi(eoiSurveyDetailRequest: EoiSurveyDetailRequest) {
        // Also tagged with the locale. It posts to the same LiveData as updateEoiSurvey, so one
        // observer handles both results.
        eoiSurveyDetailRequest.language = sharedPreferenceManager.locale
        resellerRepository.saveAndSubmitEoi(eoiSurveyDetailRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({
                refresh = true
                _eoiSurveyDetailsUpdatedLiveData.postValue(Event(it))
            }, {
                ResponseHelper.handleRestError(it, ::setNetworkError)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Drops the survey from the local database once it was submitted online.
     */
    fun deleteFromLocalDB() {
        // Returns without touching Realm when there is no item or no survey id. Otherwise it
        // deletes every stored PendingEOI with that id.
        val surveyId = pendingEoiItem?.printerSurveyId ?: return
        Realm.getDefaultInstance().use { it.executeTransaction { realm ->
            realm.where(PendingEOI::class.java).equalTo("printerSurveyId", surveyId)
                .findAll().deleteAllFromRealm()
        } }
    }

    /**
     * Keeps the whole survey in the local database, for the upload service to send later.
     */
    fun saveOfflineSurvey(saveType: String) = saveStep(saveType)

    /**
     * A survey continued online after steps were saved offline sends this step with the id of the
     * survey those steps were saved under.
     */
    fun updateMultipleStepsEoiDetails(
        eoiReq: EoiSurveyDetailRequest,
        pendingEoi: PendingEOI?
    ): EoiSurveyDetailRequest {
        // Starts from the request's own steps, in order. The LinkedHashSet drops duplicates and
        // keeps the first order in which each step appears.
        val steps = LinkedHashSet<String>(eoiReq.print_step_no.orEmpty())
        pendingEoi?.let {
            // A start step of 0 skips a range, and a start greater than the end gives no steps.
            // For example, with steps ["1"], engineer steps 2 to 4 and a customer start of 0, the
            // result is ["1","2","3","4"].
            if (it.initialOfflineSEStep != 0) (it.initialOfflineSEStep..it.finalOfflineSEStep).forEach { step -> steps.add(step.toString()) }
            if (it.initialOfflineCustomerStep != 0) (it.initialOfflineCustomerStep..it.finalOfflineCustomerStep).forEach { step -> steps.add(step.toString()) }
        }
        // The request is changed in place and the same object is returned.
        eoiReq.print_step_no = steps.toList()
        return eoiReq
    }

    /**
     * A step saved offline ("save_online" is the only online state) keeps the pending item in the
     * local database for the upload service.
     */
    private fun saveStep(saveOperation: String?) {
        // Writes nothing when no item is selected. For null or "save_online", the answers stay in
        // memory only.
        val item = pendingEoiItem ?: return
        if (saveOperation != null && saveOperation != SAVE_ONLINE) {
            item.isSaveOffline = saveOperation
            // Each kept contact gets its own row, keyed by its survey and its contact id.
            item.printerSurvey?.customerContacts?.forEach { it.id = "${item.printerSurveyId}/${it.customerContactId}".hashCode() }
            // copyToRealmOrUpdate inserts the item with its survey and contacts, or replaces the
            // stored copy with the same primary key.
            Realm.getDefaultInstance().use { it.executeTransaction { realm -> realm.copyToRealmOrUpdate(item) } }
        }
    }

    /**
     * progressStep is used as the save type.
     */
    fun updatePartnerInfo(
        partnerInfo: String,
        partnerLastName: String,
        partnerCompany: String,
        partnerEmail: String,
        partnerPhoneNumber: String,
        progressStep: String
    ) {
        pendingEoiItem?.printerSurvey?.let {
            it.partnerInfo = partnerInfo
            it.partnerLastName = partnerLastName
            it.partnerCompany = partnerCompany
            it.partnerEmail = partnerEmail
            it.partnerPhoneNumber = partnerPhoneNumber
        }
        saveStep(progressStep)
    }

    /**
     * Only the new installation date is kept on the survey.
     */
    fun updatePrinterInfo(isDateChanged: String, installationDate: String?, saveType: String) {
        pendingEoiItem?.printerSurvey?.newFinalInstallationDate = installationDate
        saveStep(saveType)
    }

    fun updatePrintCutId(printCutId: Int?, saveType: String?) {
        pendingEoiItem?.printerSurvey?.printcutSolutionId = printCutId
        saveStep(saveType)
    }

    fun updateAccessory(selectedAccessories: List<Accessory>, saveType: String) {
        // The selection is kept as SelectedAccessory rows under the survey's id: the upload sends
        // them, and the step shows their serial numbers again.
        val surveyId = pendingEoiItem?.printerSurveyId
        // The old rows of this survey are deleted and the new ones inserted in one transaction.
        // This Realm write happens for every save type, even "save_online", before saveStep
        // decides whether to store the item.
        Realm.getDefaultInstance().use { it.executeTransaction { realm ->
            realm.where(SelectedAccessory::class.java).equalTo("printerSurveyId", surveyId)
                .findAll().deleteAllFromRealm()
            // Each accessory is copied field by field into a new row tagged with the survey id, so
            // the stored rows do not depend on the list objects.
            selectedAccessories.forEach {
                realm.copyToRealm(SelectedAccessory(it.id, it.accessoryId, it.name, it.partNumber, it.isSnRequired,
                    it.isSelected, it.createdAt, it.updatedAt, it.serialNumber, surveyId))
            }
        } }
        saveStep(saveType)
    }

    /**
     * isOfflineSave is passed to saveStep as the save type.
     */
    fun updateRip(ripId: Int?, otherRipUsed: String?, isOfflineSave: String) {
        pendingEoiItem?.printerSurvey?.apply {
            this.ripId = ripId
            this.otherRipUsed = otherRipUsed
        }
        saveStep(isOfflineSave)
    }

    fun updateInstallationDays(success: String?, saveType: String) {
        pendingEoiItem?.printerSurvey?.success = success
        saveStep(saveType)
    }

    fun updateObstacles(
        isObstaclePresent: Boolean,
        eoiSurveyDetailRequest: EoiSurveyDetailRequest,
        saveState: String
    ) {
        pendingEoiItem?.printerSurvey?.apply {
            // Nulls are dropped before the values are joined with commas, so positions shift. For
            // example, categories "A", null, "C" give "A,C". The per-slot fields below keep each
            // obstacle in its own slot.
            this.obstacleCategory = listOfNotNull(
                eoiSurveyDetailRequest.obstacleCategory1,
                eoiSurveyDetailRequest.obstacleCategory2,
                eoiSurveyDetailRequest.obstacleCategory3
            ).joinToString(",")
            // Built the same way as the category string, so any comma inside a description also
            // appears as a separator in the joined text.
            this.obstacleDescription = listOfNotNull(
                eoiSurveyDetailRequest.obstacleDescription1,
                eoiSurveyDetailRequest.obstacleDescription2,
                eoiSurveyDetailRequest.obstacleDescription3
            ).joinToString(",")
            // The step screen restores each obstacle slot from these.
            this.obstacleCategory1Id = eoiSurveyDetailRequest.obstacleCategory1Id
            this.obstacleCategory2Id = eoiSurveyDetailRequest.obstacleCategory2Id
            this.obstacleCategory3Id = eoiSurveyDetailRequest.obstacleCategory3Id
            this.obstacleDescription1 = eoiSurveyDetailRequest.obstacleDescription1
            this.obstacleDescription2 = eoiSurveyDetailRequest.obstacleDescription2
            this.obstacleDescription3 = eoiSurveyDetailRequest.obstacleDescription3
            // The image names come from the request's original file names of the three slots.
            this.obstacleImageName1 = eoiSurveyDetailRequest.originalFilename1
            this.obstacleImageName2 = eoiSurveyDetailRequest.originalFilename2
            this.obstacleImageName3 = eoiSurveyDetailRequest.originalFilename3
        }
        saveStep(saveState)
    }

    /**
     * Replaces the stored part numbers with a new RealmList holding the given ones in order.
     */
    fun updateSpareParts(isPartsAvailable: String, partNumbers: List<String>, saveType: String) {
        pendingEoiItem?.printerSurvey?.apply {
            this.parts = isPartsAvailable
            this.partNumbers = RealmList<String>().apply { addAll(partNumbers) }
        }
        saveStep(saveType)
    }

    fun updateFeedback(feedback: String, saveType: String) {
        pendingEoiItem?.printerSurvey?.feedback = feedback
        saveStep(saveType)
    }

    fun updateServiceEngineerSignature(signature: String, saveType: String) {
        pendingEoiItem?.printerSurvey?.serviceSurveyCompleted = true
        saveStep(saveType)
    }

    fun updateCustomerInfo(
        customerName: String,
        customerEmail: String,
        customerAddress: String,
        customerPhone: String,
        eoiSurveyResponse: String
    ) {
        // Name, email and phone are set on the item itself, and the address on its printerSurvey.
        // If printerSurvey is null, the address is dropped.
        pendingEoiItem?.apply {
            companyName = customerName
            email = customerEmail
            phoneNumber = customerPhone
            printerSurvey?.customerInfo = customerAddress
        }
        saveStep(eoiSurveyResponse)
    }

    fun updateOwnerInfo(
        firstName: String,
        lastName: String,
        phone: String,
        email: String,
        customerContactId: String?,
        jobTitleKeys: RealmList<String>,
        jobTitles: RealmList<String>,
        saveType: String
    ) {
        pendingEoiItem?.printerSurvey?.apply {
            this.customerFirstName = firstName
            this.customerContactId = customerContactId
            // The owner is kept whole among the survey's contacts, for the operator step and the upload.
            this.customerContacts = RealmList<CustomerContactOffline>().apply {
                // Removes any earlier entry with the same contact id before the owner is added
                // again, so the owner is never listed twice. A null id also removes entries whose
                // id is null.
                addAll(customerContacts.orEmpty().filter { it.customerContactId != customerContactId })
                // The owner entry is added only when it has a contact id or a first name. An empty
                // form therefore leaves no owner entry.
                if (!customerContactId.isNullOrEmpty() || firstName.isNotEmpty()) add(CustomerContactOffline(firstName = firstName, lastName = lastName, phone = phone, email = email,
                    customerContactId = customerContactId, jobTitles = RealmList<JobTitleOffline>().apply {
                        // Each key is looked up in the stored job titles. Keys that are not found
                        // are skipped, and the Realm objects found are linked as they are.
                        jobTitleKeys.forEach { key ->
                            Realm.getDefaultInstance().where(JobTitleOffline::class.java).equalTo("key", key).findFirst()?.let { add(it) }
                        }
                    }))
            }
        }
        saveStep(saveType)
    }

    fun updateOperatorInfo(operatorIds: List<String>, operators: List<CustomerContact>?, saveOperation: String) {
        pendingEoiItem?.printerSurvey?.apply {
            // The given operator ids replace the stored operator ids.
            this.operatorIdList = RealmList<String>().apply { addAll(operatorIds) }
            this.customerContacts = RealmList<CustomerContactOffline>().apply {
                // The owner stays among them with what its step kept.
                addAll(customerContacts.orEmpty().filter { it.customerContactId == customerContactId })
                // Operators with the owner's id are skipped so the owner entry is not duplicated.
                // For example, with owner c1 and operators c1 and c2, the result is the old c1
                // entry plus a new c2 entry. A null operator list keeps only the owner.
                operators?.filter { it.customerContactId != customerContactId }?.forEach { contact ->
                    add(
                        CustomerContactOffline(
                            firstName = contact.firstName,
                            lastName = contact.lastName,
                            phone = contact.phone,
                            email = contact.email,
                            customerContactId = contact.customerContactId
                        )
                    )
                }
            }
        }
        saveStep(saveOperation)
    }

    fun updateOperatorChecklist(comments: String?, acknowledge: Boolean, saveType: String) {
        // acknowledge is stored as the text "true" or "false".
        pendingEoiItem?.printerSurvey?.apply {
            this.comments = comments
            this.acknowledge = acknowledge.toString()
        }
        saveStep(saveType)
    }

    /**
     * Stores the contact preference and marks the customer's part as complete.
     */
    fun updateCustomerSignature(signature: String, contactPreference: Boolean, saveType: String) {
        pendingEoiItem?.printerSurvey?.apply {
            this.contactPreference = contactPreference
            this.customerSurveyCompleted = true
        }
        saveStep(saveType)
    }

    /**
     * True when the comma-joined category string has any non-blank text. That string is set only
     * by updateObstacles.
     */
    fun isObstaclePresent(): Boolean = pendingEoiItem?.printerSurvey?.obstacleCategory.isNullOrBlank().not()

    /**
     * Returns null when the name is not in the map.
     */
    fun getObstacleId(name: String, obstacleCategories: LinkedHashMap<String, Int>): Int? =
        obstacleCategories[name]

    /**
     * Renames Location fields into request fields: region becomes state, locality becomes city,
     * and the first address line becomes address.
     */
    fun getCompanySite(location: Location): CompanySiteRequest = CompanySiteRequest(
        siteId = location.siteUniqueId,
        locationName = location.name,
        country = location.country,
        state = location.region,
        address = location.adressline1,
        city = location.locality,
        postal_code = location.postalCode,
    )

    /**
     * Marks the contacts saved in the survey: the operators when isOperator, otherwise the owner.
     */
    fun mapCustomerContactList(
        customerContacts: List<CustomerContact>,
        isOperator: Boolean = false
    ): ArrayList<CustomerContact> {
        // Changes the passed contacts in place and returns them in a new list.
        val survey = pendingEoiItem?.printerSurvey
        return ArrayList(customerContacts.map { contact ->
            contact.isSelected = if (isOperator) {
                // An operator is selected when its id is in the stored operator ids. With no list
                // stored, no operator is selected.
                survey?.operatorIdList?.contains(contact.customerContactId) == true
            } else {
                // The owner is selected only when the ids match and are non-null, so a contact
                // without an id is never selected.
                contact.customerContactId != null && contact.customerContactId == survey?.customerContactId
            }
            contact
        })
    }

    /**
     * The contacts kept with a survey saved offline.
     */
    fun mapCustomerContactsList(isOperator: Boolean): ArrayList<CustomerContact> =
        mapCustomerContactList(pendingEoiItem?.printerSurvey?.customerContacts.orEmpty().map { offline ->
            CustomerContact(
                firstName = offline.firstName,
                lastName = offline.lastName,
                email = offline.email,
                phone = offline.phone,
                customerContactId = offline.customerContactId,
                jobTitles = offline.jobTitles.map { JobTitleItem(it.key.orEmpty(), it.name.orEmpty()) }.toMutableList()
            )
        }, isOperator)

    /**
     * Builds the contact saved in the survey from its stored fields, for a survey saved offline.
     */
    fun mapCustomerOperator(isOperator: Boolean, isSelected: Boolean): ArrayList<CustomerContact> {
        // Returns an empty list when there is no survey.
        val survey = pendingEoiItem?.printerSurvey ?: return arrayListOf()
        // The operator case needs at least one stored operator id. The owner case needs an owner
        // id or a first name.
        if (isOperator && survey.operatorIdList.isNullOrEmpty()) return arrayListOf()
        if (!isOperator && survey.customerContactId.isNullOrEmpty() && survey.customerFirstName.isNullOrEmpty()) {
            return arrayListOf()
        }
        val contact = CustomerContact()
        // Only the first operator id is used. The first name comes from customerFirstName in both
        // cases, and isSelected is set from the argument.
        contact.customerContactId = if (isOperator) survey.operatorIdList?.firstOrNull() else survey.customerContactId
        contact.firstName = survey.customerFirstName
        contact.isSelected = isSelected
        return arrayListOf(contact)
    }

    /**
     * Job titles are reduced to their keys. A null list gives an empty result.
     */
    fun mapCustomerToOperatorContact(contacts: List<CustomerContact>?): ArrayList<OperatorContact> =
        ArrayList(contacts.orEmpty().map { contact ->
            OperatorContact(
                id = contact.customerContactId,
                firstName = contact.firstName,
                lastName = contact.lastName,
                email = contact.email,
                phone = contact.phone,
                jobTitles = contact.jobTitles.map { it.key }.toMutableList(),
                isSelected = contact.isSelected
            )
        })

    /**
     * Turns the RIPs and the extra "other" choices into selectable items, marking the saved one.
     */
    val mapRipListToSingleSelectionModel: (List<Rip>, List<String>) -> List<SingleSelectionModel> =
        { ripList, otherList ->
            val selectedId = pendingEoiItem?.printerSurvey?.ripId?.toString()
            ripList.map { SingleSelectionModel(it.id?.toString().orEmpty(), it.name.orEmpty(), it.id?.toString() == selectedId) } +
                    otherList.map { SingleSelectionModel(it, it, it == pendingEoiItem?.printerSurvey?.otherRipUsed) }
        }

    /**
     * A null list gives null. An entry with a null id is never marked, even when no solution is
     * saved.
     */
    fun mapPrintCutListToSingleSelectionModel(printCutList: List<PrintCutSolution>?): List<SingleSelectionModel>? {
        val selectedId = pendingEoiItem?.printerSurvey?.printcutSolutionId
        return printCutList?.map {
            SingleSelectionModel(it.id?.toString().orEmpty(), it.name.orEmpty(), it.id != null && it.id == selectedId)
        }
    }

    /**
     * Reads this survey's stored accessory rows and copies each row's serial number onto the
     * accessory with the same id. Accessories without a row get a null serial number. The passed
     * objects are changed and returned in a new list.
     */
    fun mapAccessoriesListToModel(accessoryList: List<Accessory>): ArrayList<Accessory> {
        val saved = Realm.getDefaultInstance().where(SelectedAccessory::class.java)
            .equalTo("printerSurveyId", pendingEoiItem?.printerSurveyId).findAll()
        return ArrayList(accessoryList.onEach { accessory -> accessory.serialNumber = saved.find { it.id == accessory.id }?.serialNumber })
    }

    /**
     * Only the id and the serial number of each selected accessory go into the request.
     */
    fun mapAccessoryList(selected: List<Accessory>): ArrayList<AccessoryRequest> =
        ArrayList(selected.map { AccessoryRequest(it.id, it.serialNumber) })

    companion object {
        // The only save type for which saveStep stores nothing in Realm. EndORampUpViewModel's
        // saveStep checks it too.
        const val SAVE_ONLINE = "save_online"
    }
}
