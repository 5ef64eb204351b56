/*
 * Month calendar widget with previous and next buttons and a month title over a seven-column
 * RecyclerView of days fed by CalendarAdapter. currentDate holds the shown month, and the buttons
 * move it a month at a time. updateCalendar rebuilds a fixed-length day list from the Sunday on or
 * before the 1st and hands it to the adapter along with the month and listener. Forward moves are
 * bounded by a reference day captured when the listeners are set. The grid stays empty until
 * setListener or updateCalendar is called after construction.
 */
package com.ralbevex.reseller.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.common.adapter.CalendarAdapter;
import com.ralbevex.reseller.utils.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CustomCalendarView
        extends LinearLayout {
    /**
     * Days handed to the adapter on every update, about 142 seven-day rows, counted from the
     * Sunday that opens the shown month's first week.
     */
    private static final int DAYS_COUNT = 1000;
    private ImageView btnNext;
    private ImageView btnPrev;
    private CalendarAdapter mAdapter;
    private CalenderCallBack mListener;
    /**
     * Shown month. It starts at the moment of construction and is changed only by the button
     * handlers.
     */
    private Calendar currentDate = Calendar.getInstance();
    private TextView txtDate;

    public CustomCalendarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.initControl(context);
    }

    public CustomCalendarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initControl(context);
    }

    /**
     * Like the other constructors, this one inflates the layout and creates the adapter.
     */
    public CustomCalendarView(Context context) {
        super(context);
        this.initControl(context);
    }

    public static void onNextButtonClick(CustomCalendarView calendarView, Calendar calendar, View view) {
        calendarView.handleNextClick(calendar, view);
    }

    public static void onPrevButtonClick(CustomCalendarView calendarView, View view) {
        calendarView.handlePrevClick(view);
    }

    /**
     * The reference day is the calendar captured in setListeners. If currentDate is that day, or
     * an earlier day in the same month, only the next button is disabled and the month stays.
     * Otherwise currentDate moves one month forward, or jumps to the reference day when
     * DateUtils.isAfterDay(nextMonth, calendar) holds, and the grid is rebuilt with no selected
     * dates.
     */
    private void handleNextClick(Calendar calendar, View view) {
        // Prev is re-enabled on every next click, even when the month does not change.
        this.btnPrev.setEnabled(true);
        if (DateUtils.INSTANCE.isSameDay(this.currentDate, calendar) || DateUtils.INSTANCE.isBeforeDay(this.currentDate, calendar) && DateUtils.INSTANCE.isSameMonth(this.currentDate, calendar)) {
            this.btnNext.setEnabled(false);
        } else {
            // Cloned so the step can be tested before currentDate changes. Calendar.add clamps the
            // day, so 31 January plus one month lands on the last day of February.
            Calendar nextMonth = (Calendar)this.currentDate.clone();
            nextMonth.add(Calendar.MONTH, 1);
            if (DateUtils.INSTANCE.isAfterDay(nextMonth, calendar)) {
                this.currentDate.setTime(calendar.getTime());
            } else {
                this.currentDate.setTime(nextMonth.getTime());
            }
            this.updateCalendar(null);
        }
    }

    /**
     * Always steps back one month and re-enables next, with the same day clamping; for example, 31
     * March becomes the end of February.
     */
    private void handlePrevClick(View view) {
        this.btnNext.setEnabled(true);
        Calendar calendar = (Calendar)this.currentDate.clone();
        calendar.add(Calendar.MONTH, -1);
        this.currentDate.setTime(calendar.getTime());
        this.updateCalendar(null);
    }

    private void initControl(Context context) {
        ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.calender_view, this);
        this.btnPrev = this.findViewById(R.id.calendar_prev_button);
        this.btnNext = this.findViewById(R.id.calendar_next_button);
        this.txtDate = this.findViewById(R.id.calendar_date_display);
        RecyclerView recyclerView = this.findViewById(R.id.list_view);
        // The adapter starts with an empty list, and its first data arrives from updateCalendar.
        this.mAdapter = new CalendarAdapter(new ArrayList<>());
        // Seven columns match the week, so each row is one Sunday-first week of the day list.
        recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 7));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(this.mAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener(){

            // Swallow move events so the day grid does not scroll
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                // Returning false for down and up events lets taps still reach the day cells.
                return motionEvent.getAction() == MotionEvent.ACTION_MOVE;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            }
        });
        this.setListeners();
    }

    private void setListeners() {
        // Captured once, at construction, as the next handler's reference day. currentDate also
        // starts then, so the first next click finds the same day and disables the button.
        final Calendar calendar = (Calendar)Calendar.getInstance().clone();
        this.btnNext.setOnClickListener(view -> onNextButtonClick(this, calendar, view));
        this.btnPrev.setOnClickListener(view -> onPrevButtonClick(this, view));
    }

    public void clearDates() {
        // Delegates to the adapter without rebuilding the day list.
        this.mAdapter.clearDates();
    }

    /**
     * The listener reaches the adapter only through updateCalendar, so this setter rebuilds the
     * grid, with no selected dates.
     */
    public void setListener(CalenderCallBack calenderCallBack) {
        this.mListener = calenderCallBack;
        this.updateCalendar(null);
    }

    /**
     * selectedDates goes to the adapter unchanged and may be null, as it is in every call made
     * inside this class. In edit mode nothing is built.
     */
    public void updateCalendar(List<Calendar> selectedDates) {
        if (this.isInEditMode()) {
            return;
        }
        ArrayList<Calendar> days = new ArrayList<Calendar>();
        Calendar calendar = (Calendar)this.currentDate.clone();
        // The grid starts from the 1st of the month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK counts from 1 for Sunday. This steps back to the Sunday on or before the
        // 1st; for example, if the 1st is a Wednesday (4), it goes back 3 days.
        calendar.add(Calendar.DAY_OF_MONTH, -(calendar.get(Calendar.DAY_OF_WEEK) - 1));
        while (days.size() < DAYS_COUNT) {
            days.add((Calendar)calendar.clone());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        int month = this.currentDate.get(Calendar.MONTH);
        this.mAdapter.updateData(days, selectedDates, month, this.mListener);
        // The title shows the full month name and four-digit year in the default locale.
        DateFormat format = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        this.txtDate.setText(format.format(this.currentDate.getTime()));
    }

    public static interface CalenderCallBack {
        public void onDateSelectionListener(List<Calendar> dates);
    }

}
