/*
 * Declares the binding for the activity_case_detail layout, holding its toolbar view and its tab
 * layout. Every static inflate and bind overload ends in the ViewDataBinding helpers with this
 * layout's id. The non-deprecated overloads supply DataBindingUtil's default component.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ralbevex.reseller.R;

public abstract class ActivityCaseDetailBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers need a cast to use anything more specific.
   */
  @NonNull
  public final View caseToolbar;

  @NonNull
  public final TabLayout tabs;

  /**
   * The implementation calls this with views already taken from the mapped slots. The local field
   * count is passed on to ViewDataBinding.
   */
  public ActivityCaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View caseToolbar, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caseToolbar = caseToolbar;
    this.tabs = tabs;
  }

  @NonNull
  public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. root may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCaseDetailBinding>inflateInternal(inflater, R.layout.activity_case_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the root view.
   */
  @NonNull
  @Deprecated
  public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCaseDetailBinding>inflateInternal(inflater, R.layout.activity_case_detail, null, false, component);
  }

  public static ActivityCaseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCaseDetailBinding)bind(component, view, R.layout.activity_case_detail);
  }
}
