/*
 * Shows one proactive printer alert with its date, description, requested parts and solution link,
 * and lets the user rate it, open or view a linked case, or mark it solved. onCreate reads the
 * intent extras into fields, fills the alert text, applies case-support visibility, builds the
 * views and wires every control to onClick. Taps either send feedback through printerViewModel or
 * launch other screens through startForResult, whose result can record a new case id or rebuild
 * the views. LiveData observers then update the feedback panel and the case button, and finish the
 * screen with a result once the alert is solved. caseId, isSatisfy, isCaseModelSupported and
 * shouldNavigateToCaseDetail are shared between the click handler, the result callback and the
 * observers.
 */
package com.ralbevex.reseller.ui.home.printerdetail.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.CaseOfAlertResponse
import com.ralbevex.reseller.data.model.cases.HpCase
import com.ralbevex.reseller.data.model.cases.PrinterAlert
import com.ralbevex.reseller.data.model.printer.AlertCaseSupportedModel
import com.ralbevex.reseller.data.model.printer.FeedbackOptions
import com.ralbevex.reseller.data.model.printer.FeedbackResponse
import com.ralbevex.reseller.data.model.printer.PrinterItem
import com.ralbevex.reseller.data.model.printer.proactivealertshistory.ProactiveActionsHistoryResponse
import com.ralbevex.reseller.data.model.printer.request.FeedbackRequest
import com.ralbevex.reseller.databinding.ActivityTroubleshootingBinding
import com.ralbevex.reseller.presentation.viewmodel.PrinterViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.cases.activity.CaseDetailActivity
import com.ralbevex.reseller.ui.home.cases.activity.CreateCaseActivity
import com.ralbevex.reseller.ui.home.printerdetail.adapter.AlertFeedbackAdapter
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import com.ralbevex.reseller.ui.widget.CustomToast
import com.ralbevex.reseller.utils.DateUtils
import com.ralbevex.reseller.utils.ResellerUtils
import com.ralbevex.reseller.utils.convertAMToAm
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity is itself the click listener for every control wired in initListeners, so all taps
 * are routed through onClick.
 */
class TroubleshootingActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityTroubleshootingBinding
    private val printerViewModel: PrinterViewModel by viewModel()
    /**
     * Read from "printer_extra"; supplies name, product and serial numbers to the views, cases,
     * feedback and analytics, and when null those fields are left unset.
     */
    var mPrinterItem: PrinterItem? = null

    private var mProactiveActionsHistoryResponse: ProactiveActionsHistoryResponse? = null
    /**
     * Stays -1 when "extra_alert_id" is absent; setAlertInfo hides the feedback panel for -1, and
     * the value is sent as alertId in feedback requests and case alerts.
     */
    private var mAlertId = -1
    /**
     * Starts false, so the submit button stays disabled until Yes is tapped or a feedback option
     * is chosen.
     */
    private var isSatisfy = false
    /**
     * A single list that is cleared and refilled from each feedback response before being handed
     * to the adapter.
     */
    private var mFeedBackOptionList: ArrayList<FeedbackOptions> = arrayListOf()
    /**
     * Copy of the alert's solution URL taken in initViews, used on link tap when the alert's own
     * URL is blank.
     */
    private var solutionUrl: String? = null

    /**
     * The adapter calls enableDisableSubmitButton whenever the selection changes, so the submit
     * state follows the chosen option.
     */
    val mAlertFeedbackAdapter by lazy {
        AlertFeedbackAdapter { enableDisableSubmitButton() }
    }
    /**
     * INVALID_ID means no case; set from the case-of-alert response, the case-support response or
     * the CreateCaseActivity result, and decides whether the case button views an existing case.
     */
    private var caseId: Int = INVALID_ID
    /**
     * Both labels are loaded in setAlertInfo before getAlertDate reads them.
     */
    private var mTodayString: String? = null
    private var mYesterdayString: String? = null
    /**
     * From "case_supported", defaulting to false; when false, checkCaseForAlert hides the case
     * button and the feedback panel.
     */
    private var isCaseOpeningSupported: Boolean = false
    private var customerId: String? = null
    /**
     * Null until a case-support response arrives; only an explicit false sends the case button to
     * solveAlert, so null still leads to case creation.
     */
    private var isCaseModelSupported: Boolean? = null
    /**
     * Read lazily on first use and passed as the case's flowType.
     */
    private val sourceFlowType by lazy {
        intent.getStringExtra("flow_type")
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        /**
         * Also the default used when a returned intent carries no "caseId".
         */
        const val INVALID_ID = 0
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                onBackPressed()
            }

            // Launched through startForResult so a return with "refresh_customer_data" set
            // rebuilds the views through initViews.
            R.id.btn_info -> {
                startForResult.launch(
                    Intent(this, PrinterDetailInfoActivity::class.java)
                        .putExtra(
                            "printer_extra", mPrinterItem
                        )
                )
            }

            R.id.btn_troubleshooting_link -> {
                mProactiveActionsHistoryResponse?.let {
                    logTroubleShootingLinkEvent(it)
                    // Opens the alert's own URL when it is not blank, otherwise the cached
                    // solutionUrl; nothing happens when no alert detail was passed.
                    ResellerUtils.lanuchWebview(
                        this,
                        getString(R.string.solution),
                        if (it.solutionUrl.isNullOrBlank()) {
                            solutionUrl
                        } else it.solutionUrl
                    )
                }
            }
            R.id.img_close -> {
                // Sends a dismissal-only request holding just the alert id and the dismissed flag;
                // the save observer then hides the panel without the thanks toast.
                printerViewModel.saveFeedback(
                    FeedbackRequest().apply {
                        this.alertId = mAlertId
                        this.alertDismissedByUser = true
                    }
                )

            }

            // A helpful answer sends no option, so any earlier choice is cleared.
            R.id.parent_yes, R.id.btn_yes -> {
                isSatisfy = true
                mAlertFeedbackAdapter.clearSelection()
                changeButtonView()
            }
            // Any option chosen earlier stays selected.
            R.id.parent_no, R.id.btn_no -> {
                isSatisfy = false
                changeButtonView()
            }

            R.id.btn_submit -> {
                saveFeedback()
            }

            // An existing case opens its detail, a model explicitly reported as unsupported goes
            // to solveAlert, and anything else builds a new case.
            R.id.parent_open_case, R.id.btn_open_case -> {
                if (caseId != INVALID_ID) {
                    launchCaseDetailScreen()
                } else if(isCaseModelSupported == false) {
                    solveAlert()
                } else {
                    // Fields are filled only when mPrinterItem is present; otherwise the case is
                    // launched with its defaults. The single alert carries mAlertId plus the
                    // alert's error code, time stamp and event name.
                    val hpCase = HpCase().apply {
                        mPrinterItem?.let {
                            this.productNumber = it.productNumber
                            this.serialNumber = it.serialNumber
                            this.customerOrganizationId = customerId ?: ""
                            this.deviceId = it.deviceId
                            this.serviceType = getString(R.string.break_amp_fix)
                            this.alerts = listOf(PrinterAlert(mAlertId,
                                errorCode = mProactiveActionsHistoryResponse?.errorCode,
                                timeStamp = mProactiveActionsHistoryResponse?.timeStamp,
                                eventName = mProactiveActionsHistoryResponse?.eventName))
                            this.isFromProactiveAlert = true
                            this.isProactive = true
                            this.origin = true
                            this.flowType = sourceFlowType
                        }

                    }
                    logEvents(
                        action = "Create a case",
                        label = "from proactive action" + mProactiveActionsHistoryResponse?.errorCode +
                            " | " + mPrinterItem?.productNumber +
                            " | " + mPrinterItem?.serialNumber
                    )
                    startForResult.launch(
                        Intent(
                            this,
                            CreateCaseActivity::class.java
                        ).putExtra("case_data", hpCase)
                    )
                }
            }

        }
    }

    /**
     * Only RESULT_OK is handled; a "case_added" result takes priority over
     * "refresh_customer_data".
     */
    val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if(result.resultCode == Activity.RESULT_OK){
                if(result.data?.getBooleanExtra("case_added", false) == true){
                    showSuccessToast(result.data?.getBooleanExtra("user_assigned", false) == true)
                    // A missing id falls back to INVALID_ID, which leaves
                    // shouldNavigateToCaseDetail false.
                    caseId = result.data?.getIntExtra("caseId", INVALID_ID)?:INVALID_ID
                    shouldNavigateToCaseDetail = caseId != INVALID_ID
                    if(shouldNavigateToCaseDetail) {
                        // This only reapplies case-support visibility; the detail screen itself is
                        // opened by observeFeedbackAndCaseSupport when a case-support response
                        // arrives with the flag set.
                        checkCaseForAlert()
                    }
                }else if(result.data?.getBooleanExtra("refresh_customer_data", false) == true){
                    initViews()
                }
            }
        }

    /**
     * The leading empty string makes the whole label a string concatenation, so a null part is
     * written as "null".
     */
    private fun logTroubleShootingLinkEvent(data: ProactiveActionsHistoryResponse?) {
        logEvents(
            action ="Maintenance KaaS link click mobile",
            label = "" + data?.errorCode + " | " + data?.eventName + " | " + mPrinterItem?.productNumber + " | " + mPrinterItem?.serialNumber
        )
    }

    /**
     * Set once a case is created and returns an id; read when the next case-support response is
     * handled.
     */
    private var shouldNavigateToCaseDetail = false
    private fun launchCaseDetailScreen() {
        startForResult.launch( Intent(this, CaseDetailActivity::class.java).apply {
            // The id is sent as a string with an "SC" prefix, so caseId 123 becomes "SC123".
            putExtra("caseId", "SC" + caseId)
        })
    }

    /**
     * Logs the short description, model type and serial number, then asks the user to confirm in a
     * dialog.
     */
    private fun solveAlert(){
        logEvents(
            action ="SMART_ACTION_SOLVED",
            label = "${mProactiveActionsHistoryResponse?.shortDescription} | ${mPrinterItem?.modelType} | ${mPrinterItem?.serialNumber}"
        )
        showAlertSolvedPopup()
    }

    private fun showAlertSolvedPopup() {
        CustomDialogFragment.newInstance(
            description = getString(R.string.by_clicking_on_this),
            positiveButtonLabel = R.string.confirm,
            negativeButtonLabel = R.string.cancel
        ).show(this.supportFragmentManager, "")
    }

    /**
     * True shows the new_case_created text and false the assigned_owner_failed text.
     */
    private fun showSuccessToast(isUserAssigned: Boolean) {
        CustomToast(
            this ,
            getString(if(isUserAssigned) R.string.new_case_created else R.string.assigned_owner_failed),
            textSize = resources.getDimension(R.dimen.text_14)
        ).showPopUp()
    }

    /**
     * The submit state is refreshed first so it matches the new answer. Yes highlights its own
     * option and shows only the comment box; No also shows the option list.
     */
    private fun changeButtonView() {
        enableDisableSubmitButton()
        if (isSatisfy) {
            binding.parentYes.background =
                ContextCompat.getDrawable(
                    this,
                    R.drawable.item_selected_with_border_bg
                )
            binding.parentNo.background =
                ContextCompat.getDrawable(
                    this,
                    R.drawable.bg_stroked_rounded_corner_blue
                )
            binding.textThoughtDescLabel.text =
                getString(R.string.we_are_happy_to_hear_this_do_you_have_any_thoughts_youd_like_to_share)
            binding.groupView.visibility = View.VISIBLE
            binding.rvAlertsFeedback.visibility = View.GONE
        } else {
            binding.parentNo.background =
                ContextCompat.getDrawable(
                    this,
                    R.drawable.item_selected_with_border_bg
                )
            binding.parentYes.background =
                ContextCompat.getDrawable(
                    this,
                    R.drawable.bg_stroked_rounded_corner_blue
                )
            binding.textThoughtDescLabel.text =
                getString(R.string.we_are_sorry_to_hear_this_tell_us_more_to_help_us_improve)
            binding.groupView.visibility = View.VISIBLE
            binding.rvAlertsFeedback.visibility = View.VISIBLE
        }
    }

    // The pair holds the case of the alert first and the feedback second
    private fun observeCaseOfAlert(caseAndFeedback: Pair<*, *>) {
        // A null response or one with feedbackFound false keeps the panel visible. New options
        // replace the list, but it stays hidden until No is tapped.
        val selectedFeedbackResponse = caseAndFeedback.second as  FeedbackResponse?
        binding.parentFeedback.visibility = if (selectedFeedbackResponse?.feedbackFound == true) View.GONE else View.VISIBLE
        if (selectedFeedbackResponse?.feedbackOptions?.isNotEmpty() == true) {
            mFeedBackOptionList.clear()
            mFeedBackOptionList.addAll(selectedFeedbackResponse.feedbackOptions!!)
            mAlertFeedbackAdapter.setItems(mFeedBackOptionList)
            binding.rvAlertsFeedback.visibility = View.GONE
        }

        // Unlike the feedback, the first element is cast to a non-null type, so a null there
        // throws.
        val caseOfAlertResponse = caseAndFeedback.first as CaseOfAlertResponse
        // Only a real case id changes caseId and relabels the button; INVALID_ID leaves both as
        // they were.
        if (caseOfAlertResponse.hpCaseId != INVALID_ID) {
            caseId = caseOfAlertResponse.hpCaseId
            binding.btnOpenCase.visibility = View.VISIBLE
            binding.btnOpenCase.text = getString(R.string.view_case_id)
        }
    }

    // The pair holds the case support of the model first and the feedback second
    private fun observeFeedbackAndCaseSupport(caseAndFeedback: Pair<*, *>) {
        val selectedFeedbackResponse = caseAndFeedback.second as  FeedbackResponse?
        binding.parentFeedback.visibility = if (selectedFeedbackResponse?.feedbackFound == true) View.GONE else View.VISIBLE
        if (selectedFeedbackResponse?.feedbackOptions?.isNotEmpty() == true) {
            mFeedBackOptionList.clear()
            mFeedBackOptionList.addAll(selectedFeedbackResponse.feedbackOptions!!)
            mAlertFeedbackAdapter.setItems(mFeedBackOptionList)
            binding.rvAlertsFeedback.visibility = View.GONE
        }

        // A null first element leaves isCaseModelSupported and the button unchanged.
        val caseSupportedFeedback = caseAndFeedback.first as  AlertCaseSupportedModel?
        if (caseSupportedFeedback != null) {
            isCaseModelSupported = caseSupportedFeedback.isModelSupported
            if(isCaseModelSupported == true) {
                caseId = caseSupportedFeedback.caseIdOfAlert
                // With caseId 0 the button reads "open a new case" with its icon; with any other
                // id it shows the view-case text and no icon, since 0 means no drawable.
                binding.btnOpenCase.text = if(caseId != INVALID_ID) getString(R.string.view_case_id) else getString(R.string.open_a_new_case)
                binding.btnOpenCase.setCompoundDrawablesWithIntrinsicBounds(if(caseId != INVALID_ID) 0 else R.drawable.ic_open_case, 0, 0, 0)
                if(shouldNavigateToCaseDetail){
                    launchCaseDetailScreen()
                }
            }else{
                // The button becomes a plain "solve" action, and a tap then goes to solveAlert.
                binding.btnOpenCase.text = getString(R.string.solve)
                binding.btnOpenCase.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

        }
    }

    /**
     * Builds the request from the alert, the printer and the answer, logs it and passes it to the
     * view model, whose save observer hides the panel.
     */
    private fun saveFeedback() {
        val saveFeedbackRequest = FeedbackRequest()
        saveFeedbackRequest.alertId = mAlertId
        if (mProactiveActionsHistoryResponse != null) {
            saveFeedbackRequest.eventName = mProactiveActionsHistoryResponse?.eventName
            saveFeedbackRequest.errorCode = mProactiveActionsHistoryResponse?.errorCode
            saveFeedbackRequest.timeStamp = mProactiveActionsHistoryResponse?.timeStamp
        }
        if (mPrinterItem != null) {
            saveFeedbackRequest.productNumber = mPrinterItem?.productNumber
            saveFeedbackRequest.serialNumber = mPrinterItem?.serialNumber
        }
        saveFeedbackRequest.wasAlertHelpful = isSatisfy
        if (isSatisfy.not()) {
            // An option is sent only for an unhelpful answer; the submit rule keeps the button
            // disabled while the adapter reports -1 for no selection.
            saveFeedbackRequest.feedback = mAlertFeedbackAdapter.getSelectedItem()
        }

        // The comment is trimmed and may be empty.
        saveFeedbackRequest.comments = binding.etThoughts.text.toString().trim()
        // False here makes the save observer show the thanks toast.
        saveFeedbackRequest.alertDismissedByUser = false
        // The label ends in Yes or No to record the answer.
        val analyticsMessage = if (isSatisfy) {
            "mobile alert id: ${mAlertId} | error code: ${mProactiveActionsHistoryResponse?.errorCode} | product number: ${mPrinterItem?.productNumber} | serial number: ${mPrinterItem?.serialNumber} Yes"
        } else {
            "mobile alert id: ${mAlertId} | error code: ${mProactiveActionsHistoryResponse?.errorCode} | product number: x${mPrinterItem?.productNumber} | serial number: ${mPrinterItem?.serialNumber} No"
        }

        logEvents(
            action = "feedback_yes_no_tap",
            label = analyticsMessage
        )
        printerViewModel.saveFeedback(saveFeedbackRequest)
    }

    fun enableDisableSubmitButton() {
        // The condition reduces to not satisfied with no option selected: isSatisfy false with -1
        // disables the button, while isSatisfy true or any chosen option enables it.
        if (!isSatisfy && (isSatisfy || mAlertFeedbackAdapter.getSelectedItem() == -1)) {
            binding.btnSubmit.isEnabled = false
            binding.btnSubmit.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_gray_10_alpha_5
                )
            )
        } else {
            binding.btnSubmit.isEnabled = true
            binding.btnSubmit.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        }
    }

    override fun getViewModel(): BaseViewModel {
        return printerViewModel
    }

    /**
     * The binding is inflated before the extras are read because setAlertInfo writes to its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTroubleshootingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.hasExtra("printer_extra")) {
            mPrinterItem =
                intent.getSerializableExtra("printer_extra") as PrinterItem?
        }
        if (intent.hasExtra("extra_alert_id")) {
            mAlertId =
                intent.getIntExtra("extra_alert_id", -1)
        }

        if (intent.hasExtra("case_supported")) {
            isCaseOpeningSupported = intent.getBooleanExtra("case_supported", false)
        }


        if (intent.hasExtra("customer_id")) {
            customerId = intent.getStringExtra("customer_id")
        }

        if (intent.hasExtra("alert_detail")) {
            mProactiveActionsHistoryResponse =
                intent.getSerializableExtra("alert_detail") as ProactiveActionsHistoryResponse
            setAlertInfo()
        }
        // Runs after setAlertInfo so that unsupported case opening hides the feedback panel that
        // setAlertInfo may have shown.
        checkCaseForAlert()
        initViews()
        initListeners()
    }

    private fun checkCaseForAlert() {
        if(!isCaseOpeningSupported){
            binding.btnOpenCase.visibility = View.GONE
            binding.parentFeedback.visibility = View.GONE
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
    }

    /**
     * Can run again after a refresh result; it reattaches the adapter and rewrites the header,
     * link and parts.
     */
    private fun initViews() {
        binding.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white))
        binding.toolBar.findViewById<AppCompatTextView>(R.id.text_customer_name).text =
           mPrinterItem?.name ?: ""
        binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_info).visibility = View.VISIBLE
        binding.rvAlertsFeedback.layoutManager = LinearLayoutManager(this)
        binding.rvAlertsFeedback.adapter = mAlertFeedbackAdapter
        mPrinterItem?.let {
            binding.textPrinterNameSerialNumber.text =
            String.format(
                getString(R.string.s_hyphen_s_slash_n_s),
                *arrayOf<Any?>(it.name, it.serialNumber)
            )
        }

        mProactiveActionsHistoryResponse?.let {
            solutionUrl = it.solutionUrl
            // The link is hidden when the URL is empty or contains a hyphen.
            binding.btnTroubleshootingLink.visibility =
                if (it.solutionUrl.isNullOrEmpty() || it.solutionUrl!!.contains("-")) View.GONE else View.VISIBLE

            // Parts are joined one per line, so ["A", "B"] shows as two lines; an empty or null
            // list shows the hyphen resource.
            if(!it.partsRequested.isNullOrEmpty()){
                val partsReqString = it.partsRequested?.joinToString("\n")
                binding.textPartsRequested.text = partsReqString
            }else{
                binding.textPartsRequested.text = getString(R.string.hiphen)
            }
        }
    }

    /**
     * Loads the today and yesterday labels that getAlertDate reads, then fills the alert views;
     * the feedback panel is shown only when an alert id was passed.
     */
    private fun setAlertInfo() {
        mTodayString = getString(R.string.today)
        mYesterdayString = getString(R.string.yesterday)
        mProactiveActionsHistoryResponse?.let {
            binding.textDesc.text = it.shortDescription
            val dateAlert = getAlertDate(it.timeStamp)
            // A date text equal to "Yesterday" is swapped for the resource string before
            // convertAMToAm is applied.
            binding.textDate.text = (if (dateAlert == "Yesterday") getString(R.string.yesterday) else dateAlert).convertAMToAm(this)
            binding.textPartsRequested.text =
                if (!it.partsRequested.isNullOrEmpty()) it.partsRequested?.joinToString("\n") else "-"
            binding.btnTroubleshootingLink.visibility =
                if (it.solutionUrl.isNullOrEmpty() || it.solutionUrl!!.contains("-")) View.GONE else View.VISIBLE
            binding.parentFeedback.visibility = if (mAlertId == -1) View.GONE else View.VISIBLE
        }
    }

    /**
     * Parses the time stamp with a pattern ending in a literal Z; a null parse result returns an
     * empty string. A same-day alert at 14:05 gives the today label, " - " and "02:05 PM", the
     * previous day uses the yesterday label, and older alerts get day, month, year and time.
     */
    private fun getAlertDate(dateString: String?): String {
        var alertDate: Date?
        val sb = StringBuilder()
        alertDate = DateUtils.getConvertedTimeZoneDate(dateString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        alertDate?.let { mAlertDate ->
            if (DateUtils.isToday(mAlertDate)) {
                sb.append(mTodayString).append(" - ")
                    .append(DateUtils.formatDate(mAlertDate, "hh:mm a"))
            } else if (DateUtils.isYesterday(mAlertDate)) {
                sb.append(mYesterdayString).append(" - ")
                    .append(DateUtils.formatDate(mAlertDate, "hh:mm a"))
            } else {
                sb.append(DateUtils.formatDate(mAlertDate, "dd MMM yyyy, hh:mm a"))
            }
        }
        return sb.toString()
    }

    /**
     * Registers the feedback, save, case-support, solve and case-of-alert observers against this
     * activity's lifecycle.
     */
    override fun startObservingLiveData() {
        super.startObservingLiveData()
        printerViewModel.feedbackResponse.observe(this) {
            // Same panel and option handling as the pair observers, but on a plain feedback
            // response.
            binding.parentFeedback.visibility = if (it.feedbackFound) View.GONE else View.VISIBLE
            if (it.feedbackOptions.isNotEmpty()) {
                mFeedBackOptionList.clear()
                it.feedbackOptions?.let { it1 -> mFeedBackOptionList.addAll(it1) }
                mAlertFeedbackAdapter.setItems(mFeedBackOptionList)
                binding.rvAlertsFeedback.visibility = View.GONE
            }
        }

        // Every save hides the feedback panel; only submitted feedback, not a dismissal, shows the
        // thanks toast.
        printerViewModel.saveFeedbackResponse.observe(this) {
            if(!it.alertDismissedByUser){
                CustomToast(
                    this ,
                    getString(R.string.thanks_you_for_your_feedback) ,
                    textSize = resources.getDimension(R.dimen.text_14)
                ).showPopUp()
            }
            binding.parentFeedback.visibility = View.GONE
        }

        // Each pair carries case support first and feedback second.
        printerViewModel.isModelSupportedForCase.observe(this) {
            observeFeedbackAndCaseSupport(it)
        }

        // On success the caller gets RESULT_OK with "alert solved" and the screen closes; a false
        // value is ignored.
        printerViewModel.solverAlertLiveData.observe(this) { success ->
            if(success){
                val responseIntent = Intent()
                responseIntent.putExtra("alert solved", true)
                setResult(Activity.RESULT_OK, responseIntent)
                finish()
            }
        }

        // Each pair carries the alert's case first and feedback second.
        printerViewModel.caseResponseForProactiveHistory.observe(this) {
            observeCaseOfAlert(it)
        }
    }
}
