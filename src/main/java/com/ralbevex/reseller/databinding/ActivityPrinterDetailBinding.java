/*
 * Exposes typed references to the views of the activity_printer_detail layout, a FrameLayout, a
 * TabLayout and a toolbar. The static inflate and bind factories pass the same layout id to
 * ViewDataBinding, which returns the subclass registered for it with these fields filled. The
 * overloads that take no component fill it in from DataBindingUtil.getDefaultComponent, and then
 * delegate to the deprecated overloads that do the real work.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ralbevex.reseller.R;

public abstract class ActivityPrinterDetailBinding extends ViewDataBinding {

  /**
   * The fields are final and set only in the constructor, so they point at the views of one
   * inflated tree for the binding's whole life.
   */
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final TabLayout tabs;

  /**
   * toolBar is declared as a plain View, so nothing type-specific is reachable through it without
   * a cast.
   */
  @NonNull
  public final View toolBar;

  public ActivityPrinterDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, TabLayout tabs, View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.tabs = tabs;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityPrinterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both the parent and attachToRoot are passed through unchanged, so attachment follows
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrinterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrinterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_printer_detail and builds the binding from the
    // resulting root.
    return ViewDataBinding.<ActivityPrinterDetailBinding>inflateInternal(inflater, R.layout.activity_printer_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrinterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are ignored until the caller adds it to a
    // container.
    return ViewDataBinding.<ActivityPrinterDetailBinding>inflateInternal(inflater, R.layout.activity_printer_detail, null, false, component);
  }

  public static ActivityPrinterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrinterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the result is cast to
    // ActivityPrinterDetailBinding.
    return (ActivityPrinterDetailBinding)bind(component, view, R.layout.activity_printer_detail);
  }
}
