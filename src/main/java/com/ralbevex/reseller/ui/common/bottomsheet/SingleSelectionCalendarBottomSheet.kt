/*
 * Lets the user pick dates on a calendar view in a bottom sheet, starting from Calendar values
 * passed in the arguments, with an optional title and subtitle. newInstance packs the list and
 * labels into the arguments. onCreateView inflates the layout, fills the labels and loads the list
 * into the calendar. onViewCreated wires both buttons and the calendar's change callback, which
 * replaces mCalenderList on each change. Save passes the current list to the listener registered
 * through setDateSelectionListener; Cancel only dismisses.
 */
package com.ralbevex.reseller.ui.common.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ralbevex.reseller.R
import com.ralbevex.reseller.databinding.BottomSheetCalendarSelectionSingleBinding
import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.ViewUtils
import java.lang.ref.WeakReference
import java.util.Calendar

class SingleSelectionCalendarBottomSheet : BaseBottomSheetFragment(), View.OnClickListener {
    private lateinit var binding: BottomSheetCalendarSelectionSingleBinding

    /**
     * The current selection. It starts empty, is replaced by the argument list in setData, and is
     * replaced again on every calendar change.
     */
    var mCalenderList: List<Calendar> = ArrayList()
    /**
     * Lazy, so the argument is read on first use in initUi, after newInstance has set the
     * arguments.
     */
    private val bottomSheetTitle: String? by lazy { arguments?.getString("calender_title") }
    private val bottomSheetSubTitle: String? by lazy { arguments?.getString("calender_subtitle") }
    /**
     * Held weakly so the sheet does not keep the listener alive. It is set through
     * setDateSelectionListener; reading this lateinit before then throws, so Save checks that it
     * is initialized first.
     */
    lateinit var mDateSelectionListenerWeakReference: WeakReference<CalendarBottomSheetFragment.CalendarDateSelectionListener>

    interface CalendarDateSelectionListener {
        fun onDateRangeSelected(selectedDays: List<Calendar>)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetCalendarSelectionSingleBinding.inflate(inflater)
        // Labels and initial dates are set here, before the view is returned, since they need only
        // the binding.
        initUi()
        setData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click and calendar callbacks are attached only after the initial list has been loaded in
        // onCreateView.
        initListener()
    }

    companion object {
        private const val TAG = "CalendarBottomSheetFragment"

        fun newInstance(
            selectedDaysList: ArrayList<Calendar>,
            title: String? = null,
            subtitle: String? = null
        ): SingleSelectionCalendarBottomSheet {
            val args = Bundle()
            val fragment = SingleSelectionCalendarBottomSheet()
            // This key must match the one setData reads back.
            args.putSerializable("extra_list", selectedDaysList)
            args.putString("calender_title", title)
            args.putString("calender_subtitle", subtitle)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Must be called before Save is tapped for the selection to reach anyone. Otherwise Save just
     * closes the sheet.
     */
    fun setDateSelectionListener(dateSelectionListener: CalendarBottomSheetFragment.CalendarDateSelectionListener) {
        mDateSelectionListenerWeakReference = WeakReference(dateSelectionListener)
    }

    private fun initListener() {
        binding.btnSave.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.calenderId.setListener { updatedList ->
            mCalenderList = updatedList
        }
    }

    private fun initUi() {
        ViewUtils.addingMargin(binding.btnSave, 0, 0, 0, AppUtils.dpToPx(requireContext(), 16))
        binding.textChooseDate.text = bottomSheetTitle
        // The subtitle row is shown even when no subtitle was passed; in that case its text is
        // empty.
        binding.textSubtitle.isVisible = true
        binding.textSubtitle.text = bottomSheetSubTitle
        binding.btnSave.text = getString(R.string.done)
    }

    private fun setData() {
        // Requires arguments built by newInstance. If "extra_list" is absent, casting the null
        // result throws.
        mCalenderList = arguments?.getSerializable("extra_list") as ArrayList<Calendar>
        // An empty list leaves the calendar in its default state.
        if (mCalenderList.isNotEmpty()) {
            binding.calenderId.updateCalendar(mCalenderList)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_save -> {
                // Save has three outcomes. With no listener set, or with its referent collected,
                // the sheet only closes. With a listener and an empty selection, showAlertDialog
                // runs and the sheet stays open. With a listener and dates selected, the sheet
                // closes and then delivers them.
                if (this::mDateSelectionListenerWeakReference.isInitialized) {
                    val listener = mDateSelectionListenerWeakReference.get()
                    if (listener != null) {
                        if (mCalenderList.isNotEmpty()) {
                            // The state-loss variant lets the dismiss go through even if the
                            // fragment's state has already been saved.
                            dismissAllowingStateLoss()
                            listener.onDateRangeSelected(mCalenderList)
                        } else {
                            showAlertDialog()
                        }
                        return
                    }
                }
                // Reached only when no live listener exists, so the selection is dropped.
                dismissAllowingStateLoss()
            }
            R.id.btn_cancel -> dismissAllowingStateLoss()
        }
    }

    private fun showAlertDialog() {
    }
}
