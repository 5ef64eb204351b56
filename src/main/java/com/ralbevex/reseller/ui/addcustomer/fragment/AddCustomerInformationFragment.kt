/*
 * Collects a contact's first name, last name, email, phone and job titles and writes them into an
 * add-customer request read from the fragment arguments. Losing focus on a field shows or clears
 * that field's error, and every text change re-checks whether the next button is enabled. Job
 * titles come from the view model as a key-to-title map and are offered in a multi-select bottom
 * sheet. The selection comes back through filterApplied and fills the job title field. On next,
 * outside the site prep flow the request goes to the device type screen; in the site prep flow an
 * existing customer first gets a contact created through the view model, and both cases then reach
 * the printer info screen.
 */
package com.ralbevex.reseller.ui.addcustomer.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.siteprep.CreateCustomerContactResponse
import com.ralbevex.reseller.databinding.FragmentAddCustomerInformationBinding
import com.ralbevex.reseller.presentation.viewmodel.AddCustomerPrinterViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFragment
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.InputValidator
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as its own click listener, bottom sheet listener and text watcher, so one instance handles
 * the buttons, the job title picker result and the edits of all five fields.
 */
class AddCustomerInformationFragment : BaseFragment(), View.OnClickListener,
    BottomSheetFilterListener, TextWatcher {

    private lateinit var binding: FragmentAddCustomerInformationBinding
    private val addCustomerPrinterViewModel: AddCustomerPrinterViewModel by viewModel<AddCustomerPrinterViewModel>()
    /**
     * Null when the argument is missing, in which case every progress update below is skipped
     * through the safe calls; the same object is passed on to the next screen.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<ProgressIndicatorValueListener>("progress_value")
    }
    /**
     * Filled in onCreate from the "data" argument; every write uses a safe call, so without that
     * argument the form still works but nothing is stored or forwarded.
     */
    private var addCustomerPrinterRequest: AddCustomerPrinterRequest? = null
    /**
     * Job title key to display title, replaced by each non-null value from the view model; onClick
     * uses it to turn the selected titles back into keys.
     */
    private var mJobTitleMap = LinkedHashMap<String, String>()
    /**
     * Display titles chosen in the bottom sheet, in selection order; filterApplied replaces it
     * with the set the sheet returns.
     */
    private var mAppliedJobTitleFilters = LinkedHashSet<String>()
    /**
     * Each distinct non-empty title mapped to 0; it is the item list handed to the bottom sheet.
     */
    private var mJobTitleCountMap = LinkedHashMap<String, Int>()
    /**
     * In the site prep flow the subtitle text changes and next leads to the printer info screen
     * instead of the device type screen.
     */
    private val isSitePrepFlow by lazy { arguments?.getBoolean("site_prep_flow") ?: false }
    private val isNewCustomer by lazy { arguments?.getBoolean("site_prep_customer") ?: false }

    /**
     * Only the value "eoi" shows the done button; a missing argument gives an empty string, so the
     * bottom bar is shown.
     */
    private val flowType by lazy { arguments?.getString("flow_type") ?: "" }

    /**
     * Hands the fragment's view model to BaseFragment.
     */
    override val viewModel: BaseViewModel get() = addCustomerPrinterViewModel

    /**
     * The binding is assigned here, before onViewCreated and every handler that reads it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentAddCustomerInformationBinding.inflate(inflater).also { binding = it }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read before the view exists, so the checkbox handlers can copy the company email and
        // phone from it.
        arguments?.run {
            addCustomerPrinterRequest = getParcelable("data")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All five fields route focus changes to onFocusChanged, which finds the matching layout
        // by view id.
        binding.etFirstName.onFocusChangeListener =
            View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
                onFocusChanged(
                    v, hasFocus
                )
            }
        binding.etLastName.onFocusChangeListener =
            View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
                onFocusChanged(
                    v, hasFocus
                )
            }
        binding.etEmail.onFocusChangeListener =
            View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
                onFocusChanged(
                    v, hasFocus
                )
            }
        binding.etPhoneNumber.onFocusChangeListener =
            View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
                onFocusChanged(
                    v, hasFocus
                )
            }
        binding.etJobTitle.onFocusChangeListener =
            View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
                onFocusChanged(
                    v, hasFocus
                )
            }

        // checkInputField runs after the listeners are set so the next button starts disabled
        // while the fields are empty.
        initViews()
        initListeners()
        addCustomerPrinterViewModel.fetchJobTitle()
        checkInputField()
        updateViewVisibility()
    }

    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        // Pairs the view with its TextInputLayout; any other id returns without touching an error.
        val (container, editText) = when (view.id) {
            R.id.et_first_name -> binding.containerFirstName to binding.etFirstName
            R.id.et_last_name -> binding.containerLastName to binding.etLastName
            R.id.et_email -> binding.containerEmail to binding.etEmail
            R.id.et_phone_number -> binding.containerPhoneNumber to binding.etPhoneNumber
            R.id.et_job_title -> binding.containerJobTitle to binding.etJobTitle
            else -> return
        }
        updateErrorMessage(container, editText, hasFocus)
    }

    /**
     * Gaining focus always clears the error. On losing focus, a non-empty phone or email is
     * checked for format with its own message, and any other case is an error only when empty. For
     * example, an empty email losing focus skips the email branch because isEmpty is true, falls
     * to the else branch and shows the empty-field message.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateErrorMessage(
        container: TextInputLayout, editText: TextInputEditText, hasFocus: Boolean
    ) {
        var isError = false
        var message = SpannableString("@ ${getString(R.string.field_cannot_be_empty)}")

        if (hasFocus) {
            isError = false
        } else {
            val isEmpty = editText.text.isNullOrEmpty()
            isError = when {
                editText.id == binding.etPhoneNumber.id && !isEmpty -> {
                    message = SpannableString("@ ${getString(R.string.enter_valid_phone_number)}")
                    !InputValidator.isPhoneValid(binding.etPhoneNumber.text.toString())
                }

                editText.id == binding.etEmail.id && !isEmpty -> {
                    message = SpannableString("@ ${getString(R.string.enter_valid_email)}")
                    !android.util.Patterns.EMAIL_ADDRESS.matcher(editText.text.toString().trim())
                        .matches()
                }

                else -> isEmpty
            }
        }

        // The grey colour covers the whole message, including the placeholder position.
        message.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color.color_gray_7
                )
            ), 0, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        val iconDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_unfilled_error)
        // The icon is a square of the grid_20 size; the image span takes its size from these
        // bounds.
        val iconSize = resources.getDimensionPixelSize(R.dimen.grid_20)
        iconDrawable?.setBounds(0, 0, iconSize, iconSize)

        // The "@" placeholder at the start of the message is replaced by the error icon.
        iconDrawable?.let {
            val imageSpan = ImageSpan(
                it, DynamicDrawableSpan.ALIGN_CENTER
            )
            message.setSpan(
                imageSpan,
                message.indexOf("@"),
                message.indexOf("@") + 1,
                Spannable.SPAN_COMPOSING
            )
        }
        // The layout's own error icon is removed so only the inline icon in the message is shown.
        container.errorIconDrawable = null
        container.error = if (isError) message else null
        // The error area is enabled only while a message is set, so a cleared error also collapses
        // it.
        container.isErrorEnabled = !container.error.isNullOrEmpty()
    }


    private fun initViews() {
        // Cancel and title are always hidden here; only the subtitle depends on the flow.
        binding.cancel.visibility = View.GONE
        binding.title.visibility = View.GONE
        if (isSitePrepFlow) {
            binding.textCustomerSub.text = getString(R.string.the_person_who)
        }
    }

    private fun updateViewVisibility() {
        // Exactly one of the done button and the bottom bar is visible.
        binding.btnDone.visibility = if (flowType.contentEquals("eoi")) View.VISIBLE else View.GONE
        binding.linearBottom.visibility = if(!flowType.contentEquals("eoi")) View.VISIBLE else View.GONE
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.etJobTitle.setOnClickListener(this)
        binding.containerJobTitle.setOnClickListener(this)

        // Clears any key listener on the job title field; its value is set from the bottom sheet,
        // opened by a click.
        binding.etJobTitle.setOnKeyListener(null)

        // All five fields share this watcher, so any edit reruns checkInputField through
        // afterTextChanged.
        binding.etFirstName.addTextChangedListener(this)
        binding.etLastName.addTextChangedListener(this)
        binding.etEmail.addTextChangedListener(this)
        binding.etPhoneNumber.addTextChangedListener(this)
        binding.etJobTitle.addTextChangedListener(this)

        binding.checkboxSameCompanyEmail.setOnCheckedChangeListener() { buttonView, isChecked ->
            onSameCompanyEmailChecked(
                buttonView,
                isChecked
            )
        }
        binding.checkboxSameCompanyPhoneNumber.setOnCheckedChangeListener { buttonView, isChecked ->
            onSameCompanyPhoneChecked(
                buttonView,
                isChecked
            )
        }
    }

    /**
     * Checking copies the company email into the field and locks it; unchecking empties and
     * unlocks it.
     */
    private fun onSameCompanyEmailChecked(buttonView: CompoundButton?, isChecked: Boolean) {
        binding.parentSameCompanyEmail.background = ContextCompat.getDrawable(
            requireContext(),
            if (isChecked) R.drawable.item_selected_bg else R.drawable.bg_rounded_corner_border_gray
        )

        // setText fires the text watcher, so the next button state follows this change.
        binding.etEmail.setText(if (isChecked) addCustomerPrinterRequest?.companyEmail else "")
        binding.etEmail.isEnabled = !isChecked

        // Passing true as focus clears any shown error once the field has text; an emptied field
        // keeps its previous error state.
        if (binding.etEmail.text.toString().isNotEmpty()) {
            updateErrorMessage(binding.containerEmail, binding.etEmail, true)
        }
    }

    private fun onSameCompanyPhoneChecked(buttonView: CompoundButton?, isChecked: Boolean) {
        binding.parentSameCompanyPhoneNumber.background = ContextCompat.getDrawable(
            requireContext(),
            if (isChecked) R.drawable.item_selected_bg else R.drawable.bg_rounded_corner_border_gray
        )

        // Only the last 20 characters of the company phone are taken over.
        val phone = addCustomerPrinterRequest?.companyPhone
        // A 25-character company phone gives subSequence(5, 25), its last 20 characters; 20 or
        // fewer are used as they are.
        val lastTwentyDigit = if (phone != null && phone.length > 20) {
            phone.subSequence(phone.length - 20, phone.length)
        } else {
            addCustomerPrinterRequest?.companyPhone
        }
        binding.etPhoneNumber.setText(
            if (isChecked) lastTwentyDigit else ""
        )
        // The phone field stays locked while the box is checked, so the copied number cannot be
        // edited.
        binding.etPhoneNumber.isEnabled = !isChecked

        if (binding.etPhoneNumber.text.toString().isNotEmpty()) {
            updateErrorMessage(
                binding.containerPhoneNumber,
                binding.etPhoneNumber,
                true
            )
        }
    }

    /**
     * Only afterTextChanged is used from the watcher.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {

        checkInputField()
    }

    /**
     * Builds an insertion-ordered map of each distinct non-empty title to 0. For ["A", "", "B",
     * "A"] it returns {A=0, B=0}, and the passed list becomes ["A", "B", "A"].
     */
    private fun getJobTitleCountMap(jobTitles: ArrayList<String>): LinkedHashMap<String, Int> {
        val countMap = LinkedHashMap<String, Int>()

        for (jobTitle in ArrayList(jobTitles)) {
            if (jobTitle.isEmpty()) {
                // Iterating over a copy lets empty strings be removed from the list without a
                // ConcurrentModificationException. Every empty string is dropped, and titles
                // after it are still added to the map.
                jobTitles.remove(jobTitle)
                continue
            }
            if (!countMap.containsKey(jobTitle)) {
                countMap[jobTitle] = 0
            }
        }

        return countMap
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_next -> {
                // Collects the keys whose title is selected, in the map's order. With {k1=Sales,
                // k2=IT} and IT selected it gives [k2]; two keys sharing a selected title are both
                // added.
                val jobTitleSubList = arrayListOf<String>()
                mJobTitleMap.keys.forEach {
                    if (mAppliedJobTitleFilters.contains(mJobTitleMap[it])) {
                        jobTitleSubList.add(it)
                    }
                }
                // The form values are written into the same request object that is passed forward.
                addCustomerPrinterRequest?.firstName = binding.etFirstName.text.toString()
                addCustomerPrinterRequest?.lastName = binding.etLastName.text.toString()
                addCustomerPrinterRequest?.email = binding.etEmail.text.toString()
                addCustomerPrinterRequest?.phone = binding.etPhoneNumber.text.toString()
                addCustomerPrinterRequest?.sameEmail = binding.checkboxSameCompanyEmail.isChecked
                addCustomerPrinterRequest?.samePhone =
                    binding.checkboxSameCompanyPhoneNumber.isChecked
                // The selected titles are stored as a list copy in selection order, beside their
                // keys.
                addCustomerPrinterRequest?.jobTitlesList = ArrayList(mAppliedJobTitleFilters)
                addCustomerPrinterRequest?.jobTitlesKeys = jobTitleSubList

                if (!isSitePrepFlow) {
                    // Progress moves forward by one before navigating; the back button moves it
                    // back by one.
                    listener?.onValueUpdated(1)
                    val bundle = Bundle().apply {
                        putParcelable("progress_value", listener)
                        putParcelable("data", addCustomerPrinterRequest)
                    }
                    findNavController().navigate(R.id.addDeviceTypeFragment, bundle, null)
                } else {
                    // For an existing customer, navigation waits for handleCustomerContact to
                    // receive a contact id.
                    if (addCustomerPrinterRequest?.isExistingCustomer == true)
                        addCustomerPrinterViewModel.createCustomerContact(addCustomerPrinterRequest)
                    else
                        navigateToPrinterInfoFragment()
                }
            }


            // Both the field and its container open the picker.
            R.id.et_job_title, R.id.container_job_title -> {
                launchBottomSheet(
                    mJobTitleCountMap,
                    mAppliedJobTitleFilters,
                    R.string.job_title,
                    "job_title",
                    "multiple"
                )
            }

            R.id.btn_back -> {
                listener?.onValueUpdated(-1)
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Next is enabled only when every field is filled, the phone passes InputValidator and the
     * trimmed email matches the email pattern. The job title field is set only by filterApplied,
     * so an empty selection keeps next disabled.
     */
    private fun checkInputField() {
        binding.btnNext.isEnabled = binding.etFirstName.text.toString().isNotEmpty()
                && binding.etLastName.text.toString().isNotEmpty()
                && binding.etPhoneNumber.text.toString().isNotEmpty()
                && InputValidator.isPhoneValid(binding.etPhoneNumber.text.toString())
                && binding.etEmail.text.toString().isNotEmpty()
                && android.util.Patterns.EMAIL_ADDRESS.matcher(
            binding.etEmail.text.toString().trim()
        ).matches()
                && binding.etJobTitle.text.toString().isNotEmpty()
    }

    /**
     * The sheet gets the zero-count title map and the current selection, and reports back through
     * filterApplied with the given type.
     */
    private fun launchBottomSheet(
        itemMap: LinkedHashMap<String, Int>,
        selectedFilters: LinkedHashSet<String>,
        title: Int,
        type: String,
        selectionType: String
    ) {
        val bundle = Bundle().apply {
            putSerializable("items", itemMap)
            putString("title", getString(title))
            putSerializable("filter", selectedFilters)
            putString("type", type)
            putString("selection", selectionType)
        }

        val bottomSheet = BottomSheetFragment(this)
        bottomSheet.arguments = bundle
        bottomSheet.show(childFragmentManager, "BottomSheetDialog")
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Job titles and the contact creation result are each routed to their handlers.
        addCustomerPrinterViewModel.jobTitleList.observe(this) { handleJobTitles(it) }
        addCustomerPrinterViewModel.customerInfoLiveData.observe(
            viewLifecycleOwner
        ) { handleCustomerContact(it) }
    }

    /**
     * Only the "job_title" type is handled. The titles are joined with ", " in set order, so
     * {Sales, IT} gives "Sales, IT"; an empty set gives an empty field.
     */
    override fun filterApplied(appliedSiteFilters: LinkedHashSet<String>, type: String) {
        if (type == "job_title") {
            var jobTitleText = ""
            mAppliedJobTitleFilters.clear()
            mAppliedJobTitleFilters = appliedSiteFilters
            appliedSiteFilters.forEach() {
                jobTitleText = if (jobTitleText.isEmpty()) it
                else
                    jobTitleText + ", " + it
            }
            // Setting the text fires the watcher, so the next button is re-checked.
            binding.etJobTitle.setText(jobTitleText)

        }
    }


    private fun handleJobTitles(map: LinkedHashMap<String, String>?) {
        map?.let { jobTitles ->
            mJobTitleMap = jobTitles
            val list = ArrayList(jobTitles.values)
            mJobTitleCountMap.clear()
            mJobTitleCountMap.putAll(getJobTitleCountMap(list))
            // Posting null after handling marks the value as used; the null that follows is
            // skipped by the let.
            addCustomerPrinterViewModel._jobTitleList.postValue(null)
        }
    }

    private fun handleCustomerContact(data: CreateCustomerContactResponse?) {
        data?.let {
            // A null or blank id leaves the user on this screen, but the value is still reset.
            if (!it.customerContactId.isNullOrBlank()) {
                addCustomerPrinterRequest?.customerContactId = it.customerContactId.toString()
                navigateToPrinterInfoFragment()
            }
            // Resetting to null keeps an earlier response from navigating again when it is
            // delivered another time.
            addCustomerPrinterViewModel._customerInfoLiveData.postValue(null)
        }
    }

    /**
     * Marks the request for printer info editing and passes the flow flag so the next screen knows
     * it is in site prep.
     */
    private fun navigateToPrinterInfoFragment() {
        listener?.onValueUpdated(1)
        addCustomerPrinterRequest?.editPrinterInfo = true
        val bundle = Bundle().apply {
            putParcelable("progress_value", listener)
            putBoolean("site_prep_flow", isSitePrepFlow)
            putParcelable("data", addCustomerPrinterRequest)
        }
        findNavController().navigate(R.id.sitePrepPrinterInfoFragment, bundle, null)
    }

    companion object {
        @JvmStatic
        fun newInstance() = AddCustomerInformationFragment()
    }

    /**
     * The screen name is logged and timed on resume; the timing stops under the same name on
     * pause.
     */
    override fun onResume() {
        super.onResume()
        logScreenName("ADD_CUSTOMER_USER_INFORMATION_SCREEN")
        startTimeTracking("ADD_CUSTOMER_USER_INFORMATION_SCREEN")
    }

    override fun onPause() {
        super.onPause()
        stopTimeTrackingAndLog("ADD_CUSTOMER_USER_INFORMATION_SCREEN")
    }
}
