/*
 * Gives typed access to the views of the printhead history layout. The static inflate and bind
 * methods pass R.layout.fragment_printer_printhead_history to ViewDataBinding, which builds the
 * concrete binding and hands each view to the constructor. The constructor stores each view in a
 * public final field. The three-argument inflate, the one-argument inflate and the one-argument
 * bind add DataBindingUtil's default component and forward to the deprecated overloads that take a
 * component, so every path ends in inflateInternal or bind with this layout id.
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

import com.ralbevex.reseller.R;

/**
 * Views of fragment_printer_printhead_history.
 */
public abstract class FragmentPrinterPrintheadHistoryBinding extends ViewDataBinding {
  /**
   * Set only in the constructor and never reassigned afterwards, so callers read the view directly
   * instead of calling findViewById.
   */
  @NonNull
  public final AppCompatButton btnExportHistory;

  @NonNull
  public final AppCompatImageView imageDownArrow;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView textNoData;

  @NonNull
  public final AppCompatTextView textSelectedDate;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. The five views
   * arrive in the order the subclass reads them from its binding slots.
   */
  protected FragmentPrinterPrintheadHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnExportHistory,
      AppCompatImageView imageDownArrow,
      RecyclerView recyclerview,
      AppCompatTextView textNoData,
      AppCompatTextView textSelectedDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExportHistory = btnExportHistory;
    this.imageDownArrow = imageDownArrow;
    this.recyclerview = recyclerview;
    this.textNoData = textNoData;
    this.textSelectedDate = textSelectedDate;
  }

  @NonNull
  public static FragmentPrinterPrintheadHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both calls inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrinterPrintheadHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses root only to build layout parameters and
    // returns the tree without a parent.
    return ViewDataBinding.<FragmentPrinterPrintheadHistoryBinding>inflateInternal(inflater, R.layout.fragment_printer_printhead_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrinterPrintheadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrinterPrintheadHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the caller must add the returned tree to a container
    // itself.
    return ViewDataBinding.<FragmentPrinterPrintheadHistoryBinding>inflateInternal(inflater, R.layout.fragment_printer_printhead_history, null, false, component);
  }

  public static FragmentPrinterPrintheadHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrinterPrintheadHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_printer_printhead_history,
    // because the base bind resolves the binding from this layout id.
    return (FragmentPrinterPrintheadHistoryBinding)bind(component, view, R.layout.fragment_printer_printhead_history);
  }
}
