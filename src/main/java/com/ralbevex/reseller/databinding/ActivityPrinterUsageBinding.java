/*
 * Declares final, typed references to the printer usage screen's card, line chart, text views and
 * toolbar. It also supplies the static entry points that inflate or bind the
 * activity_printer_usage layout. Every inflate overload ends in inflateInternal with that layout
 * resource, and bind casts the result of the base bind, so callers get the concrete subclass for
 * the layout without naming it.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.ralbevex.reseller.R;

public abstract class ActivityPrinterUsageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageDownArrow;

  /**
   * A LineChart from the charting library. Only the reference is kept here; callers supply the
   * chart data and styling.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final AppCompatTextView textInkVolumeDays;

  @NonNull
  public final AppCompatTextView textInkVolumnDimension;

  @NonNull
  public final AppCompatTextView textInkVolumnStatic;

  @NonNull
  public final AppCompatTextView textNoData;

  @NonNull
  public final AppCompatTextView textPrintVolumeDays;

  @NonNull
  public final AppCompatTextView textPrintVolumnDimension;

  @NonNull
  public final AppCompatTextView textPrintVolumnStatic;

  @NonNull
  public final AppCompatTextView textSelectedDate;

  /**
   * Typed as a plain View, so callers must cast it to reach any toolbar-specific methods.
   */
  @NonNull
  public final View toolBar;

  /**
   * Stores the views the subclass has already located, once and as final fields. _localFieldCount
   * is passed to the base class to size its observable-field tracking.
   */
  public ActivityPrinterUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView imageDownArrow, LineChart lineChart,
      AppCompatTextView textInkVolumeDays, AppCompatTextView textInkVolumnDimension,
      AppCompatTextView textInkVolumnStatic, AppCompatTextView textNoData,
      AppCompatTextView textPrintVolumeDays, AppCompatTextView textPrintVolumnDimension,
      AppCompatTextView textPrintVolumnStatic, AppCompatTextView textSelectedDate, View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageDownArrow = imageDownArrow;
    this.lineChart = lineChart;
    this.textInkVolumeDays = textInkVolumeDays;
    this.textInkVolumnDimension = textInkVolumnDimension;
    this.textInkVolumnStatic = textInkVolumnStatic;
    this.textNoData = textNoData;
    this.textPrintVolumeDays = textPrintVolumeDays;
    this.textPrintVolumnDimension = textPrintVolumnDimension;
    this.textPrintVolumnStatic = textPrintVolumnStatic;
    this.textSelectedDate = textSelectedDate;
    this.toolBar = toolBar;
  }

  /**
   * Fetches the default component and goes through the component overload, so the view is inflated
   * with no parent and is not attached.
   */
  @NonNull
  public static ActivityPrinterUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent lets the root's layout params be resolved against it. With attachToRoot
   * true, the inflated view is also added to that parent.
   */
  @NonNull
  public static ActivityPrinterUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrinterUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrinterUsageBinding>inflateInternal(inflater, R.layout.activity_printer_usage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrinterUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrinterUsageBinding>inflateInternal(inflater, R.layout.activity_printer_usage, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of activity_printer_usage for
   * the cast of the base bind result to hold.
   */
  public static ActivityPrinterUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrinterUsageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPrinterUsageBinding)bind(component, view, R.layout.activity_printer_usage);
  }
}
