/*
 * Runs the engineer-information step of a ramp-up flow. Company, first name, last name and email
 * are prefilled from the activity-shared view model and greyed out, while the phone number stays
 * editable. One TextWatcher on all five fields keeps the Next button's enabled state current, and
 * each field is validated when it loses focus. Next only submits an EORUDetailRequest. When the
 * view model's survey-updated LiveData emits, updateSuccess stores the phone, advances the
 * progress listener and navigates onward. Back steps the progress listener down by one and pops
 * the back stack.
 */
package com.ralbevex.reseller.ui.home.eorampup.fragment

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.EditTextType
import com.ralbevex.reseller.data.model.eoru.EORUDetailRequest
import com.ralbevex.reseller.databinding.FragmentEoruEngineerInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.EndORampUpViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.InputValidator
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The fragment is its own click handler through the binding's baseHandler, and the single
 * TextWatcher attached to every field, so watcher callbacks cannot tell which field changed.
 */
class EORampUpEngineerInfoFragment : BaseFragment(), BaseHandler<Boolean>,
    TextWatcher {

    /**
     * The view model is obtained with Koin's sharedViewModel, so it is shared with the host
     * activity. That is how engineerInfo, eoiSurveyDetails and the pending item set up elsewhere
     * in the flow are visible here.
     */
    private val eoruViewModel: EndORampUpViewModel by sharedViewModel()
    /**
     * This is null when the arguments are missing or the parcelable is not a
     * ProgressIndicatorValueListener. In that case Back skips the progress update and
     * updateSuccess does nothing, so the fragment never navigates forward.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }
    private lateinit var binding: FragmentEoruEngineerInfoBinding
    private val checkListId: Int? by lazy { arguments?.getInt("eoru_checklist_id", 0) }

    override val viewModel: BaseViewModel get() = eoruViewModel

    /**
     * The data argument is ignored and only the clicked view's id is used.
     */
    override fun onClick(v: View, data: Boolean?) {
        when (v.id) {
            R.id.btn_back -> {
                // The progress is decremented before popping so the indicator matches the step
                // being returned to.
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }

            R.id.btn_next -> {
                // Next does not navigate by itself. Navigation waits for the survey-updated
                // LiveData observed in startObservingLiveData.
                updateEORUDetailsToRequest()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEoruEngineerInfoBinding.inflate(inflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        binding.textInputEmail.findViewById<AppCompatTextView>(R.id.text_helper).isVisible = true
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // The observer is tied to viewLifecycleOwner, so it is dropped when this view is
        // destroyed. Each event is passed to consume, and its block runs updateSuccess with
        // "save_online" as the result.
        eoruViewModel.eoiSurveyDetailsUpdatedLiveData.observe(viewLifecycleOwner) { event ->
            event.consume { updateSuccess("save_online") }
        }
    }

    private fun initViews() {
        binding.textInfoTitle.text = getString(R.string.engineer_information)

        // Of the five fields, four are disabled and only the phone field can be edited by the
        // user.
        binding.textInputCompanyName.isVisible = true
        disableEditText(binding.textInputCompanyName.editText)
        disableEditText(binding.textInputFirstName.editText)
        disableEditText(binding.textInputLastName.editText)
        disableEditText(binding.textInputEmail.editText)

        // Prefilling happens before the watchers are attached, so setText does not trigger checks.
        // checkInputField is then called explicitly to set Next's initial state from the prefilled
        // values.
        prefillData()
        setUpTextChangeListeners()
        checkInputField()
        setEditTextFocusListeners()
        binding.textInputEmail.setHelperText(
            getString(R.string.hp_will_send_to),
            R.drawable.ic_info_gray, R.color.color_gray_4
        )

        binding.textInputEmail.findViewById<AppCompatTextView>(R.id.text_helper).isVisible = true

    }

    /**
     * Disabled fields still count in checkInputField. If any of them is prefilled empty, Next
     * stays disabled, because the user cannot type into it.
     */
    private fun disableEditText(editText: AppCompatEditText) {
        editText.isEnabled = false
        editText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gray_4))
        editText.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_gray_0))
    }

    private fun prefillData() {
        // When engineerInfo is null, all four read-only fields are set to empty strings.
        val engineerInfo = eoruViewModel.engineerInfo
        binding.textInputCompanyName.editText.setText(engineerInfo?.companyName.orEmpty())
        binding.textInputFirstName.editText.setText(engineerInfo?.firstName.orEmpty())
        binding.textInputLastName.editText.setText(engineerInfo?.lastName.orEmpty())
        binding.textInputEmail.editText.setText(engineerInfo?.email.orEmpty())

        // The phone number comes from one of three places. If the survey details have no phone,
        // the pending item's ramp-up survey phone is used, or "" if there is none. Otherwise, a
        // survey details phone longer than 20 characters is cut to its last 20. In all other cases
        // the survey details phone is shown.
        if (eoruViewModel.eoiSurveyDetails?.engineerPhoneNumber.isNullOrBlank()) {
            binding.textInputPhone.editText.setText(
                eoruViewModel.getPendingEORUItem()?.rampUpSurvey?.engineerPhoneNumber ?: ""
            )
        } else {
            val maxLength = 20
            // For example, a 23-character number gives substring(3), which keeps characters 3 to
            // 22. The 0 fallback cannot be reached in this branch, because a blank number was
            // handled above.
            val length = eoruViewModel.eoiSurveyDetails?.engineerPhoneNumber?.length ?: 0
            if (length > maxLength) {
                // Keep only the last 20 characters of an overlong phone number
                val truncatedPhoneNumber = eoruViewModel.eoiSurveyDetails?.engineerPhoneNumber?.substring(length - maxLength)
                binding.textInputPhone.editText.setText(truncatedPhoneNumber)
            } else {
                binding.textInputPhone.editText.setText(
                    eoruViewModel.eoiSurveyDetails?.engineerPhoneNumber ?: ""
                )
            }
        }
    }

    /**
     * Each field is validated only on focus loss. EditTextType picks the rule: PHONE, EMAIL, or
     * OTHER for company and names.
     */
    private fun setEditTextFocusListeners() {
        with(binding) {
            textInputCompanyName.editText.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    updateErrorMessage(
                        EditTextType.OTHER,
                        binding.textInputCompanyName,
                        hasFocus
                    )
                }

            textInputPhone.editText.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    updateErrorMessage(
                        EditTextType.PHONE,
                        binding.textInputPhone,
                        hasFocus
                    )
                }

            textInputEmail.editText.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    updateErrorMessage(
                        EditTextType.EMAIL,
                        binding.textInputEmail,
                        hasFocus
                    )
                }

            textInputLastName.editText.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    updateErrorMessage(
                        EditTextType.OTHER,
                        binding.textInputLastName,
                        hasFocus
                    )
                }

            textInputFirstName.editText.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    updateErrorMessage(
                        EditTextType.OTHER,
                        binding.textInputFirstName,
                        hasFocus
                    )
                }
        }
    }

    /**
     * The same watcher instance is registered five times, so every edit goes through
     * afterTextChanged.
     */
    private fun setUpTextChangeListeners() {
        binding.textInputCompanyName.editText.addTextChangedListener(this)
        binding.textInputFirstName.editText.addTextChangedListener(this)
        binding.textInputLastName.editText.addTextChangedListener(this)
        binding.textInputEmail.editText.addTextChangedListener(this)
        binding.textInputPhone.editText.addTextChangedListener(this)
    }

    private fun updateErrorMessage(
        validateType: EditTextType,
        layout: ResellerTextInputLayout,
        hasFocus: Boolean
    ) {
        // Gaining focus does nothing here, so an error already shown stays until the next focus
        // loss revalidates the field.
        if (!hasFocus) {
            layout.validateEditTextInput(validateType, layout)
        }
    }

    /**
     * Every edit to any field recomputes whether Next is enabled.
     */
    override fun afterTextChanged(s: Editable?) {
        checkInputField()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Next needs the four read-only fields to be non-empty, the trimmed email to match
     * Patterns.EMAIL_ADDRESS, and the phone to pass InputValidator.isPhoneValid. The email's
     * length check uses the untrimmed text, so "  " passes that test but fails the pattern.
     */
    private fun checkInputField() {
        binding.btnNext.isEnabled =
            binding.textInputCompanyName.editText.text.toString().length > 0 &&
                    binding.textInputFirstName.editText.text.toString().length > 0 &&
                    binding.textInputLastName.editText.text.toString().length > 0 &&
                    binding.textInputEmail.editText.text.toString().length > 0 &&
                    Patterns.EMAIL_ADDRESS.matcher(binding.textInputEmail.editText.text.toString().trim())
                        .matches() && InputValidator.isPhoneValid(binding.textInputPhone.editText.text.toString())
    }

    private fun updateEORUDetailsToRequest() {
        // Only the trimmed phone comes from the form. The checklist id is taken from the pending
        // item and is null when there is none, and the step list and form type are fixed.
        val request = EORUDetailRequest(
            checklistId = eoruViewModel.getPendingEORUItem()?.rampupChecklistId,
            serviceEngineerSteps = arrayListOf("1"),
            engineerPhoneNumber = binding.textInputPhone.editText.text.toString().trim(),
            surveyFormType = "service"
        )

        eoruViewModel.updateEORUSurvey(
            request
        )
    }

    /**
     * This is called from the LiveData observer. The view model receives the untrimmed phone text,
     * while the request above used the trimmed one. The same listener object is passed to the
     * printer-info fragment, so that step keeps updating the same progress indicator.
     */
    fun updateSuccess(result: String) {
        listener?.let {
            eoruViewModel.updateEngineerInfo(
                binding.textInputPhone.editText.text.toString(),
                result
            )
            it.onValueUpdated(1)
            val bundle = Bundle().apply {
                putParcelable("progress_value", it)
            }

            findNavController().navigate(
                R.id.EORampUpPrinterInfoFragment,
                bundle
            )
        }
    }
}
