/*
 * Holds typed references to the two views of the fragment_maintenance_list layout, a RecyclerView
 * and a text view, and declares no bindable variables. Every static inflate and bind overload
 * resolves this layout's id through ViewDataBinding. The non-deprecated overloads first fill in
 * the default component.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;

public abstract class FragmentMaintenanceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMaintenance;

  @NonNull
  public final AppCompatTextView textNoData;

  /**
   * Only stores the views; the subclass locates them and passes them in this order.
   */
  public FragmentMaintenanceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMaintenance, AppCompatTextView textNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMaintenance = rvMaintenance;
    this.textNoData = textNoData;
  }

  @NonNull
  public static FragmentMaintenanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaintenanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach this call. root supplies layout parameters and becomes the parent
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentMaintenanceListBinding>inflateInternal(inflater, R.layout.fragment_maintenance_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintenanceListBinding>inflateInternal(inflater, R.layout.fragment_maintenance_list, null, false, component);
  }

  public static FragmentMaintenanceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintenanceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For the cast to hold, view should be the root of an inflated fragment_maintenance_list
    // hierarchy.
    return (FragmentMaintenanceListBinding)bind(component, view, R.layout.fragment_maintenance_list);
  }
}
