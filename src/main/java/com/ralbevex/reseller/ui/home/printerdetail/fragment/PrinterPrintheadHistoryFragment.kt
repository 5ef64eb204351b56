/*
 * Shows a printer's printhead history for a chosen date range and lets the user download it as a
 * CSV file. The printer arrives as a serializable argument read in onCreate. onCreateView seeds a
 * seven-day range ending today, and onViewCreated requests history for that range through the view
 * model. Results come back through the printheadHistory LiveData observer, which hands a new list
 * to the adapter and switches between the empty-state text and the list. Choosing a new range in
 * the calendar bottom sheet requests history again and turns on analytics logging for the results
 * that follow.
 */
package com.ralbevex.reseller.ui.home.printerdetail.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.printer.PrinterItem
import com.ralbevex.reseller.data.model.printer.printheadhistory.PrintHeadHistoryItem
import com.ralbevex.reseller.databinding.FragmentPrinterPrintheadHistoryBinding
import com.ralbevex.reseller.presentation.viewmodel.PrinterViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.common.bottomsheet.CalendarBottomSheetFragment
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrintheadHistoryDetailActivity
import com.ralbevex.reseller.ui.home.printerdetail.adapter.PrintHeadListAdapter
import com.ralbevex.reseller.utils.DateUtils
import com.ralbevex.reseller.utils.DownloadManagerHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class PrinterPrintheadHistoryFragment : BaseFragment(), View.OnClickListener,
    CalendarBottomSheetFragment.CalendarDateSelectionListener, PrintHeadListAdapter.AdapterListener {

    private val printerViewModel: PrinterViewModel by viewModel()
    private val mSharedPreferenceManager: SharedPreferenceManager by inject()
    private lateinit var binding: FragmentPrinterPrintheadHistoryBinding
    /**
     * Replaced by a new list on each LiveData emission rather than changed in place, and read by
     * setAdapter.
     */
    private var mPrintHeadHistoryItems: List<Any> = mutableListOf()
    private var mAdapter: PrintHeadListAdapter? = null
    private var mPrinterItem: PrinterItem? = null
    /**
     * Ordered days of the current range: setSelectedDateView reads the first and last as start and
     * end, and the whole list goes to the history request and the export.
     */
    private var mSelectedDateList = arrayListOf<Calendar>()
    /**
     * Set only when a range is picked and cleared when the calendar is opened again, so the first
     * load from onViewCreated logs no view event.
     */
    private var shouldLogEvent = false

    override val viewModel: BaseViewModel
        get() = printerViewModel

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.text_selected_date, R.id.image_down_arrow -> {
                shouldLogEvent = false
                // The sheet gets the current range, and its choice comes back through
                // onDateRangeSelected.
                val calendarFragment = CalendarBottomSheetFragment.newInstance(mSelectedDateList, title = getString(R.string.choose_date))
                calendarFragment.setDateSelectionListener(this)
                calendarFragment.show(childFragmentManager, "")
            }
            R.id.btn_export_history -> {
                mPrinterItem?.let {
                    // The URL from the view model covers the printer and the current range. The
                    // session token is sent as authorization, and the file is named from the print
                    // head history string, the product number and the serial number, for example
                    // "<title>_X1-S9.csv" for product X1 and serial S9.
                    val printHeadHistoryUrl =
                        printerViewModel.exportPrintHeadHistory(it.productNumber, it.serialNumber, mSelectedDateList)

                    context?.let { ctx ->
                        logEvents(action = "export printhead history data", label = it.productNumber.plus(" | ").plus(it.serialNumber))
                        DownloadManagerHelper.startDownload(
                            context = ctx,
                            url = printHeadHistoryUrl,
                            authorization = mSharedPreferenceManager.getSessionToken(),
                            title = String.format("%s_%s-%s", getString(R.string.print_head_history), it.productNumber, it.serialNumber) + ".csv",
                            view = binding.btnExportHistory
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Stays null if no printer was passed, and then no history is requested and export
            // does nothing.
            mPrinterItem = it.getSerializable("printer_extra") as PrinterItem?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPrinterPrintheadHistoryBinding.inflate(inflater)
        // Default range: the last seven days, ending today
        mSelectedDateList = arrayListOf()
        val endCalender = Calendar.getInstance()
        endCalender.add(Calendar.DATE, -6)
        for (i in 0 until 7) {
            // A clone is needed because endCalender keeps moving, and adding it directly would put
            // seven references to one changing object in the list.
            val dateToAdd = endCalender.clone() as Calendar
            mSelectedDateList.add(dateToAdd)
            endCalender.add(Calendar.DATE, 1)
        }
        return binding.root
    }

    override fun onDateRangeSelected(dateList: List<Calendar>) {
        mSelectedDateList = dateList as ArrayList<Calendar>
        setSelectedDateView()

        mPrinterItem?.let {
            shouldLogEvent = true
            // Requests the same history as the initial load, but for the new range.
            printerViewModel.getPrintHeadHistory(productNumber = it.productNumber, serialNumber = it.serialNumber, mSelectedDateList)
        }
    }

    override fun onItemClick(item: Any?) {
        (item as PrintHeadHistoryItem?)?.let {
            // The clicked item goes to the detail screen as the "data" extra.
            startActivity(Intent(activity, PrintheadHistoryDetailActivity::class.java).putExtra("data", item))
        }
    }

    override fun onPause() {
        super.onPause()
        // Ends the timer started in onResume for the same screen key.
        stopTimeTrackingAndLog("PRINTER_PRINT_HEAD_HISTORY_SCREEN")
    }

    override fun onResume() {
        super.onResume()
        logScreenName("PRINTER_PRINT_HEAD_HISTORY_SCREEN")
        startTimeTracking("PRINTER_PRINT_HEAD_HISTORY_SCREEN")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()

        mPrinterItem?.let {
            printerViewModel.getPrintHeadHistory(productNumber = it.productNumber, serialNumber = it.serialNumber, mSelectedDateList)
        }
    }

    private fun initListeners() {
        binding.textSelectedDate.setOnClickListener(this)
        binding.imageDownArrow.setOnClickListener(this)
        binding.btnExportHistory.setOnClickListener(this)
    }

    private fun initViews() {
        setSelectedDateView()

        mAdapter = PrintHeadListAdapter(mPrintHeadHistoryItems, this)
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = mAdapter
    }

    private fun setAdapter() {
        mAdapter?.let {
            it.setItems(mPrintHeadHistoryItems)

            // One count drives three views: with no items the empty text shows and the list and
            // export button hide.
            binding.textNoData.visibility = if (it.itemCount > 0) View.GONE else View.VISIBLE
            binding.recyclerview.visibility = if (it.itemCount > 0) View.VISIBLE else View.GONE
            binding.btnExportHistory.visibility = if (it.itemCount > 0) View.VISIBLE else View.GONE
        }
    }

    private fun setSelectedDateView() {
        // An empty list leaves the label unchanged. When start and end format to the same day, one
        // date is shown, and otherwise "start - end".
        if (mSelectedDateList.size >= 1) {
            val startDate = mSelectedDateList[0]
            val endDate = mSelectedDateList[mSelectedDateList.size - 1]
            val startDateString = DateUtils.formatDate(startDate, "dd MMM yyyy")
            val endDateString = DateUtils.formatDate(endDate, "dd MMM yyyy")
            val selectedDateRange = if (startDateString == endDateString) startDateString else "$startDateString - $endDateString"
            binding.textSelectedDate.text = selectedDateRange
        }
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()

        // Bound to the view lifecycle, so updates stop when the view is destroyed and resume for a
        // new view.
        printerViewModel.printheadHistory.observe(viewLifecycleOwner) { printHeadHistoryList ->
            if (shouldLogEvent) logEvents(action = "view printhead history data", label = mPrinterItem?.productNumber.plus(" | ").plus(mPrinterItem?.serialNumber))
            val historyItems = ArrayList<Any>()
            mPrintHeadHistoryItems = historyItems
            historyItems.addAll(printHeadHistoryList)
            setAdapter()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(item: PrinterItem?) = PrinterPrintheadHistoryFragment().apply {
            arguments = Bundle().apply {
                // Uses the same key that onCreate reads back.
                putSerializable("printer_extra", item)
            }
        }
    }
}
