/*
 * Exposes typed, final references to the views of the customer-information survey layout, plus the
 * static entry points that create or attach a binding for that layout. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_site_prep_survey_customer_info. Every
 * bind overload ends in ViewDataBinding.bind with the same layout id. Overloads that take no
 * component argument fill in DataBindingUtil.getDefaultComponent(). The class is abstract, so the
 * object callers get back is a subclass that locates the views in the inflated tree and hands them
 * to the constructor, which only stores them.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralbevex.reseller.R;

/**
 * Callers reach views only through the public final fields below, and these never change after
 * construction.
 */
public abstract class FragmentSitePrepSurveyCustomerInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatCheckBox checkboxSameCompanyEmail;

  @NonNull
  public final AppCompatCheckBox checkboxSameCompanyPhoneNumber;

  @NonNull
  public final AppCompatCheckBox checkboxTrainedPerson;

  @NonNull
  public final TextInputLayout containerEmail;

  @NonNull
  public final TextInputLayout containerFirstName;

  @NonNull
  public final TextInputLayout containerJobTitle;

  @NonNull
  public final TextInputLayout containerLastName;

  @NonNull
  public final TextInputLayout containerOperatorInfo;

  @NonNull
  public final TextInputLayout containerPhoneNumber;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etJobTitle;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etOperatorInfo;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout parentSameCompanyEmail;

  @NonNull
  public final LinearLayout parentSameCompanyPhoneNumber;

  @NonNull
  public final LinearLayout parentTrainedPerson;

  @NonNull
  public final TextView textCustomerInformation;

  @NonNull
  public final TextView titleEmail;

  @NonNull
  public final TextView titleFirstName;

  @NonNull
  public final TextView titleJobTitle;

  @NonNull
  public final TextView titleLastName;

  @NonNull
  public final TextView titleOperatorInfo;

  @NonNull
  public final TextView titlePhoneNumber;

  /**
   * Stores each view argument in the field of the same name, following the parameter order. A
   * subclass must pass the views in exactly this order. Many parameters share a type, so swapping
   * two TextInputEditText arguments would still compile but would put, for example, the first-name
   * field into etEmail.
   */
  public FragmentSitePrepSurveyCustomerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, AppCompatButton btnNext,
      AppCompatCheckBox checkboxSameCompanyEmail, AppCompatCheckBox checkboxSameCompanyPhoneNumber,
      AppCompatCheckBox checkboxTrainedPerson, TextInputLayout containerEmail,
      TextInputLayout containerFirstName, TextInputLayout containerJobTitle,
      TextInputLayout containerLastName, TextInputLayout containerOperatorInfo,
      TextInputLayout containerPhoneNumber, TextInputEditText etEmail,
      TextInputEditText etFirstName, TextInputEditText etJobTitle, TextInputEditText etLastName,
      TextInputEditText etOperatorInfo, TextInputEditText etPhoneNumber,
      LinearLayout linearBottom, LinearLayout parentSameCompanyEmail,
      LinearLayout parentSameCompanyPhoneNumber, LinearLayout parentTrainedPerson,
      TextView textCustomerInformation, TextView titleEmail, TextView titleFirstName,
      TextView titleJobTitle, TextView titleLastName, TextView titleOperatorInfo,
      TextView titlePhoneNumber) {
    // The base class receives the component, the root view and the number of local fields it
    // should observe before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.checkboxSameCompanyEmail = checkboxSameCompanyEmail;
    this.checkboxSameCompanyPhoneNumber = checkboxSameCompanyPhoneNumber;
    this.checkboxTrainedPerson = checkboxTrainedPerson;
    this.containerEmail = containerEmail;
    this.containerFirstName = containerFirstName;
    this.containerJobTitle = containerJobTitle;
    this.containerLastName = containerLastName;
    this.containerOperatorInfo = containerOperatorInfo;
    this.containerPhoneNumber = containerPhoneNumber;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etJobTitle = etJobTitle;
    this.etLastName = etLastName;
    this.etOperatorInfo = etOperatorInfo;
    this.etPhoneNumber = etPhoneNumber;
    this.linearBottom = linearBottom;
    this.parentSameCompanyEmail = parentSameCompanyEmail;
    this.parentSameCompanyPhoneNumber = parentSameCompanyPhoneNumber;
    this.parentTrainedPerson = parentTrainedPerson;
    this.textCustomerInformation = textCustomerInformation;
    this.titleEmail = titleEmail;
    this.titleFirstName = titleFirstName;
    this.titleJobTitle = titleJobTitle;
    this.titleLastName = titleLastName;
    this.titleOperatorInfo = titleOperatorInfo;
    this.titlePhoneNumber = titlePhoneNumber;
  }

  /**
   * Inflates with no parent, so no parent applies the root's XML layout parameters and the tree is
   * left unattached. The default component from DataBindingUtil is used.
   */
  @NonNull
  public static FragmentSitePrepSurveyCustomerInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_site_prep_survey_customer_info, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentSitePrepSurveyCustomerInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, and forwards the component unchanged.
    return ViewDataBinding.<FragmentSitePrepSurveyCustomerInfoBinding>inflateInternal(inflater, R.layout.fragment_site_prep_survey_customer_info, null, false, component);
  }

  /**
   * Use this form when a parent is known: root supplies the layout parameters, and attachToRoot
   * decides whether the inflated tree is also added to it, following LayoutInflater rules.
   */
  @NonNull
  public static FragmentSitePrepSurveyCustomerInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_site_prep_survey_customer_info, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentSitePrepSurveyCustomerInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload reaches this call or the two-argument form. Both hardcode the same
    // layout id, so the binding returned is always for this layout.
    return ViewDataBinding.<FragmentSitePrepSurveyCustomerInfoBinding>inflateInternal(inflater, R.layout.fragment_site_prep_survey_customer_info, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view tree already inflated from this layout instead of creating a new
   * one.
   */
  @NonNull
  public static FragmentSitePrepSurveyCustomerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static FragmentSitePrepSurveyCustomerInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general type. The cast therefore relies on the
    // library producing a binding for the layout id passed here.
    return (FragmentSitePrepSurveyCustomerInfoBinding)bind(component, view, R.layout.fragment_site_prep_survey_customer_info);
  }
}
