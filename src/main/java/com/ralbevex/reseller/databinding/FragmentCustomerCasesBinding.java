/*
 * Declares the customer-cases screen's three view fields (a search field, a case list and a
 * no-data label) and static factories that build the binding from
 * R.layout.fragment_customer_cases. Overloads without a component, and bind(View), supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those hand the
 * layout id to the library.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;

public abstract class FragmentCustomerCasesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final RecyclerView recyclerviewCases;

  @NonNull
  public final TextView textNoData;

  /**
   * The views must come in this order after _localFieldCount, already cast by the subclass.
   */
  public FragmentCustomerCasesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText editSearch, RecyclerView recyclerviewCases,
      TextView textNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.recyclerviewCases = recyclerviewCases;
    this.textNoData = textNoData;
  }

  /**
   * Uses the two-argument overload with the default component, yielding a detached view with no
   * parent.
   */
  @NonNull
  public static FragmentCustomerCasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params, and attachToRoot true adds the view to it.
   */
  @NonNull
  public static FragmentCustomerCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_customer_cases and returns the binding made for the new
    // view.
    return ViewDataBinding.<FragmentCustomerCasesBinding>inflateInternal(inflater, R.layout.fragment_customer_cases, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerCasesBinding>inflateInternal(inflater, R.layout.fragment_customer_cases, null, false, component);
  }

  public static FragmentCustomerCasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerCasesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_customer_cases; the cast assumes the library returns
    // this binding type for that layout id.
    return (FragmentCustomerCasesBinding)bind(component, view, R.layout.fragment_customer_cases);
  }
}
