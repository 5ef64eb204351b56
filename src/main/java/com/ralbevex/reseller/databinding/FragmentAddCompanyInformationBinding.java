/*
 * Gives typed access to seventeen views of the fragment_add_company_information layout. These are
 * two buttons, three TextInputLayout containers, three TextInputEditText fields, two
 * LinearLayouts, a SwitchCompat, two AppCompatTextViews and four plain TextViews. It declares no
 * binding variables and holds only view references. All inflate overloads reach inflateInternal
 * and all bind overloads reach the superclass bind, each with
 * R.layout.fragment_add_company_information. When no component is given, null is passed.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public abstract class FragmentAddCompanyInformationBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatButton btnBack;

  public final androidx.appcompat.widget.AppCompatButton btnNext;

  public final androidx.appcompat.widget.AppCompatTextView cancel;

  public final com.google.android.material.textfield.TextInputLayout containerCompanyName;

  public final com.google.android.material.textfield.TextInputLayout containerEmail;

  public final com.google.android.material.textfield.TextInputLayout containerPhoneNumber;

  public final com.google.android.material.textfield.TextInputEditText etCompanyName;

  public final com.google.android.material.textfield.TextInputEditText etEmail;

  public final com.google.android.material.textfield.TextInputEditText etPhoneNumber;

  public final android.widget.LinearLayout linearBottom;

  public final android.widget.LinearLayout linearVip;

  public final androidx.appcompat.widget.SwitchCompat switchVip;

  public final android.widget.TextView textCompanyInformation;

  public final androidx.appcompat.widget.AppCompatTextView title;

  public final android.widget.TextView titleCompanyName;

  public final android.widget.TextView titleEmail;

  public final android.widget.TextView titlePhoneNumber;

  /**
   * Views come in alphabetical field order. Many of them share a type, such as the three
   * containers or the three edit fields, so a caller that swaps two of them gets no cast error,
   * only the wrong view in a field.
   */
  public FragmentAddCompanyInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnBack,
      androidx.appcompat.widget.AppCompatButton btnNext,
      androidx.appcompat.widget.AppCompatTextView cancel,
      com.google.android.material.textfield.TextInputLayout containerCompanyName,
      com.google.android.material.textfield.TextInputLayout containerEmail,
      com.google.android.material.textfield.TextInputLayout containerPhoneNumber,
      com.google.android.material.textfield.TextInputEditText etCompanyName,
      com.google.android.material.textfield.TextInputEditText etEmail,
      com.google.android.material.textfield.TextInputEditText etPhoneNumber,
      android.widget.LinearLayout linearBottom, android.widget.LinearLayout linearVip,
      androidx.appcompat.widget.SwitchCompat switchVip, android.widget.TextView textCompanyInformation,
      androidx.appcompat.widget.AppCompatTextView title, android.widget.TextView titleCompanyName,
      android.widget.TextView titleEmail, android.widget.TextView titlePhoneNumber) {
    // The local field count is passed straight through. The implementation sends 0 because nothing
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.cancel = cancel;
    this.containerCompanyName = containerCompanyName;
    this.containerEmail = containerEmail;
    this.containerPhoneNumber = containerPhoneNumber;
    this.etCompanyName = etCompanyName;
    this.etEmail = etEmail;
    this.etPhoneNumber = etPhoneNumber;
    this.linearBottom = linearBottom;
    this.linearVip = linearVip;
    this.switchVip = switchVip;
    this.textCompanyInformation = textCompanyInformation;
    this.title = title;
    this.titleCompanyName = titleCompanyName;
    this.titleEmail = titleEmail;
    this.titlePhoneNumber = titlePhoneNumber;
  }

  public static FragmentAddCompanyInformationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes a null component. With attachToRoot false, root supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentAddCompanyInformationBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentAddCompanyInformationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The root of the returned binding is the inflated layout, and the caller uses the view fields
    // to reach its parts.
    return ViewDataBinding.<FragmentAddCompanyInformationBinding>inflateInternal(inflater, R.layout.fragment_add_company_information, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentAddCompanyInformationBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentAddCompanyInformationBinding>inflateInternal(inflater, R.layout.fragment_add_company_information, null, false, component);
  }

  public static FragmentAddCompanyInformationBinding bind(View view) {
    // Wraps a view already inflated from this layout, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAddCompanyInformationBinding bind(View view,
      Object component) {
    // Casts the superclass result to this binding type.
    return (FragmentAddCompanyInformationBinding)bind(component, view, R.layout.fragment_add_company_information);
  }
}
