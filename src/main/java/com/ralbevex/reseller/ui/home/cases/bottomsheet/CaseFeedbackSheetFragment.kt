/*
 * Shows a bottom sheet that asks whether a case alert helped, lets the user pick a reason when it
 * did not, and sends the answer through PrinterViewModel.saveFeedback. onCreate reads the alert
 * and device identifiers from the arguments, and initView asks the view model for feedback
 * options, which the observer loads into the adapter. Every exit goes through
 * saveFeedbackResponse: a normal submit opens the completion sheet, while a close or swipe first
 * sends a cancel request and only closes once its response arrives. The isDismissed flag keeps
 * onDismiss from sending that cancel request twice.
 */
package com.ralbevex.reseller.ui.home.cases.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.OpenCaseAlert
import com.ralbevex.reseller.data.model.printer.FeedbackOptions
import com.ralbevex.reseller.data.model.printer.request.FeedbackRequest
import com.ralbevex.reseller.databinding.BottomSheetFeedbackBinding
import com.ralbevex.reseller.presentation.viewmodel.PrinterViewModel
import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.printerdetail.adapter.AlertFeedbackAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

class  CaseFeedbackSheetFragment : BaseBottomSheetFragment(), BaseHandler<Boolean> {

    private lateinit var binding: BottomSheetFeedbackBinding

    private val printerViewModel by viewModel<PrinterViewModel>()

    /**
     * Source of the alert and action ids sent with both the submit and the cancel requests; when
     * null, those requests carry none of its fields.
     */
    private var mOpenCaseAlert: OpenCaseAlert? = null

    private var mFeedBackOptionList = arrayListOf<FeedbackOptions>()

    /**
     * True after the user taps yes and false after no; it starts false, which is why submit stays
     * disabled until a choice is made.
     */
    private var isSatisfy = false

    private var productNumber: String? = null

    /**
     * Set only when a save response arrives, so onDismiss knows the user's answer or cancel has
     * already been recorded.
     */
    private var isDismissed = false

    private var serialNumber: String? = null
    private var caseId: Int? = null

    override val viewModel: BaseViewModel
        get() = printerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            mOpenCaseAlert = getParcelable("alert_detail")
            serialNumber = getString("extra_serial_number")
            productNumber = getString("product_number")
            // Bundle.getInt returns 0 when the key is missing; caseId is only used in the
            // analytics labels.
            caseId = getInt("caseId")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            setupBottomSheet(it)
        }
        // Opens the sheet half expanded and keeps it draggable.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            behavior.isDraggable = true
        }
        return dialog
    }

    /**
     * Dismisses the sheet as soon as the user slides, drags or hides it.
     */
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                dismissAllowingStateLoss()
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismissAllowingStateLoss()
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFeedbackBinding.inflate(inflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.rvAlertsFeedback.layoutManager = LinearLayoutManager(activity)
        binding.rvAlertsFeedback.adapter = mAlertFeedbackAdapter


        // Options are fetched by the alert's actionId when present, otherwise by its alertId as
        // text.
        mOpenCaseAlert?.let {
            printerViewModel.getFeedback(it.actionId ?: it.alertId.toString(), )
        }
        // The reason list and the submit button stay hidden or disabled until the user answers yes
        // or no in updateViews.
        binding.rvAlertsFeedback.visibility = View.GONE

        binding.btnSubmitFeedback.isEnabled = false
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        printerViewModel
            .feedbackResponse
            .observe(
                viewLifecycleOwner,

                {
                    // An empty options response leaves the list already shown unchanged instead of
                    // clearing it.
                    if (it.feedbackOptions.isNotEmpty()) {
                        mFeedBackOptionList.clear()
                        mFeedBackOptionList.addAll(it.feedbackOptions)
                        mAlertFeedbackAdapter.setItems(mFeedBackOptionList)
                    }
                }
            )
        printerViewModel.saveFeedbackResponse.observe(
            viewLifecycleOwner,
            {
                // Set before dismissing so the onDismiss call that follows reaches super instead
                // of sending another cancel request.
                isDismissed = true
                // A submitted answer (alertDismissedByUser false) opens the completion sheet; the
                // response to a cancel request only closes this sheet.
                if (!it.alertDismissedByUser)
                    feedbackSubmitted()
                else
                    dismissAllowingStateLoss()
            }
        )
    }

    private fun feedbackSubmitted() {
        dismissAllowingStateLoss()
        CaseFeedbackCompleteBottomSheet().show(
            requireActivity()
                .supportFragmentManager,
            ""
        )

    }

    /**
     * While no save response has arrived, a dismissal sends the cancel request instead of calling
     * super; the response then sets isDismissed and dismisses again, and that second call reaches
     * super.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (isDismissed)
            super.onDismiss(dialog)
        else
            makeRequestForCancel()
    }

    /**
     * The adapter's callback re-runs the submit-button check so picking a reason can enable
     * submit.
     */
    val mAlertFeedbackAdapter by lazy {
        AlertFeedbackAdapter { enableDisableSubmitButton() }
    }

    override fun onClick(view: View, baseBase: Boolean?) {
        when (view.id) {
            R.id.container_btn_yes -> {
                isSatisfy = true
                // Answering yes drops any reason chosen earlier, so a later switch back to no
                // needs a new pick before submit is enabled.
                mAlertFeedbackAdapter.clearSelection()
                updateViews(true)
            }
            R.id.container_btn_no -> {
                isSatisfy = false
                updateViews(false)
            }
            R.id.btn_close -> {
                // Only sends the cancel request; the sheet closes when saveFeedbackResponse
                // arrives.
                makeRequestForCancel()
            }
            R.id.btn_submit_feedback -> {
                val request = FeedbackRequest()
                mOpenCaseAlert?.apply {

                    request.alertId = alertId
                    request.actionId = actionId
                    request.eventName = eventName
                    request.errorCode = errorCode
                    request.timeStamp = timeStamp
                }
                request.productNumber = productNumber
                request.serialNumber = serialNumber
                request.wasAlertHelpful = isSatisfy
                // A reason is attached only for a "no" answer; for "yes" the feedback field keeps
                // its default.
                if (!isSatisfy) {
                    request.feedback = mAlertFeedbackAdapter.getSelectedItem()
                }
                request.comments = binding.etFeedback.text.toString().trim()
                // Marks this as a real answer so the response handler shows the completion sheet
                // rather than just closing.
                request.alertDismissedByUser = false
                // The analytics label holds the same ids for both answers and differs only in its
                // trailing Yes or No.
                if(isSatisfy){
                    logEvents(
                        label ="mobile alert id: ${mOpenCaseAlert?.alertId} | case id: $caseId | product number: $productNumber | serial number: $serialNumber Yes",
                        action = "feedback_yes_no_tap")
                        }else{
                    logEvents(
                        label ="mobile alert id: ${mOpenCaseAlert?.alertId} | case id: $caseId |  product number: $productNumber | serial number: $serialNumber No",
                        action = "feedback_yes_no_tap")
                }

                printerViewModel.saveFeedback(request)
            }
        }
    }

    /**
     * Applies a yes (true) or no (false) answer: it swaps the prompt text, gives the chosen button
     * the selected background and the other the plain stroke, and shows the reason list only for
     * no.
     */
    private fun updateViews(status: Boolean) {
        enableDisableSubmitButton()

        binding.textFeedbackDesc.setText(
            getString(
                if (status)
                    R.string.we_are_happy_to_hear_this_do_you_have_any_thoughts_youd_like_to_share
                else
                    R.string.we_are_sorry_to_hear_this_tell_us_more_to_help_us_improve
            )
        )
        binding.containerBtnYes.background = ContextCompat.getDrawable(
            requireContext(),
            if (status) {
                R.drawable.item_selected_with_border_bg
            } else {
                R.drawable.bg_stroked_rounded_corner_blue
            }
        )
        binding.containerBtnNo.background = ContextCompat.getDrawable(
            requireContext(),
            if (status) {
                R.drawable.bg_stroked_rounded_corner_blue
            } else {
                R.drawable.item_selected_with_border_bg
            }
        )
        binding.rvAlertsFeedback.visibility = if (!status) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Submit and the response group stay hidden until the first yes or no tap and remain
        // visible after it.
        binding.btnSubmitFeedback.visibility = View.VISIBLE
        binding.groupFeedbackResponse.visibility = View.VISIBLE

    }

    /**
     * Sends only the alert id with alertDismissedByUser true, so its response closes the sheet
     * without showing the completion sheet.
     */
    private fun makeRequestForCancel() {
        var request = FeedbackRequest()
        mOpenCaseAlert?.let {
            request.alertId = it.alertId
        }
        request.alertDismissedByUser = true
        printerViewModel.saveFeedback(request)
    }

    /**
     * Yes always enables submit; no enables it only once the adapter reports a selected reason.
     * For example, tapping no with nothing picked disables submit, and picking a reason then
     * enables it.
     */
    private fun enableDisableSubmitButton() {
        binding.btnSubmitFeedback.isEnabled =
            isSatisfy || (!isSatisfy && mAlertFeedbackAdapter.isAnyItemSelected())
    }


}
