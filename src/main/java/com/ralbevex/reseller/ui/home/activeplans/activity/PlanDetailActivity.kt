/*
 * Shows the service plan details of one printer, identified by the "Device" intent extra.
 * initViews reads that id, wires the toolbar and the firmware link, and asks ActivePlansViewModel
 * for the plan detail. The observer on planDetailLiveData receives a pair. Its first element, the
 * plan detail, fills the plan sections through setData or switches to the no-plans message. Its
 * second element, the firmware data, is cached for the firmware dialog. Screen-time tracking
 * starts in onResume and stops in onPause under the same key, so the two calls pair up on each
 * visit.
 */
package com.ralbevex.reseller.ui.home.activeplans.activity

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.activeplans.PrinterPlanDetailResponse
import com.ralbevex.reseller.data.model.printer.FirmwareUpdateModel
import com.ralbevex.reseller.data.model.printer.PrinterPrintCareResponse
import com.ralbevex.reseller.databinding.ActivityPlanDetailBinding
import com.ralbevex.reseller.presentation.viewmodel.ActivePlansViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.activeplans.fragment.FirmwareUpdateDialogFragment
import com.ralbevex.reseller.utils.DateUtils
import com.ralbevex.reseller.utils.StringUtils
import com.ralbevex.reseller.utils.capitalizeWords
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlanDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityPlanDetailBinding

    private var deviceId: String? = null

    /**
     * Holds the firmware data from the most recent result whose second element was non-null. It
     * stays null until such a result arrives and is not cleared by a later null, so the dialog can
     * show older values.
     */
    private var firmwareDetails: PrinterPrintCareResponse? = null
    /**
     * The Koin delegate resolves the view model on first access; getViewModel hands this same
     * instance to BaseActivity.
     */
    private val activePlanViewModel: ActivePlansViewModel by viewModel()

    override fun getViewModel(): BaseViewModel {
        return activePlanViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlanDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    override fun onPause() {
        super.onPause()
        // Uses the same key as startTimeTracking in onResume, so each resume/pause pair measures
        // one visit to this screen.
        stopTimeTrackingAndLog("SERVICE_PLAN_DETAIL")
    }

    override fun onResume() {
        super.onResume()
        logScreenName("SERVICE_PLAN_DETAIL")
        startTimeTracking("SERVICE_PLAN_DETAIL")
    }

    /** init views */
    private fun initViews() {
        // Without the extra, deviceId stays null and the plan detail request below is never
        // issued.
        if (intent.hasExtra("Device")) {
            deviceId = intent.getStringExtra("Device")
        }
        binding.toolBar.findViewById<AppCompatTextView>(R.id.text_customer_name).text =
            getString(R.string.service_plan)
        binding.textFirmwareUpdate.setOnClickListener {
            onFirmwareUpdateClicked()
        }
        // INVISIBLE hides the info button but keeps its space in the toolbar layout.
        binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_info).visibility = View.INVISIBLE
        binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }
        deviceId?.let {
            activePlanViewModel.getActivePlansDetail(it)
        }
    }

    private fun onFirmwareUpdateClicked() {
        // If no firmware data has arrived yet, every field is passed as null; the arguments are
        // positional, so their order must match FirmwareUpdateModel's constructor.
        val model = FirmwareUpdateModel(
            firmwareDetails?.companyName,
            firmwareDetails?.displayName,
            firmwareDetails?.productNumber,
            firmwareDetails?.serialNumber,
            firmwareDetails?.firmwareVersion,
            firmwareDetails?.minFirmwareVersion
        )
        FirmwareUpdateDialogFragment.newInstance(model)
            .show(supportFragmentManager, "")
    }

    /** Live data Observer */
    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // The result is a pair: first is the plan detail, second is the firmware response, and
        // each can be null on its own.
        activePlanViewModel.planDetailLiveData.observe(this) { result ->
            result.first?.let {
                setData(it)
                binding.trialPlanInfo.visibility = View.VISIBLE
                binding.activePlanInfo.visibility = View.VISIBLE
                binding.upcomingPlanInfo.visibility = View.VISIBLE
                binding.containerProductNumber.visibility = View.VISIBLE
                binding.textNoPlans.visibility = View.GONE
            } ?: run {
                binding.trialPlanInfo.visibility = View.GONE
                binding.activePlanInfo.visibility = View.GONE
                binding.upcomingPlanInfo.visibility = View.GONE
                binding.containerProductNumber.visibility = View.GONE
                binding.textNoPlans.visibility = View.VISIBLE
            }
            // Only a non-null firmware response replaces the cached one.
            result.second?.let {
                firmwareDetails = it
            }
            // Both conditions must hold. For example, an upgrade-required flag of true with
            // trialPlan "expired" hides the link, and a null flag counts as false.
            binding.textFirmwareUpdate.isVisible =
                result.second?.isFirmwareUpgradeRequired == true && shouldShowTrialPlan(result.first?.trialPlan)
        }
    }

    /**
     * @param planDetail the plan details of the printer to be displayed
     */
    private fun setData(planDetail: PrinterPlanDetailResponse) {
        // Load the product number
        val productNumber = planDetail.productNumber
        // A null or blank product number shows the hyphen resource instead of an empty field.
        binding.textProductNumber.text = if (productNumber.isNullOrBlank()) {
            getString(R.string.hiphen)
        } else {
            planDetail.productNumber
        }
        // Load trial plan details if condition is satisfied
        if (shouldShowTrialPlan(planDetail.trialPlan)) {
            // Set trial plan name
            binding.textTrialPlanName.text = getSpannableText(
                getString(R.string.plan_name_colon),
                planDetail.trialPlanName.capitalizeWords() ?: "-")
            // Set trial plan end date
            binding.textTrialPlanEndDate.text = getSpannableText(
                getString(R.string.end_date_colon),
                getFormattedDate(planDetail.trialEndDate) ?: "-"
            )
        } else {
            // Set default values
            binding.textTrialPlanName.text = getString(R.string.hiphen)
            // When the trial is not active, both trial fields show a plain hyphen with no label or
            // colouring.
            binding.textTrialPlanEndDate.text = getString(R.string.hiphen)
        }
        // Set active plan name
        binding.textActivePlanName.text = getSpannableText(
            getString(R.string.plan_name_colon),
            planDetail.plan.capitalizeWords() ?: "-"
        )
        // Set active plan start and end date
        binding.textActivePlanStartDate.text = getSpannableText(
            getString(R.string.start_date_colon),
            getFormattedDate(planDetail.planStartDate) ?: "-"
        )
        // The end date may come back as an auto-renewal text built from the start date; a null
        // from getPlanEndDate falls back to "-".
        binding.textActivePlanEndDate.text = getSpannableText(
            getString(R.string.end_date_colon),
            getPlanEndDate(planDetail.planStartDate, planDetail.planEndDate)
                ?: "-")

        // Set upcoming plan name
        binding.textUpcomingPlanName.text = getSpannableText(
            getString(R.string.plan_name_colon),
            planDetail.upcomingPlan.capitalizeWords() ?: "-")
        // Set upcoming plan start and end date
        binding.textUpcomingPlanStartDate.text = getSpannableText(
            getString(R.string.start_date_colon),
            getFormattedDate(planDetail.upcomingPlanStartDate) ?: "-")
        // The upcoming plan's end date follows the same rules as the active plan's end date.
        binding.textUpcomingPlanEndDate.text = getSpannableText(
            getString(R.string.end_date_colon),
            getPlanEndDate(planDetail.upcomingPlanStartDate, planDetail.upcomingPlanEndDate)
                ?: "-")
    }

    /**
     * custom spannable text used for end date and start date string
     * @param label text to append
     * @param value date is set here
     */
    private fun getSpannableText(label: String, value: String): SpannableStringBuilder {
        // The label gets color_gray_5 and the value color_gray_10, joined by a single space; label
        // "L" and value "V" give "L V".
        val spannableLabel = StringUtils.getColorSpannableString(this, label, R.color.color_gray_5)
        val spannableValue = StringUtils.getColorSpannableString(this, value, R.color.color_gray_10)
        return SpannableStringBuilder()
            .append(spannableLabel).append(" ").append(spannableValue)
    }

    /**
     * Formats [dateString] from "yyyy-MM-dd" into the region based format.
     * Returns a hyphen if [dateString] is empty.
     */
    private fun getFormattedDate(dateString: String?): String? {
        // A blank input returns the hyphen resource directly; otherwise the result is whatever
        // DateUtils returns, which may be null, and callers then fall back to "-".
        return if (dateString.isNullOrBlank()) {
            getString(R.string.hiphen)
        } else {
            DateUtils.formatDate(dateString, "yyyy-MM-dd", DateUtils.getFormatBasedOnRegion())
        }
    }

    private fun getPlanEndDate(planStartDate: String?, planEndDate: String?): String? {
        // The formatted date is computed before the checks, even when the branch chosen below does
        // not use it.
        val formattedDate = DateUtils.formatDate(planEndDate, "yyyy-MM-dd", DateUtils.getFormatBasedOnRegion())

        return when {
            // A missing end date yields null, which the caller shows as "-".
            planEndDate.isNullOrBlank() -> {
                null
            }
            // If DateUtils accepts the end date as valid, the region-formatted end date is shown
            // as is.
            DateUtils.isValidEndDate(planEndDate) -> {
                formattedDate
            }

            // If the end date is present but not valid and a start date exists, the end date is
            // derived from the start date and wrapped in the autorenewal_ string; a null derived
            // date puts "-" inside that text.
            !DateUtils.isValidEndDate(planEndDate) && !planStartDate.isNullOrBlank() -> {
                DateUtils.getEndDateFromStartDate(
                    planStartDate,
                    DateUtils.getFormatBasedOnRegion()
                ).let { getString(R.string.autorenewal_, it ?: "-") }
            }
            else -> {
                // An end date that is not valid and has no start date to derive from yields null.
                null
            }
        }
    }

    /**
     * It is used to get trial plan is active or not. If it returns true the trial plan is shown
     */
    private fun shouldShowTrialPlan(trialPlan: String?): Boolean {
        // equals on a nullable String returns false for null and ignores case, so "ACTIVE" and
        // "Active" both show the trial plan.
        return trialPlan.equals("active", ignoreCase = true)
    }
}
