/*
 * Shows the signed-in user's profile and primary address in eight text fields, lets the user edit
 * them, and sends the edited values through UserViewModel. onViewCreated fills the fields from
 * SharedPreferenceManager, wires focus and text listeners, then asks the view model for countries.
 * The countries observer swaps the stored country value for its display name and builds the
 * options for a single-choice country bottom sheet, whose result comes back through filterApplied.
 * The Save button is enabled only while all eight fields are non-empty, rechecked on every text
 * change and focus change. On save, the shown country name is mapped back to its key before the
 * request is sent.
 */
package com.ralbevex.reseller.ui.home.profile

import android.annotation.SuppressLint
import android.os.Bundle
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
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.login.PrimaryAddress
import com.ralbevex.reseller.data.model.login.User
import com.ralbevex.reseller.data.model.user.UserProfileDetails
import com.ralbevex.reseller.data.model.user.UserProfileUpdateRequest
import com.ralbevex.reseller.databinding.FragmentEditProfileBinding
import com.ralbevex.reseller.presentation.viewmodel.UserViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFragment
import kotlin.collections.LinkedHashMap
import kotlin.collections.LinkedHashSet
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditProfileFragment : BaseFragment(), BaseHandler<Boolean>, BottomSheetFilterListener,
    TextWatcher {

    /**
     * Set in onCreateView; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentEditProfileBinding

    /**
     * Read from preferences in setUserData and again when countries arrive; its userId is required
     * for the update to be sent at all.
     */
    private var user: User? = null

    private val sharedPreferenceRepo: SharedPreferenceManager by inject()

    private val userViewModel: UserViewModel by viewModel()

    /**
     * Hands the same UserViewModel instance to BaseFragment.
     */
    override val viewModel: BaseViewModel
        get() = userViewModel

    /**
     * Key is the value stored in primaryAddress.country and sent back on save; value is the name
     * shown in etCountry. Replaced whole by each countries emission; keys and values keep the same
     * insertion order, which the index lookups rely on.
     */
    private var mCountriesMap = linkedMapOf<String, String>()
    /**
     * Options handed to the bottom sheet: each distinct non-empty country name mapped to 0.
     */
    private var mCountryCountMap = linkedMapOf<String, Int>()
    /**
     * Names currently selected, passed to the bottom sheet as its preselection.
     */
    private var mAppliedCountryFilters: LinkedHashSet<String> = linkedSetOf()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditProfileBinding.inflate(layoutInflater)
        // Gives the layout this fragment as its handler, so the Save button's click can reach
        // onClick.
        binding.setBaseHandler(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fields are filled before the text watchers are added, so these setText calls don't fire
        // afterTextChanged; the checkInputField() call below sets the first Save state instead.
        setUserData()
        setFocusListeners()
        checkInputField()
        setTextChangeListeners()
        // Fetched last; when the names arrive, the observer rewrites etCountry, and that now
        // triggers the text watcher.
        userViewModel.fetchCountries()
    }

    private fun setUserData() {
        user = sharedPreferenceRepo.userObject

        user?.let {
            with(binding) {
                etDisplayName.setText(it.displayName)
                etName.setText(it.firstName)
                etLastName.setText(it.lastName)
                etAddress.setText(it.primaryAddress?.addressLine1)
                etCity.setText(it.primaryAddress?.locality)
                etState.setText(it.primaryAddress?.region)
                etPostalCode.setText(it.primaryAddress?.postalCode)
                // Until countries arrive, this shows the raw stored value, not a display name.
                etCountry.setText(it.primaryAddress?.country)
            }
        }
    }

    override fun startObservingLiveData() {
        userViewModel.let {
            // The dialog is shown only for a non-null user.
            it.profileUpdateSuccessLiveData.observe(viewLifecycleOwner) { updatedUser ->
                showSaveSuccessDialog(updatedUser)
            }
            // Worked example: keys [K1, K2], values [N1, N2], stored country K2 gives index 1, so
            // N2 is shown and preselected. A stored value that is not a key gives -1, which leaves
            // the raw value in the field and selects nothing.
            it.countries.observe(viewLifecycleOwner) { data ->
                mCountriesMap = data

                val mCountriesList = arrayListOf<String>()
                mCountriesList.addAll(mCountriesMap.values)

                // Cleared and refilled rather than reassigned, so the map instance stays the same.
                mCountryCountMap.clear()
                mCountryCountMap.putAll(getCountryCountMap(mCountriesList))
                // Re-read so the lookup uses the stored country, not whatever the field holds now.
                user = sharedPreferenceRepo.userObject
                user?.let { user ->
                    user.primaryAddress?.country?.let { countryCode ->
                        val keyList = arrayListOf<String>()
                        keyList.addAll(mCountriesMap.keys)
                        keyList.indexOf(countryCode).let { index ->
                            if (index != -1) {
                                (mCountriesMap.values.toTypedArray()[index]).also { country ->
                                    binding.etCountry.setText(country)
                                    // The set ignores a name that is already present, so repeated
                                    // emissions of the same data add nothing.
                                    mAppliedCountryFilters.add(binding.etCountry.text.toString())
                                }
                            }
                        }
                    }
                }
            }
            // Navigates to homeFragment each time true is emitted; false is ignored.
            it.successLiveData.observe(viewLifecycleOwner) { success ->
                if (success) {
                    findNavController().navigate(R.id.homeFragment)
                }
            }
        }
    }

    private fun showSaveSuccessDialog(user: User?) {
        user?.let {
            val dialog = CustomDialogFragment.newInstance(
                null, getString(R.string.your_details_saved_successfully), null, null,
                R.string.ok, null, null,
                userViewModel.sendBack(),
                false, showProgressIndicator = false
            )
            // Shown with an empty tag on the child fragment manager.
            dialog.show(childFragmentManager, "")
        }
    }

    override fun onClick(view: View, extras: Boolean?) {
        // Only the Save button's id is handled; any other view is ignored.
        when (view.id) {
            R.id.btn_save_profile -> {
                updateUserDetails()
            }
        }
    }

    /**
     * Type "country" is the string filterApplied matches on when the sheet returns.
     */
    private fun onCountryEditTextClicked(view: View) {
        launchBottomSheet(
            mCountryCountMap, mAppliedCountryFilters,
            R.string.country, "country", "single"
        )
    }

    /**
     * Names are de-duplicated in first-seen order, each with the count 0. The loop walks a copy, so
     * an empty name is removed from the list and skipped, and the names after it are still added.
     */
    private fun getCountryCountMap(list: ArrayList<String>): LinkedHashMap<String, Int> {
        val map: LinkedHashMap<String, Int> = linkedMapOf()
        for (item in ArrayList(list)) {
            if (TextUtils.isEmpty(item)) {
                list.remove(item)
                continue
            }
            if (!map.containsKey(item)) {
                map[item] = 0
            }
        }
        return map
    }

    /**
     * The options map and preselected set go into the Bundle as Serializable values, under the
     * keys items and filter. The sheet gets this fragment as its BottomSheetFilterListener.
     */
    private fun launchBottomSheet(
        options: LinkedHashMap<String, Int>, preSelected: LinkedHashSet<String>,
        heading: Int, type: String, selection: String
    ) {
        val title = getString(heading)

        val args = Bundle()
        args.putSerializable("items", options)
        args.putString("title", title)
        args.putSerializable("filter", preSelected)
        args.putString("type", type)
        args.putString("selection", selection)

        val bottomSheet = BottomSheetFragment(this)
        bottomSheet.arguments = args
        bottomSheet.show(childFragmentManager, "BottomSheetDialog")
    }

    /**
     * Only results of type "country" are handled; other types change nothing.
     */
    override fun filterApplied(values: LinkedHashSet<String>, type: String) {
        if (type == "country") {
            mAppliedCountryFilters.clear()
            // The old set is emptied before the reference moves to the set returned by the sheet.
            mAppliedCountryFilters = values

            // Display selected filters in the UI
            var display = ""
            // Leaves display as the last name in iteration order, e.g. {A, B} gives B; an empty
            // set gives "", which then disables Save through afterTextChanged.
            for (key in mAppliedCountryFilters) {
                display = key
            }
            with(binding) {
                etCountry.setText(display)
            }
        }
    }

    /**
     * Every field's focus change goes to onFocusChanged, which finds its container layout by view
     * id.
     */
    private fun setFocusListeners() {
        binding.etDisplayName.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus -> onFocusChanged(view, hasFocus) }
        binding.etName.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus -> onFocusChanged(view, hasFocus) }
        binding.etLastName.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus -> onFocusChanged(view, hasFocus) }
        binding.etAddress.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus -> onFocusChanged(view, hasFocus) }
        binding.etAddress.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus -> onFocusChanged(view, hasFocus) }
        binding.etCity.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus -> onFocusChanged(view, hasFocus) }
        binding.etPostalCode.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus -> onFocusChanged(view, hasFocus) }
        binding.etState.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus -> onFocusChanged(view, hasFocus) }
        binding.etCountry.apply {
            onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                onFocusChanged(
                    view,
                    hasFocus
                )
            }
            setOnKeyListener(null)
            // Without focus in touch mode, a tap fires the click listener and opens the bottom
            // sheet, so this field changes only through the sheet or the countries observer.
            isFocusableInTouchMode = false
            setOnClickListener { onCountryEditTextClicked(it) }
        }
    }


    /**
     * One watcher serves all eight fields; afterTextChanged does not need to know which field
     * changed.
     */
    private fun setTextChangeListeners() {
        binding.etDisplayName.addTextChangedListener(this)
        binding.etName.addTextChangedListener(this)
        binding.etLastName.addTextChangedListener(this)
        binding.etAddress.addTextChangedListener(this)
        binding.etCity.addTextChangedListener(this)
        binding.etPostalCode.addTextChangedListener(this)
        binding.etState.addTextChangedListener(this)
        binding.etCountry.addTextChangedListener(this)
    }

    private fun onFocusChanged(view: View, isFocused: Boolean) {
        val editTextLayout: TextInputLayout
        val editText: TextInputEditText
        // An id not listed here returns before any error or button state changes.
        when (view.id) {
            R.id.et_display_name -> {
                editTextLayout = binding.containerDisplayName
                editText = binding.etDisplayName
            }
            R.id.et_name -> {
                editTextLayout = binding.containerName
                editText = binding.etName
            }
            R.id.et_last_name -> {
                editTextLayout = binding.containerLastName
                editText = binding.etLastName
            }
            R.id.et_address -> {
                editTextLayout = binding.containerAddress
                editText = binding.etAddress
            }
            R.id.et_city -> {
                editTextLayout = binding.containerCity
                editText = binding.etCity
            }
            R.id.et_postal_code -> {
                editTextLayout = binding.containerPostalCode
                editText = binding.etPostalCode
            }
            R.id.et_state -> {
                editTextLayout = binding.containerState
                editText = binding.etState
            }
            R.id.et_country -> {
                editTextLayout = binding.containerCountry
                editText = binding.etCountry
            }
            else -> return
        }
        updateErrorMessage(editTextLayout, editText, isFocused)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateErrorMessage(
        editTextLayout: TextInputLayout,
        editText: TextInputEditText,
        isFocused: Boolean
    ) {
        // The error shows only after a field loses focus while empty; focusing it again clears it.
        // Example: leaving etCity blank shows the message, and tapping back into it removes the
        // message.
        var shouldShowError = !isFocused && checkInputField(editText)

        // The leading "@" is a placeholder that the ImageSpan below draws as the icon.
        val errorMessage = "@ ${getString(R.string.field_cannot_be_empty)}"
        val spannableErrorMessage = SpannableString(errorMessage)

        val grayColor =
            ContextCompat.getColor(
                requireContext(),
                R.color.color_gray_7
            )
        // The gray color span covers the whole message, placeholder included.
        spannableErrorMessage.setSpan(
            ForegroundColorSpan(grayColor), 0, spannableErrorMessage.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val errorIconDrawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_error_circle
        )
        // The icon is drawn as a square, grid_20 pixels on each side.
        val iconSize = resources.getDimensionPixelSize(R.dimen.grid_20)

        errorIconDrawable?.let {
            it.setBounds(0, 0, iconSize, iconSize)
            val iconSpan = ImageSpan(it, ImageSpan.ALIGN_CENTER)
            // The message starts with "@", so the span covers just index 0 to 1. If the drawable
            // is missing, the plain "@" stays visible.
            spannableErrorMessage.setSpan(
                iconSpan,
                spannableErrorMessage.indexOf("@", 0, false),
                spannableErrorMessage.indexOf("@", 0, false) + 1,
                Spanned.SPAN_INTERMEDIATE
            )
        }
        // The layout's own error icon is cleared so only the inline icon appears.
        editTextLayout.errorIconDrawable = null
        editTextLayout.error = if (shouldShowError) spannableErrorMessage else null
        // A focus change also recomputes the Save state.
        validateAndUpdateUserDetails()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Any edit in any of the eight fields recomputes the Save state.
     */
    override fun afterTextChanged(s: Editable?) {
        checkInputField()
    }


    /**
     * Uses length, so a field holding only spaces counts as filled.
     */
    private fun checkInputField() {
        with(binding) {
            btnSaveProfile.isEnabled =
                etDisplayName.length() > 0 &&
                        etName.length() > 0 &&
                        etLastName.length() > 0 &&
                        etAddress.length() > 0 &&
                        etState.length() > 0 &&
                        etCity.length() > 0 &&
                        etCountry.length() > 0 &&
                        etPostalCode.length() > 0
        }
    }

    /**
     * Returns true when the field's text is null or empty.
     */
    private fun checkInputField(text: EditText) = with(text) {
        text.text.isNullOrEmpty()
    }

    /**
     * Worked example: values [N1, N2] and etCountry "N2" give index 1, so keys[1] is sent as the
     * country. If the name is not found, for example before countries have loaded, the index is
     * -1, getOrNull gives null, and the field's text is sent as is.
     */
    private fun updateUserDetails() {
        val mCountriesList = arrayListOf<String>()
        mCountriesList.addAll(mCountriesMap.values)
        val index = mCountriesList.indexOf(binding.etCountry.text.toString())

        val primaryAddress = PrimaryAddress(
            addressLine1 = binding.etAddress.text.toString(),
            country = mCountriesMap.keys.toTypedArray().getOrNull(index)
                ?: binding.etCountry.text.toString(),
            locality = binding.etCity.text.toString(),
            postalCode = binding.etPostalCode.text.toString(),
            region = binding.etState.text.toString()
        )

        val updatedProfile = UserProfileDetails(
            displayName = binding.etDisplayName.text.toString(),
            firstName = binding.etName.text.toString(),
            lastName = binding.etLastName.text.toString(),
            userPrimaryAddress = primaryAddress
        )

        // The request is built even without a userId, but it is sent only when one exists.
        val requestBody = UserProfileUpdateRequest(updatedProfile, user?.userId)

        user?.userId?.let { userId ->
            userViewModel.updateUserDetails(userId, requestBody)
        }
    }

    /**
     * This list has all eight fields, display name included, matching checkInputField().
     */
    private fun validateAndUpdateUserDetails() = with(binding) {
        // Like checkInputField(), this treats whitespace-only text as filled, since only null or
        // empty text fails.
        val isAllFieldsFilled = listOf(
            etDisplayName,
            etCountry,
            etName,
            etLastName,
            etAddress,
            etCity,
            etState,
            etPostalCode
        ).all { !checkInputField(it) }
        btnSaveProfile.isEnabled = isAllFieldsFilled
    }

}
