/*
 * Collects a description of the steps that reproduce a firmware issue, as one step of a
 * multi-screen case flow. onCreate takes the case request from the arguments, and onCreateView
 * binds the layout with this fragment as its click handler. initViews then sets the labels,
 * prefills text from the shared view model and starts watching input. Each edit recolors a
 * character counter and re-checks whether Next is enabled. Next writes the text into the request,
 * marks the firmware step done, hands the request to the view model, advances progress and pops
 * back to the checklist screen.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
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

class ElevateCaseFirmwareReproducibilityFragment : BaseFragment(), BaseHandler<Boolean>,
    TextWatcher {
    //region private member variables
    private lateinit var binding: FragmentElevateCaseContactDescriptionBinding
    /**
     * Koin's sharedViewModel scopes this to the activity, so other screens in the flow see the
     * same request state.
     */
    private val elevateCaseViewModel: ElevateCaseViewModel by sharedViewModel()
    /**
     * Assigned only in onCreate. It stays null if the argument is missing or has another type, and
     * Next then passes null to the view model.
     */
    private var elevateCaseRequest: ElevateCaseToHpRequest? = null
    /**
     * Resolved once, on first use. A missing or mismatched argument gives null, and every progress
     * update is then skipped silently.
     */
    private val listener by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }
    //endregion

    //region public member methods
    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
    }

    override fun onClick(view: View, extras: Boolean?) {
        when (view.id) {
            R.id.btn_back -> {
                // Moves the progress indicator back one step before leaving the screen.
                listener?.onValueUpdated(-1)
                findNavController().navigateUp()
            }
            R.id.btn_next -> {
                val elevateCaseRequestData = elevateCaseRequest
                // With a null request these assignments are skipped, but the view model call below
                // still runs.
                elevateCaseRequestData?.run {
                    firmwareIssueAction = binding.etDetails.text.toString()
                    isFirmwareStepDone = true
                }
                elevateCaseViewModel.setFirmwareStepDone(elevateCaseRequestData)
                // The pop back to the checklist runs only when a listener exists. Passing false
                // keeps the checklist itself on the back stack.
                listener?.let {
                    it.onValueUpdated(1)
                    val bundle = Bundle()
                    bundle.putParcelable("progress_value", listener)
                    bundle.putParcelable("elevate_case_data", elevateCaseRequest)
                    findNavController().popBackStack(R.id.elevateCaseChecklistFragment, false)

                }
            }

        }
    }
    //endregion

    //region private member methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            elevateCaseRequest =
                it.getParcelable<Parcelable>("elevate_case_data") as? ElevateCaseToHpRequest
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent container.
        binding = FragmentElevateCaseContactDescriptionBinding.inflate(layoutInflater)
        // Routes the layout's click bindings to onClick.
        binding.baseHandler = this
        return binding.root

    }

    private fun initViews() {
        binding.textInfoTitle.text = getString(R.string.what_are_the_steps)
        binding.textDetailLabel.text =
            getString(R.string.describe_the_step_by)
        binding.etDetails.hint = ""
        binding.textDetailHelper.visibility = View.VISIBLE
        // Shows the allowed 20 to 500 character range before the user types anything.
        binding.textDetailHelper.text = getString(R.string.characters_are_req_s, "20-500")

        binding.btnSkip.visibility = View.GONE
        binding.btnNext.text = getString(R.string.done)
        // Prefill runs before the watcher is registered, so setText does not fire it.
        // checkInputField then sets the Next state for the prefilled text.
        prefillData()
        setUpTextChangeListeners()
        checkInputField()
        setEditTextFocusListeners()
    }

    private fun navigateToNextFLow() {
        val bundle = Bundle()
        bundle.putParcelable("progress_value", listener)
        // Navigates only for the two firmware-related issue types. Any other type, or a null
        // request, leaves the screen as it is.
        when (elevateCaseViewModel.elevateCaseRequest?.issueType) {
            "printed_image_quality_and_firmware", "firmware" -> {
                findNavController().navigate(
                    R.id.elevateCaseAboutOnsiteVisitFragment, bundle, null
                )
            }
        }
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        updateHelperText(text)
    }

    override fun afterTextChanged(editable: Editable?) {
        checkInputField()
    }

    private fun updateHelperText(text: CharSequence?) {
        val maxRequiredText = getString(R.string.number_of_charcter_remaining_500)
        // A null text counts as length 0.
        val length = if (text?.length == null) {
            0
        } else {
            text.length
        }
        val requiredColoredText =
            if (length in 20..500) "<font color='#1C7A17'>" else "<font color='#BE1313'>"
        binding.textDetailHelper.text =
            if (length <= 0) getString(R.string.characters_are_req_20_500) else Html.fromHtml(
                requiredColoredText + length + "</font>" + maxRequiredText, Html.FROM_HTML_MODE_COMPACT
            )

    }

    // Next is enabled for an empty text or one of 20 to 500 characters
    private fun checkInputField() = binding.btnNext.let { button ->
        button.isEnabled =
            (binding.etDetails.text?.length in 20..500) or ((binding.etDetails.text?.length ?: 0) == 0)

    }

    private fun prefillData() {
        // Prefills from the view model's request, not the one from the arguments, and only when it
        // has a firmwareIssueAction.
        elevateCaseViewModel.elevateCaseRequest?.run {
            firmwareIssueAction?.let { issueAction ->
                binding.etDetails.setText(issueAction)
                // Called directly because the text watcher is not yet attached when prefill runs.
                updateHelperText(binding.etDetails.text)
            }

        }
    }

    private fun setUpTextChangeListeners() = binding.etDetails.addTextChangedListener(this)

    private fun setEditTextFocusListeners() {
        binding.etDetails.onFocusChangeListener = View.OnFocusChangeListener { _, isFocused ->

        }
    }


    //endregion
}
