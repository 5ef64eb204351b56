/*
 * Holds typed references to the views of the activity_printer_active_cases layout and offers
 * static factories that either inflate that layout or attach to a view tree already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or bind with the same layout id. The
 * data binding library then builds the concrete subclass, whose constructor fills the final view
 * fields, so recyclerviewCases, textNoData and toolBar can be read as soon as inflate or bind
 * returns.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;

public abstract class ActivityPrinterActiveCasesBinding extends ViewDataBinding {

  /**
   * Each view field is assigned once in the constructor and never reassigned, so it must stay in
   * step with the layout ids that the subclass maps.
   */
  @NonNull
  public final RecyclerView recyclerviewCases;
  @NonNull
  public final TextView textNoData;

  @NonNull
  public final View toolBar;

  /**
   * _localFieldCount is the number of observable objects the binding tracks, and the subclass in
   * this package passes zero.
   */
  public ActivityPrinterActiveCasesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerviewCases, TextView textNoData, View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewCases = recyclerviewCases;
    this.textNoData = textNoData;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityPrinterActiveCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil.getDefaultComponent, which is null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrinterActiveCasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrinterActiveCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when root is null, the layout
    // params from the XML root are not applied.
    return ViewDataBinding.<ActivityPrinterActiveCasesBinding>inflateInternal(inflater, R.layout.activity_printer_active_cases, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrinterActiveCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached, so the caller must add it to a
    // container itself.
    return ViewDataBinding.<ActivityPrinterActiveCasesBinding>inflateInternal(inflater, R.layout.activity_printer_active_cases, null, false, component);
  }

  public static ActivityPrinterActiveCasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrinterActiveCasesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, because the result is cast to
    // this binding type.
    return (ActivityPrinterActiveCasesBinding)bind(component, view, R.layout.activity_printer_active_cases);
  }
}
