/*
 * Collects a customer contact's first and last name, email, phone, job title and operator info for
 * one step of a site preparation survey, and keeps the Next button enabled only while the required
 * fields are valid. Every edit runs through afterTextChanged into checkInputField. Focus changes
 * and the two "same as company" checkboxes go through updateErrorMessage, which shows or clears an
 * inline error with an icon. Job titles come from the view model's LiveData, become a
 * title-to-zero map, and are offered in a multi-select bottom sheet whose result returns through
 * filterApplied. Back and Next report -1 or +1 to the progress listener from the arguments before
 * popping or navigating.
 */
package com.ralbevex.reseller.ui.home.siteprep.survey.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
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
import com.ralbevex.reseller.databinding.FragmentSitePrepSurveyCustomerInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.siteprep.survey.bottomsheet.SitePrepSurveyOperatorInfoBottomSheetFragment
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFragment
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.InputValidator
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is itself the click, bottom sheet result and text watcher callback, so one instance
 * serves every field and button.
 */
class SitePrepSurveyCustomerInfoFragment : BaseFragment(), View.OnClickListener,
    BottomSheetFilterListener, TextWatcher {

    private val sitePreparationViewModel: SitePreparationViewModel by viewModel()

    /**
     * Set once in onCreate from the "data" argument and stays null when that argument is absent,
     * in which case neither checkbox copies a company value in.
     */
    private var addCustomerPrinterRequest: AddCustomerPrinterRequest? = null

    /**
     * The same parcelable object is put back into the bundle on Next, so the following step
     * reports to the same progress indicator.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<ProgressIndicatorValueListener>("progress_value")
    }

    private lateinit var binding: FragmentSitePrepSurveyCustomerInfoBinding

    /**
     * Current job title selection; it is handed back to the sheet as its "filter" argument so the
     * sheet can show what is already chosen, and filterApplied replaces it.
     */
    private var mAppliedJobTitleFilters: LinkedHashSet<String> = LinkedHashSet()
    /**
     * Items offered in the job title sheet; every count is 0 as built by getJobTitleCountMap, and
     * it is cleared and refilled in place on each emission.
     */
    private var mJobTitleCountMap: LinkedHashMap<String, Int> = LinkedHashMap()
    /**
     * Latest map emitted by jobTitleList; its values, not its keys, become the offered titles.
     */
    private var mJobTitleMap: LinkedHashMap<String, String> = LinkedHashMap()

    private fun initViews() {

    }

    /**
     * Operator info is not part of this check. It runs after every edit and once at the end of
     * onViewCreated, so the button starts disabled while fields are empty.
     */
    private fun checkInputField() {
        binding.btnNext.isEnabled =
            binding.etFirstName.length() > 0 && binding.etLastName.length() > 0 &&
                    binding.etPhoneNumber.length() > 0 && InputValidator.isPhoneValid(binding.etPhoneNumber.text.toString()) &&
                    binding.etEmail.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString().trim())
                .matches() &&
                    binding.etJobTitle.length() > 0
    }

    /**
     * Returns one zero-count entry per distinct non-empty title, in order of first appearance, and
     * also strips empty titles from the list passed in. For example, ["Manager", "", "Manager",
     * "Tech"] gives {Manager=0, Tech=0} and leaves the list as ["Manager", "Manager", "Tech"].
     */
    private fun getJobTitleCountMap(mutableSortedJobTitleList: ArrayList<String>): LinkedHashMap<String, Int> {
        return LinkedHashMap<String, Int>().apply {
            for (title in ArrayList(mutableSortedJobTitleList)) {
                if (TextUtils.isEmpty(title)) {
                    // The loop walks a copy, so the removal does not disturb it and the titles
                    // after an empty one are still added.
                    mutableSortedJobTitleList.remove(title)
                    continue
                }
                // A duplicate keeps its first entry, so its position does not move.
                if (!this.containsKey(title)) {
                    this[title] = 0
                }
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.etJobTitle.setOnClickListener(this)
        binding.containerJobTitle.setOnClickListener(this)
        binding.etJobTitle.setOnKeyListener(null)
        binding.etOperatorInfo.setOnClickListener(this)
        binding.containerOperatorInfo.setOnClickListener(this)
        binding.etOperatorInfo.setOnKeyListener(null)
        // All six fields, operator info included, share this watcher, so any edit re-runs
        // checkInputField.
        binding.etFirstName.addTextChangedListener(this)
        binding.etLastName.addTextChangedListener(this)
        binding.etEmail.addTextChangedListener(this)
        binding.etPhoneNumber.addTextChangedListener(this)
        binding.etJobTitle.addTextChangedListener(this)
        binding.etOperatorInfo.addTextChangedListener(this)

        // Checking copies the company email in and locks the field; unchecking clears and unlocks
        // it. Calling updateErrorMessage with hasFocus true always clears any error on the field.
        binding.checkboxSameCompanyEmail.setOnCheckedChangeListener { _, isChecked ->
            val email: String? = if (isChecked) addCustomerPrinterRequest?.companyEmail else ""
            binding.etEmail.setText(email)
            binding.etEmail.isEnabled = !isChecked
            if (binding.etEmail.length() != 0) {
                updateErrorMessage(
                    binding.containerEmail, binding.etEmail, true
                )
            }
        }
        // Unlike the email box, a null request or null companyPhone leaves the current text in
        // place but still disables the field.
        binding.checkboxSameCompanyPhoneNumber.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (addCustomerPrinterRequest != null) {
                    val phoneNumber = addCustomerPrinterRequest?.companyPhone
                    if (phoneNumber != null) {
                        // Keep only the last 20 characters of a longer company phone number
                        if (phoneNumber.length > 20) {
                            // For a 24-character number, startIndex is 4, so characters 4 to 23
                            // are kept and the cursor goes to the end at 20.
                            val startIndex = phoneNumber.length - 20
                            binding.etPhoneNumber.setText(
                                phoneNumber.subSequence(
                                    startIndex, phoneNumber.length
                                )
                            )
                            binding.etPhoneNumber.setSelection(20)
                        } else {
                            binding.etPhoneNumber.setText(phoneNumber)
                            binding.etPhoneNumber.setSelection(phoneNumber.length)
                        }
                    }
                }
            } else binding.etPhoneNumber.setText("")
            binding.etPhoneNumber.isEnabled = !isChecked
            if (binding.etPhoneNumber.length() != 0) {
                updateErrorMessage(
                    binding.containerPhoneNumber, binding.etPhoneNumber, true
                )
            }
        }
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Each emission replaces mJobTitleMap and rebuilds the sheet's items from its values, so
        // the sheet always offers the latest list.
        sitePreparationViewModel.jobTitleList.observe(this) { jobTitles ->
            mJobTitleMap = jobTitles
            val jobTitleList = ArrayList(jobTitles.values)
            mJobTitleCountMap.clear()
            mJobTitleCountMap.putAll(getJobTitleCountMap(jobTitleList))
        }
    }

    override val viewModel: BaseViewModel get() = sitePreparationViewModel

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                // Reports -1 before popping so the progress indicator steps back with the screen.
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }
            R.id.btn_next -> {
                // Reports +1, then forwards the same listener under the key this fragment reads it
                // from.
                listener?.onValueUpdated(1)
                val bundle = Bundle().apply {
                    putParcelable("progress_value", listener)
                }
                findNavController().navigate(
                    R.id.action_sitePrepSurveyCustomerInfoFragment_to_sitePrepFormFragment,
                    bundle
                )
            }

            R.id.et_operator_info,
            R.id.container_operator_info -> {
                val bundle = Bundle()
                // customer_id is forwarded only when present; otherwise the operator sheet gets an
                // empty bundle.
                if (arguments?.containsKey("customer_id") == true) {
                    bundle.putString("customer_id", arguments?.getString("customer_id"))
                }
                val sitePrepSurveyOperatorInfoBottomSheetFragment =
                    SitePrepSurveyOperatorInfoBottomSheetFragment()
                sitePrepSurveyOperatorInfoBottomSheetFragment.arguments = bundle
                sitePrepSurveyOperatorInfoBottomSheetFragment.show(childFragmentManager, "")
            }

            R.id.et_job_title,
            R.id.container_job_title -> {
                // Opens the sheet in "multiple" mode with the current selection, tagged
                // "job_title" so filterApplied can recognise the result.
                launchBottomSheet(
                    mJobTitleCountMap,
                    mAppliedJobTitleFilters,
                    R.string.job_title,
                    "job_title",
                    "multiple"
                )
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    /**
     * Runs after a change in any watched field, including text set by the checkboxes and by
     * filterApplied.
     */
    override fun afterTextChanged(s: Editable?) {
        checkInputField()
    }

    /**
     * Results of any other type are ignored. Titles are joined with ", ", for example {Manager,
     * Tech} becomes "Manager, Tech"; an empty set empties the field, which disables Next.
     */
    override fun filterApplied(appliedSiteFilters: LinkedHashSet<String>, type: String) {
        if (type == "job_title") {
            mAppliedJobTitleFilters.clear()
            mAppliedJobTitleFilters = appliedSiteFilters

            var jobTitles = ""
            for (title in appliedSiteFilters) {
                jobTitles = if (jobTitles.isEmpty()) title else "$jobTitles, $title"
            }
            binding.etJobTitle.setText(jobTitles)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
        // Stays null when the fragment has no arguments.
        addCustomerPrinterRequest = arguments?.run {
            getParcelable("data")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSitePrepSurveyCustomerInfoBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Operator info also routes here, but onFocusChanged has no case for it, so its focus never
     * shows an error.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etFirstName.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onFocusChanged(v, hasFocus)
        }
        binding.etLastName.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onFocusChanged(v, hasFocus)
        }
        binding.etEmail.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onFocusChanged(v, hasFocus)
        }
        binding.etPhoneNumber.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onFocusChanged(v, hasFocus)
        }
        binding.etJobTitle.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onFocusChanged(v, hasFocus)
        }
        binding.etOperatorInfo.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onFocusChanged(v, hasFocus)
        }

        initViews()
        initListeners()
        // The fetch feeds the jobTitleList observer; checkInputField then sets the initial button
        // state.
        sitePreparationViewModel.fetchJobTitle()
        checkInputField()
    }

    /**
     * Pairs each field with its own TextInputLayout so the error shows under the right field.
     */
    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        when (view.id) {
            R.id.et_email -> updateErrorMessage(binding.containerEmail, binding.etEmail, hasFocus)
            R.id.et_first_name -> updateErrorMessage(binding.containerFirstName, binding.etFirstName, hasFocus)
            R.id.et_last_name -> updateErrorMessage(binding.containerLastName, binding.etLastName, hasFocus)
            R.id.et_phone_number -> updateErrorMessage(binding.containerPhoneNumber, binding.etPhoneNumber, hasFocus)
            R.id.et_job_title -> updateErrorMessage(binding.containerJobTitle, binding.etJobTitle, hasFocus)
        }
    }

    /**
     * An error shows only when the field loses focus: for email or phone with text, when the
     * format check fails; for any empty field, always. Regaining focus clears it. For example,
     * leaving an empty first name shows field_cannot_be_empty.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateErrorMessage(
        textInputLayout: TextInputLayout, textInputEditText: TextInputEditText, hasFocus: Boolean
    ) {
        val showError = if (!hasFocus) {
            when {
                textInputEditText.id == binding.etEmail.id && !textInputEditText.text.isNullOrEmpty() -> !Patterns.EMAIL_ADDRESS.matcher(textInputEditText.text.toString().trim())
                    .matches()

                textInputEditText.id == binding.etPhoneNumber.id && !textInputEditText.text.isNullOrEmpty() -> !InputValidator.isPhoneValid(
                    binding.etPhoneNumber.text.toString()
                )

                else -> textInputEditText.text.isNullOrEmpty()
            }
        } else false
        // The message is chosen on the same email, phone and empty branches as showError, but is
        // used only when showError is true.
        val errorMessage: SpannableString = when {
            textInputEditText.id == binding.etEmail.id && !textInputEditText.text.isNullOrEmpty() -> {
                SpannableString(
                    "@ " + getString(
                        R.string.enter_valid_email
                    )
                )
            }

            textInputEditText.id == binding.etPhoneNumber.id && !textInputEditText.text.isNullOrEmpty() -> {
                SpannableString(
                    "@ " + getString(
                        R.string.enter_valid_phone_number
                    )
                )
            }

            else -> {
                SpannableString(
                    "@ " + getString(
                        R.string.field_cannot_be_empty
                    )
                )
            }
        }
        // Colours the whole message, icon placeholder included, gray.
        errorMessage.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color.color_gray_7
                )
            ), 0, errorMessage.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val errorIconDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_unfilled_error)
        val size = resources.getDimensionPixelSize(R.dimen.grid_20)
        // The leading "@" placeholder is replaced by the error icon
        if (errorIconDrawable != null) {
            errorIconDrawable.setBounds(0, 0, size, size)
            val imageSpan = ImageSpan(errorIconDrawable, ImageSpan.ALIGN_CENTER)
            errorMessage.setSpan(
                imageSpan, errorMessage.toString().indexOf("@"),
                errorMessage.toString().indexOf("@") + 1, Spanned.SPAN_COMPOSING
            )
        }
        // The layout's own error icon is removed so only the inline icon appears.
        textInputLayout.errorIconDrawable = null
        textInputLayout.error = if (showError) errorMessage else null
        // Error display is switched on only while a message is set, so clearing the error also
        // turns it off.
        textInputLayout.isErrorEnabled = !textInputLayout.error.isNullOrEmpty()
    }

    /**
     * Packs the items, title, current selection, type and selection mode into the sheet's
     * arguments. This fragment is passed in as the sheet's listener, and filterApplied matches on
     * the type string given here.
     */
    private fun launchBottomSheet(
        typeInputMap: LinkedHashMap<String, Int>,
        filterMap: LinkedHashSet<String>,
        title: Int,
        type: String,
        selectionMode: String
    ) {
        val titleText = getString(title)
        val args = Bundle().apply {
            putSerializable("items", typeInputMap)
            putString("title", titleText)
            putSerializable("filter", filterMap)
            putString("type", type)
            putString("selection", selectionMode)
        }
        val customBottomSheetFragment = BottomSheetFragment(this)
        customBottomSheetFragment.arguments = args
        customBottomSheetFragment.show(childFragmentManager, "BottomSheetDialog")
    }

}
