/*
 * Exposes every view of the engineer-info form layout as a final public field. These are a back
 * and a confirm button, five text inputs each with a title and a container, a bottom bar and a
 * heading. Static factories inflate or bind that layout. The overloads that take no component fill
 * in DataBindingUtil's default component and delegate to the explicit forms, which pass
 * R.layout.fragment_service_engineer_info to inflateInternal or to the base bind. A concrete
 * subclass supplies the views through the constructor, and no data variables are declared.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralbevex.reseller.R;

public abstract class FragmentServiceEngineerInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TextInputLayout containerEmail;

  @NonNull
  public final TextInputLayout containerFirstName;

  @NonNull
  public final TextInputLayout containerLastName;

  @NonNull
  public final TextInputLayout containerPhoneNumber;

  @NonNull
  public final TextInputLayout containerResellerCompany;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final TextInputEditText etResellerCompany;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final TextView textCompanyInformation;

  @NonNull
  public final TextView titleEmail;

  @NonNull
  public final TextView titleFirstName;

  @NonNull
  public final TextView titleLastName;

  @NonNull
  public final TextView titlePhoneNumber;

  @NonNull
  public final TextView titleResellerCompany;

  /**
   * Arguments are positional, so a subclass must pass them in exactly this order. Swapping two
   * arguments of the same type, for example etEmail and etFirstName, still compiles but wires each
   * field to the other's view.
   */
  public FragmentServiceEngineerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, AppCompatButton btnConfirm,
      TextInputLayout containerEmail, TextInputLayout containerFirstName,
      TextInputLayout containerLastName, TextInputLayout containerPhoneNumber,
      TextInputLayout containerResellerCompany, TextInputEditText etEmail,
      TextInputEditText etFirstName, TextInputEditText etLastName,
      TextInputEditText etPhoneNumber, TextInputEditText etResellerCompany,
      LinearLayout linearBottom, TextView textCompanyInformation, TextView titleEmail,
      TextView titleFirstName, TextView titleLastName, TextView titlePhoneNumber,
      TextView titleResellerCompany) {
    // _localFieldCount tells the base class how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.containerEmail = containerEmail;
    this.containerFirstName = containerFirstName;
    this.containerLastName = containerLastName;
    this.containerPhoneNumber = containerPhoneNumber;
    this.containerResellerCompany = containerResellerCompany;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.etResellerCompany = etResellerCompany;
    this.linearBottom = linearBottom;
    this.textCompanyInformation = textCompanyInformation;
    this.titleEmail = titleEmail;
    this.titleFirstName = titleFirstName;
    this.titleLastName = titleLastName;
    this.titlePhoneNumber = titlePhoneNumber;
    this.titleResellerCompany = titleResellerCompany;
  }

  @NonNull
  public static FragmentServiceEngineerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServiceEngineerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is false, the inflated tree is returned without being
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceEngineerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the base binding type. The cast relies on this layout id resolving
    // to a FragmentServiceEngineerInfoBinding.
    return (FragmentServiceEngineerInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_engineer_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentServiceEngineerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller receives a detached root and must add
    // it to a container.
    return (FragmentServiceEngineerInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_engineer_info, null, false, component);
  }

  public static FragmentServiceEngineerInfoBinding bind(@NonNull View view) {
    // Wraps an already-inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceEngineerInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding from the layout id, so view must be the root of
    // fragment_service_engineer_info for the cast to succeed.
    return (FragmentServiceEngineerInfoBinding)bind(component, view, R.layout.fragment_service_engineer_info);
  }
}
