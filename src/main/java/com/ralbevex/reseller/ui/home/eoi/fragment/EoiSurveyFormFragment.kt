package com.ralbevex.reseller.ui.home.eoi.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest
import com.ralbevex.reseller.databinding.FragmentEoiSurveyFormBinding
import com.ralbevex.reseller.presentation.viewmodel.EndOfInstallationViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.eoi.activity.EoiSurveyActivity
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Hub of the EOI survey: opens the engineer and customer parts, marks each one done, and submits
 * the survey once both are complete. Both signature steps pop back here.
 */
class EoiSurveyFormFragment : BaseFragment(), BaseHandler<Boolean> {

    private lateinit var binding: FragmentEoiSurveyFormBinding
    private val eoiViewModel: EndOfInstallationViewModel by sharedViewModel()
    /**
     * Null when the "progress_value" argument is absent, and then both survey containers ignore
     * clicks.
     */
    private val listener by lazy<ProgressIndicatorValueListener?> { arguments?.getParcelable("progress_value") }
    private val prodNumber by lazy { arguments?.getString("eoi_product_number") }
    private val serialNumber by lazy { arguments?.getString("extra_serial_number") }
    private val surveyId: Int? by lazy { arguments?.getInt("eoi_survey_id", 0) }

    override val viewModel: BaseViewModel
        get() = eoiViewModel

    override fun onClick(view: View, item: Boolean?) {
        when (view.id) {
            R.id.btn_cancel -> (activity as? EoiSurveyActivity)?.finishUI()

            R.id.container_customer_survey -> navigateToSurvey(R.id.eoiCustomerInfoFragment)

            R.id.container_engineer_survey -> navigateToSurvey(R.id.eoiInstallerInfoFragment)

            R.id.btn_submit -> if (!BaseActivity.isInternetPopupLaunch()) {
                // Offline, the whole survey is kept for UploadLocalDataToServerService, which
                // sends it once the network returns.
                eoiViewModel.saveOfflineSurvey("offline_save_full")
                navigateToSuccess()
            } else {
                eoiViewModel.saveAndSubmitEoi(EoiSurveyDetailRequest(surveyId = surveyId))
            }
        }
    }

    /**
     * The first step of each part gets the same listener, product number and survey id.
     */
    private fun navigateToSurvey(destinationId: Int) {
        listener?.let {
            val bundle = Bundle().apply {
                putParcelable("progress_value", it)
                putString("eoi_product_number", prodNumber)
                surveyId?.let { id -> putInt("eoi_survey_id", id) }
            }
            findNavController().navigate(destinationId, bundle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentEoiSurveyFormBinding.inflate(inflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        logScreenName("EOI_SURVEY_FORM_SCREEN")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eoiViewModel.pendingEoiItem?.let {
            initUi(
                it.printerSurvey?.customerSurveyCompleted == true,
                it.printerSurvey?.serviceSurveyCompleted == true
            )
        }
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // consume runs the block once per event, so a redelivered event does not navigate twice.
        eoiViewModel.eoiSurveyDetailsUpdatedLiveData.observe(viewLifecycleOwner) { event ->
            event.consume {
                eoiViewModel.deleteFromLocalDB()
                navigateToSuccess()
            }
        }
        // The EOI loaded for a printer just added brings its completion state.
        eoiViewModel.eoiLiveData.observe(viewLifecycleOwner) { eoi ->
            initUi(
                eoi?.printerSurvey?.customerSurveyCompleted == true,
                eoi?.printerSurvey?.serviceSurveyCompleted == true
            )
        }
    }

    private fun navigateToSuccess() {
        val bundle = Bundle().apply {
            surveyId?.let { id -> putInt("eoi_survey_id", id) }
            putString("eoi_product_number", prodNumber)
            putString("extra_serial_number", eoiViewModel.pendingEoiItem?.serialNumber ?: serialNumber)
        }
        findNavController().navigate(R.id.eoiSuccessFragment, bundle)
    }

    /**
     * Only marks surveys as done (selected background and tick). Nothing here resets a container
     * or disables submit, so a replayed older item never clears a tick already shown.
     */
    private fun initUi(customerSurveyCompleted: Boolean, engineerSurveyCompleted: Boolean) {
        if (customerSurveyCompleted) {
            binding.containerCustomerSurvey.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.item_selected_bg)
            binding.customerImageArrow.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick)
            )
        }
        if (engineerSurveyCompleted) {
            binding.containerEngineerSurvey.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.item_selected_bg)
            binding.engineerImageArrow.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick)
            )
        }
        if (customerSurveyCompleted && engineerSurveyCompleted) {
            binding.btnSubmit.isEnabled = true
        }
    }
}
