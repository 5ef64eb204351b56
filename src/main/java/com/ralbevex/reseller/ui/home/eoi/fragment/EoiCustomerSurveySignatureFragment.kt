/*
 * Collects a customer's drawn signature and a privacy-confirmation checkbox at the end of an
 * installation survey, working through a view model shared with the other survey screens. On done,
 * the signature is PNG-compressed, kept as bytes and sent Base64-encoded in a step-5 survey
 * request. When the view model's survey-updated event arrives, the signature is stored with status
 * "save_online" and navigation returns to the survey form. When
 * BaseActivity.isInternetPopupLaunch() is false, no request is sent and the signature is stored
 * with status "offline_save_partial" instead. initViews and setUpObservers run from onViewCreated
 * because they need the binding created in onCreateView.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest
import com.ralbevex.reseller.databinding.FragmentEoiCustomerSurveySignatureBinding
import com.ralbevex.reseller.presentation.viewmodel.EndOfInstallationViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.ByteArrayOutputStream

class EoiCustomerSurveySignatureFragment : BaseFragment(), BaseHandler<Boolean> {

    private val prodNumber: String? by lazy {
        arguments?.getString("eoi_product_number")
    }
    /**
     * The default of 0 means a missing key gives 0, not null; null comes only when arguments
     * itself is null.
     */
    private val surveyId: Int? by lazy {
        arguments?.getInt("eoi_survey_id", 0)
    }
    private val eoiViewModel: EndOfInstallationViewModel by sharedViewModel()
    private lateinit var binding: FragmentEoiCustomerSurveySignatureBinding
    /**
     * Holds the latest PNG bytes from the done button; updateSuccess reads it and skips storing
     * the signature while it is null.
     */
    private var byteArray: ByteArray? = null
    /**
     * Read from arguments in onCreateView; stays null when none was passed, so the back button's
     * update is then skipped.
     */
    private var listener: ProgressIndicatorValueListener? = null

    private fun initViews() {
        binding.textDescription.text = getString(
            R.string.thank_you_for_answering, eoiViewModel.getPendingEoiItem()?.printerSurvey?.customerInfo
        )

        // Only an exact true preference checks the box; a null pending item or preference leaves
        // it unchecked.
        binding.childCheckBox.isChecked =
            eoiViewModel.getPendingEoiItem()?.printerSurvey?.contactPreference == true
        updateCheckBoxColor(binding.childCheckBox.isChecked)
        binding.childCheckBox.setOnCheckedChangeListener { _, isChecked ->
            updateCheckBoxColor(isChecked)
        }

    }

    private fun setUpObservers() {
        // Each update event leads to storing the signature and leaving the screen, so the request
        // sent from onClick completes there.
        eoiViewModel.eoiSurveyDetailsUpdatedLiveData.observe(viewLifecycleOwner) {
            it.consume {
                updateSuccess("save_online")
            }
        }
    }

    private fun updateCheckBoxColor(isChecked: Boolean) {
        if (isChecked) {
            binding.containerPrivacyConfirmation.background =
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.item_selected_bg
                )
        } else {
            binding.containerPrivacyConfirmation.background =
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.bg_stroked_rounded_corner_gray
                )
        }
    }

    private fun updateSuccess(status: String) {
        // Without captured bytes, the view model is not told about a signature, but the screen
        // still pops back.
        byteArray?.let {
            eoiViewModel.updateCustomerSignature(
                Base64.encodeToString(it, Base64.NO_WRAP),
                binding.childCheckBox.isChecked,
                status
            )
        }
        // With inclusive false, the survey form stays on the stack and becomes the visible screen.
        findNavController().popBackStack(R.id.eoiSurveyFormFragment, false)

    }

    override fun onClick(view: View, model: Boolean?) {
        when (view.id) {
            R.id.text_redo -> {
                binding.spSignature.clear()
            }
            R.id.btn_done -> {
                binding.spSignature.let {
                    if (it.isEmpty) {
                        showError(
                            getString(R.string.error),
                            getString(R.string.signature_cannot_be_blank)
                        )
                    } else {
                        val bitmap = it.signatureBitmap
                        // A recycled bitmap cannot be compressed, so the click is ignored with no
                        // error shown.
                        if (bitmap.isRecycled) {
                            return
                        }
                        val stream = ByteArrayOutputStream()
                        // PNG is lossless, so the quality value 100 has no effect on the output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        byteArray = stream.toByteArray()


                        // Marks this as customer step "5"; the signature is encoded the same way
                        // as in updateSuccess.
                        val request = EoiSurveyDetailRequest(
                            surveyId = surveyId,
                            userType = "customer",
                            print_step_no = arrayListOf("5"),
                            printerPlacedInCorrectLocationConfirmation = binding.childCheckBox.isChecked,
                            customerSignature = byteArray?.let {
                                Base64.encodeToString(
                                    it,
                                    Base64.NO_WRAP
                                )
                            }
                        )
                        if (!BaseActivity.isInternetPopupLaunch()) {
                            updateSuccess("offline_save_partial")
                        } else {
                            // Example: a pending item with initialOfflineCustomerStep 0 sends this
                            // request alone; 2, or a null pending item (null == 0 is false),
                            // merges it with the pending item's earlier steps first.
                            if (eoiViewModel.getPendingEoiItem()?.initialOfflineCustomerStep == 0) {
                                eoiViewModel.updateEoiSurvey(request)
                            } else {
                                eoiViewModel.updateEoiSurvey(
                                    eoiViewModel.updateMultipleStepsEoiDetails(
                                        request,
                                        eoiViewModel.getPendingEoiItem()
                                    )
                                )
                            }
                        }
                    }
                }
            }

            R.id.btn_back -> {
                // Reports -1 to the progress listener before going back.
                listener?.onValueUpdated(-1)
                findNavController().navigateUp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container; the fragment manager attaches the returned root.
        binding = FragmentEoiCustomerSurveySignatureBinding.inflate(inflater)
        binding.baseHandler = this
        listener = arguments?.getParcelable("progress_value")
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        logScreenName("EOI_CUSTOMER_SIGNATURE_SCREEN")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setUpObservers()
    }
}
