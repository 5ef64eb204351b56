/*
 * Shows one customer's proactive alerts in a scrolling list. A sticky header shows the printer
 * name of the first visible row, and a check-cases shortcut appears only while the case count is
 * positive. The customer id is read from the arguments in onCreate, and onViewCreated builds the
 * adapter and asks the view model for both the actions and the case count. The view model's
 * LiveData observers then drive the list, the empty state and the shortcut. Tapping an alert opens
 * the detail activity through a result launcher, and an OK result marked solved re-requests both
 * values.
 */
package com.ralbevex.reseller.ui.customer.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.data.FlowType
import com.ralbevex.reseller.data.model.alerts.AlertType
import com.ralbevex.reseller.data.model.alerts.ProactiveActionModel
import com.ralbevex.reseller.databinding.FragmentCustomerProactiveAlertsBinding
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.presentation.viewmodel.CustomerViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.customer.TabViewClickListener
import com.ralbevex.reseller.ui.customer.adapter.CustomerAlertAdapter
import com.ralbevex.reseller.ui.home.printerdetail.activity.ProactiveActionDetailActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Customer proactive alerts fragment
 */
class CustomerProactiveAlertsFragment : BaseFragment() {

    private val customerViewModel: CustomerViewModel by viewModel()
    override val viewModel: BaseViewModel
        get() = customerViewModel

    private lateinit var binding: FragmentCustomerProactiveAlertsBinding
    private val resourceManager: ResourceDataSource by inject()
    private lateinit var customerAlertAdapter: CustomerAlertAdapter
    /**
     * Printer name now shown in the sticky header; because it is a field, a re-created view shows
     * the last label until scrolling changes it.
     */
    private var mCurrentlyShowingCustomerLabel: String = ""
    /**
     * Stays null when no argument was given, and then neither the initial load nor the reload
     * after a solved alert makes any request.
     */
    private var customerId: String? = null

    /**
     * Host that receives tab switches; it is null when the attached context does not implement
     * TabViewClickListener.
     */
    private var customerView: TabViewClickListener? = null

    companion object {
        /**
         * Creates the fragment with the given customer id as argument
         */
        @JvmStatic
        fun newInstance(customerId: String?) = CustomerProactiveAlertsFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one read back in onCreate.
                putString("customer_id", customerId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            customerId = it.getString("customer_id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomerProactiveAlertsBinding.inflate(inflater)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves the listener null rather than throwing for hosts without the
        // interface.
        customerView = context as? TabViewClickListener
    }

    override fun onDetach() {
        super.onDetach()
        customerView = null
    }

    override fun onPause() {
        super.onPause()
        // Uses the same screen key as onResume, so each start of time tracking is paired with this
        // stop.
        stopTimeTrackingAndLog("CUSTOMER_PROACTIVE_ALERTS_SCREEN")
    }

    override fun onResume() {
        super.onResume()
        logScreenName("CUSTOMER_PROACTIVE_ALERTS_SCREEN")
        startTimeTracking("CUSTOMER_PROACTIVE_ALERTS_SCREEN")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        binding.containerCheckCases.setOnClickListener { onCheckCasesClicked(it) }
        // Both requests run every time the view is created, so returning to the fragment reloads
        // the list and the count.
        customerId?.let {
            customerViewModel.getCustomerActions(it)
            customerViewModel.getCaseCount(it)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun startObservingLiveData() {
        super.startObservingLiveData()
        customerViewModel.getCustomerActions().observe(this) { list ->
            onCustomerActionsChanged(list = list)
        }
        // The count's visibility is applied in onCaseCountChanged; the action list goes to
        // onCustomerActionsChanged.
        customerViewModel.getCaseCountLiveData().observe(viewLifecycleOwner) { onCaseCountChanged(it) }
    }

    /**
     * init views
     */
    private fun initViews() {
        customerAlertAdapter =
            CustomerAlertAdapter(
                context = context,
                resourceManager = resourceManager,
                onClickListener = ::onAlertItemClicked
            )
        binding.recyclerviewAlert.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = customerAlertAdapter
        }
        // Writes the header once before any scroll event, using the empty or retained label.
        updateCustomerLabelStickyHeaderText(customerLabel = mCurrentlyShowingCustomerLabel)
        binding.recyclerviewAlert.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The first visible row decides the header, so the label follows the top of the
                // list.
                val position =
                    (binding.recyclerviewAlert.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val item = customerAlertAdapter.getItem(position)
                // The header is rewritten only when the top row's printer changes; scrolling from
                // a row of printer A into rows of printer B updates it once, while further rows of
                // B cause no update.
                if (item != null && mCurrentlyShowingCustomerLabel != item.printerName) {
                    mCurrentlyShowingCustomerLabel = item.printerName
                    updateCustomerLabelStickyHeaderText(customerLabel = mCurrentlyShowingCustomerLabel)
                }
            }
        })
    }

    /**
     * On alert item clicked
     */
    private fun onAlertItemClicked(view: View) {
        // The cast has no fallback, so the clicked view's tag must hold the ProactiveActionModel
        // for the row.
        val actionDetail = view.tag as ProactiveActionModel
        logEvents(
            action = "Proactive Action details",
            label = "from customer proactive actions " + actionDetail.errorCode + " | " + actionDetail.actionId + " | " + actionDetail.productNumber + " | " + actionDetail.serialNumber
        )
        // The detail activity's answer returns through startForResult to onStartForResult.
        Intent(activity, ProactiveActionDetailActivity::class.java)
            .putExtra("extra_alert_id", actionDetail.actionId)
            .putExtra("action_detail", actionDetail)
            .putExtra("case_supported", true)
            .putExtra("customer_id", customerId)
            .putExtra("flow_type", FlowType.CUSTOMER_INFO_FLOW)
            .also { startForResult.launch(it) }
    }

    /**
     * Click handler when clicking on check cases button
     */
    private fun onCheckCasesClicked(view: View) {
        // Asks the host to switch to tab index 3; nothing happens when there is no listener.
        customerView?.tabClicked(3)
    }

    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onStartForResult)

    /**
     * Callback function for success result
     */
    private fun onStartForResult(result: ActivityResult) {
        // A cancelled or any other non-OK result leaves the screen unchanged.
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        val returnIntent = result.data
        // A missing result intent or a missing extra counts as not solved, so nothing reloads.
        val isSolved = returnIntent?.getBooleanExtra("alert solved", false) ?: false
        if (isSolved) {
            // call api of caseCount and fetch the alert list
            customerId?.let {
                customerViewModel.getCustomerActions(it)
                customerViewModel.getCaseCount(it)
            }
        }
    }

    /**
     * Callback function for on successful response of customer actions
     */
    private fun onCustomerActionsChanged(list: List<AlertType>) {
        // For an empty list the adapter keeps its previous items, but the list and the header are
        // hidden behind the no-data text.
        if (list.isEmpty()) {
            binding.stickyAlertHeader.setVisibility(View.GONE)
            binding.recyclerviewAlert.visibility = View.GONE
            binding.textNoData.visibility = View.VISIBLE
        } else {
            binding.stickyAlertHeader.setVisibility(View.VISIBLE)
            binding.recyclerviewAlert.visibility = View.VISIBLE
            binding.textNoData.visibility = View.GONE
            customerAlertAdapter.setItems(list)
        }
    }

    /**
     * Callback function for success response of case count
     */
    private fun onCaseCountChanged(caseCount: Int) {
        // A count of zero or less hides the shortcut; for example, 2 shows it and 0 hides it.
        binding.containerCheckCases.visibility = if (caseCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Update customer label in sticky header
     */
    private fun updateCustomerLabelStickyHeaderText(customerLabel: String) {
        binding.stickyAlertHeader.setHeaderLabelText(text = customerLabel)
    }

}
