/*
 * Holds the state and server calls behind the site-preparation screens. Each network method
 * subscribes to a ResellerRepository stream on the io scheduler and delivers results on the main
 * thread. It wraps the call in showProgress and hideProgress, stores the outcome in a backing
 * MutableLiveData and adds the subscription to compositeDisposable. Screens read those outcomes
 * through the read-only LiveData getters near the end of the class. Pure helper methods turn a
 * SitePreparation into a CustomerInfo, a CompanySiteRequest, a one-line address and an
 * AddCustomerPrinterRequest. The site-prep list is grouped under pending and completed headers
 * taken from string resources.
 */
package com.ralbevex.reseller.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.UpdateCustomerContactRequest
import com.ralbevex.reseller.data.model.customer.CustomerContact
import com.ralbevex.reseller.data.model.customer.CustomerInfo
import com.ralbevex.reseller.data.model.customer.Location
import com.ralbevex.reseller.data.model.customer.SiteItem
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.customer.request.CompanySiteRequest
import com.ralbevex.reseller.data.model.customer.request.PrinterRequest
import com.ralbevex.reseller.data.model.filter.SunspotModelsResponse
import com.ralbevex.reseller.data.model.siteprep.CompanyUpdateResponse
import com.ralbevex.reseller.data.model.siteprep.CreateSitePrepResponse
import com.ralbevex.reseller.data.model.siteprep.Language
import com.ralbevex.reseller.data.model.siteprep.PrinterSuggestionResponse
import com.ralbevex.reseller.data.model.siteprep.SitePrepInfoModel
import com.ralbevex.reseller.data.model.siteprep.SitePrepLanguagesResponse
import com.ralbevex.reseller.data.model.siteprep.SitePrepReportResponse
import com.ralbevex.reseller.data.model.siteprep.SitePrepResponse
import com.ralbevex.reseller.data.model.siteprep.SitePreparation
import com.ralbevex.reseller.data.model.siteprep.SitePreparationHeader
import com.ralbevex.reseller.data.model.siteprep.SitePreparationType
import com.ralbevex.reseller.data.model.siteprep.request.CompanyUpdateRequest
import com.ralbevex.reseller.data.model.siteprep.request.CreateSitePrepRequest
import com.ralbevex.reseller.data.model.siteprep.request.SitePrepSignatureRequest
import com.ralbevex.reseller.data.model.siteprep.request.UpdateServiceEngineerRequest
import com.ralbevex.reseller.data.model.siteprep.request.UpdatedCheckListRequest
import com.ralbevex.reseller.data.model.siteprep.survey.Checklist
import com.ralbevex.reseller.data.model.siteprep.survey.SectionInformationResponse
import com.ralbevex.reseller.data.model.siteprep.survey.ServiceEngineerResponse
import com.ralbevex.reseller.data.model.siteprep.survey.SitePrepSurveyResponse
import com.ralbevex.reseller.data.model.siteprep.survey.UpdateCustomerContactResponse
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.network.ResponseHelper
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.ConfirmationListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * ResellerRepository supplies every network stream used here. ResourceDataSource is read only for
 * the pending and completed strings that drive the list grouping and header labels.
 */
class SitePreparationViewModel(private val resellerRepository: ResellerRepository, private val resourceDataSource: ResourceDataSource) : BaseViewModel() {
    private val _sitePrepListLiveData = MutableLiveData<List<SitePreparationType>>()
    /**
     * Stays null until onDeleteClicked runs. Each later call replaces it with a fresh subject, so
     * only the most recent confirmation dialog should emit into it.
     */
    var deleteClickSubject: PublishSubject<ConfirmationListener>? = null
    private val _jobTitleList = MutableLiveData<LinkedHashMap<String, String>>()
    private val _sitePrepSurvey = MutableLiveData<SitePrepSurveyResponse>()
    private val _customerContactList = MutableLiveData<List<CustomerContact?>>()
    /**
     * This is a public var, unlike most backing fields. The customerContactInfoLiveData getter
     * reads the field each time it is called, so assigning a new object here leaves earlier
     * observers attached to the old one.
     */
    var _customerContactInfoLiveData = MutableLiveData<CustomerInfo?>()
    private val _companyInfoLiveData = MutableLiveData<CompanyUpdateResponse>()
    var _createSitePrepLiveData = MutableLiveData<CreateSitePrepResponse>()
    var _languageListLiveData = MutableLiveData<List<Language?>>()
    private val _deleteSitePrepLiveData = MutableLiveData<Boolean>()
    /**
     * The first value is the success flag. On success the second value is the customerContactId
     * taken from the request that was sent, not from the response. On failure the second value is
     * null.
     */
    var _editSitePrepInfo = MutableLiveData<Pair<Boolean, String?>?>()
    private val _printerSuggestionLiveData = MutableLiveData<PrinterSuggestionResponse?>()
    private val _pairToPrinterLiveData = MutableLiveData<Boolean>()
    private val _updateSitePrepSurvey = MutableLiveData<Checklist>()
    private val _updateServiceEngineer = MutableLiveData<ServiceEngineerResponse?>()
    private val _updateCheckListFilledLiveData = MutableLiveData<Boolean>()
    private val _updateOperators = MutableLiveData<com.ralbevex.reseller.data.model.siteprep.survey.CustomerInfo?>()
    private val _signature = MutableLiveData<Boolean>()
    private val _sitePrepReport = MutableLiveData<SitePrepReportResponse>()
    private val _sitePreparationDetail = MutableLiveData<SitePreparation?>()
    private val _updateExistingCustomerContact = MutableLiveData<UpdateCustomerContactResponse>()
    private val _caseCustomerUpdateLiveData = MutableLiveData<Boolean>()
    private val _sunspotModelsList = MutableLiveData<List<String?>?>()
    /**
     * These two have no network source. In this class they are set only through updateSitePrepInfo
     * and prefillCustomerSitePrepInfo, which use the synchronous value setter.
     */
    var sitePrepInfoLiveData = MutableLiveData<SitePrepInfoModel?>()
    var customerInfoLiveData = MutableLiveData<AddCustomerPrinterRequest?>()
    /**
     * Private, and reached only from the positive-button branch of onDeleteClicked. Success posts
     * true whatever the response holds, and failure posts false.
     */
    private fun deleteSitePreparation(sitePrepId: Int?) {
        // The progress pattern recurs in most methods: shown before the request, shown again when
        // an item arrives, hidden in both result branches, and hidden once more in doFinally, so
        // it is hidden on success, on error and on disposal.
        showProgress()
        resellerRepository.deleteSitePreparation(sitePrepId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .doFinally { hideProgress() }
                .subscribe({
                    hideProgress()
                    _deleteSitePrepLiveData.postValue(true)
                }) { t ->
                    hideProgress()
                    _deleteSitePrepLiveData.postValue(false)
                    ResponseHelper.handleRestError(t) { dismissProgressOnError() }
                }
                .also { compositeDisposable.add(it) }
    }

    private fun dismissProgressOnError() {}
    /**
     * On failure nothing is posted to createSitePrepLiveData, so observers keep whatever value
     * they last saw and learn of the error only through ResponseHelper.
     */
    fun createSitePrep(request: CreateSitePrepRequest) {
        showProgress()
        resellerRepository.createSitePrep(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .doFinally { hideProgress() }
                .subscribe({ response: CreateSitePrepResponse? ->
                    hideProgress()
                    _createSitePrepLiveData.postValue(response)
                }) { t ->
                    hideProgress()
                    ResponseHelper.handleRestError(t) { dismissProgressOnError() }
                }
                .also { compositeDisposable.add(it) }
    }

    /**
     * Each call builds a new subject whose subscription lives in compositeDisposable. Only a
     * PositiveButtonClicked event closes the modal, and every other event is ignored.
     */
    fun dismiss(): PublishSubject<ConfirmationListener> {
        return PublishSubject.create<ConfirmationListener>().apply {
            subscribe { confirmationListener: ConfirmationListener? ->
                if (confirmationListener is ConfirmationListener.PositiveButtonClicked) {
                    confirmationListener.dismissModal.invoke()
                }
            }.also{compositeDisposable.add(it)}
        }
    }

    /**
     * The sitePrepId is a String here, while the delete, detail and survey calls take an Int.
     */
    fun editSitePreparationInfo(sitePrepId: String, editSitePrepRequest: CreateSitePrepRequest) {
        showProgress()
        resellerRepository.editSitePreparationInfo(sitePrepId, editSitePrepRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .doFinally { hideProgress() }
                .subscribe({
                    hideProgress()
                    // The request's customerContactId is passed along so the screen knows which
                    // contact was saved without parsing a response body.
                    _editSitePrepInfo.postValue(Pair(true, editSitePrepRequest.customerInfo?.customerContactId))
                }) { t ->
                    hideProgress()
                    _editSitePrepInfo.postValue(Pair(false, null))
                    ResponseHelper.handleRestError(t) { dismissProgressOnError() }
                }
                .also { compositeDisposable.add(it) }
    }

    /**
     * By default suspended contacts are filtered out, and the flag is forwarded to the repository
     * unchanged.
     */
    fun fetchCustomerContactList(organizationId: String, shouldFilterSuspended: Boolean = true) {
        showProgress()
        resellerRepository.getCustomerInfo(organizationId, shouldFilterSuspended)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .doFinally { hideProgress() }
                .subscribe({ response: CustomerInfo ->
                    hideProgress()
                    val customerContacts = response.customerContacts
                    // The whole CustomerInfo is posted before its contact list, and both are
                    // posted only on success.
                    _customerContactInfoLiveData.postValue(response)
                    _customerContactList.postValue(customerContacts)
                }) { t ->
                    hideProgress()
                    // On failure only the contact list is reset to empty.
                    // customerContactInfoLiveData keeps its previous value.
                    _customerContactList.postValue(emptyList<CustomerContact>())
                    ResponseHelper.handleRestError(t) { dismissProgressOnError() }
                }
                .also { compositeDisposable.add(it) }
    }

    /**
     * Progress starts in doOnSubscribe instead of before the call, so it begins when the
     * subscription is made.
     */
    fun fetchJobTitle() {
        resellerRepository.jobTitleList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgress() }
                .doFinally { hideProgress() }
                .subscribe({ response: LinkedHashMap<String, String>? -> _jobTitleList.postValue(response) }) { t ->
                    _jobTitleList.postValue(LinkedHashMap())
                    ResponseHelper.handleRestError(t) { dismissProgressOnError() }
                }
                .also { compositeDisposable.add(it) }
    }

    /**
     * The list is loaded first. Each successful emission also starts a separate language request,
     * then the response is grouped by mapSitePrepData on the main thread.
     */
    fun fetchSitePreparationList() {
        showProgress()
        resellerRepository.sitePreparations
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { response: SitePrepResponse ->
                    getLanguageList()
                    Observable.just(response)
                }
                .map { response: SitePrepResponse -> mapSitePrepData(response) }
                .doOnNext { showProgress() }
                .doFinally { hideProgress() }
                .subscribe({ sitePrepList -> _sitePrepListLiveData.postValue(sitePrepList) }) { t ->
                    _sitePrepListLiveData.postValue(emptyList())
                    ResponseHelper.handleRestError(t) { dismissProgressOnError() }
                }
                .also { compositeDisposable.add(it) }
    }

    /**
     * Both sources are optional. When both are given, the printer-site block runs second and
     * overwrites every field the location block set, including with null values. With neither
     * given, the result is a default CompanySiteRequest.
     */
    fun getCompanySite(companyLocation: Location? = null, printerSite: SiteItem? = null): CompanySiteRequest {
        val companySiteRequest = CompanySiteRequest()
        companyLocation?.let {
            companySiteRequest.siteId = it.siteUniqueId
            companySiteRequest.locationName = it.name
            companySiteRequest.country = it.country
            companySiteRequest.state = it.region
            companySiteRequest.city = it.locality
            companySiteRequest.address = it.adressline1
            // The location branch sets postal_code but not zip. getCompanyAddress reads only zip,
            // so a location-only request gains no postal part in the address text.
            companySiteRequest.postal_code = it.postalCode
        }
        printerSite?.let {
            companySiteRequest.siteId = it.siteId
            companySiteRequest.locationName = it.name
            companySiteRequest.country = it.country
            companySiteRequest.state = it.region
            companySiteRequest.city = it.locality
            companySiteRequest.address = it.adressline1
            companySiteRequest.postal_code = it.postalCode
            // The printer site's postalCode fills both postal_code and zip.
            companySiteRequest.zip = it.postalCode
        }
        return companySiteRequest
    }

    /**
     * Joins the non-empty parts in a fixed order (location name, address, city, state, country,
     * zip) with ", " between them. A null or empty part is skipped without leaving a stray
     * separator.
     */
    fun getCompanyAddress(companySiteRequest: CompanySiteRequest?): String {
        val companyAddressBuilder = StringBuilder()
        companySiteRequest?.let {
            if (!it.locationName.isNullOrEmpty()) {
                companyAddressBuilder.append(it.locationName)
            }
            if (!it.address.isNullOrEmpty()) {
                // Example: locationName "HQ", address null, city "Oslo" gives "HQ" and then "HQ,
                // Oslo", because the separator is added only when the builder already holds text.
                val appValue = if (companyAddressBuilder.toString() == "") it.address else ", ${it.address}"
                companyAddressBuilder.append(appValue)
            }
            if (!it.city.isNullOrEmpty()) {
                val appValue = if (companyAddressBuilder.toString() == "") it.city else ", ${it.city}"
                companyAddressBuilder.append(appValue)
            }
            if (!it.state.isNullOrEmpty()) {
                val appValue = if (companyAddressBuilder.toString() == "") it.state else ", ${it.state}"
                companyAddressBuilder.append(appValue)
            }
            if (!it.country.isNullOrEmpty()) {
                val appValue = if (companyAddressBuilder.toString() == "") it.country else ", ${it.country}"
                companyAddressBuilder.append(appValue)
            }
            if (!it.zip.isNullOrEmpty()) {
                val appValue = if (companyAddressBuilder.toString() == "") it.zip else ", ${it.zip}"
                companyAddressBuilder.append(appValue)
            }
        }
        // A null request, or one whose parts are all empty, yields "-" so the screen never shows a
        // blank address.
        return if (companyAddressBuilder.isNotBlank()) companyAddressBuilder.toString() else "-"
    }

    /**
     * Rebuilds the customer view of an existing preparation. A null sitePreparation returns a
     * default CustomerInfo with none of these fields set.
     */
    fun getCustomerInfo(sitePreparation: SitePreparation?): CustomerInfo {
        return CustomerInfo().apply {
            sitePreparation?.let { preparation ->
                companyName = preparation.companyInfo?.companyName
                companyPhone = preparation.companyInfo?.phone
                companyEmail = preparation.companyInfo?.email
                // The location id comes from companyLocationId on the preparation itself, while
                // the other address fields come from companyInfo.
                val siteState = Location().apply {
                    siteUniqueId = preparation.companyLocationId
                    name = preparation.companyInfo?.siteName
                    adressline1 = preparation.companyInfo?.address
                    locality = preparation.companyInfo?.city
                    region = preparation.companyInfo?.state
                    country = preparation.companyInfo?.country
                    postalCode = preparation.companyInfo?.zip
                }
                location = siteState
                val customerInfo = CustomerContact().apply {
                    firstName = preparation.customerInfo?.firstName
                    lastName = preparation.customerInfo?.lastName
                    email = preparation.customerInfo?.email
                    phone = preparation.customerInfo?.telephone
                    // jobTitles is replaced only when the preparation carries job titles.
                    // Otherwise it keeps CustomerContact's default.
                    preparation.customerInfo?.jobTitle?.let {
                        jobTitles = it.toMutableList()
                    }
                }
                // The result always holds exactly one contact, even when every customerInfo field
                // was null.
                customerInfo.let { customerContacts = arrayListOf(it) }
            }
        }
    }

    /**
     * Returns the keys in the same order that getJobTitleList returns the names, so index i in
     * both lists refers to the same job title. A null contact or null jobTitles gives an empty
     * list.
     */
    fun getJobKeyList(customerInfo: CustomerContact?): ArrayList<String> {
        val jobKeyList = arrayListOf<String>()
        customerInfo?.jobTitles?.forEach {
            jobKeyList.add(it.key)
        }
        return jobKeyList
    }

    /**
     * This is the name counterpart of getJobKeyList, iterated in the same order. A null contact or
     * null jobTitles gives an empty list.
     */
    fun getJobTitleList(customerInfo: CustomerContact?): ArrayList<String> {
        val jobTitleList = arrayListOf<String>()
        customerInfo?.jobTitles?.forEach {
            jobTitleList.add(it.name)
        }
        return jobTitleList
    }

    /**
     * Public, and also called from inside fetchSitePreparationList. Failure posts an empty list
     * rather than leaving the old languages in place.
     */
    fun getLanguageList() {
        showProgress()
        resellerRepository.sitePrepLanguages
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .doFinally { hideProgress() }
                .subscribe({ response: SitePrepLanguagesResponse ->
                    hideProgress()
                    _languageListLiveData.postValue(response.languages)
                }) { t ->
                    hideProgress()
                    _languageListLiveData.postValue(emptyList())
                    ResponseHelper.handleRestError(t) { dismissProgressOnError() }
                }
                .also { compositeDisposable.add(it) }
    }

    /**
     * On failure nothing is posted, so printerSuggestionLiveData keeps its previous value.
     */
    fun getPrinterToPair(sitePrepId: String, orgId: String) {
        showProgress()
        resellerRepository.getPrinterToPair(sitePrepId, orgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .doFinally { hideProgress() }
                .subscribe({ response: PrinterSuggestionResponse? ->
                    hideProgress()
                    _printerSuggestionLiveData.postValue(response)
                }) { t ->
                    hideProgress()
                    ResponseHelper.handleRestError(t) { dismissProgressOnError() }
                }
                .also { compositeDisposable.add(it) }
    }

    /**
     * Success may post null if the repository emits it. Failure posts a default-constructed
     * SitePreparation instead of null.
     */
    fun getSitePrepDetail(sitePrepId: Int?) {
        showProgress()
        resellerRepository.getSitePrepDetail(sitePrepId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .doFinally { hideProgress() }
                .subscribe({ response: SitePreparation? ->
                    hideProgress()
                    _sitePreparationDetail.postValue(response)
                }) { t ->
                    hideProgress()
                    _sitePreparationDetail.postValue(SitePreparation())
                    ResponseHelper.handleRestError(t) { dismissProgressOnError() }
                }
                .also { compositeDisposable.add(it) }
    }

    /**
     * Progress is hidden three times, in doOnNext, in the success branch and in doFinally. On
     * failure an empty ArrayList is posted, never null.
     */
    fun getSunspotModels() {
        resellerRepository.sunspotModels
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgress() }
                .doFinally { hideProgress() }
                .doOnNext { hideProgress() }
                .subscribe({ response: SunspotModelsResponse ->
                    hideProgress()
                    _sunspotModelsList.postValue(response.sunspotModels)
                }) { t ->
                    hideProgress()
                    _sunspotModelsList.postValue(ArrayList())
                    ResponseHelper.handleRestError(t) { dismissProgressOnError() }
                }
                .also { compositeDisposable.add(it) }
    }

    /**
     * Converts an existing preparation plus its CustomerInfo into the add-customer-and-printer
     * request. Both language and languageCode take the preparation's langauge value, and
     * newCustomer is not read.
     */
    fun mapSitePrepList(
            sitePreparation: SitePreparation?,
            customerInfo: CustomerInfo?,
            newCustomer: Boolean
    ): AddCustomerPrinterRequest {
        // Only the first contact is used. A null or empty contact list makes customer null, so
        // name, email and phone become null and both job lists are empty.
        val customer = customerInfo?.customerContacts?.firstOrNull()
        val companyEmail = customerInfo?.companyEmail
        val companyPhone = customerInfo?.companyPhone

        // The location's postal code is copied into both postal_code and zip. defaultSite falls
        // back to false when the location or its flag is null.
        val companySiteRequest = CompanySiteRequest(
                siteId = customerInfo?.location?.siteUniqueId,
                locationName = customerInfo?.location?.name,
                country = customerInfo?.location?.country,
                state = customerInfo?.location?.region,
                address = customerInfo?.location?.adressline1,
                city = customerInfo?.location?.locality,
                postal_code = customerInfo?.location?.postalCode,
                zip = customerInfo?.location?.postalCode,
                defaultSite = customerInfo?.location?.isCustomerDefaultSite ?: false,
                phone = customerInfo?.location?.phone
        )

        // sameEmail and samePhone use plain equality, so two nulls count
        // as a match. isExistingCustomer is true only when isNewCustomer is explicitly false, and
        // a null flag or null preparation gives false. With a null preparation or id,
        // sitePrepId becomes the text "null", because toString is called on a
        // nullable Int.
        return AddCustomerPrinterRequest(
                companyName = customerInfo?.companyName,
                companyEmail = companyEmail,
                companyPhone = companyPhone,
                companySite = companySiteRequest,
                jobTitlesList = getJobTitleList(customer),
                jobTitlesKeys = getJobKeyList(customer),
                lastName = customer?.lastName,
                firstName = customer?.firstName,
                email = customer?.email,
                sameEmail = companyEmail == customer?.email,
                samePhone = companyPhone == customer?.phone,
                phone = customer?.phone,
                printers = getPrinterList(sitePreparation, customerInfo),
                siteId = sitePreparation?.siteId ?: "",
                language = sitePreparation?.langauge ?: "",
                languageCode = sitePreparation?.langauge ?: "",
                customerId = sitePreparation?.customerId ?: "",
                isPrintCutSolution = sitePreparation?.printcutSolution,
                sitePrepId = sitePreparation?.sitePrepId.toString(),
                customerContactId = customer?.customerContactId ?: "",
                isExistingCustomer = sitePreparation?.isNewCustomer == false
        )
    }

    /**
     * Stores a new subject in deleteClickSubject and returns it. A positive click deletes the
     * captured sitePrepId and then closes the modal, and other events do nothing.
     */
    fun onDeleteClicked(sitePrepId: Int?): PublishSubject<ConfirmationListener>? {
        deleteClickSubject = PublishSubject.create()
        deleteClickSubject?.also { subject ->
            subject.subscribe { confirmationListener: ConfirmationListener? ->
                if (confirmationListener is ConfirmationListener.PositiveButtonClicked) {
                    // The delete starts before the modal is closed. Its result arrives later
                    // through deleteSitePrepLiveData.
                    deleteSitePreparation(sitePrepId)
                    confirmationListener.dismissModal.invoke()
                }
            }.also{compositeDisposable.add(it)}
        }
        return deleteClickSubject
    }

    /**
     * Uses the synchronous setter, so it must be called on the main thread, as LiveData's setValue
     * requires.
     */
    fun prefillCustomerSitePrepInfo(data: AddCustomerPrinterRequest) {
        customerInfoLiveData.value = data
    }

    /**
     * Unlike most calls here, a failure posts a default-constructed SitePrepSurveyResponse so the
     * observer always receives a value.
     */
    fun sitePrepSurveyDetail(sitePrepId: Int) {
        resellerRepository.sitePreparationSurvey(sitePrepId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgress() }
                .doFinally { hideProgress() }
                .subscribe({ response: SitePrepSurveyResponse? ->
                    _sitePrepSurvey.postValue(
                            response
                    )
                }) { t ->
                    _sitePrepSurvey.postValue(SitePrepSurveyResponse())
                    ResponseHelper.handleRestError(t) { dismissProgressOnError() }
                }
                .also { compositeDisposable.add(it) }
    }

    /**
     * Success posts true and failure posts false, and the response body is not read.
     */
    fun sitePreparationPairToPrinter(sitePrepId: String, deviceId: String) {
        showProgress()
        resellerRepository.sitePreparationPairToPrinter(sitePrepId, deviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({
                hideProgress()
                _pairToPrinterLiveData.postValue(true)
            }) { t ->
                hideProgress()
                _pairToPrinterLiveData.postValue(false)
                ResponseHelper.handleRestError(t) { dismissProgressOnError() }
            }
            .also { compositeDisposable.add(it) }
    }

    /**
     * Despite the name, the repository call is submitSitePrepSurvey. Success posts true and
     * failure posts false on signature.
     */
    fun submitSignature(sitePrepId: Int?, signature: SitePrepSignatureRequest?) {
        showProgress()
        resellerRepository.submitSitePrepSurvey(sitePrepId, signature)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({
                hideProgress()
                _signature.postValue(true)
            }) { t ->
                hideProgress()
                _signature.postValue(false)
                ResponseHelper.handleRestError(t) { dismissProgressOnError() }
            }.also { compositeDisposable.add(it) }
    }

    /**
     * subscribeOn sits after observeOn here. In RxJava its position does not matter for where the
     * upstream request runs, so the call still runs on io and delivers on the main thread.
     */
    fun updateCaseCustomer(caseId: Int, customerContactId: String) {
        showProgress()
        resellerRepository.updateCaseContact(caseId, customerContactId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .subscribeOn(Schedulers.io())
                .doFinally { hideProgress() }
                .subscribe({
                    hideProgress()
                    hideProgress()
                    _caseCustomerUpdateLiveData.postValue(true)
                }) { t ->
                    hideProgress()
                    _caseCustomerUpdateLiveData.postValue(false)
                    ResponseHelper.handleRestError(t) { dismissProgressOnError() }
                }.also {
                    compositeDisposable.add(it)
                }
    }

    /**
     * Posts true or false only, and the response body is not read.
     */
    fun updateCheckListFilledInfo(sitePrepId: Int, updateRequest: UpdatedCheckListRequest?) {
        showProgress()
        resellerRepository.updateCheckListFilledInfo(sitePrepId, updateRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .doFinally { hideProgress() }
                .subscribe({
                    hideProgress()
                    _updateCheckListFilledLiveData.postValue(true)
                }) { t ->
                    hideProgress()
                    _updateCheckListFilledLiveData.postValue(false)
                    ResponseHelper.handleRestError(t) { dismissProgressOnError() }
                }
                .also { compositeDisposable.add(it) }
    }

    /**
     * isNewCustomer defaults to true and is passed to the repository. On failure nothing is
     * posted, so companyInfoLiveData keeps its previous value.
     */
    fun updateCompanyInfo(id: String, request: CompanyUpdateRequest, isNewCustomer: Boolean = true) {
        showProgress()
        resellerRepository.updateCompanyInfo(id, request, isNewCustomer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .doFinally { hideProgress() }
                .subscribe({ response: CompanyUpdateResponse? ->
                    hideProgress()
                    _companyInfoLiveData.postValue(response)
                }) { t ->
                    hideProgress()
                    ResponseHelper.handleRestError(t) { dismissProgressOnError() }
                }
            .also {
                compositeDisposable.add(it)
            }
    }

    /**
     * Both arguments may be null and are forwarded as they are. Failure posts an empty
     * UpdateCustomerContactResponse rather than null.
     */
    fun updateExistingCustomerContact(sitePrepId: Int?, request: UpdateCustomerContactRequest?) {
        showProgress()
        resellerRepository.updateExistingCustomerContact(sitePrepId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .doFinally { hideProgress() }
                .subscribe({ response: UpdateCustomerContactResponse? ->
                    hideProgress()
                    _updateExistingCustomerContact.postValue(response)
                }) { t ->
                    hideProgress()
                    _updateExistingCustomerContact.postValue(UpdateCustomerContactResponse())
                    ResponseHelper.handleRestError(t) { dismissProgressOnError() }
                }
            .also {
                compositeDisposable.add(it)
            }
    }

    /**
     * Uses the survey-package CustomerInfo, not the customer-package class imported at the top.
     * Failure posts an empty instance of that type.
     */
    fun updateOperatorInfo(
            sitePrepId: Int,
            customerInfo: com.ralbevex.reseller.data.model.siteprep.survey.CustomerInfo?
    ) {
        showProgress()
        resellerRepository.updateOperatorsInformation(sitePrepId, customerInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .doFinally { hideProgress() }
                .subscribe({ response: com.ralbevex.reseller.data.model.siteprep.survey.CustomerInfo? ->
                    hideProgress()
                    _updateOperators.postValue(response)
                }) { t ->
                    hideProgress()
                    _updateOperators.postValue(
                            com.ralbevex.reseller.data.model.siteprep.survey.CustomerInfo()
                    )
                    ResponseHelper.handleRestError(t) { dismissProgressOnError() }
                }
            .also {
                compositeDisposable.add(it)
            }
    }

    /**
     * Progress starts on subscription. Failure posts an empty ServiceEngineerResponse, while
     * success may post null.
     */
    fun updateServiceEngineer(sitePrepId: Int?, request: UpdateServiceEngineerRequest?) {
        resellerRepository.updateServiceEngineer(sitePrepId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgress() }
                .doFinally { hideProgress() }
                .subscribe({ response: ServiceEngineerResponse? ->
                    hideProgress()
                    _updateServiceEngineer.postValue(response)
                }) { t ->
                    hideProgress()
                    _updateServiceEngineer.postValue(ServiceEngineerResponse())
                    ResponseHelper.handleRestError(t) { dismissProgressOnError() }
                }
        .also {
                compositeDisposable.add(it)
            }
    }

    /**
     * Uses the synchronous setter, so it must be called on the main thread.
     */
    fun updateSitePrepInfo(model: SitePrepInfoModel) {
        sitePrepInfoLiveData.value = model
    }

    /**
     * The sent checklist comes back as the response's sectionInformation and is posted as the
     * updated survey section.
     */
    fun updateSitePrepSurveyDetail(sitePrepId: Int?, checklist: Checklist?) {
        resellerRepository.updateCheckList(sitePrepId, checklist)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgress() }
                .doFinally { hideProgress() }
                .subscribe({ response: SectionInformationResponse ->
                    hideProgress()
                    // If sectionInformation is null, the !! throws inside the success branch.
                    // RxJava 2's lambda observer passes that to the error branch, which posts an
                    // empty Checklist.
                    _updateSitePrepSurvey.postValue(response.sectionInformation!!)
                }) { t ->
                    hideProgress()
                    _updateSitePrepSurvey.postValue(Checklist())
                    ResponseHelper.handleRestError(t) { dismissProgressOnError() }
                }
                .also { compositeDisposable.add(it) }
    }

    /**
     * The id, content type and file are forwarded to the repository without checks. Failure posts
     * an empty SitePrepReportResponse.
     */
    fun uploadSitePrepReport(sitePrepId: Int?, contentType: String?, file: File?) {
        showProgress()
        resellerRepository.uploadSitePrepReport(sitePrepId, contentType, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .doFinally { hideProgress() }
                .subscribe({ response: SitePrepReportResponse? ->
                    hideProgress()
                    _sitePrepReport.postValue(response)
                }) { t ->
                    hideProgress()
                    _sitePrepReport.postValue(SitePrepReportResponse())
                    ResponseHelper.handleRestError(t) { dismissProgressOnError() }
                }
                .also { compositeDisposable.add(it) }
    }

    /**
     * These getters expose the backing fields as read-only LiveData, so screens observe results
     * without being able to post them.
     */
    val caseCustomerUpdateLiveData: LiveData<Boolean>
        get() = _caseCustomerUpdateLiveData
    val companyInfoLiveData: LiveData<CompanyUpdateResponse>
        get() = _companyInfoLiveData
    val createSitePrepLiveData: LiveData<CreateSitePrepResponse>
        get() = _createSitePrepLiveData
    val customerContactInfoLiveData: LiveData<CustomerInfo?>
        get() = _customerContactInfoLiveData
    val customerContactList: LiveData<List<CustomerContact?>>
        get() = _customerContactList

    val deleteSitePrepLiveData: LiveData<Boolean>
        get() = _deleteSitePrepLiveData
    val editSitePrepInfo: LiveData<Pair<Boolean, String?>?>
        get() = _editSitePrepInfo
    val jobTitleList: LiveData<LinkedHashMap<String, String>>
        get() = _jobTitleList
    val languageListLiveData: LiveData<List<Language?>>
        get() = _languageListLiveData
    val pairToPrinterLiveData: LiveData<Boolean>
        get() = _pairToPrinterLiveData
    val printerSuggestionLiveData: LiveData<PrinterSuggestionResponse?>
        get() = _printerSuggestionLiveData
    val signature: LiveData<Boolean>
        get() = _signature
    val sitePrepListLiveData: LiveData<List<SitePreparationType>>
        get() = _sitePrepListLiveData
    val sitePrepReport: LiveData<SitePrepReportResponse>
        get() = _sitePrepReport
    val sitePrepSurvey: LiveData<SitePrepSurveyResponse>
        get() = _sitePrepSurvey
    val sitePreparationDetail: LiveData<SitePreparation?>
        get() = _sitePreparationDetail
    val sunspotModelsList: LiveData<List<String?>?>
        get() = _sunspotModelsList
    val updateCheckListFilledLiveData: LiveData<Boolean>
        get() = _updateCheckListFilledLiveData
    val updateExistingCustomerContact: LiveData<UpdateCustomerContactResponse>
        get() = _updateExistingCustomerContact
    val updateOperators: LiveData<com.ralbevex.reseller.data.model.siteprep.survey.CustomerInfo?>
        get() = _updateOperators
    val updateServiceEngineer: LiveData<ServiceEngineerResponse?>
        get() = _updateServiceEngineer
    val updateSitePrepSurvey: LiveData<Checklist>
        get() = _updateSitePrepSurvey

    /**
     * Gives the step index of a preparation: "informed" is 1, "verifying" is 2, "ready" is 3. Any
     * other status, a null status or a null preparation gives 0. The comparison is exact and
     * case-sensitive.
     */
    fun getSitePrepState(sitePreparation: SitePreparation?): Int {
        sitePreparation.let {
            return when (it?.status) {
                "informed" -> 1
                "verifying" -> 2
                "ready" -> 3
                else -> 0
            }
        }
    }

    /**
     * READY maps to the completed label, and INFORMED and VERIFYING map to the pending label. Any
     * other status maps to "", as does a missing string resource.
     */
    private fun mapSitePrepHeader(sitePrepStatus: String?): String {
        return when (sitePrepStatus) {
            SitePreparation.SitePreparationStatus.READY.value ->  (resourceDataSource.getString(R.string.completed)?: "")
            SitePreparation.SitePreparationStatus.INFORMED.value,
            SitePreparation.SitePreparationStatus.VERIFYING.value -> resourceDataSource.getString(R.string.pending) ?: ""
            else -> ""
        }
    }

    /**
     * Also writes the header label onto each matching preparation as a side effect, and the match
     * ignores case.
     */
    private fun getItemListOfStatus(
            sitePreparations: List<SitePreparation>,
            headerStatus: String
    ): ArrayList<SitePreparation> {
        val itemList = arrayListOf<SitePreparation>()
        sitePreparations.forEach { preparation ->
            if (mapSitePrepHeader(preparation.status).equals(headerStatus, true)) {
                preparation.sitePrepHeaderLabel = headerStatus
                itemList.add(preparation)
            }
        }
        return itemList
    }

    /**
     * Produces a flat list of headers and items. Example: statuses ready, informed and an unknown
     * one give [pending header, informed item, completed header, ready item], and the unknown item
     * is dropped.
     */
    private fun mapSitePrepData(sitePrepResponse: SitePrepResponse): List<SitePreparationType> {
        val sitePrepList = arrayListOf<SitePreparationType>()
        // The order of this list fixes the display order: pending first, then completed.
        val headers = listOf(resourceDataSource.getString(R.string.pending)?: "", resourceDataSource.getString(R.string.completed)?: "")

        headers.forEach { status ->
            getItemListOfStatus(sitePrepResponse.sitePreparations, status).apply {
                // A header is added only when its group has items, so an empty group shows no
                // header.
                if (isNotEmpty()) {
                    sitePrepList.add(SitePreparationHeader(status))
                    sitePrepList.addAll(this)
                }
            }
        }

        return sitePrepList
    }

    /**
     * Always returns a one-element list. sameAsCompanyLocation is true when the printer site id
     * equals the customer's location id, including when both are null. Missing site fields become
     * empty strings. The unique id follows the same toString rule as in mapSitePrepList.
     */
    private fun getPrinterList(sitePreparation: SitePreparation?, customerInfo: CustomerInfo?): ArrayList<PrinterRequest?> {
        // The model, serialNumber and modelName are copied as they are and may be null. Only the
        // SiteItem fields are defaulted to empty strings.
        return arrayListOf(
                PrinterRequest(
                        model = sitePreparation?.model,
                        serialNumber = sitePreparation?.serialNumber,
                        modelName = sitePreparation?.modelName,
                        sameAsCompanyLocation = (sitePreparation?.siteId == customerInfo?.location?.siteUniqueId),
                        sitePrepId = sitePreparation?.sitePrepId.toString(),
                        siteItem = SiteItem(
                                siteId = sitePreparation?.siteId ?: "",
                                name = sitePreparation?.siteName ?: "",
                                adressline1= sitePreparation?.siteAddress ?: "",
                                region = sitePreparation?.siteRegion?: "",
                                country = sitePreparation?.siteCountry ?: "",
                                locality = sitePreparation?.siteLocality ?: "",
                                postalCode = sitePreparation?.sitePostalCode ?: ""
                        )
                )
        )
    }
}
