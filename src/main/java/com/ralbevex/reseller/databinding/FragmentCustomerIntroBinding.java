/*
 * Exposes the btnStart button of fragment_customer_intro as a final field. The subclass supplies
 * the button through the protected constructor. Callers get instances through the inflate
 * overloads or bind, which all resolve to R.layout.fragment_customer_intro with either a given
 * DataBindingComponent or the default one.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

/**
 * Views of fragment_customer_intro.
 */
public abstract class FragmentCustomerIntroBinding extends ViewDataBinding {
  /**
   * The subclass sets this once, from mapped slot 1, and it is never reassigned.
   */
  @NonNull
  public final AppCompatButton btnStart;

  protected FragmentCustomerIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
  }

  @NonNull
  public static FragmentCustomerIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<FragmentCustomerIntroBinding>inflateInternal(inflater, R.layout.fragment_customer_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must place the root view itself.
    return ViewDataBinding.<FragmentCustomerIntroBinding>inflateInternal(inflater, R.layout.fragment_customer_intro, null, false, component);
  }

  public static FragmentCustomerIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for view; the cast assumes it is this type.
    return (FragmentCustomerIntroBinding)bind(component, view, R.layout.fragment_customer_intro);
  }
}
