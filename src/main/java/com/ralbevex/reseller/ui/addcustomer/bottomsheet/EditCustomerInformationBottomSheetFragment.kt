/*
 * Collects a contact's first and last name, email, phone and job titles in a bottom sheet, checks
 * them as the user types, and passes the result on either directly or after a server call. Launch
 * arguments are read once into lazy flags: initViews uses them to pick headings and to prefill
 * from the parcelled request, and onClick uses them to choose between handing the request to
 * listener, creating a contact or updating one. Text watchers re-run the form check on every edit,
 * and focus listeners show per-field errors. Job titles come from the view model into mJobTitleMap
 * and mJobTitleCountMap, and the titles picked in a child picker sheet come back through
 * filterApplied into mAppliedJobTitleFilters. Server results arrive through LiveData observers,
 * which pass the request on and close the sheet.
 */
package com.ralbevex.reseller.ui.addcustomer.bottomsheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.databinding.FragmentAddCustomerInformationBinding
import com.ralbevex.reseller.presentation.viewmodel.AddCustomerPrinterViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiOwnerInfoFragment
import com.ralbevex.reseller.ui.home.siteprep.bottomsheet.OnCustomerContactListUpdate
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFragment
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.InputValidator
import com.ralbevex.reseller.utils.ViewUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet that adds or edits one customer contact. Argument flags pick the headings and what
 * Done does. The result goes to listener.editCustomerInfo, or to onCustomerInfoUpdatedListener
 * when customerContactUpdatedListLiveData fires.
 */
class EditCustomerInformationBottomSheetFragment() :
    BaseBottomSheetFragment(), View.OnClickListener, TextWatcher,
    BottomSheetFilterListener {
    /**
     * Set only by the secondary constructor. Every Done path that does not go to the server calls
     * it, and so do two of the observers.
     */
    lateinit var listener: BottomSheetEditListener
    /**
     * Only customerContactUpdatedListLiveData reports to it. While it is non-null, initViews also
     * hides the sub-heading.
     */
    private var onCustomerInfoUpdatedListener: OnCustomerContactListUpdate? = null

    /**
     * Lets the caller supply the callbacks. When the system re-creates the fragment it uses the
     * no-argument constructor instead, which leaves listener unset.
     */
    constructor(
        listener: BottomSheetEditListener,
        onCustomerInfoUpdatedListener: OnCustomerContactListUpdate? = null
    ) : this() {
        this.listener = listener
        this.onCustomerInfoUpdatedListener = onCustomerInfoUpdatedListener
    }
    private lateinit var binding: FragmentAddCustomerInformationBinding
    /**
     * Resolved through Koin. It is also returned as the base class's viewModel, so the base class
     * works with the same instance.
     */
    private val addCustomerPrinterViewModel: AddCustomerPrinterViewModel by viewModel()
    /**
     * Read from arguments in onCreate. It is used only as the organisation id of a request built
     * in the site-prep survey branch of onClick.
     */
    private var customerId: String? = null
    /**
     * Maps job-title key to display title as delivered by jobTitleList. onClick searches its
     * values to turn the chosen titles back into keys.
     */
    private var mJobTitleMap = LinkedHashMap<String, String>()
    /**
     * Holds display titles, not keys, in the order they were chosen. It is seeded from the request
     * in initViews, replaced in filterApplied, and forced to "Operator" in the operator flow.
     */
    private var mAppliedJobTitleFilters = LinkedHashSet<String>()
    /**
     * Maps each distinct title to 0. It is handed to the picker sheet as its item list and is
     * rebuilt on every jobTitleList update.
     */
    private var mJobTitleCountMap = LinkedHashMap<String, Int>()
    /**
     * Each flag is read from arguments on first use and is false when there are no arguments or
     * the key is absent.
     */
    private val isAddCustomer by lazy { arguments?.getBoolean("add_customer") ?: false }
    private val isOwnerFlow by lazy { arguments?.getBoolean("owner_flow") ?: false }
    /**
     * The "type" key is read as a boolean. A missing or non-boolean value reads as false.
     */
    private val isOperatorFlow by lazy { arguments?.getBoolean("type") ?: false }
    private val isCreateSitePrepFlow by lazy {
        arguments?.getBoolean(
            "site_prep_flow"
        ) ?: false
    }
    private val isSitePrepSurveyFlow by lazy {
        arguments?.getBoolean("site_prep_survey_flow") ?: false
    }
    private val isEditSitePrepFlow by lazy {
        arguments?.getBoolean(
            "edit_site_prep_flow"
        ) ?: false
    }
    private val isFromCustomerInfo by lazy {
        arguments?.getBoolean(
            "customer_info"
        ) ?: false
    }
    private val isExistingCustomerFlowSitePrepSurvey by lazy {
        arguments?.getBoolean(
            "is_existing_customer_flow_site_prep_survey"
        ) ?: false
    }
    /**
     * Parcelled from the "data" argument. The Done branches fill in its fields and send it on, and
     * it may be replaced by a new request in the site-prep survey flow.
     */
    private var addCustomerPrinterRequest: AddCustomerPrinterRequest? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system after a rotation or restore, it has no screen to report to
        if (!::listener.isInitialized) dismiss()
        // Read after the dismiss check. dismiss does not stop onCreate, so these fields are still
        // filled.
        addCustomerPrinterRequest = arguments?.getParcelable("data")
        customerId = arguments?.getString("customer_id")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddCustomerInformationBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Sets headings and prefills fields. It runs before initListeners, so the setText and
     * isChecked calls here trigger no text watchers or checkbox listeners. Because of this,
     * prefilling does not overwrite email or phone with company values, and onViewCreated must
     * call checkInputField itself afterwards.
     */
    private fun initViews() {
        binding.btnNext.text = getString(R.string.done)

        // Only the first matching branch runs, so the order sets priority. A site-prep survey
        // launch ignores the owner, operator and add flags, and the customer-info cases come
        // before the owner flow.
        when {
            isSitePrepSurveyFlow -> {
                binding.run {
                    // The "is_edit" argument is checked only in the survey flow. An absent key
                    // reads as false, so the sheet shows the add headings.
                    if (arguments?.getBoolean("is_edit") == true) {
                        title.text = getString(R.string.edit)
                        textCustomerInformation.text =
                            getString(R.string.customer_information_caps)
                    } else {
                        title.text = getString(R.string.add_customer_contact)
                        if (!isExistingCustomerFlowSitePrepSurvey) {
                            textCustomerInformation.text =
                                getString(R.string.operator_information_caps)
                        } else {
                            textCustomerInformation.text =
                                getString(R.string.customer_information_caps)
                        }
                    }

                    textCustomerSub.visibility = View.GONE
                }
            }

            // isBlank() == false holds only for a non-null, non-blank contact id. For example,
            // "c1" gives the edit title, while null or "  " fall through to the next branch.
            isFromCustomerInfo && addCustomerPrinterRequest?.customerContactId?.isBlank() == false -> {
                binding.title.text = getString(R.string.edit)
            }

            // != false covers both a null request or id and a blank id, so together with the
            // branch above every customer-info launch is handled here.
            isFromCustomerInfo && addCustomerPrinterRequest?.customerContactId?.isBlank() != false -> {
                binding.run {
                    title.text = getString(R.string.add_customer_contact)
                }
            }

            isOwnerFlow -> {
                binding.run {
                    title.text = getString(R.string.add_owner_information)
                    textCustomerInformation.text =
                        getString(R.string.owner_information_caps)
                    textCustomerSub.visibility = View.GONE
                }
            }

            isOperatorFlow -> {
                binding.run {
                    title.text = getString(R.string.add_operator_information)
                    textCustomerInformation.text =
                        getString(R.string.operator_information_caps)
                    textCustomerSub.visibility = View.GONE
                }
            }

            isAddCustomer -> {
                binding.run {
                    title.text = getString(R.string.add_customer_information)
                    textCustomerInformation.text =
                        getString(R.string.customer_information_caps)
                    textCustomerInformation.visibility = View.VISIBLE
                }
            }

            isCreateSitePrepFlow || isEditSitePrepFlow -> {
                binding.run {
                    textCustomerSub.text = getString(R.string.the_person)
                }
            }
        }

        binding.btnBack.visibility = View.GONE
        binding.btnNext.text = getString(R.string.done)
        // Adds 16dp of bottom margin under Done, converted to pixels for the current screen
        // density.
        ViewUtils.addingMargin(binding.btnNext, 0, 0, 0, AppUtils.dpToPx(requireContext(), 16))

        binding.parentSameCompanyPhoneNumber.setPadding(
            AppUtils.dpToPx(requireContext(), 12),
            AppUtils.dpToPx(requireContext(), 12),
            AppUtils.dpToPx(requireContext(), 12),
            AppUtils.dpToPx(requireContext(), 12)
        )

        binding.parentSameCompanyEmail.setPadding(
            AppUtils.dpToPx(requireContext(), 12),
            AppUtils.dpToPx(requireContext(), 12),
            AppUtils.dpToPx(requireContext(), 12),
            AppUtils.dpToPx(requireContext(), 12)
        )

        // Prefills only for a request that is not an existing customer. Each setSelection puts the
        // cursor at the end of the text it restored.
        addCustomerPrinterRequest?.let { request ->
            if (!request.isExistingCustomer) {
                binding.etFirstName.setText(request.firstName)
                request.firstName?.length?.let { binding.etFirstName.setSelection(it) }
                binding.etLastName.setText(request.lastName)
                request.lastName?.length?.let { binding.etLastName.setSelection(it) }
                binding.etEmail.setText(request.email)
                request.email?.length?.let { binding.etEmail.setSelection(it) }
                binding.etPhoneNumber.setText(request.phone)
                request.phone?.length?.let { binding.etPhoneNumber.setSelection(it) }
                // Shows the stored titles joined by ", ", for example ["Owner", "Operator"]
                // becomes "Owner, Operator". The same titles seed the picker's current selection.
                binding.etJobTitle.setText(
                    request.jobTitlesList?.joinToString(
                        separator = ", "
                    )
                )
                request.jobTitlesList?.let {
                    mAppliedJobTitleFilters.addAll(it)
                }
                // The checkbox state must be set before the background update, which also disables
                // the matching text field while the box is checked.
                binding.checkboxSameCompanyEmail.isChecked = request.sameEmail
                updateEmailCheckboxBackground(request.sameEmail)
                binding.checkboxSameCompanyPhoneNumber.isChecked = request.samePhone
                updatePhoneCheckboxBackground(request.samePhone)
            }
        }

        // When a list-update listener was supplied, the section heading stays only for the add,
        // owner and operator flows, and the sub-heading is always hidden.
        onCustomerInfoUpdatedListener?.let {
            if (!isAddCustomer && !isOwnerFlow && !isOperatorFlow) {
                binding.textCustomerInformation.visibility = View.GONE
            }
            binding.textCustomerSub.visibility = View.GONE
        }
    }


    /**
     * Sends the request to the view model to create a contact and then fetch it. The reply is
     * handled by whichever observer the view model posts to.
     */
    private fun createAndFetchCustomerContact(isPrimarySelected: Boolean = false) {
        // Falls back to registrationId when customerOrganizationId is null.
        val organizationId =
            addCustomerPrinterRequest?.customerOrganizationId ?: addCustomerPrinterRequest?.registrationId.toString()
        // Sets the request's primary-contact flag before the request is sent. The default call
        // leaves the flag as it is.
        if (isPrimarySelected) {
            addCustomerPrinterRequest?.apply {
                this.isPrimaryContact = true
            }
        }
        addCustomerPrinterViewModel.createAndFetchCustomerContact(
            addCustomerPrinterRequest,
            organizationId,
            addCustomerPrinterRequest?.customerOrganizationId.equals(organizationId)
        )
    }

    /**
     * Does nothing when the request or its customerContactId is null. Otherwise it builds the
     * update body from the chosen keys and the request.
     */
    private fun updateCustomerContact(
        jobTitlesKeys: ArrayList<String>
    ) {
        addCustomerPrinterRequest?.let { contactRequest ->
            val customerContactId = contactRequest.customerContactId
            customerContactId?.let {
                addCustomerPrinterViewModel.updateCustomerContact(
                    customerContactId,
                    addCustomerPrinterViewModel.createCustomerContactRequest(
                        jobTitlesKeys,
                        contactRequest
                    )
                )
            }
        }
    }

    /**
     * Runs after every text change and once at the end of onViewCreated, so Done's state always
     * reflects the current fields.
     */
    private fun checkInputField() {

        // True only when every field is filled, the phone passes InputValidator and the trimmed
        // email matches EMAIL_ADDRESS. It enables Done.
        val allInputValid = binding.etFirstName.text.toString().isNotEmpty()
                && binding.etLastName.text.toString().isNotEmpty()
                && binding.etPhoneNumber.text.toString().isNotEmpty()
                && InputValidator.isPhoneValid(binding.etPhoneNumber.text.toString())
                && binding.etEmail.text.toString().isNotEmpty()
                && Patterns.EMAIL_ADDRESS
            .matcher(binding.etEmail.text.toString().trim())
            .matches()
                && binding.etJobTitle.text.toString().isNotEmpty()

        binding.btnNext.isEnabled = allInputValid
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateErrorMessage(containerText: TextInputLayout, inputText: TextInputEditText, hasFocus: Boolean) {
        val isInputFieldFilled = !inputText.text.isNullOrEmpty() // returns true if input field not empty
        val errorMessage = SpannableString(
            when {
                // Picks the message text. A filled phone field gets the valid-phone message, a
                // filled email gets the valid-email message, and anything else gets the
                // empty-field message. Whether the message is actually shown is decided further
                // down.
                isInputFieldFilled -> when {
                    inputText.id == binding.etPhoneNumber.id -> {
                        "@ ${getString(R.string.enter_valid_phone_number)}"
                    }

                    inputText.id == binding.etEmail.id -> {
                        "@ ${getString(R.string.enter_valid_email)}"
                    }

                    else -> {
                        "@ ${getString(R.string.field_cannot_be_empty)}"
                    }
                }

                else -> {
                    "@ ${getString(R.string.field_cannot_be_empty)}"
                }
            }
        )

        // Greys the whole message from index 0 to its length.
        errorMessage.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_gray_7)),
            0,
            errorMessage.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val errorDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_unfilled_error)
        val imageDimension = resources.getDimensionPixelSize(R.dimen.grid_20)
        errorDrawable?.run {
            setBounds(0, 0, imageDimension, imageDimension)
            // Replaces the single "@" character with the error icon, centred on the text. If the
            // drawable cannot be loaded, the "@" stays as plain text.
            errorMessage.setSpan(ImageSpan(this, DynamicDrawableSpan.ALIGN_CENTER), errorMessage.toString().indexOf("@"), errorMessage.toString().indexOf("@") + 1, Spannable.SPAN_COMPOSING)
        }

        // a focused field shows no error; otherwise empty or invalid input is reported
        containerText.apply {
            // Removes the layout's own trailing error icon, so only the inline icon appears.
            errorIconDrawable = null
            error = when {
                hasFocus -> null
                // A filled field that is neither phone nor email gets no error. For example, first
                // name "Ann" with focus lost gives null, while an empty first name gives the
                // empty-field message.
                isInputFieldFilled && inputText.id == binding.etPhoneNumber.id && !InputValidator.isPhoneValid(inputText.text.toString()) -> errorMessage
                isInputFieldFilled && inputText.id == binding.etEmail.id && !Patterns.EMAIL_ADDRESS
                    .matcher(inputText.text.toString().trim())
                    .matches() -> errorMessage

                !isInputFieldFilled -> errorMessage
                else -> null
            }

            // Turns the error area off when there is no message, so the layout does not keep empty
            // space for it.
            isErrorEnabled = !error.isNullOrEmpty()
        }
    }


    /**
     * Sends each watched field to its own TextInputLayout. Ids not listed here are ignored.
     */
    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        when (v.id) {
            R.id.et_first_name -> updateErrorMessage(binding.containerFirstName, binding.etFirstName, hasFocus)
            R.id.et_last_name -> updateErrorMessage(binding.containerLastName, binding.etLastName, hasFocus)
            R.id.et_job_title -> updateErrorMessage(binding.containerJobTitle, binding.etJobTitle, hasFocus)
            R.id.et_phone_number -> updateErrorMessage(binding.containerPhoneNumber, binding.etPhoneNumber, hasFocus)
            R.id.et_email -> updateErrorMessage(binding.containerEmail, binding.etEmail, hasFocus)
        }
    }

    /**
     * This maps each distinct title to 0 in first-seen order. Empty titles are skipped and removed
     * from the list through the iterator. For example, ["A", "", "B"] gives {A=0, B=0}.
     * Callers pass a fresh copy, so the source map is untouched.
     */
    private fun getJobTitleCountMap(jobTitle: ArrayList<String>): LinkedHashMap<String, Int> {
        val jobTitleMap: LinkedHashMap<String, Int> = linkedMapOf()
        val titleIterator = jobTitle.iterator()
        // An explicit iterator is used so that empty entries can be removed from the list while it
        // is being walked.
        while (titleIterator.hasNext()) {
            val key = titleIterator.next()
            when {
                TextUtils.isEmpty(key) -> {
                    titleIterator.remove()
                }

                !jobTitleMap.containsKey(key) -> {
                    jobTitleMap[key] = 0
                }
            }
        }
        return jobTitleMap
    }

    /**
     * The picker reports back through filterApplied with type "job_title", because this fragment
     * is passed in as its listener. It receives the live count map and the current selection
     * through its arguments and is shown as a child of this sheet.
     */
    private fun launchBottomSheet(itemCountMap: LinkedHashMap<String, Int>, appliedFilters: LinkedHashSet<String>, title: Int) {

        val bottomSheetFragment = BottomSheetFragment(this)
        val args = Bundle()
        args.putSerializable("items", itemCountMap)
        args.putString("title", getString(title))
        args.putSerializable("filter", appliedFilters)
        args.putString("type", "job_title")
        args.putString("selection", "multiple")
        bottomSheetFragment.arguments = args
        bottomSheetFragment.show(childFragmentManager, "BottomSheetDialog")
    }

    /**
     * Called after initViews, so none of the listeners set here see the prefill.
     */
    private fun initListeners() {
        binding.cancel.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.etJobTitle.setOnClickListener(this)
        binding.containerJobTitle.setOnClickListener(this)
        // Removes any key listener from the job-title field.
        binding.etJobTitle.setOnKeyListener(null)
        binding.etFirstName.addTextChangedListener(this)
        binding.etLastName.addTextChangedListener(this)
        binding.etEmail.addTextChangedListener(this)
        binding.etPhoneNumber.addTextChangedListener(this)
        binding.etJobTitle.addTextChangedListener(this)
        // Checking the box copies the company email into the field and locks it. Unchecking clears
        // the field. Passing hasFocus = true to updateErrorMessage clears any error already shown
        // on the field.
        binding.checkboxSameCompanyEmail.setOnCheckedChangeListener { _, isChecked ->
            binding.run {
                updateEmailCheckboxBackground(isChecked)
                etEmail.setText(if (isChecked) addCustomerPrinterRequest?.companyEmail else "")
                if (binding.etEmail.text.toString().isNotEmpty()) updateErrorMessage(
                    binding.containerEmail,
                    binding.etEmail,
                    hasFocus = true
                )
            }
        }
        // Works like the email checkbox. If the company phone is null, checking the box leaves the
        // field as it was, but the field is still locked.
        binding.checkboxSameCompanyPhoneNumber.setOnCheckedChangeListener { _, isChecked ->
            binding.run {
                updatePhoneCheckboxBackground(isChecked)
                if (isChecked) {
                    addCustomerPrinterRequest?.companyPhone?.let { companyPhone ->
                        // keep only the last 20 characters of the company phone
                        etPhoneNumber.setText(
                            if (companyPhone.length > 20) {
                                // For example, a 25-character company phone keeps characters 5 to
                                // 24.
                                companyPhone.subSequence(companyPhone.length - 20, companyPhone.length)
                            } else {
                                companyPhone
                            }
                        )
                    }
                } else {
                    etPhoneNumber.setText("")
                }
                if (binding.etPhoneNumber.text.toString().isNotEmpty()) updateErrorMessage(
                    binding.containerPhoneNumber,
                    binding.etPhoneNumber,
                    hasFocus = true
                )
            }
        }
    }

    /**
     * The background and the enabled state change together, so a checked box always means the
     * field cannot be edited.
     */
    private fun updateEmailCheckboxBackground(isSelected: Boolean) {
        binding.parentSameCompanyEmail.background = ContextCompat.getDrawable(
            requireContext(),
            if (isSelected) {
                R.drawable.item_selected_bg
            } else {
                R.drawable.bg_rounded_corner_border_gray
            }
        )
        binding.etEmail.isEnabled = !isSelected
    }

    private fun updatePhoneCheckboxBackground(isSelected: Boolean) {
        binding.parentSameCompanyPhoneNumber.background = ContextCompat.getDrawable(
            requireContext(),
            if (isSelected) {
                R.drawable.item_selected_bg
            } else {
                R.drawable.bg_rounded_corner_border_gray
            }
        )
        binding.etPhoneNumber.isEnabled = !isSelected
    }

    /**
     * Done copies the form into the request and then takes one route: a site-prep survey create or
     * update, a create-and-fetch, a contact update, or a direct hand-off to listener. Only the
     * direct hand-off reaches the dismiss at the end. The server routes return early and leave
     * closing the sheet to the observers.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_next -> {
                val selectedJobTitleKeys = arrayListOf<String>()

                // Turns the chosen titles back into keys by checking each key's title. For
                // example, with map {k1=Owner, k2=Operator} and chosen {Operator}, the result is
                // [k2].
                mJobTitleMap.keys.onEach { key ->
                    if (mAppliedJobTitleFilters.contains(mJobTitleMap[key]))
                        selectedJobTitleKeys.add(key)
                }

                // This is skipped when the request is null. The survey branch below then builds a
                // fresh request.
                addCustomerPrinterRequest?.apply {
                    firstName = binding.etFirstName.text.toString()
                    lastName = binding.etLastName.text.toString()
                    email = binding.etEmail.text.toString()
                    phone = binding.etPhoneNumber.text.toString()
                    jobTitlesList = ArrayList(mAppliedJobTitleFilters)
                    jobTitlesKeys = selectedJobTitleKeys

                    samePhone = binding.checkboxSameCompanyPhoneNumber.isChecked
                    sameEmail = binding.checkboxSameCompanyEmail.isChecked
                }

                // This branch is taken whenever the argument key is present, whatever its value.
                if (arguments?.containsKey("site_prep_survey_flow") == true) {
                    // A missing request or an existing-customer request is replaced by a new one,
                    // tied to customerId, and is then created below.
                    if ((addCustomerPrinterRequest == null) || (addCustomerPrinterRequest?.isExistingCustomer == true)) {
                        addCustomerPrinterRequest = AddCustomerPrinterRequest().apply {
                            firstName = binding.etFirstName.text.toString()
                            lastName = binding.etLastName.text.toString()
                            email = binding.etEmail.text.toString()
                            phone = binding.etPhoneNumber.text.toString()
                            customerOrganizationId = this@EditCustomerInformationBottomSheetFragment.customerId
                            jobTitlesList = ArrayList(mAppliedJobTitleFilters)
                            jobTitlesKeys = selectedJobTitleKeys
                            samePhone = binding.checkboxSameCompanyPhoneNumber.isChecked
                            sameEmail = binding.checkboxSameCompanyEmail.isChecked
                        }
                    } else {
                        // A null contact id ends the click without any server call and without
                        // dismissing. An empty id falls through to create.
                        val customerContactId = addCustomerPrinterRequest?.customerContactId ?: return
                        if (customerContactId.isNotEmpty()) {
                            addCustomerPrinterViewModel.updateCustomerContact(
                                customerContactId,
                                addCustomerPrinterViewModel.createCustomerContactRequest(selectedJobTitleKeys, addCustomerPrinterRequest!!)
                            )
                            return
                        }
                    }

                    addCustomerPrinterViewModel.createCustomerContact(addCustomerPrinterRequest)
                    return
                } else {
                    // For these flows, an EoiOwnerInfoFragment listener without the internet popup
                    // gets the request locally, with an empty contact id. Every other case goes to
                    // the server.
                    if ((addCustomerPrinterRequest?.isExistingCustomer == true) || isOperatorFlow || isOwnerFlow || isAddCustomer) {
                        if (listener is EoiOwnerInfoFragment && !BaseActivity.isInternetPopupLaunch) {
                            addCustomerPrinterRequest?.jobTitlesList = ArrayList(mAppliedJobTitleFilters)
                            addCustomerPrinterRequest?.customerContactId = ""
                        } else {
                            createAndFetchCustomerContact()
                            return
                        }
                    } else {
                        // Checked before isFromCustomerInfo, so a request marked as edit-site-prep
                        // is always updated, even when launched from customer info.
                        if (addCustomerPrinterRequest?.isEditSitePrepFlow == true) {
                            updateCustomerContact(selectedJobTitleKeys)
                            return
                        }

                        if (isFromCustomerInfo) {
                            // A blank or missing id means a new contact, created as the primary
                            // contact. Otherwise the existing contact is updated.
                            if (addCustomerPrinterRequest?.customerContactId.isNullOrBlank()) {
                                createAndFetchCustomerContact(isPrimarySelected = true)
                            } else {
                                updateCustomerContact(selectedJobTitleKeys)
                            }
                            return
                        }
                    }

                    // Reached by the local EoiOwnerInfoFragment route and by any flow that matched
                    // none of the cases above.
                    listener.editCustomerInfo(addCustomerPrinterRequest)
                }

                // The allowing-state-loss form lets the sheet close even if its state has already
                // been saved.
                dismissAllowingStateLoss()
            }

            R.id.cancel -> {
                dismissAllowingStateLoss()
            }

            R.id.et_job_title, R.id.container_job_title -> launchBottomSheet(mJobTitleCountMap, mAppliedJobTitleFilters, R.string.job_title)
            // The back button is hidden in initViews, so this case runs only if the button is
            // shown again.
            R.id.btn_back -> findNavController().popBackStack()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no-op
    }

    /**
     * Every edit, including the programmatic setText calls made after initListeners, re-validates
     * the whole form.
     */
    override fun afterTextChanged(s: Editable?) {
        checkInputField()
    }

    override val viewModel: BaseViewModel
        get() = addCustomerPrinterViewModel

    /**
     * Focus listeners are attached before prefilling, but setText does not move focus, so
     * prefilling shows no errors. The job titles are fetched last, and checkInputField then sets
     * Done's state for the prefilled text.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etFirstName.setOnFocusChangeListener { v, hasFocus ->
            onFocusChanged(v, hasFocus)
        }
        binding.etLastName.setOnFocusChangeListener { v, hasFocus ->
            onFocusChanged(v, hasFocus)
        }
        binding.etEmail.setOnFocusChangeListener { v, hasFocus ->
            onFocusChanged(v, hasFocus)
        }
        binding.etPhoneNumber.setOnFocusChangeListener { v, hasFocus ->
            onFocusChanged(v, hasFocus)
        }
        binding.etJobTitle.setOnFocusChangeListener { v, hasFocus ->
            onFocusChanged(v, hasFocus)
        }

        initViews()
        initListeners()
        addCustomerPrinterViewModel.fetchJobTitle()
        checkInputField()
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Observed with the fragment as lifecycle owner, so updates stop once the sheet is
        // destroyed.
        addCustomerPrinterViewModel.jobTitleList.observe(this) { jobTitleMap ->
            mJobTitleMap = jobTitleMap
            val jobTitle = ArrayList(jobTitleMap.values)
            mJobTitleCountMap.clear()
            // The helper gets a separate list copy, so removing empty titles there does not touch
            // mJobTitleMap.
            mJobTitleCountMap.putAll(getJobTitleCountMap(jobTitle))
            // In the operator flow, the selection is reset to the title "Operator" when it is
            // present. setText then triggers re-validation. If no title matches, the selection
            // stays empty.
            if (isOperatorFlow) {
                mAppliedJobTitleFilters.clear()
                jobTitle.forEach {
                    if (it == "Operator") {
                        mAppliedJobTitleFilters.add(it)
                        binding.etJobTitle.setText(it)
                        // Leaves the observer lambda after the first match, so any later duplicate
                        // entries are not added.
                        return@observe
                    }
                }
            }
        }

        // A null response is ignored. Otherwise the server's contact id and the chosen titles are
        // written back into the request before it is handed to listener.
        addCustomerPrinterViewModel.customerContactUpdateLiveData.observe(this) { response ->
            response?.let { customerContact ->
                addCustomerPrinterRequest?.jobTitlesList = ArrayList(mAppliedJobTitleFilters)
                addCustomerPrinterRequest?.customerContactId = customerContact.customerContactId ?: ""
                listener.editCustomerInfo(addCustomerPrinterRequest)
                dismissAllowingStateLoss()
            }
        }

        addCustomerPrinterViewModel.customerInfoLiveData.observe(this) { customerContact ->
            addCustomerPrinterRequest?.jobTitlesList = ArrayList(mAppliedJobTitleFilters)
            // Unlike the observer above, a null contact still reaches listener, with an empty
            // contact id.
            addCustomerPrinterRequest?.customerContactId = customerContact?.customerContactId ?: ""
            listener.editCustomerInfo(addCustomerPrinterRequest)
            dismissAllowingStateLoss()
        }
        // Forwards the updated list without touching the request, and then closes the sheet.
        addCustomerPrinterViewModel.customerContactUpdatedListLiveData.observe(this) { customerInfo ->
            onCustomerInfoUpdatedListener?.onCustomerContactUpdated(customerInfo)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Other filter types are ignored.
     */
    override fun filterApplied(appliedSiteFilters: LinkedHashSet<String>, type: String) {
        when (type) {
            "job_title" -> {
                mAppliedJobTitleFilters.clear()
                // The picker's set becomes the new selection object, so later changes to it are
                // the ones Done reads.
                mAppliedJobTitleFilters = appliedSiteFilters

                var jobTitleFilterStr = ""

                // Builds the display text in selection order, for example {Owner, Operator}
                // becomes "Owner, Operator". An empty set leaves the field empty, which disables
                // Done through the text watcher.
                appliedSiteFilters.onEach {
                    jobTitleFilterStr = when (jobTitleFilterStr.isEmpty()) {
                        true -> {
                            it
                        }

                        false -> {
                            "$jobTitleFilterStr, $it"
                        }
                    }
                }

                binding.etJobTitle.setText(jobTitleFilterStr)
            }
        }
    }
}
