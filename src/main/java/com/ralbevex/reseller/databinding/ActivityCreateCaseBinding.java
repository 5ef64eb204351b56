/*
 * Declares the binding for the activity_create_case layout: a cancel text view, a progress widget,
 * a title, a toolbar and a nullable BaseHandler variable. The inflate and bind overloads go to the
 * ViewDataBinding helpers with this layout's id. setBaseHandler is abstract. The generated
 * implementation stores the handler in mBaseHandler and passes clicks on the cancel view to it.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.progress.ProgressWidget;

public abstract class ActivityCreateCaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final ProgressWidget progressView;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Protected so that the implementation can write it in setBaseHandler. getBaseHandler returns it
   * unchanged, which is null until a handler is set.
   */
  @Nullable
  protected BaseHandler mBaseHandler;

  /**
   * The views arrive already cast from their mapped slots, and the count is passed on to
   * ViewDataBinding.
   */
  public ActivityCreateCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancel, ProgressWidget progressView, AppCompatTextView textTitle,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.progressView = progressView;
    this.textTitle = textTitle;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityCreateCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. root may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateCaseBinding>inflateInternal(inflater, R.layout.activity_create_case, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the root view.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateCaseBinding>inflateInternal(inflater, R.layout.activity_create_case, null, false, component);
  }

  public static ActivityCreateCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateCaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateCaseBinding)bind(component, view, R.layout.activity_create_case);
  }

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  /**
   * The shown implementation stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);
}
