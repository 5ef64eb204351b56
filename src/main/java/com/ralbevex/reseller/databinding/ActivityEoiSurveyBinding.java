/*
 * Abstract binding for the activity_eoi_survey layout. It exposes final references to the
 * no-internet container with its image and two text views, the progress widget and the included
 * toolbar's binding, and holds one bindable BaseHandler. The inflate overloads build the view tree
 * from that layout, and the bind overloads wrap a view already inflated from it; the short forms
 * pass DataBindingUtil's default component to the deprecated long forms.
 * ActivityEoiSurveyBindingImpl implements setBaseHandler and the binding pass.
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

public abstract class ActivityEoiSurveyBinding extends ViewDataBinding {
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
   * This is a child binding rather than a view; the handler given to this binding is passed on to
   * it.
   */
  @NonNull
  public final EoiToolbarBinding toolbar;

  /**
   * Only setBaseHandler writes this, so getBaseHandler returns null until a handler has been set.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * _localFieldCount sizes the base class's table of observed fields; ActivityEoiSurveyBindingImpl
   * passes 1.
   */
  public ActivityEoiSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerNoInternet, AppCompatImageView imageInfo,
      ProgressWidget progressView, AppCompatTextView textDescription,
      AppCompatTextView textNoInternet, EoiToolbarBinding toolbar) {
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

  /**
   * Uses no parent and does not attach: it delegates to the component overload, which inflates
   * with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityEoiSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEoiSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEoiSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEoiSurveyBinding>inflateInternal(inflater, R.layout.activity_eoi_survey, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEoiSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEoiSurveyBinding>inflateInternal(inflater, R.layout.activity_eoi_survey, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must have been inflated from activity_eoi_survey.
   */
  public static ActivityEoiSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEoiSurveyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEoiSurveyBinding)bind(component, view, R.layout.activity_eoi_survey);
  }
}
