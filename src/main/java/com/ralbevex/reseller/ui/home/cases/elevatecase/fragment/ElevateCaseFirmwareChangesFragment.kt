/*
 * Collects the first firmware step of case elevation: two optional free-text fields, each either
 * empty or 20-100 characters long. The layout also holds a firmware details group, which initViews
 * hides in favour of the sub-detail group. Each field gets its own TextWatcher from helperWatcher,
 * which refreshes that field's character-count helper and then rechecks the Next button. On Next,
 * both texts are copied into the request from the arguments, which is forwarded with the progress
 * listener.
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

import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpRequest
import com.ralbevex.reseller.databinding.FragmentElevateCaseFirmwareDetailsBinding
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * First firmware step of case elevation: the firmware changes made and the extended diagnostic,
 * both optional, each 20-100 characters when filled. Next passes the request on to the firmware
 * details (system information) step.
 */
class ElevateCaseFirmwareChangesFragment : BaseFragment(), BaseHandler<Boolean> {

    private val elevateCaseViewModel: ElevateCaseViewModel by sharedViewModel()

    private lateinit var binding: FragmentElevateCaseFirmwareDetailsBinding
    /**
     * Read lazily from the arguments; when it is absent or of another type it is null, and Next
     * then fills the request without navigating.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }
    /**
     * The request handed in under "elevate_case_data", which Next fills and forwards.
     */
    private var elevateCaseRequest: ElevateCaseToHpRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            elevateCaseRequest = it.getParcelable<Parcelable>("elevate_case_data") as? ElevateCaseToHpRequest
        }
    }

    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentElevateCaseFirmwareDetailsBinding.inflate(layoutInflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // Prefilled before the watchers are added, so the helper texts are set directly.
        prefillData()
        binding.groupFirmwareDetails.visibility = View.GONE
        binding.groupSubDetail.visibility = View.VISIBLE
        binding.textInfoTitle.text = getString(R.string.firmware)
        binding.textDetailLabel.text = getString(R.string.firmware_update)
        binding.textSubDetailLabel.text = getString(R.string.observation_about)
        binding.textDetailHelper.visibility = View.VISIBLE
        binding.textSubDetailHelper.visibility = View.VISIBLE
        binding.etDetails.setOnFocusChangeListener { _, _ -> }
        binding.etSubDetails.setOnFocusChangeListener { _, _ -> }
        binding.etDetails.addTextChangedListener(helperWatcher(binding.textDetailHelper))
        binding.etSubDetails.addTextChangedListener(helperWatcher(binding.textSubDetailHelper))
        checkInputField()
    }

    /**
     * Each watcher is bound to one helper, so the two fields update separate helpers. The helper
     * is refreshed in onTextChanged and the button in afterTextChanged.
     */
    private fun helperWatcher(helper: AppCompatTextView) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateHelperText(helper, s)
        }

        override fun afterTextChanged(s: Editable) {
            checkInputField()
        }
    }

    /**
     * Example: 25 characters shows a green 25 before the remaining text, and 101 shows a red 101.
     * An empty or null text shows the requirement string instead.
     */
    private fun updateHelperText(textView: AppCompatTextView, s: CharSequence?) {
        val count = s?.length ?: 0
        val color = if (count in 20..100) "#1C7A17" else "#BE1313"
        textView.text = if (count > 0) {
            Html.fromHtml(
                "<font color='$color'>$count</font>${getString(R.string.number_of_charcter_remaining_)}",
                Html.FROM_HTML_MODE_COMPACT
            )
        } else getString(R.string.characters_are_req_20_100)
    }

    /**
     * Each field is either empty or 20-100 characters long.
     */
    private fun checkInputField() = with(binding) {
        // Example: 10 characters in either field disables Next, while two empty fields enable it.
        val detailsLength = etDetails.text?.length ?: 0
        val subDetailsLength = etSubDetails.text?.length ?: 0
        btnNext.isEnabled = (detailsLength == 0 || detailsLength in 20..100) &&
                (subDetailsLength == 0 || subDetailsLength in 20..100)
    }

    private fun prefillData() {
        // Only a shared request whose firmware step is marked done is restored. Otherwise both
        // fields start empty, with no fallback to the arguments' copy.
        elevateCaseViewModel.elevateCaseRequest?.let {
            if (it.isFirmwareStepDone) {
                binding.etDetails.setText(it.firmwareChangesMade)
                updateHelperText(binding.textDetailHelper, it.firmwareChangesMade)
                binding.etSubDetails.setText(it.extendedDiagnostic)
                updateHelperText(binding.textSubDetailHelper, it.extendedDiagnostic)
            }
        }
    }

    override fun onClick(view: View, item: Boolean?) {
        when (view.id) {
            R.id.btn_back -> {
                // The progress moves back one step before navigating up.
                listener?.onValueUpdated(-1)
                findNavController().navigateUp()
            }

            R.id.btn_next -> {
                // When the arguments held no request there is nothing to update, yet navigation
                // still happens with a null request in the bundle.
                elevateCaseRequest?.let {
                    it.firmwareChangesMade = binding.etDetails.text.toString()
                    it.extendedDiagnostic = binding.etSubDetails.text.toString()
                }
                // Without a listener the request is filled but not forwarded.
                listener?.let {
                    it.onValueUpdated(1)
                    val bundle = Bundle().apply {
                        putParcelable("progress_value", listener)
                        putParcelable("elevate_case_data", elevateCaseRequest)
                    }
                    findNavController().navigate(R.id.elevateCaseFirmwareDetailsFragment, bundle, null)
                }
            }
        }
    }
}
