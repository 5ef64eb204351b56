/*
 * A bottom sheet that collects a printer site's name, address, city, state, postal code and
 * country, and saves it through the view model. When a request is passed under "data", its fields
 * are filled in first. Typing in the address field is debounced before suggestions are requested,
 * and picking a suggestion fetches place detail whose Address fills the other fields. The country
 * field opens a single-selection BottomSheetFragment that reports back through filterApplied. Add
 * sends the joined address for validation, and a valid result becomes an add or update request; a
 * site returned by the view model goes to the listener and closes the sheet.
 */
package com.ralbevex.reseller.ui.addcustomer.bottomsheet

import android.annotation.SuppressLint
import android.location.Address
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.AllSitesResponse
import com.ralbevex.reseller.data.model.customer.SiteItem
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.customer.request.AddPspSiteRequest
import com.ralbevex.reseller.data.model.customer.request.SiteRequest
import com.ralbevex.reseller.data.model.googlelocation.PlaceInfo
import com.ralbevex.reseller.databinding.FragmentAddPrinterLocationBottomSheetBinding
import com.ralbevex.reseller.presentation.viewmodel.AddCustomerPrinterViewModel
import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.common.adapter.AddressSuggestionAdapter
import com.ralbevex.reseller.ui.widget.AddressAutoCompleteTextView
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFragment
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetPrinterLocationListener
import com.ralbevex.reseller.utils.ViewUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment itself implements the click, filter-result, item-click and text-change interfaces,
 * so it is passed as the listener for its own views and for the country sheet it opens.
 */
class AddPrinterLocationBottomSheetFragment() : BaseBottomSheetFragment(),
    View.OnClickListener,
    BottomSheetFilterListener,
    AdapterView.OnItemClickListener,
    TextWatcher {
    /**
     * Set only by the secondary constructor and called with the chosen site in selectMatchingSite
     * and onSiteSelected.
     */
    lateinit var listener: BottomSheetPrinterLocationListener

    /**
     * The no-argument constructor leaves listener unset, and onCreate dismisses the sheet in that
     * case.
     */
    constructor(listener: BottomSheetPrinterLocationListener) : this() {
        this.listener = listener
    }

    private lateinit var binding: FragmentAddPrinterLocationBottomSheetBinding
    private val addCustomerPrinterViewModel: AddCustomerPrinterViewModel by viewModel()
    override val viewModel: BaseViewModel
        get() = addCustomerPrinterViewModel
    /**
     * The selected country name, passed to the country sheet so the current choice shows as
     * applied; filterApplied replaces it.
     */
    private var mAppliedCountryFilters: LinkedHashSet<String> = LinkedHashSet()
    /**
     * Country name to 0, built from the names in mCountriesMap and given to the country sheet as
     * its item list; every value stays 0.
     */
    private var mCountryCountMap: LinkedHashMap<String, Int> = LinkedHashMap()
    /**
     * Country code to display name; codes and names are matched by their position in the key and
     * value lists.
     */
    private var mCountriesMap: LinkedHashMap<String, String> = LinkedHashMap()
    /**
     * Read from the "data" argument; its companySite supplies the prefill values, the country code
     * and the siteId that decides add versus update.
     */
    private var addCustomerPrinterRequest: AddCustomerPrinterRequest? = null
    /**
     * The debounce task, posted on the main looper so getSuggestions reads the field on the UI
     * thread.
     */
    private val mRunnable = Runnable { getSuggestions() }
    private val mHandler = Handler(Looper.getMainLooper())
    lateinit var mAddressAdapter: AddressSuggestionAdapter

    private val isSitePrepSurveyFlow: Boolean by lazy { arguments?.getBoolean("site_prep_survey_flow", false) ?: false }
    private val isCompanyInfoFlow: Boolean by lazy { arguments?.getBoolean("company_info", false) ?: false }
    private val isEoiFlow: Boolean by lazy { arguments?.getBoolean("customer_eoi", false) ?: false }
    /**
     * Defaults to true when the argument is absent, so the button reads "add" unless the caller
     * passes false.
     */
    private val isAdd: Boolean by lazy { arguments?.getBoolean("is_add", true) ?: true }

    /**
     * A separate watcher for the address field so setAddressText can detach it without affecting
     * the fragment's own watcher on the other fields.
     */
    private val mAddressTextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            checkInputField()
            // Debounce: ask for address suggestions only after typing pauses
            mHandler.run {
                // Removing the pending task first restarts the wait on every keystroke; keys typed
                // 200 ms apart send a single request 500 ms after the last one.
                removeCallbacks(mRunnable)
                postDelayed(mRunnable, 500)
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system after a rotation or restore, it has no screen to report to
        if (!::listener.isInitialized) dismiss()
        // Read here, before the view exists, so initViews can fill the fields from it.
        arguments?.let {
            addCustomerPrinterRequest = it.getParcelable("data")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddPrinterLocationBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        // Countries are requested after initViews, and applyCountries sets the country text once
        // the code-to-name map arrives.
        addCustomerPrinterViewModel.fetchCountries()
    }

    private fun initViews() {
        if (isSitePrepSurveyFlow || isEoiFlow || isCompanyInfoFlow) {
            binding.title.text = getString(R.string.company_location)
        }
        // Shows "done" rather than "add" when the caller passes is_add as false, for example when
        // editing.
        binding.btnAdd.text = getString(if (isAdd) R.string.add else R.string.done)
        // All six fields share onFocusChanged, which sets or clears each field's error as focus
        // enters or leaves.
        binding.etSiteName.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                onFocusChanged(v, hasFocus)
            }
        binding.etStateRegionProvince.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                onFocusChanged(v, hasFocus)
            }
        binding.etAddress.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                onFocusChanged(v, hasFocus)
            }
        binding.etCity.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                onFocusChanged(v, hasFocus)
            }
        binding.etPostalCode.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                onFocusChanged(v, hasFocus)
            }
        binding.etCountry.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                onFocusChanged(v, hasFocus)
            }

        // The postal code prefers zip and falls back to postal_code. Country is not set here
        // because it is stored as a code and needs the map loaded in applyCountries.
        addCustomerPrinterRequest?.let {
            binding.etSiteName.setText(it.companySite?.locationName)
            binding.etCity.setText(it.companySite?.city)
            binding.etAddress.setText(it.companySite?.address)
            binding.etPostalCode.setText(if (null != it.companySite?.zip) it.companySite?.zip else it.companySite?.postal_code)
            binding.etStateRegionProvince.setText(it.companySite?.state)
        }

        val context = binding.etAddress.context
        // Starts empty and is refilled by showAddressSuggestions each time suggestions arrive.
        mAddressAdapter = AddressSuggestionAdapter(context, ArrayList())
        binding.etAddress.run {
            // initListener does not add the fragment watcher to this field, so this watcher alone
            // both refreshes the button and schedules suggestions.
            addTextChangedListener(mAddressTextWatcher)
            onItemClickListener = this@AddPrinterLocationBottomSheetFragment
            setAdapter(mAddressAdapter)
        }

        // Sets the initial button state from any prefilled values.
        checkInputField()
    }

    /**
     * Detaching the watcher means text set from a chosen place neither schedules a new suggestion
     * request nor reopens the dropdown.
     */
    private fun setAddressText(address: String?) {
        binding.etAddress.run {
            removeTextChangedListener(mAddressTextWatcher)
            setText(address)
            // Puts the cursor at the end; a null address places it at 0.
            setSelection(address?.length ?: 0)
            addTextChangedListener(mAddressTextWatcher)
        }
    }

    private fun getSuggestions() {
        // Sends whatever text is in the field, including an empty string.
        addCustomerPrinterViewModel.placeList(binding.etAddress.text.toString())
    }

    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        mAddressAdapter.getItem(position)?.let {
            ViewUtils.hideKeyboard(view)
            // placeId is asserted non-null; a suggestion without one throws here.
            getPlaceDetail(it.placeId!!)
        }
    }

    private fun getPlaceDetail(placeId: String) {
        addCustomerPrinterViewModel.getPlaceDetail(placeId)
    }

    /**
     * Builds the request from the current field values. The country text is looked up among the
     * names, and the key at the same position becomes the code; if the text matches the second
     * name, index 1 picks the second key. A name that is not found leaves country unset.
     */
    private fun handleAddressValidation(isValidAddress: Boolean) {
        if (isValidAddress) {
            val addPspSiteRequest = AddPspSiteRequest()
            val siteRequest = SiteRequest()
            // Carrying the existing siteId lets the update call target the same site.
            addCustomerPrinterRequest?.let { siteRequest.siteId = it.companySite?.siteId }
            val countryNames = ArrayList(mCountriesMap.values)
            val countryCodeIndex = countryNames.indexOf(binding.etCountry.text.toString())
            siteRequest.locationName = binding.etSiteName.text.toString()
            siteRequest.city = binding.etCity.text.toString()
            siteRequest.locationAddress = binding.etAddress.text.toString()
            siteRequest.phone = ""
            siteRequest.postalCode = binding.etPostalCode.text.toString()
            if (countryCodeIndex != -1) {
                siteRequest.country = mCountriesMap.keys.toTypedArray()[countryCodeIndex]
            }
            siteRequest.state = binding.etStateRegionProvince.text.toString()
            // customerId is set only when the caller supplied "customer_id".
            if (arguments != null && arguments?.containsKey("customer_id") == true) {
                siteRequest.customerId = arguments?.getString("customer_id", null)
            }
            addPspSiteRequest.siteRequest = siteRequest
            // A non-empty siteId on the prefilled site means editing and calls update; a null or
            // empty one adds a new site.
            if (addCustomerPrinterRequest?.companySite?.siteId != null && (addCustomerPrinterRequest?.companySite?.siteId?.length ?: 0) > 0) {
                addCustomerPrinterViewModel.updatePspSite(addPspSiteRequest)
            } else {
                addCustomerPrinterViewModel.addPspSite(addPspSiteRequest)
            }
        } else {
            // An invalid result only shows an error, with an empty title, and the sheet stays
            // open.
            showError("", getString(R.string.invalid_address))
        }
    }

    private fun checkInputField() {
        // Add is enabled only when every field has text and the trimmed postal code is longer than
        // two characters: "12 " trims to length 2 and disables it, while "123" enables it.
        binding.btnAdd.isEnabled = !(binding.etSiteName.length() <= 0 || binding.etStateRegionProvince.length() <= 0 || binding.etAddress.text.toString().isEmpty() || binding.etCity.length() <= 0 || binding.etPostalCode.length() <= 0 || binding.etPostalCode.text.toString().trim().length <= 2 || binding.etCountry.length() <= 0)
    }

    private fun initListener() {
        binding.cancel.setOnClickListener(this)
        binding.btnAdd.setOnClickListener(this)
        // Tapping either the country layout or its field opens the country sheet rather than
        // typing.
        binding.containerCountry.setOnClickListener(this)
        binding.etCountry.setOnClickListener(this)
        binding.etCountry.setOnKeyListener(null)
        binding.etSiteName.addTextChangedListener(this)
        binding.etStateRegionProvince.addTextChangedListener(this)
        binding.etCity.addTextChangedListener(this)
        binding.etPostalCode.addTextChangedListener(this)
        binding.etCountry.addTextChangedListener(this)

    }

    /**
     * Drops empty names from the list passed in, which changes the caller's list, and keeps the
     * first occurrence of each name in order with a count of 0. For ["Peru", "", "Peru", "Chad"]
     * the map is {Peru=0, Chad=0}, and the list becomes ["Peru", "Peru", "Chad"].
     */
    private fun getCountryCountMap(countryList: ArrayList<String>): LinkedHashMap<String, Int> {
        val countryCountMap = LinkedHashMap<String, Int>()

        for (country in ArrayList(countryList)) {
            if (TextUtils.isEmpty(country)) {
                // The loop walks a copy, so removing from the list does not disturb the iteration.
                // Empty names are removed and skipped, and the names after them are still added.
                countryList.remove(country)
                continue
            }
            if (!countryCountMap.contains(country)) {
                countryCountMap.put(country, 0)
            }
        }
        return countryCountMap
    }

    /**
     * Maps the focused view's id to its layout; any other id returns without changing an error.
     */
    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        val textInputLayout: TextInputLayout
        // Typed as Any because the address field is an AddressAutoCompleteTextView and the others
        // are checked as TextInputEditText in updateErrorMessage.
        val inputView: Any
        when (view.id) {
            R.id.et_address -> {
                textInputLayout = binding.containerAddress
                inputView = binding.etAddress
            }

            R.id.et_city -> {
                textInputLayout = binding.containerCity
                inputView = binding.etCity
            }

            R.id.et_country -> {
                textInputLayout = binding.containerCountry
                inputView = binding.etCountry
            }

            R.id.et_postal_code -> {
                textInputLayout = binding.containerPostalCode
                inputView = binding.etPostalCode
            }

            R.id.et_site_name -> {
                textInputLayout = binding.containerSiteName
                inputView = binding.etSiteName
            }

            R.id.et_state_region_province -> {
                textInputLayout = binding.containerStateRegionProvince
                inputView = binding.etStateRegionProvince
            }

            else -> return
        }
        updateErrorMessage(textInputLayout, inputView, hasFocus)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateErrorMessage(textInputLayout: TextInputLayout, inputView: Any, hasFocus: Boolean) {
        // Empty fields show an error after losing focus. A postal code with text shows one only
        // after losing focus with a trimmed length of two or less, so "12" errors and "123" does
        // not. Views of any other type never show an error.
        val showError: Boolean = if (inputView is AddressAutoCompleteTextView) {
            !hasFocus && inputView.text.isNullOrEmpty()
        } else if (inputView is TextInputEditText) {
            if (inputView.id == binding.etPostalCode.id && !inputView.text.isNullOrEmpty()) {
                !(hasFocus || inputView.text.toString().trim().length > 2)
            } else {
                !hasFocus && inputView.text.isNullOrEmpty()
            }
        } else {
            false
        }
        // True whenever the postal code has any text; it only chooses which message to build, and
        // showError still decides whether it is shown.
        val isInvalidPostalCode = inputView is TextInputEditText &&
            inputView.id == binding.etPostalCode.id && !inputView.text.isNullOrEmpty()
        val spannableString = if (!isInvalidPostalCode) {
            SpannableString("@ " + getString(R.string.field_cannot_be_empty))
        } else {
            SpannableString("@ " + getString(R.string.enter_valid_postal_code))
        }
        // The "@" placeholder is replaced by the error icon
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_without_fill)?.let {
            // The icon is drawn as a square whose side is the grid_20 dimension.
            val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.grid_20)
            it.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize)
            spannableString.setSpan(
                ImageSpan(it, ImageSpan.ALIGN_CENTER),
                spannableString.toString().indexOf("@"),
                spannableString.toString().indexOf("@") + 1,
                Spanned.SPAN_COMPOSING)
        }
        // The layout's own error icon is cleared because the icon is already inside the message
        // text.
        textInputLayout.errorIconDrawable = null
        textInputLayout.error = if (showError) spannableString else null
    }

    /**
     * Passes the items, title, current filters, type and selection mode in a bundle. Giving this
     * fragment as the listener sends the choice back to filterApplied, and showing it on
     * childFragmentManager ties it to this sheet.
     */
    private fun launchBottomSheet(
        countMap: LinkedHashMap<String, Int>,
        filters: LinkedHashSet<String>,
        title: Int,
        type: String,
        selectionType: String,
    ) {
        val sheetTitle = getString(title)

        val bundle = Bundle().apply {
            putSerializable("items", countMap)
            putString("title", sheetTitle)
            putSerializable("filter", filters)
            putString("type", type)
            putString("selection", selectionType)
        }

        val bottomSheetFragment = BottomSheetFragment(this)
        bottomSheetFragment.arguments = bundle
        bottomSheetFragment.show(childFragmentManager, "BottomSheetDialog")
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cancel -> {
                // Closes without calling the listener.
                dismissAllowingStateLoss()
            }

            R.id.btn_add -> {
                // Joins the fields as "address, city, state, country"; site name and postal code
                // are left out. The result comes back through isValidAddress to
                // handleAddressValidation.
                val sb = StringBuilder()
                sb.append(binding.etAddress.text).append(", ").append(binding.etCity.text).append(", ").append(binding.etStateRegionProvince.text).append(
                    ", "
                ).append(binding.etCountry.text)
                addCustomerPrinterViewModel.validateAddress(sb.toString())
            }

            R.id.et_country, R.id.container_country -> {
                // filterApplied only acts on the "country" type given here.
                launchBottomSheet(mCountryCountMap, mAppliedCountryFilters, R.string.country, "country", "single")
            }
        }
    }

    /**
     * The fragment's own watcher only refreshes the Add button state.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)= Unit
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =Unit
    override fun afterTextChanged(editable: Editable?) {
        checkInputField()
    }

    override fun filterApplied(appliedSiteFilters: LinkedHashSet<String>, type: String) {
        if (type == "country") {
            mAppliedCountryFilters.clear()
            mAppliedCountryFilters = appliedSiteFilters
            // The last name in the set wins; an empty set writes an empty string, and the watcher
            // then disables Add.
            var selectedCountry = ""
            for (countries in mAppliedCountryFilters) {
                selectedCountry = countries
            }
            binding.etCountry.setText(selectedCountry)
        }
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // The place-detail and validation subjects are initialised before their results are
        // observed. Every observer uses viewLifecycleOwner, so updates stop when the view is
        // destroyed.
        addCustomerPrinterViewModel.apply {
            initPlaceDetailSubject()
            initValidateAddressSubject()
            placeSuggestions.observe(viewLifecycleOwner, this@AddPrinterLocationBottomSheetFragment::showAddressSuggestions)
            address.observe(viewLifecycleOwner, ::showAddressOnUiThread)
            countries.observe(viewLifecycleOwner, ::applyCountries)
            isValidAddress.observe(viewLifecycleOwner, ::handleAddressValidation)
            allSites.observe(viewLifecycleOwner, ::selectMatchingSite)
            updateSiteItem.observe(viewLifecycleOwner, ::onSiteSelected)
        }
    }

    private fun showAddressSuggestions(placeInfos: List<PlaceInfo>) {
        mAddressAdapter.setItems(placeInfos)
        binding.etAddress.run {
            // Checking first avoids reopening a dropdown that is already visible.
            if (!isPopupShowing) {
                showDropDown()
            }
        }
    }

    /**
     * Posted through the activity, so nothing is updated when the fragment has no activity.
     */
    private fun showAddressOnUiThread(address: Address) {
        (activity)?.runOnUiThread {
            // Setting the city, state and country afterwards runs the fragment watcher, which
            // refreshes the button even though the address watcher is detached here.
            setAddressText(address.thoroughfare)
            binding.etCity.setText(address.locality)
            binding.etStateRegionProvince.setText(address.adminArea)
            // A place without a postal code keeps whatever the user already typed.
            if (!TextUtils.isEmpty(address.postalCode)) {
                binding.etPostalCode.setText(address.postalCode)
            }
            binding.etCountry.setText(address.countryName)
        }
    }

    private fun applyCountries(countriesMap: LinkedHashMap<String, String>?) {
        // The map is asserted non-null; a null value throws here.
        mCountriesMap = countriesMap!!
        val listOfCountries = ArrayList(mCountriesMap.values)
        listOfCountries.let { list ->
            mCountryCountMap.clear()
            mCountryCountMap.putAll(getCountryCountMap(list))
            // The prefilled site stores a country code, turned into a name by its position among
            // the keys and added to the filters so the country sheet opens with it selected.
            val countryCode = addCustomerPrinterRequest?.companySite?.country
            if (!countryCode.isNullOrEmpty()) {
                val countryIndex = ArrayList(mCountriesMap.keys).indexOf(countryCode)
                if (countryIndex != -1) {
                    binding.etCountry.setText(mCountriesMap.values.toTypedArray()[countryIndex])
                    mAppliedCountryFilters.add(binding.etCountry.text.toString())
                }
            }
        }
    }

    /**
     * Sends the first site whose id equals selectedSiteId to the listener and closes; with no
     * match or a null response the sheet stays open.
     */
    private fun selectMatchingSite(
        allSiteResponse: AllSitesResponse?) {
            allSiteResponse?.let {
            for(site in it.siteItem){
                if (it.selectedSiteId == site.siteId) {
                    listener.selectedSite(site)
                    dismissAllowingStateLoss()
                    break
                }
            }
        }
    }

    /**
     * Hands the site from updateSiteItem to the listener and closes the sheet.
     */
    private fun onSiteSelected(siteItem: SiteItem) {
        listener.selectedSite(siteItem)
        dismissAllowingStateLoss()
    }
}
