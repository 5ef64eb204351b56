/*
 * Exposes 45 views of the activity_customer_info layout as public final fields, each set once
 * through the constructor. Static factories either inflate the layout or bind to an existing view.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_customer_info, and every bind overload ends in ViewDataBinding.bind with the
 * same id. The concrete subclass supplies the views positionally in constructor order. Most text
 * views come as a label field and a value field sharing a name, such as textVipLabel and textVip.
 * Each of those pairs also has a divider field of the matching name.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;

public abstract class ActivityCustomerInfoBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier, which positions other views and shows no content of its own.
   */
  public final Barrier barrierCompany;

  public final AppCompatImageView btnEditCompanyInfo;

  public final AppCompatImageView btnEditPrimaryContact;

  /**
   * Typed as a text view even though the name has a btn prefix, so callers get only View click
   * APIs on it, not button-specific ones.
   */
  public final AppCompatTextView btnSeeMore;

  /**
   * A nested ConstraintLayout that is itself a bound view. It is separate from the root layout,
   * which the subclass keeps privately.
   */
  public final ConstraintLayout companyInfo;

  public final View dividerCompanyName;

  public final View dividerCustomerEmail;

  public final View dividerCustomerPhone;

  public final View dividerEmail;

  public final View dividerFirstName;

  public final View dividerJobTitle;

  public final View dividerLastName;

  public final View dividerNoOfPrinters;

  public final View dividerNoOfSites;

  public final View dividerPrimaryPhone;

  public final View dividerSeeMore;

  public final View dividerVip;

  /**
   * guideline and guideline1 are ConstraintLayout Guideline helpers, used for positioning rather
   * than display.
   */
  public final Guideline guideline;

  public final Guideline guideline1;

  /**
   * Only the list view is held here; this class attaches no adapter to it.
   */
  public final RecyclerView recyclerViewSites;

  public final AppCompatTextView textCompanyInfo;

  public final AppCompatTextView textCompanyName;

  public final AppCompatTextView textCompanyNameLabel;

  public final AppCompatTextView textCustomerEmail;

  public final AppCompatTextView textCustomerEmailLabel;

  public final AppCompatTextView textCustomerPhone;

  public final AppCompatTextView textCustomerPhoneLabel;

  public final AppCompatTextView textEmail;

  public final AppCompatTextView textEmailLabel;

  public final AppCompatTextView textFirstName;

  public final AppCompatTextView textFirstNameLabel;

  public final AppCompatTextView textJobTitle;

  public final AppCompatTextView textJobTitleLabel;

  public final AppCompatTextView textLastName;

  public final AppCompatTextView textLastNameLabel;

  public final AppCompatTextView textNoOfPrinters;

  public final AppCompatTextView textNoOfPrintersLabel;

  public final AppCompatTextView textNoOfSites;

  public final AppCompatTextView textNoOfSitesLabel;

  public final AppCompatTextView textPrimaryContact;

  public final AppCompatTextView textPrimaryPhone;

  public final AppCompatTextView textPrimaryPhoneLabel;

  public final AppCompatTextView textVip;

  public final AppCompatTextView textVipLabel;

  /**
   * Held as a plain View rather than a toolbar type, so toolbar methods need a cast.
   */
  public final View toolBar;

  /**
   * The subclass passes views by position. Parameters of the same type, such as the View-typed
   * dividers or the many AppCompatTextView values, can therefore be swapped without a compile
   * error, which would silently put one view into another's field. Any change to this order must
   * be mirrored in the subclass's super call.
   */
  public ActivityCustomerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierCompany, AppCompatImageView btnEditCompanyInfo,
      AppCompatImageView btnEditPrimaryContact, AppCompatTextView btnSeeMore,
      ConstraintLayout companyInfo, View dividerCompanyName, View dividerCustomerEmail,
      View dividerCustomerPhone, View dividerEmail, View dividerFirstName, View dividerJobTitle,
      View dividerLastName, View dividerNoOfPrinters, View dividerNoOfSites,
      View dividerPrimaryPhone, View dividerSeeMore, View dividerVip, Guideline guideline,
      Guideline guideline1, RecyclerView recyclerViewSites, AppCompatTextView textCompanyInfo,
      AppCompatTextView textCompanyName, AppCompatTextView textCompanyNameLabel,
      AppCompatTextView textCustomerEmail, AppCompatTextView textCustomerEmailLabel,
      AppCompatTextView textCustomerPhone, AppCompatTextView textCustomerPhoneLabel,
      AppCompatTextView textEmail, AppCompatTextView textEmailLabel, AppCompatTextView textFirstName,
      AppCompatTextView textFirstNameLabel, AppCompatTextView textJobTitle,
      AppCompatTextView textJobTitleLabel, AppCompatTextView textLastName,
      AppCompatTextView textLastNameLabel, AppCompatTextView textNoOfPrinters,
      AppCompatTextView textNoOfPrintersLabel, AppCompatTextView textNoOfSites,
      AppCompatTextView textNoOfSitesLabel, AppCompatTextView textPrimaryContact,
      AppCompatTextView textPrimaryPhone, AppCompatTextView textPrimaryPhoneLabel,
      AppCompatTextView textVip, AppCompatTextView textVipLabel, View toolBar) {
    // _localFieldCount tells the superclass how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCompany = barrierCompany;
    this.btnEditCompanyInfo = btnEditCompanyInfo;
    this.btnEditPrimaryContact = btnEditPrimaryContact;
    this.btnSeeMore = btnSeeMore;
    this.companyInfo = companyInfo;
    this.dividerCompanyName = dividerCompanyName;
    this.dividerCustomerEmail = dividerCustomerEmail;
    this.dividerCustomerPhone = dividerCustomerPhone;
    this.dividerEmail = dividerEmail;
    this.dividerFirstName = dividerFirstName;
    this.dividerJobTitle = dividerJobTitle;
    this.dividerLastName = dividerLastName;
    this.dividerNoOfPrinters = dividerNoOfPrinters;
    this.dividerNoOfSites = dividerNoOfSites;
    this.dividerPrimaryPhone = dividerPrimaryPhone;
    this.dividerSeeMore = dividerSeeMore;
    this.dividerVip = dividerVip;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.recyclerViewSites = recyclerViewSites;
    this.textCompanyInfo = textCompanyInfo;
    this.textCompanyName = textCompanyName;
    this.textCompanyNameLabel = textCompanyNameLabel;
    this.textCustomerEmail = textCustomerEmail;
    this.textCustomerEmailLabel = textCustomerEmailLabel;
    this.textCustomerPhone = textCustomerPhone;
    this.textCustomerPhoneLabel = textCustomerPhoneLabel;
    this.textEmail = textEmail;
    this.textEmailLabel = textEmailLabel;
    this.textFirstName = textFirstName;
    this.textFirstNameLabel = textFirstNameLabel;
    this.textJobTitle = textJobTitle;
    this.textJobTitleLabel = textJobTitleLabel;
    this.textLastName = textLastName;
    this.textLastNameLabel = textLastNameLabel;
    this.textNoOfPrinters = textNoOfPrinters;
    this.textNoOfPrintersLabel = textNoOfPrintersLabel;
    this.textNoOfSites = textNoOfSites;
    this.textNoOfSitesLabel = textNoOfSitesLabel;
    this.textPrimaryContact = textPrimaryContact;
    this.textPrimaryPhone = textPrimaryPhone;
    this.textPrimaryPhoneLabel = textPrimaryPhoneLabel;
    this.textVip = textVip;
    this.textVipLabel = textVipLabel;
    this.toolBar = toolBar;
  }

  public static ActivityCustomerInfoBinding inflate(LayoutInflater inflater) {
    // The null literal matches the (inflater, component) overload, which inflates with no parent
    // and does not attach.
    return inflate(inflater, null);
  }

  public static ActivityCustomerInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityCustomerInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the
    // inflated view is added to root.
    return ViewDataBinding.<ActivityCustomerInfoBinding>inflateInternal(inflater, R.layout.activity_customer_info, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityCustomerInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityCustomerInfoBinding>inflateInternal(inflater, R.layout.activity_customer_info, null, false, component);
  }

  public static ActivityCustomerInfoBinding bind(View view) {
    // A null component routes to the deprecated two-argument bind.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityCustomerInfoBinding bind(View view, Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding for
    // R.layout.activity_customer_info, so the view should come from that layout.
    return (ActivityCustomerInfoBinding)bind(component, view, R.layout.activity_customer_info);
  }
}
