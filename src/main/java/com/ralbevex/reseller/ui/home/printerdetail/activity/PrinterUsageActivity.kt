/*
 * Shows a printer's usage as a line chart over a date range, for the printer passed in the
 * "printer_extra" intent extra. onCreate reads that printer, then initViews sets up the toolbar, a
 * default seven-day range, the chart axes and the range label, and finally asks PrinterViewModel
 * for usage. Results arrive through the usageResponse observer in startObservingLiveData and are
 * drawn by onUsageResponse as up to two series: a filled green one on the left axis and an orange
 * line on the right. Tapping the date label opens CalendarBottomSheetFragment, whose
 * onDateRangeSelected callback updates mSelectedDateList and requests usage again with explicit
 * dates.
 */
package com.ralbevex.reseller.ui.home.printerdetail.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.printer.PrinterItem
import com.ralbevex.reseller.data.model.printer.info.request.PrinterUsageRequest
import com.ralbevex.reseller.data.model.usage.UsageItem
import com.ralbevex.reseller.data.model.usage.UsageResponse
import com.ralbevex.reseller.databinding.ActivityPrinterUsageBinding
import com.ralbevex.reseller.presentation.viewmodel.PrinterViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.common.bottomsheet.CalendarBottomSheetFragment
import com.ralbevex.reseller.utils.DateUtils

import java.util.ArrayList
import java.util.Calendar

import org.koin.androidx.viewmodel.ext.android.viewModel

class PrinterUsageActivity : BaseActivity(), View.OnClickListener,
    CalendarBottomSheetFragment.CalendarDateSelectionListener {

    /**
     * Assigned in onCreate before initViews and initListeners run, so every later method can use
     * it.
     */
    private lateinit var binding: ActivityPrinterUsageBinding
    private val printerViewModel: PrinterViewModel by viewModel()
    /**
     * The range on screen: index 0 is the start day and the last element is the end day. initViews
     * and onDateRangeSelected replace it, and it is handed to the calendar sheet so the sheet
     * opens on the current range.
     */
    private var mSelectedDateList = ArrayList<Calendar>()


    /**
     * Stays null when the extra is missing, and then no usage request is ever sent, so the chart
     * stays empty.
     */
    var mPrinterItem: PrinterItem? = null
    /**
     * Hands the Koin-resolved PrinterViewModel to BaseActivity.
     */
    override fun getViewModel(): BaseViewModel {
        return printerViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrinterUsageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast accepts null, so a null extra also leaves mPrinterItem null.
        if (intent.hasExtra("printer_extra"))
            mPrinterItem = intent.getSerializableExtra("printer_extra") as PrinterItem?

        initViews()
        initListeners()

        // The request carries only serial and product number, with no dates, unlike the one built
        // in onDateRangeSelected.
        if (mPrinterItem != null) {
            val printerUsageRequest = PrinterUsageRequest()
            printerUsageRequest.serialNumber = mPrinterItem!!.serialNumber
            printerUsageRequest.model = mPrinterItem!!.productNumber
            printerViewModel.getUsage(printerUsageRequest)
        }
    }

    private fun initListeners() {
        binding.textSelectedDate.setOnClickListener(this)
        binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_back)
            .setOnClickListener(this)
    }

    private fun initViews() {
        binding.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white))
        binding.toolBar.findViewById<AppCompatTextView>(R.id.text_customer_name)
            .text = getString(R.string.last_7_days_usage)
        binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_info).visibility =
            View.INVISIBLE

        // Builds seven consecutive days ending today: the calendar starts six days back, and each
        // pass stores a copy and then moves one day forward. Each entry keeps the current time of
        // day.
        mSelectedDateList = ArrayList()
        val currentTimeMillis = Calendar.getInstance()
        currentTimeMillis.add(Calendar.DATE, -6)
        for (i in 0..6) {
            // Calendar is mutable, so the clone is required; adding the same instance seven times
            // would leave every entry equal to its final value, one day after today.
            val newCalendar = currentTimeMillis.clone() as Calendar
            mSelectedDateList.add(newCalendar)
            currentTimeMillis.add(Calendar.DATE, 1)
        }

        val lineChart: LineChart = binding.lineChart
        setLinChartSettings(lineChart)

        setSelectedDateView()
    }

    private fun setLinChartSettings(lineChart: LineChart) {

        lineChart.setPinchZoom(false)
        // The right axis is tinted orange to match the intUsage series that onUsageResponse binds
        // to it; the green series uses the left axis.
        lineChart.axisRight.isEnabled = true
        lineChart.axisRight.setDrawGridLines(false)
        lineChart.axisRight.textColor = ContextCompat.getColor(
            binding.cardView.context,
            R.color.color_usage_orange
        )
        lineChart.description.isEnabled = false
        lineChart.setScaleEnabled(false)


        val legend = lineChart.legend
        legend.isEnabled = false
        lineChart.setNoDataTextColor(ContextCompat.getColor(this, R.color.black))

        // Both axes start at zero, so small usage values are not stretched to fill the chart
        // height.
        lineChart.axisRight.axisMinimum = 0f
        lineChart.axisLeft.axisMinimum = 0f

        setXAxisSetting(lineChart)
    }

    private fun setSelectedDateView() {

        // An empty list leaves the label unchanged.
        if (mSelectedDateList.size >= 1) {
            val startDate = mSelectedDateList[0]
            val endDate = mSelectedDateList[mSelectedDateList.size - 1]
            var dateRangeText =
                DateUtils.formatDate(startDate, "dd MMM yyyy")
            val endDateText =
                DateUtils.formatDate(endDate, "dd MMM yyyy")

            // A one-day range, or a range whose ends format to the same day, shows a single date
            // instead of "date - date".
            if (dateRangeText != endDateText) {
                dateRangeText = "$dateRangeText - $endDateText"
            }

            binding.textSelectedDate.text = dateRangeText
        }
    }

    private fun setXAxisSetting(chart: LineChart) {
        val xAxis: XAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Granularity 1 keeps x labels on whole numbers, matching the integer x index that
        // onUsageResponse gives each point.
        xAxis.granularity = 1f
        xAxis.isGranularityEnabled = true
        xAxis.setDrawGridLines(false)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()

        // Each emitted response rebuilds the chart from scratch; earlier series are not kept.
        printerViewModel.usageResponse.observe(this) { usageResponse: UsageResponse ->
            onUsageResponse(
                usageResponse
            )
        }
    }

    private fun onUsageResponse(usageResponse: UsageResponse) {

        // Holds the series to plot. Its emptiness after the subUsage block tells the intUsage
        // block whether hiding the card would remove a green series already added.
        val dateList: MutableList<LineDataSet> = ArrayList()

        if (usageResponse.subUsage != null) {
            if (usageResponse.subUsage!!.valuesMap != null) {
                binding.textPrintVolumnDimension.text = usageResponse.subUsage!!.unit
                binding.textPrintVolumnStatic.text =
                    String.format(getString(R.string.print_volume_s), usageResponse.subUsage!!.unit)
                binding.cardView.visibility = View.VISIBLE
                binding.textNoData.visibility = View.GONE


                // getKeysFromUsage also sets card visibility itself, and its key order fixes which
                // point gets which x index below.
                val keysUsage: List<String> = getKeysFromUsage(usageResponse.subUsage)

                val valuesMap: Map<String, Double> = usageResponse.subUsage!!.valuesMap!!

                var sumOfValues = 0.0
                // Sums every value for the total label, for example 1.0 + 2.5 = 3.5, shown as
                // "3.50" plus the unit. "%.2f" uses the default locale, so the decimal separator
                // may be a comma.
                for (key in valuesMap.keys) {
                    sumOfValues += valuesMap[key]!!
                }
                binding.textPrintVolumeDays.text =
                    String.format(
                        getString(R.string.print_volume_for_selected_timeframe_s),
                        String.format("%.2f", sumOfValues) + " " + usageResponse.subUsage!!.unit
                    )

                val values2Length = valuesMap.size
                val set1Entries = ArrayList<Entry>()
                // Point i takes x = i and the value of the i-th key. With map order {"a": 1.0,
                // "b": 2.5} this gives (0, 1.0) and (1, 2.5). The x order is the map's iteration
                // order, not a sorted order.
                for (i in 0 until values2Length) {
                    val yValue2 = valuesMap[keysUsage[i]]
                    set1Entries.add(Entry(i.toFloat(), yValue2!!.toFloat()))
                }

                val color1_1 = ContextCompat.getColor(
                    binding.cardView.context,
                    R.color.color_usage_green
                )
                // green series on the left axis
                val graphSet = LineDataSet(set1Entries, "")
                graphSet.setDrawCircles(false)
                graphSet.setColor(color1_1)
                graphSet.lineWidth = 1f
                graphSet.disableDashedLine()
                graphSet.setDrawCircleHole(false)
                graphSet.valueTextSize = 9f
                graphSet.isHighlightEnabled = false
                graphSet.setDrawFilled(true)
                graphSet.fillColor = color1_1
                graphSet.fillDrawable = null
                graphSet.setDrawValues(false)
                graphSet.setCircleColor(color1_1)
                // The gradient drawable replaces the plain fill colour for the area under the
                // green line.
                val drawable = resources.getDrawable(R.drawable.graph_gradient, null)
                graphSet.fillDrawable = drawable
                dateList.add(graphSet)
                // Setting the axis after the add still applies, because the list holds a reference
                // to the same LineDataSet object.
                graphSet.axisDependency = YAxis.AxisDependency.LEFT
            } else {
                binding.cardView.visibility = View.GONE
                binding.textNoData.visibility = View.VISIBLE
            }
        } else {
            binding.cardView.visibility = View.GONE
            binding.textNoData.visibility = View.VISIBLE
        }

        // This block runs after the subUsage block and hides the card only when no series has
        // been plotted.
        if (usageResponse.intUsage != null) {
            // A present map shows the card even if subUsage was missing and had hidden it.
            if (usageResponse.intUsage!!.valuesMap != null) {
                binding.textInkVolumnDimension.text = usageResponse.intUsage!!.unit
                binding.textInkVolumnStatic.text =
                    String.format(getString(R.string.ink_volume_s), usageResponse.intUsage!!.unit)
                binding.cardView.visibility = View.VISIBLE
                binding.textNoData.visibility = View.GONE
                val keysUsage: List<String> = getKeysFromUsage(usageResponse.intUsage)
                val valuesMap: Map<String, Double> = usageResponse.intUsage!!.valuesMap!!
                var sumOfValues = 0.0
                for (key in valuesMap.keys) {
                    sumOfValues += valuesMap[key]!!
                }
                binding.textInkVolumeDays.text =
                    String.format(
                        getString(R.string.int_volume_for_selected_timeframe_s),
                        String.format("%.2f", sumOfValues) + " " + usageResponse.intUsage!!.unit
                    )

                val values2Length = valuesMap.size
                val set1Entries = ArrayList<Entry>()
                for (i in 0 until values2Length) {
                    val yValue2 = valuesMap[keysUsage[i]]
                    set1Entries.add(Entry(i.toFloat(), yValue2!!.toFloat()))
                }

                val color1_1 = ContextCompat.getColor(
                    binding.cardView.context,
                    R.color.color_usage_orange
                )
                // orange series on the right axis
                val graphSet = LineDataSet(set1Entries, "")

                graphSet.setDrawCircles(false)
                graphSet.setColor(color1_1)
                graphSet.lineWidth = 2f
                graphSet.disableDashedLine()
                graphSet.setDrawCircleHole(false)
                graphSet.valueTextSize = 9f
                graphSet.isHighlightEnabled = false
                graphSet.setDrawFilled(false)
                graphSet.setDrawValues(false)
                graphSet.setCircleColor(color1_1)
                // Binds this series to the orange right axis, so each series is scaled on its own
                // axis.
                graphSet.axisDependency = YAxis.AxisDependency.RIGHT
                dateList.add(graphSet)
            } else if (dateList.isEmpty()) {
                binding.cardView.visibility = View.GONE
                binding.textNoData.visibility = View.VISIBLE
            }
        } else if (dateList.isEmpty()) {
            binding.cardView.visibility = View.GONE
            binding.textNoData.visibility = View.VISIBLE
        }

        // With no usable series, the chart receives LineData built from an empty list.
        val data = LineData(dateList)

        binding.lineChart.data = data
        binding.lineChart.invalidate()
    }

    override fun onClick(view: View?) {


        // A null view gives a null id, which matches neither branch, so the click is ignored.
        val viewId = view?.id

        when (viewId) {

            R.id.btn_back -> {
                onBackPressed()
            }
            R.id.text_selected_date -> {

                // The sheet opens with the current range. Registering this activity as listener
                // routes the user's choice back to onDateRangeSelected.
                val calendarBottomSheet =
                    CalendarBottomSheetFragment.newInstance(
                        mSelectedDateList,
                        false,
                        getString(R.string.choose_date)
                    )

                calendarBottomSheet.setDateSelectionListener(this)
                calendarBottomSheet.show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Returns the map's keys in iteration order, or an empty list when valuesMap is null. As a
     * side effect it shows the card when data exists and hides it otherwise. The argument must not
     * be null because of the !!, which the callers ensure by checking first.
     */
    private fun getKeysFromUsage(usage: UsageItem?): List<String> {
        val keys: MutableList<String> = ArrayList()
        if (usage!!.valuesMap != null) {
            binding.cardView.visibility = View.VISIBLE
            binding.textNoData.visibility = View.GONE
            for ((key) in usage.valuesMap!!.entries) {
                keys.add(key)
            }
        } else {
            binding.cardView.visibility = View.GONE
            binding.textNoData.visibility = View.VISIBLE
        }
        return keys
    }

    override fun onDateRangeSelected(dateList: List<Calendar>) {
        // Expects a non-empty ArrayList, since the list is cast to that type and then read at
        // index 0.
        mSelectedDateList = dateList as ArrayList<Calendar>
        setSelectedDateView()


        val startCal = mSelectedDateList[0]
        val endCal = mSelectedDateList[mSelectedDateList.size - 1]


        // The clones swap ends: startDate comes from the last element and endDate from the first.
        // Since the call below passes toDate before fromDate, its second argument is the first
        // selected day and its third is the last, both as "yyyy-MM-dd".
        val startDate: Calendar = endCal.clone() as Calendar
        val endDate: Calendar = startCal.clone() as Calendar
        val fromDate =
            DateUtils.formatDate(startDate, "yyyy-MM-dd")
        val toDate =
            DateUtils.formatDate(endDate, "yyyy-MM-dd")


        if (mPrinterItem != null) {
            val printerUsageRequest = PrinterUsageRequest()
            printerUsageRequest.serialNumber = mPrinterItem!!.serialNumber
            printerUsageRequest.model = mPrinterItem!!.productNumber

            // Serial and model are copied just as in onCreate; only the added dates differ.
            printerViewModel.getPrinterUsageWithDate(printerUsageRequest, toDate, fromDate)
        }
    }
}
