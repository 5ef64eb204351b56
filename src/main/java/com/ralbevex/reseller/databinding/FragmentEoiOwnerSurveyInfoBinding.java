/*
 * Holds typed references to the views of the owner survey info layout and offers static factories
 * that either inflate that layout or attach a binding to a view tree that is already inflated.
 * Each non-deprecated inflate and bind overload passes a null binding component to a deprecated
 * overload, which calls the ViewDataBinding helper with R.layout.fragment_eoi_owner_survey_info
 * and casts the result. The concrete subclass supplies the views through the constructor and
 * implements setBaseHandler, which writes mBaseHandler; getBaseHandler only reads that field.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

public abstract class FragmentEoiOwnerSurveyInfoBinding extends ViewDataBinding {
  public final AppCompatButton btnBack;

  public final LinearLayout btnContainer;

  public final AppCompatButton btnNext;

  public final AppCompatTextView textInfoTitle;

  public final ResellerTextInputLayout textInputCompanyName;

  public final ResellerTextInputLayout textInputEmail;

  public final ResellerTextInputLayout textInputFirstName;

  public final ResellerTextInputLayout textInputLastName;

  public final ResellerTextInputLayout textInputPhone;

  /**
   * The click handler is shared with the subclass, which stores it here and reads it when a button
   * is pressed; it is null until setBaseHandler runs, and clicks do nothing while it is null.
   */
  protected BaseHandler mBaseHandler;

  /**
   * The subclass has already located every view; each argument is stored unchanged in its final
   * field, so these references never change for the life of the binding.
   */
  public FragmentEoiOwnerSurveyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBack, LinearLayout btnContainer, AppCompatButton btnNext,
      AppCompatTextView textInfoTitle, ResellerTextInputLayout textInputCompanyName,
      ResellerTextInputLayout textInputEmail, ResellerTextInputLayout textInputFirstName,
      ResellerTextInputLayout textInputLastName, ResellerTextInputLayout textInputPhone) {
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

  public abstract void setBaseHandler(BaseHandler baseHandler);

  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  public static FragmentEoiOwnerSurveyInfoBinding inflate(LayoutInflater inflater) {
    // Resolves to the two-argument overload that takes an Object, so the layout is inflated with
    // no parent, is not attached, and has no binding component.
    return inflate(inflater, null);
  }

  public static FragmentEoiOwnerSurveyInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The binding component is fixed to null, so this is the four-argument overload with only the
    // parent and attach choice left to the caller.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static FragmentEoiOwnerSurveyInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // The cast relies on inflateInternal returning the binding that belongs to this layout id; the
    // parent only supplies layout parameters unless attachToParent is true.
    return (FragmentEoiOwnerSurveyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eoi_owner_survey_info, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  public static FragmentEoiOwnerSurveyInfoBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (FragmentEoiOwnerSurveyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eoi_owner_survey_info, null, false, bindingComponent);
  }

  public static FragmentEoiOwnerSurveyInfoBinding bind(View view) {
    // Same null binding component as the inflate overloads, so callers never have to pass one.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEoiOwnerSurveyInfoBinding bind(View view,
      Object bindingComponent) {
    // The view must be the root of this layout for the cast to this type to hold.
    return (FragmentEoiOwnerSurveyInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_eoi_owner_survey_info);
  }
}
