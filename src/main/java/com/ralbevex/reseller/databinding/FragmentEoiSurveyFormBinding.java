/*
 * Declares the typed view holder for the fragment_eoi_survey_form layout: cancel and submit
 * buttons, customer and engineer survey containers with their arrow images, a description text
 * view, and one bindable BaseHandler. Factory methods either inflate the layout or wrap an
 * existing view through ViewDataBinding, passing this layout's id. The concrete subclass supplies
 * the views to the constructor and implements the handler setter.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class FragmentEoiSurveyFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final LinearLayout containerCustomerSurvey;

  @NonNull
  public final LinearLayout containerEngineerSurvey;

  @NonNull
  public final AppCompatImageView customerImageArrow;

  @NonNull
  public final AppCompatImageView engineerImageArrow;

  @NonNull
  public final AppCompatTextView textEoiDescription;

  /**
   * Backs getBaseHandler; only the subclass's setter writes it, and it stays null until a handler
   * is set.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * Each view arrives already cast to its field's type; the concrete class decides which binding
   * slot feeds which parameter.
   */
  public FragmentEoiSurveyFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnSubmit,
      LinearLayout containerCustomerSurvey, LinearLayout containerEngineerSurvey,
      AppCompatImageView customerImageArrow, AppCompatImageView engineerImageArrow,
      AppCompatTextView textEoiDescription) {
    // The local field count is passed through unchanged; the concrete class passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.containerCustomerSurvey = containerCustomerSurvey;
    this.containerEngineerSurvey = containerEngineerSurvey;
    this.customerImageArrow = customerImageArrow;
    this.engineerImageArrow = engineerImageArrow;
    this.textEoiDescription = textEoiDescription;
  }

  /**
   * Abstract so the subclass can pair storing the handler with dirty marking and a rebind request;
   * null clears the handler.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true, the inflated tree is also
   * added to root.
   */
  @NonNull
  public static FragmentEoiSurveyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_eoi_survey_form, root, attachToRoot, component)
   *
   */
  @NonNull
  @Deprecated
  public static FragmentEoiSurveyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below, both of which call
    // inflateInternal with fragment_eoi_survey_form.
    return ViewDataBinding.<FragmentEoiSurveyFormBinding>inflateInternal(inflater, R.layout.fragment_eoi_survey_form, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the new view is left unattached and no container supplies its layout
   * params.
   */
  @NonNull
  public static FragmentEoiSurveyFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_eoi_survey_form, null, false, component)
   *
   */
  @NonNull
  @Deprecated
  public static FragmentEoiSurveyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEoiSurveyFormBinding>inflateInternal(inflater, R.layout.fragment_eoi_survey_form, null, false, component);
  }

  /**
   * Binds a view that already shows this layout, using the default component.
   */
  public static FragmentEoiSurveyFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEoiSurveyFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_eoi_survey_form, since ViewDataBinding
    // picks the binding from the layout id passed here.
    return (FragmentEoiSurveyFormBinding)bind(component, view, R.layout.fragment_eoi_survey_form);
  }
}
