/*
 * Shows one service case, fetched by the caseId from the navigation arguments, and lets the user
 * change its status, priority and assignee. onViewCreated asks AssignedCasesViewModel for the
 * case, and the answer comes back on caseDetailAndUserListLiveData, where setUpData fills the
 * views and the applied-filter sets. Status and priority edits go from the
 * CaseStatusBottomSheetFragment through filterApplied, and assignee edits go from
 * AssigneeBottomSheet through onAssigneeSelected; each result returns on caseDetailLiveData or
 * casePriorityLiveData. State is shared with other screens through CaseDetailActivity's companion
 * fields caseDetails and refreshCustomerData. setAdapter must run before any case data arrives,
 * because the proactive-actions adapter is lateinit.
 */
package com.ralbevex.reseller.ui.home.cases.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.application.GoogleAnalyticsConstants
import com.ralbevex.reseller.data.FlowType
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.alerts.ProactiveActionModel
import com.ralbevex.reseller.data.model.cases.CaseDetail
import com.ralbevex.reseller.data.model.cases.CaseDetailResponse
import com.ralbevex.reseller.data.model.cases.CaseDetailUpdatedState
import com.ralbevex.reseller.data.model.cases.OrderPartResponse
import com.ralbevex.reseller.data.model.cases.UpdateCaseStatusRequest
import com.ralbevex.reseller.data.model.login.LoginContext
import com.ralbevex.reseller.data.model.printer.FeedbackResponse
import com.ralbevex.reseller.data.model.user.OrganizationUser
import com.ralbevex.reseller.databinding.FragmentCaseInfoBinding
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.customer.CaseHelper
import com.ralbevex.reseller.ui.home.cases.activity.CaseActivity
import com.ralbevex.reseller.ui.home.cases.activity.CaseDetailActivity
import com.ralbevex.reseller.ui.home.cases.bottomsheet.AssigneeBottomSheet
import com.ralbevex.reseller.ui.home.cases.bottomsheet.AssigneeBottomSheetListener
import com.ralbevex.reseller.ui.home.cases.bottomsheet.CaseChatWithCustomerBottomSheet
import com.ralbevex.reseller.ui.home.cases.bottomsheet.CaseFeedbackSheetFragment
import com.ralbevex.reseller.ui.home.cases.bottomsheet.CaseStatusBottomSheetFragment
import com.ralbevex.reseller.ui.home.printerdetail.activity.ProactiveActionDetailActivity
import com.ralbevex.reseller.ui.home.proactivealerts.adapter.ProActiveAlertsAdapter
import com.ralbevex.reseller.ui.widget.ConfirmationListener
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import com.ralbevex.reseller.ui.widget.CustomToast
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.utils.DateUtils
import com.ralbevex.reseller.utils.ResellerUtils
import com.ralbevex.reseller.utils.capitalizeString
import com.ralbevex.reseller.utils.getKeyFromValue
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.reactivex.subjects.PublishSubject

/**
 * One onClick serves every clickable view and dispatches on the view id, while
 * BottomSheetFilterListener lets the status and priority sheets report the user's choice back
 * through filterApplied.
 */
class CaseInfoFragment : BaseFragment(), View.OnClickListener, BottomSheetFilterListener {

    private val args: CaseInfoFragmentArgs by navArgs()
    private val caseViewModel: AssignedCasesViewModel by viewModel()
    private lateinit var binding: FragmentCaseInfoBinding
    /**
     * These visibility flags start true to match the expanded layout, and each click on its arrow
     * flips the flag after setting the icon and the section's visibility.
     */
    private var isInfoVisible = true
    private var isAdditionalInfoVisible = true
    /**
     * The applied-filter sets are passed to the bottom sheets so the current value shows as
     * selected; every writer clears the set before adding, so each holds at most one entry.
     */
    private val mAppliedStatusFilters = LinkedHashSet<String>()
    private val mAppliedPriorityFilters = LinkedHashSet<String>()
    private val mAppliedAssigneeFilters = LinkedHashSet<String>()
    /**
     * This is a var because onOrgUsersAndCaseLoaded replaces it wholesale with the view model's
     * mapping of the user list; it stays empty until a non-empty list arrives.
     */
    private var mAssigneeBottomSheetItemsMap = LinkedHashMap<String, String>()
    /**
     * The organisation users are kept after loading so a later owner change can resolve the new
     * owner's name in selectOwner without fetching again.
     */
    private val mOrgList = ArrayList<OrganizationUser>()
    private var caseId: String? = null
    private var ownerUserId: String? = null
    /**
     * This holds the last case detail received, and it is null until the first load; click
     * handlers read it with safe calls, so they send nulls or do nothing before then.
     */
    private var caseDetail: CaseDetail? = null
    private lateinit var proActiveAlertsAdapter: ProActiveAlertsAdapter
    /**
     * The joined error codes are cached by setErrorCodes so onInstructionLinkClicked can put them
     * in its analytics label.
     */
    private var errorCodesString = ""
    private var isProactiveListVisible = true
    /**
     * The launcher is registered during field initialisation because the Activity Result API only
     * accepts registration before the fragment reaches the started state; results go to
     * onActivityResultReceived.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onActivityResultReceived)
    private val resourceManger by inject<ResourceDataSource>()
    private val sharedPreferenceManager by inject<SharedPreferenceManager>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without the container, so it is not attached here; the fragment
        // machinery attaches the returned root.
        binding = FragmentCaseInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun initViews() {
        // The note text is set with an empty customer name until case data arrives, and setUpData
        // later rewrites it with the pspName.
        binding.textNote.text = getString(R.string.note_with_customer, caseDetail?.pspName ?: "")
        setClickListeners()
        // The adapter must exist before setProactiveActionsList runs on loaded data, since
        // proActiveAlertsAdapter is lateinit and would throw if it were read first.
        setAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        caseId = args.caseId
        // The fetch is requested only when the argument carries an id; without one the screen
        // stays on its placeholder content.
        caseId?.let {
            caseViewModel.fetchCaseDetails(it)
        }
        initViews()
    }

    @SuppressLint("SuspiciousIndentation")
    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // This pair of case response and organisation users drives the main render, and the other
        // observers handle follow-up responses from user actions.
        caseViewModel.caseDetailAndUserListLiveData.observe(viewLifecycleOwner) {
            onOrgUsersAndCaseLoaded(it)
        }
        caseViewModel.feedbackResponse.observe(viewLifecycleOwner) {
            onFeedbackResponse(it)
        }
        caseViewModel.alertSolutionDetails.observe(viewLifecycleOwner) {
            onAdditionalInfoLoaded(it)
        }
        caseViewModel.casePriorityLiveData.observe(viewLifecycleOwner) {
            onCasePriorityChanged(it)
        }
        // caseDetailLiveData carries the result of status and owner updates, wrapped in
        // CaseDetailUpdatedState.
        caseViewModel.caseDetailLiveData.observe(viewLifecycleOwner) {
            onCaseDetailUpdated(it)
        }
        caseViewModel.orderPartResponse.observe(viewLifecycleOwner) {
            showOrderPartDialog(it)
        }
        caseViewModel.csdpError.observe(viewLifecycleOwner) {
            onErrorMessageReceived(it)
        }
    }

    private fun setAdapter() {
        binding.recyclerProactiveActions.layoutManager = LinearLayoutManager(activity)
        // Clicks on a row reach onProactiveActionClicked with the row view, whose tag carries the
        // ProactiveActionModel.
        proActiveAlertsAdapter = ProActiveAlertsAdapter(::onProactiveActionClicked, false, resourceManger)
        binding.recyclerProactiveActions.itemAnimator = DefaultItemAnimator()
        binding.recyclerProactiveActions.adapter = proActiveAlertsAdapter
    }

    private fun onErrorMessageReceived(errorString: String) {
        // Blank messages are ignored, and the two checks are independent, so a message containing
        // both phrases logs two events. The label strips everything up to "SC" from the case id,
        // so SC0042 is logged as 0042, an id without "SC" is logged whole, and a null id is logged
        // as "null".
        if (errorString.isNotBlank()) {
            if (errorString.contains("Country not available", ignoreCase = true)) {
                logEvents(
                    action = "Country not available error",
                    label = "from case detail | ${caseId?.substringAfter("SC")}"
                )
            }
            if (errorString.contains("Access required", ignoreCase = true)) {
                logEvents(
                    action = "Access required error",
                    label = "from case detail | ${caseId?.substringAfter("SC")}"
                )
            }
        }
    }

    private fun showOrderPartDialog(orderPartResponse: OrderPartResponse?) {
        // A null response shows nothing. The dialog cannot be dismissed by tapping outside, so the
        // user must use its buttons, and the positive button is handled by the subject built in
        // launchCSDPWebPage.
        orderPartResponse?.let { response ->
            val confirmDialogFragment = CustomDialogFragment.newInstance(
                title = getString(R.string.leaving_print_os),
                description = getString(R.string.warning_error_msg),
                clickSubject = launchCSDPWebPage(response.url),
                isCancelable = false,
                positiveButtonLabel = R.string.continue_btn
            )
            confirmDialogFragment.show(childFragmentManager, "")
        }
    }

    private fun setClickListeners() {
        binding.imageCaseInfoDropDown.setOnClickListener(this)
        binding.imageAdditionalInfoDropdown.setOnClickListener(this)
        binding.containerCaseStatus.setOnClickListener(this)
        binding.containerCasePriority.setOnClickListener(this)
        binding.containerCaseAssignee.setOnClickListener(this)
        binding.textCaseActivity.setOnClickListener(this)
        binding.containerNote.setOnClickListener(this)
        binding.btnInstructionLink.setOnClickListener(this)
        binding.btnOrderPart.setOnClickListener(this)
        binding.imageProactiveActionsDropdown.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.image_case_info_drop_down -> {
                // When the section is shown, the arrow is switched to down and the section is
                // hidden, and the flag is then flipped. For example, true leads to a down arrow,
                // GONE, and a flag of false.
                val visibility: Int = if (isInfoVisible) {
                    updateDropDownButtonIcon(binding.imageCaseInfoDropDown, R.drawable.ic_arrow_down)
                    View.GONE
                } else {
                    updateDropDownButtonIcon(binding.imageCaseInfoDropDown, R.drawable.ic_arrow_up)
                    View.VISIBLE
                }
                binding.subContainerCaseInfoItems.visibility = visibility
                isInfoVisible = !isInfoVisible
            }

            R.id.image_additional_info_dropdown -> {
                val visibility: Int = if (isAdditionalInfoVisible) {
                    updateDropDownButtonIcon(binding.imageAdditionalInfoDropdown, R.drawable.ic_arrow_down)
                    View.GONE
                } else {
                    updateDropDownButtonIcon(binding.imageAdditionalInfoDropdown, R.drawable.ic_arrow_up)
                    View.VISIBLE
                }
                binding.subContainerAdditionalInfoItems.visibility = visibility
                isAdditionalInfoVisible = !isAdditionalInfoVisible
            }

            R.id.container_case_status -> {
                // The current status set is passed so the sheet preselects it, and the "status"
                // type string is echoed back to filterApplied to pick the update call.
                launchBottomSheet(CaseHelper.getCaseStatusTypes(
                    requireContext()), mAppliedStatusFilters,
                    R.string.case_status,
                    R.string.select_status, "status"
                )
            }

            R.id.container_case_priority -> {
                launchBottomSheet(CaseHelper.getCasePriorityTypes(
                    requireContext()), mAppliedPriorityFilters,
                    R.string.case_priority,
                    R.string.select_priority, "priority"
                )
            }

            // The assignee picker uses its own sheet and reports through the onAssigneeSelected
            // listener object rather than filterApplied, so no type or selection keys are sent.
            R.id.container_case_assignee -> {
                val title = getString(R.string.assignee)

                val bundle = Bundle().apply {
                    putSerializable("items", mAssigneeBottomSheetItemsMap)
                    putString("title", title)
                    putSerializable("filter", mAppliedAssigneeFilters)
                }
                val assigneeBottomSheetFragment = AssigneeBottomSheet(onAssigneeSelected).apply {
                    arguments = bundle
                }
                assigneeBottomSheetFragment.show(childFragmentManager, "BottomSheetDialog")
            }

            R.id.text_case_activity -> {
                // caseDetail may still be null here if the case has not loaded yet, in which case
                // the extra is null.
                val intent = Intent(activity, CaseActivity::class.java)
                intent.putExtra("caseId", caseId)
                intent.putExtra("case_detail", caseDetail)
                startActivity(intent)
            }

            R.id.container_note -> {
                // The chat sheet receives the case id and the customer, owner and status values,
                // with case_chat set to true.
                val bundle = Bundle().apply {
                    putString("caseId", caseId)
                    putString("customer_name", caseDetail?.pspName)
                    putString("owner_name", caseDetail?.ownerName)
                    putString("case_status", caseDetail?.caseStatus)
                    putBoolean("case_chat", true)
                }
                val caseChatWithCustomerBottomSheet = CaseChatWithCustomerBottomSheet().apply {
                    arguments = bundle
                }
                caseChatWithCustomerBottomSheet.show(childFragmentManager, "BottomSheetDialog")
            }

            R.id.btn_instruction_link -> {
                onInstructionLinkClicked()
            }

            R.id.image_proactive_actions_dropdown -> {
                val visibility: Int = if (isProactiveListVisible) {
                    updateDropDownButtonIcon(binding.imageProactiveActionsDropdown, R.drawable.ic_arrow_down)
                    View.GONE
                } else {
                    updateDropDownButtonIcon(binding.imageProactiveActionsDropdown, R.drawable.ic_arrow_up)
                    View.VISIBLE
                }
                binding.recyclerProactiveActions.visibility = visibility
                isProactiveListVisible = !isProactiveListVisible
            }

            // This branch logs the click and then requests order-part details using the stored
            // login context. Each missing value becomes an empty string, and the reply arrives on
            // orderPartResponse, which opens showOrderPartDialog.
            R.id.btn_order_part -> {
                val loginContext: LoginContext? = sharedPreferenceManager.getLoginContext()
                logEvents(
                    action = "Go to CSDP Clicked",
                    label = "from case detail |${caseId?.substringAfter("SC")}"
                )
                val internalId = loginContext?.internalId ?: ""
                val contactName = loginContext?.name ?: ""
                caseViewModel.getOrderPartDetail(
                        internalId,
                        contactName,
                        loginContext?.organizationId ?: ""
                )
            }
        }
    }

    /**
     * Only a RESULT_OK result carrying "alert solved" set to true triggers a refetch. A missing
     * extra or missing data counts as false, and any other result is ignored.
     */
    private fun onActivityResultReceived(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val alertSolved = activityResult.data?.getBooleanExtra("alert solved", false) ?: false
            if (alertSolved) {
                // Call API for case updation
                caseId?.let { caseViewModel.fetchCaseDetails(it) }
            }
        }
    }

    private fun onCaseDetailUpdated(state: CaseDetailUpdatedState) {
        // The refresh flag is set before the state is inspected, so even states that fall through
        // to the early return mark customer data for refresh.
        CaseDetailActivity.refreshCustomerData = true
        val detail = when (state) {
            is CaseDetailUpdatedState.CaseStatusUpdated -> {
                // The label text is built by plain concatenation, so it contains the literal
                // characters "| + case status:" followed by two spaces and the capitalised status.
                logEvents(
                    action = "case status change",
                    label = "case id: ${state.caseDetail.id} | + case status:  " +
                            (state.caseDetail.caseStatus?.capitalizeString() ?: "")
                )
                state.caseDetail
            }

            is CaseDetailUpdatedState.CaseOwnerUpdated -> {
                logEvents(
                    action = "case assign  owner",
                    label = "mobile case id: ${state.caseDetail.id}"
                )
                // The owner name is resolved against mOrgList, so it only updates when the user
                // list has already loaded and contains the new owner; otherwise the assignee label
                // keeps its old text.
                selectOwner(state.caseDetail, mOrgList)
                state.caseDetail
            }

            else -> return
        }
        // Both handled states end here, so after an owner change the status display and status
        // filter are also refreshed from the returned detail.
        updateCaseStatus(detail)
    }

    /**
     * This stores the detail locally and in CaseDetailActivity's companion, then refreshes the
     * status subtitle. The subtitle is only written when both caseStatus and its capitalised form
     * are non-null.
     */
    private fun updateCaseStatus(caseDetail: CaseDetail) {
        this.caseDetail = caseDetail
        CaseDetailActivity.caseDetails = caseDetail
        caseDetail.caseStatus?.apply {
            capitalizeString()?.let {
                binding.textSubtitleStatus.text =
                    it.getKeyFromValue(CaseHelper.getCaseStatusTypes(requireContext()))
            }
        }
        mAppliedStatusFilters.clear()
        // The status filter set is reset to the capitalised status, or to an empty string when
        // there is no status, so the status sheet preselects the current value.
        mAppliedStatusFilters.add(caseDetail.caseStatus?.capitalizeString() ?: "")
    }

    private fun onCasePriorityChanged(priority: String?) {
        // The priority subtitle shows the key that getKeyFromValue finds in the priority map for
        // the capitalised priority.
        priority?.capitalizeString()?.let {
            binding.textSubtitlePriority.text =
                it.getKeyFromValue(CaseHelper.getCasePriorityTypes(requireContext()))
        }
        mAppliedPriorityFilters.clear()
        // replaceFirstChar titlecases only a lowercase first character, so "high" becomes "High"
        // and "High" is unchanged.
        mAppliedPriorityFilters.add(priority!!.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(defaultLocale) else it.toString()
        })
    }

    private fun onOrgUsersAndCaseLoaded(pair: Pair<CaseDetailResponse, List<OrganizationUser>>) {
        val list: List<OrganizationUser> = pair.second
        // The user list is replaced rather than merged, so the latest load fully defines who can
        // be resolved as owner.
        mOrgList.clear()
        mOrgList.addAll(list)

        val caseResponse = pair.first
        // Shares the case details through CaseDetailActivity's companion
        CaseDetailActivity.caseDetails = caseResponse.caseDetail

        val isEmpty = list.isEmpty()
        // An empty user list leaves the previous assignee map untouched instead of clearing it.
        if (!isEmpty) {
            mAssigneeBottomSheetItemsMap = caseViewModel.mapUserToLinkedList(list)
        }

        setUpData(caseResponse, list)
        // When the screen was opened with the feedback flag, the user sees a case-closed toast.
        // For troubleshooted cases, the view model is also asked for feedback on the alert's
        // actionId, and onFeedbackResponse opens the feedback sheet if none exists.
        if (args.feedback) {
            CaseDetailActivity.refreshCustomerData = true
            CustomToast(requireContext(), getString(R.string.case_was_closed),
                    textSize = resources.getDimension(R.dimen.text_14)).showPopUp()
            if (caseResponse.caseDetail?.troubleshootedCase == true) {
                caseResponse.caseDetail?.caseAlerts?.actionId?.let {
                    caseViewModel.getFeedback(it)
                }
            }
        }
    }

    /**
     * This exposes caseViewModel to BaseFragment under its base type.
     */
    override val viewModel: BaseViewModel
        get() = caseViewModel

    /**
     * Only the first element of the selected set is sent, which matches the single-selection mode
     * set in launchBottomSheet. An empty set or an unrecognised type sends nothing.
     */
    override fun filterApplied(selectedFilters: LinkedHashSet<String>, type: String) {
        if (type == "status") {
            if (selectedFilters.size > 0) {
                caseId?.let {
                    val caseStatus = UpdateCaseStatusRequest()
                    caseStatus.status = selectedFilters.iterator().next()
                    caseViewModel.updateCaseStatus(it, caseStatus)
                }
            }
        } else if (type == "priority") {
            if (selectedFilters.size > 0) {
                caseId?.let {
                    caseViewModel.updateCasePriority(it, selectedFilters.iterator().next())
                }
            }
        }
    }


    /**
     * Screen timing is paired across the lifecycle: tracking starts under the key CASE_INFO_SCREEN
     * in onResume, and onPause stops and logs it under the same key.
     */
    override fun onResume() {
        super.onResume()
        logScreenName("CASE_INFO_SCREEN")
        startTimeTracking("CASE_INFO_SCREEN")
    }

    override fun onPause() {
        super.onPause()
        stopTimeTrackingAndLog("CASE_INFO_SCREEN")
    }

    /**
     * The first element of the pair is used as the user id and the second is ignored; the update
     * result comes back as CaseOwnerUpdated on caseDetailLiveData.
     */
    private val onAssigneeSelected = object : AssigneeBottomSheetListener {
        override fun onAssigneeSelected(selectedItem: Pair<String, String>) {
            val userId = selectedItem.first
            // Call API to update case owner
            caseId?.let {
                caseViewModel.updateCaseOwner(it, userId)
            }
        }
    }

    private fun updateDropDownButtonIcon(imageView: AppCompatImageView, resId: Int) {
        imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), resId))
    }

    /**
     * The bundle keys built here are read by CaseStatusBottomSheetFragment, and "selection" is
     * always "single" from this caller. The sheet is given this fragment as its listener, so its
     * choice returns through filterApplied.
     */
    private fun launchBottomSheet(
        items: LinkedHashMap<String, String>,
        mAppliedFilters: LinkedHashSet<String>,
        title: Int,
        subTitle: Int = 0,
        bottomSheetType: String?,
    ) {
        val titleText = getString(title)
        val subTitleText = getString(subTitle)

        val bundle = Bundle().apply {
            putSerializable("items", items)
            putString("title", titleText)
            putString("sub_title", subTitleText)
            putSerializable("filter", mAppliedFilters)
            putString("type", bottomSheetType)
            putString("selection", "single")
        }

        CaseStatusBottomSheetFragment(this).apply {
            arguments = bundle
            show(this@CaseInfoFragment.childFragmentManager, "BottomSheetDialog")
        }
    }

    private fun selectOwner(caseDetail: CaseDetail, list: List<OrganizationUser>) {
        // A case without owner info stores an empty id, which skips the lookup entirely.
        ownerUserId = caseDetail.ownerInfo?.userId ?: ""
        ownerUserId?.let { userId ->
            if (userId.isNotEmpty()) {
                // The id match ignores case, so a stored "ab12" matches an owner id "AB12". The
                // first match wins, and with no match the assignee filter and label are left
                // unchanged.
                list.firstOrNull { it.userId.equals(other = userId, ignoreCase = true) }?.let { organizationUser ->
                    mAppliedAssigneeFilters.clear()
                    mAppliedAssigneeFilters.add(organizationUser.name ?: "")
                    binding.textSubtitleAssignee.text = organizationUser.name ?: ""
                }
            }
        }
    }

    /**
     * This fills every case field from a fresh response, writing a hyphen placeholder for missing
     * text, and resets the status and priority filter sets. A response without caseDetail changes
     * nothing.
     */
    private fun setUpData(caseDetailResponse: CaseDetailResponse, userList: List<OrganizationUser>) {
        val caseDetails = caseDetailResponse.caseDetail
        caseDetails?.let { caseDetail ->
            this.caseDetail = caseDetail

            caseDetails.caseStatus?.apply {
                capitalizeString()?.let {
                    binding.textSubtitleStatus.text =
                        it.getKeyFromValue(CaseHelper.getCaseStatusTypes(requireContext()))
                }
            }

            mAppliedStatusFilters.clear()
            // The status filter here is built with replaceFirstChar, while updateCaseStatus uses
            // capitalizeString for the same set.
            mAppliedStatusFilters.add(caseDetails.caseStatus?.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(defaultLocale) else it.toString()
            } ?: "")

            caseDetails.priority?.apply {
                capitalizeString()?.let {
                    binding.textSubtitlePriority.text =
                        it.getKeyFromValue(CaseHelper.getCasePriorityTypes(requireContext()))
                }
            }
            mAppliedPriorityFilters.clear()
            mAppliedPriorityFilters.add(caseDetails.priority?.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(defaultLocale) else it.toString()
            } ?: "")

            selectOwner(caseDetail, userList)
            binding.textSubject.text = caseDetail.caseDetailsSubject ?: getString(R.string.hiphen)
            binding.textDetail.text = caseDetail.caseDetailsDescription ?: getString(R.string.hiphen)

            binding.textType.text = caseDetail.serviceType?.let {
                // isCutter decides whether the cutter or the printer maps are used, and the same
                // choice is made again below for the function list.
                val caseTypes = if (caseViewModel.isCutter(caseDetail)) {
                    CaseHelper.getCutterCaseType(requireContext())
                } else {
                    CaseHelper.getPrinterCaseType(requireContext())
                }

                it.getKeyFromValue(caseTypes)
            } ?: getString(R.string.hiphen)

            binding.textPrinterFn.text = caseDetail.deviceStatus?.let {
                val functions = if (caseViewModel.isCutter(caseDetail)) {
                    CaseHelper.getCutterFunctionList(requireContext())
                } else {
                    CaseHelper.getPrinterFunctionList(requireContext())
                }

                it.getKeyFromValue(functions)
            } ?: getString(R.string.hiphen)

            binding.textCaseResolution.text = caseDetail.caseResolution ?: getString(R.string.hiphen)
            // The creation time is parsed with a fixed pattern of milliseconds plus a literal Z
            // and then reformatted for the region. A null or empty value shows the hyphen
            // placeholder.
            binding.textCreatedOn.text = caseDetail.createdOn?.let {
                if (it.isNotEmpty()) {
                    DateUtils.stringToDate(it,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            DateUtils.getFormatBasedOnRegion(), false)
                } else {
                    getString(R.string.hiphen)
                }
            } ?: getString(R.string.hiphen)
            // The status is compared exactly to lowercase "closed", so any other status or
            // spelling leaves the closed-on text as it was.
            if (caseDetail.caseStatus == "closed") {
                binding.textClosedOn.text = caseDetail.closedOn?.let {
                    if (it.isNotEmpty()) {
                        DateUtils.stringToDate(it,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                DateUtils.getFormatBasedOnRegion(), false)
                    } else {
                        getString(R.string.hiphen)
                    }
                } ?: getString(R.string.hiphen)
            }

            setErrorCodes(caseDetail)

            binding.textNote.text = getString(R.string.note_with_customer, caseDetail.pspName ?: "")
            binding.btnNoteCount.text = caseDetail.pspChatCount.toString()
            // The count badge is hidden when the chat count is zero or below, and shown from one
            // upward.
            binding.btnNoteCount.isVisible = caseDetail.pspChatCount >= 1

            setProactiveActionsList(caseDetail)
        }
    }

    private fun setProactiveActionsList(caseDetail: CaseDetail) {
        val proactiveActionList = caseDetail.proactiveActionList
        // A null or empty list hides the recycler, and otherwise the adapter receives the new
        // items and the recycler is shown.
        if (!proactiveActionList.isNullOrEmpty()) {
            binding.recyclerProactiveActions.visibility = View.VISIBLE
            proActiveAlertsAdapter.setItems(proactiveActionList)
        } else {
            binding.recyclerProactiveActions.visibility = View.GONE
        }
    }

    /**
     * The codes are joined with a comma and a space, so ["E1","E2","E3"] gives "E1, E2, E3", one
     * code gives "E1", and an empty list gives an empty string.
     */
    private fun setErrorCodes(caseDetail: CaseDetail) {
        val errorCodes = caseDetail.errorCode
        val errorCodeBuilder = StringBuilder()
        if (errorCodes.size > 1) {
            errorCodeBuilder.append(errorCodes[0])
            for (i in 1 until errorCodes.size) {
                errorCodeBuilder.append(", ${errorCodes[i]}")
            }
        } else if (errorCodes.size == 1) {
            errorCodeBuilder.append(errorCodes[0])
        } else if (errorCodes.isEmpty()) {
            errorCodeBuilder.append("")
        }
        errorCodesString = errorCodeBuilder.toString()
        binding.textErrorCode.text = errorCodeBuilder.toString()
    }

    private fun onInstructionLinkClicked() {
        // Nothing happens unless a case is loaded and has a non-empty solutionUrl.
        caseDetail?.let { case ->
            if (!case.solutionUrl.isNullOrEmpty()) {
                // Maintenance cases add the service type to the label and use a separate action
                // name. For example, codes "E1" on a Maintenance case give "from case detail E1 |
                // Maintenance | " followed by the product and serial numbers.
                val eventLabel =
                    if (case.serviceType == "Maintenance") {
                        "from case detail " + errorCodesString + " | " +
                        case.serviceType + " | " + case.productNumber + " | " + case.serialNumber
                    } else {
                        "from case detail " + errorCodesString + " | " +
                        case.productNumber + " | " + case.serialNumber
                    }
                val action = if (case.serviceType == "Maintenance") {
                    "Maintenance KaaS link click mobile"
                } else {
                    "KaaS link click mobile"
                }
                logEvents(
                    action = action,
                    label = eventLabel
                )
                ResellerUtils.lanuchWebview(context, getString(R.string.solution), case.solutionUrl)
            }
        }
    }

    /**
     * The description falls back to the hyphen placeholder, and required parts are joined with ",
     * "; a null parts list leaves that text null.
     */
    private fun onAdditionalInfoLoaded(caseDetail: CaseDetail?) {
        binding.textDesc.text = caseDetail?.additionInfoDescription ?: getString(R.string.hiphen)
        binding.textPartsReq.text = caseDetail?.partsRequired?.joinToString(", ") { it }
        setInstructionLink(caseDetail!!)
    }

    private fun setInstructionLink(caseDetail: CaseDetail) {
        // Only "Maintenance" and "Break & Fix" get a label, and any other service type yields an
        // empty string, which hides the button below.
        val instructionsLink = when {
            caseDetail.serviceType == "Maintenance" -> {
                getString(R.string.maintenance_instructions)
            }
            caseDetail.serviceType == "Break & Fix" -> {
                getString(R.string.troubleshoot_instructions)
            }
            else -> ""
        }
        binding.btnInstructionLink.text = instructionsLink
        // The button shows only when the URL is non-empty, is not a lone "-", and a label was
        // chosen.
        binding.btnInstructionLink.isVisible = !caseDetail.solutionUrl.isNullOrEmpty() &&
                caseDetail.solutionUrl != "-" &&
                instructionsLink.isNotBlank()
    }

    private fun launchCSDPWebPage(url: String?): PublishSubject<ConfirmationListener> {
        // The subscription is attached before the subject is returned, so the dialog's button
        // events are handled as soon as they are emitted.
        val confirmationEvents = PublishSubject.create<ConfirmationListener>()
        confirmationEvents.subscribe { listener ->
            when (listener) {
                is ConfirmationListener.PositiveButtonClicked -> {
                    logEvents(
                        action = GoogleAnalyticsConstants.EventAction.INSTANCE.getCONTINUE_CLICKED(),
                        label = "from case detail |${caseId?.substringAfter("SC")}"
                    )
                    if (url != null) {
                        ResellerUtils.lanuchWebview(
                            context,
                            getString(R.string.order_part),
                            url
                        )
                    }
                    listener.dismissModal.invoke()
                }

                else -> {}
            }
        }
        return confirmationEvents
    }

    /**
     * With no loaded case, the sheet still opens but its bundle is empty. It is shown on the
     * activity's fragment manager rather than this fragment's child manager.
     */
    private fun launchCaseFeedbackSheet() {
        val bundle = Bundle()
        caseDetail?.let {
            bundle.putInt("caseId", it.id)
            bundle.putParcelable("alert_detail", it.caseAlerts)
            bundle.putString("extra_serial_number", it.serialNumber)
            bundle.putString("product_number", it.productNumber)
        }
        val feedbackBottomSheet = CaseFeedbackSheetFragment()
        feedbackBottomSheet.arguments = bundle
        feedbackBottomSheet.show(requireActivity().supportFragmentManager, "")
    }

    private fun onFeedbackResponse(response: FeedbackResponse) {
        // The feedback sheet opens only when the server reports that no feedback exists, and
        // customer data is also marked for refresh.
        if (!response.feedbackFound) {
            CaseDetailActivity.refreshCustomerData = true
            launchCaseFeedbackSheet()
        }
    }

    private fun onProactiveActionClicked(view: View) {
        // The row's tag is cast straight to ProactiveActionModel. The item is then filled with
        // printer name, display name and device id from the current case before it is sent to the
        // detail screen.
        val item = view.tag as ProactiveActionModel
        item.printerDisplayName = caseDetail?.printerName
        item.displayName = caseDetail?.displayName
        item.deviceId = caseDetail?.deviceId
        logEvents(
                action = "Proactive Action details",
                label = "from case proactive actions " +
                        "${item.errorCode} | ${item.actionId} | ${item.productNumber} | ${item.serialNumber}"
        )
        val intent = Intent(activity, ProactiveActionDetailActivity::class.java)
        intent.putExtra("extra_alert_id", item.actionId)
        intent.putExtra("action_detail", item)
        intent.putExtra("case_supported", true)
        intent.putExtra("customer_id", caseDetail?.customerOrganizationId)
        intent.putExtra("flow_type", FlowType.DASHBOARD_FLOW)
        intent.putExtra("caseId", caseId)
        // Launching through startForResult lets onActivityResultReceived refetch the case when the
        // detail screen reports the alert solved.
        startForResult.launch(intent)
    }
}
