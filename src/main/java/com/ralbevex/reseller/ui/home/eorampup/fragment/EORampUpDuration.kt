/*
 * Shows one step of a ramp-up survey, where the user picks a ramp-up duration from a list of keys
 * taken from eoruDuration. On start, the saved customer or engineer duration from the shared view
 * model's pending item is mapped back to its key and preselected. The "customer_eoru" argument
 * chooses between the customer and engineer flow. Next sends an EORUDetailRequest through
 * updateEORUSurvey, and only when eoiSurveyDetailsUpdatedLiveData emits does updateSuccess advance
 * the progress listener and navigate on.
 */
package com.ralbevex.reseller.ui.home.eorampup.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoru.EORUDetailRequest
import com.ralbevex.reseller.data.model.eoru.EoruHelper.eoruDuration
import com.ralbevex.reseller.databinding.FragmentEoiInstallationDaysBinding
import com.ralbevex.reseller.presentation.viewmodel.EndORampUpViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.eoi.adapter.InstallationDaysListAdapter
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.getKeyFromValue
import com.ralbevex.reseller.utils.getValueFromKey
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EORampUpDuration : BaseFragment(), BaseHandler<Boolean> {

    private lateinit var binding: FragmentEoiInstallationDaysBinding
    private lateinit var installationDaysListAdapter: InstallationDaysListAdapter
    /**
     * Holds a display key of eoruDuration, not the stored value. It is converted back with
     * getValueFromKey before it is sent or saved.
     */
    private var selectedDay: String? = null

    /**
     * Shared with the activity, so pendingEORUItem is the same item the other steps of the flow
     * work on.
     */
    private val eoruViewModel: EndORampUpViewModel by sharedViewModel()
    /**
     * Null when the "progress_value" argument is missing or not a ProgressIndicatorValueListener,
     * and then updateSuccess does nothing.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable("progress_value") as? ProgressIndicatorValueListener
    }
    /**
     * Without arguments this is false, so the engineer flow is used.
     */
    private val isCustomerSurveyFlow: Boolean by lazy {
        arguments?.getBoolean("customer_eoru", false) ?: false
    }

    private fun enableButton(isEnabled: Boolean) {
        binding.btnNext.isEnabled = isEnabled
    }

    private fun initViews() {
        val rampUpDuration = if (isCustomerSurveyFlow) {
            eoruViewModel.pendingEORUItem?.rampUpSurvey?.customerRampUpDuration
        } else {
            eoruViewModel.pendingEORUItem?.rampUpSurvey?.engineerRampUpDuration
        }
        binding.textInstallationTitle.text = getString(R.string.duration_of_ramp_up)
        binding.textInstallationSubtitle.text = getString(R.string.how_long_did_ramp_up_take)
        // Null when no duration has been saved yet, which leaves no row preselected.
        selectedDay = rampUpDuration?.getKeyFromValue(requireContext().eoruDuration)
        binding.recyclerInstallationDaysList.layoutManager = LinearLayoutManager(activity)
        installationDaysListAdapter = InstallationDaysListAdapter(
            true,
            ArrayList(requireContext().eoruDuration.keys)
        ) { view ->
            // Each row's tag holds its duration key
            (view.tag as String).let {
                selectedDay = it
                // A blank key disables Next.
                enableButton(it.isBlank().not())
            }
        }
        binding.recyclerInstallationDaysList.adapter = installationDaysListAdapter
        // Restores the earlier choice once the adapter is attached.
        installationDaysListAdapter.setSelectedDay(selectedDay)
        // Next starts enabled only when a non-blank duration was already saved.
        enableButton(rampUpDuration.isNullOrBlank().not())
    }

    fun updateSuccess(saveType: String) {
        // With no listener, the progress update, the save and the navigation are all skipped.
        if (listener != null) {
            listener?.onValueUpdated(1)
            eoruViewModel.updateDurationInfo(
                selectedDay.getValueFromKey(requireContext().eoruDuration),
                isCustomerSurveyFlow,
                saveType
            )
            // The customer flow goes on to the operation checklist and the engineer flow to
            // obstacles. The listener is passed along so the next step can keep moving the
            // progress indicator.
            findNavController().navigate(
                if (isCustomerSurveyFlow) R.id.EORampUpOperationCheckListFragment else R.id.EORampUpObstaclesFragment,
                bundleOf("progress_value" to listener)
            )
        }
    }

    override val viewModel: BaseViewModel get() = eoruViewModel

    override fun onClick(view: View, item: Boolean?) {
        when (view.id) {
            R.id.btn_next -> {
                val request = EORUDetailRequest(eoruViewModel.pendingEORUItem?.rampupChecklistId)
                // Only the fields for the active flow are filled, so each request carries a single
                // form type.
                if (isCustomerSurveyFlow) {
                    request.customerSteps = listOf("1")
                    request.surveyFormType = "customer"
                    request.customerRampUpDuration = selectedDay.getValueFromKey(requireContext().eoruDuration)
                } else {
                    request.serviceEngineerSteps = listOf("2")
                    request.surveyFormType = "service"
                    request.engineerRampUpDuration = selectedDay.getValueFromKey(requireContext().eoruDuration)
                }
                // Navigation is not done here; it waits for the success event observed in
                // startObservingLiveData.
                eoruViewModel.updateEORUSurvey(request)
            }
            R.id.btn_back -> {
                // Moves the progress indicator back one step before leaving.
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
        binding = FragmentEoiInstallationDaysBinding.inflate(inflater)
        // Lets the layout route btn_next and btn_back clicks to onClick.
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        eoruViewModel.eoiSurveyDetailsUpdatedLiveData.observe(
            viewLifecycleOwner,
            Observer { event ->
                event.consume {
                    // "save_online" is passed as the save type because this path runs only after
                    // the update event arrives.
                    updateSuccess("save_online")
                }
            }
        )
    }
}
