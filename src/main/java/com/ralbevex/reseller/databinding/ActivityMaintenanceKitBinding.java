/*
 * Exposes the activity_maintenance_kit layout as three typed views: a tab layout, a view pager and
 * a tool bar held only as a plain View. Instances come from the inflate overloads, which create
 * the tree from the layout resource, or from the bind overloads, which wrap a tree that is already
 * inflated. From then on the views are fixed final fields.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralbevex.reseller.R;

public abstract class ActivityMaintenanceKitBinding extends ViewDataBinding {
  public ActivityMaintenanceKitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, View toolBar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.toolBar = toolBar;
    this.viewpager = viewpager;
  }

  public final TabLayout tabs;

  /**
   * Typed as View, so code that uses this field gets no toolbar-specific methods without a cast.
   */
  public final View toolBar;

  public final ViewPager viewpager;

  public static ActivityMaintenanceKitBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Null, not the default component, is passed to the four-argument overload. Passing the
    // default component would switch to the component form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityMaintenanceKitBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMaintenanceKitBinding>inflateInternal(inflater, R.layout.activity_maintenance_kit, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout's root is created detached and without layout params taken
   * from a container.
   */
  public static ActivityMaintenanceKitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityMaintenanceKitBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityMaintenanceKitBinding>inflateInternal(inflater, R.layout.activity_maintenance_kit, null, false, component);
  }

  /**
   * Delegates with a null component; the view is looked up against
   * R.layout.activity_maintenance_kit.
   */
  public static ActivityMaintenanceKitBinding bind(View view) {
    return bind(view, null);
  }

  /**
   * @deprecated use {@link ActivityMaintenanceKitBinding#bind(View)} instead
   */
  @Deprecated
  public static ActivityMaintenanceKitBinding bind(View view, Object component) {
    return (ActivityMaintenanceKitBinding)bind(component, view, R.layout.activity_maintenance_kit);
  }
}
