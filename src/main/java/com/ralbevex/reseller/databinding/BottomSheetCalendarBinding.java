/*
 * Typed handles for the bottom_sheet_calendar layout: a cancel text button, a save button, two
 * CalendarView widgets, a date-select container and four further text views. All inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.bottom_sheet_calendar, and the bind
 * overloads reach ViewDataBinding.bind with that id, so each returns the concrete binding mapped
 * to this layout. Every view field is final and assigned once by the constructor. No bindable
 * variable exists, so callers read and set the views directly, for example taking a date from
 * calendarView or from calendarViewSingle.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public abstract class BottomSheetCalendarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final CalendarView calendarView;

  /**
   * This is a second, separate CalendarView from calendarView; which one is shown is left to the
   * code using this binding.
   */
  @NonNull
  public final CalendarView calendarViewSingle;

  @NonNull
  public final LinearLayout containerDateSelect;

  @NonNull
  public final AppCompatTextView textChooseDate;

  @NonNull
  public final AppCompatTextView textFromDate;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textToDate;

  /**
   * Several arguments share a type, such as textFromDate and textToDate or calendarView and
   * calendarViewSingle. Swapping them would compile but bind the wrong views, so the order must
   * match exactly what the subclass passes.
   */
  public BottomSheetCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancel, AppCompatButton btnSave, CalendarView calendarView,
      CalendarView calendarViewSingle, LinearLayout containerDateSelect,
      AppCompatTextView textChooseDate, AppCompatTextView textFromDate,
      AppCompatTextView textSubtitle, AppCompatTextView textToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.calendarView = calendarView;
    this.calendarViewSingle = calendarViewSingle;
    this.containerDateSelect = containerDateSelect;
    this.textChooseDate = textChooseDate;
    this.textFromDate = textFromDate;
    this.textSubtitle = textSubtitle;
    this.textToDate = textToDate;
  }

  @NonNull
  public static BottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which stays null unless the app registered one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the result is not added to root, though root still provides its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCalendarBinding>inflateInternal(inflater, R.layout.bottom_sheet_calendar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false leaves the root detached and without
    // parent layout parameters.
    return ViewDataBinding.<BottomSheetCalendarBinding>inflateInternal(inflater, R.layout.bottom_sheet_calendar, null, false, component);
  }

  public static BottomSheetCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.bottom_sheet_calendar, because the id
    // picks a binding of this type.
    return (BottomSheetCalendarBinding)bind(component, view, R.layout.bottom_sheet_calendar);
  }
}
