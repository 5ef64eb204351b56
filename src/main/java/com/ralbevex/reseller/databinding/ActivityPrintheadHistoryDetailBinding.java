/*
 * Exposes the printhead history detail screen's ExpandableListView, its textNoData view and its
 * toolbar as final fields. It also supplies static entry points that inflate or bind the
 * activity_printhead_history_detail layout. The overloads without a component fetch the default
 * one and forward; every inflate path ends in inflateInternal, and every bind path ends in the
 * base bind with a cast.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public abstract class ActivityPrintheadHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final AppCompatTextView textNoData;

  @NonNull
  public final View toolBar;

  /**
   * Receives views the subclass has already resolved. Because the fields are final, they stay
   * fixed for the binding's lifetime.
   */
  public ActivityPrintheadHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableListView expandableListView, AppCompatTextView textNoData,
      View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableListView = expandableListView;
    this.textNoData = textNoData;
    this.toolBar = toolBar;
  }

  /**
   * Inflates with no parent and without attaching, by way of the component overload.
   */
  @NonNull
  public static ActivityPrintheadHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to the given parent; otherwise the
   * parent only supplies layout params.
   */
  @NonNull
  public static ActivityPrintheadHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintheadHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrintheadHistoryDetailBinding>inflateInternal(inflater, R.layout.activity_printhead_history_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrintheadHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrintheadHistoryDetailBinding>inflateInternal(inflater, R.layout.activity_printhead_history_detail, null, false, component);
  }

  /**
   * The view must be the root of activity_printhead_history_detail for the cast in the component
   * overload to hold.
   */
  public static ActivityPrintheadHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrintheadHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPrintheadHistoryDetailBinding)bind(component, view, R.layout.activity_printhead_history_detail);
  }
}
