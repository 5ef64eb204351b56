/*
 * Collects a customer site's name, street address, city, region, postal code and country for the
 * add-customer flow. In the normal flow it passes them on inside the request handed between
 * screens; in the site-prep flow it first asks the view model to validate the address. Typing in
 * the address field schedules a place-suggestion query, and choosing a suggestion asks for place
 * details; a resolved Address then fills the form. Countries come from the view model's country
 * map and are picked in a bottom sheet that calls back into filterApplied. Edits re-check the
 * fields to enable Next, focus loss shows inline errors, and companion helpers handle LiveData
 * results and reset consumed streams to null.
 */
package com.ralbevex.reseller.ui.addcustomer.fragment

import android.annotation.SuppressLint
import android.location.Address
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.AllSitesResponse
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.customer.request.AddPspSiteRequest
import com.ralbevex.reseller.data.model.customer.request.CompanySiteRequest
import com.ralbevex.reseller.data.model.customer.request.SiteRequest
import com.ralbevex.reseller.data.model.googlelocation.PlaceInfo
import com.ralbevex.reseller.databinding.FragmentAddCompanyLocationBinding
import com.ralbevex.reseller.presentation.viewmodel.AddCustomerPrinterViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.common.adapter.AddressSuggestionAdapter
import com.ralbevex.reseller.ui.widget.AddressAutoCompleteTextView
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFragment
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.ViewUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as click listener, bottom-sheet callback, suggestion-click listener and text watcher for
 * the non-address fields, so all of these callbacks land on this one fragment.
 */
class AddCompanyLocationFragment : BaseFragment(), View.OnClickListener, BottomSheetFilterListener, AdapterView.OnItemClickListener, TextWatcher {
    /**
     * Read from the "data" argument in onCreate and may stay null; later writes use ?. and then
     * skip the field, but navigation still forwards the bundle.
     */
    private var addCustomerPrinterRequest: AddCustomerPrinterRequest? = null
    private lateinit var binding: FragmentAddCompanyLocationBinding
    private lateinit var mAddressAdapter: AddressSuggestionAdapter
    private val addCustomerPrinterViewModel: AddCustomerPrinterViewModel by viewModel()
    /**
     * Countries currently marked in the bottom sheet, sent back to it as the "filter" argument so
     * it can preselect them.
     */
    private var mAppliedCountryFilters: LinkedHashSet<String> = LinkedHashSet()
    /**
     * Every non-empty country name mapped to 0, built by getCountryCountMap and sent to the bottom
     * sheet as its "items".
     */
    private var mCountryCountMap: LinkedHashMap<String, Int> = LinkedHashMap()
    /**
     * Emitted country map. Its values are the names shown in the country field, and its keys are
     * what the requests send, matched by position.
     */
    private var mCountriesMap: LinkedHashMap<String, String> = LinkedHashMap()
    /**
     * Looks up the address text only when it runs, so a delayed run queries the field's text at
     * that moment rather than at the time of the edit.
     */
    private val mRunnable: Runnable = Runnable { runSuggestions(this) }

    /**
     * Null when there are no arguments, no "progress_value", or the parcelable does not implement
     * the listener. Every progress update below is then skipped.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        val parcelable: Parcelable? = arguments?.getParcelable("progress_value")
        if (parcelable is ProgressIndicatorValueListener) parcelable else null
    }
    /**
     * False unless the arguments carry "site_prep_flow" set to true, for example for an instance
     * built by newInstance without arguments.
     */
    private val isSitePrepFlow: Boolean by lazy {
        val arguments: Bundle? = getArguments()
        arguments != null && arguments.getBoolean("site_prep_flow")
    }

    /**
     * Fires for site name, region, city, postal code and country, so any change there re-evaluates
     * whether Next is enabled.
     */
    override fun afterTextChanged(p0: Editable?) {
        checkInputField()
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    /**
     * The loop keeps the last element in the set's insertion order; with "single" selection that
     * is the one chosen country. An empty set writes "" into the field, which then disables Next
     * through the text watcher.
     */
    override fun filterApplied(appliedSiteFilters: LinkedHashSet<String>, type: String) {
        if ("country" == type) {
            mAppliedCountryFilters.clear()
            mAppliedCountryFilters = appliedSiteFilters
            var selectedCountry = ""
            for (countries in appliedSiteFilters) {
                selectedCountry = countries
            }
            binding.etCountry.setText(selectedCountry)
        }
    }

    override val viewModel: BaseViewModel
        get() = addCustomerPrinterViewModel

    /**
     * A null view or an unlisted id matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                // Moves the progress indicator one step back before leaving the screen.
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }

            R.id.btn_next -> {
                // Prepares the validation stream before either branch, although only the site-prep
                // branch calls validateAddress.
                addCustomerPrinterViewModel.initValidateAddressSubject()
                // In the normal flow the form is copied into companySite without any siteId and
                // the next screen opens at once, with no address validation.
                if (!isSitePrepFlow) {
                    listener?.onValueUpdated(1)
                    addCustomerPrinterRequest?.companySite = createCompanySiteRequest()
                    val bundle = Bundle()
                    bundle.putParcelable("progress_value", listener)
                    bundle.putParcelable("data", addCustomerPrinterRequest)
                    findNavController().navigate(R.id.addCustomerInformationFragment, bundle, null)
                } else {
                    // Joins the fields with ", ", for example "12 Main St, Springfield, IL, United
                    // States, 62701". The answer arrives later through isValidAddress and
                    // handleValidity.
                    val address = StringBuilder()
                    address.append(binding.etAddress.text).append(", ").append(binding.etCity.text)
                        .append(", ").append(binding.etStateRegionProvince.text).append(", ")
                        .append(binding.etCountry.text).append(", ").append(binding.etPostalCode.text)
                    addCustomerPrinterViewModel.validateAddress(address.toString())
                }
            }

            // Tapping either the layout or the field opens the single-choice country sheet; the
            // choice comes back through filterApplied.
            R.id.container_country, R.id.et_country -> {
                launchBottomSheet(
                    mCountryCountMap,
                    mAppliedCountryFilters,
                    R.string.country,
                    "country",
                    "single"
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here, so navigation later forwards this same object with the fields set on it.
        addCustomerPrinterRequest = arguments?.getParcelable("data")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddCompanyLocationBinding.inflate(inflater)

        return binding.root
    }

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The adapter returns null for positions it has no item for, and then the click is
        // ignored.
        val item = mAddressAdapter.getItem(position)
        if (item != null) {
            // Closes the keyboard before asking the view model for details of the chosen
            // suggestion's place id.
            ViewUtils.hideKeyboard(view)
            getPlaceDetail(item.placeId!!)
        }
    }

    override fun onPause() {
        super.onPause()
        stopTimeTrackingAndLog("ADD_CUSTOMER_LOCATION_INFORMATION_SCREEN")
    }

    override fun onResume() {
        super.onResume()
        logScreenName("ADD_CUSTOMER_LOCATION_INFORMATION_SCREEN")
        startTimeTracking("ADD_CUSTOMER_LOCATION_INFORMATION_SCREEN")
    }

    /**
     * Listeners are attached before fetchCountries, so checkInputField in initViews sees the empty
     * form and starts with Next disabled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        addCustomerPrinterViewModel.fetchCountries()
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Sets up the place-detail stream before the observers below are registered.
        addCustomerPrinterViewModel.initPlaceDetailSubject()
        // These three observers use the fragment's own lifecycle, while the validity and site
        // observers below use the view's lifecycle.
        addCustomerPrinterViewModel.placeSuggestions.observe(this, Observer { applySuggestions(this, it) })
        addCustomerPrinterViewModel.address.observe(this, Observer { runResolvedAddress(this, it) })
        addCustomerPrinterViewModel.countries.observe(this, Observer { applyCountries(this, it) })
        // Validity results are handled once each, because handleValidity posts null back after
        // acting on a non-null value.
        addCustomerPrinterViewModel.isValidAddress.observe(
            viewLifecycleOwner,
            Observer { handleValidity(this, it) }
        )
        addCustomerPrinterViewModel.allSites.observe(viewLifecycleOwner, Observer { applySites(this, it) })
    }

    /**
     * Maps each non-empty name to 0, and a repeated name keeps a single entry. For example
     * ["Beta", "", "Alpha", "Beta"] gives {Beta=0, Alpha=0}. The empty names are also removed from
     * the caller's list.
     */
    private fun getCountryCountMap(countries: ArrayList<String>): LinkedHashMap<String, Int> {
        val countryCountMap = LinkedHashMap<String, Int>()
        for (country in ArrayList(countries)) {
            if (TextUtils.isEmpty(
                    country
                )
            ) {
                // The loop walks a copy, so removing from the list does not disturb the iteration.
                // Empty names are removed and skipped, and the names after them are still added.
                countries.remove(country)
                continue
            }
            // Only new keys are inserted, so a duplicate keeps its first position in the map's
            // order.
            if (!countryCountMap.containsKey(country)) countryCountMap[country] = 0
        }
        return countryCountMap
    }

    private fun getPlaceDetail(id: String) {
        addCustomerPrinterViewModel.getPlaceDetail(id)
    }

    private fun getSuggestions() {
        // Sends the whole current address text as the query, not just the latest change.
        addCustomerPrinterViewModel.placeList(binding.etAddress.text.toString())
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.containerCountry.setOnClickListener(this)
        binding.etCountry.setOnClickListener(this)
        binding.etCountry.setOnKeyListener(null)
        binding.etSiteName.addTextChangedListener(this)
        binding.etStateRegionProvince.addTextChangedListener(this)
        binding.etCity.addTextChangedListener(this)
        binding.etPostalCode.addTextChangedListener(this)
        // The address field is missing from this list; it has its own watcher, attached in
        // initViews.
        binding.etCountry.addTextChangedListener(this)
    }

    private fun initViews() {
        // All six fields use one focus handler, which works out from the view id which field and
        // layout to update.
        binding.etSiteName.setOnFocusChangeListener { view, hasFocus -> onFocusChanged(view, hasFocus) }
        binding.etStateRegionProvince.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus -> onFocusChanged(view, hasFocus) }
        binding.etAddress.setOnFocusChangeListener { view, hasFocus -> onFocusChanged(view, hasFocus) }
        binding.etCity.setOnFocusChangeListener { view, hasFocus -> onFocusChanged(view, hasFocus) }
        binding.etPostalCode.setOnFocusChangeListener { view, hasFocus -> onFocusChanged(view, hasFocus) }
        binding.etCountry.setOnFocusChangeListener { view, hasFocus -> onFocusChanged(view, hasFocus) }
        val context = binding.etAddress.context
        mAddressAdapter =
            AddressSuggestionAdapter(context, ArrayList<PlaceInfo>())
        // The address field gets the suggestion watcher, sends picks to onItemClick, and shows
        // mAddressAdapter's items in its dropdown.
        binding.etAddress.apply {
            addTextChangedListener(mAddressTextWatcher)
            onItemClickListener = this@AddCompanyLocationFragment
            setAdapter(mAddressAdapter)
        }


        // Runs once the watchers are attached, so Next starts out disabled for an empty form.
        checkInputField()
    }

    /**
     * Passes the data through arguments; the sheet gets this fragment as its
     * BottomSheetFilterListener, so filterApplied receives the choice with filterType as its type.
     */
    private fun launchBottomSheet(
        countryCountMap: LinkedHashMap<String, Int>,
        selectedItems: LinkedHashSet<String>?,
        bottomSheetHeader: Int,
        filterType: String,
        selectionType: String
    ) {
        val bottomSheetHeaderText = getString(bottomSheetHeader)
        val bundle = Bundle()
        // The map and set are stored as Serializable, so the sheet reads them back from its
        // arguments rather than sharing them through a field.
        bundle.putSerializable("items", countryCountMap)
        bundle.putString("title", bottomSheetHeaderText)
        bundle.putSerializable("filter", selectedItems)
        bundle.putString("type", filterType)
        bundle.putString("selection", selectionType)
        val bottomSheetFragment =
            BottomSheetFragment(this)
        bottomSheetFragment.setArguments(bundle)
        bottomSheetFragment.show(childFragmentManager, "BottomSheetDialog")
    }

    private fun navigateToCustomerInfoScreen() {
        // The values list keeps the same order as the map's keys, so an index in one points at the
        // matching entry in the other.
        val countries =
            ArrayList(mCountriesMap.values)
        // Matches the field text exactly; a name that does not appear in the map gives -1, and a
        // repeated name gives its first position.
        val countryIndex = countries.indexOf(binding.etCountry.text.toString())
        val addPspSiteRequest = AddPspSiteRequest()
        val siteRequest = SiteRequest()
        siteRequest.locationName = binding.etSiteName.text.toString()
        siteRequest.city = binding.etCity.text.toString()
        siteRequest.locationAddress = binding.etAddress.text.toString()
        siteRequest.phone = ""
        siteRequest.postalCode = binding.etPostalCode.text.toString()
        if (countryIndex != -1) {
            // For example, with map {"A"->"Alpha", "B"->"Beta"} and the field showing "Beta", the
            // index is 1 and the key "B" becomes the country. With -1 no country is set.
            siteRequest.country = mCountriesMap.keys.toTypedArray()[countryIndex]
        }
        siteRequest.state = binding.etStateRegionProvince.text.toString()
        // The customer id comes from the arguments; when "customer_id" is absent, customerId is
        // left as it is.
        if (arguments != null && arguments?.containsKey("customer_id") == true) {
            siteRequest.customerId = arguments?.getString("customer_id", null)
        }
        addPspSiteRequest.siteRequest = siteRequest
        // Builds the site from the form and hands it to the view model; this method itself starts
        // no navigation.
        addCustomerPrinterViewModel.addPspSite(addPspSiteRequest)
    }

    /**
     * Ids other than the six fields return early, so no error state changes.
     */
    private fun onFocusChanged(focusView: View, hasFocus: Boolean) {
        val component: View?
        val container: TextInputLayout
        when (focusView.id) {
            R.id.et_site_name -> {
                component = binding.etSiteName
                container = binding.containerSiteName
            }
            R.id.et_city -> {
                component = binding.etCity
                container = binding.containerCity
            }
            R.id.et_country -> {
                container = binding.containerCountry
                component = binding.etCountry
            }
            R.id.et_postal_code -> {
                container = binding.containerPostalCode
                component = binding.etPostalCode
            }
            R.id.et_state_region_province -> {
                component = binding.etStateRegionProvince
                container = binding.containerStateRegionProvince
            }

            R.id.et_address -> {
                container = binding.containerAddress
                component = binding.etAddress
            }
            else -> return
        }
        updateErrorMessage(container, component, hasFocus)
    }

    /**
     * Detaching the suggestion watcher while writing keeps a filled-in address from starting
     * another suggestion query and another delayed run.
     */
    private fun setAddressText(address: String) {
        binding.etAddress.removeTextChangedListener(mAddressTextWatcher)
        binding.etAddress.setText(address)
        // Puts the cursor after the new text.
        binding.etAddress.setSelection(address.length)
        binding.etAddress.addTextChangedListener(mAddressTextWatcher)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateErrorMessage(
        container: TextInputLayout,
        component: Any?,
        hasFocus: Boolean,
    ) {
        // Errors show only after focus leaves. An empty field shows "cannot be empty". A non-empty
        // postal code of 2 or fewer trimmed characters, such as " 12 ", shows the postal-code
        // message. A focused field always has its error cleared.
        val showError: Boolean = when (component) {
            is AddressAutoCompleteTextView -> {
                !hasFocus && component.text.isNullOrEmpty()
            }
            is TextInputEditText -> {
                // The postal-code check applies only to non-empty text; an empty postal code falls
                // through to the general empty-field rule.
                if (component.id == binding.etPostalCode.id && !component.text.isNullOrEmpty()) {
                    !hasFocus && component.text.toString().trim().length <= 2
                } else {
                    !hasFocus && component.text.isNullOrEmpty()
                }
            }
            else -> {
                false
            }
        }
        // The leading "@" is replaced by the error icon below.
        val errorText = when (component) {
            is AddressAutoCompleteTextView -> SpannableString("@ " + getString(R.string.field_cannot_be_empty))
            is TextInputEditText -> {
                if (component.id == binding.etPostalCode.id && !component.text.isNullOrEmpty()) SpannableString("@ " + getString(
                    R.string.enter_valid_postal_code
                ))
                else
                    SpannableString("@ " + getString(R.string.field_cannot_be_empty))
            }
            else -> {
                SpannableString("@ " + getString(R.string.field_cannot_be_empty))
            }
        }

        // Grays the whole message, including the "@" that the icon span covers next.
        errorText.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_gray_7
                )
            ), 0, errorText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val errorIcon =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_unfilled_error)
        val iconSize = resources.getDimensionPixelSize(R.dimen.grid_20)
        // Sizes the drawable to the grid_20 dimension, because an ImageSpan draws its drawable at
        // its bounds.
        errorIcon?.setBounds(0, 0, iconSize, iconSize)
        errorIcon?.let {
            // The span covers just the "@" at index 0, so the message shows as the icon followed
            // by a space and the text.
            errorText.setSpan(
                ImageSpan(it, DynamicDrawableSpan.ALIGN_CENTER),
                errorText.toString().indexOf("@"),
                errorText.toString().indexOf("@") + 1,
                Spannable.SPAN_COMPOSING
            )
        }
        // Removes the layout's own end error icon, so only the inline icon in the message shows.
        container.setErrorIconDrawable(null)
        if (showError) {
            container.error = errorText
        } else {
            container.error = null
        }
    }

    /**
     * Builds the same comma-joined address as the site-prep Next branch but leaves out the postal
     * code, for example "12 Main St, Springfield, IL, United States".
     */
    private fun validateAndCreate() {
        val address = StringBuilder()
        address.append(binding.etAddress.text).append(", ").append(binding.etCity.text)
            .append(", ").append(binding.etStateRegionProvince.text).append(", ")
            .append(binding.etCountry.text)
        addCustomerPrinterViewModel.validateAddress(address.toString())
    }

    /**
     * Kept in a field so setAddressText can remove and re-add this exact instance.
     */
    private val mAddressTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            checkInputField()
            // Each edit re-checks Next and schedules runSuggestions 500 ms later on the main
            // thread. Removal only targets callbacks posted through this newly created handler.
            val handler = Handler(Looper.getMainLooper())
            handler.removeCallbacks(mRunnable)
            handler.postDelayed(mRunnable, 500)
        }
    }

    /**
     * siteId stays null in the normal Next flow; applySites passes the id of the matched site.
     */
    private fun createCompanySiteRequest(siteId: String? = null): CompanySiteRequest {
        val countries =
            ArrayList(mCountriesMap.values)
        val countryIndex = countries.indexOf(binding.etCountry.text.toString())
        val request = CompanySiteRequest()
        // An unmatched country name leaves the country as an empty string instead of null.
        var countryCode = "";
        if (countryIndex != -1) {
            countryCode =
                mCountriesMap.keys.toTypedArray()[countryIndex]
        }
        request.apply {
            // Only the site name is trimmed; the other fields are sent exactly as typed.
            locationName = binding.etSiteName.text.toString().trim()
            country = countryCode
            state = binding.etStateRegionProvince.text.toString()
            city = binding.etCity.text.toString()
            address = binding.etAddress.text.toString()
            this.siteId = siteId
            // The same postal code text goes into both postal_code and zip.
            postal_code = binding.etPostalCode.text.toString()
            zip = binding.etPostalCode.text.toString()
        }
        return request
    }

    private fun checkInputField() {
        val nextBtn = binding.btnNext
        // Next is enabled only when all six fields are non-empty and the trimmed postal code has
        // at least 3 characters. For example "AB1" passes, while " 12 " trims to 2 and fails.
        val conditionSatisfied =
            !(binding.etStateRegionProvince.length() <= 0 || binding.etAddress.text.toString().length <= 0 || binding.etSiteName.length() <= 0 || binding.etCity.length() <= 0 || binding.etPostalCode.length() <= 0 ||
                binding.etPostalCode.text.toString().trim().length <= 2 || binding.etCountry.length() <= 0)
        nextBtn.isEnabled = conditionSatisfied
    }

    companion object {
        @JvmStatic
        fun newInstance(): AddCompanyLocationFragment {
            // A fragment made here has no arguments, so it has no listener, no request data, and
            // runs outside the site-prep flow.
            return AddCompanyLocationFragment()
        }

        private fun runSuggestions(locationFragment: AddCompanyLocationFragment) {
            locationFragment.getSuggestions()
        }

        /**
         * Null values are ignored. True continues only in the site-prep flow; false shows the
         * invalid-address error. Either non-null value is then reset to null so it is not acted on
         * again.
         */
        private fun handleValidity(locationFragment: AddCompanyLocationFragment, isValid: Boolean?) {
            isValid?.let {
                if (it) {
                    if (locationFragment.isSitePrepFlow) {
                        locationFragment.navigateToCustomerInfoScreen()
                    }
                } else
                    locationFragment.showError("", locationFragment.getString(R.string.invalid_address))
                locationFragment.addCustomerPrinterViewModel._isValidAddress.postValue(null)
            }
        }

        private fun runResolvedAddress(locationFragment: AddCompanyLocationFragment, address: Address) {
            // A fragment with no activity drops the resolved address; otherwise the form is filled
            // on the UI thread.
            val activity = locationFragment.getActivity()
            if (activity != null) activity.runOnUiThread(
                Runnable { fillAddress(locationFragment, address) }
            )
        }

        /**
         * Replaces mCountriesMap with the emitted map, then rebuilds the count map in place. The
         * count map gets a copied values list, so empty names removed there do not touch
         * mCountriesMap.
         */
        private fun applyCountries(locationFragment: AddCompanyLocationFragment, countriesData: LinkedHashMap<String, String>?) {
            countriesData?.let { countriesMap ->
                locationFragment.mCountriesMap = countriesMap
                val countries = ArrayList(countriesMap.values)
                locationFragment.mCountryCountMap.clear()
                locationFragment.mCountryCountMap.putAll(locationFragment.getCountryCountMap(countries))
                // Posting null means an observer that attaches again receives null, and the let
                // above then skips it, instead of processing the same countries again.
                locationFragment.addCustomerPrinterViewModel._countries.postValue(null)
            }
        }

        /**
         * Looks for the first site whose id equals selectedSiteId. On a match it stores that id in
         * the request and its companySite, advances progress, and opens the site-prep information
         * screen; break makes at most one navigation happen.
         */
        private fun applySites(locationFragment: AddCompanyLocationFragment, data: AllSitesResponse?) {
            if (data != null) {
                for (siteItem in data.siteItem) {
                    if (data.selectedSiteId == siteItem.siteId) {
                        val request = locationFragment.addCustomerPrinterRequest

                        request?.companySite = locationFragment.createCompanySiteRequest(siteItem.siteId)
                        request?.siteId = siteItem.siteId
                        locationFragment.listener?.onValueUpdated(1)
                        val bundle = Bundle()
                        bundle.putParcelable("progress_value", locationFragment.listener)
                        bundle.putBoolean("site_prep_flow", locationFragment.isSitePrepFlow)
                        bundle.putParcelable("data", locationFragment.addCustomerPrinterRequest);
                        locationFragment.findNavController()
                            .navigate(R.id.addCustomerInformationFragment_site_prep, bundle, null)
                        break
                    }
                }
                // Resets the stream after any non-null result, whether or not a site matched.
                locationFragment.addCustomerPrinterViewModel._allSites.postValue(null)
            }
        }

        /**
         * Replaces the dropdown items, and opens the dropdown only if it is not already showing.
         */
        private fun applySuggestions(locationFragment: AddCompanyLocationFragment, suggestions: List<PlaceInfo>) {
            locationFragment.mAddressAdapter.setItems(suggestions)
            if (!locationFragment.binding.etAddress.isPopupShowing) {
                locationFragment.binding.etAddress.showDropDown()
            }
        }

        private fun fillAddress(locationFragment: AddCompanyLocationFragment, address: Address) {
            // A missing thoroughfare becomes an empty address, which leaves Next disabled until
            // the user types one.
            val addressLine = address.thoroughfare ?: ""
            locationFragment.setAddressText(addressLine)
            locationFragment.binding.etCity.setText(address.locality)
            locationFragment.binding.etStateRegionProvince.setText(address.adminArea)
            // An empty postal code in the result keeps whatever the user already typed in that
            // field.
            if (!TextUtils.isEmpty(address.postalCode)) {
                locationFragment.binding.etPostalCode.setText(address.postalCode)
            }
            locationFragment.binding.etCountry.setText(address.countryName)
            // Resets the sheet's preselection to only the resolved country name, matching the text
            // just written to the country field.
            locationFragment.mAppliedCountryFilters.clear()
            locationFragment.mAppliedCountryFilters.add(address.countryName)
        }
    }
}
