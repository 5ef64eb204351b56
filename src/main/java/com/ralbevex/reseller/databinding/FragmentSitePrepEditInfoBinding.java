/*
 * Holds references to the views of the fragment_site_prep_edit_info layout and two bindable
 * variables, a BaseHandler and a SitePreparationViewModel. The views are grouped into company,
 * customer, language and printer sections plus back, next and update buttons. Callers get an
 * instance only through the static inflate or bind methods. Each of these hands the same layout
 * resource to ViewDataBinding, along with the DataBindingUtil default component unless the caller
 * passes one. The view references are fixed at construction, while the two variables change later
 * through abstract setters whose bodies a subclass supplies.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel;
import com.ralbevex.reseller.ui.base.BaseHandler;

/**
 * Abstract because the bodies of the two variable setters are left to a subclass, while
 * ViewDataBinding supplies the binding machinery that the constructor's super call registers with.
 */
public abstract class FragmentSitePrepEditInfoBinding extends ViewDataBinding {
  /**
   * The Barrier and Guideline fields are ConstraintLayout positioning helpers that show no data;
   * they are exposed only so code can reach them if layout constraints need adjusting at runtime.
   */
  @NonNull
  public final Barrier barrierCompany;

  @NonNull
  public final Barrier barrierPhone;

  @NonNull
  public final Barrier barrierPrimaryPhone;

  @NonNull
  public final Barrier barrierPrinterModel;

  @NonNull
  public final Barrier barrierPrinterSn;

  @NonNull
  public final Barrier barrierSendUpdateBtn;

  /**
   * Nothing in this class attaches click listeners to btnBack, btnNext or btnUpdateSiteInfo, so
   * any click handling has to be set up outside this class.
   */
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnUpdateSiteInfo;

  /**
   * companyInfo, languageInfo and printerInfo are section containers, so changing the visibility
   * of one of them hides or shows its whole section at once rather than single rows.
   */
  @NonNull
  public final ConstraintLayout companyInfo;

  /**
   * Dividers are typed as plain View because they carry no content; only their visibility or
   * layout can usefully be changed.
   */
  @NonNull
  public final View dividerCoEmail;

  @NonNull
  public final View dividerCompanyName;

  @NonNull
  public final View dividerCustomerEmail;

  @NonNull
  public final View dividerFirstName;

  @NonNull
  public final View dividerJobTitle;

  @NonNull
  public final View dividerLanguage;

  @NonNull
  public final View dividerLastName;

  @NonNull
  public final View dividerLocation;

  @NonNull
  public final View dividerPhone;

  @NonNull
  public final View dividerPrimaryPhone;

  @NonNull
  public final View dividerPrinterName;

  @NonNull
  public final View dividerSerialNumber;

  @NonNull
  public final View dividerVip;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * Edit icons, one for each of the company, customer, language and printer areas; like the
   * buttons, they get no listener here.
   */
  @NonNull
  public final AppCompatImageView imageEditCompany;

  @NonNull
  public final AppCompatImageView imageEditCustomer;

  @NonNull
  public final AppCompatImageView imageEditLanguage;

  @NonNull
  public final AppCompatImageView imageEditPrinter;

  @NonNull
  public final ConstraintLayout languageInfo;

  @NonNull
  public final ConstraintLayout printerInfo;

  /**
   * Most text views come in value and Label pairs, such as textAddress and textAddressLabel. When
   * showing data, set the value view and leave the label untouched unless the caption itself
   * should change.
   */
  @NonNull
  public final AppCompatTextView textAddress;

  @NonNull
  public final AppCompatTextView textAddressLabel;

  @NonNull
  public final AppCompatTextView textCoEmail;

  @NonNull
  public final AppCompatTextView textCoEmailLabel;

  @NonNull
  public final AppCompatTextView textCoPhone;

  @NonNull
  public final AppCompatTextView textCompanyInfo;

  @NonNull
  public final AppCompatTextView textCompanyName;

  @NonNull
  public final AppCompatTextView textCompanyNameLabel;

  @NonNull
  public final AppCompatTextView textCustomerEmail;

  @NonNull
  public final AppCompatTextView textCustomerEmailLabel;

  @NonNull
  public final AppCompatTextView textFirstName;

  @NonNull
  public final AppCompatTextView textFirstNameLabel;

  @NonNull
  public final AppCompatTextView textInfo;

  @NonNull
  public final AppCompatTextView textJobTitle;

  @NonNull
  public final AppCompatTextView textJobTitleLabel;

  @NonNull
  public final AppCompatTextView textLanguage;

  @NonNull
  public final AppCompatTextView textLanguageInfo;

  @NonNull
  public final AppCompatTextView textLanguageLabel;

  @NonNull
  public final AppCompatTextView textLastName;

  @NonNull
  public final AppCompatTextView textLastNameLabel;

  @NonNull
  public final AppCompatTextView textLocation;

  @NonNull
  public final AppCompatTextView textLocationLabel;

  @NonNull
  public final AppCompatTextView textNoOfSitesLabel;

  @NonNull
  public final AppCompatTextView textPrimaryContact;

  @NonNull
  public final AppCompatTextView textPrimaryPhone;

  @NonNull
  public final AppCompatTextView textPrimaryPhoneLabel;

  @NonNull
  public final AppCompatTextView textPrinterInfo;

  @NonNull
  public final AppCompatTextView textPrinterModel;

  @NonNull
  public final AppCompatTextView textPrinterModelLabel;

  @NonNull
  public final AppCompatTextView textSerialNumber;

  @NonNull
  public final AppCompatTextView textSerialNumberLabel;

  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * Same lifecycle as mBaseHandler: null until setSitePrepViewModel runs, and readable through
   * getSitePrepViewModel afterwards.
   */
  @Bindable
  protected SitePreparationViewModel mSitePrepViewModel;

  public FragmentSitePrepEditInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierCompany, Barrier barrierPhone,
      Barrier barrierPrimaryPhone, Barrier barrierPrinterModel, Barrier barrierPrinterSn,
      Barrier barrierSendUpdateBtn, AppCompatButton btnBack, LinearLayout btnContainer,
      AppCompatButton btnNext, AppCompatButton btnUpdateSiteInfo, ConstraintLayout companyInfo,
      View dividerCoEmail, View dividerCompanyName, View dividerCustomerEmail, View dividerFirstName,
      View dividerJobTitle, View dividerLanguage, View dividerLastName, View dividerLocation,
      View dividerPhone, View dividerPrimaryPhone, View dividerPrinterName,
      View dividerSerialNumber, View dividerVip, Guideline guideline, Guideline guideline1,
      Guideline guideline2, Guideline guideline3, AppCompatImageView imageEditCompany,
      AppCompatImageView imageEditCustomer, AppCompatImageView imageEditLanguage,
      AppCompatImageView imageEditPrinter, ConstraintLayout languageInfo,
      ConstraintLayout printerInfo, AppCompatTextView textAddress, AppCompatTextView textAddressLabel,
      AppCompatTextView textCoEmail, AppCompatTextView textCoEmailLabel,
      AppCompatTextView textCoPhone, AppCompatTextView textCompanyInfo,
      AppCompatTextView textCompanyName, AppCompatTextView textCompanyNameLabel,
      AppCompatTextView textCustomerEmail, AppCompatTextView textCustomerEmailLabel,
      AppCompatTextView textFirstName, AppCompatTextView textFirstNameLabel,
      AppCompatTextView textInfo, AppCompatTextView textJobTitle,
      AppCompatTextView textJobTitleLabel, AppCompatTextView textLanguage,
      AppCompatTextView textLanguageInfo, AppCompatTextView textLanguageLabel,
      AppCompatTextView textLastName, AppCompatTextView textLastNameLabel,
      AppCompatTextView textLocation, AppCompatTextView textLocationLabel,
      AppCompatTextView textNoOfSitesLabel, AppCompatTextView textPrimaryContact,
      AppCompatTextView textPrimaryPhone, AppCompatTextView textPrimaryPhoneLabel,
      AppCompatTextView textPrinterInfo, AppCompatTextView textPrinterModel,
      AppCompatTextView textPrinterModelLabel, AppCompatTextView textSerialNumber,
      AppCompatTextView textSerialNumberLabel) {
    // super must run first, as Java requires, so the root and binding component are registered
    // before any field is set. The assignments that follow may run in any order, since none of
    // them reads another field.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCompany = barrierCompany;
    this.barrierPhone = barrierPhone;
    this.barrierPrimaryPhone = barrierPrimaryPhone;
    this.barrierPrinterModel = barrierPrinterModel;
    this.barrierPrinterSn = barrierPrinterSn;
    this.barrierSendUpdateBtn = barrierSendUpdateBtn;
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.btnUpdateSiteInfo = btnUpdateSiteInfo;
    this.companyInfo = companyInfo;
    this.dividerCoEmail = dividerCoEmail;
    this.dividerCompanyName = dividerCompanyName;
    this.dividerCustomerEmail = dividerCustomerEmail;
    this.dividerFirstName = dividerFirstName;
    this.dividerJobTitle = dividerJobTitle;
    this.dividerLanguage = dividerLanguage;
    this.dividerLastName = dividerLastName;
    this.dividerLocation = dividerLocation;
    this.dividerPhone = dividerPhone;
    this.dividerPrimaryPhone = dividerPrimaryPhone;
    this.dividerPrinterName = dividerPrinterName;
    this.dividerSerialNumber = dividerSerialNumber;
    this.dividerVip = dividerVip;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageEditCompany = imageEditCompany;
    this.imageEditCustomer = imageEditCustomer;
    this.imageEditLanguage = imageEditLanguage;
    this.imageEditPrinter = imageEditPrinter;
    this.languageInfo = languageInfo;
    this.printerInfo = printerInfo;
    this.textAddress = textAddress;
    this.textAddressLabel = textAddressLabel;
    this.textCoEmail = textCoEmail;
    this.textCoEmailLabel = textCoEmailLabel;
    this.textCoPhone = textCoPhone;
    this.textCompanyInfo = textCompanyInfo;
    this.textCompanyName = textCompanyName;
    this.textCompanyNameLabel = textCompanyNameLabel;
    this.textCustomerEmail = textCustomerEmail;
    this.textCustomerEmailLabel = textCustomerEmailLabel;
    this.textFirstName = textFirstName;
    this.textFirstNameLabel = textFirstNameLabel;
    this.textInfo = textInfo;
    this.textJobTitle = textJobTitle;
    this.textJobTitleLabel = textJobTitleLabel;
    this.textLanguage = textLanguage;
    this.textLanguageInfo = textLanguageInfo;
    this.textLanguageLabel = textLanguageLabel;
    this.textLastName = textLastName;
    this.textLastNameLabel = textLastNameLabel;
    this.textLocation = textLocation;
    this.textLocationLabel = textLocationLabel;
    this.textNoOfSitesLabel = textNoOfSitesLabel;
    this.textPrimaryContact = textPrimaryContact;
    this.textPrimaryPhone = textPrimaryPhone;
    this.textPrimaryPhoneLabel = textPrimaryPhoneLabel;
    this.textPrinterInfo = textPrinterInfo;
    this.textPrinterModel = textPrinterModel;
    this.textPrinterModelLabel = textPrinterModelLabel;
    this.textSerialNumber = textSerialNumber;
    this.textSerialNumberLabel = textSerialNumberLabel;
  }

  /**
   * The body comes from a subclass; getBaseHandler only ever sees what that body writes into
   * mBaseHandler.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  public abstract void setSitePrepViewModel(@Nullable SitePreparationViewModel sitePrepViewModel);

  /**
   * Returns whatever was last stored, or null if no setter has run yet; there is no fallback to a
   * default handler.
   */
  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @Nullable
  public SitePreparationViewModel getSitePrepViewModel() {
    return mSitePrepViewModel;
  }

  /**
   * Shortest inflate path: it forwards with the default component, which ends up inflating with a
   * null root and attachToRoot false. The caller must therefore add the returned root view to a
   * container itself.
   */
  @NonNull
  public static FragmentSitePrepEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets the inflater build layout params from it. attachToRoot true additionally
   * adds the inflated view to that parent; false leaves attaching to the caller.
   */
  @NonNull
  public static FragmentSitePrepEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSitePrepEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the sibling below with the same layout resource id, so
    // this binding always describes that one layout.
    return ViewDataBinding.<FragmentSitePrepEditInfoBinding>inflateInternal(inflater, R.layout.fragment_site_prep_edit_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSitePrepEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false, so layout
    // params from a parent are not applied.
    return ViewDataBinding.<FragmentSitePrepEditInfoBinding>inflateInternal(inflater, R.layout.fragment_site_prep_edit_info, null, false, component);
  }

  /**
   * For a view hierarchy that already exists, for example one inflated without data binding; it
   * binds that view with the default component instead of inflating again.
   */
  public static FragmentSitePrepEditInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSitePrepEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the library which binding to build for the view, and the
    // cast assumes that the resulting binding is of this type.
    return (FragmentSitePrepEditInfoBinding)bind(component, view, R.layout.fragment_site_prep_edit_info);
  }
}
