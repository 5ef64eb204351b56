/*
 * Exposes the choose-customer screen's views as final fields: a search field, a customer
 * RecyclerView, error and heading texts, and back and next buttons inside a container. It also
 * holds a bindable BaseHandler and offers static factories for
 * R.layout.fragment_site_prep_choose_customer. Inflate and bind overloads without a component fill
 * in DataBindingUtil's default component and delegate to the explicit forms. setBaseHandler is
 * left to a concrete subclass, and getBaseHandler reads the protected mBaseHandler that the
 * subclass is expected to write.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class FragmentSitePrepChooseCustomerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView recyclerviewCustomer;

  @NonNull
  public final AppCompatTextView textChooseCustomer;

  @NonNull
  public final AppCompatTextView textError;

  /**
   * Written by a subclass's setBaseHandler and returned by getBaseHandler; it stays null until
   * then.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * Views are positional, so a subclass must pass them in this order. btnBack and btnNext share a
   * type, so swapping them would compile but wire each field to the other button.
   */
  public FragmentSitePrepChooseCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, LinearLayout btnContainer,
      AppCompatButton btnNext, AppCompatEditText etSearch, RecyclerView recyclerviewCustomer,
      AppCompatTextView textChooseCustomer, AppCompatTextView textError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.etSearch = etSearch;
    this.recyclerviewCustomer = recyclerviewCustomer;
    this.textChooseCustomer = textChooseCustomer;
    this.textError = textError;
  }

  /**
   * Implementations must store the handler in mBaseHandler for getBaseHandler to return it. A null
   * value is allowed.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentSitePrepChooseCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSitePrepChooseCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the inflated tree is returned without being added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSitePrepChooseCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on fragment_site_prep_choose_customer resolving to this binding type in
    // inflateInternal.
    return (FragmentSitePrepChooseCustomerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_site_prep_choose_customer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSitePrepChooseCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root for the caller to place.
    return (FragmentSitePrepChooseCustomerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_site_prep_choose_customer, null, false, component);
  }

  public static FragmentSitePrepChooseCustomerBinding bind(@NonNull View view) {
    // Wraps an already-inflated view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSitePrepChooseCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding from the layout id, so view must be the root of that
    // layout for the cast to hold.
    return (FragmentSitePrepChooseCustomerBinding)bind(component, view, R.layout.fragment_site_prep_choose_customer);
  }
}
