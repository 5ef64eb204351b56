/*
 * Lets the user choose whether a case activity is shared with the customer and with an agent, then
 * sends a create-or-update request through AssignedCasesViewModel and navigates based on the
 * outcome. onViewCreated records activityId and calls initViews, which prefills the switches in
 * the edit and share flows and then attaches their listeners. The Next button in onClick either
 * calls createCaseActivity or only navigates to the detail screen. startObservingLiveData handles
 * the view model's result list by selecting the updated activity, navigating and showing a toast.
 * State comes from the argument bundle flags and from the activity-scoped view model's
 * caseActivity and caseDetail.
 */
package com.ralbevex.reseller.ui.home.cases.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.CaseFile
import com.ralbevex.reseller.data.model.cases.CreateCaseActivityRequest
import com.ralbevex.reseller.databinding.FragmentShareCaseActivityBinding
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.CustomToast
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ShareCaseActivityFragment : BaseFragment(), BaseHandler<Boolean> {

    /**
     * Returns the same shared view model instance, so the base class and this screen work on one
     * object.
     */
    override val viewModel: BaseViewModel
        get() = caseViewModel

    private lateinit var binding: FragmentShareCaseActivityBinding
    /**
     * These mirror the switches' checked states. prefillData seeds them and the change listeners
     * keep them current, and onClick reads these fields rather than the switches.
     */
    private var isCustomerSwitchChecked = false
    private var isHpAgentSwitchChecked = false

    /**
     * Each argument flag defaults to false when the bundle or the key is missing.
     */
    private val isCaseDetailUpdate by lazy { arguments?.getBoolean("edit_case_detail_update") ?: false }
    private val listener by lazy { arguments?.getParcelable<ProgressIndicatorValueListener>("progress_value") }
    /**
     * Set in onViewCreated from the current caseActivity. Later used to pick the updated activity
     * out of the result list.
     */
    var activityId : Int? = null
    internal val isEditCaseActivity by lazy { arguments?.getBoolean("case_edit") ?: false }
    internal val isShareActivityFlow by lazy { arguments?.getBoolean("case_share") ?: false }
    internal val caseActivityRequest by lazy {
        arguments?.getParcelable<CreateCaseActivityRequest>("data")
    }

    /**
     * sharedViewModel is scoped to the host activity, so caseActivity and caseDetail set by
     * earlier screens are visible here.
     */
    internal val caseViewModel: AssignedCasesViewModel by sharedViewModel()

    private fun createCaseActivity() {
        var activityRequest = caseActivityRequest
        val selectedCaseActivity = caseViewModel.caseActivity
        // When no request came in the arguments, one is built from the selected activity. A null
        // hpCaseId becomes caseId 0, and an empty attachment list becomes a new ArrayList.
        if (activityRequest == null && selectedCaseActivity != null) {
            activityRequest = CreateCaseActivityRequest(
                caseId = selectedCaseActivity.hpCaseId ?: 0,
                activityId = selectedCaseActivity.id,
                activityType = selectedCaseActivity.activityType,
                date = selectedCaseActivity.createdAt,
                note = selectedCaseActivity.note,
                description = selectedCaseActivity.description,
                duration = selectedCaseActivity.duration,
                fileList = if (selectedCaseActivity.hpCaseAttachment.isNotEmpty())
                    selectedCaseActivity.hpCaseAttachment as ArrayList<CaseFile>
                else ArrayList()
            )
        }
        // Only an enabled switch overwrites its share flag; a disabled switch leaves the value the
        // request already carried. Inside apply, activityId resolves to the request's own property
        // and is set to the selected activity's id, or 0 when there is none.
        activityRequest?.apply {
            if(binding.switchCustomer.isEnabled)
            shareWithPsp = binding.switchCustomer.isChecked
            if(binding.switchAgent.isEnabled)
            shareWithCdax= binding.switchAgent.isChecked
            activityId = caseViewModel.caseActivity?.id ?: 0
        }

        // In an edit that is neither a detail update nor a share, no request is sent. The current
        // activity is re-selected and the screen goes straight to the detail view.
        if (isEditCaseActivity) {
            if (isCaseDetailUpdate || isShareActivityFlow) {
                if (activityRequest == null) return
            } else {
                caseViewModel.setSelectedCaseActivity(caseViewModel.caseActivity)
                navigateToCaseDetail()
                return
            }
        } else {
            if (activityRequest == null) return
        }
        // The earlier returns already exit on a null request, so the let block only guards the
        // call.
        activityRequest.apply {  this?.let { caseViewModel.createOrUpdateCaseActivity(it) } }
    }

    internal fun navigateToCaseDetail() {
        NavHostFragment.findNavController(this@ShareCaseActivityFragment).navigate(R.id
            .action_shareCaseActivityFragment_to_caseActivityDetailFragment)
    }

    private fun initViews() {
        binding.textCustomerName.text = getString(
            R.string.share_with_customer,
            caseViewModel.caseDetail?.pspName ?: ""
        )
        // INVISIBLE keeps the agent row's layout space while hiding it whenever caseDetail or its
        // elevationId is null or blank.
        binding.containerShareWithAgent.visibility =
            if (caseViewModel.caseDetail?.elevationId.isNullOrBlank())
                View.INVISIBLE
            else View.VISIBLE
        if (isEditCaseActivity || isShareActivityFlow) prefillData()
        setClickListeners()
    }

    private fun prefillData() {
        // In the share flow the switch is enabled only when updateSharedWithPsp is exactly false,
        // so both null and true disable it. In an edit it is enabled only for a detail update, and
        // otherwise it is always enabled. For example, share flow with updateSharedWithPsp = true
        // gives a disabled switch with grey text.
        binding.switchCustomer.isEnabled =
            if (isShareActivityFlow) caseViewModel.caseActivity?.updateSharedWithPsp == false
            else {
                if (isEditCaseActivity) isCaseDetailUpdate else true
            }
        binding.textCustomerName.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (binding.switchCustomer.isEnabled) R.color.black else R.color.color_gray_4

            )
        )

        // Applies the same enablement rule as the customer switch, driven by updateSharedWithCdax.
        binding.switchAgent.isEnabled =
            if (isShareActivityFlow) caseViewModel.caseActivity?.updateSharedWithCdax == false
            else {
                if (isEditCaseActivity) isCaseDetailUpdate else true
            }
        binding.textHpAgent.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (binding.switchAgent.isEnabled) R.color.black else R.color.color_gray_4

            )
        )
        // An edit that is a detail update starts unchecked. Otherwise the switch reflects the
        // stored flag, and null shows as unchecked.
        binding.switchCustomer.isChecked =
            if ((isEditCaseActivity && isCaseDetailUpdate)) false
            else caseViewModel.caseActivity?.updateSharedWithPsp == true

        binding.switchAgent.isChecked = if ((isEditCaseActivity && isCaseDetailUpdate)) false
        else caseViewModel.caseActivity?.updateSharedWithCdax == true

        // The listeners are attached only after prefillData, so setting isChecked above does not
        // reach these fields; they must be copied here.
        isCustomerSwitchChecked = binding.switchCustomer.isChecked
        isHpAgentSwitchChecked = binding.switchAgent.isChecked

    }

    private fun setClickListeners() {
        binding.switchCustomer.setOnCheckedChangeListener { _, isChecked ->
            isCustomerSwitchChecked = isChecked
        }
        binding.switchAgent.setOnCheckedChangeListener { _, isChecked ->
            isHpAgentSwitchChecked = isChecked
        }
    }

    override fun onClick(view: View, value: Boolean?) {
        when (view.id) {
            R.id.btn_next -> {
                // In the share flow, nothing newly shared means there is no request to send
                if (isShareActivityFlow) {
                    // Both switches enabled: a request is sent only if at least one is checked.
                    // With a single enabled switch, its checked state decides. With none enabled,
                    // the screen only navigates. For example, customer enabled and checked with
                    // agent disabled leads to createCaseActivity.
                    if (binding.switchCustomer.isEnabled && binding.switchAgent.isEnabled) {
                        if (isCustomerSwitchChecked || isHpAgentSwitchChecked) {
                            createCaseActivity()
                            return
                        } else {
                            navigateToCaseDetail()
                            return
                        }
                    } else {
                        if (binding.switchCustomer.isEnabled) {
                            if (!isCustomerSwitchChecked) {
                                navigateToCaseDetail()
                                return
                            } else {
                                createCaseActivity()
                                return
                            }
                        } else if (binding.switchAgent.isEnabled) {
                            if (!isHpAgentSwitchChecked) {
                                navigateToCaseDetail()
                                return
                            } else {
                                createCaseActivity()
                                return
                            }
                        } else {
                            navigateToCaseDetail()
                            return
                        }
                    }
                }
                // Outside the share flow every Next tap goes to createCaseActivity, which itself
                // may only navigate in the edit case.
                createCaseActivity()
            }
            R.id.btn_back -> {
                // Outside the edit flow, going back reports -1 to the progress listener before
                // popping.
                if(isEditCaseActivity.not()) listener?.onValueUpdated(-1)
                NavHostFragment.findNavController(this@ShareCaseActivityFragment).popBackStack()
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShareCaseActivityBinding.inflate(inflater)
        // Routes the layout's click bindings to onClick.
        binding.baseHandler = this

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The same screen key is used for the screen log and for timing. Timing starts here and is
        // stopped in onPause.
        logScreenName("CASE_ACTIVITY_SHARE_SCREEN")
        startTimeTracking("CASE_ACTIVITY_SHARE_SCREEN")
    }

    override fun onPause() {
        super.onPause()
        stopTimeTrackingAndLog("CASE_ACTIVITY_SHARE_SCREEN")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured before any request is sent, so the result handler can match the activity even
        // after the view model changes it.
        activityId = caseViewModel.caseActivity?.id
        initViews()
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        caseViewModel.createCasActivityLiveData.observe(viewLifecycleOwner) { event ->
            event.consume { activityList ->
                if (activityList.isNotEmpty()) {
                    if (isEditCaseActivity) {
                        // If no activity in the list matches activityId, the selection stays
                        // unchanged but navigation and the toast still happen.
                        activityList.firstOrNull{ it.id == activityId}?.let { caseActivity ->
                            caseViewModel.setSelectedCaseActivity(caseActivity)
                        }
                        navigateToCaseDetail()
                        CustomToast(
                            requireContext(),
                            if (isShareActivityFlow)
                                getString(R.string.activity_shared) else getString(R.string.activity_was_updated),
                            textSize = resources.getDimension(R.dimen.text_14)
                        ).showPopUp()
                        // The edit event is logged only for a plain edit, not for a share.
                        if (isShareActivityFlow.not())
                            logEvents(
                                label = "case id: ${caseViewModel.caseActivity?.hpCaseId} case activity:  ${caseViewModel.caseActivity?.activityType}",
                                action = "edit activity",
                            )
                    } else {
                        // For a new activity, navigation to the activity list and the toast happen
                        // only when a progress listener was passed in. That listener is forwarded
                        // as the destination's argument.
                        listener?.let {
                            logEvents(
                                label = "mobile case id: ${caseActivityRequest?.caseId}",
                                action = "log_new_activity_done_tap"
                            )
                            NavHostFragment.findNavController(this@ShareCaseActivityFragment)
                                .navigate(
                                    R.id.action_shareCaseActivityFragment_to_caseActivityFragment,
                                    CaseActivityFragmentArgs(it).toBundle()
                                )
                            CustomToast(
                                requireContext(),
                                getString(R.string.case_activity_logged),
                                textSize = resources.getDimension(R.dimen.text_14)
                            ).showPopUp()
                        }

                    }
                }
            }
        }
    }

}
