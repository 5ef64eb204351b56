/*
 * Shows a bottom sheet where the user picks either one date or a from/to range, and hands the
 * chosen days to a listener. newInstance packs the preselected days, the mode, the titles, the
 * flow type and a day offset into the arguments. onCreateView sets up the layout for the mode and
 * fills in the dates, then onViewCreated wires the clicks and opens the first picker. In range
 * mode the from and to texts hold the chosen ends as dd/MM/yyyy strings; in single mode
 * selectedDate does. On save, getSelectedDate turns that text into mCalenderList, which goes to
 * the weakly held listener after the sheet is dismissed.
 */
package com.ralbevex.reseller.ui.common.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.FlowType
import com.ralbevex.reseller.databinding.BottomSheetCalendarBinding
import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.DateUtils
import com.ralbevex.reseller.utils.ViewUtils
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CalendarBottomSheetFragment : BaseBottomSheetFragment(), View.OnClickListener {
    private lateinit var binding: BottomSheetCalendarBinding
    /**
     * Must be set through setDateSelectionListener before save is tapped, since reading an unset
     * lateinit throws. If the listener has been garbage collected, save does nothing and the sheet
     * stays open.
     */
    private lateinit var mDateSelectionListenerWeakReference: WeakReference<CalendarDateSelectionListener>
    /**
     * Single-mode choice as dd/MM/yyyy text. onViewCreated seeds it and the single calendar
     * updates it; getSelectedDate parses it back.
     */
    private var selectedDate: String? = null
    /**
     * Starts as a copy of the extra_list argument and is rebuilt on save. The same list object is
     * passed to the listener.
     */
    private var mCalenderList = ArrayList<Calendar>()
    /**
     * Holds "from_dare" or "to_date" and tells the range calendar's change listener which text to
     * write.
     */
    var isSelected = "from_dare"
    /**
     * Every date text is written and parsed with this one pattern, so the parse calls expect text
     * in exactly this form.
     */
    private val formatter = SimpleDateFormat("dd/MM/yyyy", getDefaultLocale())

    interface CalendarDateSelectionListener {
        fun onDateRangeSelected(selectedDates: List<Calendar>)
    }

    private val isSingleSelection by lazy { arguments?.getBoolean("single_selection") }
    private val bottomSheetTitle by lazy { arguments?.getString("calender_title") }
    private val bottomSheetSubTitle by lazy { arguments?.getString("calender_subtitle") }
    private val flowType by lazy { arguments?.getSerializable("flow_type") as? FlowType }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = BottomSheetCalendarBinding.inflate(inflater)
        initUi()
        setData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        // In range mode the from-date picker opens straight away. In the other branch the single
        // calendar starts on the first preselected day, or today if there is none. That seed also
        // fills selectedDate, so save works even if the user never taps a day.
        if (isSingleSelection == false) {
            binding.textFromDate.performClick()
        } else {
            val dateToSet =
                if (mCalenderList.isNotEmpty()) mCalenderList[0].clone() as Calendar
                else Calendar.getInstance(Locale.ENGLISH)
            dateToSet.let { setSelectedDate(it) }
            binding.calendarViewSingle.date = dateToSet.timeInMillis
            // Upper bound is the current moment, so future days can't be picked.
            binding.calendarViewSingle.maxDate =
                Calendar.getInstance(Locale.ENGLISH).timeInMillis
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // dismiss without selecting
            2131362014 -> {
                dismissAllowingStateLoss()
            }

            R.id.text_from_date -> {
                binding.textFromDate.isSelected = true
                binding.textToDate.isSelected = false
                isSelected = "from_dare"
                // Both ends share one calendar. Each tap resets its bounds and points it at the
                // current text of the chosen end.
                binding.calendarView.minDate = setMinDate()
                binding.calendarView.maxDate = Calendar.getInstance(Locale.ENGLISH).timeInMillis
                binding.calendarView.date = dateParsing(binding.textFromDate.text.toString())
                binding.calendarView.visibility = View.VISIBLE
            }

            R.id.text_to_date -> {
                binding.textFromDate.isSelected = false
                binding.textToDate.isSelected = true
                isSelected = "to_date"
                binding.calendarView.minDate = setMinDate()
                binding.calendarView.maxDate = Calendar.getInstance(Locale.ENGLISH).timeInMillis
                binding.calendarView.date = dateParsing(binding.textToDate.text.toString())
                binding.calendarView.visibility = View.VISIBLE
            }

            R.id.btn_save -> {
                // Range and single mode both rebuild the list, then dismiss before calling back.
                // An empty list instead leads to showAlertDialog.
                if (isSingleSelection != true) {
                    val pickTimeRangeListener: CalendarDateSelectionListener? =
                        mDateSelectionListenerWeakReference.get()
                    if (pickTimeRangeListener != null) {
                        getSelectedDate()
                        if (mCalenderList.size > 0) {
                            this.dismissAllowingStateLoss()
                            pickTimeRangeListener.onDateRangeSelected(mCalenderList)
                        } else {
                            showAlertDialog()
                        }
                    }
                } else {
                    val pickTimeRangeListener: CalendarDateSelectionListener? =
                        mDateSelectionListenerWeakReference.get()
                    if (pickTimeRangeListener != null) {
                        getSelectedDate()
                        if (mCalenderList.size > 0) {
                            // In this flow the last chosen day is checked with
                            // DateUtils.isYearExceeding5. When that returns true, an error is
                            // shown and the sheet stays open.
                            if (flowType == FlowType.LOG_NEW_CASE_ACTIVITY) {
                                val date = mCalenderList.lastOrNull()?.time
                                if (DateUtils.isYearExceeding5(date)) {
                                    showError(getString(R.string.error),
                                        getString(R.string.activity_date_cant_be_more))
                                } else {
                                    this.dismissAllowingStateLoss()
                                    pickTimeRangeListener.onDateRangeSelected(mCalenderList)
                                }
                            } else {
                                this.dismissAllowingStateLoss()
                                pickTimeRangeListener.onDateRangeSelected(mCalenderList)
                            }
                        } else {
                            showAlertDialog()
                        }
                    }
                }
            }
        }
    }

    private fun initListener() {
        binding.textFromDate.setOnClickListener(this@CalendarBottomSheetFragment)
        binding.textToDate.setOnClickListener(this@CalendarBottomSheetFragment)
        binding.btnSave.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        // Builds a Calendar from the tapped day, then clamps it so the range can't invert. For
        // example, with the to text at 10/03/2024, tapping 12/03/2024 while editing the from end
        // writes 10/03/2024 as the from date. Afterwards the calendar is hidden until a text is
        // tapped again.
        binding.calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance(Locale.ENGLISH)
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month
            calendar[Calendar.DATE] = dayOfMonth
            if (isSelected == "from_dare") {
                val toDate = formatter.parse(binding.textToDate.text.toString())
                if (calendar.time.after(toDate)) {
                    binding.textFromDate.text = formatter.format(toDate!!)
                } else {
                    binding.textFromDate.text = formatter.format(calendar.time)
                }
                binding.textFromDate.isSelected = false
            } else {
                val fromDate = formatter.parse(binding.textFromDate.text.toString())
                if (calendar.time.before(fromDate)) {
                    binding.textToDate.text = formatter.format(fromDate!!)
                } else {
                    binding.textToDate.text = formatter.format(calendar.time)
                }
                binding.textFromDate.isSelected = false
                binding.textToDate.isSelected = false
            }
            binding.calendarView.visibility = View.INVISIBLE
        }

        binding.calendarViewSingle.setOnDateChangeListener { _, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance(Locale.ENGLISH)
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month
            calendar[Calendar.DATE] = dayOfMonth
            setSelectedDate(calendar)
        }
    }

    /**
     * A single entry fills both ends. Longer lists use the first entry as the from date and the
     * last as the to date. A null or empty list leaves startValue null, and checkNotNull then
     * throws, which is why setData never passes an empty list.
     */
    private fun getDateAndSet(list: List<Calendar>?) {
        var startValue: Calendar? = null
        var endValue: Calendar? = null
        if (list != null && list.size == 1) {
            startValue = list[0]
            endValue = list[0]
        } else if (list != null && list.size > 1) {
            startValue = list[0]
            endValue = list[list.size - 1]
        }
        setDataToTextView(startValue, true)
        if (endValue != null) {
            setDataToTextView(endValue, false)
        }
    }


    /**
     * When no days were preselected, both ends fall back to today.
     */
    private fun setData() {
        val list = arguments?.getSerializable("extra_list") as? List<Calendar>
        if (list?.isNotEmpty() == true) {
            getDateAndSet(list)
        } else {
            getDateAndSet(listOf(Calendar.getInstance(Locale.ENGLISH)))
        }
    }

    /**
     * Goes through format and then dateParsing, so the time of day is dropped. For example, 14:30
     * on 05/03/2024 becomes midnight on 05/03/2024. In single mode both calls set the same single
     * calendar.
     */
    private fun setDataToTextView(value: Calendar?, isFromDate: Boolean) {
        checkNotNull(value)
        value[Calendar.DATE]
        val singleCalendar: String? =
            SimpleDateFormat("dd/MM/yyyy", getDefaultLocale()).format(value.time)

        if (isSingleSelection == true) {
            binding.calendarViewSingle.date = dateParsing(singleCalendar)
        } else {
            if (isFromDate) {
                binding.textFromDate.text = singleCalendar
            } else {
                binding.textToDate.text = singleCalendar
            }
        }
    }

    /**
     * Throws if the text doesn't parse as dd/MM/yyyy.
     */
    private fun dateParsing(dateCalendar: String?): Long {
        return formatter.parse(dateCalendar)!!.time
    }

    /**
     * The offset is added to today in days, so -59 gives a minimum 59 days back. The -59 applies
     * only when there are no arguments; Bundle.getInt returns 0 for a missing key.
     */
    private fun setMinDate(): Long {
        val durationDays = arguments?.getInt("calender_duration") ?: -59
        val minDate = Calendar.getInstance(Locale.ENGLISH)
        minDate.add(Calendar.DATE, durationDays)
        return minDate.timeInMillis
    }

    private fun initUi() {
        ViewUtils.addingMargin(binding.btnSave, 0, 0, 0, AppUtils.dpToPx(requireContext(), 16))
        // Casting without a null check requires extra_list in the arguments, and newInstance
        // always puts it there. This runs before setData and onViewCreated, which both read the
        // list.
        mCalenderList = ArrayList(arguments?.getSerializable(
            "extra_list") as List<Calendar>)
        binding.textChooseDate.text = bottomSheetTitle
        if (isSingleSelection == true) {
            binding.textSubtitle.text = bottomSheetSubTitle
            binding.btnSave.text = getString(R.string.done)
            binding.textSubtitle.visibility = View.VISIBLE
            binding.containerDateSelect.visibility = View.GONE
            binding.btnSave.text = getString(R.string.done)
            binding.calendarView.visibility = View.GONE
            binding.calendarViewSingle.visibility = View.VISIBLE
        } else {
            binding.calendarView.minDate = setMinDate()
            binding.textSubtitle.visibility = View.GONE
            binding.containerDateSelect.visibility = View.VISIBLE
            binding.btnSave.text = getString(R.string.save)
            binding.calendarView.visibility = View.VISIBLE
            binding.calendarViewSingle.visibility = View.GONE
        }
    }

    fun setDateSelectionListener(dateSelectionListener: CalendarDateSelectionListener) {
        mDateSelectionListenerWeakReference = WeakReference(dateSelectionListener)
    }

    /**
     * In range mode the list holds one Calendar per day from the from date to the to date,
     * inclusive. For example, a difference of 2 days gives 3 entries. A negative difference leaves
     * the previous list as it was. In single mode the list holds just the parsed selectedDate.
     */
    private fun getSelectedDate() {
        if (isSingleSelection == false) {
            val fromDate = Calendar.getInstance(Locale.ENGLISH)
            fromDate.time = formatter.parse(binding.textFromDate.text.toString())!!

            val toDate = Calendar.getInstance()
            toDate.time = formatter.parse(binding.textToDate.text.toString())!!

            val diffDays: Int = DateUtils.getDifferenceBetweenDays(fromDate.time, toDate.time)
            if (diffDays >= 0) {
                mCalenderList.clear()
                // The clone stores a snapshot of each day before fromDate moves forward; without
                // it, every entry would be the same object and show the last day.
                for (index in 0..diffDays) {
                    mCalenderList.add(fromDate.clone() as Calendar)
                    fromDate.add(Calendar.DATE, 1)
                }
            }
        } else {
            mCalenderList.clear()
            val fromCalendar = Calendar.getInstance(Locale.ENGLISH)
            fromCalendar.time = formatter.parse(selectedDate)!!
            val selectedDay = fromCalendar.clone() as Calendar
            mCalenderList.clear()
            mCalenderList.add(selectedDay)
        }
    }

    private fun setSelectedDate(calendar: Calendar?) {
        selectedDate = SimpleDateFormat("dd/MM/yyyy",
            Locale.ENGLISH).format(calendar?.time)
    }

    private fun showAlertDialog() {
    }

    companion object {
        /**
         * startDate is saved as the day offset that setMinDate adds to today.
         */
        fun newInstance(
            selectedDaysList: ArrayList<Calendar> = ArrayList(),
            singleSelection: Boolean = false,
            title: String? = null,
            subtitle: String? = null,
            flowType: FlowType? = null,
            startDate:Int = -59,
        ): CalendarBottomSheetFragment {
            val args = Bundle()
            val fragment = CalendarBottomSheetFragment()
            args.putSerializable("flow_type", flowType)
            args.putSerializable(
                "extra_list",
                selectedDaysList
            )
            args.putBoolean("single_selection", singleSelection)
            args.putString("calender_title", title)
            args.putString("calender_subtitle", subtitle)
            args.putInt("calender_duration", startDate)
            fragment.arguments = args
            return fragment
        }
    }
}
