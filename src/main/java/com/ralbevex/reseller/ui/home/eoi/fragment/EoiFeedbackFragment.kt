/*
 * Collects the service engineer's free-text feedback as survey step 9 and then opens the signature
 * screen. The field is prefilled from the shared view model's pendingEoiItem. Next either stores
 * the feedback directly when BaseActivity.isInternetPopupLaunch() is false, or sends a request
 * whose success arrives on eoiSurveyDetailsUpdatedLiveData. Both paths end in updateSuccess, which
 * saves the trimmed text, advances the progress listener and navigates forward with the survey
 * arguments.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest
import com.ralbevex.reseller.databinding.FragmentEoiFeedbackBinding
import com.ralbevex.reseller.presentation.viewmodel.EndOfInstallationViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EoiFeedbackFragment : BaseFragment(), BaseHandler<Boolean>{

    private lateinit var binding: FragmentEoiFeedbackBinding

    private val eoiViewModel: EndOfInstallationViewModel by sharedViewModel()

    private val prodNumber: String? by lazy {
        arguments?.getString("eoi_product_number")
    }

    /**
     * Exposes the shared view model to BaseFragment as this screen's view model.
     */
    override val viewModel: BaseViewModel
        get() = eoiViewModel


    /**
     * Read lazily once, then forwarded to the signature screen so that both screens move the same
     * progress indicator.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<ProgressIndicatorValueListener>("progress_value")
    }

    private val surveyId: Int? by lazy {
        arguments?.getInt("eoi_survey_id", 0)
    }

    override fun onClick(view: View, param: Boolean?) {
        when (view.id) {
            R.id.btn_next -> {
               if (!BaseActivity.isInternetPopupLaunch()) {
                   updateSuccess("offline_save_partial")
                } else {
                    updateEoiDetailsToRequest()
                }

            }
            R.id.btn_back ->{
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEoiFeedbackBinding.inflate(inflater)
        binding.baseHandler = this
        // Runs inside onCreateView, so the prefill is in place before the view is returned.
        initViews()
        return binding.root
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        eoiViewModel.eoiSurveyDetailsUpdatedLiveData.observe(viewLifecycleOwner) { event ->
            event.consume {
                updateSuccess("save_online")
            }
        }
    }

    private fun initViews() {
        // A missing item, printer survey or feedback leaves the field empty.
        val printFeedback = eoiViewModel.pendingEoiItem?.printerSurvey?.feedback ?: ""
        binding.textInputFeedback.editText.setText(printFeedback)
    }

    private fun updateEoiDetailsToRequest() {
        val eoiSurveyDetailRequest = EoiSurveyDetailRequest(surveyId = surveyId, "service",
            print_step_no = arrayListOf("9"), feedback = binding.textInputFeedback.editText.text.toString())

        // An initialOfflineSEStep of exactly 0 sends the request as it is; any other value,
        // including null, goes through updateMultipleStepsEoiDetails with the pending item.
        val hasIntermediateStates = eoiViewModel.pendingEoiItem?.initialOfflineSEStep == 0

        val request = if (hasIntermediateStates) {
            eoiSurveyDetailRequest
        } else {
            eoiViewModel.updateMultipleStepsEoiDetails(
                eoiSurveyDetailRequest,
                eoiViewModel.pendingEoiItem
            )
        }
        eoiViewModel.updateEoiSurvey(request)
    }

    internal fun updateSuccess(action: String) {
        // With no listener, nothing is saved and no navigation happens.
        listener?.let {
            eoiViewModel.updateFeedback(binding.textInputFeedback.editText.text.toString().trim(),action)

            // Adds 1 to the progress before leaving, the counterpart of the -1 sent on back.
            listener?.onValueUpdated(1)
            val bundle = Bundle().apply {
                putParcelable("progress_value", listener)
                putBoolean("service_engineer_eoi", true)
                putString("eoi_product_number", prodNumber)
                // Needs surveyId to be non-null, which holds whenever arguments exist because
                // getInt defaults to 0.
                putInt("eoi_survey_id", surveyId!!)
            }
           // Navigates by destination id rather than by an action, passing the bundle whose
           // progress_value and eoi_survey_id the signature screen reads.
           findNavController().navigate(R.id.eoiEngineerSurveySignatureFragment, bundle, null)
        }
    }
}
