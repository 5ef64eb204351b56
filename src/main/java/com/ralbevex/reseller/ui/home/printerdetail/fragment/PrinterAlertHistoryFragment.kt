/*
 * Shows a printer's alert history for a chosen date range as a searchable list with a sticky group
 * header, a bar chart of alert counts per error code, and a CSV export. onCreate reads the printer
 * from the arguments, and onCreateView builds a default seven-day range. onViewCreated creates the
 * adapter and listeners and then asks PrinterViewModel for the history. The alertHistoryData
 * observer loads the items into the adapter and draws the chart from them. Search text, chart bar
 * taps and applied filter sets all go through the adapter's filter, whose completion callbacks
 * rebuild the chart and the sticky header from the filtered result. The adapter is created in
 * initViews, so most methods that use it with !! must only run after onViewCreated.
 */
package com.ralbevex.reseller.ui.home.printerdetail.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.formatter.ValueFormatter
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.printer.PrinterItem
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertHistory
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertHistoryData
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertHistoryGraphData
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertItem
import com.ralbevex.reseller.databinding.FragmentPrinterAlertHistoryBinding
import com.ralbevex.reseller.presentation.viewmodel.PrinterViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.common.bottomsheet.CalendarBottomSheetFragment
import com.ralbevex.reseller.ui.home.printerdetail.AxisValueFormatter
import com.ralbevex.reseller.ui.home.printerdetail.FilterCompletionListener
import com.ralbevex.reseller.ui.home.printerdetail.adapter.AlertsHistoryAdapter
import com.ralbevex.reseller.ui.home.printerdetail.helper.AlertHistoryHelper
import com.ralbevex.reseller.utils.DateUtils
import com.ralbevex.reseller.utils.DownloadManagerHelper
import com.ralbevex.reseller.utils.ViewUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.HashSet
import java.util.StringTokenizer

class PrinterAlertHistoryFragment :
    BaseFragment(),
    CalendarBottomSheetFragment.CalendarDateSelectionListener,
    View.OnClickListener,
    FilterCompletionListener,
    TextWatcher,
    OnChartValueSelectedListener {

    private lateinit var binding: FragmentPrinterAlertHistoryBinding
    /**
     * Set in onCreate from the arguments; initViews unwraps its product and serial numbers with
     * !!, so the fragment has to be built through newInstance.
     */
    private var mPrinterItem: PrinterItem? = null
    /**
     * Created in initViews with an empty list; it gets its items only when history data arrives,
     * and it reports filter completion back through searchFinished and onlyFilteringFinished.
     */
    private var mAlertsHistoryRecyclerViewAdapter: AlertsHistoryAdapter? = null
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * Created in initViews but attached only in setAlertHistoryList, once data has loaded.
     */
    private var mAlertHistoryScrollListener: RecyclerView.OnScrollListener? = null
    private var mAlertHistoryData: AlertHistoryData? = null
    private val printerViewModel: PrinterViewModel by viewModel()
    /**
     * The first and last entries are read as the start and end of the range, so the list must be
     * in day order.
     */
    private var mSelectedDateList: ArrayList<Calendar> = ArrayList()
    /**
     * Kept so the scroll listener updates the header only when the first visible item's header
     * title changes.
     */
    private var mCurrentlyShowingAlertLabel: String = ""
    /**
     * Emptied in place whenever new history data arrives, and replaced by filterApplied.
     */
    private var mAppliedAlertHistoryFilters = HashSet<String>()
    /**
     * True only after the user picks a range, and reset when the picker opens, so the first
     * automatic load is not logged as a user view.
     */
    private var shouldLogEvent = false
    private val mSharedPreferenceManager: SharedPreferenceManager by inject()
    /**
     * Number of equal steps on the y axis; getFilterList returns one more value than this, because
     * 0 is included.
     */
    private val Y_AXIS_LABEL_COUNT = 5

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        setSelectedDateView()
        val context = context
        // The fragment is passed in as the adapter's filter completion listener, and the lambda
        // logs actions tagged with this printer's product and serial numbers.
        mAlertsHistoryRecyclerViewAdapter = AlertsHistoryAdapter(
            emptyList(),
            this,
            printerViewModel.getSolutionSubjectForAlertHistory(), mPrinterItem?.productNumber!!,
            mPrinterItem?.serialNumber!!, { action ->
                logEvents(action = action, label = "from Action history | ${mPrinterItem?.productNumber} | ${mPrinterItem?.serialNumber}")
            },
        )
        this.mLayoutManager = LinearLayoutManager(context)
        binding.rvAlertsHistory.layoutManager = mLayoutManager

        // Keeps the sticky header in step with the group of the topmost visible row while the list
        // scrolls.
        mAlertHistoryScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // findFirstVisibleItemPosition returns -1 when no row is laid out, which the check
                // below skips.
                val position: Int = mLayoutManager?.findFirstVisibleItemPosition()!!
                if (position >= 0) {
                    val alertItem = mAlertsHistoryRecyclerViewAdapter?.getItem(position)
                    if (alertItem != null && mCurrentlyShowingAlertLabel != alertItem.getHeaderTitle()) {
                        mCurrentlyShowingAlertLabel = alertItem.getHeaderTitle()
                        updateAlertLabelStickyHeaderText(mCurrentlyShowingAlertLabel)
                    }
                }
            }
        }
        binding.editSearch.addTextChangedListener(this)
        binding.rvAlertsHistory.requestFocus()
        // Hides the keyboard on any touch on the list, and returns false so the list still gets
        // the event and can scroll.
        binding.rvAlertsHistory.setOnTouchListener { view, motionEvent ->
            ViewUtils.hideKeyboard(binding.rvAlertsHistory)
            false
        }
        binding.rvAlertsHistory.adapter = mAlertsHistoryRecyclerViewAdapter
        initBarChartSettings()
    }

    private fun initBarChartSettings() {
        val context = binding.barChart.context
        binding.barChart.apply {
            description.isEnabled = false
            setPinchZoom(false)
            setDrawGridBackground(false)
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                // A granularity of 1 keeps x labels on whole indices, which match the bar
                // positions set in setBarChartData.
                granularity = 1f
            }
            axisRight.isEnabled = false
            legend.isEnabled = false
        }
    }

    private fun initListeners() {
        binding.textSelectedDate.setOnClickListener(this)
        binding.imageDownArrow.setOnClickListener(this)
        binding.btnExportHistory.setOnClickListener(this)
    }

    /**
     * Shows one date when the range starts and ends on the same day, otherwise "start - end". An
     * empty list leaves the current text as it is.
     */
    private fun setSelectedDateView() {
        if (mSelectedDateList.size >= 1) {
            val startDate = mSelectedDateList[0]
            val endDate = mSelectedDateList[mSelectedDateList.size - 1]
            var selectedDateText = DateUtils.formatDate(startDate, "dd MMM yyyy")
            val endDateText = DateUtils.formatDate(endDate, "dd MMM yyyy")
            if (selectedDateText != endDateText) {
                selectedDateText += " - $endDateText"
            }
            binding.textSelectedDate.text = selectedDateText
        }
    }

    override val viewModel: BaseViewModel
        get() = printerViewModel
    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Both observers are tied to the view lifecycle, so updates stop once the view is
        // destroyed.
        printerViewModel.alertHistoryData.observe(viewLifecycleOwner) { onAlertHistoryDataChanged(it) }
        printerViewModel.alertHistory.observe(viewLifecycleOwner) {
            onAlertHistoryChanged(it)
        }
    }

    /**
     * Called after new data is stored. It resets the search, attaches the scroll listener and
     * toggles the list-related views on whether any items exist.
     */
    private fun setAlertHistoryList() {
        // Clearing the text with the watcher attached runs afterTextChanged, which resets the
        // adapter filter to an empty query.
        clearFilter()
        mAlertHistoryScrollListener?.let {
            // Removing before adding keeps the listener from being attached twice when data
            // reloads.
            binding.rvAlertsHistory.removeOnScrollListener(it)
            binding.rvAlertsHistory.addOnScrollListener(it)
        }
        updateAlertLabelStickyHeaderText(mCurrentlyShowingAlertLabel)
        mAlertsHistoryRecyclerViewAdapter?.let {
            val alertsHistoryItems: List<AlertItem>? = mAlertHistoryData?.alertsHistoryItems
            val dataAvailable: Boolean = !alertsHistoryItems.isNullOrEmpty()
            // setBarChartData runs right after this on data arrival and sets several of these same
            // views again, so its choice is the one that remains.
            binding.textNoData.visibility = if (dataAvailable) View.GONE else View.VISIBLE
            binding.parentChart.visibility = if (dataAvailable) View.VISIBLE else View.GONE
            binding.btnExportHistory.visibility = if (dataAvailable) View.VISIBLE else View.GONE
            binding.alertStickyHeader.visibility = if (dataAvailable) View.VISIBLE else View.GONE
        }
    }

    private fun showAlertLabelStickyHeaderText() {
        binding.alertStickyHeader.visibility = View.VISIBLE
    }

    private fun updateAlertLabelStickyHeaderText(alertHeaderTitle: String) {
        binding.alertStickyHeader.setHeaderBackgroundColor(R.drawable.drawable_top_curve)
        binding.alertStickyHeader.setHeaderLabelText(alertHeaderTitle)
    }

    private fun clearFilter() {
        binding.editSearch.setText("")
    }

    private fun hideAlertLabelStickyHeaderText() {
        binding.alertStickyHeader.visibility = View.GONE
    }

    /**
     * Null and empty queries both become an empty string, which the adapter filter gets in place
     * of the search text.
     */
    private fun filterAlertHistoryList(toString: String?) {
        if (TextUtils.isEmpty(toString)) {
            mAlertsHistoryRecyclerViewAdapter!!.filter.filter("")
        } else {
            mAlertsHistoryRecyclerViewAdapter!!.filter.filter(toString)
        }
    }

    override fun afterTextChanged(s: Editable) {
        // Clears any bar highlight without firing the chart listener, so a typed search replaces a
        // bar selection.
        binding.barChart.highlightValue(null, false)
        filterAlertHistoryList(s.toString())
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Keeps the picked days, updates the label and requests history for the new range; setting
     * shouldLogEvent makes the resulting data arrival be logged.
     */
    override fun onDateRangeSelected(dateList: List<Calendar>) {
        // The cast needs the picker to pass an ArrayList; any other List type throws here.
        mSelectedDateList = dateList as ArrayList<Calendar>
        setSelectedDateView()

        val startDate = mSelectedDateList[0].clone() as Calendar
        val endDate = mSelectedDateList[mSelectedDateList.size - 1].clone() as Calendar
        mPrinterItem?.also {
            shouldLogEvent = true
            printerViewModel.getAlertsHistory(
                it.id,
                it.productNumber,
                it.serialNumber,
                mSelectedDateList,

            )
        }
    }
    override fun onClick(view: View?) {
        when (view?.id) {
            // Both the date text and its arrow open the same picker, which starts with the current
            // range selected.
            R.id.text_selected_date, R.id.image_down_arrow -> {
                shouldLogEvent = false
                val calendarBottomSheetFragment = CalendarBottomSheetFragment.newInstance(
                    selectedDaysList = mSelectedDateList,
                    title = getString(R.string.choose_date),
                    startDate = -89
                )
                calendarBottomSheetFragment.setDateSelectionListener(this)
                calendarBottomSheetFragment.show(childFragmentManager, "")
            }
            R.id.btn_export_history -> {
                // Gets the export URL from the view model for the current range and downloads it
                // as a CSV named from the alert_history string plus product and serial, sending
                // the session token with the request.
                mPrinterItem?.let { printerItem ->
                    val url = printerViewModel.exportAlertHistory(printerItem.productNumber,
                        printerItem.serialNumber, mSelectedDateList)
                    context?.let { context ->
                        logEvents(action = "export alert history data", label = "${printerItem.productNumber} | ${printerItem.serialNumber}")
                        val fileName = "${getString(R.string.alert_history)}_${printerItem.productNumber}-${printerItem.serialNumber}" + ".csv"
                        DownloadManagerHelper.startDownload(context, url, mSharedPreferenceManager.sessionToken, fileName, binding.btnExportHistory)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key must match the one newInstance uses; an argument bundle without it fails
            // this cast.
            mPrinterItem = it.getSerializable("printer_extra") as PrinterItem
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPrinterAlertHistoryBinding.inflate(inflater)
        // Builds seven distinct Calendar copies, from six days ago up to today. Each clone is
        // taken before the shared calendar moves on one day, so with today as day D the list is
        // D-6, D-5 … D.
        mSelectedDateList = ArrayList<Calendar>()
        val startDateCalendar: Calendar = Calendar.getInstance()
        startDateCalendar.add(Calendar.DATE, -6)
        for (i in 0 .. 6) {
            val prevDate: Calendar = startDateCalendar.clone() as Calendar
            mSelectedDateList.add(prevDate)
            startDateCalendar.add(Calendar.DATE, 1)
        }

        return binding.root
    }

    /**
     * Screen time tracking starts here and is stopped and logged in onPause under the same screen
     * name.
     */
    override fun onResume() {
        super.onResume()
        this.logScreenName("PRINTER_ALERT_HISTORY_SCREEN")
        this.startTimeTracking("PRINTER_ALERT_HISTORY_SCREEN")
    }
    override fun onPause() {
        super.onPause()
        this.stopTimeTrackingAndLog("PRINTER_ALERT_HISTORY_SCREEN")
    }

    /**
     * Used after filtering, so the chart only counts the alerts still in the filtered list.
     */
    private fun initAlertHistoryChartView(alertHistoryList: List<AlertItem>) {
        val alertHistoryGraphDataMap = AlertHistoryHelper.getGraphDataForAlerts(alertHistoryList)
        setBarChartData(alertHistoryGraphDataMap)
    }

    /**
     * Draws one bar per map key, in the map's iteration order, at x index 0, 1, 2 and so on. Each
     * bar's height is its count, and the bar carries its graph data so onValueSelected can read
     * the error code. Bars whose severity is "error" are red and all others yellow. The tallest
     * count sets the y-axis scale.
     */
    private fun setBarChartData(alertHistoryGraphDataMap: Map<String, AlertHistoryGraphData>) {
        binding.barChart.clear()
        val context = binding.barChart.context
        val values = ArrayList<BarEntry>()
        val barColors = ArrayList<Int>()
        var maxVisitedState = 0
        val dataKeysArr = alertHistoryGraphDataMap.keys.toTypedArray()
        val errorTextColor = ContextCompat.getColor(context, R.color.urgent_red)
        val warningTextColor = ContextCompat.getColor(context, R.color.warning_yellow)
        for (i in dataKeysArr.indices) {
            val graphData = alertHistoryGraphDataMap[dataKeysArr[i]]
            // Storing graphData as the entry's data is what lets a tapped bar be mapped back to
            // its error code.
            values.add(BarEntry(i.toFloat(), graphData?.mCount!!.toFloat(), graphData))
            barColors.add(
                if ("error" == graphData.mSeverity) {
                    errorTextColor
                } else {
                    warningTextColor
                },
            )
            if (graphData.mCount > maxVisitedState)
                maxVisitedState = graphData.mCount
        }
        // For example, a tallest bar of 37 gives y labels 0, 8, 16, 24, 32, 40.
        updateYAxisLabel(getFilterList(maxVisitedState))
        val set1: BarDataSet
        set1 = BarDataSet(values, "")
        set1.isHighlightEnabled = true
        set1.colors = barColors

        val dataSets = java.util.ArrayList<IBarDataSet>()
        dataSets.add(set1)
        // Labels each x index with its error code. Codes longer than 10 characters show their
        // first 9 characters followed by "...", so a 12-character code becomes 9 characters plus
        // the dots. Indices past the last key get an empty label.
        binding.barChart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                if (value < dataKeysArr.size) {
                    val data = alertHistoryGraphDataMap[dataKeysArr[value.toInt()]]?.mErrorCode
                    val x = if (!TextUtils.isEmpty(data)) {
                        if (data?.length!! > 10)
                            data.substring(0, 9) + "..."
                        else
                            data
                    } else data
                    return x!!
                }
                return ""
            }
        }

        val barData = BarData(dataSets)
        barData.setValueTextSize(10f)
        barData.barWidth = 0.5f

        // Hides the count text drawn above each bar.
        dataSets.forEach { iBarDataSet ->
            iBarDataSet.setDrawValues(false)
        }
        binding.barChart.setOnChartValueSelectedListener(this)
        binding.barChart.data = barData
        // An empty map means nothing matched, so the chart, list, header and export button are
        // hidden and both no-data texts are shown. This includes a search that filters every item
        // out.
        val isEmpty = alertHistoryGraphDataMap.isEmpty()
        binding.constraintChart.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.groupLegend.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.textNoData.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.textChartNoData.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.rvAlertsHistory.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.alertStickyHeader.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.btnExportHistory.visibility = if (isEmpty) View.GONE else View.VISIBLE
        // Keeps the visible x range at least 5 units wide even when there are fewer bars.
        binding.barChart.setVisibleXRangeMinimum(5f)
    }

    /**
     * Deselecting a bar resets the list to an empty query.
     */
    override fun onNothingSelected() {
        filterAlertHistoryList("")
    }

    /**
     * The watcher is detached while the search box is cleared, because afterTextChanged would
     * otherwise clear this highlight and reset the filter. The list is then filtered by the tapped
     * bar's error code.
     */
    override fun onValueSelected(entry: Entry, highlight: Highlight?) {
        binding.editSearch.removeTextChangedListener(this)
        binding.editSearch.setText("")
        binding.editSearch.addTextChangedListener(this)
        (entry.getData() as? AlertHistoryGraphData)?.let {
            filterAlertHistoryList(it.mErrorCode)
        }
    }

    /**
     * Posted so it runs after the RecyclerView has laid out the filtered rows; read at once, the
     * first visible position would still refer to the old layout.
     */
    override fun searchFinished() {
        binding.rvAlertsHistory.post {
            updateAlertStickyHeader()
        }
    }

    /**
     * Shows the header title of the first visible row, or a blank header when no row is visible or
     * the position is out of range.
     */
    private fun updateAlertStickyHeader() {
        val alertItemIndex: Int = mLayoutManager!!.findFirstVisibleItemPosition()
        if (alertItemIndex in 0 until mAlertsHistoryRecyclerViewAdapter!!.itemCount) {
            val alertItem = mAlertsHistoryRecyclerViewAdapter!!.getItem(alertItemIndex)
            if (alertItem != null) {
                mCurrentlyShowingAlertLabel = alertItem.getHeaderTitle()
                updateAlertLabelStickyHeaderText(mCurrentlyShowingAlertLabel)
                return
            }
        }
        updateAlertLabelStickyHeaderText("")
    }

    /**
     * Rebuilds the chart from the adapter's filtered items after the filter finishes, posted to
     * the chart's message queue.
     */
    override fun onlyFilteringFinished() {
        binding.barChart.post {
            initAlertHistoryChartView(mAlertsHistoryRecyclerViewAdapter ?.getFilterListItems()!!)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        // Requests the default seven-day range; shouldLogEvent is still false, so this load is not
        // logged.
        mPrinterItem?.also {
            printerViewModel.getAlertsHistory(
                it.id,
                it.productNumber,
                it.serialNumber,
                mSelectedDateList,

            )
        }
    }

    /**
     * Takes a new filter set for the adapter. The search box is cleared without the watcher, and
     * the filter is then re-run once with an empty query so only the set applies.
     */
    fun filterApplied(appliedAlertHistoryFilters: HashSet<String>) {
        binding.editSearch.removeTextChangedListener(this)
        binding.editSearch.setText("")
        binding.editSearch.addTextChangedListener(this)
        mAppliedAlertHistoryFilters = appliedAlertHistoryFilters
        mAlertsHistoryRecyclerViewAdapter!!.setAppliedAlertHistoryFilters(mAppliedAlertHistoryFilters)
        filterAlertHistoryList("")
    }

    /**
     * Rounds the maximum up and splits it into Y_AXIS_LABEL_COUNT equal integer steps, starting
     * from 0.
     */
    private fun getFilterList(maxVal: Int): MutableList<Int> {
        var maxValue = maxVal
        if (maxValue >= 0) {
            var basePowVal = maxValue
            var basePow = 0
            // Counts the digits: 37 gives 2 and 0 gives 0.
            while (basePowVal != 0) {
                basePow++
                basePowVal /= 10
            }
            // The rounding unit is 10 to the power of one less than the digit count, with a floor
            // of 10. So 37 and 5 both use 10, and 120 uses 100.
            val value = if (basePow > 1) {
                Math.pow(10.0, (basePow - 1).toDouble())
            } else {
                Math.pow(10.0, basePow.toDouble())
            }

            // diff is the distance up to the next multiple of the unit. When it is more than half
            // a unit, only the part above the half is added, giving the next half step; otherwise
            // the full diff is added. So 32 becomes 35, 37 becomes 40, 5 stays 5 and 120 becomes
            // 150.
            basePowVal = maxValue % value.toInt()
            var diff = value - basePowVal.toDouble()
            val half = (value / 2)
            maxValue = when {
                diff > half -> {
                    diff -= half
                    maxValue + diff.toInt()
                }
                diff == half -> {
                    maxValue + 0
                }
                else -> {
                    maxValue + diff.toInt()
                }
            }
        }
        // Integer division, so 40 gives steps of 8 (0 to 40) and 0 gives six zeros.
        val incrementBy = (maxValue / Y_AXIS_LABEL_COUNT)
        var labelValue = 0
        val labelList = ArrayList<Int>()
        for (label in 0..Y_AXIS_LABEL_COUNT) {
            if (label != 0)
                labelValue += incrementBy
            labelList.add(labelValue)
        }
        return labelList
    }

    /**
     * The axis runs from 0 to the largest label. The label count is clamped to between 2 and 25,
     * and forcing it spaces the labels evenly. A null or empty list falls back to a fixed 0 to 20
     * axis.
     */
    private fun updateYAxisLabel(yAxisValues: MutableList<Int>?) {
        val leftAxisLabels: YAxis = binding.barChart.axisLeft
        if (yAxisValues.isNullOrEmpty()) {
            leftAxisLabels.axisMaximum = 20f
            leftAxisLabels.axisMinimum = 0f
            leftAxisLabels.setLabelCount(5, true)

        } else {
            val max = Collections.max(yAxisValues)
            val yAxisMaxValue: Float = max.toFloat()
            leftAxisLabels.setAxisMaximum(yAxisMaxValue)
            leftAxisLabels.axisMinimum = 0f
            val yAxisLabelCount = if (yAxisValues.size > 25) {
                25
            } else
                yAxisValues.size

            leftAxisLabels.setLabelCount(if (yAxisLabelCount < 2) 2 else yAxisLabelCount, true)
            // Position (1-based) of the last non-zero digit among the first three digits
            var noOfDecimalPointsRequired = 0
            // max is an Int, so its string has no "." and the token is the whole number.
            val data = max.toString()
            val st = StringTokenizer(data, ".")
            val token = st.nextToken()
            // For example, 150 gives 2, 40 gives 1 and 0 gives 0; the count is passed to
            // AxisValueFormatter.
            run outerloop@{
                token.indices.forEach { it ->
                    if (it == 3)
                        return@outerloop
                    else if (("" + token[it]).toInt() != 0) {
                        noOfDecimalPointsRequired = it + 1
                    }
                }
            }
            leftAxisLabels.setValueFormatter(AxisValueFormatter(noOfDecimalPointsRequired))
        }
    }

    /**
     * Forwards a single AlertHistory update to the adapter.
     */
    private fun onAlertHistoryChanged(alertHistory: AlertHistory?) {
        alertHistory?.let {
            mAlertsHistoryRecyclerViewAdapter?.updateAndNotifyItem(it)
        }
    }

    /**
     * Order matters here. The search is cleared without firing the watcher, the old filter set is
     * emptied in place, and the adapter gets the new items and the empty set. The list views are
     * then reset, and last the chart is built from the full, unfiltered list.
     */
    private fun onAlertHistoryDataChanged(alertHistoryData: AlertHistoryData?) {
        alertHistoryData?.let {
            if (shouldLogEvent) {
                logEvents(action = "view alert history data", label = "${mPrinterItem?.productNumber} | ${mPrinterItem?.serialNumber}")
            }
            binding.editSearch.removeTextChangedListener(this)
            binding.editSearch.setText("")
            binding.editSearch.addTextChangedListener(this)
            // Clears the same set instance the adapter was handed before, not a copy.
            mAppliedAlertHistoryFilters.clear()
            mAlertHistoryData = it
            mAlertsHistoryRecyclerViewAdapter!!.setItemList(mAlertHistoryData!!.alertsHistoryItems)
            mAlertsHistoryRecyclerViewAdapter!!.setAppliedAlertHistoryFilters(mAppliedAlertHistoryFilters)
            setAlertHistoryList()
            setBarChartData(AlertHistoryHelper.getGraphDataForAlerts(it.alertsHistoryItems))
        }
    }

    /**
     * Puts the printer under the "printer_extra" key that onCreate reads.
     */
    companion object {
        @JvmStatic
        fun newInstance(printerItem: PrinterItem) =
            PrinterAlertHistoryFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("printer_extra", printerItem)
                }
            }
    }
}
