/*
 * Gives typed, final access to the views of the fragment_add_customer_printer_preview layout:
 * company, customer and printer sections made of label/value text pairs with dividers, three edit
 * images, and back and submit buttons. Callers get an instance from one of the static inflate or
 * bind factories. These hand the layout id to the data binding base class, which builds the
 * matching concrete subclass; that subclass maps the view tree and passes each view into the
 * constructor here. The fields are set once in the constructor and never reassigned, so callers
 * read them directly after inflation.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

/**
 * Abstract, so only the concrete subclass that the data binding library picks for this layout can
 * be built. It declares no binding variables or setters, so it serves only as a holder of view
 * references.
 */
public abstract class FragmentAddCustomerPrinterPreviewBinding extends ViewDataBinding {
  /**
   * Barriers and the guideline are ConstraintLayout helpers. They are exposed like any other view
   * but draw nothing themselves.
   */
  public final Barrier barrierCompany;

  public final Barrier barrierDeviceModel;

  public final Barrier barrierProductNumber;

  public final AppCompatButton btnBack;

  public final AppCompatButton btnSubmit;

  /**
   * Each divider is held as a plain View, so only View methods such as setVisibility apply without
   * a cast.
   */
  public final View dividerCompanyEmail;

  public final View dividerCompanyName;

  public final View dividerEmail;

  public final View dividerFirstName;

  public final View dividerJobTitle;

  public final View dividerLastName;

  public final View dividerLocation;

  public final View dividerPhoneNumber;

  public final View dividerPrimaryPhone;

  public final View dividerPrinterLocation;

  public final View dividerPrinterModel;

  public final View dividerProductNumber;

  public final View dividerSerialNumber;

  public final Guideline guideline;

  public final AppCompatImageView imgCompanyEdit;

  public final AppCompatImageView imgCustomerEdit;

  public final AppCompatImageView imgPrinterEdit;

  public final LinearLayout linearBottom;

  /**
   * Each value text view has a matching Label view of the same stem, and both are declared as
   * AppCompatTextView.
   */
  public final AppCompatTextView textCompanyEmail;

  public final AppCompatTextView textCompanyEmailLabel;

  public final AppCompatTextView textCompanyInfo;

  public final AppCompatTextView textCompanyName;

  public final AppCompatTextView textCompanyNameLabel;

  /**
   * Unlike the other text views, this one is declared as a plain TextView, so AppCompat-specific
   * methods need a cast.
   */
  public final TextView textConfirmation;

  public final AppCompatTextView textCustomerInfo;

  public final AppCompatTextView textEmail;

  public final AppCompatTextView textEmailLabel;

  public final AppCompatTextView textFirstName;

  public final AppCompatTextView textFirstNameLabel;

  public final AppCompatTextView textJobTitle;

  public final AppCompatTextView textJobTitleLabel;

  public final AppCompatTextView textLastName;

  public final AppCompatTextView textLastNameLabel;

  public final AppCompatTextView textLocation;

  public final AppCompatTextView textLocationLabel;

  public final AppCompatTextView textPhoneNumber;

  public final AppCompatTextView textPhoneNumberLabel;

  public final AppCompatTextView textPrimaryPhone;

  public final AppCompatTextView textPrimaryPhoneLabel;

  public final AppCompatTextView textPrinterInfo;

  public final AppCompatTextView textPrinterLocation;

  public final AppCompatTextView textPrinterLocationLabel;

  public final AppCompatTextView textPrinterModel;

  public final AppCompatTextView textPrinterModelLabel;

  public final AppCompatTextView textProductNumber;

  public final AppCompatTextView textProductNumberLabel;

  public final AppCompatTextView textSerialNumber;

  public final AppCompatTextView textSerialNumberLabel;

  /**
   * Parameters arrive in alphabetical field order, not layout order. The subclass must pass views
   * in exactly this sequence. Many adjacent parameters share a type, so swapping textEmail and
   * textEmailLabel would still compile and would wire the wrong view to each field.
   */
  public FragmentAddCustomerPrinterPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierCompany, Barrier barrierDeviceModel,
      Barrier barrierProductNumber, AppCompatButton btnBack, AppCompatButton btnSubmit,
      View dividerCompanyEmail, View dividerCompanyName, View dividerEmail, View dividerFirstName,
      View dividerJobTitle, View dividerLastName, View dividerLocation, View dividerPhoneNumber,
      View dividerPrimaryPhone, View dividerPrinterLocation, View dividerPrinterModel,
      View dividerProductNumber, View dividerSerialNumber, Guideline guideline,
      AppCompatImageView imgCompanyEdit, AppCompatImageView imgCustomerEdit,
      AppCompatImageView imgPrinterEdit, LinearLayout linearBottom,
      AppCompatTextView textCompanyEmail, AppCompatTextView textCompanyEmailLabel,
      AppCompatTextView textCompanyInfo, AppCompatTextView textCompanyName,
      AppCompatTextView textCompanyNameLabel, TextView textConfirmation,
      AppCompatTextView textCustomerInfo, AppCompatTextView textEmail,
      AppCompatTextView textEmailLabel, AppCompatTextView textFirstName,
      AppCompatTextView textFirstNameLabel, AppCompatTextView textJobTitle,
      AppCompatTextView textJobTitleLabel, AppCompatTextView textLastName,
      AppCompatTextView textLastNameLabel, AppCompatTextView textLocation,
      AppCompatTextView textLocationLabel, AppCompatTextView textPhoneNumber,
      AppCompatTextView textPhoneNumberLabel, AppCompatTextView textPrimaryPhone,
      AppCompatTextView textPrimaryPhoneLabel, AppCompatTextView textPrinterInfo,
      AppCompatTextView textPrinterLocation, AppCompatTextView textPrinterLocationLabel,
      AppCompatTextView textPrinterModel, AppCompatTextView textPrinterModelLabel,
      AppCompatTextView textProductNumber, AppCompatTextView textProductNumberLabel,
      AppCompatTextView textSerialNumber, AppCompatTextView textSerialNumberLabel) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 0, so
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCompany = barrierCompany;
    this.barrierDeviceModel = barrierDeviceModel;
    this.barrierProductNumber = barrierProductNumber;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.dividerCompanyEmail = dividerCompanyEmail;
    this.dividerCompanyName = dividerCompanyName;
    this.dividerEmail = dividerEmail;
    this.dividerFirstName = dividerFirstName;
    this.dividerJobTitle = dividerJobTitle;
    this.dividerLastName = dividerLastName;
    this.dividerLocation = dividerLocation;
    this.dividerPhoneNumber = dividerPhoneNumber;
    this.dividerPrimaryPhone = dividerPrimaryPhone;
    this.dividerPrinterLocation = dividerPrinterLocation;
    this.dividerPrinterModel = dividerPrinterModel;
    this.dividerProductNumber = dividerProductNumber;
    this.dividerSerialNumber = dividerSerialNumber;
    this.guideline = guideline;
    this.imgCompanyEdit = imgCompanyEdit;
    this.imgCustomerEdit = imgCustomerEdit;
    this.imgPrinterEdit = imgPrinterEdit;
    this.linearBottom = linearBottom;
    this.textCompanyEmail = textCompanyEmail;
    this.textCompanyEmailLabel = textCompanyEmailLabel;
    this.textCompanyInfo = textCompanyInfo;
    this.textCompanyName = textCompanyName;
    this.textCompanyNameLabel = textCompanyNameLabel;
    this.textConfirmation = textConfirmation;
    this.textCustomerInfo = textCustomerInfo;
    this.textEmail = textEmail;
    this.textEmailLabel = textEmailLabel;
    this.textFirstName = textFirstName;
    this.textFirstNameLabel = textFirstNameLabel;
    this.textJobTitle = textJobTitle;
    this.textJobTitleLabel = textJobTitleLabel;
    this.textLastName = textLastName;
    this.textLastNameLabel = textLastNameLabel;
    this.textLocation = textLocation;
    this.textLocationLabel = textLocationLabel;
    this.textPhoneNumber = textPhoneNumber;
    this.textPhoneNumberLabel = textPhoneNumberLabel;
    this.textPrimaryPhone = textPrimaryPhone;
    this.textPrimaryPhoneLabel = textPrimaryPhoneLabel;
    this.textPrinterInfo = textPrinterInfo;
    this.textPrinterLocation = textPrinterLocation;
    this.textPrinterLocationLabel = textPrinterLocationLabel;
    this.textPrinterModel = textPrinterModel;
    this.textPrinterModelLabel = textPrinterModelLabel;
    this.textProductNumber = textProductNumber;
    this.textProductNumberLabel = textProductNumberLabel;
    this.textSerialNumber = textSerialNumber;
    this.textSerialNumberLabel = textSerialNumberLabel;
  }

  /**
   * Binds an already inflated view using the default component from DataBindingUtil. The view must
   * be the root of fragment_add_customer_printer_preview, because the layout id fixed in the next
   * overload decides which binding class is built.
   */
  @NonNull
  public static FragmentAddCustomerPrinterPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCustomerPrinterPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding. The cast holds because this layout id maps to a
    // subclass of this type.
    return (FragmentAddCustomerPrinterPreviewBinding)bind(component, view, R.layout.fragment_add_customer_printer_preview);
  }

  /**
   * Inflates without a parent by way of the two-argument overload, which calls inflateInternal
   * with parent null and attachToParent false. The returned root is therefore detached and has no
   * parent layout params.
   */
  @NonNull
  public static FragmentAddCustomerPrinterPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplying the intended parent lets the root's layout params be resolved against it. With
   * attachToParent true, the root is also added to parent.
   */
  @NonNull
  public static FragmentAddCustomerPrinterPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCustomerPrinterPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast relies on inflateInternal building the binding registered for this layout id.
    return (FragmentAddCustomerPrinterPreviewBinding)inflateInternal(inflater, R.layout.fragment_add_customer_printer_preview, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddCustomerPrinterPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Works like the four-argument overload with parent null and attachToParent false, so the root
    // is inflated detached.
    return (FragmentAddCustomerPrinterPreviewBinding)inflateInternal(inflater, R.layout.fragment_add_customer_printer_preview, null, false, component);
  }
}
