/*
 * Declares the binding type for the fragment_site_prep_info layout. It exposes the layout's views
 * as final fields, plus two variables: a SitePreparationViewModel and a BaseHandler. The concrete
 * subclass fills the view fields by position in its super call, so the constructor's parameter
 * order must match that call exactly. Factory overloads that take no component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass the
 * layout resource to ViewDataBinding.inflateInternal or to the base bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.verticalStepView.VerticalStepView;

public abstract class FragmentSitePrepInfoBinding extends ViewDataBinding {
  /**
   * Found by id only; the binding sets neither text nor listener on it, so any click handling is
   * attached from outside.
   */
  @NonNull
  public final AppCompatButton btnStep;

  /**
   * Also found by id only and left untouched by the binding pass.
   */
  @NonNull
  public final AppCompatTextView btnUploadReport;

  /**
   * Like the drop-down icons and guidelines, this view is located by id and never written by
   * executeBindings.
   */
  @NonNull
  public final AppCompatImageView companyInfoDropDown;

  /**
   * Container found by id; expanding or collapsing it is not done by this binding.
   */
  @NonNull
  public final ConstraintLayout containerCompanyInfo;

  @NonNull
  public final ConstraintLayout containerOperatorDetails;

  @NonNull
  public final LinearLayout containerReportDetails;

  @NonNull
  public final AppCompatImageView customerInfoDropDown;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  /**
   * Receives the model's company name, the same string given to textCompanyName and to a text view
   * held only in the subclass.
   */
  @NonNull
  public final AppCompatTextView headerCompanyName;

  /**
   * Receives the model's created date, which a subclass-only text view also shows.
   */
  @NonNull
  public final AppCompatTextView headerCreatedOn;

  /**
   * Shows the model's customer name; the model has no separate operator-name getter in use here.
   */
  @NonNull
  public final AppCompatTextView headerOperatorName;

  /**
   * Shows the model's job title.
   */
  @NonNull
  public final AppCompatTextView headerOperatorSubtitle;

  /**
   * Receives the printer model, which is also written to textPrinterModel and to a subclass-only
   * text view.
   */
  @NonNull
  public final AppCompatTextView headerPrinterModel;

  /**
   * Found by id only; the binding passes no data to it.
   */
  @NonNull
  public final VerticalStepView stepView;

  @NonNull
  public final ConstraintLayout subContainerCompanyInfoHeader;

  @NonNull
  public final ConstraintLayout subContainerCompanyInfoItems;

  @NonNull
  public final ConstraintLayout subContainerOperatorDetails;

  @NonNull
  public final ConstraintLayout subContainerOperatorInfoItems;

  /**
   * Gets the company address. Its label, like every view named with Label here, is found by id and
   * not written by the binding.
   */
  @NonNull
  public final AppCompatTextView textAddress;

  @NonNull
  public final AppCompatTextView textAddressLabel;

  @NonNull
  public final AppCompatTextView textCompanyInfo;

  /**
   * Gets the company name, shared with headerCompanyName.
   */
  @NonNull
  public final AppCompatTextView textCompanyName;

  @NonNull
  public final AppCompatTextView textCompanyNameLabel;

  /**
   * Gets the customer email; textEmail receives the company email instead.
   */
  @NonNull
  public final AppCompatTextView textCustomerEmail;

  @NonNull
  public final AppCompatTextView textCustomerEmailLabel;

  /**
   * Gets the customer phone; textPhone receives the company phone instead.
   */
  @NonNull
  public final AppCompatTextView textCustomerPhone;

  @NonNull
  public final AppCompatTextView textCustomerPhoneLabel;

  /**
   * Gets the company email.
   */
  @NonNull
  public final AppCompatTextView textEmail;

  @NonNull
  public final AppCompatTextView textEmailLabel;

  /**
   * Gets the printer location.
   */
  @NonNull
  public final AppCompatTextView textLocation;

  @NonNull
  public final AppCompatTextView textLocationLabel;

  /**
   * Gets the company phone.
   */
  @NonNull
  public final AppCompatTextView textPhone;

  @NonNull
  public final AppCompatTextView textPhoneLabel;

  @NonNull
  public final AppCompatTextView textPrinterInfo;

  /**
   * Gets the printer model, the same value as headerPrinterModel.
   */
  @NonNull
  public final AppCompatTextView textPrinterModel;

  @NonNull
  public final AppCompatTextView textPrinterModelLabel;

  /**
   * Gets the serial number.
   */
  @NonNull
  public final AppCompatTextView textSerialNumber;

  @NonNull
  public final AppCompatTextView textSerialNumberLabel;

  /**
   * The subclass stores this without marking the binding dirty, so setting it schedules no rebind.
   */
  protected BaseHandler mBaseHandler;

  /**
   * Source of the LiveData whose value fills the text fields; null leaves all of them empty.
   */
  protected SitePreparationViewModel mSitePrepViewModel;

  public FragmentSitePrepInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnStep, AppCompatTextView btnUploadReport,
      AppCompatImageView companyInfoDropDown, ConstraintLayout containerCompanyInfo,
      ConstraintLayout containerOperatorDetails, LinearLayout containerReportDetails,
      AppCompatImageView customerInfoDropDown, Guideline guideline, Guideline guideline1,
      AppCompatTextView headerCompanyName, AppCompatTextView headerCreatedOn,
      AppCompatTextView headerOperatorName, AppCompatTextView headerOperatorSubtitle,
      AppCompatTextView headerPrinterModel, VerticalStepView stepView,
      ConstraintLayout subContainerCompanyInfoHeader,
      ConstraintLayout subContainerCompanyInfoItems,
      ConstraintLayout subContainerOperatorDetails,
      ConstraintLayout subContainerOperatorInfoItems, AppCompatTextView textAddress,
      AppCompatTextView textAddressLabel, AppCompatTextView textCompanyInfo,
      AppCompatTextView textCompanyName, AppCompatTextView textCompanyNameLabel,
      AppCompatTextView textCustomerEmail, AppCompatTextView textCustomerEmailLabel,
      AppCompatTextView textCustomerPhone, AppCompatTextView textCustomerPhoneLabel,
      AppCompatTextView textEmail, AppCompatTextView textEmailLabel, AppCompatTextView textLocation,
      AppCompatTextView textLocationLabel, AppCompatTextView textPhone,
      AppCompatTextView textPhoneLabel, AppCompatTextView textPrinterInfo,
      AppCompatTextView textPrinterModel, AppCompatTextView textPrinterModelLabel,
      AppCompatTextView textSerialNumber, AppCompatTextView textSerialNumberLabel) {
    // Only the local field count reaches the base class; the view references are kept in this
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStep = btnStep;
    this.btnUploadReport = btnUploadReport;
    this.companyInfoDropDown = companyInfoDropDown;
    this.containerCompanyInfo = containerCompanyInfo;
    this.containerOperatorDetails = containerOperatorDetails;
    this.containerReportDetails = containerReportDetails;
    this.customerInfoDropDown = customerInfoDropDown;
    // Guidelines position other views in the layout; the binding keeps them but sets nothing on
    // them.
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.headerCompanyName = headerCompanyName;
    this.headerCreatedOn = headerCreatedOn;
    this.headerOperatorName = headerOperatorName;
    this.headerOperatorSubtitle = headerOperatorSubtitle;
    this.headerPrinterModel = headerPrinterModel;
    this.stepView = stepView;
    this.subContainerCompanyInfoHeader = subContainerCompanyInfoHeader;
    this.subContainerCompanyInfoItems = subContainerCompanyInfoItems;
    this.subContainerOperatorDetails = subContainerOperatorDetails;
    this.subContainerOperatorInfoItems = subContainerOperatorInfoItems;
    this.textAddress = textAddress;
    this.textAddressLabel = textAddressLabel;
    this.textCompanyInfo = textCompanyInfo;
    this.textCompanyName = textCompanyName;
    this.textCompanyNameLabel = textCompanyNameLabel;
    this.textCustomerEmail = textCustomerEmail;
    this.textCustomerEmailLabel = textCustomerEmailLabel;
    this.textCustomerPhone = textCustomerPhone;
    this.textCustomerPhoneLabel = textCustomerPhoneLabel;
    this.textEmail = textEmail;
    this.textEmailLabel = textEmailLabel;
    this.textLocation = textLocation;
    this.textLocationLabel = textLocationLabel;
    this.textPhone = textPhone;
    this.textPhoneLabel = textPhoneLabel;
    this.textPrinterInfo = textPrinterInfo;
    this.textPrinterModel = textPrinterModel;
    this.textPrinterModelLabel = textPrinterModelLabel;
    this.textSerialNumber = textSerialNumber;
    this.textSerialNumberLabel = textSerialNumberLabel;
  }

  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  /**
   * The subclass setter marks the binding dirty and requests a rebind, so the texts refresh after
   * the view model changes.
   */
  public abstract void setSitePrepViewModel(@Nullable SitePreparationViewModel sitePrepViewModel);

  @Nullable
  public SitePreparationViewModel getSitePrepViewModel() {
    return mSitePrepViewModel;
  }

  @NonNull
  public static FragmentSitePrepInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSitePrepInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSitePrepInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSitePrepInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_site_prep_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSitePrepInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSitePrepInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_site_prep_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSitePrepInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSitePrepInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_site_prep_info.
    return (FragmentSitePrepInfoBinding)bind(component, view, R.layout.fragment_site_prep_info);
  }
}
