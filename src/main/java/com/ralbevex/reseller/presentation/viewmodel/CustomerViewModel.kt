/*
 * Backs the customer screens by loading customer lists, counts, details, printers, cases,
 * proactive actions, usage and part orders from the repository. It shapes the results into
 * header-and-item lists and posts them to LiveData that the screens observe. Most loaders follow
 * one pattern: call the repository on the io scheduler, transform off the main thread, observe on
 * the main thread, and bracket the work with showProgress and hideProgress. On failure they post
 * an empty default and hand the error to setNetworkError. Place lookup and address validation
 * instead run through two long-lived subjects wired in init and fed by getPlaceDetail and
 * validateAddress, and every subscription joins compositeDisposable so it ends with the ViewModel.
 */
package com.ralbevex.reseller.presentation.viewmodel

import android.annotation.SuppressLint
import android.location.Address
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralbevex.reseller.R
import com.ralbevex.reseller.application.Constants
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.ErrorState
import com.ralbevex.reseller.data.model.alerts.AlertHeader
import com.ralbevex.reseller.data.model.alerts.AlertType
import com.ralbevex.reseller.data.model.alerts.ProactiveActionCustomerPrintersResponse
import com.ralbevex.reseller.data.model.alerts.ProactiveActionModel
import com.ralbevex.reseller.data.model.cases.CaseSupportedModels
import com.ralbevex.reseller.data.model.cases.CasesItem
import com.ralbevex.reseller.data.model.cases.OrderPartResponse
import com.ralbevex.reseller.data.model.customer.CustomerDetailCountResponse
import com.ralbevex.reseller.data.model.customer.CustomerDetailResponse
import com.ralbevex.reseller.data.model.customer.CustomerHeader
import com.ralbevex.reseller.data.model.customer.CustomerItem
import com.ralbevex.reseller.data.model.customer.CustomerItemType
import com.ralbevex.reseller.data.model.customer.CustomerPrinterResponse
import com.ralbevex.reseller.data.model.customer.request.CustomerDetailRequest
import com.ralbevex.reseller.data.model.eoi.SingleSelectionModel
import com.ralbevex.reseller.data.model.googlelocation.GoogleLocationResponse
import com.ralbevex.reseller.data.model.googlelocation.PlaceDetailResponse
import com.ralbevex.reseller.data.model.googlelocation.PlaceInfo
import com.ralbevex.reseller.data.model.printer.CustomerPrinterHeader
import com.ralbevex.reseller.data.model.printer.CustomerPrinterType
import com.ralbevex.reseller.data.model.printer.PrinterItem
import com.ralbevex.reseller.data.model.usage.UsageResponse
import com.ralbevex.reseller.network.CSDPErrorHandlerTransformer
import com.ralbevex.reseller.network.ErrorHandlerTransformer
import com.ralbevex.reseller.network.PlaceAutoSuggestionSource
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.network.ResponseHelper
import com.ralbevex.reseller.ui.base.BaseResponse
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.proactivealerts.mapper.mapCustomerPrinterActions
import com.ralbevex.reseller.utils.AppUtils
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.LinkedHashMap
import java.util.TreeSet
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import timber.log.Timber

/**
 * Receives its repository, preference, place-suggestion and resource sources through the
 * constructor, and hands each of them out again through plain getters further down.
 */
class CustomerViewModel(
    private val resellerRepository: ResellerRepository,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val placeAutoSuggestionSource: PlaceAutoSuggestionSource,
    private val resourceDataSource: ResourceDataSource
) : BaseViewModel() {

    /**
     * Carries address strings into the validation pipeline built by initValidateAddressSubject; as
     * a PublishSubject it only delivers values pushed after that pipeline subscribed, which init
     * arranges before any public call.
     */
    private val mValidateAddressSubject: Subject<String> = PublishSubject.create<String>()
    /**
     * Carries place ids into the pipeline built by initPlaceDetailSubject; getPlaceDetail is its
     * only producer.
     */
    private val mPlaceDetailSubject: Subject<String> = PublishSubject.create<String>()
    /**
     * Holds the latest suggestion request so placeList can dispose it before starting another one.
     */
    private var placeListDisposable: Disposable? = null

    /**
     * Each private MutableLiveData below is read through a public LiveData getter and written with
     * postValue, so the rx callbacks can set it from any thread. Of these fields, only
     * _customerList is ever reassigned, by set_customerList.
     */
    private var _customerList = MutableLiveData<List<CustomerItemType>>()
    private var _customerCounts = MutableLiveData<CustomerDetailCountResponse>()
    private var _customerPrinters = MutableLiveData<List<CustomerPrinterType>>()
    private var _customerCases = MutableLiveData<List<CasesItem>>()
    private var _customerActions = MutableLiveData<List<AlertType>>()
    private var _customerDetails = MutableLiveData<CustomerDetailResponse>()
    private var _customerUsage = MutableLiveData<UsageResponse>()
    private var _placeSuggestions = MutableLiveData<List<PlaceInfo>>()
    private var _address = MutableLiveData<Address>()
    /**
     * The country map keeps the repository's insertion order, because LinkedHashMap iterates in
     * insertion order.
     */
    private var _countries = MutableLiveData<LinkedHashMap<String, String>>()
    /**
     * Written by the validation pipeline, or directly with true on the staging stack.
     */
    private var _isValidAddress = MutableLiveData<Boolean>()
    private var _updateCustomerDetails = MutableLiveData<Boolean>()
    /**
     * Receives only the totalActiveCases figure from the detail count call, or 0 when that call
     * fails.
     */
    private var _caseCountLiveData = MutableLiveData<Int>()
    private var _csdpResponse = MutableLiveData<OrderPartResponse>()
    /**
     * Holds the client error title from the part-order call, or an empty string for any other
     * error kind.
     */
    private var _csdpError = MutableLiveData<String>()


    /**
     * Orders customers by name ignoring case, with null or empty names pushed to the end. For
     * example "bob", "", "Alice" sorts to "Alice", "bob", "". Two empty names compare equal.
     */
    private val EXISTING_CUSTOMER_SORTING: Comparator<CustomerItem> =
        Comparator { lhs: CustomerItem, rhs: CustomerItem ->
            val isLhsEmpty: Boolean = TextUtils.isEmpty(lhs.name)
            val isRhsEmpty: Boolean = TextUtils.isEmpty(rhs.name)
            when {
                isLhsEmpty && isRhsEmpty -> {
                    0
                }
                isLhsEmpty -> {
                    1
                }
                isRhsEmpty -> {
                    -1
                }
                else -> {
                    // With both names present, "alice" and "Alice" compare as 0, so their relative
                    // order is kept from the input because Collections.sort is stable.
                    lhs.name.compareTo(rhs.name, ignoreCase = true)
                }
            }
        }

    /**
     * Both subject pipelines must subscribe before any call to getPlaceDetail or validateAddress,
     * since a PublishSubject drops values pushed while it has no observer.
     */
    init {
        initPlaceDetailSubject()
        initValidateAddressSubject()
    }


    /**
     * Groups proactive actions under one header per printer, keyed by a combined title. The title
     * is the printer display name, a newline, then the s_sn_s string formatted with the model's
     * display name and serial number. Headers follow the order in which printers first appear, and
     * each matching action follows its header with printerNameTitle set. For actions A1 and A2 on
     * printer P and B1 on printer Q, the output is header P, A1, A2, header Q, B1.
     */
    private fun getAlertsItems(alertList: List<ProactiveActionModel>): List<AlertType> {
        val itemList: MutableList<AlertType> = ArrayList()

        val alertTypeHeaderList: List<String> = getPrinterName(alertList)
        for (printerName in alertTypeHeaderList) {
            itemList.add(AlertHeader(printerName))
            for (printerModel: ProactiveActionModel in alertList) {
                // The title is rebuilt for every header and action pair, so the work is headers
                // times actions string formats. Any change to the title format must be made here,
                // in the assignment below and in getPrinterName together, or actions stop matching
                // their header.
                if(printerName ==  printerModel.printerDisplayName + "\n" + String.format(resourceDataSource.getString(R.string.s_sn_s)!!, printerModel.displayName, printerModel.serialNumber)){
                    printerModel.printerNameTitle =
                        printerModel.printerDisplayName + "\n" + String.format(resourceDataSource.getString(R.string.s_sn_s)!!, printerModel.displayName, printerModel.serialNumber)
                    itemList.add(printerModel)
                }
            }
        }

        return itemList
    }

    /**
     * Both the full list and the search results pass through this, so they share the same
     * alphabetical grouping.
     */
    private fun getCustomerItemTypes(customerItemList: List<CustomerItem>): ArrayList<CustomerItemType> {
        return getExistingCustomerItems(customerItemList)
    }

    /**
     * Flattens customer printer groups into one list in which each group with printers becomes a
     * header followed by those printers. A null or empty input yields an empty list, and a group
     * with no printers adds neither header nor items.
     */
    private fun getPrinterItems(printerList: List<CustomerPrinterResponse>?): List<CustomerPrinterType> {
        val itemList: MutableList<CustomerPrinterType> = ArrayList()

        if (!printerList.isNullOrEmpty()) {
            for (customerPrinters in printerList) {
                val printerItem: MutableList<PrinterItem> = customerPrinters.printer
                if (printerItem != null && printerItem.size > 0) {

                    // The header text joins name, site address and city with ", ", skipping null
                    // or empty parts. For name "Name", address null and city "City", it becomes
                    // "Name, City".
                    val customerData: StringBuilder = StringBuilder()
                    if (!customerPrinters.name.isNullOrEmpty()) {
                        customerData.append(customerPrinters.name)
                    }
                    if (!customerPrinters.siteAddress.isNullOrEmpty()) {
                        customerData.append(
                            if (customerData.isEmpty()) customerPrinters.siteAddress else ", ${customerPrinters.siteAddress}"
                        )
                    }

                    if (!customerPrinters.siteCity.isNullOrEmpty()) {
                        customerData.append(
                            if (customerData.isEmpty()) customerPrinters.siteCity else ", ${customerPrinters.siteCity}"
                        )
                    }

                    // When no part was appended, the header falls back to "-".
                    if (customerData.isEmpty() || customerData.toString() == "-, -, -, -, -") {
                        customerData.append("-")
                    }

                    // Every printer also carries its group's header text, so the title can be read
                    // from the item alone.
                    printerItem.onEach {
                        it.siteHeaderTitle = customerData.toString()
                    }

                    if (printerItem.isNotEmpty()) {
                        itemList.add(CustomerPrinterHeader(customerData.toString()))
                        itemList.addAll(printerItem)
                    }
                }
            }
        }
        return itemList
    }

    /**
     * Returns each distinct combined printer title once, in order of first appearance.
     * getAlertsItems uses this list as its header source, so this order is the header order on
     * screen.
     */
    private fun getPrinterName(list: List<ProactiveActionModel>): List<String> {
        val printerNameList: ArrayList<String> = ArrayList()
        for (printerModel: ProactiveActionModel in list) {
            val printerName: String =
                printerModel.printerDisplayName + "\n" + String.format(resourceDataSource.getString(R.string.s_sn_s)!!, printerModel.displayName, printerModel.serialNumber)
            if (!printerNameList.contains(printerName)) {
                printerNameList.add(printerName)
            }
        }
        return printerNameList
    }

    /**
     * Sums the per-printer urgent counts. For printers reporting 2 and 3 the result is 5, and an
     * empty list gives 0.
     */
    private fun getUrgentCount(responseList: List<ProactiveActionCustomerPrintersResponse>): Int {
        var urgentCount: Int = 0
        for (response in responseList) {
            urgentCount += response.totalUrgentCountOfPrinter
        }
        return urgentCount
    }

    /**
     * Applies the same summation to warnings; buildProactiveActions uses it together with
     * getUrgentCount.
     */
    private fun getWarningCount(responseList: List<ProactiveActionCustomerPrintersResponse>): Int {
        var warningCount: Int = 0
        for (response in responseList) {
            warningCount += response.totalWarningCountOfPrinter
        }
        return warningCount
    }

    /**
     * Sorts the input in place, collects the distinct lowercase first characters, then adds an
     * uppercase header for each character followed by the customers whose name starts with it. For
     * "bob", "Alice", "", "amy" the result is header A, Alice, amy, header B, bob. The empty-named
     * customer is dropped because it has no initial. The list passed in must be mutable, since
     * Collections.sort writes to it, and the caller sees it reordered.
     */
    private fun getExistingCustomerItems(customerItemList: List<CustomerItem>): ArrayList<CustomerItemType> {
        Collections.sort(customerItemList, EXISTING_CUSTOMER_SORTING)
        val treeSetCharacters = getSortedCharacterSet(customerItemList)
        val customerTypeList: ArrayList<CustomerItemType> = ArrayList()
        for (singleCharacter in treeSetCharacters) {
            val individualCharacterCustomerList: MutableList<CustomerItem> = ArrayList()
            val characterUpper: String =
                singleCharacter.toString().uppercase(AppUtils.getDefaultLocale())
            customerTypeList.add(CustomerHeader(characterUpper))
            // Each header scans the whole list, so the cost is letters times customers. Sorting
            // first keeps customers in name order under each letter.
            for (customerItem in customerItemList) {
                if (customerItem != null) {
                    val customerName: String = customerItem.name
                    if (!TextUtils.isEmpty(customerName)) {
                        val lowerCaseFirstCharacter: Char =
                            customerName.lowercase(AppUtils.getDefaultLocale())[0]
                        if (lowerCaseFirstCharacter == singleCharacter) {
                            // The item's header title stores the lowercase character, while the
                            // visible header shows the uppercase form.
                            customerItem.customerHeaderTitle =
                                "${
                                    singleCharacter
                                }"
                            individualCharacterCustomerList.add(customerItem)
                        }
                    }
                }
            }
            customerTypeList.addAll(individualCharacterCustomerList)
        }
        return customerTypeList
    }

    /**
     * TreeSet removes duplicate initials and orders them by char value, so headers come out in
     * code-point order, for example digits before letters and 'z' before 'é'.
     */
    private fun getSortedCharacterSet(customerItemList: List<CustomerItem>): TreeSet<Char> {
        val treeSetCharacters: TreeSet<Char> = TreeSet()
        for (customerItem in customerItemList) {
            if (customerItem != null) {
                val customerName: String = customerItem.name
                if (!TextUtils.isEmpty(customerName)) {
                    val lowerCaseFirstCharacter: Char =
                        customerName.lowercase(AppUtils.getDefaultLocale())[0]
                    treeSetCharacters.add(lowerCaseFirstCharacter)
                }
            }
        }
        return treeSetCharacters
    }

    /**
     * Builds the error callback for the part-order call. A client error publishes its title to
     * _csdpError and any other kind publishes an empty string; in both cases the error still goes
     * to setNetworkError.
     */
    private fun handleCSDPError(): (ErrorState) -> Unit {
        return {
            _csdpError.postValue((it as? ErrorState.ClientError)?.errorTitle ?: "")
            setNetworkError(it)
        }
    }

    /**
     * Supplies a plain callback that forwards to setNetworkError; it is handed to
     * ErrorHandlerTransformer and ResponseHelper throughout.
     */
    private fun handleError(): (ErrorState) -> Unit {
        return { setNetworkError(it) }
    }

    /**
     * Emits whether the address lookup returned any result.
     */
    private fun buildValidateRequest(address: String): ObservableSource<Boolean> {
        // The lookup is composed with ErrorHandlerTransformer using handleError, and the result
        // counts as valid when its results list holds at least one entry.
        return resellerRepository.validateAddress(address)
                .compose(ErrorHandlerTransformer(handleError())).map { response: GoogleLocationResponse -> response.results.size > 0 }
    }


    private fun mapAddressWithCountries(address: Address): ObservableSource<Address> {

        // Waits for the country list and then emits the same address unchanged. A failed country
        // fetch becomes an empty map, so it never holds back the address.
        return resellerRepository.getCountries()
                .onErrorReturnItem(LinkedHashMap()).map { address }

    }

    /**
     * Copies the summed urgent and warning action counts onto the given count response and
     * re-emits it. A null customer id returns null, and customerCount then falls back to the
     * unchanged response.
     */
    private fun buildProactiveActions(
        customerId: String?,
        response: CustomerDetailCountResponse
    ): ObservableSource<CustomerDetailCountResponse>? {
        return if (customerId == null) {
            null
        } else resellerRepository.getCustomerProactiveActions(customerId)
                .compose(ErrorHandlerTransformer(
                        handleError()
                    )
                ).map { actions: List<ProactiveActionCustomerPrintersResponse> ->
            response.urgentActionCount = getUrgentCount(actions)
            response.warningActionCount = getWarningCount(actions)
            response
        }
    }

    /**
     * Function to build an [Address] from the PlaceDetail response
     */
    private fun buildAddressFromPlace(placeDetailResponse: PlaceDetailResponse): ObservableSource<Address> {
        // The non-null assertion throws when the detail has no result. Because this runs inside a
        // flatMap in initPlaceDetailSubject, the throw becomes an error there, and onErrorReturn
        // turns it into an empty Address.
        val placeInfo: PlaceDetailResponse.Result = placeDetailResponse.result!!
        val addressComponents: List<PlaceDetailResponse.AddressComp> = placeInfo.addressComps

        // An empty component list leaves nothing to map, so the progress is hidden and no address
        // is emitted for this place id.
        if (addressComponents.isNotEmpty()) {
            val address = Address(AppUtils.getDefaultLocale())
            // The place name fills the street field.
            address.thoroughfare = placeInfo.name

            // Each component is applied by the first matching branch of this chain, checked in the
            // order locality, level-1 area, level-2 area, country, postal code.
            for (addressComponent: PlaceDetailResponse.AddressComp in addressComponents) {
                val types: List<String> = addressComponent.types
                if (types.contains("locality")) {
                    address.locality = addressComponent.longName
                } else if (types.contains("administrative_area_level_1")) {
                    address.adminArea = addressComponent.longName
                } else if (types.contains("administrative_area_level_2")) {
                    if (TextUtils.isEmpty(address.locality)) {
                        address.locality = addressComponent.longName
                    }
                } else if (types.contains("country")) {
                    address.countryName = addressComponent.longName
                    address.countryCode = addressComponent.shortName
                } else if (types.contains("postal_code")) {
                    address.postalCode = addressComponent.longName
                }
            }

            // For country codes "ca" and "us", in any case, adminArea is replaced by the short
            // name of the level-1 component; if several exist, the last one wins. A null country
            // code matches neither value and keeps the long name.
            if (address.countryCode.equals("ca", true) ||
                address.countryCode.equals("us", true)
            ) {
                for (component in addressComponents) {
                    if (component.types.contains("administrative_area_level_1")) {
                        address.adminArea = component.shortName
                    }
                }
            }
            // fromCallable defers the emission to subscription time, so it runs on the scheduler
            // of the surrounding chain.
            return Observable.fromCallable { address }
        }
        return getPlaceDetailFetchErrorObservable(placeDetailResponse)
    }

    /**
     * Hides the progress and completes without emitting an address.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getPlaceDetailFetchErrorObservable(response: PlaceDetailResponse): Observable<Address> {
        // The progress is hidden on the main thread before the stream completes empty, because no
        // onNext then reaches the observer in initPlaceDetailSubject to hide it.
        return Observable.just(response)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                hideProgress()
                Observable.empty<Address>()
            }
    }

    /**
     * Filters customer printers based on the provided list of case-supported models and a specific printer type.
     *
     * This function filters a list of customer printers by checking their product numbers against the names
     * of case-supported models. If a match is found, the printer is included in the filtered list.
     * Additionally, the function filters the printers based on a specified printer type:
     * a cutter, a printer and cutter combo, or any other type of printer.
     *
     * @param customerPrinterList A list of CustomerPrinterResponse objects representing the customer's printers.
     * @param printerType A string indicating the type of printer to filter (e.g., "cutter", "printer_and_cutter").
     * @param caseSupportedModelList A list of CaseSupportedModels objects used to filter printers based on supported models.
     * @return A list of CustomerPrinterResponse objects containing the filtered printers.
     */
    private fun filterPrinters(
        customerPrinterList: List<CustomerPrinterResponse>,
        printerType: String?,
        caseSupportedModelList: List<CaseSupportedModels>
    ): List<CustomerPrinterResponse> {
        // Works in place: each group's printer list is cleared and refilled with only the matching
        // printers, and the same input list is returned, so the caller's objects change. Product
        // numbers are compared with model names case-sensitively.
        for (customerPrinter in customerPrinterList) {
            val filteredPrinters = mutableListOf<PrinterItem>()
            // The loop runs over supported models first, so kept printers follow the order of the
            // supported-model list, not the original printer order.
            for (caseSupportedModels in caseSupportedModelList) {
                for (printerItem in customerPrinter.printer) {
                    if (caseSupportedModels.name.equals(printerItem.productNumber, false)) {
                        filteredPrinters.add(printerItem)
                    }
                }
            }
            customerPrinter.printer.clear()
            customerPrinter.printer.addAll(
                when {
                    isCutter(printerType) -> filteredPrinters.filter { it.isCutterModel }
                    isPrinterCutter(printerType) -> filteredPrinters.filter { it.isPrinterAndCutterModel }
                    else -> filteredPrinters.filter { !it.isCutterModel }
                }
            )
        }
        return customerPrinterList
    }

    /**
     * Both type checks are exact and case-sensitive, so "Cutter" or a null type falls through to
     * the default branch of filterPrinters.
     */
    private fun isCutter(printerType: String?): Boolean {
        return printerType.equals("cutter", false)
    }

    private fun isPrinterCutter(printerType: String?): Boolean {
        return printerType.equals("printer_and_cutter", false)
    }

    /**
     * Returns true when the stored stack choice equals the ordinal of STAGING; validateAddress
     * uses it to skip the lookup.
     */
    private fun iStagingStack(): Boolean {
        return sharedPreferenceManager.getSelectedStack() == Constants.Stack.STAGING.ordinal
    }

    /**
     * Runs once from init, and the observer lives until addToDisposable's owner clears it. flatMap
     * lets several lookups run at once, so addresses can arrive in a different order from their
     * place ids. Each lookup's errors become an empty Address inside the flatMap, so the outer
     * stream keeps serving later ids.
     */
    private fun initPlaceDetailSubject() {
        // Each place id shows the progress, is resolved on the io thread and delivered on the main thread
        val placeAddresses = mPlaceDetailSubject.observeOn(AndroidSchedulers.mainThread())
            .doOnNext { showProgress() }.observeOn(Schedulers.io())
            .flatMap { placeId ->
                resellerRepository.getPlaceDetail(placeId)
                    .flatMap { buildAddressFromPlace(it) }
                    .flatMap { mapAddressWithCountries(it) }
                    .onErrorReturn { Address(AppUtils.getDefaultLocale()) }
            }
            .observeOn(AndroidSchedulers.mainThread())
        // Both outcome branches hide the progress and post an Address, with the empty one standing
        // for a failure.
        val observer = object : io.reactivex.observers.DisposableObserver<Address>() {
            override fun onComplete() {}

            override fun onError(e: Throwable) {
                hideProgress()
                _address.postValue(Address(AppUtils.getDefaultLocale()))
            }

            override fun onNext(address: Address) {
                hideProgress()
                _address.postValue(address)
            }
        }
        placeAddresses
            .doOnError { hideProgress() }.subscribe(observer)
        addToDisposable(observer)
    }

    /**
     * Runs once from init, like the place pipeline. Each address shows the progress, runs
     * buildValidateRequest on io, and delivers the boolean on the main thread to _isValidAddress.
     */
    private fun initValidateAddressSubject() {
        val validations = mValidateAddressSubject.observeOn(AndroidSchedulers.mainThread())
            .doOnNext { showProgress() }.observeOn(Schedulers.io())
            .flatMap { address -> buildValidateRequest(address) }
            .observeOn(AndroidSchedulers.mainThread())
        val observer = object : io.reactivex.observers.DisposableObserver<Boolean>() {
            override fun onComplete() {}

            // A failure posts false and passes the error to handleRestError; the doOnError step
            // before subscribe hides the progress.
            override fun onError(e: Throwable) {
                _isValidAddress.postValue(false)
                ResponseHelper.handleRestError(e, handleError())
            }

            override fun onNext(isValid: Boolean) {
                hideProgress()
                _isValidAddress.postValue(isValid)
            }
        }
        validations
            .doOnError { hideProgress() }.subscribe(observer)
        addToDisposable(observer)
    }

    /**
     * Function to get [CustomerDetailCountResponse]
     */
    fun customerCount(customerId: String?, isAddressExists: Boolean) {
        showProgress()
        // Runs up to three calls in sequence: the detail count, then usage only when no address
        // exists yet, then proactive actions when a customer id is given. Pair carries the id next
        // to the count for the usage step. For example, with isAddressExists false and a usage
        // reply of intUsage 4 and subUsage 2, both values are copied onto the count before the
        // urgent and warning totals are added.
        val counts = resellerRepository.getCustomerDetailCount(customerId).subscribeOn(Schedulers.io()).map { count ->
            Pair(customerId, count)
        }
            .flatMap { pair ->
                if (!isAddressExists) {
                    resellerRepository.getUsageCount(pair.first)
                            .compose(ErrorHandlerTransformer(handleError())).map { usage: UsageResponse ->
                        pair.second.intUsage = usage.intUsage
                        pair.second.subUsage = usage.subUsage
                        pair.second
                    }
                } else {
                    Observable.fromCallable { pair.second }
                }
            }
            .flatMap { count: CustomerDetailCountResponse -> buildProactiveActions(customerId, count) ?: Observable.just(count) }
            .observeOn(AndroidSchedulers.mainThread())
        // Any failure along the chain posts a fresh empty CustomerDetailCountResponse, so
        // observers still receive a value.
        counts.doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ response -> _customerCounts.postValue(response) }, { throwable ->
            _customerCounts.postValue(CustomerDetailCountResponse())
            ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
        })
            .addTo(compositeDisposable)
    }

    /**
     * Function to get customer list
     */
    fun customerList() {
        showProgress()
        // Grouping by initial runs on the io scheduler before the switch to the main thread. A
        // failure posts an empty list.
        val customers = resellerRepository.customerList().subscribeOn(Schedulers.io()).map { items: List<CustomerItem> ->
            getCustomerItemTypes(items)
        }.observeOn(AndroidSchedulers.mainThread())
        customers.doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ response -> _customerList.postValue(response) }, { throwable ->
            _customerList.postValue(ArrayList())
            ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
        })
            .addTo(compositeDisposable)
    }

    /**
     * Function to update customer details
     */
    fun editCustomerDetails(customerId: String?, customerDetailRequest: CustomerDetailRequest) {
        // Posts true on success and false on failure, so the screen reacts to both outcomes
        // through one LiveData.
        resellerRepository.updateCustomerDetail(customerId, customerDetailRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ _updateCustomerDetails.postValue(true) }, { throwable ->
            _updateCustomerDetails.postValue(false)
            ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
        })
            .addTo(compositeDisposable)
    }

    fun fetchCountries() {
        // Posts an empty map on failure, so observers always get a map.
        resellerRepository.getCountries()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ response -> _countries.postValue(response) }, { throwable ->
            _countries.postValue(LinkedHashMap())
            ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
        })
            .addTo(compositeDisposable)
    }

    /**
     * Written by the place pipeline; an empty Address there stands for a failed lookup.
     */
    fun getAddress(): LiveData<Address> {
        return _address
    }

    fun getCaseCount(customerId: String?) {
        // Reuses the detail count endpoint but keeps only its totalActiveCases.
        resellerRepository.getCustomerDetailCount(customerId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ response -> _caseCountLiveData.postValue(response.totalActiveCases) }, { throwable ->
            _caseCountLiveData.postValue(0)
            ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
        })
            .addTo(compositeDisposable)
    }

    fun getCaseCountLiveData(): LiveData<Int> {
        return _caseCountLiveData
    }

    fun getCountries(): LiveData<LinkedHashMap<String, String>> {
        return _countries
    }

    fun getCsdpError(): LiveData<String> {
        return _csdpError
    }

    fun getCsdpResponse(): LiveData<OrderPartResponse> = _csdpResponse

    fun getCustomerActions(): LiveData<List<AlertType>> {
        return _customerActions
    }

    fun getCustomerActions(customerId: String) {
        showProgress()
        // Maps the printer-level responses through mapCustomerPrinterActions, then groups them by
        // printer title with getAlertsItems. A failure posts an empty list.
        val actions = resellerRepository.getCustomerProactiveActions(customerId).observeOn(AndroidSchedulers.mainThread()).map { response: List<ProactiveActionCustomerPrintersResponse> ->
            getAlertsItems(mapCustomerPrinterActions(response))
        }
        actions
            .doOnNext { showProgress() }
            .subscribeOn(Schedulers.io())
            .doFinally { hideProgress() }
            .subscribe({ response -> _customerActions.postValue(response) }, { throwable ->
            _customerActions.postValue(ArrayList())
            ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
        })
            .addTo(compositeDisposable)
    }

    fun getCustomerCases(): LiveData<List<CasesItem>> {
        return _customerCases
    }

    fun getCustomerCases(customerId: String) {
        showProgress()
        // A failure posts an empty case list.
        resellerRepository.customerCases(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ response -> _customerCases.postValue(response) }, { throwable ->
            _customerCases.postValue(ArrayList())
            ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
        })
            .addTo(compositeDisposable)
    }

    fun getCustomerCount(): LiveData<CustomerDetailCountResponse> {
        return _customerCounts
    }

    fun getCustomerDetails(): LiveData<CustomerDetailResponse> {
        return _customerDetails
    }

    fun getCustomerInfo(customerId: String?) {
        showProgress()
        // A failure posts an empty CustomerDetailResponse.
        resellerRepository.getCustomerDetail(customerId)
                .compose(ErrorHandlerTransformer(
                        handleError()
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ response -> _customerDetails.postValue(response) }, { throwable ->
            _customerDetails.postValue(CustomerDetailResponse())
            ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
        })
            .addTo(compositeDisposable)
    }

    fun getCustomerList(): LiveData<List<CustomerItemType>> {
        return _customerList
    }

    fun getCustomerPrinters(): LiveData<List<CustomerPrinterType>> {
        return _customerPrinters
    }

    /**
     * Function to get [CustomerPrinterResponse]
     */
    @SuppressLint("CheckResult")
    fun getCustomerPrinters(customerId: String, isCaseSupported: Boolean, caseType: String?, isCase: String) {
        showProgress()
        // With case support requested, the printers are narrowed by filterPrinters against the
        // supported models for the given case type; otherwise they pass through unchanged. Either
        // way getPrinterItems flattens them into header and printer items before posting.
        val printers = resellerRepository.getCustomerPrinters(customerId, isCase)
            .subscribeOn(Schedulers.io())
            .flatMap { customerPrinterList: List<CustomerPrinterResponse> ->
                if (isCaseSupported) {
                    resellerRepository.caseSupportedModels().map { caseSupportedList: List<CaseSupportedModels> ->
                        filterPrinters(customerPrinterList, caseType, caseSupportedList)
                    }
                } else {
                    Observable.fromCallable { customerPrinterList }
                }
            }
        val printerItems = printers.map { list: List<CustomerPrinterResponse> -> getPrinterItems(list) }
            .observeOn(AndroidSchedulers.mainThread())
        printerItems.doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ response -> _customerPrinters.postValue(response) }, { throwable ->
            _customerPrinters.postValue(ArrayList())
            ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
        })
            .addTo(compositeDisposable)
    }

    fun getCustomerUsage(): LiveData<UsageResponse> {
        return _customerUsage
    }

    fun getCustomerUsage(customerId: String) {
        showProgress()
        // Shares _customerUsage with getCustomerUsageWithDate, so the observer sees whichever call
        // finished last.
        resellerRepository.getUsageCount(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ usage -> _customerUsage.postValue(usage) }, { throwable ->
            _customerUsage.postValue(UsageResponse())
            ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
        })
            .addTo(compositeDisposable)
    }

    fun getCustomerUsageWithDate(fromISODate:String?, toISODate:String?, customerId: String?) {
        showProgress()
        // Writes the same LiveData as getCustomerUsage; a failure posts an empty UsageResponse.
        resellerRepository.getUsageWithDateSelection(fromISODate,toISODate,customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ usage -> _customerUsage.postValue(usage) }, { throwable ->
            _customerUsage.postValue(UsageResponse())
            ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
        })
            .addTo(compositeDisposable)
    }

    fun getOrderPartDetail(partnerId: String, orgName: String, orgId: String) {
        showProgress()
        // Errors are handled by CSDPErrorHandlerTransformer with handleCSDPError, which publishes
        // the title, while the subscriber's own error callback does nothing. On success the
        // progress is hidden in the callback and again by doFinally.
        resellerRepository.getOrderPartDetail(partnerId, orgName, orgId)
                .compose(CSDPErrorHandlerTransformer(handleCSDPError()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ detail ->
            hideProgress()
            _csdpResponse.postValue(detail)
        }, { })
            .addTo(compositeDisposable)
    }

    /**
     * These getters expose the injected collaborators to the screens that hold this ViewModel.
     */
    fun getPlaceAutoSuggestionSource(): PlaceAutoSuggestionSource {
        return placeAutoSuggestionSource
    }

    /**
     * Pushes the id into the place pipeline; the result arrives through getAddress.
     */
    fun getPlaceDetail(placeId: String) {
        mPlaceDetailSubject.onNext(placeId)
    }

    fun getPlaceSuggestions(): LiveData<List<PlaceInfo>> {
        return _placeSuggestions
    }

    fun getResellerRepository(): ResellerRepository {
        return resellerRepository
    }

    fun getResourceDataSource(): ResourceDataSource {
        return resourceDataSource
    }

    fun getSharedPreferenceManager(): SharedPreferenceManager {
        return sharedPreferenceManager
    }

    fun getUpdateCustomerDetails(): LiveData<Boolean> = _updateCustomerDetails

    /**
     * Returns the mutable backing field itself, so callers can also post to it.
     */
    fun get_customerList(): MutableLiveData<List<CustomerItemType>> {
        return _customerList
    }

    fun isValidAddress(): LiveData<Boolean> {
        return _isValidAddress
    }

    /**
     * Maps a list of [CustomerItem] to a list of [SingleSelectionModel].
     *
     * The customer whose ID matches the given ID (ignoring case) is marked as selected.
     *
     * @param customerList The list of customers to be mapped.
     * @param selectedCustomerId The ID of the customer to be marked as selected.
     * @return A list of [SingleSelectionModel] with selection status based on the provided ID.
     */
    fun mapCustomerToSingleSelection(customerList: List<CustomerItem>, selectedCustomerId: String?): List<SingleSelectionModel> {
        // A customer is selected when its id matches selectedCustomerId ignoring case, so "ab1"
        // selects a customer with id "AB1".
        return customerList.map { customer ->
            SingleSelectionModel(
                customer.id,
                customer.name,
                customer.id.equals(selectedCustomerId, true)
            )
        }
    }

    fun placeList(filterKey: String?) {
        // A failure posts an empty suggestion list and logs "failure". A new call cancels the
        // previous one, and the request starts only after a quiet period.
        placeListDisposable?.dispose()
        // The one-second delaySubscription means typing "ab" and then "abc" within a second sends
        // only the "abc" request. The disposable is kept for the next call and also added to
        // compositeDisposable.
        placeAutoSuggestionSource.getAutoSuggestion(filterKey)
            .delaySubscription(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> _placeSuggestions.postValue(response) }, {
            _placeSuggestions.postValue(ArrayList())
            Timber.e("failure")
        })
            .also { placeListDisposable = it }
            .addTo(compositeDisposable)
    }

    fun searchCustomerList(searchKey: String) {
        showProgress()
        // Search results reuse the same grouping and LiveData as customerList, so they replace the
        // full list on screen.
        val customers = resellerRepository.searchCustomerList(searchKey).subscribeOn(Schedulers.io()).map { items: List<CustomerItem> ->
            getCustomerItemTypes(items)
        }.observeOn(AndroidSchedulers.mainThread())
        customers.doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ response -> _customerList.postValue(response) }, { throwable ->
            _customerList.postValue(ArrayList())
            ResponseHelper.handleRestError(throwable) { setNetworkError(it) }
        })
            .addTo(compositeDisposable)
    }

    fun set_customerList(customerList: MutableLiveData<List<CustomerItemType>>) {
        // Replaces the backing field, so any LiveData obtained earlier from getCustomerList or
        // get_customerList stops receiving the loaders' posts.
        _customerList = customerList
    }

    fun validateAddress(address: String?) {
        // On the staging stack the lookup is skipped and the address is reported valid. Elsewhere
        // the address must be non-null, since the assertion below throws otherwise; the answer
        // comes back through isValidAddress.
        if (iStagingStack()) {
            _isValidAddress.postValue(true)
        } else {
            mValidateAddressSubject.onNext(address!!)
        }
    }
}
