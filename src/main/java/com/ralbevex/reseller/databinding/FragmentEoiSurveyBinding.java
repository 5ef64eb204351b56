/*
 * Declares the typed view holder for the fragment_eoi_survey layout: two buttons, a linear
 * container and two text views, plus one bindable BaseHandler. Callers get an instance through an
 * inflate or bind factory, and each factory passes this layout's id and a binding component on to
 * ViewDataBinding, which returns the concrete subclass. The handler sits in a protected field and
 * changes only through the abstract setter, so the subclass can mark bindings dirty when it
 * changes.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class FragmentEoiSurveyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancelSurvey;

  @NonNull
  public final AppCompatButton btnUnderstand;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final AppCompatTextView textEoiDescription;

  @NonNull
  public final AppCompatTextView textEoiTitle;

  /**
   * Backs getBaseHandler and stays null until setBaseHandler is called; the concrete click
   * dispatch reads it at click time.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * Receives views already located and cast by the subclass and stores them in final fields, so a
   * view cannot be swapped after construction.
   */
  public FragmentEoiSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancelSurvey, AppCompatButton btnUnderstand, LinearLayout textContainer,
      AppCompatTextView textEoiDescription, AppCompatTextView textEoiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelSurvey = btnCancelSurvey;
    this.btnUnderstand = btnUnderstand;
    this.textContainer = textContainer;
    this.textEoiDescription = textEoiDescription;
    this.textEoiTitle = textEoiTitle;
  }

  /**
   * Abstract so the concrete binding can store the handler and also schedule a rebind; null is
   * accepted and clears the handler.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  /**
   * The shorter overloads fill in DataBindingUtil's default component and forward to the longer
   * forms, so every inflate path ends in inflateInternal with this layout's id.
   */
  @NonNull
  public static FragmentEoiSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_eoi_survey, root, attachToRoot, component)
   *
   */
  @NonNull
  @Deprecated
  public static FragmentEoiSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEoiSurveyBinding>inflateInternal(inflater, R.layout.fragment_eoi_survey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEoiSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_eoi_survey, null, false, component)
   *
   */
  @NonNull
  @Deprecated
  public static FragmentEoiSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEoiSurveyBinding>inflateInternal(inflater, R.layout.fragment_eoi_survey, null, false, component);
  }

  /**
   * Wraps a view that already shows this layout, using the default component.
   */
  public static FragmentEoiSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEoiSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding returning the binding for fragment_eoi_survey, so the
    // view must come from that layout.
    return (FragmentEoiSurveyBinding)bind(component, view, R.layout.fragment_eoi_survey);
  }
}
