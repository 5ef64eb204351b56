/*
 * Builds or attaches the binding for fragment_customer_details, which has no view fields or
 * variables. The overloads that take no component pass DataBindingUtil's default component. All of
 * them end in inflateInternal or bind with R.layout.fragment_customer_details, which returns the
 * concrete subclass.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

/**
 * Binding for fragment_customer_details. No screen reads its views.
 */
public abstract class FragmentCustomerDetailsBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0, so no observers are
   * set up.
   */
  protected FragmentCustomerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, so the layout id appears only in that overload and
    // its one-argument counterpart.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerDetailsBinding>inflateInternal(inflater, R.layout.fragment_customer_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentCustomerDetailsBinding>inflateInternal(inflater, R.layout.fragment_customer_details, null, false, component);
  }

  public static FragmentCustomerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type for view.
    return (FragmentCustomerDetailsBinding)bind(component, view, R.layout.fragment_customer_details);
  }
}
