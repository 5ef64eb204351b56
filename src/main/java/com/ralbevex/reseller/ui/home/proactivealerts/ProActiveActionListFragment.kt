/*
 * Shows one customer's proactive actions as a list, fetched through ProactiveAlertsViewModel and
 * narrowed by a filter string taken from the fragment arguments. onCreateView reads the customer
 * id, and onViewCreated wires the views and adapter before asking the view model to fetch. Each
 * value of the observed LiveData reaches onProactiveActionsChanged, which keeps the full response
 * list, applies the filter and hands the mapped rows to the adapter. Both child screens are opened
 * through one result launcher, and a RESULT_OK reply carrying a true "alert solved" extra
 * refetches for the same customer. Screen time tracking starts in onResume and stops in onPause
 * under the same screen name.
 */
package com.ralbevex.reseller.ui.home.proactivealerts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.FlowType
import com.ralbevex.reseller.data.model.alerts.ProactiveActionCustomerPrintersResponse
import com.ralbevex.reseller.data.model.alerts.ProactiveActionModel
import com.ralbevex.reseller.databinding.FragmentListProactiveActionsBinding
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.presentation.viewmodel.ProactiveAlertsViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.customer.activity.CustomerDetailActivity
import com.ralbevex.reseller.ui.home.printerdetail.activity.ProactiveActionDetailActivity
import com.ralbevex.reseller.ui.home.proactivealerts.adapter.ProActiveAlertsAdapter
import com.ralbevex.reseller.ui.home.proactivealerts.mapper.mapCustomerPrinterActions
import com.ralbevex.reseller.ui.home.proactivealerts.mapper.mapCustomerProactiveAction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProActiveActionListFragment : BaseFragment() {

    private lateinit var binding: FragmentListProactiveActionsBinding
    private val proactiveViewModel by viewModel<ProactiveAlertsViewModel>()
    private lateinit var proActiveAlertsAdapter: ProActiveAlertsAdapter
    /**
     * Filled from the arguments in onCreateView; while null, no fetch is made, nothing is
     * refetched on a reply and the open-case button does nothing.
     */
    private var customerId: String? = null

    /**
     * Holds the response list from the last non-empty emission, and filterProactiveAction always
     * starts from it; empty emissions leave it unchanged.
     */
    private var originalCustomerPrinterActionList: List<ProactiveActionCustomerPrintersResponse> =
        listOf()

    companion object {
        const val CUSTOMER_ID = "customerId"
        const val APPLIED_PROACTIVE_FILTER = "appliedProactiveFilter"
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the result API requires. A refetch only happens when the result is RESULT_OK and the reply's
     * "alert solved" extra is true; missing data or a missing extra counts as false.
     */
    val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data?.getBooleanExtra("alert solved", false) == true) {
                    customerId?.let { customerId ->
                        proactiveViewModel.fetchCustomerProactiveActions(customerId)
                    }
                }
            }
        }

    private val resourceManger: ResourceDataSource by inject()

    override val viewModel: BaseViewModel get() = proactiveViewModel

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // The LiveData value is a pair whose second element is itself the list and count pair; the
        // first element is ignored here, and observing with viewLifecycleOwner ends the
        // subscription when the view is destroyed.
        proactiveViewModel.getProactiveActionCustomerPrinters().observe(viewLifecycleOwner) { onProactiveActionsChanged(it.second) }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container and without attaching, and the binding is only valid from
        // here until the view is destroyed.
        binding = FragmentListProactiveActionsBinding.inflate(layoutInflater)
        arguments?.let { args ->
            customerId = args.getString(CUSTOMER_ID)
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        stopTimeTrackingAndLog("HOME_PROACTIVE_ALERTS_SCREEN")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setAdapter()
        // Runs after setAdapter, so the adapter exists before any emission can reach
        // filterProactiveAction.
        customerId?.let { customerId ->
            proactiveViewModel.fetchCustomerProactiveActions(customerId)
        }
    }

    override fun onResume() {
        super.onResume()
        logScreenName("HOME_PROACTIVE_ALERTS_SCREEN")
        startTimeTracking("HOME_PROACTIVE_ALERTS_SCREEN")
    }
    private fun initViews() {
        binding.btnOpenCase.setOnClickListener(::onOpenCaseClicked)
        binding.textNoData.text = getString(R.string.no_proactive_action_found)
    }

    private fun setAdapter() {
        binding.recyclerViewActions.layoutManager = LinearLayoutManager(activity)
        // Row clicks call onProactiveItemClicked, which needs each row view's tag to be a
        // ProactiveActionModel.
        proActiveAlertsAdapter = ProActiveAlertsAdapter(::onProactiveItemClicked, true, resourceManger)
        binding.recyclerViewActions.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewActions.adapter = proActiveAlertsAdapter
    }

    private fun onOpenCaseClicked(view: View) {
        customerId?.let {
            openCustomerDetail(it)
        }
    }

    private fun openCustomerDetail(customerId: String) {
        // An empty id returns silently, so neither the event is logged nor the screen opened.
        if (customerId.isNotEmpty()) {
            logEvents(action = "open_cases", label = "Check the already open cases")
            startForResult.launch(
                Intent(activity, CustomerDetailActivity::class.java)
                    .putExtra("customer_id", customerId)
                    .putExtra("is_from_proactive_action", true)
            )
        }
    }

    /**
     * The first element is the list of responses and the second is a count that only controls the
     * check-cases container, for example 0 hides it and 3 shows it. An empty or null list shows
     * the no-data text but leaves the adapter's previous items in place.
     */
    private fun onProactiveActionsChanged(customerProactiveActionCustomerPrinters: Pair<List<ProactiveActionCustomerPrintersResponse>, Int>) {
        if (customerProactiveActionCustomerPrinters.first.isNullOrEmpty()) {
            binding.textNoData.visibility = View.VISIBLE
            binding.recyclerViewActions.visibility = View.GONE
        } else {
            binding.textNoData.visibility = View.GONE
            binding.recyclerViewActions.visibility = View.VISIBLE
            originalCustomerPrinterActionList = customerProactiveActionCustomerPrinters.first

            // Read from the arguments on every emission, with "All" when the argument is absent.
            val filterType = arguments?.getString(APPLIED_PROACTIVE_FILTER) ?: "All"
            filterProactiveAction(filterType)
        }
        binding.containerCheckCases.visibility =
            if (customerProactiveActionCustomerPrinters.second <= 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * The cast throws if the tag is missing or of another type.
     */
    private fun onProactiveItemClicked(view: View) {
        (view.tag as ProactiveActionModel).let { item ->
            logEvents(
                action = "Proactive Action details",
                label = "from home Proactive history ${item.errorCode} | ${item.actionId} | ${item.productNumber} | ${item.serialNumber}"
            )
            // Uses the shared launcher, so a solved reply from the detail screen also refetches
            // the list.
            startForResult.launch(
                Intent(
                    activity,
                    ProactiveActionDetailActivity::class.java
                ).apply {
                    putExtra(
                        "extra_alert_id",
                        item.actionId
                    )
                    putExtra(
                        "action_detail",
                        item
                    )
                    putExtra(
                        "case_supported",
                        true
                    )
                    putExtra(
                        "customer_id",
                        customerId
                    )
                    putExtra(
                        "flow_type",
                        FlowType.DASHBOARD_FLOW
                    )
                }
            )
        }
    }

    /**
     * Case-insensitive substring test, so "Preventive maintenance kit" matches and a null rule
     * type never does.
     */
    private fun isMaintenance(ruleType: String?) = ruleType?.contains("Maintenance", true) == true

    private fun filterProactiveAction(filterType: String) {
        // "All" maps every response unchanged; any other filter keeps only matching actions per
        // response.
        val currentList = if (filterType == "All" && originalCustomerPrinterActionList.isNotEmpty()) {
            mapCustomerProactiveAction(originalCustomerPrinterActionList)
        } else {
            mapCustomerProactiveAction(originalCustomerPrinterActionList.mapNotNull { mainResponse ->
                val copy = mainResponse.actions.filter { actionDetailListItem ->
                    // Maintenance actions are split by whether the user can replace the part
                    if (isMaintenance(actionDetailListItem.ruleType)) {
                        // Example: with "UserMaintenance" a maintenance action with
                        // userReplaceable true is kept and one with false is dropped; a null
                        // userReplaceable matches neither maintenance filter.
                        filterType == "UserMaintenance" && actionDetailListItem.userReplaceable == true ||
                                filterType == "ServiceMaintenance" && actionDetailListItem.userReplaceable == false
                    } else {
                        // Non-maintenance actions are kept if any one of the three view-model
                        // checks accepts the filter for this rule type.
                        proactiveViewModel.isTargetedAction(
                            filterType,
                            actionDetailListItem.ruleType
                        )
                        || proactiveViewModel.isFirmwareUpgrade(
                            filterType,
                            actionDetailListItem.ruleType
                        )
                        || proactiveViewModel.isSystemError(
                            filterType,
                            actionDetailListItem.ruleType
                        )
                    }
                }
                // Assigns to the response object itself, so the objects in
                // originalCustomerPrinterActionList keep the filtered actions after this call.
                mainResponse.apply {
                    actions = emptyList()
                    actions = copy
                }
                // Responses left with no actions are dropped, so printers with nothing matching
                // get no row.
                if (mainResponse.actions.isNotEmpty()) mainResponse else null
            })
        }

        // Replaces the adapter's items with the result of both mappers applied in turn.
        proActiveAlertsAdapter.setItems(mapCustomerPrinterActions(currentList))
    }
}
