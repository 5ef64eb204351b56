/*
 * Exposes the views of the activity_customer_detail layout as typed public fields, and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_customer_detail. Each bind overload ends in ViewDataBinding.bind with the same
 * id. A concrete subclass fills the fields through the constructor.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ralbevex.reseller.R;

public abstract class ActivityCustomerDetailBinding extends ViewDataBinding {
  public final AppCompatImageView btnAdd;

  public final AppCompatButton btnAddPrinter;

  public final FrameLayout frameLayout;

  public final TabLayout tabs;

  public final View toolBar;

  /**
   * Subclasses must pass the views in this parameter order. _localFieldCount goes to the
   * superclass as the number of observable fields the subclass tracks.
   */
  public ActivityCustomerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnAdd, AppCompatButton btnAddPrinter, FrameLayout frameLayout,
      TabLayout tabs, View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnAddPrinter = btnAddPrinter;
    this.frameLayout = frameLayout;
    this.tabs = tabs;
    this.toolBar = toolBar;
  }

  public static ActivityCustomerDetailBinding inflate(LayoutInflater inflater) {
    // The null literal selects the two-argument (inflater, component) overload, so the view is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  public static ActivityCustomerDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityCustomerDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCustomerDetailBinding>inflateInternal(inflater, R.layout.activity_customer_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityCustomerDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityCustomerDetailBinding>inflateInternal(inflater, R.layout.activity_customer_detail, null, false, component);
  }

  public static ActivityCustomerDetailBinding bind(View view) {
    // A null component selects the deprecated overload, which casts whatever binding
    // ViewDataBinding.bind returns for this layout id.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityCustomerDetailBinding bind(View view, Object component) {
    return (ActivityCustomerDetailBinding)bind(component, view, R.layout.activity_customer_detail);
  }
}
