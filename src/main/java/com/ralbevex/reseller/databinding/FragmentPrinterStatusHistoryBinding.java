/*
 * Gives typed access to the nine views of the printer status history layout. These include a
 * PieChart from the MPAndroidChart library, a RecyclerView, a HeaderLabelView, two image views, a
 * button and three text views. The static inflate and bind methods pass
 * R.layout.fragment_printer_status_history to ViewDataBinding, which constructs the concrete
 * binding and feeds every view into the protected constructor. Overloads without a component add
 * DataBindingUtil's default component and forward to the deprecated ones that accept it.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.widget.HeaderLabelView;

/**
 * Views of fragment_printer_status_history.
 */
public abstract class FragmentPrinterStatusHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnExportHistory;

  /**
   * imageDownArrow and imgInfo are separate AppCompatImageView fields that come from different
   * slots of the subclass.
   */
  @NonNull
  public final AppCompatImageView imageDownArrow;

  @NonNull
  public final AppCompatImageView imgInfo;

  /**
   * Declared as MPAndroidChart's PieChart, so the layout view with this id must be that class for
   * the subclass cast to succeed.
   */
  @NonNull
  public final PieChart pcStatusHistory;

  @NonNull
  public final RecyclerView recyclerviewStatusHistory;

  @NonNull
  public final HeaderLabelView statusStickyHeader;

  /**
   * textChartNoData is a separate view from textNoData and is filled from its own slot, so the two
   * can be changed independently.
   */
  @NonNull
  public final AppCompatTextView textChartNoData;

  @NonNull
  public final AppCompatTextView textNoData;

  @NonNull
  public final AppCompatTextView textSelectedDate;

  /**
   * The parameter order matches bindings[1] to bindings[9] in the subclass. Changing one side
   * alone would put views in the wrong fields.
   */
  protected FragmentPrinterStatusHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnExportHistory,
      AppCompatImageView imageDownArrow,
      AppCompatImageView imgInfo,
      PieChart pcStatusHistory,
      RecyclerView recyclerviewStatusHistory,
      HeaderLabelView statusStickyHeader,
      AppCompatTextView textChartNoData,
      AppCompatTextView textNoData,
      AppCompatTextView textSelectedDate) {
    // The base class is initialised before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExportHistory = btnExportHistory;
    this.imageDownArrow = imageDownArrow;
    this.imgInfo = imgInfo;
    this.pcStatusHistory = pcStatusHistory;
    this.recyclerviewStatusHistory = recyclerviewStatusHistory;
    this.statusStickyHeader = statusStickyHeader;
    this.textChartNoData = textChartNoData;
    this.textNoData = textNoData;
    this.textSelectedDate = textSelectedDate;
  }

  @NonNull
  public static FragmentPrinterStatusHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrinterStatusHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only for layout parameters and returns
    // the tree without a parent.
    return ViewDataBinding.<FragmentPrinterStatusHistoryBinding>inflateInternal(inflater, R.layout.fragment_printer_status_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrinterStatusHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrinterStatusHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root with no attachment, so the caller must add the returned view to a
    // container.
    return ViewDataBinding.<FragmentPrinterStatusHistoryBinding>inflateInternal(inflater, R.layout.fragment_printer_status_history, null, false, component);
  }

  public static FragmentPrinterStatusHistoryBinding bind(@NonNull View view) {
    // Reuses a view tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrinterStatusHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_printer_status_history, because the
    // base bind resolves the binding by this layout id.
    return (FragmentPrinterStatusHistoryBinding)bind(component, view, R.layout.fragment_printer_status_history);
  }
}
