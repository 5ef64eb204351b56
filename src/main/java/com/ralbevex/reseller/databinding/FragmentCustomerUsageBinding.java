/*
 * Exposes the views of the fragment_customer_usage layout as typed final fields, among them a
 * LineChart, a card and the volume and date labels. Static inflate and bind methods route into the
 * data binding library with this layout, and the concrete binding it creates passes the found
 * views into the constructor. No binding variables are declared, so the caller sets the values
 * shown in these views through the fields.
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

public abstract class FragmentCustomerUsageBinding extends ViewDataBinding {

  @NonNull

  public final CardView cardView;

  @NonNull

  public final AppCompatImageView imageDownArrow;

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
   * Each of the eleven views is stored as given; eight share the AppCompatTextView type, so a
   * swapped argument would compile yet fill the wrong label field.
   */
  public FragmentCustomerUsageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, AppCompatImageView imageDownArrow,
      LineChart lineChart, AppCompatTextView textInkVolumeDays,
      AppCompatTextView textInkVolumnDimension, AppCompatTextView textInkVolumnStatic,
      AppCompatTextView textNoData, AppCompatTextView textPrintVolumeDays,
      AppCompatTextView textPrintVolumnDimension, AppCompatTextView textPrintVolumnStatic,
      AppCompatTextView textSelectedDate) {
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
  }

  /**
   * Inflates detached, with no parent, so the root's layout params are not resolved against a
   * container.
   */
  @NonNull
  public static FragmentCustomerUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplying root lets its layout params apply even when attachToRoot is false.
   */
  @NonNull
  public static FragmentCustomerUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here, fixing the usage layout so the result is this binding type.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerUsageBinding>inflateInternal(inflater, R.layout.fragment_customer_usage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerUsageBinding>inflateInternal(inflater, R.layout.fragment_customer_usage, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating again.
   */
  @NonNull
  public static FragmentCustomerUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerUsageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the usage layout.
    return (FragmentCustomerUsageBinding)bind(component, view, R.layout.fragment_customer_usage);
  }
}
