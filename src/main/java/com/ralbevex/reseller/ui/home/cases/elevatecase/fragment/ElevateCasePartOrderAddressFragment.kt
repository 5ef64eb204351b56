package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpRequest
import com.ralbevex.reseller.data.model.customer.request.SiteRequest
import com.ralbevex.reseller.databinding.FragmentElevateCasePartOrderAddressBinding
import com.ralbevex.reseller.presentation.viewmodel.AddCustomerPrinterViewModel
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.common.adapter.AddressSuggestionAdapter
import com.ralbevex.reseller.ui.widget.AddressAutoCompleteTextView
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFragment
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.ViewUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is its own click listener, bottom sheet result listener, suggestion-click listener
 * and text watcher for the non-autocomplete fields.
 */
class ElevateCasePartOrderAddressFragment : BaseFragment(), View.OnClickListener,
    BottomSheetFilterListener, AdapterView.OnItemClickListener, TextWatcher {

    companion object {
        @JvmStatic
        fun newInstance(): ElevateCasePartOrderAddressFragment {
            return ElevateCasePartOrderAddressFragment()
        }
    }

    /**
     * Scoped to this fragment; supplies countries, place suggestions, place details and the
     * address validity flag.
     */
    private val addCustomerPrinterViewModel: AddCustomerPrinterViewModel by viewModel()
    /**
     * Activity-scoped through Koin, so the elevate request and case detail are shared with the
     * other steps of the flow.
     */
    private val elevateCaseViewModel: ElevateCaseViewModel by sharedViewModel()
    private lateinit var binding: FragmentElevateCasePartOrderAddressBinding
    private lateinit var mAddressAdapter: AddressSuggestionAdapter
    /**
     * Country names in load order, each mapped to 0 by getCountryCountMap; passed as the bottom
     * sheet's items.
     */
    private var mCountryCountMap: LinkedHashMap<String, Int> = LinkedHashMap()
    /**
     * Country names currently selected; passed as the sheet's preselection and replaced wholesale
     * in filterApplied.
     */
    private var mAppliedCountryFilters: LinkedHashSet<String> = LinkedHashSet()
    /**
     * Read lazily from arguments and null when absent; the back button reports -1 to it.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }
    /**
     * Null if the arguments lack it, in which case navigateToNextScreen writes nothing into it and
     * passes null to setPartOrder.
     */
    private var elevateCaseRequest: ElevateCaseToHpRequest? = null
    /**
     * Keys are country codes and values are display names; code and name are paired by position,
     * which relies on keys and values iterating in the same insertion order.
     */
    private var mCountriesMap: LinkedHashMap<String, String> = LinkedHashMap()

    override val viewModel: BaseViewModel
        get() = addCustomerPrinterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment instance, before any view exists.
        elevateCaseRequest = arguments?.getParcelable<Parcelable>("elevate_case_data") as? ElevateCaseToHpRequest
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentElevateCasePartOrderAddressBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews creates the lateinit mAddressAdapter, so it must run before anything uses the
        // adapter.
        initViews()
        initListeners()
        // The result arrives through the countries observer in startObservingLiveData.
        addCustomerPrinterViewModel.fetchCountries()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initViews() {
        // This step submits the elevation instead of moving to another step, so the button reads
        // "done".
        binding.btnNext.text = getString(R.string.done)
        // All six fields send focus changes to onFocusChanged, which shows or clears their inline
        // error.
        binding.etAddressLine2.setOnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }
        binding.etStateRegionProvince.setOnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }
        binding.etAddressLine1.setOnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }
        binding.etCity.setOnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }
        binding.etPostalCode.setOnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }
        binding.etCountry.setOnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }
        // Starts empty; the placeSuggestions observer fills it.
        mAddressAdapter = AddressSuggestionAdapter(binding.etAddressLine1.context, ArrayList())
        with(binding.etAddressLine1) {
            // This watcher only debounces suggestion requests; setAddressText detaches it while
            // setting text from code.
            addTextChangedListener(mAddressTextWatcher)
            onItemClickListener = this@ElevateCasePartOrderAddressFragment
            setAdapter(mAddressAdapter)
        }
        prefillData()
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.containerCountry.setOnClickListener(this)
        binding.etCountry.setOnClickListener(this)
        binding.etCountry.setOnKeyListener(null)
        binding.etAddressLine2.addTextChangedListener(this)
        binding.etStateRegionProvince.addTextChangedListener(this)
        binding.etCity.addTextChangedListener(this)
        binding.etPostalCode.addTextChangedListener(this)
        binding.etCountry.addTextChangedListener(this)
    }

    private fun checkInputField() {
        // Enabled only when all six fields are non-empty and the trimmed postal code has more than
        // 2 characters; for example, " 12 " trims to "12" and keeps the button disabled.
        binding.btnNext.isEnabled =
            binding.etStateRegionProvince.length() > 0 &&
                    binding.etAddressLine1.text.toString().isNotEmpty() &&
                    binding.etAddressLine2.length() > 0 &&
                    binding.etCity.length() > 0 && binding.etPostalCode.length() > 0 &&
                    binding.etPostalCode.text.toString().trim().length > 2 &&
                    binding.etCountry.length() > 0
    }

    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        // Pairs each field with its TextInputLayout; other view ids are ignored.
        when (v.id) {
            R.id.et_address_line_1 -> updateErrorMessage(
                binding.containerAddressLine1,
                binding.etAddressLine1,
                hasFocus
            )

            R.id.et_country -> updateErrorMessage(
                binding.containerCountry,
                binding.etCountry,
                hasFocus
            )

            R.id.et_state_region_province -> updateErrorMessage(
                binding.containerStateRegionProvince,
                binding.etStateRegionProvince,
                hasFocus
            )

            R.id.et_address_line_2 -> updateErrorMessage(
                binding.containerAddressLine2,
                binding.etAddressLine2,
                hasFocus
            )

            R.id.et_city -> updateErrorMessage(binding.containerCity, binding.etCity, hasFocus)
            R.id.et_postal_code -> updateErrorMessage(
                binding.containerPostalCode,
                binding.etPostalCode,
                hasFocus
            )

        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateErrorMessage(parent: TextInputLayout, view: Any, isChanging: Boolean) {
        var errorMessage: SpannableString? = null
        // A filled postal code only shows an error while it is too short
        val errorEnabled: Boolean =
            if (view is AddressAutoCompleteTextView) (isChanging || view.text != null && view.text.isNotEmpty()).not() else if (view is TextInputEditText) if (view.id == binding.etPostalCode.id && view.text?.isNotEmpty() == true) (isChanging || view.text.toString().trim().length > 2).not() else (isChanging || view.text != null && view.text?.isNotEmpty() == true).not() else false


        if (view is AddressAutoCompleteTextView) {
            errorMessage = SpannableString("@ " + getString(R.string.field_cannot_be_empty))
        } else if (view is TextInputEditText) {
            // An empty postal code gets the generic empty-field text, and a non-empty one gets the
            // invalid-postal-code text.
            errorMessage = if (view.id == binding.etPostalCode.id) {
                if (view.text != null && view.text?.isNotEmpty() == true) {
                    SpannableString("@ " + getString(R.string.enter_valid_postal_code))
                } else {
                    SpannableString("@ " + getString(R.string.field_cannot_be_empty))
                }

            } else {
                SpannableString("@ " + getString(R.string.field_cannot_be_empty))
            }
        } else {
            errorMessage = SpannableString("@ " + getString(R.string.field_cannot_be_empty))
        }
        // The gray color covers the whole message, including the placeholder.
        errorMessage?.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_gray_7
                )
            ), 0, errorMessage.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val drawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_unfilled_error)
        // The icon is a square whose side is the grid_20 dimension.
        val height = resources.getDimensionPixelSize(R.dimen.grid_20)
        drawable?.setBounds(0, 0, height, height)
        // The "@" placeholder is replaced by the error icon
        drawable?.let {
            val image = ImageSpan(it, ImageSpan.ALIGN_CENTER)
            // indexOf returns the first '@', which is always the prefix at index 0, so any '@'
            // inside the string resource is left alone.
            errorMessage?.setSpan(
                image, errorMessage.indexOf("@"),
                errorMessage.indexOf("@") + 1, Spanned.SPAN_COMPOSING
            )
        }
        // Removes the layout's own error icon so only the inline span icon appears.
        parent.errorIconDrawable = null
        // The message is built even when no error is needed; setting error to null clears any
        // shown error.
        parent.error = if (errorEnabled) errorMessage else null


    }

    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Suggestion positions index the adapter's current items; the !! on placeId throws if the
        // picked item has none.
        val item = mAddressAdapter.getItem(position)
        item?.let { it ->
            ViewUtils.hideKeyboard(view)
            getPlaceDetail(it.placeId!!)
        }

    }

    private fun getPlaceDetail(placeId: String) {
        addCustomerPrinterViewModel.getPlaceDetail(placeId)
    }

    private fun getSuggestions() {
        // Uses the field's text at the moment the debounced runnable fires, not the text at the
        // keystroke that scheduled it.
        addCustomerPrinterViewModel.placeList(binding.etAddressLine1.text.toString())
    }

    private fun setAddressText(address: String) {
        with(binding.etAddressLine1) {
            // Without detaching, setText would schedule a new search and reopen the dropdown over
            // the address just picked.
            removeTextChangedListener(mAddressTextWatcher)
            setText(address)
            // Puts the cursor at the end of the inserted address.
            setSelection(address.length)
            addTextChangedListener(mAddressTextWatcher)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * A single instance is needed so removeCallbacks can cancel the pending search.
     */
    private val mRunnable = Runnable { getSuggestions() }

    /**
     * Posts to the main looper, so getSuggestions reads view text on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    // Debounces address suggestion requests while the user is typing
    private val mAddressTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // Each edit cancels the pending search and restarts the delay; if "Mai" is typed
            // quickly, only one request is sent, 500 ms after the "i".
            mHandler.apply { removeCallbacks(mRunnable) }.postDelayed(mRunnable, 500)
        }
    }

    /**
     * Drops empty names, both from the result and from the caller's list, and keeps each distinct
     * name once in first-seen order with a count of 0. For example, ["Peru", "", "Peru", "Chad"]
     * becomes {Peru=0, Chad=0}.
     */
    private fun getCountryCountMap(countryNames: ArrayList<String>): LinkedHashMap<String, Int> {
        val countryMap: LinkedHashMap<String, Int> = LinkedHashMap()
        for (countryName in ArrayList(countryNames)) {
            if (TextUtils.isEmpty(countryName)) {
                // The loop runs over a copy, so removing from the list does not disturb the
                // iteration.
                countryNames.remove(countryName)
                continue
            }
            if (!countryMap.containsKey(countryName)) {
                countryMap[countryName] = 0
            }
        }
        return countryMap
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        addCustomerPrinterViewModel.initPlaceDetailSubject()
        // Replaces the suggestion list and opens the dropdown only if it is not already open.
        addCustomerPrinterViewModel.placeSuggestions.observe(this) {
            mAddressAdapter.setItems(it)
            if (!binding.etAddressLine1.isPopupShowing) {
                binding.etAddressLine1.showDropDown()
            }
        }
        addCustomerPrinterViewModel.address.observe(this) { address ->
            if (address != null && address.thoroughfare != null) {
                activity?.runOnUiThread {
                    // Goes through setAddressText so that filling the field does not start another
                    // search.
                    setAddressText(address.thoroughfare)
                    binding.etCity.setText(address.locality)
                    binding.etStateRegionProvince.setText(address.adminArea)
                    // An empty postal code from the place keeps whatever the user typed.
                    if (!TextUtils.isEmpty(address.postalCode)) {
                        binding.etPostalCode.setText(address.postalCode)
                    }
                    val countryCode: String? = address.countryCode
                    binding.etCountry.setText(address.countryName)
                    // Makes the place's country the sheet's only preselected name; if that name is
                    // not among the loaded country names, submit sends no country code.
                    mAppliedCountryFilters.clear()
                    mAppliedCountryFilters.add(address.countryName)
                }
            }
        }
        addCustomerPrinterViewModel.countries.observe(this) { countries ->
            if (countries != null) {
                mCountriesMap = countries
                // Passes a copy of the names, so removing empty names inside getCountryCountMap
                // leaves the stored map untouched.
                val countryNames = ArrayList(countries.values)
                mCountryCountMap.clear()
                mCountryCountMap.putAll(getCountryCountMap(countryNames))
                val country = elevateCaseViewModel.elevateCaseRequest?.site?.country
                if (country != null && country.isNotEmpty()) {
                    // Converts the shared request's site country code to its display name by
                    // position; with keys [US, PE] and values [United States, Peru], "PE" gives
                    // index 1 and shows "Peru".
                    val index = ArrayList(mCountriesMap.keys).indexOf(country)
                    if (index != -1) {
                        binding.etCountry.setText(mCountriesMap.values.toTypedArray()[index])
                        mAppliedCountryFilters.add(binding.etCountry.text.toString())
                    }
                }
                // Resetting to null makes the observer skip the value on its next delivery,
                // because of the null check above.
                addCustomerPrinterViewModel._countries.postValue(null)
            }
        }
        // A true value submits, a false value shows an invalid-address error, and the value is
        // then reset to null so it is handled once.
        addCustomerPrinterViewModel.isValidAddress.observe(viewLifecycleOwner) { isValid ->
            if (isValid != null) {
                if (isValid) {
                    navigateToNextScreen()
                } else {
                    showError("", getString(R.string.invalid_address))
                }
                addCustomerPrinterViewModel._isValidAddress.postValue(null)
            }
        }
        elevateCaseViewModel.caseElevationLiveData.observe(viewLifecycleOwner) {
            // Only a successful elevation is handled; false is ignored here.
            if (it) {
                logEvents(
                    action = "elevate_to_HP_submit_tap",
                    label = "mobile case id: ${elevateCaseViewModel.caseDetail?.id}"
                )
                val intent = Intent()
                intent.putExtra("case_elevated", true)
                intent.putExtra("refresh_case_details", true)
                intent.putExtra("caseId", elevateCaseViewModel.caseDetail?.id)
                // Returns the elevated flag, a refresh flag and the case id to the calling
                // activity before closing it.
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_back -> {
                // Reports -1 to the progress listener before leaving this step.
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }

            R.id.btn_next -> {
                // Submits directly, without checking the fields.
                navigateToNextScreen()
            }

            R.id.et_country,
            R.id.container_country -> {
                // Opens the single-select country sheet preselected with the current choice.
                launchBottomSheet(
                    mCountryCountMap,
                    mAppliedCountryFilters,
                    R.string.country
                )
            }


        }
    }


    private fun navigateToNextScreen() {
        val value = ArrayList(mCountriesMap.values)
        // Finds the shown country name among the display names; its position gives the matching
        // code from mCountriesMap.keys.
        val index = value.indexOf(binding.etCountry.text.toString())

        val siteRequest = SiteRequest().apply {
            locationName = binding.etAddressLine2.text.toString()
            city = binding.etCity.text.toString()
            locationAddress = binding.etAddressLine1.text.toString()
            phone = ""
            postalCode = binding.etPostalCode.text.toString()
            // When the name is not found, the site country keeps the SiteRequest default and the
            // request country becomes null.
            if (index != -1)
                country = mCountriesMap.keys.toTypedArray()[index]
            state = binding.etStateRegionProvince.text.toString()
        }

        elevateCaseRequest?.let {
            it.site = siteRequest
            it.addressLine1 = binding.etAddressLine1.text.toString()
            it.addressLine2 = binding.etAddressLine2.text.toString()
            it.country =
                if (index != -1) mCountriesMap.keys.toTypedArray()[index] else null
            it.city = binding.etCity.text.toString()
            it.state = binding.etStateRegionProvince.text.toString()
            it.postalCode = binding.etPostalCode.text.toString()
            // Marks the step as done, so prefillData restores these fields when the view is
            // recreated.
            it.isPartOrderStepDone = true
        }
        elevateCaseViewModel.setPartOrder(elevateCaseRequest)

        // Submits the view model's request, which can be a different object from the local one,
        // and only if it is non-null; device type and problem location are copied from the case
        // detail first.
        elevateCaseViewModel.elevateCaseRequest?.let { req ->
            req.deviceType = elevateCaseViewModel.caseDetail?.deviceType
            req.problemLocation = elevateCaseViewModel.caseDetail?.problemLocation
            elevateCaseViewModel.elevateCaseToHp(req)
        }
    }

    override fun filterApplied(selectedFilters: LinkedHashSet<String>, type: String) {

        // Only results of type "country" are handled.
        if ("country" == type) {
            mAppliedCountryFilters.clear()
            // Keeps a reference to the sheet's own set instead of copying it.
            mAppliedCountryFilters = selectedFilters
            var country = ""
            // Leaves the last name in the set in country; an empty set clears the field.
            for (item in mAppliedCountryFilters) {
                country = item
            }
            binding.etCountry.setText(country)
        }

    }

    private fun launchBottomSheet(
        filterOptions: LinkedHashMap<String, Int>,
        appliedFilters: LinkedHashSet<String>, title: Int
    ) {
        val toolTitle = getString(title)
        val bundle = Bundle().apply {
            // The sheet receives the items, title, current selection, type and single-selection
            // mode; the type is always "country", whatever title is passed.
            putSerializable("items", filterOptions)
            putString("title", toolTitle)
            putSerializable("filter", appliedFilters)
            putString("type", "country")
            putString("selection", "single")
        }
        // Passing this as the listener routes the sheet's choice to filterApplied.
        BottomSheetFragment(this).apply {
            arguments = bundle
        }.show(childFragmentManager, "BottomSheetDialog")
    }

    private fun prefillData() {
        val elevate = elevateCaseViewModel.elevateCaseRequest
        // Restores only after the part-order step has been completed once.
        if (elevate?.isPartOrderStepDone == true) {
            elevateCaseViewModel.elevateCaseRequest?.let { request ->
                binding.etStateRegionProvince.setText(request.state.orEmpty())
                binding.etAddressLine1.setText(request.addressLine1)
                binding.etAddressLine2.setText(request.addressLine2)
                binding.etCity.setText(request.city)
                binding.etPostalCode.setText(request.postalCode)
                // The stored country is a code; the countries observer later shows the display
                // name when the site country matches a loaded code.
                binding.etCountry.setText(request.country)
            }
        }
    }


}
