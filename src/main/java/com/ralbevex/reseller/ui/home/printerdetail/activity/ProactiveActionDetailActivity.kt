/*
 * Shows one proactive alert action for a printer and lets the user give feedback on it, open or
 * view a support case, mark it solved or close it. onCreate reads the ProactiveActionModel and
 * flags from the intent, fills the static alert text, and asks PrinterViewModel for the case
 * state, the troubleshooting solution and the device status. The observers registered in
 * startObservingLiveData then update the screen as each answer arrives. Those answers are stored
 * in fields such as caseId, isCaseModelSupported, solutionUrl and the feedback option list, which
 * the single onClick dispatcher reads later. Child screens are launched through startForResult,
 * whose result can record a new case id and run the case check again. A successful close or solve
 * finishes the screen with RESULT_OK.
 */
package com.ralbevex.reseller.ui.home.printerdetail.activity

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.FlowType
import com.ralbevex.reseller.data.model.alerts.ProactiveActionModel
import com.ralbevex.reseller.data.model.alerts.ProactiveActionSolutionResponse
import com.ralbevex.reseller.data.model.alerts.ProactiveCloseActionRequest
import com.ralbevex.reseller.data.model.cases.CaseOfAlertResponse
import com.ralbevex.reseller.data.model.cases.HpCase
import com.ralbevex.reseller.data.model.cases.PrinterAlert
import com.ralbevex.reseller.data.model.customer.CustomerStatusDetail
import com.ralbevex.reseller.data.model.printer.AlertCaseSupportedModel
import com.ralbevex.reseller.data.model.printer.FeedbackOptions
import com.ralbevex.reseller.data.model.printer.FeedbackResponse
import com.ralbevex.reseller.data.model.printer.PrinterItem
import com.ralbevex.reseller.data.model.printer.SavedFeedbackResponse
import com.ralbevex.reseller.data.model.printer.request.FeedbackRequest
import com.ralbevex.reseller.databinding.ActivityProactiveActionDetailBinding
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.presentation.viewmodel.PrinterViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.cases.activity.CaseDetailActivity
import com.ralbevex.reseller.ui.home.cases.activity.CreateCaseActivity
import com.ralbevex.reseller.ui.home.printerdetail.adapter.AlertFeedbackAdapter
import com.ralbevex.reseller.ui.home.printerdetail.helper.ProactiveActionsAlertsHelper
import com.ralbevex.reseller.ui.home.printerdetail.helper.StatusHistoryHelper
import com.ralbevex.reseller.ui.home.proactivealerts.mapper.getProactiveAlertDate
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import com.ralbevex.reseller.ui.widget.CustomToast
import com.ralbevex.reseller.utils.ResellerUtils
import com.ralbevex.reseller.utils.ViewUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable
import java.util.ArrayList

/**
 * The activity is its own click listener, so every view wired in initListeners is handled in one
 * onClick, keyed by view id.
 */
class ProactiveActionDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * Comes only from the customer_id extra. When it is null, onCreate skips the solution and
     * status requests, and a new case gets an empty organization id.
     */
    private var customerId: String? = null
    /**
     * INVALID_ID (0) means no case is known. A real id comes from the case lookup responses or
     * from the create-case result, and it decides whether the open-case button views an existing
     * case or starts a new one.
     */
    private var caseId = INVALID_ID
    private var actionId: String? = null
    /**
     * Holds the user's yes/no answer and starts as false, so until yes is tapped, submit needs a
     * selected feedback option.
     */
    private var isSatisfy: Boolean = false
    private var mTodayString: String? = null
    private var mYesterdayString: String? = null
    /**
     * Saved by onSolutionResponse and handed to the web view when the troubleshooting link is
     * tapped.
     */
    private var solutionUrl: String? = null
    private lateinit var binding: ActivityProactiveActionDetailBinding
    private var mProactiveActionModel: ProactiveActionModel? = null
    private val printerViewModel: PrinterViewModel by viewModel()
    /**
     * Set when the create-case screen returns a case id. The next supported-model answer then
     * opens that case's detail screen automatically.
     */
    private var shouldNavigateToCaseDetail: Boolean = false
    /**
     * False when the case_supported extra is absent. It chooses which lookup checkCaseForAlert
     * starts.
     */
    private var isCaseOpeningSupported = false
    /**
     * Has three states. It stays null until a case-support answer arrives. Only an explicit false
     * makes the open-case click solve the alert instead of creating a case; null still goes to
     * case creation.
     */
    private var isCaseModelSupported: Boolean? = null
    /**
     * This one list backs the adapter. Each feedback response clears and refills it rather than
     * replacing it.
     */
    private var mFeedBackOptionList: ArrayList<FeedbackOptions> = arrayListOf()
    /**
     * The adapter calls back on every selection change, so the submit button's state always
     * follows the chosen option.
     */
    val mAlertFeedbackAdapter by lazy {
        AlertFeedbackAdapter { enableDisableSubmitButton() }
    }
    /**
     * Read once. It is null when the extra is missing or is not a FlowType, and the printer-name
     * click and the close-action visibility then take their default paths.
     */
    private val sourceFlowType by lazy {
        intent.getSerializableExtra("flow_type") as? FlowType
    }

    private val mResourceManager: ResourceDataSource by inject()

    override fun getViewModel(): BaseViewModel {
        return printerViewModel
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * All clicks arrive here. Views that need a model quietly do nothing when the model or the id
     * they need is missing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_back -> {
                onBackPressed()
            }

            R.id.btn_info -> {
                // Fields copied from a null model stay null. The info screen gets whatever is
                // known.
                val printerItem = PrinterItem().apply {
                    name = mProactiveActionModel?.printerDisplayName
                    serialNumber = mProactiveActionModel?.serialNumber
                    productNumber = mProactiveActionModel?.productNumber
                    deviceId = mProactiveActionModel?.deviceId
                    displayName = mProactiveActionModel?.displayName

                }

                val printerDetailIntent =
                    Intent(this, PrinterDetailInfoActivity::class.java).apply {
                        putExtra("printer_extra", printerItem)
                    }
                startForResult.launch(printerDetailIntent)
            }
            // Coming from alert history, the screen returns RESULT_OK with
            // is_from_proactive_action so the caller can react. Coming from printer info, it just
            // finishes back to that screen. Otherwise it requests the printer detail, and
            // onPrinterDetailResponse opens it. A null flow type matches neither name, so it takes
            // the last branch.
            R.id.text_printer_name -> {
                if (sourceFlowType?.name.equals(FlowType.ALERT_HISTORY.name)) {
                    val resultIntent = Intent().apply {
                        putExtra("is_from_proactive_action", true)
                    }
                    setResult(RESULT_OK, resultIntent)
                    finish()
                } else if (sourceFlowType?.name.equals(FlowType.PRINTER_INFO_FLOW.name)) {
                    finish()
                } else {
                    val deviceId = mProactiveActionModel?.deviceId ?: return
                    printerViewModel.getPrinterDetail(deviceId)
                }

            }
            // System-error rule types are labelled as troubleshooting and the rest as related
            // documentation, which matches the texts set in onSolutionResponse.
            R.id.btn_troubleshooting_link -> {
                val model = mProactiveActionModel ?: return
                val clickStringAppender =
                    if (printerViewModel.isSystemError(model.ruleType)) "Troubleshooting link" else "Related Documentation link"
                logEvents(
                    action = if (printerViewModel.isSystemError(model.ruleType)) "troubleshooting_link" else "related_document_link",
                    label = clickStringAppender + model.actionId + " | " + model.productNumber + " | " + model.serialNumber
                )
                ResellerUtils.lanuchWebview(
                    this,
                    getString(R.string.solution),
                    solutionUrl
                )
            }

            // A dismissal is sent as feedback carrying only the action id and alertDismissedByUser
            // = true. onFeedbackSaved then hides the panel without the thank-you toast.
            R.id.img_close -> {
                val feedbackRequest = FeedbackRequest()
                feedbackRequest.actionId = actionId
                feedbackRequest.alertDismissedByUser = true
                printerViewModel.saveFeedback(feedbackRequest)
            }

            // Clearing the selection means that switching back to no starts with nothing picked.
            // Submit then stays disabled until a reason is chosen again.
            R.id.parent_yes, R.id.btn_yes -> {
                isSatisfy = true
                mAlertFeedbackAdapter.clearSelection()
                changeButtonView()
            }

            // No keeps any earlier selection, so submit may already be enabled.
            R.id.parent_no, R.id.btn_no -> {
                isSatisfy = false
                changeButtonView()
            }

            // The selected reason is attached only for a no answer, and comments are trimmed.
            // alertDismissedByUser = false makes onFeedbackSaved show the thank-you toast. With a
            // null model, only the id, answer and comments are sent.
            R.id.btn_submit -> {
                val model = mProactiveActionModel
                val feedbackRequest = FeedbackRequest().apply {
                    actionId = this@ProactiveActionDetailActivity.actionId
                    if (model != null) {
                        productNumber = model.productNumber
                        serialNumber = model.serialNumber
                        eventName = model.eventName
                        errorCode = model.errorCode
                        timeStamp = model.timeStamp
                    }
                    wasAlertHelpful = isSatisfy
                    if (!isSatisfy) {
                        feedback = mAlertFeedbackAdapter.getSelectedItem()
                    }
                    comments = binding.etThoughts.text.toString().trim()
                    alertDismissedByUser = false
                }
                val clickButtonTracking = if (isSatisfy) {
                    "mobile alert id: " + actionId + " | product number: " + model?.productNumber + " | serial number: " + model?.serialNumber + " Yes"
                } else {
                    "mobile alert id: " + actionId + " | product number:" + model?.productNumber + " | serial number: " + model?.serialNumber + " No"
                }
                logEvents(
                    action = "feedback_yes_no_tap",
                    label = clickButtonTracking
                )
                printerViewModel.saveFeedback(feedbackRequest)
            }

            // Three paths: view the known case, solve the alert when the model cannot have cases,
            // or build a new case.
            R.id.parent_open_case, R.id.btn_open_case -> {
                if (caseId != INVALID_ID) {
                    // Avoids stacking a second detail screen for the case this screen was opened
                    // from. The extra "SC123" becomes "123" after substringAfter("C"), so caseId
                    // 123 finishes the screen. A missing extra gives null, which never matches, so
                    // the detail screen is launched.
                    if (caseId.toString() != intent.getStringExtra("caseId")?.substringAfter("C")) {
                        launchCaseDetailScreen()
                    } else {
                        finish()
                    }
                } else {
                    // Only an explicit false from the support answer leads here. A null value
                    // falls through to case creation.
                    if (isCaseModelSupported == false) {
                        solveAlert()
                    } else {
                        // When the model is null, the case is sent with its default fields.
                        val hpCase = HpCase()
                        mProactiveActionModel?.let { model ->
                            hpCase.productNumber = model.productNumber
                            hpCase.serialNumber = model.serialNumber
                            hpCase.customerOrganizationId = customerId ?: ""
                            hpCase.deviceId = model.deviceId
                            hpCase.serviceType = printerViewModel.getServiceType(model)
                            hpCase.deviceType = "printer"
                            val printerAlert = PrinterAlert().apply {
                                actionId = this@ProactiveActionDetailActivity.actionId
                                errorCode = mProactiveActionModel?.errorCode
                                timeStamp = mProactiveActionModel?.timeStamp
                                eventName = mProactiveActionModel?.eventName
                                userClosable = mProactiveActionModel?.userClosable
                            }
                            hpCase.alerts = arrayListOf(printerAlert)
                            hpCase.isFromProactiveAlert = true
                            // isProactive and origin both take the same system-error check.
                            hpCase.isProactive =
                                printerViewModel.isSystemError(model.ruleType)
                            hpCase.origin = printerViewModel.isSystemError(model.ruleType)
                            hpCase.flowType = sourceFlowType?.name
                        }
                        val eventNameTracking = "from troubleshooting |"
                        logEvents(action = "open_a_new_case", label = "$eventNameTracking${mProactiveActionModel?.actionId}")
                        val newCaseIntent = Intent(this, CreateCaseActivity::class.java).apply {
                            putExtra("case_data", hpCase)
                        }
                        // The result comes back through startForResult, where case_added and
                        // caseId record the new case.
                        startForResult.launch(newCaseIntent)
                    }

                }
            }

            R.id.btn_close_action -> {
                // With no action id on the model, the click does nothing and no dialog appears.
                showCloseActionPopUp(mProactiveActionModel?.actionId ?: return)
            }
        }
    }

    /**
     * The order of steps matters. The binding must exist before setAlertInfo writes to it. The
     * extras must be read before checkCaseForAlert and initViews, which read the model and the
     * case flag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProactiveActionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.hasExtra("case_supported")) {
            isCaseOpeningSupported = intent.getBooleanExtra("case_supported", false)
        }
        if (intent.hasExtra("customer_id")) {
            customerId = intent.getStringExtra("customer_id")
        }
        if (intent.hasExtra("action_detail")) {
            mProactiveActionModel = intent.getParcelableExtra<Parcelable>("action_detail") as? ProactiveActionModel
            actionId = mProactiveActionModel?.actionId
            setAlertInfo()
        }
        checkCaseForAlert()
        initViews()
        initListeners()
        // Both requests need the action id, device id and customer id. This guard is what makes
        // the !! below hold. Without it, the solution and status views keep their layout defaults.
        if (mProactiveActionModel?.actionId != null && mProactiveActionModel?.deviceId != null && customerId != null) {
            printerViewModel.run {
                getTroubleshootingSolution(mProactiveActionModel?.actionId!!)
                getCustomerStatus(customerId!!, mProactiveActionModel?.deviceId!!)
            }
        }
        ProactiveActionsAlertsHelper.setResourceManager(mResourceManager)
    }

    /**
     * Each observer is tied to this activity's lifecycle. These are the only paths by which
     * network answers reach the views and fields.
     */
    override fun startObservingLiveData() {
        super.startObservingLiveData()
        printerViewModel.run {
            troubleshootingSolutionAndStatus.observe(this@ProactiveActionDetailActivity, ::onSolutionResponse)
            feedbackResponse.observe(this@ProactiveActionDetailActivity, ::onFeedbackResponse)
            saveFeedbackResponse.observe(this@ProactiveActionDetailActivity, ::onFeedbackSaved)
            isModelSupportedForCase.observe(this@ProactiveActionDetailActivity, ::onFeedbackAndCaseSupported)
            solverAlertLiveData.observe(this@ProactiveActionDetailActivity, ::onAlertSolvedResult)
            closeActionComplete.observe(this@ProactiveActionDetailActivity, ::onCloseActionResult)
            caseResponseForProactiveHistory.observe(this@ProactiveActionDetailActivity, ::observeFeedbackAndCaseOfAlert)
            customerStatusResponse.observe(this@ProactiveActionDetailActivity, ::onCustomerStatus)
            printersDetailResponse.observe(this@ProactiveActionDetailActivity) {
                onPrinterDetailResponse(it)
            }
        }
    }

    /**
     * Also re-run when a child screen returns refresh_customer_data. That re-applies the toolbar,
     * the adapter and the close-action visibility.
     */
    private fun initViews() {
        binding.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white))
        binding.toolBar.findViewById<AppCompatTextView>(R.id.text_customer_name).text =
            mProactiveActionModel?.printerDisplayName ?: ""
        binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_info).visibility = View.VISIBLE
        binding.rvAlertsFeedback.layoutManager = LinearLayoutManager(this)
        binding.rvAlertsFeedback.adapter = mAlertFeedbackAdapter
        // Close action is shown only for targeted rule types and never in the alert-history flow.
        // With no model, the layout default stands.
        mProactiveActionModel?.let { model ->
            binding.btnCloseAction.isVisible =
                printerViewModel.isTargetedActionRuleType(model) && !sourceFlowType?.name.equals(FlowType.ALERT_HISTORY.name)
        }
    }

    private fun initListeners() {
        binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener(this)
        binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_info).setOnClickListener(this)
        binding.btnTroubleshootingLink.setOnClickListener(this)
        binding.imgClose.setOnClickListener(this)
        binding.parentYes.setOnClickListener(this)
        binding.btnYes.setOnClickListener(this)
        binding.parentNo.setOnClickListener(this)
        binding.btnNo.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.parentOpenCase.setOnClickListener(this)
        binding.btnOpenCase.setOnClickListener(this)
        binding.btnCloseAction.setOnClickListener(this)
        binding.textPrinterName.setOnClickListener(this)
    }

    /**
     * The submit state is recomputed first, then the chosen button is styled as selected and the
     * other as plain. The reason list is shown only for a no answer.
     */
    private fun changeButtonView() {
        enableDisableSubmitButton()
        if (isSatisfy) {
            binding.parentYes.background =
                ContextCompat.getDrawable(this@ProactiveActionDetailActivity, R.drawable.item_selected_with_border_bg)
            binding.parentNo.background = ContextCompat.getDrawable(
                this@ProactiveActionDetailActivity,
                R.drawable.bg_stroked_rounded_corner_blue
            )
            binding.textThoughtDescLabel.text =
                getString(R.string.we_are_happy_to_hear_this_do_you_have_any_thoughts_youd_like_to_share)
            binding.groupView.visibility = View.VISIBLE
            binding.rvAlertsFeedback.visibility = View.GONE
        } else {
            binding.parentNo.background =
                ContextCompat.getDrawable(this@ProactiveActionDetailActivity, R.drawable.item_selected_with_border_bg)
            binding.parentYes.background = ContextCompat.getDrawable(
                this@ProactiveActionDetailActivity,
                R.drawable.bg_stroked_rounded_corner_blue
            )
            binding.textThoughtDescLabel.text =
                getString(R.string.we_are_sorry_to_hear_this_tell_us_more_to_help_us_improve)
            binding.groupView.visibility = View.VISIBLE
            binding.rvAlertsFeedback.visibility = View.VISIBLE
        }
    }

    /**
     * Enabled when the answer is yes or an option is chosen; -1 from the adapter means none is
     * chosen. The text colour follows, so a disabled button looks grey.
     */
    fun enableDisableSubmitButton() {
        binding.btnSubmit.apply {
            if (isSatisfy || mAlertFeedbackAdapter.getSelectedItem() != -1) {
                isEnabled = true
                setTextColor(
                    ContextCompat.getColor(
                        this@ProactiveActionDetailActivity,
                        R.color.colorPrimary
                    )
                )
            } else {
                isEnabled = false
                setTextColor(
                    ContextCompat.getColor(
                        this@ProactiveActionDetailActivity,
                        R.color.color_gray_10_alpha_5
                    )
                )
            }
        }
    }

    /**
     * When case opening is supported, it asks whether the product model supports cases, and
     * onFeedbackAndCaseSupported handles the answer. The early return leaves the case and feedback
     * views as they are.
     */
    private fun checkCaseForAlert() {
        if (isCaseOpeningSupported == true) {
            mProactiveActionModel?.actionId?.let { id ->
                printerViewModel.checkModelSupportedForCase(
                    mProactiveActionModel?.productNumber,
                    id,
                    mProactiveActionModel?.ruleType
                )
            }
            return
        }
        // Otherwise it looks up a case for the action. The open-case button and feedback panel are
        // hidden here, and observeFeedbackAndCaseOfAlert may show them again.
        mProactiveActionModel?.actionId?.let { id ->
            printerViewModel.getCaseForProactiveAction(
                id,
                mProactiveActionModel?.ruleType
            )
        }
        binding.btnOpenCase.visibility = View.GONE
        binding.parentFeedback.visibility = View.GONE
    }

    /**
     * The feedback panel is shown only when the rule type requires feedback and no saved feedback
     * exists. A null feedback response therefore shows it. New options refill the list, but the
     * list stays hidden until the user answers no. A nonzero case id is stored and switches the
     * button to view-case.
     */
    private fun observeFeedbackAndCaseOfAlert(response: Pair<CaseOfAlertResponse, FeedbackResponse?>) {
        val feedbackResponse = response.second
        if (printerViewModel.isFeedbackRequired(mProactiveActionModel?.ruleType)) {
            binding.parentFeedback.isVisible = !(feedbackResponse != null && feedbackResponse.feedbackFound)
            val feedbackOptionList = feedbackResponse?.feedbackOptions
            if (feedbackResponse != null && !feedbackOptionList.isNullOrEmpty()) {
                mFeedBackOptionList.clear()
                mFeedBackOptionList.addAll(feedbackResponse.feedbackOptions)
                mAlertFeedbackAdapter.setItems(mFeedBackOptionList)
                binding.rvAlertsFeedback.visibility = View.GONE
            }
        } else {
            binding.parentFeedback.visibility = View.GONE
        }
        val openCaseResponse = response.first
        if (openCaseResponse.hpCaseId != INVALID_ID) {
            caseId = openCaseResponse.hpCaseId
            binding.btnOpenCase.visibility = View.VISIBLE
            binding.btnOpenCase.text = getString(R.string.view_case_id)
        }
    }

    /**
     * Unlike observeFeedbackAndCaseOfAlert, a null feedback response hides the panel here. A null
     * case answer leaves isCaseModelSupported untouched.
     */
    private fun onFeedbackAndCaseSupported(response: Pair<AlertCaseSupportedModel?, FeedbackResponse?>) {
        val feedbackResponse = response.second
        if (response.second != null) {
            binding.parentFeedback.isVisible = !(feedbackResponse != null && feedbackResponse.feedbackFound)
            val feedbackOptionList = feedbackResponse?.feedbackOptions
            if (feedbackResponse != null && !feedbackOptionList.isNullOrEmpty()) {
                mFeedBackOptionList.clear()
                mFeedBackOptionList.addAll(feedbackResponse.feedbackOptions)
                mAlertFeedbackAdapter.setItems(mFeedBackOptionList)
                binding.rvAlertsFeedback.visibility = View.GONE
            }
        } else {
            binding.parentFeedback.visibility = View.GONE
        }
        val caseOfAlertResponse = response.first
        caseOfAlertResponse?.let {
            isCaseModelSupported = it.isModelSupported
            if (isCaseModelSupported == true) {
                // A case id already set from the create-case result takes precedence over the id
                // in this answer.
                if (caseId == INVALID_ID) {
                    caseId = it.caseIdOfAlert
                }
                // Example: caseId 0 with caseIdOfAlert 0 shows the open-a-case label, and a later
                // click builds a new case.
                binding.btnOpenCase.text =
                    if (caseId != INVALID_ID) getString(R.string.view_case_id) else getString(R.string.open_a_case)
                // After a new case is created, the answer to the re-run check opens that case at
                // once.
                if (shouldNavigateToCaseDetail) launchCaseDetailScreen()
            } else {
                // When the model cannot have cases, the whole open-case container is hidden.
                binding.parentOpenCase.visibility = View.GONE
            }
        }
    }

    /**
     * Case ids are passed with an "SC" prefix, so caseId 57 becomes "SC57". This is the form the
     * caseId comparison in onClick strips back.
     */
    private fun launchCaseDetailScreen() {
        val eventNameTracking = "from troubleshooting |"
        logEvents(action = "view_case", label = "$eventNameTracking${mProactiveActionModel?.actionId}")
        val caseDetailIntent = Intent(this, CaseDetailActivity::class.java).apply {
            putExtra("caseId", "SC$caseId")
        }
        startForResult.launch(caseDetailIntent)
    }

    /**
     * This only logs the event and asks for confirmation. The solve itself follows the dialog, and
     * its outcome reaches onAlertSolvedResult.
     */
    private fun solveAlert() {
        val model = mProactiveActionModel
        val eventName =
            model?.desc + " | " + model?.displayName + " | " + model?.serialNumber
        logEvents(action = "SMART_ACTION_SOLVED", label = eventName)
        showAlertSolvedPopup()
    }

    /**
     * No dialog is shown without an action id. The dialog's button clicks go to the subject
     * returned by onAlertSolvedConfirmed for this id.
     */
    private fun showAlertSolvedPopup() {
        actionId?.let {
            CustomDialogFragment.newInstance(
                description = getString(R.string.by_clicking_on_this),
                positiveButtonLabel = R.string.confirm,
                negativeButtonLabel = R.string.cancel,
                clickSubject = printerViewModel.onAlertSolvedConfirmed(actionId = it)
            ).show(supportFragmentManager, "")
        }
    }

    /**
     * The close request is built when the dialog opens, using reasonWhy and status "Closed". The
     * result arrives through closeActionComplete in onCloseActionResult.
     */
    private fun showCloseActionPopUp(actionId: String) {
        CustomDialogFragment.newInstance(
            title = getString(R.string.close_action),
            description = getString(R.string.close_action_message),
            positiveButtonLabel = R.string.yes,
            negativeButtonLabel = R.string.no,
            clickSubject = printerViewModel.onCloseActionClicked(
                actionId,
                ProactiveCloseActionRequest().apply {
                    reason = mProactiveActionModel?.reasonWhy
                    status = "Closed"
                }
            )
        ).show(supportFragmentManager, "")
    }


    /**
     * It is registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. Every child screen here is launched through it, and only
     * RESULT_OK is acted on.
     */
    val startForResult: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    if (it.data?.getBooleanExtra("case_added", false) == true) {
                        showSuccessToast(it.data?.getBooleanExtra("user_assigned", false) == true)
                        // A missing caseId extra falls back to INVALID_ID. Example: the extra 57
                        // sets caseId 57 and the navigate flag, then re-runs the case check. A
                        // returned 0 sets neither and skips the check.
                        caseId = it.data?.getIntExtra("caseId", INVALID_ID) ?: INVALID_ID
                        shouldNavigateToCaseDetail = caseId != INVALID_ID
                        if (caseId != INVALID_ID) {
                            checkCaseForAlert()
                        }
                    } else if (it.data?.getBooleanExtra(
                            "refresh_customer_data",
                            false
                        ) == true
                    ) {
                        initViews()
                    }
                }
            }

    /**
     * The message depends on whether the new case could be assigned an owner.
     */
    private fun showSuccessToast(isUserAssigned: Boolean) {
        val message =
            if (isUserAssigned) getString(R.string.new_case_created) else getString(R.string.assigned_owner_failed)
        CustomToast(
            context = this,
            toastMessage = message,
            textSize = resources.getDimension(R.dimen.text_14)
        ).showPopUp()
    }

    /**
     * Fills the static alert details from the model once, in onCreate.
     */
    private fun setAlertInfo() {
        mTodayString = getString(R.string.today)
        mYesterdayString = getString(R.string.yesterday)
        mProactiveActionModel?.let { datum ->
            binding.textPrinterName.text = datum.printerDisplayName
            binding.textErrorDes.text = datum.desc
            binding.textType.text = ProactiveActionsAlertsHelper.getAlertType(datum)
            binding.textType.isVisible = !binding.textType.text.isNullOrEmpty()
            // Severity "Urgent", in any letter case, shows the action-required flag. Every other
            // value shows the yellow flag.
            binding.imgRedFlag.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    if (datum.actionSeverity.equals("Urgent", ignoreCase = true)) R.drawable.ic_flag_action_required else R.drawable.ic_flag_yellow
                )
            )
            binding.textReason.text = datum.reasonWhy
            binding.textReason.isVisible = !datum.reasonWhy.isNullOrBlank()
            binding.textClosureDesc.text = datum.closureDescription
            // With both display name and serial, the label uses the formatted pair. With no
            // display name, it shows the serial or nothing. With a display name but no serial, the
            // layout text stays.
            if (!datum.displayName.isNullOrEmpty() && !datum.serialNumber.isNullOrEmpty()) {
                binding.textPrinterPn.text = String.format(
                    getString(R.string.s_hyphen_s_slash_n_s),
                    datum.displayName,
                    datum.serialNumber
                )
            } else if (datum.displayName.isNullOrEmpty()) {
                binding.textPrinterPn.text = datum.serialNumber ?: ""
            }
            // A blank timestamp clears the time. Otherwise getProactiveAlertDate formats it for
            // display.
            if (datum.timeStamp.isNullOrBlank()) {
                binding.textTime.text = ""
            } else {
                binding.textTime.text =
                    getProactiveAlertDate(binding.textTime.context, datum.timeStamp ?: "")
            }
        }
    }

    /**
     * A null response, an empty URL or "-" hides the troubleshooting title and link. Otherwise
     * both texts follow the same system-error check used when the link is clicked.
     */
    private fun onSolutionResponse(response: ProactiveActionSolutionResponse?) {
        solutionUrl = response?.solutionURL
        if (solutionUrl.isNullOrEmpty() || solutionUrl == "-") {
            binding.textTroubleshootTitle.visibility = View.GONE
            binding.btnTroubleshootingLink.visibility = View.GONE
        } else {
            binding.textTroubleshootTitle.text =
                    getString(
                        if (printerViewModel.isSystemError(
                                mProactiveActionModel?.ruleType
                            )
                        ) R.string.to_solve_this_issue_goto_the else R.string.to_learn_what_to_do
                    )
            binding.btnTroubleshootingLink.text =
                    getString(
                        if (printerViewModel.isSystemError(
                                mProactiveActionModel?.ruleType
                            )
                        ) R.string.troubleshooting_instruction else R.string.related_documentation
                    )
            binding.btnTroubleshootingLink.visibility = View.VISIBLE
            binding.textTroubleshootTitle.visibility = View.VISIBLE
        }
    }

    /**
     * A null or blank device status hides the status label. Any other value is styled in
     * setStatusColor.
     */
    private fun onCustomerStatus(response: CustomerStatusDetail?) {
        if (response?.deviceStatus == null || response.deviceStatus?.isBlank() == true) {
            binding.textStatus.visibility = View.GONE
        } else {
            setStatusColor(response.deviceStatus ?: return)
        }
    }

    /**
     * The helper maps the raw status to a display name and a colour. An empty name or "-" hides
     * the label. Otherwise a circle drawable, tinted with SRC_IN, is placed to the left with 8dp
     * of padding converted to pixels.
     */
    private fun setStatusColor(status: String) {
        binding.textStatus.text = status
        StatusHistoryHelper.mResourceManager = mResourceManager
        val statusAndColor =
                StatusHistoryHelper.getStatusHistory2DColorAndName(status)
        if (statusAndColor.first.isNullOrEmpty() || statusAndColor.first == "-") {
            binding.textStatus.visibility = View.GONE
        } else {
            binding.textStatus.visibility = View.VISIBLE
            binding.textStatus.text = statusAndColor.first
            val drawable =
                ContextCompat.getDrawable(binding.textStatus.context, R.drawable.circle)
            drawable?.setColorFilter(statusAndColor.second, PorterDuff.Mode.SRC_IN);
            binding.textStatus.setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
            )
            val padding =
                    ViewUtils.dipToPixels(binding.textStatus.context, 8f).toInt()
            binding.textStatus.compoundDrawablePadding = padding
        }
    }

    /**
     * On failure the screen stays open. On success it returns the same "alert solved" extra as
     * onAlertSolvedResult and finishes.
     */
    private fun onCloseActionResult(isSuccess: Boolean) {
        if (!isSuccess) return
        logEvents(
            action = "Close Action",
            label = "${mProactiveActionModel?.actionId} | ${mProactiveActionModel?.productNumber} | ${mProactiveActionModel?.serialNumber}"
        )
        setResult(Activity.RESULT_OK, Intent().apply { putExtra("alert solved", true) })
        finish()
    }

    /**
     * A false result does nothing, so the user stays on this screen.
     */
    private fun onAlertSolvedResult(isSolved: Boolean) {
        if (isSolved) {
            setResult(
                Activity.RESULT_OK,
                Intent().apply { putExtra("alert solved", true) })
            finish()
        }
    }

    /**
     * Only the first element of the pair is used, passed on as printer_extra together with the
     * customer id.
     */
    private fun onPrinterDetailResponse(response: Pair<Serializable?, *>) {
        val printerDetailIntent =
                Intent(this, PrinterDetailActivity::class.java).apply {
                    putExtra("printer_extra", response.first)
                    putExtra("customer_id", customerId)
                }
        startForResult.launch(printerDetailIntent)
    }

    /**
     * This is the non-null variant of the feedback handling. An empty option list leaves the
     * current options in place.
     */
    private fun onFeedbackResponse(response: FeedbackResponse) {
        binding.run {
            parentFeedback.isVisible = !response.feedbackFound
            if (response.feedbackOptions.isNotEmpty()) {
                mFeedBackOptionList.clear()
                mFeedBackOptionList.addAll(response.feedbackOptions)
                mAlertFeedbackAdapter.setItems(mFeedBackOptionList)
                binding.rvAlertsFeedback.visibility = View.GONE
            }
        }
    }

    /**
     * The thank-you toast is shown only for a real submission, not a dismissal. The panel is
     * hidden in both cases so feedback cannot be sent twice.
     */
    private fun onFeedbackSaved(savedFeedbackResponse: SavedFeedbackResponse) {
        if (!savedFeedbackResponse.alertDismissedByUser) {
            CustomToast(
                this,
                getString(R.string.thanks_you_for_your_feedback),
                textSize = resources.getDimension(R.dimen.text_14)
            ).showPopUp()
        }
        binding.parentFeedback.visibility = View.GONE
    }

    companion object {
        /**
         * Zero is the no-case sentinel. It is also the fallback when a result carries no caseId.
         */
        const val INVALID_ID = 0
    }
}
