/*
 * Declares the view holder for a toolbar layout with a back icon, a cancel text, an options icon,
 * a title and a barrier, plus one bindable BaseHandler variable. Each inflate and bind overload
 * funnels into the four-argument inflate or the two-argument bind, which pass the layout id and a
 * component to the ViewDataBinding helpers. The overloads that take no component pass
 * DataBindingUtil's default one. ToolbarSitePreparationBindingImpl fills the view fields once
 * through the constructor and implements setBaseHandler, while getBaseHandler only returns
 * whatever was last stored.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class ToolbarSitePreparationBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierUpBtn;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatImageView btnOptions;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Holds the handler that click callbacks forward to; it stays null until setBaseHandler is
   * called, and getBaseHandler returns null until then.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the final view fields
   * are assigned here once and never change.
   */
  public ToolbarSitePreparationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierUpBtn, AppCompatImageView btnBack, AppCompatTextView btnCancel,
      AppCompatImageView btnOptions, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierUpBtn = barrierUpBtn;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnOptions = btnOptions;
    this.textTitle = textTitle;
  }

  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static ToolbarSitePreparationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarSitePreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSitePreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id; with attachToRoot true the view is added to root, otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ToolbarSitePreparationBinding>inflateInternal(inflater, R.layout.toolbar_site_preparation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarSitePreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root view is not attached to any
    // parent.
    return ViewDataBinding.<ToolbarSitePreparationBinding>inflateInternal(inflater, R.layout.toolbar_site_preparation, null, false, component);
  }

  public static ToolbarSitePreparationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarSitePreparationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for a view that was already inflated from this layout, keyed by the same
    // layout id.
    return (ToolbarSitePreparationBinding)bind(component, view, R.layout.toolbar_site_preparation);
  }
}
