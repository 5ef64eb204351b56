/*
 * Declares the customer list screen's view fields and static factories that build the binding from
 * R.layout.fragment_customer. The subclass constructor passes in a search field, a RecyclerView, a
 * sticky HeaderLabelView, a no-data TextView and an add button, already cast. The overloads
 * without a component, and bind(View), add DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads, which give the layout id to the library. No bindable variables are
 * declared.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.widget.HeaderLabelView;

public abstract class FragmentCustomerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddCustomerAndPrinter;

  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final RecyclerView recyclerviewCustomer;

  @NonNull
  public final HeaderLabelView stickyCustomerHeader;

  @NonNull
  public final TextView textNoData;

  /**
   * The parameter order after _localFieldCount is fixed; the subclass passes its mapped array
   * slots positionally to match it.
   */
  public FragmentCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddCustomerAndPrinter, AppCompatEditText editSearch,
      RecyclerView recyclerviewCustomer, HeaderLabelView stickyCustomerHeader,
      TextView textNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCustomerAndPrinter = btnAddCustomerAndPrinter;
    this.editSearch = editSearch;
    this.recyclerviewCustomer = recyclerviewCustomer;
    this.stickyCustomerHeader = stickyCustomerHeader;
    this.textNoData = textNoData;
  }

  /**
   * Goes through the two-argument overload with the default component, giving a view with no
   * parent that is not attached.
   */
  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root provides layout params, and attachToRoot true also adds the view to it.
   */
  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_customer and returns the binding created for the new view.
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false produce a detached view without parent layout params.
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, null, false, component);
  }

  public static FragmentCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_customer; the cast assumes the library returns this
    // binding type for that layout id.
    return (FragmentCustomerBinding)bind(component, view, R.layout.fragment_customer);
  }
}
