/*
 * Holds typed references to the views of the customer information layout: first name, last name,
 * email, phone number and job title inputs with their labels and containers, two same-as-company
 * checkboxes with their parent rows, a title with a cancel text, and back, next and done buttons
 * next to a barrier. Each inflate overload that takes no component passes the library's default
 * component to an overload that calls inflateInternal with this layout's resource, and the bind
 * pair ends in the superclass bind call for the same layout. The fields are final and set once by
 * the constructor, so they are usable as soon as a factory returns.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralbevex.reseller.R;

public abstract class FragmentAddCustomerInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * A ConstraintLayout Barrier is a helper that takes its position from the views it references
   * and draws nothing itself.
   */
  @NonNull
  public final Barrier buttonBarrier;

  /**
   * cancel and title are AppCompatTextView while the other labels are plain TextView; each field
   * type has to match the cast the subclass applies to its slot, or construction fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView cancel;

  /**
   * Nothing in this class ties the checked state of the two checkboxes to the email or phone
   * inputs; any such link is made by whoever holds the binding.
   */
  @NonNull
  public final AppCompatCheckBox checkboxSameCompanyEmail;

  @NonNull
  public final AppCompatCheckBox checkboxSameCompanyPhoneNumber;

  @NonNull
  public final TextInputLayout containerEmail;

  @NonNull
  public final TextInputLayout containerFirstName;

  @NonNull
  public final TextInputLayout containerJobTitle;

  @NonNull
  public final TextInputLayout containerLastName;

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
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout parentSameCompanyEmail;

  @NonNull
  public final LinearLayout parentSameCompanyPhoneNumber;

  @NonNull
  public final TextView textCustomerInformation;

  @NonNull
  public final TextView textCustomerSub;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView titleEmail;

  @NonNull
  public final TextView titleFirstName;

  @NonNull
  public final TextView titleJobTitle;

  @NonNull
  public final TextView titleLastName;

  @NonNull
  public final TextView titlePhoneNumber;

  /**
   * The views must arrive in this parameter order; several neighbours share a type, such as the
   * five TextInputLayout and five TextInputEditText slots, so a swap would compile but put the
   * wrong widget in a field. _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  public FragmentAddCustomerInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, AppCompatButton btnDone,
      AppCompatButton btnNext, Barrier buttonBarrier, AppCompatTextView cancel,
      AppCompatCheckBox checkboxSameCompanyEmail, AppCompatCheckBox checkboxSameCompanyPhoneNumber,
      TextInputLayout containerEmail, TextInputLayout containerFirstName,
      TextInputLayout containerJobTitle, TextInputLayout containerLastName,
      TextInputLayout containerPhoneNumber, TextInputEditText etEmail,
      TextInputEditText etFirstName, TextInputEditText etJobTitle, TextInputEditText etLastName,
      TextInputEditText etPhoneNumber, LinearLayout linearBottom,
      LinearLayout parentSameCompanyEmail, LinearLayout parentSameCompanyPhoneNumber,
      TextView textCustomerInformation, TextView textCustomerSub, AppCompatTextView title,
      TextView titleEmail, TextView titleFirstName, TextView titleJobTitle,
      TextView titleLastName, TextView titlePhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnNext = btnNext;
    this.buttonBarrier = buttonBarrier;
    this.cancel = cancel;
    this.checkboxSameCompanyEmail = checkboxSameCompanyEmail;
    this.checkboxSameCompanyPhoneNumber = checkboxSameCompanyPhoneNumber;
    this.containerEmail = containerEmail;
    this.containerFirstName = containerFirstName;
    this.containerJobTitle = containerJobTitle;
    this.containerLastName = containerLastName;
    this.containerPhoneNumber = containerPhoneNumber;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etJobTitle = etJobTitle;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.linearBottom = linearBottom;
    this.parentSameCompanyEmail = parentSameCompanyEmail;
    this.parentSameCompanyPhoneNumber = parentSameCompanyPhoneNumber;
    this.textCustomerInformation = textCustomerInformation;
    this.textCustomerSub = textCustomerSub;
    this.title = title;
    this.titleEmail = titleEmail;
    this.titleFirstName = titleFirstName;
    this.titleJobTitle = titleJobTitle;
    this.titleLastName = titleLastName;
    this.titlePhoneNumber = titlePhoneNumber;
  }

  /**
   * Inflates with no parent, so the caller has to place getRoot() in a container itself.
   */
  @NonNull
  public static FragmentAddCustomerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root the inflater takes layout params from it; attachToRoot true also adds the
   * view to root.
   */
  @NonNull
  public static FragmentAddCustomerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates this layout's resource and returns the binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentAddCustomerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCustomerInformationBinding>inflateInternal(inflater, R.layout.fragment_add_customer_information, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentAddCustomerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCustomerInformationBinding>inflateInternal(inflater, R.layout.fragment_add_customer_information, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static FragmentAddCustomerInformationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCustomerInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout, since the superclass builds
    // the binding for that layout id.
    return (FragmentAddCustomerInformationBinding)bind(component, view, R.layout.fragment_add_customer_information);
  }
}
