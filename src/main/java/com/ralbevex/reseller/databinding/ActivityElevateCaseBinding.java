/*
 * Typed holder for the elevate-case layout. It exposes a ProgressWidget and the nested toolbar
 * binding and carries one bindable BaseHandler variable. The static inflate and bind methods
 * delegate to ViewDataBinding with R.layout.activity_elevate_case and return this layout's
 * concrete subclass. setBaseHandler is left abstract so the subclass can record the change and
 * pass the handler on to the toolbar.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.progress.ProgressWidget;

public abstract class ActivityElevateCaseBinding extends ViewDataBinding {
  public final ProgressWidget progressView;

  /**
   * A binding object for the included toolbar layout, not a View; the toolbar's own views are
   * reached through it.
   */
  public final EoiToolbarBinding toolbar;

  @Bindable
  protected BaseHandler mBaseHandler;

  public ActivityElevateCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressWidget progressView, EoiToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted, and the subclass then also passes null to the toolbar.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  public @Nullable BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  /**
   * Inflates without a parent, using the default binding component.
   */
  public static ActivityElevateCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityElevateCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component object goes unchanged to inflateInternal, which inflates by layout id.
   */
  @Deprecated
  public static ActivityElevateCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityElevateCaseBinding>inflateInternal(inflater, R.layout.activity_elevate_case, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityElevateCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityElevateCaseBinding>inflateInternal(inflater, R.layout.activity_elevate_case, null, false, component);
  }

  /**
   * The view must be the root of an activity_elevate_case layout, since the lookup is keyed by
   * that layout id.
   */
  public static ActivityElevateCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElevateCaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityElevateCaseBinding)bind(component, view, R.layout.activity_elevate_case);
  }
}
