/*
 * Shows a month grid of dates as checkboxes in a RecyclerView and tracks which dates are selected.
 * The owner supplies the dates, the shown month and a callback through updateData.
 * onBindViewHolder writes each cell's day number, then styles the cell: it enables dates from the
 * 1000 days before today, plus today when today is in the shown month, and blanks cells from other
 * months. A check change on a cell replaces the selection with that cell's date, rebinds every
 * cell and reports the selection to the callback. clearDates empties the selection.
 */
package com.ralbevex.reseller.ui.common.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.widget.CustomCalendarView;
import com.ralbevex.reseller.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import androidx.core.content.ContextCompat;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.DateViewHolder> {

    /**
     * One date per cell, in adapter-position order. The constructor keeps the caller's list
     * itself, while updateData swaps in a copy.
     */
    private List<Calendar> mDateList;
    /**
     * Dates drawn as checked. A tap leaves exactly one entry, updateData may load several, and
     * this same list instance is handed to the callback.
     */
    private List<Calendar> mSelectedDateList = new ArrayList<>();
    /**
     * Null until updateData sets it; the tap listener skips the callback while it is null.
     */
    private CustomCalendarView.CalenderCallBack mListener;
    /**
     * Compared with Calendar.MONTH, so it is 0-based and 0 is January; it stays 0 until updateData
     * runs.
     */
    private int mCurrentSelectedMonth;

    /**
     * Reads the position tag set in onBindViewHolder. Any check change, unchecking included, makes
     * that date the only selection, so tapping the checked date again keeps it selected and
     * reports it once more.
     */
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = (buttonView, isChecked) -> {
        int position = (int) buttonView.getTag();
        Calendar calendarDate = mDateList.get(position);
        mSelectedDateList.clear();
        mSelectedDateList.add(calendarDate);
        // Rebinds every cell so the previously checked cell is redrawn unchecked.
        notifyDataSetChanged();
        if (mListener != null) {
            mListener.onDateSelectionListener(mSelectedDateList);
        }
    };

    public CalendarAdapter(List<Calendar> dateList) {
        this.mDateList = dateList;
    }

    private int getDate(Calendar calendar) {
        return calendar.get(Calendar.DATE);
    }

    private int getMonth(Calendar calendar) {
        return calendar.get(Calendar.MONTH);
    }

    private int getYear(Calendar calendar) {
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Matches by day, month and year only, ignoring time of day. The listener is detached before
     * setChecked(false), so resetting a recycled cell does not run the tap listener, which would
     * replace the selection and rebind everything.
     */
    private void setBackgroundColor(CheckBox checkBox, Calendar calendarDate) {
        setBackgroundColorForRespectiveMonth(checkBox, calendarDate);
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(false);
        int date = calendarDate.get(Calendar.DATE);
        int month = calendarDate.get(Calendar.MONTH);
        int year = calendarDate.get(Calendar.YEAR);

        if (mSelectedDateList.size() > 0) {
            for (Calendar selectedCalendarDate : mSelectedDateList) {
                int selectedCalendarDateDate = getDate(selectedCalendarDate);
                int selectedCalendarDateMonth = getMonth(selectedCalendarDate);
                int selectedCalendarDateYear = getYear(selectedCalendarDate);
                if (selectedCalendarDateDate == date && selectedCalendarDateMonth == month
                        && selectedCalendarDateYear == year) {
                    // A selected date shown in a neighbouring month's cell stays unchecked; the
                    // loop still stops at its first match.
                    if (selectedCalendarDateMonth == mCurrentSelectedMonth) {
                        checkBox.setTextColor(Color.WHITE);
                        checkBox.setOnCheckedChangeListener(null);
                        checkBox.setChecked(true);
                        checkBox.setOnCheckedChangeListener(mOnCheckedChangeListener);
                        checkBox.setBackgroundResource(R.drawable.circle_blue);
                    }

                    break;
                }
            }
        }
    }

    /**
     * The locals todayDate, todayMonth and todayYear hold the cell's date; the todayDateInPst
     * values come from the current time.
     */
    private void setBackgroundColorForRespectiveMonth(CheckBox checkBox, Calendar calendarDate) {
        Calendar todayDateInPst = Calendar.getInstance();
        int todayMonthInt = todayDateInPst.get(Calendar.MONTH);
        int todayYearInt = todayDateInPst.get(Calendar.YEAR);
        int todayDateInt = todayDateInPst.get(Calendar.DATE);

        int todayDate = calendarDate.get(Calendar.DATE);
        int todayMonth = calendarDate.get(Calendar.MONTH);
        int todayYear = calendarDate.get(Calendar.YEAR);

        // getValidityDateList returns now-1000 through now-1, so today and later dates are not in
        // it. Example: if today is the 15th, the 14th is enabled in blue, and the 16th is gray and
        // disabled.
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.DATE, -1000);
        List<Calendar> dates = getValidityDateList(startDate);

        // Each non-matching entry sets gray and disabled, and a match sets blue and enabled and
        // stops. The end state therefore shows whether any entry matched.
        for (Calendar date1 : dates) {
            int publishDate = date1.get(Calendar.DATE);
            int publishMonth = date1.get(Calendar.MONTH);
            int publishYear = date1.get(Calendar.YEAR);

            if (todayDate == publishDate && todayMonth == publishMonth && todayYear == publishYear) {
                checkBox.setTextColor(ContextCompat.getColor(checkBox.getContext(), R.color.color_hp_blue));
                checkBox.setEnabled(true);
                break;
            } else {
                checkBox.setTextColor(Color.GRAY);
                checkBox.setEnabled(false);
            }
        }

        //Makes alike background color.
        setBorderColor(checkBox, Color.WHITE, 0);
        //Current date is highlighted.
        if (todayDate == todayDateInt &&
                todayMonth == todayMonthInt &&
                todayYear == todayYearInt &&
                todayMonth == mCurrentSelectedMonth) {
            // Today is outside the window, so this is the only path that enables it.
            checkBox.setTextColor(Color.BLACK);
            checkBox.setEnabled(true);

        }

        /*Clears the text of dates which are not in the current month.*/
        if (todayMonth != mCurrentSelectedMonth) {
            // This runs after onBindViewHolder has written the day number, so an other-month cell
            // keeps its grid slot but shows no text.
            checkBox.setText("");
        } else {
            checkBox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The eight radii are an x and y pair for each corner, all 8 px, with a 3 px stroke. The
     * calendar passes stroke colour 0, which is fully transparent.
     */
    public static void setBorderColor(View checkBox, int background, int strokColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadii(new float[]{8, 8, 8, 8, 8, 8, 8, 8});
        gradientDrawable.setColor(background);
        gradientDrawable.setStroke(3, strokColor);
        ViewUtils.INSTANCE.setBackground(checkBox, gradientDrawable);
    }

    /**
     * Returns 1000 consecutive days as separate clones. It also moves from forward by 1000 days,
     * so the caller's instance no longer holds the start date.
     */
    private List<Calendar> getValidityDateList(Calendar from) {

        List<Calendar> datesList = new ArrayList<>();
        //range of dates
        for (int i = 0; i < 1000; i++) {
            datesList.add((Calendar) from.clone());
            from.add(Calendar.DAY_OF_MONTH, 1);
        }

        return datesList;

    }

    /**
     * Redraws every cell unchecked without calling the callback.
     */
    public void clearDates() {
        mSelectedDateList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDateList.size();
    }

    /**
     * Order matters. The text is written before styling may blank it, and styling detaches the
     * listener. The listener is reattached last, so nothing during binding counts as a tap.
     */
    @Override
    public void onBindViewHolder(CalendarAdapter.DateViewHolder holder, int position) {
        Calendar calendarDate = mDateList.get(position);
        int date = getDate(calendarDate);
        holder.mCheckBox.setText(String.valueOf(date));
        setBackgroundColor(holder.mCheckBox, calendarDate);
        holder.mCheckBox.setTag(position);
        holder.mCheckBox.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }

    @Override
    public CalendarAdapter.DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar, parent, false);
        return new DateViewHolder(view);
    }

    /**
     * A null or empty selectedDates keeps the current selection rather than clearing it;
     * clearDates is what empties it.
     */
    public void updateData(ArrayList<Calendar> datesList, List<Calendar> selectedDates, int monthInt, CustomCalendarView.CalenderCallBack listener) {
        mDateList = new ArrayList<>(datesList);
        this.mListener = listener;
        this.mCurrentSelectedMonth = monthInt;
        if (selectedDates != null && selectedDates.size() > 0) {
            mSelectedDateList = new ArrayList<>(selectedDates);
        }
        notifyDataSetChanged();
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder {

        private CheckBox mCheckBox;

        public DateViewHolder(View itemView) {
            super(itemView);
            // The checkbox with id days inside item_calendar.
            mCheckBox = itemView.findViewById(R.id.days);
        }
    }
}
