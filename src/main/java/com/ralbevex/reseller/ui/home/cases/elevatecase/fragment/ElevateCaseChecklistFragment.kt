/*
 * Drives the elevation checklist from the request held in the shared view model. Each time the
 * view is built, it shows or hides the issue-specific steps based on the request's issue type and
 * numbers the visible ones. It swaps each arrow for a tick when that step's flag is set, and
 * enables submit only when every required flag is true. Tapping a step navigates to its screen
 * with the progress listener and a copy of the request, and tapping submit sends the stored
 * request. When caseElevationLiveData reports true, the host activity gets an OK result carrying
 * the case id and finishes.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.databinding.FragmentElevateCaseChecklistBinding
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Hub of case elevation: lists the steps that the chosen issue type needs, opens each one and
 * marks the done ones. Submit is enabled once every shown step is done and sends the request.
 */
class ElevateCaseChecklistFragment : BaseFragment(), BaseHandler<Boolean> {

    /**
     * Shared with the other elevation screens, so the request they write back is the one read here
     * when this view is rebuilt.
     */
    private val elevateCaseViewModel: ElevateCaseViewModel by sharedViewModel()
    private lateinit var binding: FragmentElevateCaseChecklistBinding
    /**
     * Read lazily from the arguments; it is null if the key is missing or the parcelable is not a
     * ProgressIndicatorValueListener, and that null is then passed on to every step.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }

    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentElevateCaseChecklistBinding.inflate(layoutInflater)
        // Binding the handler routes the layout's click bindings to onClick below.
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs on every view creation, so coming back from a step redraws the
        // visibility, numbers, ticks and submit state from the current request.
        initViews()
    }

    /**
     * The combined value counts as both an image quality and a firmware issue, so it shows both of
     * those steps and requires both before submit.
     */
    private fun isImageQualityIssue(issueType: String?) =
        issueType == "printed_image_quality" || issueType == "printed_image_quality_and_firmware"

    private fun isFirmwareIssue(issueType: String?) =
        issueType == "firmware" || issueType == "printed_image_quality_and_firmware"

    private fun initViews() = with(binding) {
        // A null request hides the three issue-specific steps, leaves every arrow unticked and
        // keeps submit disabled.
        val request = elevateCaseViewModel.elevateCaseRequest
        val issueType = request?.issueType
        containerImgQualityIssue.visibility = if (isImageQualityIssue(issueType)) View.VISIBLE else View.GONE
        containerFirmware.visibility = if (isFirmwareIssue(issueType)) View.VISIBLE else View.GONE
        containerPartOrder.visibility = if (issueType == "part_order") View.VISIBLE else View.GONE

        // Shown steps are numbered in order, so hidden ones leave no gap.
        var number = 0
        // Example: for "firmware", the image quality and part order rows are hidden, so contact,
        // issue info, firmware and previous action get 1 to 4.
        listOf(
            numContact to containerCaseContact,
            numIssueInfo to containerIssueInfo,
            numImgQualityIssue to containerImgQualityIssue,
            numFirmware to containerFirmware,
            numPreviousAction to containerPreviousAction,
            numPartOrder to containerPartOrder
        ).forEach { (num, container) ->
            if (container.visibility == View.VISIBLE) num.text = (++number).toString()
        }

        markDone(caseContactImageArrow, request?.isContactInfoStepDone == true)
        markDone(issueInfoImageArrow, request?.isGeneralInfoStepDone == true)
        markDone(imgQualityImageArrow, request?.isImageQualityStepDone == true)
        markDone(firmwareImageArrow, request?.isFirmwareStepDone == true)
        markDone(previousActionImageArrow, request?.isPreviousActionStepDone == true)
        markDone(partOrderImageArrow, request?.isPartOrderStepDone == true)

        // Contact, general info and previous action are required for every issue type; each issue
        // step is required only when its row is shown. Example: "part_order" with those three done
        // but isPartOrderStepDone false leaves submit disabled.
        btnSubmit.isEnabled = request != null && request.isContactInfoStepDone &&
                request.isGeneralInfoStepDone && request.isPreviousActionStepDone &&
                (!isImageQualityIssue(issueType) || request.isImageQualityStepDone) &&
                (!isFirmwareIssue(issueType) || request.isFirmwareStepDone) &&
                (issueType != "part_order" || request.isPartOrderStepDone)
    }

    /**
     * The icon is set on both branches, so a step that is no longer done gets its arrow back.
     */
    private fun markDone(arrow: AppCompatImageView, isDone: Boolean) {
        arrow.setImageResource(if (isDone) R.drawable.ic_tick_green else R.drawable.ic_arrow_right)
    }

    /**
     * Passes on the same progress listener this screen received; the request copy is null when no
     * request is stored.
     */
    private fun openStep(@IdRes destination: Int) {
        val bundle = Bundle().apply {
            putParcelable("progress_value", listener)
            // Each step fills its own copy and hands it back through the view model's setter.
            putParcelable("elevate_case_data", elevateCaseViewModel.elevateCaseRequest?.copy())
        }
        findNavController().navigate(destination, bundle, null)
    }

    /**
     * Only the view id is used and the Boolean item is ignored; ids not listed here do nothing.
     */
    override fun onClick(view: View, item: Boolean?) {
        when (view.id) {
            R.id.container_case_contact -> openStep(R.id.elevateCaseContactInfoFragment)
            R.id.container_issue_info -> openStep(R.id.elevateCaseErrorInfoFragment)
            R.id.container_img_quality_issue -> openStep(R.id.elevateCasePrinterSettingsFragment)
            R.id.container_firmware -> openStep(R.id.elevateCaseFirmwareChangesFragment)
            R.id.container_previous_action -> openStep(R.id.elevateCaseAboutOnsiteVisitFragment)
            R.id.container_part_order -> openStep(R.id.elevateCasePartOrderDetailFragment)
            R.id.btn_submit -> {
                // The outcome arrives through caseElevationLiveData.
                elevateCaseViewModel.elevateCaseRequest?.let {
                    // Nothing is sent when no request is stored, which is also a case where submit
                    // stays disabled.
                    elevateCaseViewModel.elevateCaseToHp(it)
                }
            }
        }
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Observed with the view lifecycle, so each re-created view registers afresh; a false
        // value does nothing and leaves the user on the checklist.
        elevateCaseViewModel.caseElevationLiveData.observe(viewLifecycleOwner) {
            if (it) {
                // Logged only after success; with no case detail stored, the label reads "mobile
                // case id: null".
                logEvents(
                    action = "elevate_to_HP_submit_tap",
                    label = "mobile case id: ${elevateCaseViewModel.caseDetail?.id}"
                )
                // Tells the calling screen that the case was elevated and which case to refresh.
                val intent = Intent()
                intent.putExtra("case_elevated", true)
                intent.putExtra("refresh_case_details", true)
                intent.putExtra("caseId", elevateCaseViewModel.caseDetail?.id)
                // If the fragment has no activity, no result is set and nothing finishes.
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
        }
    }
}
