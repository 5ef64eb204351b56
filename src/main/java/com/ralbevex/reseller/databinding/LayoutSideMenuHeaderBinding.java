/*
 * Gives typed access to the side-menu header's three text views: an edit button, a company name
 * and a user name. The inflate overloads create the layout_side_menu_header layout, and bind wraps
 * one already inflated. All of them go through ViewDataBinding helpers, which also choose the
 * concrete binding class.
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

import com.ralbevex.reseller.R;

public abstract class LayoutSideMenuHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnEdit;

  @NonNull
  public final AppCompatTextView companyName;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * All three views are AppCompatTextView, so passing them out of order compiles yet puts text in
   * the wrong view.
   */
  public LayoutSideMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnEdit, AppCompatTextView companyName, AppCompatTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.companyName = companyName;
    this.userName = userName;
  }

  @NonNull
  public static LayoutSideMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root supplies layout parameters and, if
    // attachToRoot is true, also receives the header as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSideMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSideMenuHeaderBinding>inflateInternal(inflater, R.layout.layout_side_menu_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSideMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSideMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no parent layout parameters.
    return ViewDataBinding.<LayoutSideMenuHeaderBinding>inflateInternal(inflater, R.layout.layout_side_menu_header, null, false, component);
  }

  public static LayoutSideMenuHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSideMenuHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view instead of inflating one; the cast assumes the view came from
    // layout_side_menu_header.
    return (LayoutSideMenuHeaderBinding)bind(component, view, R.layout.layout_side_menu_header);
  }
}
