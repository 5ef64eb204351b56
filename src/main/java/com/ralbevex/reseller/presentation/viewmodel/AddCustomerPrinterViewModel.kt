/*
 * Backs a screen flow that registers a customer's printer or device: it offers place suggestions
 * and turns a chosen place into an Address, validates addresses, reads product and serial numbers
 * from a scanned code, checks them against the server, loads reference lists (countries, job
 * titles and several model lists) and creates or updates contacts, sites and registrations. Each
 * request is an RxJava chain on the io scheduler, observed on the main thread and added to
 * compositeDisposable, bracketed by showProgress and hideProgress. Results are published with
 * postValue on a MutableLiveData that a read-only LiveData getter exposes. Most failures post an
 * empty default object and pass the throwable to ResponseHelper.handleRestError, which reports
 * through setNetworkError. Address validation and place details run through two long-lived
 * subjects, so initValidateAddressSubject and initPlaceDetailSubject must run before
 * validateAddress or getPlaceDetail push into them.
 */
package com.ralbevex.reseller.presentation.viewmodel

import android.location.Address
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralbevex.reseller.R
import com.ralbevex.reseller.application.Constants
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.ErrorState
import com.ralbevex.reseller.data.model.customer.AddCustomerPrinterResponse
import com.ralbevex.reseller.data.model.customer.AddDeviceResponse
import com.ralbevex.reseller.data.model.customer.AllSitesResponse
import com.ralbevex.reseller.data.model.customer.CustomerContact
import com.ralbevex.reseller.data.model.customer.CustomerInfo
import com.ralbevex.reseller.data.model.customer.DeviceState
import com.ralbevex.reseller.data.model.customer.SiteItem
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.customer.request.AddDeviceRequest
import com.ralbevex.reseller.data.model.customer.request.AddPspSiteRequest
import com.ralbevex.reseller.data.model.customer.request.CheckEoiRequest
import com.ralbevex.reseller.data.model.customer.request.CustomerContactRequest
import com.ralbevex.reseller.data.model.customer.request.EoiPrinterItem
import com.ralbevex.reseller.data.model.customer.request.PrinterRequest
import com.ralbevex.reseller.data.model.filter.DefineCoverageResponse
import com.ralbevex.reseller.data.model.filter.DeviceType
import com.ralbevex.reseller.data.model.googlelocation.PlaceDetailResponse
import com.ralbevex.reseller.data.model.googlelocation.PlaceInfo
import com.ralbevex.reseller.data.model.siteprep.CreateCustomerContactResponse
import com.ralbevex.reseller.data.model.siteprep.PrintcutModel
import com.ralbevex.reseller.network.ErrorHandlerTransformer
import com.ralbevex.reseller.network.PlaceAutoSuggestionSource
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.network.ResponseHelper
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.ConfirmationListener
import com.ralbevex.reseller.utils.AppUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.net.URL
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * The repository serves every REST call, the preference manager is read only to tell whether the
 * staging stack is selected, the place source supplies autocomplete results and the resource
 * source supplies the format string for sunspot model labels.
 */
class AddCustomerPrinterViewModel(
    private val resellerRepository: ResellerRepository,
    private val sharedPreferenceManager: SharedPreferenceManager,
    val placeAutoSuggestionSource: PlaceAutoSuggestionSource,
    private val resourceDataSource: ResourceDataSource
) : BaseViewModel() {
    /**
     * These three keys drive getPrinterInfoFromScannedResult: "&" splits the URL query into
     * parameters, and the "pn" and "sn" parameter names hold the product and serial numbers.
     */
    private val AND_SEPARATOR = "&"
    private val PRODUCT_KEY_SEPARATOR = "pn"
    private val SERIAL_KEY_SEPARATOR = "sn"

    /**
     * Both subjects are PublishSubjects, which do not replay, so any value pushed before its init
     * method has subscribed is dropped and never gets a result.
     */
    private val mValidateAddressSubject: Subject<String> = PublishSubject.create()
    private val mPlaceDetailSubject: Subject<String> = PublishSubject.create()
    /**
     * Keeps the latest suggestion subscription so the next placeList call can dispose it; the same
     * subscription is also held in compositeDisposable.
     */
    private var placeListDisposable: Disposable? = null

    /**
     * Each state below pairs a backing MutableLiveData with a read-only getter; values arrive
     * through postValue, so they can be posted from any thread, and if several are posted before
     * the main thread runs, observers receive only the last one.
     */
    private var _placeSuggestions: MutableLiveData<List<PlaceInfo>> = MutableLiveData()
    val placeSuggestions: LiveData<List<PlaceInfo>> get() = _placeSuggestions

    private var _address: MutableLiveData<Address> = MutableLiveData()
    val address: LiveData<Address> get() = _address

    /**
     * Unlike the private backing fields, this one and several others below are public vars, so
     * outside code can also set or replace them.
     */
    var _countries: MutableLiveData<LinkedHashMap<String, String>> = MutableLiveData()
    val countries: LiveData<LinkedHashMap<String, String>> get() = _countries

    var _isValidAddress: MutableLiveData<Boolean> = MutableLiveData()
    val isValidAddress: LiveData<Boolean> get() = _isValidAddress

    var _jobTitleList: MutableLiveData<LinkedHashMap<String, String>> = MutableLiveData()
    val jobTitleList: LiveData<LinkedHashMap<String, String>> get() = _jobTitleList

    var _filterData: MutableLiveData<DefineCoverageResponse> = MutableLiveData()
    val filterData: LiveData<DefineCoverageResponse> get() = _filterData

    /**
     * Receives the outcome of isValidDevice, and also DeviceInvalid from onQrCodeScanned when a
     * scan lacks a model or serial number.
     */
    var _isValidDevice: MutableLiveData<DeviceState> = MutableLiveData()
    val isValidDevice: LiveData<DeviceState> get() = _isValidDevice

    /**
     * Set by getPrinterModel to the caller's own request with modelName filled in, or to an empty
     * PrinterRequest when the model lookup fails.
     */
    var _printerRequest: MutableLiveData<PrinterRequest> = MutableLiveData()
    val printerRequest: LiveData<PrinterRequest> get() = _printerRequest

    /**
     * Receives a scanned request only after onQrCodeScanned has confirmed it has both a model and
     * a serial number.
     */
    var _checkDeviceValidation: MutableLiveData<PrinterRequest> = MutableLiveData()
    val checkDeviceValidation: LiveData<PrinterRequest> get() = _checkDeviceValidation

    /**
     * Set by addPspSite with the server's site list, or an empty AllSitesResponse on failure.
     */
    var _allSites: MutableLiveData<AllSitesResponse> = MutableLiveData()
    val allSites: LiveData<AllSitesResponse> get() = _allSites

    private var _updateSiteItem: MutableLiveData<SiteItem> = MutableLiveData()
    val updateSiteItem: LiveData<SiteItem> get() = _updateSiteItem

    /**
     * Set by addPspRegistration with the server response, or an empty AddCustomerPrinterResponse
     * on failure.
     */
    private var _addCustomerPrinterResponse: MutableLiveData<AddCustomerPrinterResponse> = MutableLiveData()
    val addCustomerPrinterResponse: LiveData<AddCustomerPrinterResponse> get() = _addCustomerPrinterResponse

    /**
     * Set by getDefaultCustomerSite, with an empty SiteItem on failure.
     */
    var _defaultCustomerSite: MutableLiveData<SiteItem> = MutableLiveData()
    val defaultCustomerSite: LiveData<SiteItem> get() = _defaultCustomerSite

    private var _addDeviceResponse: MutableLiveData<AddDeviceResponse> = MutableLiveData()
    val addDeviceResponse: LiveData<AddDeviceResponse> get() = _addDeviceResponse

    /**
     * Set by createCustomerContact only on success; a failure leaves the previous value in place.
     */
    var _customerInfoLiveData: MutableLiveData<CreateCustomerContactResponse> = MutableLiveData()
    val customerInfoLiveData: LiveData<CreateCustomerContactResponse> get() = _customerInfoLiveData

    /**
     * Set by updateCustomerContact only on success.
     */
    private var _customerContactUpdateLiveData: MutableLiveData<CustomerContact> = MutableLiveData()
    val customerContactUpdateLiveData: LiveData<CustomerContact> get() = _customerContactUpdateLiveData

    /**
     * Set by createAndFetchCustomerContact with the refreshed customer info, not with the created
     * contact.
     */
    private var _customerContactUpdatedListLiveData: MutableLiveData<CustomerInfo> = MutableLiveData()
    val customerContactUpdatedListLiveData: LiveData<CustomerInfo> get() = _customerContactUpdatedListLiveData

    /**
     * Posted true only when the scan confirmation opened through startScan reports a positive
     * click.
     */
    private var _barcodeScanLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val barcodeScanLiveData: LiveData<Boolean> get() = _barcodeScanLiveData

    private var _sunspotModelsList: MutableLiveData<List<String>> = MutableLiveData()
    val sunspotModelsList: LiveData<List<String>> get() = _sunspotModelsList

    private var _printcutModelsList: MutableLiveData<List<PrintcutModel>> = MutableLiveData()
    val printcutModelsList: LiveData<List<PrintcutModel>> get() = _printcutModelsList

    fun placeList(searchText: String?) {
        // A new call cancels the previous one, and the request starts only after a quiet period,
        // so keystrokes from separate calls are merged.
        placeListDisposable?.dispose()
        // Success posts the suggestions; any error posts an empty list so the view clears old
        // suggestions, and logs only the text "failure", not the throwable.
        compositeDisposable.add(placeAutoSuggestionSource.getAutoSuggestion(searchText)
            .delaySubscription(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                _placeSuggestions.postValue(response)
            }, { err ->
                _placeSuggestions.postValue(ArrayList())
                Timber.e("failure")
            }).also { placeListDisposable = it })
    }

    /**
     * The place id is only pushed into the subject; the Address arrives later on address, through
     * the pipeline built by initPlaceDetailSubject.
     */
    fun getPlaceDetail(placeId: String) {
        mPlaceDetailSubject.onNext(placeId)
    }

    // Reads the product ("pn") and serial ("sn") numbers from the query of a scanned URL.
    fun getPrinterInfoFromScannedResult(text: String?): PrinterRequest? {
        // Null or empty text returns null without parsing.
        if (!TextUtils.isEmpty(text)) {
            try {
                // The URL constructor throws on text that is not a well-formed URL, and a URL
                // without a query gives a null query, which the !! turns into an exception; both
                // are caught below, so the method returns null.
                val splitQuery = URL(text).query
                val splitList: List<String> = splitQuery?.split(AND_SEPARATOR)!!
                // For the query "pn=AB1&sn=987", the split gives ["pn=AB1", "sn=987"] and the map
                // becomes {pn=AB1, sn=987}, so the model is AB1 and the serial is 987.
                val stringParamsMap = getHashMapForSplitString(splitList.toTypedArray())

                // A missing key yields null, and a request is still returned; a query with one
                // parameter gives an empty map, so both fields are null.
                val productName = stringParamsMap.get(PRODUCT_KEY_SEPARATOR)
                val serialNumber = stringParamsMap.get(SERIAL_KEY_SEPARATOR)

                val printerRequest: PrinterRequest =
                    PrinterRequest()
                printerRequest.model = productName
                printerRequest.serialNumber = serialNumber
                return printerRequest
            } catch (ex: Exception) {
                // Any failure while parsing is printed, and the method falls through to return
                // null.
                ex.printStackTrace()
            }
        }
        return null
    }

    // Splits "key=value" pairs into a map; fewer than two pairs give an empty map.
    private fun getHashMapForSplitString(array: Array<String>): Map<String, String> {
        // A later pair with the same key overwrites an earlier one.
        var map: HashMap<String, String> = hashMapOf()
        if (array.size > 1) {
            map = hashMapOf()
            array.forEach {
                // A value containing "=" keeps only the text before its second "=", so "sn=a=b"
                // maps sn to "a"; a pair with no "=" makes keyValuePair[1] throw, and the caller's
                // catch turns that into a null result.
                val keyValuePair = it.split("=")
                keyValuePair[0]?.let { key -> map.put(key, keyValuePair[1]) }
            }
        }
        return map
    }

    /**
     * Loads the mobile model catalogue only to find the display name for printerRequest.model,
     * matched without regard to case, and writes it into modelName on the same object the caller
     * passed in. Because the break leaves only the inner loop, a match in a later device type
     * overwrites an earlier one, so the last match wins. On success the same request is posted
     * whether or not a name was found; on error a new empty PrinterRequest is posted.
     */
    fun getPrinterModel(printerRequest: PrinterRequest?) {
        showProgress()
        compositeDisposable.add(
            resellerRepository.getMobileModels()
                .compose(ErrorHandlerTransformer(handleError()))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    showProgress()
                }
                .subscribeOn(Schedulers.io())
                .map { filterData ->
                    // Resolves the display name of the requested model.
                    for (deviceType in filterData.deviceTypesList) {
                        for (category in deviceType.values) {
                            if (printerRequest?.model.equals(category.value, true)) {
                                printerRequest?.modelName = category.name
                                break
                            }
                        }
                    }
                    filterData
                }
                .doOnComplete {
                    hideProgress()
                }
                .doOnNext {
                    hideProgress()
                }
                .subscribe({
                    hideProgress()
                    _printerRequest.postValue(printerRequest!!)
                }, { throwable ->
                    hideProgress()
                    _printerRequest.postValue(PrinterRequest())
                    ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
                }))
    }

    /**
     * On success posts the server's country map; on failure posts an empty LinkedHashMap and
     * reports the network error.
     */
    fun fetchCountries() {
        compositeDisposable.add(resellerRepository
            .getCountries()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doOnComplete { hideProgress() }
            .doOnNext { hideProgress() }
            .subscribe({ countries ->
                hideProgress()
                _countries.postValue(countries)
            }, { error ->
                hideProgress()
                _countries.postValue(LinkedHashMap())
                ResponseHelper.handleRestError(error) { setNetworkError(it) }
            }))
    }

    /**
     * Builds the request locally from the name, email and phone of the printer request plus the
     * given keys; no network call is made.
     */
    fun createCustomerContactRequest(
        keyList: ArrayList<String>,
        addCustomerPrinterRequest: AddCustomerPrinterRequest
    ): CustomerContactRequest {

        return CustomerContactRequest(
            addCustomerPrinterRequest.firstName,
            addCustomerPrinterRequest.lastName,
            addCustomerPrinterRequest.email, addCustomerPrinterRequest.phone,
            keyList
        )
    }

    /**
     * On the staging stack the address is reported valid at once with no lookup; otherwise it goes
     * through the validation subject, and a null address throws here before reaching it.
     */
    fun validateAddress(address: String?) {
        if (iStagingStack()) {
            _isValidAddress.postValue(true)
        } else {
            mValidateAddressSubject.onNext(address!!)
        }
    }

    /**
     * Loads the model catalogue and prunes each device type's values in place before posting.
     * Laundry keeps only SPG-supported models. Vendo keeps cutter, printer-and-cutter or printer
     * models for the exact, case-sensitive model strings "cutter", "printer_and_cutter" and
     * "printer"; any other or null model leaves the vendo lists unpruned. When both flags are set,
     * the laundry filter runs first and the vendo filter then narrows its result. A failure posts
     * an empty DefineCoverageResponse.
     */
    fun deviceTypeList(isLaundry: Boolean, isVendo: Boolean = false, model: String? = null) {
        showProgress()
        compositeDisposable.add(
            resellerRepository.getMobileModels().compose(
                ErrorHandlerTransformer(
                    handleError()
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    showProgress()
                }
                .subscribeOn(Schedulers.io())
                .map { defineList ->
                    if (isLaundry) {
                        defineList.deviceTypesList.forEach { deviceType ->
                            val filtered = deviceType.values.filter { it.isSpgSupported }
                            deviceType.values.clear()
                            deviceType.values.addAll(filtered)
                        }
                    }
                    if (isVendo) {
                        if (model.equals("cutter", false)) {
                            defineList.deviceTypesList.forEach { deviceType ->
                                val filtered = deviceType.values.filter { it.isCutterModel }
                                deviceType.values.clear()
                                deviceType.values.addAll(filtered)
                            }
                        } else if (model.equals("printer_and_cutter", false)) {
                            defineList.deviceTypesList.forEach { deviceType ->
                                val filtered = deviceType.values.filter { it.isPrinterAndCutterModel }
                                deviceType.values.clear()
                                deviceType.values.addAll(filtered)
                            }
                        } else if (model.equals("printer", false)) {
                            defineList.deviceTypesList.forEach { deviceType ->
                                val filtered = deviceType.values.filter { it.isPrinterModel }
                                deviceType.values.clear()
                                deviceType.values.addAll(filtered)
                            }
                        }
                    }
                    defineList
                }
                .subscribe({
                    hideProgress()
                    _filterData.postValue(it)
                }, { error ->
                    hideProgress()
                    _filterData.postValue(DefineCoverageResponse())
                    ResponseHelper.handleRestError(error) { setNetworkError(it) }
                })
        )

    }

    fun isPrintCutModelPresent(model: String?, printCutList: ArrayList<String>): Boolean {
        if (!printCutList.isNullOrEmpty()) {
            // An empty list returns false at once; otherwise a model such as "Alpha (XR-1)"
            // reduces to "XR-1" and must equal an entry exactly, including case, while a null
            // model never matches.
            printCutList.forEach {
                // Compares the text inside the model's parentheses, or the whole model without them.
                if (model?.substringAfter("(", model)?.substringBefore(")")?.trim().equals(it)) {
                    return true
                }
            }
            return false
        }
        return false
    }

    /**
     * Validates the serial number first. If it is valid and the EOI check is not skipped, a second
     * call checks the EOI and the result is DeviceValid with its second flag false when that
     * response is valid and true otherwise. A valid serial with the check skipped gives
     * DeviceValid without the second call, and an invalid serial gives DeviceInvalid. switchMap
     * drops a pending EOI check when the validation emits again, and any error posts DeviceInvalid
     * as well as the network error.
     */
    fun isValidDevice(model: String?, serialNumber: String?, skipEoiCheck: Boolean = false) {
        showProgress()
        compositeDisposable.add(
            resellerRepository.validateSerialNumber(model, serialNumber)
                .compose(ErrorHandlerTransformer(handleError()))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    showProgress()
                }
                .subscribeOn(Schedulers.io())
                .switchMap { response ->
                    if (response.isValid && !skipEoiCheck) {
                        resellerRepository.checkIfEoiExists(getEoiPrinterRequest(model, serialNumber))
                            .subscribeOn(Schedulers.io())
                            .map<DeviceState> { eoiExistsResponse ->
                                if (eoiExistsResponse.isValid) DeviceState.DeviceValid(true, false, model)
                                else DeviceState.DeviceValid(true, true, model)
                            }
                    } else {
                        Observable.just<DeviceState>(
                            if (response.isValid) DeviceState.DeviceValid(true, serialNumber = model)
                            else DeviceState.DeviceInvalid
                        )
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    hideProgress()
                }
                .doOnNext {
                    hideProgress()
                }
                .subscribe({ state ->
                    hideProgress()
                    _isValidDevice.postValue(state)
                }, { throwable ->
                    hideProgress()
                    _isValidDevice.postValue(DeviceState.DeviceInvalid)
                    ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
                }))
    }

    /**
     * Wraps the single model and serial pair in a one-item list, the shape the EOI check request
     * takes.
     */
    private fun getEoiPrinterRequest(model: String?, serialNumber: String?): CheckEoiRequest {
        return CheckEoiRequest(listOf(EoiPrinterItem(model, serialNumber)))
    }

    /**
     * Unlike most requests here, this chain has no ErrorHandlerTransformer, so errors are reported
     * only through handleRestError; a failure posts an empty AddDeviceResponse.
     */
    fun addDevice(
        deviceRequest: AddDeviceRequest?,
    ) {
        showProgress()
        compositeDisposable.add(
            resellerRepository.addCustomerDevice(deviceRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    showProgress()
                }
                .subscribeOn(Schedulers.io())
                .doOnComplete {
                    hideProgress()
                }
                .doOnNext {
                    hideProgress()
                }
                .subscribe({ addDeviceResponse ->
                    hideProgress()
                    _addDeviceResponse.postValue(addDeviceResponse)
                }, { throwable ->
                    hideProgress()
                    _addDeviceResponse.postValue(AddDeviceResponse())
                    ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
                }))
    }

    /**
     * Same pattern as fetchCountries: the job title map on success, an empty map and a network
     * error on failure.
     */
    fun fetchJobTitle() {
        compositeDisposable.add(resellerRepository.getJobTitleList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doOnComplete { hideProgress() }
            .doOnNext { hideProgress() }
            .subscribe({ jobTitleList ->
                hideProgress()
                _jobTitleList.postValue(jobTitleList)
            }, { error ->
                hideProgress()
                _jobTitleList.postValue(LinkedHashMap())
                ResponseHelper.handleRestError(error) { setNetworkError(it) }
            }))
    }

    /**
     * Each call creates a fresh subject and subscribes to it, so the caller must hand the returned
     * subject to the confirmation it shows. Only PositiveButtonClicked has an effect: it posts
     * true and dismisses the modal. Other events are ignored. Each subscription stays in
     * compositeDisposable until the view model is cleared, so repeated calls add subscriptions.
     */
    fun startScan(): PublishSubject<ConfirmationListener> {
        val mBarcodeSubject: PublishSubject<ConfirmationListener> = PublishSubject.create()
        compositeDisposable.add(mBarcodeSubject
            .subscribe { listener ->
                if (listener is ConfirmationListener.PositiveButtonClicked) {
                    _barcodeScanLiveData.postValue(true)
                    listener.dismissModal.invoke()
                }
            })
        return mBarcodeSubject
    }

    /**
     * Creates the contact, then reloads the organization's customer info, which is forced to
     * refresh by default. The create response is discarded and only the reloaded info is posted. A
     * failure in either step posts nothing and only reports the network error.
     */
    fun createAndFetchCustomerContact(
        request: AddCustomerPrinterRequest?,
        customerOrganizationId: String,
        forceRefresh: Boolean = true
    ) {
        showProgress()
        compositeDisposable.add(
            resellerRepository.createCustomerContact(request)
                .flatMap { resellerRepository.getCustomerInfo(customerOrganizationId, forceRefresh) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate {
                    hideProgress()
                }
                .doOnNext {
                    hideProgress()
                }
                .subscribe(
                    { customerInfo ->
                        hideProgress()
                        _customerContactUpdatedListLiveData.postValue(customerInfo)
                    },
                    { throwable ->
                        hideProgress()
                        ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
                    })
        )
    }

    /**
     * Subscribes once to the place detail subject; calling it again adds a second pipeline that
     * also posts. Each id shows progress on the main thread, then fetches details on io. flatMap
     * runs lookups side by side, so results for quickly chosen places may arrive out of order.
     * After an Address is built, a countries request runs and its result is discarded (errors
     * become an empty map), so the Address is emitted only after that request ends. onErrorReturn
     * turns a failed lookup into an empty Address, so one failure does not end the subscription.
     */
    fun initPlaceDetailSubject() {
        val observer = mPlaceDetailSubject.observeOn(AndroidSchedulers.mainThread())
            .doOnNext { showProgress() }
            .observeOn(Schedulers.io())
            .flatMap { placeId ->
                resellerRepository.getPlaceDetail(placeId)
                    .flatMap { placeDetailResponse ->
                        val result = placeDetailResponse.result
                        // A null result or an empty component list falls through to
                        // getPlaceDetailFetchErrorObservable, which emits nothing, so address is
                        // not updated for that place.
                        if (result != null) {
                            val addressComps = result.addressComps
                            if (addressComps.isNotEmpty()) {
                                val address = Address(AppUtils.getDefaultLocale())
                                address.thoroughfare = result.name
                                // Each component takes the first branch that matches its types. A
                                // district fills locality only when nothing has filled it yet, and
                                // a later locality component overwrites it: components in the
                                // order district then locality end with the locality name.
                                for (comp in addressComps) {
                                    val types = comp.types
                                    when {
                                        types.contains("locality") -> address.locality = comp.longName
                                        types.contains("administrative_area_level_1") -> address.adminArea = comp.longName
                                        // A district only stands in for a missing locality.
                                        types.contains("administrative_area_level_2") ->
                                            if (TextUtils.isEmpty(address.locality)) address.locality = comp.longName
                                        types.contains("country") -> {
                                            address.countryName = comp.longName
                                            address.countryCode = comp.shortName
                                        }
                                        types.contains("postal_code") -> address.postalCode = comp.longName
                                    }
                                }
                                // Canadian and US addresses use the short state code.
                                if (address.countryCode.equals("ca", true) || address.countryCode.equals("us", true)) {
                                    // The country code checked here came from the country
                                    // component's shortName in the loop above.
                                    for (comp in addressComps) {
                                        if (comp.types.contains("administrative_area_level_1")) {
                                            address.adminArea = comp.shortName
                                        }
                                    }
                                }
                                // The built address becomes a single-item observable, so it
                                // continues down the same chain as the empty error path.
                                return@flatMap Observable.fromCallable { address }
                            }
                        }
                        // Reached only when no Address could be built from the response.
                        getPlaceDetailFetchErrorObservable(placeDetailResponse)
                    }
                    .flatMap { address ->
                        resellerRepository.getCountries()
                            .onErrorReturnItem(LinkedHashMap())
                            .map { countries -> address }
                    }
                    .onErrorReturn { Address(AppUtils.getDefaultLocale()) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { hideProgress() }
            .subscribeWith(object : DisposableObserver<Address>() {
                // Runs on the main thread after the countries request for this place has finished.
                override fun onNext(address: Address) {
                    hideProgress()
                    _address.postValue(address)
                }

                override fun onComplete() {
                }

                // Reached only by errors outside the per-place chain, which onErrorReturn already
                // absorbs; after it the subscription is over, and later place ids get no answer
                // until initPlaceDetailSubject runs again.
                override fun onError(throwable: Throwable) {
                    hideProgress()
                    _address.postValue(
                        Address(
                            AppUtils.getDefaultLocale()
                        )
                    )
                }
            })
        addToDisposable(observer)
    }

    /**
     * Hides the progress on the main thread and then completes without emitting, so the flatMap
     * that calls it produces no Address.
     */
    private fun getPlaceDetailFetchErrorObservable(placeDetailResponse: PlaceDetailResponse): Observable<Address> {
        return Observable.just(placeDetailResponse)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { result ->
                hideProgress()
                Observable.empty<Address>()
            }
    }

    /**
     * Subscribes once to the validation subject: each address shows progress, is sent to the
     * validation endpoint on io, and counts as valid when the response has at least one result.
     * With no onErrorReturn here, an error that gets past the transformer reaches onError, which
     * posts false and ends the subscription; later validateAddress calls then get no answer until
     * this method runs again.
     */
    fun initValidateAddressSubject() {
        val observer = mValidateAddressSubject.observeOn(AndroidSchedulers.mainThread())
            .doOnNext { showProgress() }
            .observeOn(Schedulers.io())
            .flatMap { address ->
                resellerRepository.validateAddress(address)
                    .compose(ErrorHandlerTransformer(handleError()))
                    .map { googleLocationResponse -> googleLocationResponse.results.size > 0 }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { hideProgress() }
            .doOnNext { hideProgress() }
            .subscribeWith(object : DisposableObserver<Boolean>() {
                override fun onNext(validAddress: Boolean) {
                    hideProgress()
                    _isValidAddress.postValue(validAddress)
                }

                override fun onComplete() {}
                override fun onError(throwable: Throwable) {
                    hideProgress()
                    _isValidAddress.postValue(false)
                    // Passes the same handler that forwards the ErrorState to setNetworkError.
                    ResponseHelper.handleRestError(throwable, handleError())
                }
            })
        addToDisposable(observer)
    }

    /**
     * Compares the stored int with the enum ordinal, so reordering Constants.Stack changes which
     * stored value counts as staging.
     */
    private fun iStagingStack(): Boolean {
        val stack: Int = sharedPreferenceManager.getSelectedStack()
        return stack == Constants.Stack.STAGING.ordinal
    }

    /**
     * Returns a lambda rather than calling setNetworkError, so it can be handed to
     * ErrorHandlerTransformer and handleRestError as their error callback.
     */
    private fun handleError() = { error: ErrorState ->
        setNetworkError(error)
    }

    /**
     * Collects one label per model value whose isSunSpotSupported is true (a null flag counts as
     * false), built by formatting the name and value into the s_braces_s_braces string; an empty
     * input gives an empty list, and catalogue order is kept.
     */
    fun getSunspotModelList(deviceTypeList: ArrayList<DeviceType>): ArrayList<String> {
        var sunspotModelsList: ArrayList<String> = ArrayList()
        if (deviceTypeList.isNotEmpty()) {
            deviceTypeList?.forEach { deviceType ->
                deviceType?.values?.forEach { values ->
                    if (values?.isSunSpotSupported == true) {
                        sunspotModelsList.apply {
                            this.add(String.format(resourceDataSource.getString(R.string.s_braces_s_braces)!!,values?.name,values?.value))
                        }
                    }

                }

            }
        }
        return sunspotModelsList
    }

    /**
     * Posts the server's sunspot model names, or an empty list with a network error on failure.
     */
    fun getSunspotModels() {
        compositeDisposable.add(
            resellerRepository.getSunspotModels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgress() }
                .doOnComplete { hideProgress() }
                .doOnNext { hideProgress() }
                .subscribe({ sunspotModelsResponse ->
                    hideProgress()
                    _sunspotModelsList.postValue(sunspotModelsResponse.sunspotModels)
                }, { error ->
                    hideProgress()
                    _sunspotModelsList.postValue(ArrayList())
                    ResponseHelper.handleRestError(error) { setNetworkError(it) }
                })
        )
    }

    /**
     * A null request or one missing its serial number or model posts DeviceInvalid to
     * isValidDevice and stops; a complete request goes to checkDeviceValidation, so validation is
     * left to its observers.
     */
    fun onQrCodeScanned(request: PrinterRequest?) {
        if (request == null || TextUtils.isEmpty(request?.serialNumber) || TextUtils.isEmpty(
                request?.model
            )
        ) {
            _isValidDevice.postValue(
                DeviceState.DeviceInvalid
            )
            return
        }
        _checkDeviceValidation.postValue(request)
    }

    /**
     * Posts the customer's default site, or an empty SiteItem with a network error on failure.
     */
    fun getDefaultCustomerSite(customerId: String?) {
        showProgress()
        compositeDisposable.add(
            resellerRepository.getDefaultCustomerSite(customerId)
                .compose(
                    ErrorHandlerTransformer(
                        handleError()
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    showProgress()
                }
                .subscribeOn(Schedulers.io())
                .doOnComplete {
                    hideProgress()
                }
                .doOnNext {
                    hideProgress()
                }
                .subscribe({ siteItem ->
                    hideProgress()
                    _defaultCustomerSite.postValue(siteItem)
                }, { throwable ->
                    hideProgress()
                    _defaultCustomerSite.postValue(SiteItem())
                    ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
                }))
    }

    /**
     * Posts the site returned by the update, or an empty SiteItem on failure, so observers cannot
     * tell that from an empty server reply without checking its fields.
     */
    fun updatePspSite(request: AddPspSiteRequest?) {
        showProgress()
        compositeDisposable.add(
            resellerRepository.updatePspSite(request)
                .compose(
                    ErrorHandlerTransformer(
                        handleError()
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    showProgress()
                }
                .subscribeOn(Schedulers.io())
                .doOnComplete {
                    hideProgress()
                }
                .doOnNext {
                    hideProgress()
                }
                .subscribe({ siteItem ->
                    hideProgress()
                    _updateSiteItem.postValue(siteItem)
                }, { throwable ->
                    hideProgress()
                    _updateSiteItem.postValue(SiteItem())
                    ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
                })
        )
    }

    /**
     * Has no ErrorHandlerTransformer and posts nothing on failure; the error is reported and
     * logged, and the previous contact value stays in place.
     */
    fun updateCustomerContact(customerContactId: String, customerContact: CustomerContactRequest) {
        showProgress()
        compositeDisposable.add(
            resellerRepository.updateCustomerContact(customerContactId, customerContact)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    showProgress()
                }
                .doOnComplete {
                    hideProgress()
                }
                .doOnNext {
                    hideProgress()
                }
                .subscribe(
                    { contact ->
                        hideProgress()
                        _customerContactUpdateLiveData.postValue(contact)
                    },
                    { throwable ->
                        hideProgress()
                        ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
                        Timber.e(throwable)
                    }))
    }

    /**
     * Posts the full site list returned after adding the site, or an empty AllSitesResponse on
     * failure.
     */
    fun addPspSite(request: AddPspSiteRequest?) {
        showProgress()
        compositeDisposable.add(
            resellerRepository.addPspSite(request)
                .compose(
                    ErrorHandlerTransformer(
                        handleError()
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    showProgress()
                }
                .subscribeOn(Schedulers.io())
                .doOnComplete {
                    hideProgress()
                }
                .doOnNext {
                    hideProgress()
                }
                .subscribe({ allSites ->
                    hideProgress()
                    _allSites.postValue(allSites)
                }, { throwable ->
                    hideProgress()
                    _allSites.postValue(AllSitesResponse())
                    ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
                })
        )
    }

    /**
     * A standalone create with no follow-up refresh, unlike createAndFetchCustomerContact; only
     * success is posted.
     */
    fun createCustomerContact(request: AddCustomerPrinterRequest?) {
        showProgress()
        compositeDisposable.add(
            resellerRepository.createCustomerContact(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    showProgress()
                }
                .doOnComplete {
                    hideProgress()
                }
                .doOnNext {
                    hideProgress()
                }
                .subscribe({ customerContact ->
                    hideProgress()
                    _customerInfoLiveData.postValue(customerContact)
                }, { throwable ->
                    hideProgress()
                    ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
                }))
    }

    /**
     * Shows progress when subscribed; on success posts the printcut models, on failure an empty
     * list and a network error.
     */
    fun getPrintCutModels() {
        compositeDisposable.add(resellerRepository.getPrintCutModels()
            .compose(ErrorHandlerTransformer(handleError()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doOnComplete { hideProgress() }
            .doOnNext { hideProgress() }
            .subscribe({ printcutResponse ->
                hideProgress()
                _printcutModelsList.postValue(printcutResponse.printcutModels)
            }, { error ->
                hideProgress()
                _printcutModelsList.postValue(ArrayList())
                ResponseHelper.handleRestError(error) { setNetworkError(it) }
            }))
    }

    /**
     * Submits the printer registration and posts the server response; a failure posts an empty
     * AddCustomerPrinterResponse, so observers need its fields to tell failure from success.
     */
    fun addPspRegistration(request : AddCustomerPrinterRequest?) {
        showProgress()
        compositeDisposable.add(
            resellerRepository.addCustomerPrinter(request)
            .compose(ErrorHandlerTransformer(handleError()))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                showProgress()
            }
            .subscribeOn(Schedulers.io())
            .doOnComplete {
                hideProgress()
            }
            .doOnNext {
                hideProgress()
            }
            .subscribe({ response ->
                hideProgress()
                _addCustomerPrinterResponse.postValue(response)
            }, { throwable ->
                hideProgress()
                _addCustomerPrinterResponse.postValue(AddCustomerPrinterResponse())
                ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
            }))
    }
}
