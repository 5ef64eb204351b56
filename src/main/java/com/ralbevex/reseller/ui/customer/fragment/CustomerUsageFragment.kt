/*
 * Shows a customer's print and ink usage as two line series on one chart, with a selectable date
 * range. The view model's usage LiveData drives `updateCharts`, which builds up to two
 * `LineDataSet`s and decides whether the chart card or the no-data text is shown. The range is
 * kept in `mSelectedDateList`: `onCreateView` fills it with a default week and the calendar bottom
 * sheet replaces it through `onDateRangeSelected`. The first load requests usage without dates;
 * later loads pass the first and last entries of the list as `yyyy-MM-dd` strings.
 */
package com.ralbevex.reseller.ui.customer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.usage.UsageItem
import com.ralbevex.reseller.data.model.usage.UsageResponse
import com.ralbevex.reseller.databinding.FragmentCustomerUsageBinding
import com.ralbevex.reseller.presentation.viewmodel.CustomerViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.common.bottomsheet.CalendarBottomSheetFragment
import com.ralbevex.reseller.utils.DateUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class CustomerUsageFragment : BaseFragment(), View.OnClickListener,
    CalendarBottomSheetFragment.CalendarDateSelectionListener {

    /**
     * Assigned in `onCreateView`; every method that touches views relies on that having run first.
     */
    private lateinit var binding: FragmentCustomerUsageBinding
    private val customerViewModel by viewModel<CustomerViewModel>()
    /**
     * Read from the arguments in `onCreate`; when null, `onViewCreated` makes no initial usage
     * request.
     */
    private var customerId: String? = null
    /**
     * Ordered date range: index 0 is the start and the last index is the end, both for the label
     * and for the request.
     */
    private var mSelectedDateList: ArrayList<Calendar> = ArrayList()

    companion object {

        @JvmStatic
        fun newInstance(customerId: String?): CustomerUsageFragment {
            val fragment = CustomerUsageFragment()
            val args = Bundle()
            args.putString("customer_id", customerId)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * The print series (`subUsage`) goes first, then the ink series (`intUsage`). The ink branches
     * that lack data set card visibility from `dataSets.isNotEmpty()`, so they keep the card shown
     * if print data was added. For example, with print data and a null `intUsage`, `dataSets`
     * holds one set and the card stays visible.
     */
    private fun updateCharts(response: UsageResponse) {
        val dataSets = ArrayList<LineDataSet>()
        response.subUsage?.let {
            if (it.valuesMap == null) {
                binding.cardView.isVisible = false
                binding.textNoData.isVisible = true
            } else {
                binding.textPrintVolumnDimension.text = (it.unit ?: "")
                binding.textPrintVolumnStatic.text =
                    String.format(getString(R.string.print_volume_s), it.unit)
                binding.cardView.isVisible = true
                binding.textNoData.isVisible = false
                // The keys fix the x order: entry `i` takes the value stored under the i-th key,
                // in the map's iteration order.
                val xAxisList = getKeysFromUsage(it)
                var totalVolume: Double = 0.0
                // Sums every value for the footer. For values 1.5 and 2, this gives "3.50"
                // followed by a space and the unit.
                for (dataPoint in it.valuesMap!!.keys) {
                    totalVolume += it.valuesMap!!.get(dataPoint)!!.toDouble()
                }
                binding.textPrintVolumeDays.text =
                    getString(R.string.print_volume_for_selected_timeframe_s).format(
                        "%.2f".format(totalVolume) + " " + it.unit
                    )
                var printData: ArrayList<Entry> = ArrayList()
                // X is the point's index (0, 1, 2…) rather than a date, and Y is the value for the
                // matching key.
                for (i in 0 until it.valuesMap!!.size) {
                    printData.add(
                        Entry(
                            i.toFloat(),
                            it.valuesMap!!.get(xAxisList.get(i))!!.toFloat()
                        )
                    )
                }

                val workedColor = ContextCompat.getColor(
                    binding.cardView.context,
                    R.color.color_usage_green
                )
                // Print line: thin, filled with the gradient drawable, drawn against the left
                // axis, with no value labels and no highlight on touch.
                val printDataSet = LineDataSet(printData, "").apply {
                    setDrawCircles(false)
                    setColor(workedColor)
                    lineWidth = 1f
                    disableDashedLine()
                    setDrawCircleHole(false)
                    valueTextSize = 9f
                    isHighlightEnabled = false
                    setDrawFilled(true)
                    fillColor = workedColor
                    setDrawValues(false)
                    setCircleColor(workedColor)
                    fillDrawable = ResourcesCompat.getDrawable(
                        activity?.resources!!,
                        R.drawable.graph_gradient,
                        null
                    )
                    axisDependency = YAxis.AxisDependency.LEFT
                }
                dataSets.add(printDataSet)
            }

        } ?: kotlin.run {
            binding.cardView.isVisible = false
            binding.textNoData.isVisible = true
        }
        response.intUsage?.let {
            if (it.valuesMap == null) {
                // The map is null, so the card is shown only if the print series was added above.
                binding.cardView.isVisible = dataSets.isNotEmpty()
                binding.textNoData.isVisible = dataSets.isEmpty()
            } else {
                binding.textInkVolumnDimension.text = (it.unit ?: "")
                binding.textInkVolumnStatic.text =
                    String.format(getString(R.string.ink_volume_s), it.unit)
                binding.cardView.isVisible = true
                binding.textNoData.isVisible = false
                // Same index-to-key mapping as the print series, so both lines share x positions
                // when their key orders match.
                val xAxisList = getKeysFromUsage(it)
                var totalVolume: Double = 0.0
                for (dataPoint in it.valuesMap!!.keys) {
                    totalVolume += it.valuesMap!!.get(dataPoint)!!.toDouble()
                }
                binding.textInkVolumeDays.text =
                    getString(R.string.int_volume_for_selected_timeframe_s).format(
                        "%.2f".format(totalVolume) + " " + it.unit
                    )

                var inkData: ArrayList<Entry> = ArrayList()
                for (i in 0 until it.valuesMap!!.size) {
                    inkData.add(
                        Entry(
                            i.toFloat(),
                            it.valuesMap!!.get(xAxisList.get(i))!!.toFloat()
                        )
                    )
                }

                val secondaryLineColor =
                    ContextCompat.getColor(
                        binding.cardView.context,
                        R.color.color_usage_orange
                    )
                // Ink line: thicker, unfilled, orange, and plotted against the right axis so its
                // scale is independent of the print values.
                val inkDataSet = LineDataSet(inkData, "").apply {
                    setDrawCircles(false)
                    setColor(secondaryLineColor)
                    lineWidth = 2f
                    disableDashedLine()
                    setDrawCircleHole(false)
                    valueTextSize = 9f
                    isHighlightEnabled = false
                    setDrawFilled(false)
                    setDrawValues(false)
                    setCircleColor(secondaryLineColor)
                    axisDependency = YAxis.AxisDependency.RIGHT
                }

                dataSets.add(inkDataSet)
            }
        } ?: kotlin.run {
            binding.cardView.isVisible = dataSets.isNotEmpty()
            binding.textNoData.isVisible = dataSets.isEmpty()
        }

        // Both series go into one `LineData`, and `invalidate` forces a redraw with the new data.
        val data = LineData(dataSets)
        binding.lineChart.apply {
            setData(data)
            invalidate()
        }


    }


    /**
     * Returns the map's keys in iteration order. As a side effect it shows the card when the map
     * exists and hides it when the map is null. An empty map gives an empty list.
     */
    private fun getKeysFromUsage(usageItem: UsageItem): MutableList<String> {
        var keys: MutableList<String> = ArrayList<String>()
        usageItem.valuesMap?.let {
            binding.cardView.isVisible = true
            binding.textNoData.isVisible = false
            for (key in it) {
                keys.add(key.key)
            }
        } ?: kotlin.run {
            binding.cardView.isVisible = false
            binding.textNoData.isVisible = true
        }
        return keys
    }

    override fun onClick(view: View?) {
        // The date label and the arrow both open the calendar sheet, seeded with the current
        // range. The sheet reports back through `onDateRangeSelected`, because this fragment is
        // registered as its listener.
        when (view?.id) {
            R.id.text_selected_date,
            R.id.image_down_arrow -> {
                CalendarBottomSheetFragment.newInstance(
                    mSelectedDateList, false, getString(R.string.choose_date)
                ).apply {
                    setDateSelectionListener(this@CustomerUsageFragment)
                    // Uses the child fragment manager, so the sheet is tied to this fragment's
                    // lifecycle.
                    show(this@CustomerUsageFragment.childFragmentManager, "")
                }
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
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCustomerUsageBinding.inflate(inflater)
        // The list is recreated every time the view is built, so a recreated view starts again
        // from the default week rather than the last chosen range.
        mSelectedDateList = ArrayList()
        // Default range: the last seven days, oldest first
        val calendar = Calendar.getInstance()
        // Stepping back 6 days and then adding 7 dated copies, with today last, gives exactly
        // seven entries.
        calendar.add(Calendar.DATE, -6)
        for (i in 0..6) {
            // Each entry is a clone, because `calendar` keeps being advanced.
            mSelectedDateList.add(calendar.clone() as Calendar)
            calendar.add(Calendar.DATE, 1)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        // The initial request carries no dates, even though the label already shows the default
        // week.
        customerId?.let {
            customerViewModel.getCustomerUsage(it)
        }
    }

    private fun initViews() {
        // Chart setup must run before any data arrives, because `updateCharts` only sets data and
        // redraws.
        binding.lineChart.let {
            setLinChartSettings(it)
        }
        setSelectedDateView()
    }

    private fun setLinChartSettings(lineChart: LineChart) {
        lineChart.let {
            // scaling can now only be done on x- and y-axis separately
            it.setPinchZoom(false)
            // The right axis is enabled for the ink series; its text uses the same orange as the
            // ink line.
            it.axisRight.isEnabled = true
            it.axisRight.setDrawGridLines(false)
            it.axisRight.textColor =
                ContextCompat.getColor(binding.cardView.context, R.color.color_usage_orange)
            it.description.isEnabled = false
            it.setScaleEnabled(false)
            it.legend.isEnabled = false
            it.setNoDataTextColor(
                ContextCompat.getColor(binding.cardView.context, R.color.black)
            )
            // Both axes start at zero, so the two series share a baseline even though their scales
            // differ.
            it.axisRight.axisMinimum = 0f
            it.axisLeft.axisMinimum = 0f
            setXAxisSetting(it)
        }
    }

    /**
     * Gives the base class the customer view model.
     */
    override val viewModel: BaseViewModel get() = customerViewModel

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Observing with `this` ties the subscription to the fragment's lifecycle; each emitted
        // response rebuilds both series.
        customerViewModel.getCustomerUsage().observe(this) { response ->
            updateCharts(response)
        }
    }

    private fun initListeners() {
        with(binding) {
            textSelectedDate.setOnClickListener(this@CustomerUsageFragment)
            imageDownArrow.setOnClickListener(this@CustomerUsageFragment)
        }
    }

    private fun setXAxisSetting(lineChart: LineChart) {
        val xAxis = lineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Granularity 1 keeps the x labels on whole indices, which match the integer x values used
        // for the entries.
        xAxis.granularity = 1f
        xAxis.isGranularityEnabled = true
        xAxis.setDrawGridLines(false)
    }

    override fun onDateRangeSelected(dateList: List<Calendar>) {
        // Replaces the range and refreshes the label before requesting data, so the label shows
        // the new range while the request is pending.
        mSelectedDateList = dateList as ArrayList<Calendar>
        setSelectedDateView()
        val startCalendar = mSelectedDateList[0]
        val endCalendar = mSelectedDateList[mSelectedDateList.size - 1]
        // Works on clones, so formatting cannot change the calendars stored in the list.
        val currentCalender = startCalendar.clone() as Calendar
        val endCalender = endCalendar.clone() as Calendar
        val endDate = DateUtils.formatDate(endCalender, "yyyy-MM-dd")
        val startDate = DateUtils.formatDate(currentCalender, "yyyy-MM-dd")
        // Only the endpoints are sent. For a range from the 3rd to the 9th of a month, the start
        // date is the 3rd and the end date is the 9th, in `yyyy-MM-dd` form.
        customerViewModel.getCustomerUsageWithDate(
            customerId,
            startDate,
            endDate
        )
    }

    private fun setSelectedDateView() {
        // With an empty list, the label keeps its previous text.
        if (mSelectedDateList.size >= 1) {
            val startCalendar = mSelectedDateList[0]
            val endCalendar = mSelectedDateList[mSelectedDateList.size - 1]
            // With one selected day, start and end are the same entry, so the label shows that
            // date twice around the dash.
            val selectedDateTxt = DateUtils.formatDate(startCalendar, "dd MMM yyyy") + " - " +
                    DateUtils.formatDate(endCalendar, "dd MMM yyyy")
            binding.textSelectedDate.text = selectedDateTxt
        }
    }

    override fun onResume() {
        super.onResume()
        // The same screen key is used to start tracking here and to stop it in `onPause`, so the
        // names must stay identical.
        logScreenName("CUSTOMER_USAGE_SCREEN")
        startTimeTracking("CUSTOMER_USAGE_SCREEN")
    }

    override fun onPause() {
        super.onPause()
        stopTimeTrackingAndLog("CUSTOMER_USAGE_SCREEN")
    }

}
