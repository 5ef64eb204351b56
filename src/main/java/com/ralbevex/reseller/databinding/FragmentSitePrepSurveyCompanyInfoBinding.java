/*
 * Gives typed access to the company-info form of fragment_site_prep_survey_company_info. It holds
 * back and next buttons, plus four TextInputLayout containers, each paired with a
 * TextInputEditText for address, company name, email and phone number. The static methods let the
 * data binding library inflate or bind the layout and build the concrete class. That class passes
 * the ten views to the protected constructor. Callers read input text from the et fields and can
 * show an error on the matching container field.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralbevex.reseller.R;

/**
 * Views of fragment_site_prep_survey_company_info.
 */
public abstract class FragmentSitePrepSurveyCompanyInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextInputLayout containerAddress;

  @NonNull
  public final TextInputLayout containerCompanyName;

  @NonNull
  public final TextInputLayout containerEmail;

  @NonNull
  public final TextInputLayout containerPhoneNumber;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etCompanyName;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  /**
   * The ten views are stored in the order given: buttons first, then the four containers, then the
   * four edit texts. A caller must pass them in exactly this order, or fields of the same type
   * would be swapped.
   */
  protected FragmentSitePrepSurveyCompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBack,
      AppCompatButton btnNext,
      TextInputLayout containerAddress,
      TextInputLayout containerCompanyName,
      TextInputLayout containerEmail,
      TextInputLayout containerPhoneNumber,
      TextInputEditText etAddress,
      TextInputEditText etCompanyName,
      TextInputEditText etEmail,
      TextInputEditText etPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.containerAddress = containerAddress;
    this.containerCompanyName = containerCompanyName;
    this.containerEmail = containerEmail;
    this.containerPhoneNumber = containerPhoneNumber;
    this.etAddress = etAddress;
    this.etCompanyName = etCompanyName;
    this.etEmail = etEmail;
    this.etPhoneNumber = etPhoneNumber;
  }

  @NonNull
  public static FragmentSitePrepSurveyCompanyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSitePrepSurveyCompanyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false it stays detached,
    // and a non-null root only supplies layout parameters.
    return ViewDataBinding.<FragmentSitePrepSurveyCompanyInfoBinding>inflateInternal(inflater, R.layout.fragment_site_prep_survey_company_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSitePrepSurveyCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSitePrepSurveyCompanyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned view is detached.
    return ViewDataBinding.<FragmentSitePrepSurveyCompanyInfoBinding>inflateInternal(inflater, R.layout.fragment_site_prep_survey_company_info, null, false, component);
  }

  public static FragmentSitePrepSurveyCompanyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSitePrepSurveyCompanyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_site_prep_survey_company_info; the cast relies on the
    // library returning this binding type.
    return (FragmentSitePrepSurveyCompanyInfoBinding)bind(component, view, R.layout.fragment_site_prep_survey_company_info);
  }
}
