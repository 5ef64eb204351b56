/*
 * Collects the printer image-quality values for an escalation request and passes the request on to
 * the media step. The request comes from the fragment arguments, but the fields are prefilled from
 * the shared view model's request, and only when its image-quality step is marked done. Each field
 * reports its edits through this fragment's text-watcher callbacks, which re-check whether Next
 * may be enabled. Leaving a required field validates it. Next rejects a filled link that is not a
 * web address, writes the three values into the argument request, reports progress and navigates
 * with the same listener and request.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.EditTextType
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpRequest
import com.ralbevex.reseller.databinding.FragmentElevateCasePrinterSettingBinding
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * First image-quality step of case elevation: paper profile and print mode (both required) and an
 * optional link to the OMS file. Next passes the request on to the media step.
 */
class ElevateCasePrinterSettingsFragment : BaseFragment(), BaseHandler<Boolean>, TextWatcher {

    private val elevateCaseViewModel: ElevateCaseViewModel by sharedViewModel()
    private lateinit var binding: FragmentElevateCasePrinterSettingBinding
    /**
     * The `as?` cast makes this null when the argument is missing or is not a progress listener,
     * and then Next does not navigate.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }
    private var elevateCaseRequest: ElevateCaseToHpRequest? = null

    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the argument is missing or is of another type, and then Next stores nothing
        // but still forwards a null request.
        elevateCaseRequest = arguments?.getParcelable<Parcelable>("elevate_case_data") as? ElevateCaseToHpRequest
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentElevateCasePrinterSettingBinding.inflate(layoutInflater)
        // The binding gets this fragment as its handler, and the onClick below handles btn_back
        // and btn_next.
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textCustomerInfoTitle.text = getString(R.string.printer_image_quality)
        // Runs before the watchers are attached, so setText here does not trigger checkInputField;
        // the call at the end of onViewCreated covers that.
        prefillData()
        with(binding) {
            textInputPaperProfile.editText.addTextChangedListener(this@ElevateCasePrinterSettingsFragment)
            textInputPrintMode.editText.addTextChangedListener(this@ElevateCasePrinterSettingsFragment)
            textInputOmsFile.editText.addTextChangedListener(this@ElevateCasePrinterSettingsFragment)
            // Only the two required fields get focus validation; the OMS link is checked only when
            // Next is tapped.
            textInputPaperProfile.editText.setOnFocusChangeListener { _, hasFocus ->
                updateErrorMessage(EditTextType.OTHER, textInputPaperProfile, hasFocus)
            }
            textInputPrintMode.editText.setOnFocusChangeListener { _, hasFocus ->
                updateErrorMessage(EditTextType.OTHER, textInputPrintMode, hasFocus)
            }
        }
        // Sets the initial button state, including for values just prefilled, since no watcher saw
        // them.
        checkInputField()
    }

    private fun prefillData() {
        elevateCaseViewModel.elevateCaseRequest?.let {
            if (it.isImageQualityStepDone) {
                binding.textInputPaperProfile.editText.setText(it.paperProfile)
                binding.textInputPrintMode.editText.setText(it.printMode)
                binding.textInputOmsFile.editText.setText(it.omsFileLink)
            }
        }
    }

    private fun updateErrorMessage(type: EditTextType, layout: ResellerTextInputLayout, hasFocus: Boolean) {
        // Validated only when the field loses focus.
        if (!hasFocus) {
            layout.validateEditTextInput(type, layout)
        }
    }

    private fun checkInputField() {
        // Trimming makes whitespace-only input count as empty, although Next stores the untrimmed
        // text.
        binding.btnNext.isEnabled = binding.textInputPaperProfile.editText.text.toString().trim().isNotEmpty() &&
                binding.textInputPrintMode.editText.text.toString().trim().isNotEmpty()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        checkInputField()
    }

    override fun onClick(view: View, item: Boolean?) {
        when (view.id) {
            R.id.btn_back -> {
                // Reports a step back (-1) to the progress listener before leaving, matching the
                // +1 sent by Next.
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }

            R.id.btn_next -> {
                val omsLink = binding.textInputOmsFile.editText.text.toString().trim()
                // The link is optional, but a filled one must be a web address.
                if (omsLink.isNotEmpty() && !Patterns.WEB_URL.matcher(omsLink).matches()) {
                    showErrorPopup(getString(R.string.please_enter_valid_url))
                    return
                }
                // Writes into the request read from the arguments, not the one the view model
                // holds for prefilling.
                elevateCaseRequest?.apply {
                    paperProfile = binding.textInputPaperProfile.editText.text.toString()
                    printMode = binding.textInputPrintMode.editText.text.toString()
                    omsFileLink = omsLink
                }
                listener?.let {
                    it.onValueUpdated(1)
                    val bundle = Bundle().apply {
                        // The next step gets the same listener and the request now carrying this
                        // step's values.
                        putParcelable("progress_value", listener)
                        putParcelable("elevate_case_data", elevateCaseRequest)
                    }
                    findNavController().navigate(R.id.elevateCaseMediaFragment, bundle, null)
                }
            }
        }
    }
}
