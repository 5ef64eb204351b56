/*
 * Gives typed access to the nine views of the proactive alerts history layout. These include a
 * HeaderLabelView, two LinearLayout containers, a search field, a RecyclerView and three text
 * views. The static inflate and bind methods pass
 * R.layout.fragment_printer_proactive_alerts_history to ViewDataBinding, which creates the
 * concrete binding and supplies every view to the protected constructor. The short overloads add
 * DataBindingUtil's default component and forward to the deprecated overloads that accept a
 * component explicitly. Inflation ends in inflateInternal and binding ends in the base bind.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.widget.HeaderLabelView;

/**
 * Views of fragment_printer_proactive_alerts_history.
 */
public abstract class FragmentPrinterProactiveAlertsHistoryBinding extends ViewDataBinding {
  /**
   * The app's own HeaderLabelView type, stored as the layout supplies it.
   */
  @NonNull
  public final HeaderLabelView actionRequiredStickyHeader;

  @NonNull
  public final AppCompatButton btnExportHistory;

  /**
   * containerDate and containerFilterType are declared as LinearLayout, so the matching layout ids
   * must be LinearLayouts or the subclass's cast fails.
   */
  @NonNull
  public final LinearLayout containerDate;

  @NonNull
  public final LinearLayout containerFilterType;

  /**
   * An AppCompatEditText, the only editable view in this layout.
   */
  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final RecyclerView rvActionRequiredHistory;

  @NonNull
  public final AppCompatTextView textFilterType;

  @NonNull
  public final AppCompatTextView textNoData;

  @NonNull
  public final AppCompatTextView textSelectedDate;

  /**
   * The nine view parameters follow the slot order of the subclass, bindings[1] through
   * bindings[9]. Reordering them here without changing the casts there would put each view in the
   * wrong field.
   */
  protected FragmentPrinterProactiveAlertsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLabelView actionRequiredStickyHeader,
      AppCompatButton btnExportHistory,
      LinearLayout containerDate,
      LinearLayout containerFilterType,
      AppCompatEditText editSearch,
      RecyclerView rvActionRequiredHistory,
      AppCompatTextView textFilterType,
      AppCompatTextView textNoData,
      AppCompatTextView textSelectedDate) {
    // The views are assigned only after the base class has registered the binding state.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRequiredStickyHeader = actionRequiredStickyHeader;
    this.btnExportHistory = btnExportHistory;
    this.containerDate = containerDate;
    this.containerFilterType = containerFilterType;
    this.editSearch = editSearch;
    this.rvActionRequiredHistory = rvActionRequiredHistory;
    this.textFilterType = textFilterType;
    this.textNoData = textNoData;
    this.textSelectedDate = textSelectedDate;
  }

  @NonNull
  public static FragmentPrinterProactiveAlertsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrinterProactiveAlertsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the tree to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentPrinterProactiveAlertsHistoryBinding>inflateInternal(inflater, R.layout.fragment_printer_proactive_alerts_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrinterProactiveAlertsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrinterProactiveAlertsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the caller must attach the returned tree to a container itself.
    return ViewDataBinding.<FragmentPrinterProactiveAlertsHistoryBinding>inflateInternal(inflater, R.layout.fragment_printer_proactive_alerts_history, null, false, component);
  }

  public static FragmentPrinterProactiveAlertsHistoryBinding bind(@NonNull View view) {
    // Binds to an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrinterProactiveAlertsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for views inflated from fragment_printer_proactive_alerts_history,
    // because the base bind looks the binding up by this layout id.
    return (FragmentPrinterProactiveAlertsHistoryBinding)bind(component, view, R.layout.fragment_printer_proactive_alerts_history);
  }
}
