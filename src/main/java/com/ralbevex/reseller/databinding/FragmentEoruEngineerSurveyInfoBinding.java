/*
 * Gives typed access to the views of the fragment_eoru_engineer_survey_info layout and holds one
 * bindable variable, a BaseHandler. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The data binding
 * library then returns a concrete subclass, which fills the final view fields through this
 * constructor once. Storing the handler and scheduling the rebind are left to that subclass; the
 * getter here only reads the protected field.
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
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

/**
 * Abstract so that the concrete binding supplies setBaseHandler and the rebind logic, while
 * callers use only this type.
 */
public abstract class FragmentEoruEngineerSurveyInfoBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatTextView textInfoTitle;

  /**
   * The five ResellerTextInputLayout fields hold company name, email, first name, last name and
   * phone; the constructor assigns each one once and none is ever replaced.
   */
  @NonNull
  public final ResellerTextInputLayout textInputCompanyName;

  @NonNull
  public final ResellerTextInputLayout textInputEmail;

  @NonNull
  public final ResellerTextInputLayout textInputFirstName;

  @NonNull
  public final ResellerTextInputLayout textInputLastName;

  @NonNull
  public final ResellerTextInputLayout textInputPhone;

  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the view arguments arrive
   * already cast from the subclass's bindings array.
   */
  public FragmentEoruEngineerSurveyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, LinearLayout btnContainer,
      AppCompatButton btnNext, AppCompatTextView textInfoTitle,
      ResellerTextInputLayout textInputCompanyName, ResellerTextInputLayout textInputEmail,
      ResellerTextInputLayout textInputFirstName, ResellerTextInputLayout textInputLastName,
      ResellerTextInputLayout textInputPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.textInfoTitle = textInfoTitle;
    this.textInputCompanyName = textInputCompanyName;
    this.textInputEmail = textInputEmail;
    this.textInputFirstName = textInputFirstName;
    this.textInputLastName = textInputLastName;
    this.textInputPhone = textInputPhone;
  }

  /**
   * Null is accepted; with no handler, clicks on the back and next buttons do nothing.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentEoruEngineerSurveyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentEoruEngineerSurveyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static FragmentEoruEngineerSurveyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The cast relies on the data binding library mapping this layout id to a subclass of this
    // type.
    return (FragmentEoruEngineerSurveyInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eoru_engineer_survey_info, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentEoruEngineerSurveyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return (FragmentEoruEngineerSurveyInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eoru_engineer_survey_info, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must be the
   * root of this layout.
   */
  public static FragmentEoruEngineerSurveyInfoBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEoruEngineerSurveyInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Hands the layout id to ViewDataBinding.bind so the matching concrete binding is created for
    // the view.
    return (FragmentEoruEngineerSurveyInfoBinding)bind(bindingComponent, view, R.layout.fragment_eoru_engineer_survey_info);
  }
}
