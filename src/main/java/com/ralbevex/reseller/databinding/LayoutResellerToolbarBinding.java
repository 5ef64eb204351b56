/*
 * Gives typed access to the toolbar layout's seven views and holds its two bound variables: a
 * BaseHandler for clicks and a MainNavigationViewModel whose toolbar state drives the views. The
 * setters are abstract; LayoutResellerToolbarBindingImpl stores the value, marks it dirty and
 * requests a rebind. The getters here just return the stored field, which stays null until set.
 * Instances come from inflate or bind, keyed by R.layout.layout_reseller_toolbar.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.presentation.viewmodel.MainNavigationViewModel;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class LayoutResellerToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatImageView btnDrawer;

  @NonNull
  public final AppCompatTextView fragmentTitle;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView optionText;

  @NonNull
  public final AppCompatTextView titleToolbar;

  /**
   * Bound variable read when a toolbar button is clicked; it is protected so the subclass setter
   * can write it.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * Bound variable whose toolbar LiveData supplies the texts and visibilities. If it is null,
   * every view gets default values at the next rebind.
   */
  @Bindable
  protected MainNavigationViewModel mMainNavViewModel;

  /**
   * Text and image views mix types, so the subclass must pass each located view at its matching
   * parameter. Views of the same type could be swapped without a compile error.
   */
  public LayoutResellerToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnBack, AppCompatImageView btnDrawer,
      AppCompatTextView fragmentTitle, AppCompatImageView imgInfo, AppCompatImageView logo,
      AppCompatTextView optionText, AppCompatTextView titleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDrawer = btnDrawer;
    this.fragmentTitle = fragmentTitle;
    this.imgInfo = imgInfo;
    this.logo = logo;
    this.optionText = optionText;
    this.titleToolbar = titleToolbar;
  }

  @NonNull
  public static LayoutResellerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutResellerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutResellerToolbarBinding>inflateInternal(inflater, R.layout.layout_reseller_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutResellerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving layout parameters and attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutResellerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutResellerToolbarBinding>inflateInternal(inflater, R.layout.layout_reseller_toolbar, null, false, component);
  }

  public static LayoutResellerToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutResellerToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutResellerToolbarBinding)bind(component, view, R.layout.layout_reseller_toolbar);
  }

  /**
   * While the handler is null, clicks on the toolbar buttons do nothing.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  public abstract void setMainNavViewModel(@Nullable MainNavigationViewModel mainNavViewModel);

  @Nullable
  public MainNavigationViewModel getMainNavViewModel() {
    return mMainNavViewModel;
  }
}
