/*
 * Typed holder for the edit-customer layout: each public final field keeps one view found in that
 * layout, and the single bindable variable, the handler, connects the layout to an
 * EditCustomerInfoActivity. The static inflate and bind methods all end in ViewDataBinding, which
 * either inflates R.layout.activity_edit_customer_info or wraps a view that is already inflated,
 * and they hand back the concrete subclass for this layout. The handler can be changed only
 * through the abstract setHandler, so the subclass can record the change and schedule a rebind;
 * getHandler only reads it.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.customer.activity.EditCustomerInfoActivity;
import com.ralbevex.reseller.ui.widget.AddressAutoCompleteTextView;

public abstract class ActivityEditCustomerInfoBinding extends ViewDataBinding {
  /**
   * Street input uses the app's own AddressAutoCompleteTextView type, unlike the other address
   * inputs, which are plain AppCompatEditText; code that reads it must use that type.
   */
  public final AddressAutoCompleteTextView actStreet;

  public final AppCompatButton btnCancel;

  public final AppCompatButton btnSave;

  public final AppCompatEditText editCity;

  public final AppCompatEditText editCountry;

  public final AppCompatEditText editCustomerName;

  public final AppCompatEditText editEmail;

  public final AppCompatEditText editFirstName;

  public final AppCompatEditText editLastName;

  public final AppCompatEditText editPhone;

  public final AppCompatEditText editPinCode;

  public final AppCompatEditText editRegistrationNumber;

  public final AppCompatEditText editState;

  public final Guideline guidelineBottomButtons;

  public final LinearLayout linearVip;

  public final SwitchCompat switchVip;

  public final AppCompatTextView textCityLabel;

  public final AppCompatTextView textCountryLabel;

  public final AppCompatTextView textCustomerInfoLabel;

  public final AppCompatTextView textEmailLabel;

  public final AppCompatTextView textFirstNameLabel;

  public final AppCompatTextView textInvitationStatus;

  public final AppCompatTextView textInvitationStatusLabel;

  public final AppCompatTextView textLastNameLabel;

  public final AppCompatTextView textNumberOfDevices;

  public final AppCompatTextView textNumberOfDevicesLabel;

  public final AppCompatTextView textNumberOfSites;

  public final AppCompatTextView textNumberOfSitesLabel;

  public final AppCompatTextView textPartnerContactLabel;

  public final AppCompatTextView textPhoneLabel;

  public final AppCompatTextView textPinCodeLabel;

  public final TextView textPrimaryContactInformationLabel;

  public final AppCompatTextView textRegistrationNumberLabel;

  public final AppCompatTextView textStateLabel;

  public final AppCompatTextView textStreetLabel;

  public final View toolBar;

  public final AppCompatTextView tvCustomerLabel;

  @Bindable
  protected EditCustomerInfoActivity mHandler;

  /**
   * Views arrive already looked up by the subclass and are stored in parameter order; many
   * parameters share a type, so swapping two of them still compiles but silently binds the wrong
   * view. _localFieldCount is the number of observed fields and goes straight to ViewDataBinding.
   */
  public ActivityEditCustomerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddressAutoCompleteTextView actStreet, AppCompatButton btnCancel, AppCompatButton btnSave,
      AppCompatEditText editCity, AppCompatEditText editCountry, AppCompatEditText editCustomerName,
      AppCompatEditText editEmail, AppCompatEditText editFirstName, AppCompatEditText editLastName,
      AppCompatEditText editPhone, AppCompatEditText editPinCode, AppCompatEditText editRegistrationNumber,
      AppCompatEditText editState, Guideline guidelineBottomButtons, LinearLayout linearVip,
      SwitchCompat switchVip, AppCompatTextView textCityLabel, AppCompatTextView textCountryLabel,
      AppCompatTextView textCustomerInfoLabel, AppCompatTextView textEmailLabel,
      AppCompatTextView textFirstNameLabel, AppCompatTextView textInvitationStatus,
      AppCompatTextView textInvitationStatusLabel, AppCompatTextView textLastNameLabel,
      AppCompatTextView textNumberOfDevices, AppCompatTextView textNumberOfDevicesLabel,
      AppCompatTextView textNumberOfSites, AppCompatTextView textNumberOfSitesLabel,
      AppCompatTextView textPartnerContactLabel, AppCompatTextView textPhoneLabel,
      AppCompatTextView textPinCodeLabel, TextView textPrimaryContactInformationLabel,
      AppCompatTextView textRegistrationNumberLabel, AppCompatTextView textStateLabel,
      AppCompatTextView textStreetLabel, View toolBar, AppCompatTextView tvCustomerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actStreet = actStreet;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.editCity = editCity;
    this.editCountry = editCountry;
    this.editCustomerName = editCustomerName;
    this.editEmail = editEmail;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editPhone = editPhone;
    this.editPinCode = editPinCode;
    this.editRegistrationNumber = editRegistrationNumber;
    this.editState = editState;
    this.guidelineBottomButtons = guidelineBottomButtons;
    this.linearVip = linearVip;
    this.switchVip = switchVip;
    this.textCityLabel = textCityLabel;
    this.textCountryLabel = textCountryLabel;
    this.textCustomerInfoLabel = textCustomerInfoLabel;
    this.textEmailLabel = textEmailLabel;
    this.textFirstNameLabel = textFirstNameLabel;
    this.textInvitationStatus = textInvitationStatus;
    this.textInvitationStatusLabel = textInvitationStatusLabel;
    this.textLastNameLabel = textLastNameLabel;
    this.textNumberOfDevices = textNumberOfDevices;
    this.textNumberOfDevicesLabel = textNumberOfDevicesLabel;
    this.textNumberOfSites = textNumberOfSites;
    this.textNumberOfSitesLabel = textNumberOfSitesLabel;
    this.textPartnerContactLabel = textPartnerContactLabel;
    this.textPhoneLabel = textPhoneLabel;
    this.textPinCodeLabel = textPinCodeLabel;
    this.textPrimaryContactInformationLabel = textPrimaryContactInformationLabel;
    this.textRegistrationNumberLabel = textRegistrationNumberLabel;
    this.textStateLabel = textStateLabel;
    this.textStreetLabel = textStreetLabel;
    this.toolBar = toolBar;
    this.tvCustomerLabel = tvCustomerLabel;
  }

  /**
   * Left abstract so the implementation can both store the value and mark bindings dirty; null is
   * accepted and clears the handler.
   */
  public abstract void setHandler(@Nullable EditCustomerInfoActivity handler);

  /**
   * Returns the last value set, or null before any setHandler call.
   */
  public @Nullable EditCustomerInfoActivity getHandler() {
    return mHandler;
  }

  /**
   * Inflates with no parent and the default binding component, so the returned root is not
   * attached to any ViewGroup.
   */
  public static ActivityEditCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; as with LayoutInflater, a null
   * root only makes sense with attachToRoot false.
   */
  public static ActivityEditCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component object is passed unchanged to inflateInternal, which inflates the layout by
   * resource id and builds the binding for it.
   */
  @Deprecated
  public static ActivityEditCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCustomerInfoBinding>inflateInternal(inflater, R.layout.activity_edit_customer_info, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and no attaching.
   */
  @Deprecated
  public static ActivityEditCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCustomerInfoBinding>inflateInternal(inflater, R.layout.activity_edit_customer_info, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from activity_edit_customer_info, because the
   * lookup is keyed by that layout id.
   */
  public static ActivityEditCustomerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCustomerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (ActivityEditCustomerInfoBinding)bind(component, view, R.layout.activity_edit_customer_info);
  }
}
