/*
 * Shows an operator training checklist as HTML, with a comment field and an acknowledgement
 * checkbox that controls whether Next is enabled. The fields are prefilled from the shared view
 * model's pending item. When isInternetPopupLaunch returns false, Next records the step locally
 * and moves on. Otherwise it sends a survey update, and the success event observed in
 * setUpObservers leads to the same record-and-navigate path. Back steps the progress listener down
 * and pops the back stack.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest
import com.ralbevex.reseller.databinding.FragmentEoiOperatorsTrainingChecklistBinding
import com.ralbevex.reseller.presentation.viewmodel.EndOfInstallationViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OperatorsTrainingChecklistFragment : BaseFragment(), BaseHandler<Boolean> {
    /**
     * Koin's sharedViewModel is scoped to the activity, so the pendingEoiItem filled in by earlier
     * screens is visible here.
     */
    private val eoiViewModel: EndOfInstallationViewModel by sharedViewModel()

    private val listener by lazy {
        // The listener arrives as a Parcelable in the arguments. The safe cast gives null if it is
        // missing or of another type, and then updateSuccess neither saves nor navigates.
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }

    private val prodNumber by lazy {
        arguments?.getString("eoi_product_number")
    }

    private val surveyId by lazy {
        // The value is 0 when the key is absent, and null only when the fragment has no arguments
        // bundle at all.
        arguments?.getInt("eoi_survey_id", 0)
    }

    private lateinit var binding: FragmentEoiOperatorsTrainingChecklistBinding

    private var isCheckListConfirmed = false
    override val viewModel: BaseViewModel
        get() = eoiViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentEoiOperatorsTrainingChecklistBinding.inflate(inflater)
        // Lets the layout send its click bindings to onClick.
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        initViews()
    }


    private fun initViews() = with(binding) {
        textInputComment.setHelperText(getString(R.string.please_describe_as_detailed_as_possible))
        // Every check change restyles the confirmation container and keeps the Next button in step
        // with the box.
        childCheckBox.setOnCheckedChangeListener { _, isChecked ->
            updateAcknowledgementCheckBox(isChecked)
        }
        prefillData()

    }

    private fun prefillData() {
        val checkListText = eoiViewModel.pendingEoiItem?.operatorsTrainingChecklist
        checkListText?.let {
            // Renders the checklist markup held by the pending item; if it is null, the WebView is
            // left untouched.
            binding.htmlWebview.loadData(it, "text/html", "UTF-8")
        }
        binding.textInputComment.editText?.setText(
            eoiViewModel.pendingEoiItem?.printerSurvey?.comments
        )
        // Case-insensitive and null-tolerant: "TRUE" gives true, while null or "yes" gives false.
        isCheckListConfirmed =
            eoiViewModel.pendingEoiItem?.printerSurvey?.acknowledge.equals("true", true)

        // Runs for false too, so the gray background and disabled Next are applied on first
        // display.
        updateAcknowledgementCheckBox(isCheckListConfirmed)
    }

    private fun updateAcknowledgementCheckBox(isChecked: Boolean) {
        binding.apply {
            if (isChecked) {
                containerConfirmation.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.item_selected_bg
                    )
                // Setting the value the box already has does not fire the change listener again,
                // so this call cannot loop back into itself.
                childCheckBox.isChecked = true
            } else {
                containerConfirmation.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_stroked_rounded_corner_gray
                    )
                childCheckBox.isChecked = false
            }
            btnNext.isEnabled = isChecked

        }
    }

    private fun setUpObservers() {
        // Drops any observer bound to the current view owner so only one callback reaches
        // updateSuccess; it also hides the progress indicator.
        removeObservers()
        eoiViewModel.eoiSurveyDetailsUpdatedLiveData.observe(viewLifecycleOwner) { event ->
            event.consume {
                updateSuccess("save_online")
            }
        }
    }

    private fun removeObservers() {
        hideProgress()
        eoiViewModel.eoiSurveyDetailsUpdatedLiveData.removeObservers(viewLifecycleOwner)
    }

    override fun onClick(view: View, param: Boolean?) {
        when (view.id) {
            R.id.child_check_box, R.id.container_confirmation -> {
                // A tap on the container flips the box, and the change listener then updates the
                // background.
                if (view.id == R.id.container_confirmation) with(binding.childCheckBox) {
                    isChecked = !isChecked
                }
                binding.btnNext.isEnabled = binding.childCheckBox.isChecked
            }

            R.id.btn_next -> {
                // With no network popup the step is saved locally in partial offline mode and
                // never sent.
                if (!BaseActivity.isInternetPopupLaunch()) updateSuccess("offline_save_partial")
                else updateEoiDetailsToRequest()
            }

            R.id.btn_back -> {
                listener?.onValueUpdated(-1)
                findNavController().navigateUp()
            }
        }
    }

    private fun updateEoiDetailsToRequest() {

        val eoiRequest = EoiSurveyDetailRequest(
            surveyId = surveyId,
            userType = "customer",
            print_step_no = arrayListOf("4"),
            commentDescription = binding.textInputComment.editText.text.toString(),
            isAcknowledge = binding.childCheckBox.isChecked
        )
        eoiViewModel.apply {
            // A value of 0 sends only this step. Any other value merges the earlier offline
            // customer steps into the request before sending.
            if (pendingEoiItem?.initialOfflineCustomerStep == 0)
                updateEoiSurvey(eoiRequest)
            else {
                updateEoiSurvey(
                    updateMultipleStepsEoiDetails(eoiRequest, pendingEoiItem)
                )
            }
        }
    }

    fun updateSuccess(offlineFlowMode: String) {
        // Saving the checklist and moving on both depend on having the listener.
        if (listener != null) {
            val comments = binding.textInputComment.editText.text.toString()
            eoiViewModel.updateOperatorChecklist(
                comments,
                binding.childCheckBox.isChecked,
                offlineFlowMode
            )
            listener?.onValueUpdated(1)
            val bundle = Bundle().apply {
                // Passes the same listener on so the signature screen continues the progress
                // count.
                putParcelable("progress_value", listener)
                putBoolean("customer_eoi", true)
                putString("eoi_product_number", prodNumber)
                // When surveyId is null the key is left out of the bundle.
                surveyId?.let { putInt("eoi_survey_id", it) }
            }
            findNavController().navigate(
                R.id.eoiCustomerSurveySignatureFragment,
                bundle,
                null
            )
        }
    }
}
