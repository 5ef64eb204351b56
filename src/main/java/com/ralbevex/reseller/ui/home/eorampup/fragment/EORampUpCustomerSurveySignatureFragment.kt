/*
 * Captures a customer's drawn signature, turns it into Base64 PNG text and submits it with the
 * privacy checkbox state through the shared ramp-up view model. onCreateView binds this fragment
 * as the click handler and reads the progress listener. onViewCreated restores the checkbox from
 * the pending item and starts observing. A Done click builds a survey request and calls
 * updateEORUSurvey. When the update event arrives, updateSuccess stores the signature in the view
 * model and returns to the survey form. That last step depends on byteArray, which the Done click
 * fills before the request is sent.
 */
package com.ralbevex.reseller.ui.home.eorampup.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoru.EORUDetailRequest
import com.ralbevex.reseller.databinding.FragmentEoiCustomerSurveySignatureBinding
import com.ralbevex.reseller.presentation.viewmodel.EndORampUpViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import java.io.ByteArrayOutputStream

class EORampUpCustomerSurveySignatureFragment :
    BaseFragment(), BaseHandler<Boolean> {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the pending item read here is
     * the one held at activity level.
     */
    private val eoruViewModel: EndORampUpViewModel by sharedViewModel()
    private lateinit var binding: FragmentEoiCustomerSurveySignatureBinding
    private var listener: ProgressIndicatorValueListener? = null
    /**
     * Holds the last PNG bytes. It stays null until Done runs with a non-empty pad and a bitmap
     * that is not recycled.
     */
    private var byteArray: ByteArray? = null
    override fun onClick(view: View, value: Boolean?) {
        when (view.id) {
            R.id.text_redo -> {
                binding.spSignature.clear()
            }
            R.id.btn_done -> {
                // A blank pad only shows an error, and no request is sent.
                if (binding.spSignature.isEmpty)
                    showError(
                        getString(R.string.error),
                        getString(R.string.signature_cannot_be_blank)
                    )
                else {
                    val bitmap = binding.spSignature.signatureBitmap
                    // A recycled bitmap is skipped, so nothing is sent and byteArray keeps its
                    // previous value.
                    if (!bitmap.isRecycled) {
                        val stream = ByteArrayOutputStream()
                        // PNG is lossless, so the quality value of 100 has no effect. NO_WRAP
                        // keeps the Base64 text on one line with no newlines.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        byteArray = stream.toByteArray()

                        val eorupDetailRequest = EORUDetailRequest(
                            checklistId = eoruViewModel.getPendingEORUItem()?.rampupChecklistId,
                            customerSteps = arrayListOf("4"),
                            customerSignature = Base64.encodeToString(byteArray, Base64.NO_WRAP),
                            surveyFormType = "customer",
                            hpPrivacyChecked = binding.childCheckBox.isChecked
                        )
                        // The outcome is not returned here. It arrives through
                        // eoiSurveyDetailsUpdatedLiveData, which setUpObservers observes.
                        eoruViewModel.updateEORUSurvey(eorupDetailRequest)
                    }
                }
            }
            R.id.btn_back -> {
                listener?.onValueUpdated(-1)
                findNavController().navigateUp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentEoiCustomerSurveySignatureBinding.inflate(inflater)
        binding.baseHandler = this
        // The listener is null when the argument is absent, so every use goes through a safe call.
        listener =
            arguments?.getParcelable(
                "progress_value"
            )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        logScreenName("EOI_CUSTOMER_SIGNATURE_SCREEN")
    }

    override fun onStop() {
        super.onStop()
        eoruViewModel.eoiSignatureLiveData.removeObservers(viewLifecycleOwner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there is no pending item or no survey, the checkbox starts unchecked.
        val hpPrivacyChecked =
            eoruViewModel.getPendingEORUItem()?.rampUpSurvey?.hpPrivacyChecked ?: false

        if (hpPrivacyChecked) {
            // isChecked is set before initViews attaches the change listener, so the listener does
            // not fire here. That is why the selected background is set by hand.
            binding.childCheckBox.isChecked = true
            binding.containerPrivacyConfirmation.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_selected_bg
                )
        }

        initViews()
        setUpObservers()
    }

    private fun setUpObservers() {
        // The observer is tied to viewLifecycleOwner, so it stops when this view is destroyed.
        eoruViewModel.eoiSurveyDetailsUpdatedLiveData.observe(viewLifecycleOwner) { event ->
            event.consume {
                updateSuccess("save_online")
            }
        }
    }

    private fun initViews() {
        binding.textDescription.text = getString(R.string.the_customer_acknowledges)

        binding.childCheckBox.setOnCheckedChangeListener { checkBox, isChecked ->
            if (isChecked)
                binding.containerPrivacyConfirmation.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.item_selected_bg
                    )
            else
                binding.containerPrivacyConfirmation.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.item_unselected_bg
                    )
        }
    }

    /**
     * Runs after a successful survey update. It re-encodes the stored bytes the same way as the
     * request. If byteArray is null, it skips the view-model update but still navigates.
     */
    private fun updateSuccess(saveType: String) {
        byteArray?.let {
            eoruViewModel.updateCustomerSignature(
                Base64.encodeToString(
                    it,
                    Base64.NO_WRAP
                ),
                binding.childCheckBox.isChecked,
                saveType
            )
        }

        // With inclusive set to false, this pops every destination above
        // EORampUpSurveyFormFragment and leaves that form on top.
        findNavController().popBackStack(R.id.EORampUpSurveyFormFragment, false)
    }
}
