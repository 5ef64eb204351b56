/*
 * Collects the user's step-by-step description of an image quality problem, between 20 and 500
 * characters, as one step of the elevate-case flow. The fragment reads a case request and a
 * progress listener from its arguments and shares ElevateCaseViewModel with the other steps. The
 * layout reuses the contact-description binding, and initViews retitles its labels and hides the
 * skip button. Each text change refreshes the character counter and enables Done only for a valid
 * length. Done writes the text into the request, hands it to the view model and returns to the
 * checklist screen.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpRequest
import com.ralbevex.reseller.databinding.FragmentElevateCaseContactDescriptionBinding
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ElevateCaseImageQualityStepsToReproduceFragment : BaseFragment(), BaseHandler<Boolean>,
    TextWatcher {

    private val elevateCaseViewModel by sharedViewModel<ElevateCaseViewModel>()
    private lateinit var binding: FragmentElevateCaseContactDescriptionBinding

    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel

    private var elevateCaseRequest: ElevateCaseToHpRequest? = null
    /**
     * Resolved on first use, so it is null when the "progress_value" argument is absent or is not
     * a ProgressIndicatorValueListener.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // This argument copy is the one that onClick edits. If it is missing, the safe-call
            // assignments are skipped and null is passed to setPrinterImagequalityDone.
            elevateCaseRequest = it.getParcelable<Parcelable>("elevate_case_data") as? ElevateCaseToHpRequest
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentElevateCaseContactDescriptionBinding.inflate(layoutInflater).apply {
            // Routes the layout's click bindings to onClick below.
            this.baseHandler = this@ElevateCaseImageQualityStepsToReproduceFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onClick(view: View, data: Boolean?) {
        when (view.id) {
            R.id.btn_back -> {
                // Sends -1 so the progress indicator steps back one before the pop.
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }

            R.id.btn_next -> {
                // Stores the text as typed. The button can only be clicked once checkInputField
                // has enabled it for a length of 20 to 500.
                elevateCaseRequest?.imageQualityIssueSteps = binding.etDetails.text.toString()
                elevateCaseRequest?.isImageQualityStepDone = true
                elevateCaseViewModel.setPrinterImagequalityDone(elevateCaseRequest)
                // The +1 progress update and the return to the checklist both run only when a
                // listener was passed. Without one, Done saves the data but stays on this screen.
                listener?.let { listener ->
                    listener.onValueUpdated(1)
                    val bundle = Bundle().apply {
                        this.putParcelable("progress_value", this@ElevateCaseImageQualityStepsToReproduceFragment.listener)
                        this.putParcelable("elevate_case_data",elevateCaseRequest)
                    }
                    // With inclusive set to false, the checklist fragment stays on the stack and
                    // becomes the visible screen.
                    findNavController().popBackStack(R.id.elevateCaseChecklistFragment, false)
                }

            }
        }
    }

    private fun initViews() {
        binding.apply {
            textInfoTitle.text = getString(com.ralbevex.reseller.R.string.what_are_the_steps)
            binding.textDetailLabel.apply {
                this.text = getString(com.ralbevex.reseller.R.string.describe_the_step_by)
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX,this.resources.getDimension(R.dimen.text_16))
            }
            binding.etDetails.hint = ""
            binding.textDetailHelper.visibility = View.VISIBLE
            binding.textDetailHelper.text =
                getString(com.ralbevex.reseller.R.string.characters_are_req_s, "20-500")
            binding.btnSkip.visibility = View.GONE
            binding.btnNext.text = getString(R.string.done)
            // Prefill runs before the watcher is attached, so setText here does not fire
            // onTextChanged. checkInputField then sets the button state for the prefilled text.
            prefillData()
            setUpTextChangeListeners()
            checkInputField()
            setEditTextFocusListeners()

        }
    }

    private fun navigateToNextFLow() {
        val bundle = Bundle()
        bundle.putParcelable("progress_value", listener)
        when (elevateCaseViewModel.elevateCaseRequest?.issueType) {
            "printed_image_quality" ->
                findNavController().navigate(R.id.elevateCaseAboutOnsiteVisitFragment, bundle, null)
            "printed_image_quality_and_firmware" ->
                findNavController().navigate(R.id.elevateCaseFirmwareChangesFragment, bundle, null)
        }
    }

    private fun prefillData() {
        // Prefill comes from the view model's shared request rather than the argument copy.
        elevateCaseViewModel.elevateCaseRequest?.let { ec ->
            ec.imageQualityIssueSteps?.let { steps ->
                binding.etDetails.setText(steps)
                // Called directly because the text watcher is not attached yet.
                updateHelperText(binding.etDetails.text)

            }

        }
    }


    /**
     * A length of 0 shows the plain requirement message. Otherwise the count appears in one colour
     * for 20 to 500 and another colour outside that range, followed by the remaining-characters
     * text. For example, 15 characters shows "15" in the out-of-range colour.
     */
    private fun updateHelperText(s: CharSequence?) {
        val helperText = getString(R.string.number_of_charcter_remaining_500)
        val len = s?.length ?: 0
        val color = if (len in 20..500) "<font color='#1C7A17'>" else "<font color='#BE1313'>"
        val countText = "$color$len</font>"
        binding.textDetailHelper.text = if (len > 0) {
            Html.fromHtml(countText + helperText, Html.FROM_HTML_MODE_COMPACT)
        } else {
            getString(com.ralbevex.reseller.R.string.characters_are_req_20_500)
        }
    }

    private fun checkInputField() {
        // Null text gives a null length, which is not in the range, so the button is disabled.
        // Examples: 19 disables, 20 enables, 500 enables, 501 disables.
        binding.btnNext.isEnabled = binding.etDetails.text?.length in 20..500
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Updates the counter on every edit.
        updateHelperText(s)
    }

    override fun afterTextChanged(s: Editable?) {
        // Recomputes the button state once the edit has been applied.
        checkInputField()
    }

    private fun setUpTextChangeListeners() {
        binding.etDetails.addTextChangedListener(this)
    }

    private fun setEditTextFocusListeners() {
        // Focus changes need no handling here.
        binding.etDetails.onFocusChangeListener = View.OnFocusChangeListener { _, _ -> }
    }

}
