/*
 * Declares typed fields for the customer filter layout's views and one bindable BaseHandler, and
 * offers static inflate and bind entry points. Each overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_filter_customer, and bind ends in
 * ViewDataBinding.bind with the same layout. A generated subclass supplies setBaseHandler and the
 * view wiring.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class FragmentFilterCustomerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnCountryContainer;

  @NonNull
  public final LinearLayout btnDeviceTypeContainer;

  @NonNull
  public final AppCompatButton btnSaveFilters;

  @NonNull
  public final LinearLayout btnStateContainer;

  @NonNull
  public final AppCompatTextView filterCountry;

  @NonNull
  public final AppCompatTextView filterDeviceType;

  @NonNull
  public final AppCompatTextView filterState;

  @NonNull
  public final AppCompatTextView filterTitle;

  @NonNull
  public final AppCompatImageView imgStateArrow;

  @NonNull
  public final AppCompatTextView textError;

  /**
   * Written only by the subclass's setBaseHandler. Click callbacks read it when a click happens,
   * so it may be null until a handler is set.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * Views arrive already located and cast by the subclass. _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  public FragmentFilterCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnCountryContainer, LinearLayout btnDeviceTypeContainer,
      AppCompatButton btnSaveFilters, LinearLayout btnStateContainer,
      AppCompatTextView filterCountry, AppCompatTextView filterDeviceType,
      AppCompatTextView filterState, AppCompatTextView filterTitle,
      AppCompatImageView imgStateArrow, AppCompatTextView textError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCountryContainer = btnCountryContainer;
    this.btnDeviceTypeContainer = btnDeviceTypeContainer;
    this.btnSaveFilters = btnSaveFilters;
    this.btnStateContainer = btnStateContainer;
    this.filterCountry = filterCountry;
    this.filterDeviceType = filterDeviceType;
    this.filterState = filterState;
    this.filterTitle = filterTitle;
    this.imgStateArrow = imgStateArrow;
    this.textError = textError;
  }

  /**
   * Implementations store the handler, mark it dirty and request a rebind.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentFilterCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the two-argument path, so the view is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFilterCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_filter_customer and returns its binding,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentFilterCustomerBinding>inflateInternal(inflater, R.layout.fragment_filter_customer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFilterCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, leaving it to the caller to add the root
    // view to a container.
    return ViewDataBinding.<FragmentFilterCustomerBinding>inflateInternal(inflater, R.layout.fragment_filter_customer, null, false, component);
  }

  public static FragmentFilterCustomerBinding bind(@NonNull View view) {
    // Works on a view that has already been inflated from R.layout.fragment_filter_customer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout produced this binding type.
    return (FragmentFilterCustomerBinding)bind(component, view, R.layout.fragment_filter_customer);
  }
}
