/*
 * Shows the customers that have proactive actions and lets the user narrow the list to one action
 * type picked from a bottom sheet. The view model's customer list reaches onProactiveListChanged
 * through the LiveData observer. That method keeps an unfiltered copy and then either shows it as
 * "All" or re-runs filterProactiveAction with the stored filter. appliedProactiveFilters is the
 * shared state: setAppliedFilter leaves exactly one value in it, and the bottom sheet, list
 * refreshes and item clicks all read it. The adapter must be created by setAdapter before the
 * observer delivers a non-empty list, because the list handlers write to it straight away.
 */
package com.ralbevex.reseller.ui.home.proactivealerts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.alerts.ProactiveActionCustomerData
import com.ralbevex.reseller.data.model.alerts.getProactiveActionTypesEn
import com.ralbevex.reseller.databinding.FragmentProactiveActionsCustomerListBinding
import com.ralbevex.reseller.presentation.viewmodel.ProactiveAlertsViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.cases.bottomsheet.CaseStatusBottomSheetFragment
import com.ralbevex.reseller.ui.home.proactivealerts.adapter.CustomerListProActiveActionAdapter
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.utils.getKeyFromValue
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProActiveActionsCustomerListFragment : BaseFragment(), BottomSheetFilterListener {

    private lateinit var binding: FragmentProactiveActionsCustomerListBinding
    private lateinit var proActiveActionsAdapter: com.ralbevex.reseller.ui.home.proactivealerts.adapter.CustomerListProActiveActionAdapter
    /**
     * Unfiltered copy of the last non-empty list received, so every filter, including a return to
     * "All", is computed from the full set rather than from the previous result.
     */
    private var originalProactiveCustomerList: ArrayList<ProactiveActionCustomerData> = ArrayList()

    private val proactiveViewModel: ProactiveAlertsViewModel by viewModel()

    /**
     * Empty only until the first non-empty list arrives or a filter is chosen. After that it holds
     * one value, and its first element is read as the current filter. It lives on the fragment, so
     * it survives the view being rebuilt after back navigation.
     */
    private var appliedProactiveFilters: LinkedHashSet<String> = LinkedHashSet()

    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * created, as the Activity Result API requires; results are handled by onActivityResult.
     */
    val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResult(result)
        }

    override val viewModel: BaseViewModel
        get() = proactiveViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentProactiveActionsCustomerListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Closes the time tracking opened in onResume under the same screen key.
        stopTimeTrackingAndLog(
            "PROACTIVE_ACTION_CUSTOMER_LIST"
        )
    }

    private fun onSelectFilterClicked() {
        logEvents(
            action = "proactive_filter",
            label = "proactive filter clicked"
        )
        val title = getString(R.string.select_a_filter)
        val subTitle = getString(R.string.please_select_a_filter_to_apply)
        // The sheet receives the full type map and the current filter set. The current set lets it
        // mark the active choice.
        val selected = Bundle().apply {
            putSerializable(
                "items", requireContext().getProactiveActionTypesEn()
            )
            putString("title", title)
            putString("sub_title", subTitle)
            putSerializable("filter", appliedProactiveFilters)
            putString("type", "proactive filter")
            putString("selection", "single")
        }

        // Passing this fragment as the listener is how the sheet's choice returns through
        // filterApplied.
        CaseStatusBottomSheetFragment(this).apply {
            arguments = selected
            show(this@ProActiveActionsCustomerListFragment.childFragmentManager, "BottomSheetDialog")
        }
    }

    override fun onResume() {
        super.onResume()
        logScreenName("PROACTIVE_ACTION_CUSTOMER_LIST")
        startTimeTracking("PROACTIVE_ACTION_CUSTOMER_LIST")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetches only on the first view creation. When the view is rebuilt with a filter already
        // stored, it relies on the observer re-delivering the list the view model already holds,
        // and onProactiveListChanged then reapplies that filter.
        if (appliedProactiveFilters.isEmpty()) proactiveViewModel.fetchProactiveActionCustomerList()
        initViews()
        setAdapter()
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        proactiveViewModel.getProactiveActionCustomerList().observe(
            viewLifecycleOwner
        ) { actions -> onProactiveListChanged(actions) }
    }

    private fun initViews() {
        binding.etSelectFilter.apply {
            isFocusableInTouchMode = false
            setOnClickListener { onSelectFilterClicked() }
        }
        binding.textNoData.text = getString(R.string.no_results_found)
    }

    /**
     * A null or empty list only swaps to the no-data text; the previous copy and adapter contents
     * stay as they were.
     */
    private fun onProactiveListChanged(actions: List<ProactiveActionCustomerData>?) {
        if (!actions.isNullOrEmpty()) {
            originalProactiveCustomerList = ArrayList(actions)
            binding.textNoData.visibility = View.GONE
            binding.recyclerViewActions.visibility = View.VISIBLE
            if (appliedProactiveFilters.isNotEmpty()) {
                // setAppliedFilter clears and re-adds this same value, so the set is unchanged,
                // but the filter field's text is restored after onCustomerItemClick blanked it.
                val filter = appliedProactiveFilters.iterator().next()
                setAppliedFilter(filter)
                filterProactiveAction(appliedProactiveFilters.iterator().next())
            } else {
                setAppliedFilter("All")
                // The cast needs the delivered list to be an ArrayList at runtime; otherwise it
                // throws ClassCastException.
                setUrgentAndWarningCountForAllFilter(actions as ArrayList<ProactiveActionCustomerData>)
                proActiveActionsAdapter.setItems(actions)
            }
        } else {
            binding.textNoData.visibility = View.VISIBLE
            binding.recyclerViewActions.visibility = View.GONE
        }
    }

    private fun filterProactiveAction(filter: String) {
        // "All" with an empty copy falls into the else branch, loops over nothing and ends showing
        // the no-results text.
        val items = if (filter == "All" && originalProactiveCustomerList.isNotEmpty()) {
            setUrgentAndWarningCountForAllFilter(originalProactiveCustomerList)
            originalProactiveCustomerList
        } else {
            val list: ArrayList<ProactiveActionCustomerData> = ArrayList()
            // Keep customers whose first matching action type has pending or recommended actions
            originalProactiveCustomerList.forEach { proactiveActionCustomerData ->
                var totalUrgentCount = 0
                var totalWarningCount = 0
                // Groups are checked in a fixed order: system errors, firmware updates, targeted
                // actions, service maintenances, user maintenances. Only the first group whose
                // actionType equals the filter exactly (case-sensitive) and whose counts are not
                // both 0 supplies the counts. A null actionType never matches. Example:
                // targetedActions of type equal to the filter with urgent 3 and warning 0 gives 3
                // and 0, and the customer is kept.
                if (proactiveActionCustomerData.actions?.systemErrors?.actionType.equals(filter, false) &&
                    !(proactiveActionCustomerData.actions?.systemErrors?.urgentCount == 0 && proactiveActionCustomerData.actions?.systemErrors?.warningCount == 0)
                ) {
                    totalUrgentCount =
                        proactiveActionCustomerData.actions?.systemErrors?.urgentCount ?: 0
                    totalWarningCount =
                        proactiveActionCustomerData.actions?.systemErrors?.warningCount
                            ?: 0
                } else if (proactiveActionCustomerData.actions?.firmwareUpdates?.actionType.equals(
                        filter, false
                    ) && !(proactiveActionCustomerData.actions?.firmwareUpdates?.urgentCount == 0 && proactiveActionCustomerData.actions?.firmwareUpdates?.warningCount == 0)
                ) {
                    totalUrgentCount =
                        proactiveActionCustomerData.actions?.firmwareUpdates?.urgentCount ?: 0
                    totalWarningCount =
                        proactiveActionCustomerData.actions?.firmwareUpdates?.warningCount
                            ?: 0
                } else if (proactiveActionCustomerData.actions?.targetedActions?.actionType.equals(
                        filter, false
                    ) && !(proactiveActionCustomerData.actions?.targetedActions?.urgentCount == 0 && proactiveActionCustomerData.actions?.targetedActions?.warningCount == 0)
                ) {
                    totalUrgentCount =
                        proactiveActionCustomerData.actions?.targetedActions?.urgentCount ?: 0
                    totalWarningCount =
                        proactiveActionCustomerData.actions?.targetedActions?.warningCount
                            ?: 0
                } else if (proactiveActionCustomerData.actions?.maintenances?.serviceMaintenances?.actionType.equals(
                        filter, false
                    ) && !(proactiveActionCustomerData.actions?.maintenances?.serviceMaintenances?.urgentCount == 0 && proactiveActionCustomerData.actions?.maintenances?.serviceMaintenances?.warningCount == 0)
                ) {
                    totalUrgentCount =
                        proactiveActionCustomerData.actions?.maintenances?.serviceMaintenances?.urgentCount
                            ?: 0
                    totalWarningCount =
                        proactiveActionCustomerData.actions?.maintenances?.serviceMaintenances?.warningCount
                            ?: 0
                } else if (proactiveActionCustomerData.actions?.maintenances?.userMaintenances?.actionType.equals(
                        filter, false
                    ) && !(proactiveActionCustomerData.actions?.maintenances?.userMaintenances?.urgentCount == 0 && proactiveActionCustomerData.actions?.maintenances?.userMaintenances?.warningCount == 0)
                ) {
                    totalUrgentCount =
                        proactiveActionCustomerData.actions?.maintenances?.userMaintenances?.urgentCount
                            ?: 0
                    totalWarningCount =
                        proactiveActionCustomerData.actions?.maintenances?.userMaintenances?.warningCount
                            ?: 0
                }

                // Drops customers with no matching group and, for example, a match with urgent
                // null and warning 0. Such a match passes the check above, because null == 0 is
                // false, but both counts then become 0.
                if (totalUrgentCount != 0 || totalWarningCount != 0) {
                    // These writes change the shared data objects, which are also in
                    // originalProactiveCustomerList, so each filter pass overwrites the previous
                    // pass's filtered counts.
                    proactiveActionCustomerData.totalFilteredUrgentCountOfCustomer =
                        totalUrgentCount
                    proactiveActionCustomerData.totalFilteredWarningCountOfCustomer =
                        totalWarningCount
                    list.add(proactiveActionCustomerData)
                }
            }
            // The adapter receives whatever sortFilteredCustomer returns, not the local list
            // directly.
            proactiveViewModel.sortFilteredCustomer(list)
        }
        proActiveActionsAdapter.setItems(items)
        // Checked after setItems so that the adapter's item count reflects the list just set.
        showNoResultsText()
    }

    /**
     * With no type filter, the filtered count fields are set equal to the customer's totals, so
     * both filter modes fill the same fields.
     */
    private fun setUrgentAndWarningCountForAllFilter(actions: ArrayList<ProactiveActionCustomerData>) {
        actions.forEach { proactiveActionCustomerData ->
            proactiveActionCustomerData.totalFilteredUrgentCountOfCustomer =
                proactiveActionCustomerData.totalUrgentCountOfCustomer
            proactiveActionCustomerData.totalFilteredWarningCountOfCustomer =
                proactiveActionCustomerData.totalWarningCountOfCustomer
        }
    }

    private fun showNoResultsText() {
        binding.textNoData.visibility = when (proActiveActionsAdapter.itemCount) {
            0 -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun filterApplied(
        appliedProactiveFilters: LinkedHashSet<String>, type: String
    ) {
        // An empty selection from the sheet is ignored, and the current filter stays in force. The
        // parameter shadows the field, so the field is changed only through setAppliedFilter.
        if (appliedProactiveFilters.size > 0) {
            logEvents(
                action = "proactive_filter_applied",
                label = "selected filter ${appliedProactiveFilters.iterator().next()}"
            )
            setAppliedFilter(appliedProactiveFilters.iterator().next())
            filterProactiveAction(
                appliedProactiveFilters.iterator().next()
            )
        }
    }

    private fun setAppliedFilter(filter: String) {
        appliedProactiveFilters.clear()
        appliedProactiveFilters.add(filter)
        // The stored value is a map value; the field shows the matching key from the same type
        // map.
        binding.etSelectFilter.setText(
            getKeyFromValue(
                filter, requireContext().getProactiveActionTypesEn()
            )
        )
    }

    private fun onCustomerItemClick(view: View) {
        // Expects the row view's tag to hold the customer's data object.
        val proactiveActionCustomerData = view.tag as ProactiveActionCustomerData
        val customerName = proactiveActionCustomerData.customerName ?: ""
        val customerId = proactiveActionCustomerData.customerId
        // Never empty here: the adapter only receives items after setAppliedFilter has stored a
        // value.
        val action = appliedProactiveFilters.iterator().next()
        val bundle = ProActiveActionListFragmentArgs(customerId, customerName, action).toBundle()
        // Blanked before leaving; onProactiveListChanged restores the text when the list is
        // delivered again.
        binding.etSelectFilter.setText("")
        logEvents(
            action = "proactive_customer_item_clicked",
            label = "${proactiveActionCustomerData.totalUrgentCountOfCustomer} pending action & ${proactiveActionCustomerData.totalWarningCountOfCustomer} recommended action"
        )
        findNavController().navigate(R.id.proActiveActionListFragment, bundle, null)
    }

    private fun setAdapter() {
        binding.recyclerViewActions.layoutManager = LinearLayoutManager(activity)
        proActiveActionsAdapter =
            com.ralbevex.reseller.ui.home.proactivealerts.adapter.CustomerListProActiveActionAdapter { view ->
                onCustomerItemClick(view)
            }
        binding.recyclerViewActions.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewActions.adapter = proActiveActionsAdapter
    }

    /**
     * Refetches only when the launched activity returns RESULT_OK with "alert solved" set to true.
     * The new list comes back through the observer, which reapplies the current filter.
     */
    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            if (data != null) {
                val alertSolved = data.getBooleanExtra("alert solved", false)
                if (alertSolved) proactiveViewModel.fetchProactiveActionCustomerList()
            }
        }
    }
}
