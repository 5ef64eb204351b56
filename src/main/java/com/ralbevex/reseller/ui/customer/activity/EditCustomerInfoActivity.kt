/*
 * Lets the user edit an existing customer's company, contact and address details and send the
 * changes through CustomerViewModel. Work runs one way from user actions into view-model calls,
 * and results come back as LiveData that handler methods copy into the form. Typing a street
 * address starts a debounced place search; picking a suggestion fetches its details and fills
 * street, city, state, postal code and country. Saving first checks each required field locally,
 * then asks the view model to validate the combined address, and only a positive result sends the
 * update. A successful update ends the activity with a refresh flag in the result.
 */
package com.ralbevex.reseller.ui.customer.activity

import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.PrimaryContact
import com.ralbevex.reseller.data.model.customer.CustomerDetailResponse
import com.ralbevex.reseller.data.model.customer.request.CustomerDetailRequest
import com.ralbevex.reseller.data.model.googlelocation.PlaceInfo
import com.ralbevex.reseller.databinding.ActivityEditCustomerInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.CustomerViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.common.adapter.AddressSuggestionAdapter
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFragment
import com.ralbevex.reseller.utils.StringUtils
import com.ralbevex.reseller.utils.ViewUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditCustomerInfoActivity : BaseActivity(), AdapterView.OnItemClickListener,
    View.OnClickListener, BottomSheetFilterListener {

    /**
     * Assigned in onCreate before initViews and initListeners, so every method that touches views
     * needs onCreate to have run first.
     */
    private lateinit var binding: ActivityEditCustomerInfoBinding
    private val customerViewModel: CustomerViewModel by viewModel()
    /**
     * Starts with an empty list; applyPlaceSuggestions swaps in each new batch of suggestions, and
     * onItemClick reads the chosen item from it.
     */
    lateinit var mAddressAdapter: AddressSuggestionAdapter
    /**
     * Stays null when the launching intent has no "customer_id" extra; then no details are fetched
     * and the update request is sent with a null id.
     */
    var customerId: String? = null
    /**
     * Country names chosen in the bottom sheet; it is passed back into the sheet as the current
     * selection and replaced in filterApplied.
     */
    private var mAppliedCountryFilters = LinkedHashSet<String>()
    /**
     * Country names mapped to 0, used only as the item list for the country sheet; applyCountries
     * refills this same map instance in place.
     */
    private var mCountryCountMap = LinkedHashMap<String, Int>()
    /**
     * Country code keys mapped to display names, in the order the view model supplied them;
     * updateCustomerDetail depends on that order to turn a name back into a code.
     */
    private var mCountriesMap = LinkedHashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditCustomerInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.also {
            if (it.hasExtra("customer_id")) {
                customerId = it.getStringExtra("customer_id")
            }
        }
        initViews()
        initListeners()
        // The customer fetch is sent only when an id was supplied, while the country list is
        // always fetched because saving needs it to resolve the country code.
        customerId?.let { customerViewModel.getCustomerInfo(it) }
        customerViewModel.fetchCountries()
    }

    /**
     * Routes each view-model stream to its handler, with every observer bound to this activity's
     * lifecycle so updates stop once it is destroyed.
     */
    override fun startObservingLiveData() {
        super.startObservingLiveData()
        customerViewModel.getCustomerDetails().observe(this) { applyCustomerDetails(it) }
        customerViewModel.getPlaceSuggestions().observe(this) { applyPlaceSuggestions(it) }
        customerViewModel.getAddress().observe(this) { applyAddressOnUiThread(it) }
        customerViewModel.getCountries().observe(this) { applyCountries(it) }
        customerViewModel.isValidAddress().observe(this) { onValidAddressResult(it) }
        customerViewModel.getUpdateCustomerDetails().observe(this) { onCustomerUpdated(it) }
    }

    private fun initListeners() {
        binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.editCountry.setOnClickListener(this)
    }

    private fun initViews() {
        binding.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F5F5F5))
        binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_info).visibility = View.GONE
        binding.toolBar.findViewById<AppCompatTextView>(R.id.text_customer_name)
            .setText(getString(R.string.edit_customer_info))
        mAddressAdapter = AddressSuggestionAdapter(this, ArrayList())
        with(binding.actStreet) {
            addTextChangedListener(mAddressTextWatcher)
            onItemClickListener = this@EditCustomerInfoActivity
            setAdapter(mAddressAdapter)
        }
    }

    /**
     * Reads the current street text when the debounced runnable fires rather than when the key was
     * pressed, so only the latest text is searched.
     */
    private fun getSuggestions() {
        val query: String = binding.actStreet.text.toString()
        customerViewModel.placeList(query)
    }

    /**
     * One shared instance, so removeCallbacks in the text watcher can cancel a lookup that is
     * still pending.
     */
    private val mRunnable = Runnable { getSuggestions() }

    override fun getViewModel(): BaseViewModel {
        return customerViewModel
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_back, R.id.btn_cancel -> {
                finish()
            }

            R.id.btn_save -> {
                onSaveClicked()
            }

            // Opens the country picker in single-select mode, using the current country list and
            // the current selection.
            R.id.edit_country -> {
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

    /**
     * Checks every required field and marks each empty or bad one with a red border and red hint,
     * resetting valid ones to the normal background. All fields are checked before deciding, so
     * every problem shows at once instead of one per tap. Registration number and phone are never
     * checked. Only when everything passes does it go on to address validation.
     */
    fun onSaveClicked() {
        var allInputValid = true
        if (TextUtils.isEmpty(binding.editCustomerName.text)) {
            binding.editCustomerName.setHintTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_red_6
                )
            )
            binding.editCustomerName.setBackgroundResource(R.drawable.btn_red_border_white_bg)
            allInputValid = false
        } else {
            binding.editCustomerName.setBackgroundResource(R.drawable.bg_rounded_corner_white)
        }
        if (TextUtils.isEmpty(binding.editFirstName.text)) {
            binding.editFirstName.setHintTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_red_6
                )
            )
            binding.editFirstName.setBackgroundResource(R.drawable.btn_red_border_white_bg)
            allInputValid = false
        } else {
            binding.editFirstName.setBackgroundResource(R.drawable.bg_rounded_corner_white)
        }

        if (TextUtils.isEmpty(binding.editLastName.text)) {
            binding.editLastName.setHintTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_red_6
                )
            )
            binding.editLastName.setBackgroundResource(R.drawable.btn_red_border_white_bg)
            allInputValid = false
        } else {
            binding.editLastName.setBackgroundResource(R.drawable.bg_rounded_corner_white)
        }

        if (TextUtils.isEmpty(binding.editEmail.text)) {
            binding.editEmail.setHintTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_red_6
                )
            )
            binding.editEmail.setBackgroundResource(R.drawable.btn_red_border_white_bg)
            allInputValid = false
        } else {
            binding.editEmail.setBackgroundResource(R.drawable.bg_rounded_corner_white)
        }
        // Runs after the empty check, so an empty email keeps its red state from that check and
        // only non-empty text is tested for format.
        if (binding.editEmail.text.toString().isNotEmpty()) {
            if (!StringUtils.isEmailValid(binding.editEmail.text.toString())) {
                binding.editEmail.setBackgroundResource(R.drawable.btn_red_border_white_bg)
                allInputValid = false
            } else {
                binding.editEmail.setBackgroundResource(R.drawable.bg_rounded_corner_white)
            }
        }
        if (TextUtils.isEmpty(binding.actStreet.text)) {
            binding.actStreet.setHintTextColor(ContextCompat.getColor(this, R.color.color_red_6))
            binding.actStreet.setBackgroundResource(R.drawable.btn_red_border_white_bg)
            allInputValid = false
        } else {
            binding.actStreet.setBackgroundResource(R.drawable.bg_rounded_corner_white)
        }
        if (TextUtils.isEmpty(binding.editCity.text)) {
            binding.editCity.setHintTextColor(ContextCompat.getColor(this, R.color.color_red_6))
            binding.editCity.setBackgroundResource(R.drawable.btn_red_border_white_bg)
            allInputValid = false
        } else {
            binding.editCity.setBackgroundResource(R.drawable.bg_rounded_corner_white)
        }
        if (TextUtils.isEmpty(binding.editState.text)) {
            binding.editState.setHintTextColor(ContextCompat.getColor(this, R.color.color_red_6))
            binding.editState.setBackgroundResource(R.drawable.btn_red_border_white_bg)
            allInputValid = false
        } else {
            binding.editState.setBackgroundResource(R.drawable.bg_rounded_corner_white)
        }
        if (TextUtils.isEmpty(binding.editPinCode.text)) {
            binding.editPinCode.setHintTextColor(ContextCompat.getColor(this, R.color.color_red_6))
            binding.editPinCode.setBackgroundResource(R.drawable.btn_red_border_white_bg)
            allInputValid = false
        } else {
            binding.editPinCode.setBackgroundResource(R.drawable.bg_rounded_corner_white)
        }
        // A postal code of two characters or fewer is rejected with an error message: "12" fails,
        // while "123" passes.
        if (!TextUtils.isEmpty(binding.editPinCode.text)) {
            if (binding.editPinCode.text.toString().length <= 2) {
                binding.editPinCode.setBackgroundResource(R.drawable.btn_red_border_white_bg)
                allInputValid = false
                showError("", getString(R.string.please_enter_valid_postal_code))
            } else {
                binding.editPinCode.setBackgroundResource(R.drawable.bg_rounded_corner_white)
            }
        }
        if (TextUtils.isEmpty(binding.editCountry.text)) {
            binding.editCountry.setHintTextColor(ContextCompat.getColor(this, R.color.color_red_6))
            binding.editCountry.setBackgroundResource(R.drawable.btn_red_border_white_bg)
            allInputValid = false
        } else {
            binding.editCountry.setBackgroundResource(R.drawable.bg_rounded_corner_white)
        }
        // Nothing is sent from here; the update waits on the address check that
        // validateAndCreateSite starts.
        if (allInputValid) {
            validateAndCreateSite()
        }
    }

    /**
     * Returns true when the field is empty.
     */
    private fun checkInputField(text: EditText): Boolean {
        return TextUtils.isEmpty(text.text)
    }

    // Shared so that a pending suggestion lookup is replaced by the next keystroke
    private val mHandler = Handler()

    private val mAddressTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        // Each edit cancels the pending lookup and schedules a new one 500 ms later, so a burst of
        // typing ends in a single suggestion request after the user pauses.
        override fun afterTextChanged(editable: Editable) {
            checkInputField(binding.actStreet)
            mHandler.removeCallbacks(mRunnable)
            mHandler.postDelayed(mRunnable, 500)
        }
    }

    /**
     * Picks the field by comparing the Editable instance with each field's editableText, then runs
     * the empty check for that field.
     */
    fun onTextChanged(editable: Editable) {
        when (editable) {
            binding.editCity.editableText -> {
                checkInputField(binding.editCity)
            }
            binding.editState.editableText -> {
                checkInputField(binding.editState)
            }
            binding.editCountry.editableText -> {
                checkInputField(binding.editCountry)
            }
            binding.editPinCode.editableText -> {
                checkInputField(binding.editPinCode)
            }
        }
    }

    /**
     * Takes the tapped suggestion from the adapter and requests its full place details, which come
     * back through getAddress and applyAddressOnUiThread. It expects placeId to be non-null; a
     * null id throws.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val placeInfo = mAddressAdapter.getItem(position)
        placeInfo?.let {
            ViewUtils.hideKeyboard(view)
            getPlaceDetail(placeInfo.placeId!!)
        }
    }

    private fun getPlaceDetail(placeId: String) {
        customerViewModel.getPlaceDetail(placeId)
    }

    /**
     * Hands the sheet its inputs in a Bundle: items, title, current filter, a type key and a
     * selection mode. The chosen values come back through filterApplied along with the same type
     * key.
     */
    private fun launchBottomSheet(
        items: LinkedHashMap<String, Int>,
        selected: LinkedHashSet<String>,
        title: Int,
        type: String,
        selection: String
    ) {
        val sheetTitle = getString(title)
        val bundle = Bundle().apply {
            putSerializable("items", items)
            putString("title", sheetTitle)
            putSerializable("filter", selected)
            putString("type", type)
            putString("selection", selection)
        }
        BottomSheetFragment(this).apply {
            arguments = bundle
        }.also {
            it.show(supportFragmentManager, "BottomSheetDialog")
        }
    }

    /**
     * Handles only the "country" type. The loop leaves the last name in iteration order in the
     * field; with single selection that is the one chosen name, and an empty set leaves the field
     * blank.
     */
    override fun filterApplied(appliedSiteFilters: LinkedHashSet<String>, type: String) {
        when (type) {
            "country" -> {
                mAppliedCountryFilters.clear()
                mAppliedCountryFilters = appliedSiteFilters
                var countries: String = ""
                for (country in appliedSiteFilters) {
                    countries = country
                }
                binding.editCountry.setText(countries)
            }
        }
    }

    /**
     * Marshals onto the main thread before touching views, so the address can be applied no matter
     * which thread delivers it.
     */
    private fun applyAddressOnUiThread(address: Address) {
        runOnUiThread {
            applyAddress(address)
        }
    }

    /**
     * Overwrites street, city, state and country with the geocoded values, using an empty street
     * when thoroughfare is null. The postal code is only replaced when the result has one, so a
     * code the user already typed survives a result without one.
     */
    private fun applyAddress(address: Address) {
        val streetAddress: String = address.thoroughfare ?: ""
        setAddressText(streetAddress)
        binding.editCity.setText(address.locality)
        binding.editState.setText(address.adminArea)
        if (!TextUtils.isEmpty(address.postalCode)) {
            binding.editPinCode.setText(address.postalCode)
        }
        binding.editCountry.setText(address.countryName)
    }

    /**
     * Detaches the address watcher while setting text, so filling the field from a chosen
     * suggestion or loaded details does not start another suggestion search. The cursor is then
     * placed at the end of the text.
     */
    private fun setAddressText(address: String) {
        binding.actStreet.removeTextChangedListener(mAddressTextWatcher)
        binding.actStreet.setText(address)
        binding.actStreet.setSelection(address.length)
        binding.actStreet.addTextChangedListener(mAddressTextWatcher)
    }

    /**
     * Opens the dropdown only if it is not already showing; an open popup just shows the new
     * items.
     */
    private fun applyPlaceSuggestions(placeList: List<PlaceInfo>) {
        mAddressAdapter.setItems(placeList)
        if (!binding.actStreet.isPopupShowing) {
            binding.actStreet.showDropDown()
        }
    }

    /**
     * Keeps the code-to-name map for saving and rebuilds the picker's item map from its names,
     * refilling the existing instance instead of replacing it.
     */
    private fun applyCountries(map: LinkedHashMap<String, String>) {
        mCountriesMap = map
        val countries = ArrayList<String>(mCountriesMap.values)
        mCountryCountMap.clear()
        mCountryCountMap.putAll(getCountryCountMap(countries))
    }

    /**
     * Drops empty names and collapses duplicates into one key, keeping first-seen order. It
     * iterates over a copy, so removing empty names from the argument list during the loop does
     * not break iteration. Example: ["India", "", "India", "Peru"] gives {India=0, Peru=0}.
     */
    private fun getCountryCountMap(countries: ArrayList<String>): LinkedHashMap<String, Int> {
        val map = LinkedHashMap<String, Int>()
        for (country in countries.toList()) {
            if (TextUtils.isEmpty(country)) {
                countries.remove(country)
                continue
            }
            if (!map.containsKey(country)) {
                map[country] = 0
            }
        }
        return map
    }

    private fun updateCustomerDetail() {
        // Works out the country code by position: it finds the typed name's index among the map's
        // values and takes the key at the same index, which is valid because a LinkedHashMap
        // yields keys and values in the same insertion order. With {"IN"->"India", "PE"->"Peru"}
        // and the text "Peru", the index is 1 and the code is "PE". If a name appears twice,
        // indexOf picks the first.
        val countries = ArrayList<String>(mCountriesMap.values)
        val position = countries.indexOf(binding.editCountry.text.toString())
        // A name that is not in the loaded list, including any name typed before the countries
        // arrive, stops the save with the field marked red.
        if (position < 0) {
            binding.editCountry.setBackgroundResource(R.drawable.btn_red_border_white_bg)
            showError("", getString(R.string.invalid_address))
            return
        }
        val countryCode = mCountriesMap.keys.toTypedArray()[position]

        val customerDetailsRequest = CustomerDetailRequest().apply {
            this.companyName = binding.editCustomerName.text.toString().trim()
            this.name = binding.editFirstName.text.toString().trim()
            this.surname = binding.editLastName.text.toString().trim()
            this.email = binding.editEmail.text.toString().trim()
            // Address fields are sent exactly as typed, while the name, email, registration number
            // and phone fields are trimmed first.
            this.address = binding.actStreet.text.toString()
            this.city = binding.editCity.text.toString()
            this.state = binding.editState.text.toString()
            this.zip = binding.editPinCode.text.toString()
            this.country = countryCode
            this.registrationNumber = binding.editRegistrationNumber.text.toString().trim()
            this.phone = binding.editPhone.text.toString().trim()
            this.isVip = binding.switchVip.isChecked
        }
        customerViewModel.editCustomerDetails(customerId, customerDetailsRequest)
    }


    /**
     * Joins street, city, state and country with ", " into one string for the view model to check,
     * for example "12 Main St, Springfield, Ohio, United States". The postal code is not part of
     * it.
     */
    private fun validateAndCreateSite() {
        val address: String =
            binding.actStreet.text.toString() + ", " +
                    binding.editCity.text.toString() + ", " +
                    binding.editState.text.toString() + ", " +
                    binding.editCountry.text.toString()
        customerViewModel.validateAddress(address)
    }

    /**
     * Runs on each validation result; only true moves on to building and sending the update.
     */
    private fun onValidAddressResult(validationResult: Boolean) {
        if (validationResult) {
            updateCustomerDetail()
        } else {
            showError("", getString(R.string.invalid_address))
        }
    }

    /**
     * On success, returns RESULT_OK with "refresh_customer_data" set so the caller can reload; a
     * false result leaves the screen open.
     */
    private fun onCustomerUpdated(isCustomerUpdated: Boolean) {
        if (isCustomerUpdated) {
            val intent = Intent()
            intent.putExtra("refresh_customer_data", true)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Fills the form from the fetched customer. Text fields are only overwritten when the server
     * value is non-empty, and each one gets its cursor moved to the end. Counts, invitation status
     * and the VIP switch are always set; the switch is on only when customerType equals "vip".
     */
    private fun applyCustomerDetails(customerDetails: CustomerDetailResponse) {
        if (!TextUtils.isEmpty(customerDetails.name)) {
            binding.editCustomerName.setText(customerDetails.name)
            binding.editCustomerName.setSelection(customerDetails.name?.length!!)
        }
        if (!TextUtils.isEmpty(customerDetails.registrationNumber)) {
            binding.editRegistrationNumber.setText(customerDetails.registrationNumber)
            binding.editRegistrationNumber.setSelection(customerDetails.registrationNumber?.length!!)
        }
        binding.textInvitationStatus.text = customerDetails.invitationStatus
        binding.textNumberOfSites.text = customerDetails.sites.size.toString()
        binding.textNumberOfDevices.text = customerDetails.devicesCount.toString()
        binding.switchVip.isChecked = customerDetails.customerType == "vip"

        // With no primary contact, the contact and address fields keep whatever they already hold.
        val primaryContact: PrimaryContact? = customerDetails.primaryContact
        primaryContact?.let { contact ->
            if (!TextUtils.isEmpty(contact.firstName)) {
                binding.editFirstName.setText(contact.firstName)
                binding.editFirstName.setSelection(contact.firstName?.length!!)
            }
            if (!TextUtils.isEmpty(contact.lastName)) {
                binding.editLastName.setText(contact.lastName)
                binding.editLastName.setSelection(contact.lastName?.length!!)
            }
            if (!TextUtils.isEmpty(contact.phone)) {
                binding.editPhone.setText(contact.phone)
                binding.editPhone.setSelection(contact.phone?.length!!)
            }
            if (!TextUtils.isEmpty(contact.email)) {
                binding.editEmail.setText(contact.email)
                binding.editEmail.setSelection(contact.email?.length!!)
            }
            if (!TextUtils.isEmpty(contact.address)) {
                // Goes through setAddressText so that loading saved details does not start a
                // suggestion search.
                setAddressText(contact.address!!)
            }
            if (!TextUtils.isEmpty(contact.city)) {
                binding.editCity.setText(contact.city)
                binding.editCity.setSelection(contact.city?.length!!)
            }
            if (!TextUtils.isEmpty(contact.state)) {
                binding.editState.setText(contact.state)
                binding.editState.setSelection(contact.state?.length!!)
            }
            if (!TextUtils.isEmpty(contact.zip)) {
                binding.editPinCode.setText(contact.zip)
                binding.editPinCode.setSelection(contact.zip?.length!!)
            }
            if (!TextUtils.isEmpty(contact.countryName)) {
                binding.editCountry.setText(contact.countryName)
                binding.editCountry.setSelection(contact.countryName?.length!!)
            }
        }
    }
}
