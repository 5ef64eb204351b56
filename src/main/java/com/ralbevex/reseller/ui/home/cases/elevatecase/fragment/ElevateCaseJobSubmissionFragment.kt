/*
 * Shows one yes/no step of a case-elevation flow, asking whether a job submission exists; a "yes"
 * reveals mandatory name and version fields. The tri-state `isHpCertified` drives the button
 * highlighting, field visibility and the Next button's enabled state. Earlier answers are
 * prefilled from the shared view model's request. On Next, the answer is written into the request
 * taken from the arguments, under firmware or image-quality fields chosen by the
 * `elevate_case_flow` argument. The listener and request are then forwarded to the next
 * destination.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.EditTextType
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpRequest
import com.ralbevex.reseller.databinding.FragmentElevateCaseYesNoChoiceBinding
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.convertYesNoToBool
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ElevateCaseJobSubmissionFragment : BaseFragment(), BaseHandler<Boolean>, TextWatcher {

    private val elevateCaseViewModel: ElevateCaseViewModel by sharedViewModel()
    private lateinit var binding: FragmentElevateCaseYesNoChoiceBinding
    private var elevateCaseRequest: ElevateCaseToHpRequest? = null
    /**
     * Null means no choice yet, which keeps Next disabled; true or false records the Yes or No tap
     * (or a prefilled answer) and survives view recreation while the fragment instance lives.
     */
    private var isHpCertified: Boolean? = null
    /**
     * Shared progress callback passed between steps; Next navigates only when it is present, and
     * back always pops.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }
    /**
     * Expected to be "firmware" or "image_quality"; any other value, including null, matches
     * neither flow check.
     */
    private val flowtype by lazy {
        arguments?.getString("elevate_case_flow")
    }


    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel

    override fun startObservingLiveData() {
        super.startObservingLiveData()
    }

    private fun initViews() {
        binding.apply {
            textTitle.text = getString(R.string.job_submission_tool)
            textSubTitle.text = getString(R.string.have_you_a_job)
            textInputMediaName.setLabel(getString(R.string.name_mandatory_req))
            textInputMediaType.setLabel(getString(R.string.version_mandatory))
            // On a recreated view `isHpCertified` may already hold the earlier answer, so the
            // buttons and fields are restored from it instead of starting blank.
            val isChecked =
                if (isHpCertified == true) {
                    updateButtonBackground(true)
                    true
                } else if (isHpCertified == null) {
                    false
                } else {
                    updateButtonBackground(false)
                    false
                }
            setUpViews(isChecked)
        }
        // Prefill runs before the text watchers are attached, so its `setText` calls do not
        // trigger `afterTextChanged`; `checkInputField` is therefore called explicitly afterwards
        // to set Next's final state.
        prefillData()
        setUpTextChangeListeners()
        checkInputField()
        this.setEditTextFocusListeners()
    }

    private fun prefillData() {
        val elevateCaseData = elevateCaseViewModel.elevateCaseRequest
        elevateCaseData?.let {
            if (isImageQualityFlow()) {
                updateViews(
                    elevateCaseData.isImageQualityJobSubmission,
                    elevateCaseData.imageQualityJobName,
                    elevateCaseData.imageQualityJobVersion
                )
            }

            if (isFirmwareFlow()) {
                updateViews(
                    elevateCaseData.isFirmwareJobSubmission,
                    elevateCaseData.firmwareName,
                    elevateCaseData.firmwareVersion
                )
            }


        }
    }

    private fun updateViews(
        jobSubmission: String?,
        jobName: String?,
        jobVersion: String?
    ) {
        // Only prefill when a stored answer exists and the user has not chosen yet
        if (!jobSubmission.isNullOrEmpty() && this.isHpCertified == null) {
            this.isHpCertified =
                jobSubmission.convertYesNoToBool(requireContext())
            updateButtonBackground(this.isHpCertified == true)
            // The name and version are restored only for a "yes" answer, because only then are the
            // fields visible and required.
            if (this.isHpCertified == true) {
                setUpViews(true)
                binding.textInputMediaType.editText.setText(jobVersion)
                binding.textInputMediaName.editText.setText(jobName)
            }
        }
    }

    private fun setEditTextFocusListeners() {
        // Both fields use `EditTextType.OTHER`; validation runs when focus leaves a field, not
        // while typing.
        binding.textInputMediaType.editText.setOnFocusChangeListener { _, hasFocus ->
            updateErrorMessage(EditTextType.OTHER, binding.textInputMediaType, hasFocus)
        }
        binding.textInputMediaName.editText.setOnFocusChangeListener { _, hasFocus ->
            updateErrorMessage(EditTextType.OTHER, binding.textInputMediaName, hasFocus)
        }
    }

    private fun clearEditTexts() {
        binding.textInputMediaType.editText.setText("")
        binding.textInputMediaName.editText.setText("")
    }

    private fun setUpTextChangeListeners() {
        binding.apply {
            // The fragment is the single watcher for both fields, so any edit re-evaluates whether
            // Next may be enabled.
            textInputMediaType.editText.addTextChangedListener(this@ElevateCaseJobSubmissionFragment)
            textInputMediaName.editText.addTextChangedListener(this@ElevateCaseJobSubmissionFragment)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        checkInputField()
    }

    /**
     * Example: with Yes chosen, name "A" and an empty version gives false; with No chosen the
     * result is true; with no choice yet it is false.
     */
    private fun checkInputField() {
        binding.apply {
            btnNext.isEnabled =
                if (isHpCertified == true) {
                    textInputMediaName.editText.length() > 0 && textInputMediaType.editText.length() > 0
                } else isHpCertified != null
        }
    }

    private fun updateErrorMessage(editTextType: EditTextType, textInputLayout: ResellerTextInputLayout,
                                   hasFocus: Boolean) {
        if (hasFocus.not()) {
            textInputLayout.validateEditTextInput(editTextType, textInputLayout)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // This is the object mutated on Next and passed on; the prefill reads the view model's
            // copy instead.
            elevateCaseRequest = getParcelable<Parcelable>("elevate_case_data") as? ElevateCaseToHpRequest
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentElevateCaseYesNoChoiceBinding.inflate(layoutInflater)
        // Routes layout clicks to `onClick` with the view that was tapped.
        binding.setBaseHandler(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Yes and No fall through to `checkInputField` at the end; Next, back and unknown ids return
     * early.
     */
    override fun onClick(view: View, data: Boolean?) {
        when (view.id) {
            R.id.btn_yes -> {
                isHpCertified = true
                setUpViews(true)
                updateButtonBackground(true)
            }

            R.id.btn_no -> {
                isHpCertified = false
                setUpViews(false)
                // Clearing the fields fires `afterTextChanged`, so the checks rerun while hidden.
                clearEditTexts()
                updateButtonBackground(false)
            }

            R.id.btn_next -> {
                // The answer is saved as a localized string, not a Boolean, matching the prefill
                // conversion.
                val jobSubmission = if (isHpCertified == true) getString(R.string.yes) else getString(R.string.no)

                // If no request arrived in the arguments, nothing is recorded, but navigation
                // below still happens.
                elevateCaseRequest?.let {
                    if (isFirmwareFlow()){
                        it.isFirmwareJobSubmission = jobSubmission
                        if (isHpCertified == true) {
                            // Name and version are written only for Yes; a No leaves any
                            // previously stored values in the request untouched.
                            it.firmwareVersion = binding.textInputMediaType.editText.text.toString()
                            it.firmwareName = binding.textInputMediaName.editText.text.toString()
                        }
                    } else if (isImageQualityFlow()) {
                        it.isImageQualityJobSubmission = jobSubmission
                        if (isHpCertified == true) {
                            it.imageQualityJobVersion = binding.textInputMediaType.editText.text.toString()
                            it.imageQualityJobName = binding.textInputMediaName.editText.text.toString()
                        }
                    }

                }
                listener?.let {
                    // Advances the shared progress by one step; the back branch reverses it with
                    // -1.
                    it.onValueUpdated(1)
                    val bundle = bundleOf(
                        "progress_value" to listener,
                        "elevate_case_data" to elevateCaseRequest
                    )
                    // Firmware continues to reproducibility; every other flow type goes to site
                    // condition.
                    findNavController().navigate(
                        if (isFirmwareFlow()) R.id.elevateCaseFirmwareReproducibilityFragment else R.id.elevateCaseSiteConditionFragment,
                        bundle,
                        null
                    )
                }
                return
            }

            R.id.icon_back, R.id.btn_back -> {
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
                return
            }

            else -> {
                return
            }
        }
        // Needed because `updateButtonBackground` enables Next for No and disables it for Yes;
        // this recomputes it so Yes requires both fields to be filled.
        checkInputField()
    }

    private fun updateButtonBackground(isHpCertified: Boolean) {
        binding.btnYes.background = ContextCompat.getDrawable(
            requireContext(),
            if (isHpCertified) R.drawable.item_selected_bg else R.drawable.item_unselected_bg
        )
        binding.btnNo.background = ContextCompat.getDrawable(
            requireContext(),
            if (isHpCertified) R.drawable.item_unselected_bg else R.drawable.item_selected_bg
        )
        binding.btnYes.isSelected = isHpCertified
        binding.btnNo.isSelected = !isHpCertified
        // A provisional value: every caller follows with `checkInputField`, which decides the
        // final enabled state.
        binding.btnNext.isEnabled = !isHpCertified
    }

    private fun isImageQualityFlow(): Boolean {
        return flowtype.equals("image_quality")
    }

    private fun isFirmwareFlow(): Boolean {
        return flowtype.equals("firmware")
    }

    private fun setUpViews(isChecked: Boolean) {
        // GONE also removes the fields from the layout, so hidden fields take no space.
        binding.textInputMediaName.visibility = if (isChecked) View.VISIBLE else View.GONE
        binding.textInputMediaType.visibility = if (isChecked) View.VISIBLE else View.GONE
    }
}
