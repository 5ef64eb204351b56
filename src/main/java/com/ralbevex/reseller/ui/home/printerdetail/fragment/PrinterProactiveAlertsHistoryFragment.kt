/*
 * Shows one printer's proactive action history for a chosen date range, with a text search, a
 * single-choice action-type filter, a sticky section header and CSV export. Arguments read in
 * onCreate and a default seven-day range built in onCreateView feed the first history request made
 * in onViewCreated. The view model's LiveData delivers the list, which the observer stores and
 * hands to the lazily built adapter. Date, filter and search choices all rework that same adapter,
 * and setActionRequiredHistoryList then updates the empty-state label, the export button and the
 * header. The date list and the one-element filter set are shared by fetching, export and the
 * bottom sheets.
 */
package com.ralbevex.reseller.ui.home.printerdetail.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.FlowType
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.alerts.ProactiveActionModel
import com.ralbevex.reseller.data.model.alerts.getProactiveActionTypesEn
import com.ralbevex.reseller.data.model.printer.PrinterItem
import com.ralbevex.reseller.data.model.printer.proactivealertshistory.ProactiveActionsHistoryItem
import com.ralbevex.reseller.databinding.FragmentPrinterProactiveAlertsHistoryBinding
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.presentation.viewmodel.PrinterViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.common.bottomsheet.CalendarBottomSheetFragment
import com.ralbevex.reseller.ui.home.cases.bottomsheet.CaseStatusBottomSheetFragment
import com.ralbevex.reseller.ui.home.printerdetail.FilterCompletionListener
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailActivity
import com.ralbevex.reseller.ui.home.printerdetail.activity.ProactiveActionDetailActivity
import com.ralbevex.reseller.ui.home.printerdetail.adapter.PrinterProactiveActionsHistoryAdapter
import com.ralbevex.reseller.ui.home.printerdetail.helper.ProactiveActionsAlertsHelper
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.utils.DateUtils
import com.ralbevex.reseller.utils.DownloadManagerHelper
import com.ralbevex.reseller.utils.ViewUtils
import com.ralbevex.reseller.utils.getKeyFromValue
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashSet
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as its own click handler, calendar listener, adapter filter-completion listener and filter
 * bottom-sheet listener, so every callback lands back in this fragment's state.
 */
class PrinterProactiveAlertsHistoryFragment : BaseFragment(), View.OnClickListener,
    CalendarBottomSheetFragment.CalendarDateSelectionListener, FilterCompletionListener,
    BottomSheetFilterListener {

    /**
     * The bundle keys written here must match the ones read back in onCreate.
     */
    companion object {
        @JvmStatic
        fun newInstance(printerItem: PrinterItem?, customerId: String?) =
            PrinterProactiveAlertsHistoryFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("printer_extra", printerItem)
                bundle.putString("customer_id", customerId)
                arguments = bundle
            }
    }

    /**
     * Assigned in onCreateView; every view helper below assumes that has already run.
     */
    private lateinit var binding: FragmentPrinterProactiveAlertsHistoryBinding

    private var mPrinterItem: PrinterItem? = null
    private var customerId: String? = null

    /**
     * Hands printerViewModel to BaseFragment, so the base class and this fragment work with the
     * same instance.
     */
    override val viewModel: BaseViewModel
        get() {
            return printerViewModel
        }

    private val printerViewModel: PrinterViewModel by viewModel()

    /**
     * First entry is the range start and last entry is the range end; the same list is sent for
     * fetching, export and preselection in the calendar sheet.
     */
    private var mSelectedDateList: ArrayList<Calendar> = arrayListOf()
    /**
     * Remembers the header text on screen so the scroll listener only redraws it when the section
     * changes.
     */
    private var mCurrentlyShowingActionRequiredLabel = ""
    /**
     * Holds exactly one value after initViews, because setAppliedFilter clears the set before
     * adding; export relies on that when it calls iterator().next().
     */
    private var appliedProactiveFilters: LinkedHashSet<String> = LinkedHashSet()

    private val resourceManager: ResourceDataSource by inject()

    /**
     * Built on first access, which is in initViews; the click callback fills the tapped model with
     * this printer's name, model type and device id before opening its detail screen.
     */
    private val mActionRequiredHistoryRvAdapter: PrinterProactiveActionsHistoryAdapter by lazy {
        PrinterProactiveActionsHistoryAdapter(
            mActionRequiredHistoryList,
            this,
            {

                // The clicked row's view tag carries the model that is opened.
                val actionDetailItem = it.tag as ProactiveActionModel
                val logMessage =
                    "from Printer Proactive history ${actionDetailItem.errorCode} | ${actionDetailItem.actionId} | ${mPrinterItem?.productNumber} | ${mPrinterItem?.serialNumber}"
                logEvents(
                    action = "Proactive Action details",
                    label = logMessage
                )
                actionDetailItem.printerDisplayName = mPrinterItem?.name
                actionDetailItem.displayName = mPrinterItem?.modelType
                actionDetailItem.deviceId = mPrinterItem?.deviceId

                val activityRef = activity
                // Detail is only opened when the host is PrinterDetailActivity, using its result
                // launcher; with any other host nothing opens, but the search is still cleared.
                if (activityRef is PrinterDetailActivity) {
                    val intent = Intent(
                        activity,
                        ProactiveActionDetailActivity::class.java
                    ).apply {
                        putExtra("extra_alert_id", actionDetailItem.actionId)
                        putExtra("action_detail", actionDetailItem)
                        putExtra("case_supported", false)
                        putExtra("customer_id", customerId)
                        putExtra("flow_type", FlowType.ALERT_HISTORY)
                    }
                    activityRef.startForResult?.launch(intent)
                }

                // Clearing the text runs the text watcher with an empty query, which restores the
                // unfiltered adapter contents.
                clearSearch()
            },
            resourceManager
        )
    }

    /**
     * setText triggers onTextChanged, so this also resets the adapter filter through
     * filterActionRequiredList("").
     */
    private fun clearSearch() {
        binding.editSearch.setText("")
    }

    /**
     * Latest list from the view model; filtering only replaces adapter items, so each filter
     * choice starts again from this full list.
     */
    private var mActionRequiredHistoryList: List<ProactiveActionsHistoryItem> = emptyList()
    /**
     * Kept to restore the unfiltered list when "All" is chosen; the observer sets it to the same
     * list as above.
     */
    private var originalActionRequiredHistoryList: List<ProactiveActionsHistoryItem> = emptyList()

    /**
     * An empty query resets the adapter filter and hides the no-data label; a non-empty query
     * leaves the label to updateAlertStickyHeader, which searchFinished posts.
     */
    private fun filterActionRequiredList(query: String) {
        val adapter = binding.rvActionRequiredHistory.adapter as RecyclerView.Adapter<*>
        if (adapter is PrinterProactiveActionsHistoryAdapter) {
            if (TextUtils.isEmpty(query)) {
                mActionRequiredHistoryRvAdapter.filter.filter("")
                binding.textNoData.visibility = View.GONE
            } else {
                mActionRequiredHistoryRvAdapter.filter.filter(query)
            }
        }
    }

    private var mLayoutManager: LinearLayoutManager? = null
    private var mActionRequiredHistoryScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Needs mLayoutManager from initViews. If search leaves no rows, findFirstVisibleItemPosition
     * gives -1, which falls outside 0 until itemCount, so the no-data label shows and the header
     * is blanked.
     */
    private fun updateAlertStickyHeader() {
        val mLayoutManagerTemp = this.mLayoutManager!!
        val position = mLayoutManagerTemp.findFirstVisibleItemPosition()
        if (position in 0 until mActionRequiredHistoryRvAdapter.itemCount) {
            val headerTitle = mActionRequiredHistoryRvAdapter.getItem(position).headerTitle
            mCurrentlyShowingActionRequiredLabel = headerTitle
            updateActionRequiredStickyHeaderText(mCurrentlyShowingActionRequiredLabel)
            binding.textNoData.visibility = View.GONE
        } else {
            binding.textNoData.visibility = View.VISIBLE
            updateActionRequiredStickyHeaderText("")
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        setSelectedDateView()
        setAppliedFilter("All")
        mLayoutManager = LinearLayoutManager(context)
        binding.rvActionRequiredHistory.layoutManager = mLayoutManager
        // Skips negative positions, which occur when the list has no visible rows, and redraws the
        // header only when the first visible row belongs to a different section.
        mActionRequiredHistoryScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val position = mLayoutManager?.findFirstVisibleItemPosition()!!
                if (position >= 0) {
                    val alertItem = mActionRequiredHistoryRvAdapter.getItem(position)
                    if (mCurrentlyShowingActionRequiredLabel != alertItem.headerTitle) {
                        mCurrentlyShowingActionRequiredLabel = alertItem.headerTitle
                        updateActionRequiredStickyHeaderText(mCurrentlyShowingActionRequiredLabel)
                    }
                }
            }
        }
        binding.rvActionRequiredHistory.adapter = mActionRequiredHistoryRvAdapter
        // Each keystroke refilters the adapter from onTextChanged; the other two callbacks are
        // left empty.
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
                filterActionRequiredList(s.toString())
            }
        })

        binding.rvActionRequiredHistory.requestFocus()
        // Returning false hides the keyboard without consuming the touch, so scrolling and row
        // clicks still work.
        binding.rvActionRequiredHistory.setOnTouchListener { _, _ ->
            ViewUtils.hideKeyboard(binding.rvActionRequiredHistory)
            return@setOnTouchListener false
        }
        binding.rvActionRequiredHistory.adapter = mActionRequiredHistoryRvAdapter
    }

    private val mSharedPreferenceManager: SharedPreferenceManager by inject()

    /**
     * All three views route to onClick, which tells them apart by id.
     */
    private fun initListeners() {
        binding.containerDate.setOnClickListener(this)
        binding.containerFilterType.setOnClickListener(this)
        binding.btnExportHistory.setOnClickListener(this)
    }

    /**
     * Runs after every replacement of adapter items. The listener is removed before being added so
     * that repeated calls never attach it twice; the empty check counts the adapter's current
     * items after the search has been cleared.
     */
    private fun setActionRequiredHistoryList() {
        clearSearch()
        binding.rvActionRequiredHistory.removeOnScrollListener(mActionRequiredHistoryScrollListener!!)
        binding.rvActionRequiredHistory.addOnScrollListener(mActionRequiredHistoryScrollListener!!)
        updateActionRequiredStickyHeaderText(mCurrentlyShowingActionRequiredLabel)
        val listEmpty = mActionRequiredHistoryRvAdapter.itemCount <= 0
        binding.textNoData.visibility = if (listEmpty) View.VISIBLE else View.GONE
        binding.btnExportHistory.visibility = if (listEmpty) View.GONE else View.VISIBLE
        binding.actionRequiredStickyHeader.visibility = if (listEmpty) View.GONE else View.VISIBLE
    }

    private fun updateActionRequiredStickyHeaderText(stickyHeaderLabel: String) {
        binding.actionRequiredStickyHeader.setHeaderLabelText(stickyHeaderLabel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container and returned as the fragment's root view.
        binding = FragmentPrinterProactiveAlertsHistoryBinding.inflate(inflater)
        mSelectedDateList = arrayListOf()
        // Builds the default range of seven days ending today: if today is day 10 of the month,
        // the list holds days 4 through 10.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -6)
        for (i in 0..6) {
            // Each entry is a clone, because the same calendar keeps being moved forward one day
            // per step.
            mSelectedDateList.add(calendar.clone() as Calendar)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        // Without printer arguments no request is made, and the list stays empty until data
        // arrives.
        mPrinterItem?.let {
            printerViewModel.getProactiveActionsHistory(
                it.productNumber,
                it.serialNumber,
                mSelectedDateList
            )
        }
    }

    /**
     * If the first and last days format to the same text, a single date is shown; otherwise "start
     * - end" is shown. An empty list leaves the label as it was.
     */
    private fun setSelectedDateView() {
        if (mSelectedDateList.size >= 1) {
            val startDate = mSelectedDateList[0]
            val endDate = mSelectedDateList[mSelectedDateList.size - 1]
            var formattedStartDate = DateUtils.formatDate(startDate, "dd MMM yyyy")
            val formattedEndDate = DateUtils.formatDate(endDate, "dd MMM yyyy")
            if (formattedStartDate != formattedEndDate) {
                formattedStartDate = "$formattedStartDate - $formattedEndDate"
            }
            binding.textSelectedDate.text = formattedStartDate
        }
    }

    /**
     * Each emission replaces both lists and the adapter contents with the full fetched list, then
     * refreshes the empty state and header.
     */
    override fun startObservingLiveData() {
        super.startObservingLiveData()
        printerViewModel.proactiveActionsHistory.observe(viewLifecycleOwner) {
            mActionRequiredHistoryList = it
            originalActionRequiredHistoryList = mActionRequiredHistoryList
            // False on first load and while the calendar is open; true after a range has been
            // picked, so only user-driven reloads are logged.
            if (shouldLogEvent) {
                logEvents(
                    action = "view proactive history data",
                    label = "${mPrinterItem?.productNumber} | ${mPrinterItem?.serialNumber}"
                )
            }
            mActionRequiredHistoryRvAdapter.setItemList(mActionRequiredHistoryList)
            setActionRequiredHistoryList()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.container_date -> {
                // Logging stays off until the user actually confirms a new range.
                shouldLogEvent = false
                val calendarBottomSheetFragment = CalendarBottomSheetFragment.newInstance(
                    mSelectedDateList,
                    false,
                    getString(R.string.choose_date)
                )
                calendarBottomSheetFragment.setDateSelectionListener(this)
                calendarBottomSheetFragment.show(childFragmentManager, "")
            }
            R.id.container_filter_type -> {
                onSelectFilterClicked()
            }
            R.id.btn_export_history -> {
                mPrinterItem?.apply {
                    // The export URL covers the current date range and the single applied filter.
                    val url: String = printerViewModel.exportProactiveActionsHistory(
                        productNumber,
                        serialNumber,
                        mSelectedDateList,
                        appliedProactiveFilters.iterator().next()
                    )
                    context?.let {
                        logEvents(
                            action = "export proactive history data",
                            label = "${productNumber} | ${serialNumber}"
                        )

                        // The session token is sent as the download's authorization value.
                        val token = mSharedPreferenceManager.getSessionToken()
                        // For product "X1" and serial "S9" the name is the localized title
                        // followed by "_X1-S9.csv".
                        val fileName = String.format(
                            "%s_%s-%s",
                            getString(R.string.proactive_actions_history),
                            productNumber,
                            serialNumber
                        ) + ".csv"

                        DownloadManagerHelper.startDownload(
                            context = it,
                            url = url,
                            authorization = token,
                            title = fileName,
                            view = binding.btnExportHistory
                        )
                    }
                }
            }
        }
    }

    /**
     * The cast expects the calendar sheet to return an ArrayList. The new range is shown
     * immediately, and the list reloads through the observer, which also clears the search.
     */
    override fun onDateRangeSelected(selectedDateList: List<Calendar>) {
        mSelectedDateList = selectedDateList as ArrayList<Calendar>
        setSelectedDateView()
        mPrinterItem?.let {
            shouldLogEvent = true
            printerViewModel.getProactiveActionsHistory(
                it.productNumber,
                it.serialNumber,
                mSelectedDateList
            )
        }
    }

    /**
     * Keeps the set to one entry; the label shows the key that getKeyFromValue finds for this
     * value in the proactive action types map.
     */
    private fun setAppliedFilter(appliedFilter: String) {
        appliedProactiveFilters.clear()
        appliedProactiveFilters.add(appliedFilter)
        binding.textFilterType.text = getKeyFromValue(appliedFilter, requireContext().getProactiveActionTypesEn())
    }

    private var shouldLogEvent = false

    /**
     * Runs before onCreateView, so mPrinterItem and customerId are ready for the first fetch and
     * for the detail intent extras.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mPrinterItem = it.getSerializable("printer_extra") as PrinterItem?
            customerId = it.getString("customer_id")
        }
    }

    /**
     * Stops the timer that onResume starts under the same screen key.
     */
    override fun onPause() {
        super.onPause()
        stopTimeTrackingAndLog("PRINTER_ACTION_REQUIRED_HISTORY_SCREEN")
    }

    override fun onResume() {
        super.onResume()
        logScreenName("PRINTER_ACTION_REQUIRED_HISTORY_SCREEN")
        startTimeTracking("PRINTER_ACTION_REQUIRED_HISTORY_SCREEN")
    }

    /**
     * Only the first selected value is used, since the sheet is opened in single-selection mode;
     * an empty selection is ignored. The search is cleared before the new filter replaces the
     * adapter items.
     */
    override fun filterApplied(appliedFilters: LinkedHashSet<String>, type: String) {
        if (appliedFilters.size > 0) {
            clearSearch()
            setAppliedFilter(appliedFilters.iterator().next())
            filterProactiveAction(appliedFilters.iterator().next())
        }
    }

    /**
     * Passes the current filter set and the same type map used for the label; the sheet reports
     * back through filterApplied on this fragment.
     */
    private fun onSelectFilterClicked() {
        val titleRequest: String = getString(R.string.select_a_filter)
        val subTitleRequest: String = getString(R.string.please_select_a_filter_to_apply)
        val bundle = Bundle().apply {
            putSerializable("items", requireContext().getProactiveActionTypesEn())
            putString("title", titleRequest)
            putString("sub_title", subTitleRequest)
            putSerializable("filter", appliedProactiveFilters)
            putString("type", "proactive filter")
            putString("selection", "single")
        }

        val caseStatusBottomSheetFragment = CaseStatusBottomSheetFragment(this)
        caseStatusBottomSheetFragment.setArguments(bundle)
        caseStatusBottomSheetFragment.show(childFragmentManager, "BottomSheetDialog")
    }

    override fun onlyFilteringFinished() {
    }

    /**
     * Posted so the header is read after the RecyclerView has laid out the search results; reading
     * it at once could see the previous first visible row.
     */
    override fun searchFinished() {
        binding.rvActionRequiredHistory.post {
            updateAlertStickyHeader()
        }
    }

    /**
     * "All" restores the stored list only when it has entries; with an empty history it falls
     * through to the matching loop, which finds nothing. Maintenance items match through the user
     * or service maintenance checks, and other items through the targeted-action or firmware
     * checks, then by a case-insensitive ruleType match. The matches are rebuilt into display
     * items by ProactiveActionsAlertsHelper.
     */
    private fun filterProactiveAction(action: String) {
        if (action == "All" && originalActionRequiredHistoryList.isNotEmpty()) {
            mActionRequiredHistoryRvAdapter.setItemList(originalActionRequiredHistoryList)
        } else {
            // Only entries of item type 1 are matched against the selected filter
            val filteredActions = mutableListOf<ProactiveActionModel>()
            mActionRequiredHistoryList.filter { it.proactiveActionsHistoryItemType == ProactiveActionsHistoryItem.PROACTIVE_ACTIONS_HISTORY_DETAIL }.forEach { item ->
                if (isMaintenance(item)) {
                    if (printerViewModel.isUserMaintenance(action, item) ||
                        printerViewModel.isServiceMaintenance(action, item)
                    ) {
                        filteredActions.add(item as ProactiveActionModel)
                    }
                } else if (printerViewModel.isTargetedAction(action, item) || printerViewModel.isFirmwareUpgrade(
                        action,
                        item
                    )
                ) {
                    filteredActions.add(item as ProactiveActionModel)
                } else if ((item as? ProactiveActionModel)?.ruleType?.equals(action, true) == true) {
                    filteredActions.add(item)
                }
            }
            mActionRequiredHistoryRvAdapter.setItemList(
                ProactiveActionsAlertsHelper.getActionsHistoryDisplayItems(filteredActions)
            )
        }
        setActionRequiredHistoryList()
    }

    /**
     * Case-insensitive; gives false for items that are not ProactiveActionModel or that have a
     * null ruleType, since the nullable String equals treats null as unequal.
     */
    private fun isMaintenance(item: ProactiveActionsHistoryItem) =
        (item as? ProactiveActionModel)?.ruleType.equals("Maintenance", true)
}
