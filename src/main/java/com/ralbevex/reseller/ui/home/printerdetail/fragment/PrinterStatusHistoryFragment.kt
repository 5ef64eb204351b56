/*
 * Shows a printer's status history over a range of days in two forms: a ring chart of time shares
 * per status and a scrolling list with a sticky header. It also lets the user export that range as
 * a CSV download. The printer arrives through the fragment arguments, and the day range starts as
 * the last seven days until the calendar bottom sheet replaces it. Each range change asks
 * PrinterViewModel for history, and the statusHistory observer splits the resulting pair into list
 * rows and percentages, then refreshes the chart, list, empty states and header. The scroll
 * listener and the observer both lead into updateStickyHeader, which remembers the label currently
 * shown.
 */
package com.ralbevex.reseller.ui.home.printerdetail.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.Utils
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.printer.PrinterItem
import com.ralbevex.reseller.data.model.printer.statushistory.StatusHistoryItem
import com.ralbevex.reseller.data.model.printer.statushistory.StatusHistoryPercentage
import com.ralbevex.reseller.data.model.printer.statushistory.StatusInfo
import com.ralbevex.reseller.databinding.FragmentPrinterStatusHistoryBinding
import com.ralbevex.reseller.presentation.viewmodel.PrinterViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.common.bottomsheet.CalendarBottomSheetFragment
import com.ralbevex.reseller.ui.common.comparator.SortbyAscending
import com.ralbevex.reseller.ui.home.printerdetail.adapter.StatusHistoryAdapter
import com.ralbevex.reseller.ui.home.printerdetail.adapter.StatusInfoAdapter
import com.ralbevex.reseller.utils.DateUtils
import com.ralbevex.reseller.utils.DownloadManagerHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.TimeZone

/**
 * The fragment handles both its own view clicks and the calendar's range callback, so button taps
 * and date picks arrive here directly.
 */
class PrinterStatusHistoryFragment : BaseFragment(), View.OnClickListener,
    CalendarBottomSheetFragment.CalendarDateSelectionListener {
    private val printerViewModel: PrinterViewModel by viewModel()
    /**
     * Label currently shown in the sticky header; updateStickyHeader compares against it to skip
     * redundant header updates while scrolling within one group.
     */
    private var mCurrentlyShowingAlertLabel: String? = null
    private var mLayoutManager: LinearLayoutManager? = null
    private var mPrinterItem: PrinterItem? = null
    /**
     * Selected days in order, with the first and last elements as the range ends. The date label,
     * every history request, the export and the calendar sheet's preselection all read it.
     */
    private var mSelectedDateList = ArrayList<Calendar>()
    private var mStatusHistoryAdapter: StatusHistoryAdapter? = null
    /**
     * Rows from the latest history result; it starts empty so the adapter and the header have a
     * list before any data arrives.
     */
    private var mStatusHistoryList: List<StatusHistoryItem> = ArrayList()
    private var mStatusHistoryPercentages: List<StatusHistoryPercentage> = ArrayList()
    private val mSharedPreferenceManager: SharedPreferenceManager by inject<SharedPreferenceManager>()
    private lateinit var binding: FragmentPrinterStatusHistoryBinding
    /**
     * True only after a range is picked in the calendar, so the first load is not logged as a view
     * event; opening the calendar clears it again.
     */
    private var shouldLogEvent = false

    companion object {

        @JvmStatic
        fun newInstance(printerItem: PrinterItem?): PrinterStatusHistoryFragment {
            val argument = Bundle()
            argument.putSerializable("printer_extra", printerItem)
            val printerStatusHistoryFragment = PrinterStatusHistoryFragment()
            printerStatusHistoryFragment.arguments = argument
            return printerStatusHistoryFragment
        }

        /**
         * Legend titles in the order that showStatusInfo pairs, by index, with the printer_status
         * description array and its colour list.
         */
        const val PRINTING = "Printing :"
        const val READY = "Ready :"
        const val ERROR = "Error :"
        const val OPTIMIZING = "Optimizing :"
        const val DISCONNECTED = "Disconnected :"
        val statusList = listOf(PRINTING, READY, ERROR, OPTIMIZING, DISCONNECTED)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Without arguments the printer stays null and the fragment shows only its empty
            // states.
            mPrinterItem = it.getSerializable("printer_extra") as PrinterItem?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPrinterStatusHistoryBinding.inflate(
            inflater
        )
        // Builds seven Calendar copies running from six days ago through today, oldest first. Each
        // is a clone, so advancing the cursor leaves the stored days unchanged. The list is
        // rebuilt every time the view is created, replacing any earlier selection.
        mSelectedDateList = ArrayList()
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -6)
        for (i in 0..6) {
            val newCalendar = calendar.clone() as Calendar
            mSelectedDateList.add(newCalendar)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: the date text and chart settings go in first, and the adapter exists
        // before the request so the observer can fill it.
        initViews()
        initListeners()
        initPieChartSettings()
        initAdapterAndPercentileBoard()
        mPrinterItem?.let {
            printerViewModel.getStatusHistory(
                it,
                mSelectedDateList
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen name is logged and timing started on each resume; onPause stops and logs
        // under the same key, so each pair brackets one visible period.
        logScreenName("PRINTER_STATUS_HISTORY_SCREEN")
        startTimeTracking("PRINTER_STATUS_HISTORY_SCREEN")
    }

    override fun onPause() {
        super.onPause()
        stopTimeTrackingAndLog("PRINTER_STATUS_HISTORY_SCREEN")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.text_selected_date, R.id.image_down_arrow -> {
                // Cleared so that results arriving after the sheet opens are not logged unless a
                // new range is chosen, which sets the flag again.
                shouldLogEvent = false
                val bottomSheet = CalendarBottomSheetFragment.newInstance(
                    mSelectedDateList,
                    title = getString(R.string.choose_date)
                )
                bottomSheet.setDateSelectionListener(this)
                bottomSheet.show(childFragmentManager, "")
            }
            R.id.img_info -> showStatusInfo()
            R.id.btn_export_history -> {
                if (mPrinterItem != null) {
                    // The URL is built from the printer and the current range. The download sends
                    // the session token as authorization and names the file from the
                    // status-history string, the product number and the serial number, with a .csv
                    // suffix.
                    val exportUrl =
                        printerViewModel.exportStatusHistory(mPrinterItem!!, mSelectedDateList)
                    context?.let { context ->
                        logEvents(
                            action = "export status history data",
                            label = "${mPrinterItem?.productNumber} | ${mPrinterItem?.serialNumber}"
                        )
                        DownloadManagerHelper.startDownload(
                            context = context,
                            url = exportUrl,
                            authorization = mSharedPreferenceManager.getSessionToken(),
                            title = "${getString(R.string.status_history)}_${mPrinterItem!!.productNumber}-${mPrinterItem!!.serialNumber}.csv",
                            view = binding.btnExportHistory
                        )
                    }
                }
            }
        }
    }

    override val viewModel: BaseViewModel?
        get() = printerViewModel

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // The result is a pair: first holds the list rows and second holds the chart percentages.
        // Binding to viewLifecycleOwner stops updates when the view goes away.
        printerViewModel.statusHistory.observe(viewLifecycleOwner) {
            if (shouldLogEvent) {
                logEvents(
                    action = "view status history data",
                    label = "${mPrinterItem?.productNumber} | ${mPrinterItem?.serialNumber}"
                )
            }
            mStatusHistoryList = it.first
            mStatusHistoryPercentages = it.second
            setPercentileData()
            // The list, no-data text, sticky header and export button only change once the adapter
            // exists. With no rows, the no-data text shows while the header and export button
            // hide.
            if (mStatusHistoryAdapter != null) {
                mStatusHistoryAdapter!!.setItems(mStatusHistoryList)
                binding.textNoData.visibility =
                    if (mStatusHistoryList.isNotEmpty()) View.GONE else View.VISIBLE
                binding.statusStickyHeader.visibility =
                    if (mStatusHistoryList.isNotEmpty()) View.VISIBLE else View.GONE
                binding.btnExportHistory.visibility =
                    if (mStatusHistoryList.isNotEmpty()) View.VISIBLE else View.GONE
            }
            // The info button is hidden when there are no percentages, so showStatusInfo only
            // opens while chart data exists.
            binding.imgInfo.visibility =
                if (mStatusHistoryPercentages.isEmpty()) View.GONE else View.VISIBLE
            // Runs after setItems so the header matches the new first visible row.
            updateStickyHeader()
        }
    }

    override fun onDateRangeSelected(dateList: List<Calendar>) {
        // The calendar's list becomes the shared range used by later requests, the date label and
        // the export.
        mSelectedDateList = dateList as ArrayList<Calendar>
        setSelectedDateView()
        val startCalendar = mSelectedDateList[0]
        val endCalendar = mSelectedDateList[mSelectedDateList.size - 1]
        val startDate = startCalendar.clone() as Calendar
        val endDate = endCalendar.clone() as Calendar
        TimeZone.getTimeZone("UTC")
        val startDateSearch = DateUtils.formatDate(endDate, "yyyy-MM-dd")
        val endDateSearch = DateUtils.formatDate(startDate, "yyyy-MM-dd")
        mPrinterItem?.let {
            // The flag is set before requesting so the emission that answers this pick gets logged
            // as a view event.
            shouldLogEvent = true
            printerViewModel.getStatusHistory(it, mSelectedDateList)
        }
    }

    private fun setSelectedDateView() {
        // Shows a single date when start and end format the same, as with a one-day pick;
        // otherwise it shows "start - end" in dd MMM yyyy form. An empty list leaves the text
        // unchanged.
        if (mSelectedDateList.size >= 1) {
            val startDate = mSelectedDateList[0]
            val endDate = mSelectedDateList[mSelectedDateList.size - 1]
            val startD = DateUtils.formatDate(startDate, "dd MMM yyyy")
            val endD = DateUtils.formatDate(endDate, "dd MMM yyyy")
            val date = when (startD) {
                endD -> {
                    startD
                }
                else -> {
                    "$startD - $endD"
                }
            }
            binding.textSelectedDate.text = date
        }
    }

    private fun setPercentileData() {
        // The chart's own no-data text is transparent, so textChartNoData is the only visible
        // empty state for the chart.
        val isChartDataAvailable = mStatusHistoryPercentages.isNotEmpty()
        setPieChartData(mStatusHistoryPercentages)
        binding.textChartNoData.visibility = if (isChartDataAvailable) View.GONE else View.VISIBLE
    }

    private fun setPieChartData(statusHistoryPercentages: List<StatusHistoryPercentage>?) {
        // Empty input clears the chart so slices from the previous range do not linger.
        if (statusHistoryPercentages.isNullOrEmpty()) {
            binding.pcStatusHistory.clear()
        } else {
            // Sorts the list in place with SortbyAscending before building entries, so slices and
            // legend rows follow that order.
            Collections.sort(statusHistoryPercentages, SortbyAscending())
            val yData = ArrayList<PieEntry>()
            val colors = ArrayList<Int>()
            for (i in statusHistoryPercentages.indices) {
                val statusHistoryPercentage = statusHistoryPercentages[i]
                // Each slice is the status time as a percentage of the total; for example,
                // 1,800,000 ms out of 7,200,000 ms gives 25.0, and the label becomes the status
                // followed by "(25.0%)". Colours are added in the same loop, so index i of colors
                // matches entry i.
                val milliSeconds =
                    (statusHistoryPercentage.milliseconds.toFloat() / statusHistoryPercentage.totalMilliseconds?.get()!! * 100)
                val text = String.format("%s (%.1f%%)", statusHistoryPercentage.status, milliSeconds)
                yData.add(PieEntry(milliSeconds, text))
                colors.add(statusHistoryPercentage.color)
            }
            val dataSet = PieDataSet(yData, "")
            // Values are hidden and the value text size is zeroed, so percentages appear only
            // through the legend labels.
            dataSet.setDrawValues(false)
            dataSet.form = Legend.LegendForm.SQUARE
            dataSet.valueLinePart1Length = Utils.convertDpToPixel(0F)
            dataSet.colors = colors
            val data = PieData(dataSet)
            for (set in data.dataSets) {
                set.valueTextSize = 0f
            }
            for (set in data.dataSets) {
                set.setDrawValues(false)
            }
            binding.pcStatusHistory.data = data
            // Clears any slice highlighted from the previous data, then animates the new chart for
            // one second on both axes.
            binding.pcStatusHistory.highlightValues(null)
            binding.pcStatusHistory.animateXY(1000, 1000)
        }
    }

    private fun initListeners() {
        binding.textSelectedDate.setOnClickListener(this)
        binding.imageDownArrow.setOnClickListener(this)
        binding.imgInfo.setOnClickListener(this)
        binding.btnExportHistory.setOnClickListener(this)
    }

    private fun initViews() {
        setSelectedDateView()
    }

    private fun initPieChartSettings() {
        binding.pcStatusHistory.description.isEnabled = false
        binding.pcStatusHistory.extraLeftOffset = 0f
        binding.pcStatusHistory.extraTopOffset = 5f
        binding.pcStatusHistory.extraRightOffset = 0f
        binding.pcStatusHistory.extraBottomOffset = 5f
        // A white hole at 80 percent of the radius, with no transparent circle, draws the chart as
        // a thin ring. Entry labels are off because the vertical legend on the right carries them.
        binding.pcStatusHistory.isDrawHoleEnabled = true
        binding.pcStatusHistory.setHoleColor(Color.WHITE)
        binding.pcStatusHistory.transparentCircleRadius = 0f
        binding.pcStatusHistory.holeRadius = 80f
        binding.pcStatusHistory.isRotationEnabled = false
        binding.pcStatusHistory.setDrawEntryLabels(false)
        binding.pcStatusHistory.setNoDataTextColor(Color.TRANSPARENT)
        val legend = binding.pcStatusHistory.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.orientation = Legend.LegendOrientation.VERTICAL
        legend.textSize = 10f
        legend.formSize = 10f
    }

    private fun initAdapterAndPercentileBoard() {
        mLayoutManager = LinearLayoutManager(context)
        binding.recyclerviewStatusHistory.layoutManager = mLayoutManager
        // Every scroll re-evaluates the sticky header from the first visible row.
        binding.recyclerviewStatusHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateStickyHeader()
            }
        })
        // Created with the current list, which is empty at this point; later results reach it
        // through setItems in the observer.
        mStatusHistoryAdapter = StatusHistoryAdapter(mStatusHistoryList)
        binding.recyclerviewStatusHistory.adapter = mStatusHistoryAdapter
        // Runs once before any data arrives, so the chart's empty state shows from the start.
        setPercentileData()
    }

    private fun showStatusInfo() {
        val dialog = AlertDialog.Builder(binding.imgInfo.context)
        val layout = layoutInflater.inflate(R.layout.popup_status_info, null)
        val rvStatusInfo = layout.findViewById<RecyclerView>(R.id.status_info_rv)
        val btnClose = layout.findViewById<AppCompatImageView>(R.id.btn_close)
        dialog.setView(layout)
        // Rows are added after the adapter is built, so the notifyDataSetChanged call below is
        // what makes them appear.
        val statusInfoList = ArrayList<StatusInfo>()
        rvStatusInfo.layoutManager = LinearLayoutManager(context)
        val adapter = StatusInfoAdapter(binding.imgInfo.context, statusInfoList)
        rvStatusInfo.adapter = adapter

        val descPrinterStatus =
            resources.getStringArray(R.array.printer_status).toMutableList()
        val colors = listOf(
            R.color.status_history_2d_printing,
            R.color.status_history_2d_ready,
            R.color.status_history_2d_error,
            R.color.status_history_2d_optimizing,
            R.color.status_history_2d_disconnected
        )

        // Adds one row per statusList entry, taking the description and colour at the same index;
        // printer_status must hold at least as many entries as statusList.
        if (mStatusHistoryPercentages.isNotEmpty()) {
            for (tag in statusList.withIndex()) {
                val statusInfo = StatusInfo()
                statusInfo.title = tag.value
                statusInfo.desc = descPrinterStatus[tag.index]
                statusInfo.color = colors[tag.index]
                statusInfoList.add(statusInfo)
            }
        }

        adapter.notifyDataSetChanged()
        val alertDialog = dialog.create()
        val window = alertDialog.window
        // A transparent window background lets the popup layout supply its own shape.
        if (window != null) {
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        alertDialog.show()
        // The close button is wired after show and dismisses only this dialog.
        btnClose.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    private fun updateAlertLabelStickyHeaderText(displayText: String?) {
        // Every update resets the header's drawable_top_curve background along with its text.
        binding.statusStickyHeader.setHeaderBackgroundColor(R.drawable.drawable_top_curve)
        binding.statusStickyHeader.setHeaderLabelText(displayText)
    }

    /**
     * `updateStickyHeader`
     *
     * This function will be used to updated text for the alert label sticky header based on the first/top visible
     * alert-label item whenever scrolling triggers and notifies adapter(on scroll listener for
     * RecyclerView)[StatusHistoryAdapter.notifyDataSetChanged]
     */
    private fun updateStickyHeader() {
        // findFirstVisibleItemPosition gives a negative value when no row is laid out, and the
        // check below skips that case.
        val position = mLayoutManager?.findFirstVisibleItemPosition() as Int
        if (position >= 0) {
            // With an empty list the header gets an empty string and mCurrentlyShowingAlertLabel
            // is cleared.
            var stickyHeaderTitleText = ""
            if (mStatusHistoryList.isNotEmpty()) {
                var firstVisiblePosition = position
                // A position past the end can occur right after a shorter result replaces the
                // list; it falls back to the first row.
                if (firstVisiblePosition >= mStatusHistoryList.size) {
                    firstVisiblePosition = 0
                }
                val item = mStatusHistoryAdapter?.getItem(firstVisiblePosition) as StatusHistoryItem
                // Returns early when the top row's header equals the one already shown, so
                // scrolling within a group changes nothing.
                if (mCurrentlyShowingAlertLabel != null && mCurrentlyShowingAlertLabel.equals(item.headerTitle)) {
                    return
                } else {
                    mCurrentlyShowingAlertLabel = item.headerTitle
                    stickyHeaderTitleText = mCurrentlyShowingAlertLabel!!
                }
            } else {
                mCurrentlyShowingAlertLabel = null
            }
            updateAlertLabelStickyHeaderText(stickyHeaderTitleText)
        }
    }
}
