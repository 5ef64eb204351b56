/*
 * Abstract binding for the activity_eoru_survey layout, with the same shape as the eoi survey
 * binding but an EoruToolbarBinding as its included toolbar. It offers final references to the
 * progress widget, the no-internet container, its image and two text views, plus one bindable
 * BaseHandler. inflate creates the views from activity_eoru_survey and bind wraps an existing view
 * from it; the overloads without a component use DataBindingUtil's default one.
 * ActivityEoruSurveyBindingImpl provides setBaseHandler and the binding pass.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.progress.ProgressWidget;

public abstract class ActivityEoruSurveyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerNoInternet;

  @NonNull
  public final AppCompatImageView imageInfo;

  @NonNull
  public final ProgressWidget progressView;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textNoInternet;

  /**
   * This holds the included toolbar's binding, not a view, and it receives the handler set on this
   * binding.
   */
  @NonNull
  public final EoruToolbarBinding toolbar;

  /**
   * setBaseHandler is the only writer, so getBaseHandler yields null before any handler is set.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * The subclass passes 1 as _localFieldCount, the one observed slot it uses for the toolbar.
   */
  public ActivityEoruSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerNoInternet, AppCompatImageView imageInfo,
      ProgressWidget progressView, AppCompatTextView textDescription,
      AppCompatTextView textNoInternet, EoruToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerNoInternet = containerNoInternet;
    this.imageInfo = imageInfo;
    this.progressView = progressView;
    this.textDescription = textDescription;
    this.textNoInternet = textNoInternet;
    this.toolbar = toolbar;
  }

  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static ActivityEoruSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go straight to the inflater; with attachToRoot true, the inflated tree
   * is added to root.
   */
  @NonNull
  public static ActivityEoruSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEoruSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEoruSurveyBinding>inflateInternal(inflater, R.layout.activity_eoru_survey, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEoruSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEoruSurveyBinding>inflateInternal(inflater, R.layout.activity_eoru_survey, null, false, component);
  }

  /**
   * The view is cast to this type, so it must come from activity_eoru_survey.
   */
  public static ActivityEoruSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEoruSurveyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEoruSurveyBinding)bind(component, view, R.layout.activity_eoru_survey);
  }
}
