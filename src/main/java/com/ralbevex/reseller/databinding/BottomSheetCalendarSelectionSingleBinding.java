/*
 * Typed handles for the bottom_sheet_calendar_selection_single layout: a cancel text button, a
 * save button, a CustomCalendarView and two text views. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.bottom_sheet_calendar_selection_single, and the
 * bind overloads end in ViewDataBinding.bind with that id, so every factory returns the concrete
 * binding mapped to this layout. The view fields are final and set once in the constructor. The
 * subclass declares no variables, so callers drive the views directly.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.widget.CustomCalendarView;

public abstract class BottomSheetCalendarSelectionSingleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Typed as the app's own CustomCalendarView, so the layout must use that class, or the subclass
   * cast fails at runtime.
   */
  @NonNull
  public final CustomCalendarView calenderId;

  @NonNull
  public final AppCompatTextView textChooseDate;

  @NonNull
  public final AppCompatTextView textSubtitle;

  /**
   * textChooseDate and textSubtitle share a type, so swapping them would compile silently; the
   * order must match what the subclass passes.
   */
  public BottomSheetCalendarSelectionSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCancel, AppCompatButton btnSave,
      CustomCalendarView calenderId, AppCompatTextView textChooseDate,
      AppCompatTextView textSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.calenderId = calenderId;
    this.textChooseDate = textChooseDate;
    this.textSubtitle = textSubtitle;
  }

  @NonNull
  public static BottomSheetCalendarSelectionSingleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Falls back to the default binding component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetCalendarSelectionSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is returned unattached, but sized with root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCalendarSelectionSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCalendarSelectionSingleBinding>inflateInternal(inflater, R.layout.bottom_sheet_calendar_selection_single, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetCalendarSelectionSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root with no parent layout
    // parameters.
    return ViewDataBinding.<BottomSheetCalendarSelectionSingleBinding>inflateInternal(inflater, R.layout.bottom_sheet_calendar_selection_single, null, false, component);
  }

  public static BottomSheetCalendarSelectionSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCalendarSelectionSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from R.layout.bottom_sheet_calendar_selection_single.
    return (BottomSheetCalendarSelectionSingleBinding)bind(component, view, R.layout.bottom_sheet_calendar_selection_single);
  }
}
