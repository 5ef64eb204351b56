/*
 * Shows one printer's summary screen: its identity, status, warranty coverage, plans,
 * maintenance-kit counts, cases, usage totals and proactive action history, with each card leading
 * to a detail activity. The printer and customer id arrive as fragment arguments. onViewCreated
 * fills the fixed fields and asks PrinterViewModel for each data set. The LiveData observers
 * registered in startObservingLiveData pass each response to a companion helper that writes into
 * the binding. The printer's coverageStatus and caseManagementEnabled flags decide which requests
 * go out and whether data sections or upsell panels show, and a solved alert returned through
 * startForResult repeats the whole load.
 */
package com.ralbevex.reseller.ui.home.printerdetail.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.FlowType
import com.ralbevex.reseller.data.model.activeplans.PrinterPlanDetailResponse
import com.ralbevex.reseller.data.model.alerts.ProactiveActionModel
import com.ralbevex.reseller.data.model.printer.PrinterItem
import com.ralbevex.reseller.data.model.printer.info.CaseCount
import com.ralbevex.reseller.data.model.printer.info.MaintenanceCount
import com.ralbevex.reseller.data.model.printer.info.contract.PrinterContract
import com.ralbevex.reseller.data.model.printer.info.request.PrinterUsageRequest
import com.ralbevex.reseller.data.model.printer.proactivealertshistory.ProactiveActionsHistoryItem
import com.ralbevex.reseller.data.model.usage.UsageResponse
import com.ralbevex.reseller.databinding.FragmentPrinterInfoBinding
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.presentation.viewmodel.PrinterViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.activeplans.activity.PlanDetailActivity
import com.ralbevex.reseller.ui.home.printerdetail.FilterCompletionListener
import com.ralbevex.reseller.ui.home.printerdetail.activity.MaintenanceKitActivity
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterActiveCasesActivity
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailInfoActivity
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterUsageActivity
import com.ralbevex.reseller.ui.home.printerdetail.activity.ProactiveActionDetailActivity
import com.ralbevex.reseller.ui.home.printerdetail.activity.RecommendedActionActivity
import com.ralbevex.reseller.ui.home.printerdetail.adapter.ProactiveActionsHistoryAdapter
import com.ralbevex.reseller.ui.home.printerdetail.helper.StatusHistoryHelper
import com.ralbevex.reseller.utils.DateUtils
import com.ralbevex.reseller.utils.ResellerUtils
import com.ralbevex.reseller.utils.StringUtils
import com.ralbevex.reseller.utils.ViewUtils
import com.ralbevex.reseller.utils.capitalizeWords

import java.util.Locale

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the click listener for the eight cards wired in initListener and as the
 * FilterCompletionListener handed to the alerts adapter.
 */
class PrinterInfoFragment : BaseFragment(), View.OnClickListener, FilterCompletionListener {

    /**
     * Koin-provided view model, exposed to BaseFragment through the viewModel property below.
     */
    private val printerViewModel: PrinterViewModel by viewModel()
    /**
     * Set once in onCreate from the "printer_extra" argument. While it is null, initViews shows
     * nothing and sends no requests, and clicks forward a null extra.
     */
    private var mPrinterItem: PrinterItem? = null
    /**
     * Latest alert history from the view model. It starts empty, so the lazily built adapter
     * begins with no rows.
     */
    private var mActionRequiredHistoryList: List<ProactiveActionsHistoryItem> = emptyList()
    /**
     * Built on first access in initViews and captures the list at that moment. Later lists reach
     * it through setItemList in observeAlertsList instead of a rebuild.
     */
    private val mActionRequiredHistoryRvAdapter: ProactiveActionsHistoryAdapter by lazy {
        ProactiveActionsHistoryAdapter(
            mActionRequiredHistoryList,
            this@PrinterInfoFragment,
            onClickListener = View.OnClickListener { view ->
                val action = view.tag as ProactiveActionModel
                logEvents(action = "Proactive Action details", label = "from printer info${action.errorCode} | ${action.actionId} | ${mPrinterItem?.productNumber} | ${mPrinterItem?.serialNumber}")

                // Copies printer name, model type and device id onto the model before it goes into
                // the intent, so the detail screen receives them with the action.
                action.printerDisplayName = mPrinterItem?.name
                action.displayName = mPrinterItem?.modelType
                action.deviceId = mPrinterItem?.deviceId

                // Launched through startForResult so that a returned solved flag can trigger a
                // reload in handleStartForResult.
                startForResult.launch(
                    Intent(
                        activity,
                        ProactiveActionDetailActivity::class.java
                    ).apply {
                        putExtra("extra_alert_id", action.actionId)
                        putExtra("action_detail", action)
                        putExtra("case_supported", true)
                        putExtra("customer_id", customerId)
                        putExtra("flow_type", FlowType.PRINTER_INFO_FLOW)
                    }
                )


            },
            mResourceManager
        )
    }
    /**
     * Becomes true in observeMaintenanceCount when a recommended maintenance count arrives, and
     * nothing in this class sets it back. The maintenance clicks forward it as "isPoleStar".
     */
    private var isPoleStar = false
    /**
     * Stays null unless the "customer_id" argument is a non-null string. It is passed on to the
     * action detail screen.
     */
    private var customerId: String? = null
    /**
     * Registered in a field initializer, so registration happens during construction, which
     * AndroidX requires to come before the fragment is created.
     */
    val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleStartForResult(result)
        }
    /**
     * Assigned in onCreateView. Every method and companion helper that touches the views assumes
     * this has run; otherwise lateinit access throws.
     */
    private lateinit var binding : FragmentPrinterInfoBinding
    /**
     * Koin-injected lazily. It is also handed to the alerts adapter and to StatusHistoryHelper.
     */
    private val mResourceManager: ResourceDataSource by inject()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys here must match those written by newInstance.
        arguments?.let { bundle ->
            mPrinterItem = bundle.getSerializable("printer_extra") as PrinterItem?
            arguments?.getString("customer_id")
                ?.let { customerId = it }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent container; its root becomes the fragment's view.
        binding = FragmentPrinterInfoBinding.inflate(inflater)
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // onPause uses the same screen key, so the timer started here is the one stopped there.
        logScreenName("PRINTER_INFO_SCREEN")
        startTimeTracking("PRINTER_INFO_SCREEN")
    }

    override fun onPause() {
        super.onPause()
        stopTimeTrackingAndLog("PRINTER_INFO_SCREEN")
    }
    private fun handleStartForResult(result: ActivityResult) {
        // Only an OK result whose "alert solved" extra is true causes a reload. A cancelled
        // result, a missing intent or a false flag leaves the screen unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data ?: return
            val solved = data.getBooleanExtra("alert solved", false)
            if (solved){
                // initViews re-sends every view model request, so all observers refresh, and it
                // reattaches the same lazy adapter.
                initViews()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(printerItem: PrinterItem?,customerId : String?) =
            PrinterInfoFragment().apply {
                // Keys match those read back in onCreate. A null printer or customer id is stored
                // as null.
                arguments = Bundle().apply {
                    putSerializable("printer_extra", printerItem)
                    putString("customer_id", customerId)
                }
            }

        /**
         * Each observer helper takes the fragment explicitly and returns with no change on a null
         * response, except observePlanDetail, which resets its labels.
         */
        private fun observeAlertsList(fragment : PrinterInfoFragment,actionHistoryList : List<ProactiveActionsHistoryItem>?){
            // An empty list shows the no-alerts text and hides the list; a non-empty list does the
            // reverse.
            actionHistoryList?.let {list ->
                fragment.binding.textNoAlerts.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
                fragment.binding.rvAlerts.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
                fragment.mActionRequiredHistoryList = list
                fragment.mActionRequiredHistoryRvAdapter.setItemList(fragment.mActionRequiredHistoryList)
            }
        }

        private fun observeUsage(fragment : PrinterInfoFragment,usageResponse: UsageResponse?){
            usageResponse?.let {
                // Sums every value in the map and appends the unit with no space. For example,
                // values 1.5 and 2.25 with unit "ml" give "3.75ml", an empty map gives "0.00" plus
                // the unit, and a null map shows "-".
                fragment.binding.textIntVolume.text = if (it.intUsage?.valuesMap != null) {
                    val sum = it.intUsage?.valuesMap?.keys?.sumOf { k ->
                        it.intUsage?.valuesMap?.get(k)!!.toDouble()
                    } ?: 0.0
                    String.format(Locale.ENGLISH, "%.2f", sum) + it.intUsage?.unit
                } else {
                    "-"
                }

                // Same sum and format as above, applied to subUsage for the print volume label.
                fragment.binding.textPrintVolume.text = if (it.subUsage?.valuesMap != null) {
                    val sum = it.subUsage?.valuesMap?.keys?.sumOf { k ->
                        it.subUsage?.valuesMap?.get(k)!!.toDouble()
                    } ?: 0.0
                    String.format(Locale.ENGLISH, "%.2f", sum) + it.subUsage?.unit
                } else {
                    "-"
                }
            }

        }
        private fun observePlanDetail(fragment : PrinterInfoFragment,printerPlanDetailResponse: PrinterPlanDetailResponse?){
            printerPlanDetailResponse?.let {
                // The trial name shows only when it is non-empty and trialPlan equals "active"
                // ignoring case, so "ACTIVE" also matches. An empty name or any other status shows
                // the hyphen string.
                fragment.binding.textTrialPlanName.text = if (!it.trialPlanName.isNullOrEmpty() && it.trialPlan.equals("active",true)) it.trialPlanName.capitalizeWords() else fragment.getString(R.string.hiphen)
                // Active and upcoming names only need to be non-empty; both pass through
                // capitalizeWords.
                fragment.binding.textActivePlanName.text = if (!it.plan.isNullOrEmpty()) it.plan.capitalizeWords() else fragment.getString(R.string.hiphen)
                fragment.binding.textUpcomingPlanName.text = if (!it.upcomingPlan.isNullOrEmpty()) it.upcomingPlan.capitalizeWords() else fragment.getString(R.string.hiphen)

                // The formatted end date and the texts below are computed but not shown anywhere
                DateUtils.formatDate(it.planEndDate, "yyyy-MM-dd",DateUtils.formatBasedOnRegion)
                // Picks an auto-renewal text built from the start date when the end date is not
                // valid and a start date exists, and the hyphen otherwise. A valid end date yields
                // nothing.
                if(it.planEndDate.isNullOrBlank()) {
                    fragment.getString(R.string.hiphen)
                }else{
                    if (DateUtils.isValidEndDate(it.planEndDate)){
                    }else if (!DateUtils.isValidEndDate(it.planEndDate) && !it.planStartDate.isNullOrBlank() ){
                        fragment.getString(R.string.autorenewal_, DateUtils.getEndDateFromStartDate(it.planStartDate, DateUtils.formatBasedOnRegion)
                            ?: "-")
                    }else fragment.getString(R.string.hiphen)
                }

            }?: let {
                // Null response: all three plan labels fall back to the hyphen string.
                fragment.binding.textTrialPlanName.text = fragment.getString(R.string.hiphen)
                fragment.binding.textActivePlanName.text = fragment.getString(R.string.hiphen)
                fragment.binding.textUpcomingPlanName.text = fragment.getString(R.string.hiphen)
            }

        }
        private fun observeMaintenanceCount(fragment : PrinterInfoFragment,response: MaintenanceCount?){
            response?.let {
                // A null maintenanceKitCount leaves the user and service counts as they were.
                it.maintenanceKitCount?.let { maintenanceKitCount ->
                    fragment.binding.textUser.text = maintenanceKitCount.pmkTotalCount.toString()
                    fragment.binding.textService.text = maintenanceKitCount.smkTotalCount.toString()
                    // A non-null recommended count marks the printer isPoleStar and reveals the
                    // recommended section. Nothing here hides that section when the count is
                    // absent.
                    maintenanceKitCount.recommendedMaintenanceCount?.let { count ->
                        fragment.isPoleStar = true
                        fragment.binding.textRecommendedAction.visibility = View.VISIBLE
                        fragment.binding.linearRecommendedAction.visibility = View.VISIBLE
                        fragment.binding.textRecommendedActionDueMaintenanceCount.text =
                            count.dueCount.toString()
                        fragment.binding.textRecommendedActionAboutToDueMaintenanceCount.text =
                            count.aboutToDueCount.toString()
                    }
                }
            }
        }

        private fun observeContract(fragment : PrinterInfoFragment,maintenanceCount: PrinterContract?){
            // Three cases by status, ignoring case. "Not covered" shows the no-warranty icon and
            // the raw status in warranty_red. "Covered" shows the warranty icon and passes the
            // status and end date, reformatted from yyyy-MM-dd to the region format, to
            // setInWarrantyText. Any other status hides the icon and makes the same
            // setInWarrantyText call. A null contractDetails changes nothing.
            maintenanceCount?.let { nonNullMaintenanceCount ->

                nonNullMaintenanceCount.contractDetails?.let { contractDetails ->
                    if (contractDetails.status.equals("Not covered",true)) {
                        fragment.binding.imgWarranty.visibility = View.VISIBLE
                        fragment.binding.imgWarranty.setImageResource(R.drawable.ic_no_warranty)
                        fragment.binding.textCoverageInfo.text = contractDetails.status
                        fragment.binding.textCoverageInfo.setTextColor(
                            ContextCompat.getColor(fragment.requireContext(), R.color.warranty_red)
                        )
                    } else if (contractDetails.status.equals("Covered",true)) {
                        fragment.binding.imgWarranty.visibility = View.VISIBLE
                        fragment.binding.imgWarranty.setImageResource(R.drawable.ic_warranty)
                        ResellerUtils.setInWarrantyText(
                            fragment.binding.textCoverageInfo, contractDetails.status,
                            DateUtils.formatDate(contractDetails.endDate, "yyyy-MM-dd", DateUtils.formatBasedOnRegion)
                        )
                    } else {
                        fragment.binding.imgWarranty.visibility = View.GONE
                        ResellerUtils.setInWarrantyText(
                            fragment.binding.textCoverageInfo,
                            contractDetails.status,
                            DateUtils.formatDate(
                                contractDetails.endDate,
                                "yyyy-MM-dd",
                                DateUtils.formatBasedOnRegion
                            )
                        )
                    }
                }
            }
        }

        private fun observeCaseCount(fragment : PrinterInfoFragment,caseCountResponse: CaseCount?){
            caseCountResponse?.let {
                // Elevated and total counts are always written. A total of 0 shows the no-cases
                // text and hides the case card, while 3 shows the card and hides the text,
                // overriding what disableDataIfNoWarranty set.
                fragment.binding.textElavtedCases.text = it.elevatedCasesCount.toString()
                fragment.binding.textTotalCases.text = it.caseCount.toString()
                fragment.binding.textNoCases.visibility =
                    if (it.caseCount != 0) View.GONE else View.VISIBLE
                fragment.binding.linearCases.visibility =
                    if (it.caseCount != 0) View.VISIBLE else View.GONE
            }
        }
    }

    private fun initViews() {
        // Layout manager and adapter are reassigned on every call, including the reload after a
        // solved alert.
        binding.rvAlerts.layoutManager = LinearLayoutManager(activity)
        binding.rvAlerts.adapter = mActionRequiredHistoryRvAdapter

        // Glide loads the printer image with a fitCenter transform.
        mPrinterItem?.let { printer ->
            Glide.with(binding.imgPrinter.context).load(printer.imageUrl).apply(RequestOptions.fitCenterTransform())
                .into(binding.imgPrinter)
            binding.textDeviceName.text = printer.name
            binding.textProductNumber.text = printer.productNumber
            binding.textSerialNumber.text = printer.serialNumber

            // Visibility is set before any request, so upsell panels and data sections are correct
            // before data arrives.
            disableDataIfNoWarranty(printer)

            // These four requests go out whatever the coverage. Plan detail is skipped when
            // deviceId is null, while the other three pass it as it is.
            printerViewModel.getMaintenanceCount(printer.deviceId)
            printerViewModel.getContractInfo(printer.deviceId)
            printerViewModel.getPrinterPrintCare(printer.deviceId)
            printer.deviceId?.let { printerViewModel.getActivePlansDetail(it) }


            // Covered printers also fetch case count, usage and proactive actions, the last only
            // when both product and serial numbers exist. Uncovered printers with case management
            // fetch only the case count, and all other printers fetch none of these.
            if (printer.coverageStatus) {
                printerViewModel.getCaseCount(printer.deviceId)
                printer.productNumber?.let { productNumber ->
                    printer.serialNumber?.let { serialNumber ->
                        printerViewModel.getPrinterProactiveActions(productNumber, serialNumber)
                    }
                }
                // The usage request carries the product number as its model.
                val usageRequest = PrinterUsageRequest()
                usageRequest.model = printer.productNumber
                usageRequest.serialNumber = printer.serialNumber
                printerViewModel.getUsage(usageRequest)
            } else if (printer.caseManagementEnabled) {
                printerViewModel.getCaseCount(printer.deviceId)
            }
        }
    }
    private fun disableDataIfNoWarranty(printer: PrinterItem) {
        // Example: with coverageStatus false and caseManagementEnabled true, the alerts list,
        // no-alerts text, no-cases text and usage card are hidden. The alert and usage upsell
        // panels show, the cases upsell hides and the case card shows.
        val linearDataLayoutVisibility = if (printer.coverageStatus) View.VISIBLE else View.GONE
        binding.rvAlerts.visibility = linearDataLayoutVisibility
        binding.textNoAlerts.visibility = linearDataLayoutVisibility
        binding.linearUpsellingProactiveAlerts.visibility =
            if (printer.coverageStatus) View.GONE else View.VISIBLE
        binding.linearUpsellingActiveCases.visibility =
            if (printer.coverageStatus || printer.caseManagementEnabled) View.GONE else View.VISIBLE
        binding.linearCases.visibility =
            if (printer.coverageStatus || printer.caseManagementEnabled) View.VISIBLE else View.GONE
        binding.textNoCases.visibility = linearDataLayoutVisibility
        binding.linearUpsellingUsage.visibility =
            if (printer.coverageStatus) View.GONE else View.VISIBLE
        binding.linearUsage.visibility = if (printer.coverageStatus) View.VISIBLE else View.GONE
    }

    /**
     * Joins the two strings with one space, colouring the first color_gray_5 and the second
     * color_gray_10 through StringUtils.getColorSpannableString.
     */
    private fun getSpannableText(firstText : String,secondText :String) : SpannableStringBuilder{
        return SpannableStringBuilder()
            .append(
                StringUtils.getColorSpannableString(
                    requireContext(), firstText, R.color
                        .color_gray_5
                )
            )
            .append(" ")
            .append(
                StringUtils.getColorSpannableString(
                    requireContext(),
                    secondText,
                    R.color.color_gray_10
                )
            )
    }

    @SuppressLint("SetTextI18n")
    override fun startObservingLiveData() {
        super.startObservingLiveData()

        printerViewModel.maintenanceCount.observe(viewLifecycleOwner) {
            observeMaintenanceCount(this@PrinterInfoFragment,it)
        }
        printerViewModel.caseCount.observe(viewLifecycleOwner) {
            observeCaseCount(this@PrinterInfoFragment, it)
        }
       printerViewModel.usageResponse.observe(viewLifecycleOwner) {
           observeUsage(this@PrinterInfoFragment, it)
       }
       printerViewModel.printerAlertsList.observe(viewLifecycleOwner) {
           observeAlertsList(this@PrinterInfoFragment, it)
       }
        printerViewModel.printerContract.observe(viewLifecycleOwner) {
            observeContract(this@PrinterInfoFragment, it)
        }
        // Observed with the fragment itself as owner. A null deviceStatus leaves the status label
        // unchanged.
        printerViewModel.printerPrintCareResponse.observe(this) { response ->
            response.deviceStatus?.let {
                // Assigned on every emission, before getStatusHistory2DColorAndName is called.
                StatusHistoryHelper.mResourceManager = mResourceManager
                // first holds the status text and second the colour applied to the dot.
                val statusHistory2D = StatusHistoryHelper.getStatusHistory2DColorAndName(it)
                // A null or empty text shows the hyphen and leaves the label's drawable untouched.
                if (statusHistory2D.first.isNullOrEmpty()) binding.textStatus.text =
                    getString(R.string.hiphen) else {
                    binding.textStatus.text = statusHistory2D.first
                    val d = ContextCompat.getDrawable(
                        binding.textStatus.context, R.drawable.circle
                    )
                    // SRC_IN tints the circle with that colour. The circle is then placed at the
                    // start of the label with 8 dp of padding converted to pixels.
                    d?.setColorFilter(statusHistory2D.second, PorterDuff.Mode.SRC_IN)
                    binding.textStatus.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null)
                    binding.textStatus.compoundDrawablePadding =
                        ViewUtils.dipToPixels(binding.textStatus.context, 8f).toInt()
                }
            }
        }
        printerViewModel.planDetailForDeviceLiveData.observe(viewLifecycleOwner) {
            observePlanDetail(this@PrinterInfoFragment, it)
        }
    }

    override fun onClick(view: View?) {
        // The when yields the intent to start. A null view or an unlisted id returns before
        // startActivity.
        val intent = when (view?.id) {
            R.id.linear_printer -> {
                logEvents(action = "Printer card", label = "mobile printer product number: ${mPrinterItem?.productNumber} | serial number: ${mPrinterItem?.serialNumber}")
                Intent(activity, PrinterDetailInfoActivity::class.java)
                    .apply {
                    putExtra("printer_extra", mPrinterItem)
                }
            }
            R.id.linear_cases ->{
                logEvents(action = "Case List", label = " from printer info ${mPrinterItem?.productNumber} | ${mPrinterItem?.serialNumber}")
                Intent(activity, PrinterActiveCasesActivity::class.java)
                    .apply {
                        putExtra("printer_extra", mPrinterItem)
                    }
            }
            R.id.linear_recommended_action ->{
                Intent(activity, RecommendedActionActivity::class.java)
                    .apply {
                        putExtra("printer_extra", mPrinterItem)
                    }
            }
            R.id.linear_maintenance ->{
                logEvents(action = "View User Maintenance Details", label = "mobile printer product number: ${mPrinterItem?.productNumber} | serial number: ${mPrinterItem?.serialNumber}")
                Intent(activity, MaintenanceKitActivity::class.java)
                    .apply {
                        putExtra("printer_extra", mPrinterItem)
                        putExtra(
                            "maintenance_type",
                            MaintenanceKitActivity.Companion.MaintenanceType.SERVICE
                        )
                        putExtra("isPoleStar", isPoleStar)
                    }
            }
            // The user and service cards pick MaintenanceKitActivity's type by ordinal: CUSTOMER
            // for the user card and SERVICE for the service card.
            R.id.linear_service_maintenance ->{
                logEvents(action = "View Service Maintenance Details", label = "mobile printer product number: ${mPrinterItem?.productNumber} | serial number: ${mPrinterItem?.serialNumber}")
                Intent(activity, MaintenanceKitActivity::class.java)
                    .apply {
                        putExtra("printer_extra", mPrinterItem)
                        putExtra(
                            "maintenance_type",
                            MaintenanceKitActivity.Companion.MaintenanceType.SERVICE.ordinal
                        )
                        putExtra("isPoleStar", isPoleStar)
                    }
            }
            R.id.linear_user_maintenance ->{
                logEvents(action = "View User Maintenance Details", label = "mobile printer product number: ${mPrinterItem?.productNumber} | serial number: ${mPrinterItem?.serialNumber}")
                Intent(activity, MaintenanceKitActivity::class.java)
                    .apply {
                        putExtra("printer_extra", mPrinterItem)
                        putExtra(
                            "maintenance_type",
                            MaintenanceKitActivity.Companion.MaintenanceType.CUSTOMER.ordinal
                        )
                        putExtra("isPoleStar", isPoleStar)
                    }
            }
            R.id.linear_usage ->{
                logEvents(action = "View print volume and ink usage", label = "mobile printer product number: ${mPrinterItem?.productNumber} | serial number: ${mPrinterItem?.serialNumber}")
                Intent(activity, PrinterUsageActivity::class.java)
                    .apply {
                    putExtra("printer_extra", mPrinterItem)
                }
            }
            R.id.linear_service_plan ->{
                logEvents(action = "View printer action plan", label = "mobile device id: ${mPrinterItem?.deviceId}")
                // Passes only the device id, under "Device", which is null when no printer was
                // supplied.
                Intent(activity, PlanDetailActivity::class.java).apply {
                    putExtra("Device", mPrinterItem?.deviceId)
                }
            }
            else ->  return
        }
        // Every card opens its screen with plain startActivity, without the result handling used
        // for alert details.
        startActivity(intent)

    }

    /**
     * Gives BaseFragment the PrinterViewModel as its view model.
     */
    override val viewModel: BaseViewModel
        get() = printerViewModel

    /**
     * Both FilterCompletionListener callbacks have empty bodies, so completion events change
     * nothing on this screen.
     */
    override fun searchFinished() {

    }

    override fun onlyFilteringFinished() {

    }

    /**
     * Registers this fragment for the eight cards handled in onClick.
     */
    private fun initListener(){
        binding.linearPrinter.setOnClickListener(this)
        binding.linearUsage.setOnClickListener(this)
        binding.linearCases.setOnClickListener(this)
        binding.linearRecommendedAction.setOnClickListener(this)
        binding.linearMaintenance.setOnClickListener(this)
        binding.linearServiceMaintenance.setOnClickListener(this)
        binding.linearUserMaintenance.setOnClickListener(this)
        binding.linearServicePlan.setOnClickListener(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews needs the binding from onCreateView and sends the data requests; listeners are
        // attached after it.
        initViews()
        initListener()
    }

}
