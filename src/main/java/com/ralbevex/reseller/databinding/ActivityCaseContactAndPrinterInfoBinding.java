/*
 * Holds references to the views of the case contact and printer info layout and exposes two
 * bindable variables, a SitePreparationViewModel and a BaseHandler, for that layout's expressions.
 * Callers get an instance from the static inflate or bind methods, which pass the layout resource
 * to ViewDataBinding and cast the result to this type. The view fields are final and are fixed
 * once by the constructor. The two variables start as null, are replaced only through the abstract
 * setters, and are read back by the plain getters.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel;
import com.ralbevex.reseller.ui.base.BaseHandler;

/**
 * Declared abstract, so it cannot be instantiated here; the inflate and bind factories return a
 * concrete subclass typed as this class, and that subclass supplies the setter bodies.
 */
public abstract class ActivityCaseContactAndPrinterInfoBinding extends ViewDataBinding {
  /**
   * The Barrier fields are ConstraintLayout helpers that position other views from their
   * referenced views' edges; they are kept only so code can reach them, and they draw nothing
   * themselves.
   */
  @NonNull
  public final Barrier barrierCompany;

  @NonNull
  public final Barrier barrierEmail;

  @NonNull
  public final Barrier barrierJobTitle;

  @NonNull
  public final Barrier barrierPhone;

  @NonNull
  public final Barrier barrierPrinterModel;

  @NonNull
  public final Barrier barrierProductNumber;

  @NonNull
  public final Barrier barrierSerialNumber;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout companyInfo;

  /**
   * The divider fields are plain View instances, not text views, so only generic View operations
   * such as visibility or layout changes apply to them.
   */
  @NonNull
  public final View dividerAddress;

  @NonNull
  public final View dividerCity;

  @NonNull
  public final View dividerCoEmail;

  @NonNull
  public final View dividerCompanyName;

  @NonNull
  public final View dividerCountry;

  @NonNull
  public final View dividerCoverage;

  @NonNull
  public final View dividerFirstName;

  @NonNull
  public final View dividerJobTitle;

  @NonNull
  public final View dividerLastName;

  @NonNull
  public final View dividerPhone;

  @NonNull
  public final View dividerPostalCode;

  @NonNull
  public final View dividerProdNumber;

  @NonNull
  public final View dividerSerialNumber;

  @NonNull
  public final View dividerServiceMaintenance;

  @NonNull
  public final View dividerStatus;

  @NonNull
  public final View dividerUserMaintenance;

  /**
   * The two Guideline fields are fixed anchor lines inside the ConstraintLayout; moving one shifts
   * every view constrained to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  /**
   * The two image views are typed as AppCompatImageView, while btnBack above is the other image
   * view; none of the three has a click listener set anywhere in this class.
   */
  @NonNull
  public final AppCompatImageView imageEditContact;

  @NonNull
  public final AppCompatImageView imagePrinter;

  /**
   * printerInfo and companyInfo are ConstraintLayout containers, so hiding one of them hides every
   * view nested inside it.
   */
  @NonNull
  public final ConstraintLayout printerInfo;

  /**
   * Most text fields come in pairs, a value view and a matching Label view, for example textCity
   * with textCityLabel; several fields, such as textCoPhone, textCustomerName and
   * textCoverageDate, have no Label partner.
   */
  @NonNull
  public final AppCompatTextView textAddress;

  @NonNull
  public final AppCompatTextView textAddressLabel;

  @NonNull
  public final AppCompatTextView textBack;

  @NonNull
  public final AppCompatTextView textCity;

  @NonNull
  public final AppCompatTextView textCityLabel;

  @NonNull
  public final AppCompatTextView textCoEmail;

  @NonNull
  public final AppCompatTextView textCoEmailLabel;

  @NonNull
  public final AppCompatTextView textCoPhone;

  @NonNull
  public final AppCompatTextView textCompanyName;

  @NonNull
  public final AppCompatTextView textCompanyNameLabel;

  @NonNull
  public final AppCompatTextView textContactInfo;

  @NonNull
  public final AppCompatTextView textCountry;

  @NonNull
  public final AppCompatTextView textCountryLabel;

  @NonNull
  public final AppCompatTextView textCoverage;

  @NonNull
  public final AppCompatTextView textCoverageDate;

  @NonNull
  public final AppCompatTextView textCoverageLabel;

  @NonNull
  public final AppCompatTextView textCustomerName;

  @NonNull
  public final AppCompatTextView textFirstName;

  @NonNull
  public final AppCompatTextView textFirstNameLabel;

  @NonNull
  public final AppCompatTextView textJobTitle;

  @NonNull
  public final AppCompatTextView textJobTitleLabel;

  @NonNull
  public final AppCompatTextView textLastName;

  @NonNull
  public final AppCompatTextView textLastNameLabel;

  @NonNull
  public final AppCompatTextView textNoOfSitesLabel;

  @NonNull
  public final AppCompatTextView textPostalCode;

  @NonNull
  public final AppCompatTextView textPostalCodeLabel;

  @NonNull
  public final AppCompatTextView textPrinterInfo;

  @NonNull
  public final AppCompatTextView textPrinterModel;

  @NonNull
  public final AppCompatTextView textPrinterModelLabel;

  @NonNull
  public final AppCompatTextView textProductNumber;

  @NonNull
  public final AppCompatTextView textProductNumberLabel;

  @NonNull
  public final AppCompatTextView textSerialNumber;

  @NonNull
  public final AppCompatTextView textSerialNumberLabel;

  @NonNull
  public final AppCompatTextView textServiceMaintenance;

  @NonNull
  public final AppCompatTextView textServiceMaintenanceLabel;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textStatusLabel;

  @NonNull
  public final AppCompatTextView textUserMaintenance;

  @NonNull
  public final AppCompatTextView textUserMaintenanceLabel;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The view model that the layout expressions read. It is null until a value is stored here, so
   * layout expressions must tolerate a null view model.
   */
  @Bindable
  protected SitePreparationViewModel mSitePrepViewModel;

  /**
   * The handler object that the layout expressions can call. Like the view model, it is null until
   * set, and the getter returns it as-is.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * Receives each view already located in the layout and stores it in the matching final field.
   * The first three arguments go straight to ViewDataBinding, which uses _localFieldCount to size
   * its tracking of observable fields; a wrong count would break that tracking.
   */
  public ActivityCaseContactAndPrinterInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierCompany, Barrier barrierEmail, Barrier barrierJobTitle,
      Barrier barrierPhone, Barrier barrierPrinterModel, Barrier barrierProductNumber,
      Barrier barrierSerialNumber, AppCompatImageView btnBack, ConstraintLayout companyInfo,
      View dividerAddress, View dividerCity, View dividerCoEmail, View dividerCompanyName,
      View dividerCountry, View dividerCoverage, View dividerFirstName, View dividerJobTitle,
      View dividerLastName, View dividerPhone, View dividerPostalCode, View dividerProdNumber,
      View dividerSerialNumber, View dividerServiceMaintenance, View dividerStatus,
      View dividerUserMaintenance, Guideline guideline, Guideline guideline2,
      AppCompatImageView imageEditContact, AppCompatImageView imagePrinter,
      ConstraintLayout printerInfo, AppCompatTextView textAddress, AppCompatTextView textAddressLabel,
      AppCompatTextView textBack, AppCompatTextView textCity, AppCompatTextView textCityLabel,
      AppCompatTextView textCoEmail, AppCompatTextView textCoEmailLabel,
      AppCompatTextView textCoPhone, AppCompatTextView textCompanyName,
      AppCompatTextView textCompanyNameLabel, AppCompatTextView textContactInfo,
      AppCompatTextView textCountry, AppCompatTextView textCountryLabel,
      AppCompatTextView textCoverage, AppCompatTextView textCoverageDate,
      AppCompatTextView textCoverageLabel, AppCompatTextView textCustomerName,
      AppCompatTextView textFirstName, AppCompatTextView textFirstNameLabel,
      AppCompatTextView textJobTitle, AppCompatTextView textJobTitleLabel,
      AppCompatTextView textLastName, AppCompatTextView textLastNameLabel,
      AppCompatTextView textNoOfSitesLabel, AppCompatTextView textPostalCode,
      AppCompatTextView textPostalCodeLabel, AppCompatTextView textPrinterInfo,
      AppCompatTextView textPrinterModel, AppCompatTextView textPrinterModelLabel,
      AppCompatTextView textProductNumber, AppCompatTextView textProductNumberLabel,
      AppCompatTextView textSerialNumber, AppCompatTextView textSerialNumberLabel,
      AppCompatTextView textServiceMaintenance, AppCompatTextView textServiceMaintenanceLabel,
      AppCompatTextView textStatus, AppCompatTextView textStatusLabel,
      AppCompatTextView textUserMaintenance, AppCompatTextView textUserMaintenanceLabel,
      Toolbar toolBar) {
    // The Java language requires the superclass constructor to run first, so the base binding
    // state exists before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once in this constructor, or the class will not
    // compile; the order of the assignments has no effect.
    this.barrierCompany = barrierCompany;
    this.barrierEmail = barrierEmail;
    this.barrierJobTitle = barrierJobTitle;
    this.barrierPhone = barrierPhone;
    this.barrierPrinterModel = barrierPrinterModel;
    this.barrierProductNumber = barrierProductNumber;
    this.barrierSerialNumber = barrierSerialNumber;
    this.btnBack = btnBack;
    this.companyInfo = companyInfo;
    this.dividerAddress = dividerAddress;
    this.dividerCity = dividerCity;
    this.dividerCoEmail = dividerCoEmail;
    this.dividerCompanyName = dividerCompanyName;
    this.dividerCountry = dividerCountry;
    this.dividerCoverage = dividerCoverage;
    this.dividerFirstName = dividerFirstName;
    this.dividerJobTitle = dividerJobTitle;
    this.dividerLastName = dividerLastName;
    this.dividerPhone = dividerPhone;
    this.dividerPostalCode = dividerPostalCode;
    this.dividerProdNumber = dividerProdNumber;
    this.dividerSerialNumber = dividerSerialNumber;
    this.dividerServiceMaintenance = dividerServiceMaintenance;
    this.dividerStatus = dividerStatus;
    this.dividerUserMaintenance = dividerUserMaintenance;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imageEditContact = imageEditContact;
    this.imagePrinter = imagePrinter;
    this.printerInfo = printerInfo;
    this.textAddress = textAddress;
    this.textAddressLabel = textAddressLabel;
    this.textBack = textBack;
    this.textCity = textCity;
    this.textCityLabel = textCityLabel;
    this.textCoEmail = textCoEmail;
    this.textCoEmailLabel = textCoEmailLabel;
    this.textCoPhone = textCoPhone;
    this.textCompanyName = textCompanyName;
    this.textCompanyNameLabel = textCompanyNameLabel;
    this.textContactInfo = textContactInfo;
    this.textCountry = textCountry;
    this.textCountryLabel = textCountryLabel;
    this.textCoverage = textCoverage;
    this.textCoverageDate = textCoverageDate;
    this.textCoverageLabel = textCoverageLabel;
    this.textCustomerName = textCustomerName;
    this.textFirstName = textFirstName;
    this.textFirstNameLabel = textFirstNameLabel;
    this.textJobTitle = textJobTitle;
    this.textJobTitleLabel = textJobTitleLabel;
    this.textLastName = textLastName;
    this.textLastNameLabel = textLastNameLabel;
    this.textNoOfSitesLabel = textNoOfSitesLabel;
    this.textPostalCode = textPostalCode;
    this.textPostalCodeLabel = textPostalCodeLabel;
    this.textPrinterInfo = textPrinterInfo;
    this.textPrinterModel = textPrinterModel;
    this.textPrinterModelLabel = textPrinterModelLabel;
    this.textProductNumber = textProductNumber;
    this.textProductNumberLabel = textProductNumberLabel;
    this.textSerialNumber = textSerialNumber;
    this.textSerialNumberLabel = textSerialNumberLabel;
    this.textServiceMaintenance = textServiceMaintenance;
    this.textServiceMaintenanceLabel = textServiceMaintenanceLabel;
    this.textStatus = textStatus;
    this.textStatusLabel = textStatusLabel;
    this.textUserMaintenance = textUserMaintenance;
    this.textUserMaintenanceLabel = textUserMaintenanceLabel;
    this.toolBar = toolBar;
  }

  /**
   * Abstract, so what it does beyond storing the value, such as requesting a rebind, depends on
   * the concrete subclass.
   */
  public abstract void setSitePrepViewModel(@Nullable SitePreparationViewModel sitePrepViewModel);

  @Nullable
  public SitePreparationViewModel getSitePrepViewModel() {
    return mSitePrepViewModel;
  }

  /**
   * Abstract for the same reason as setSitePrepViewModel; passing null is allowed by the
   * annotation.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  /**
   * Delegates to the four-argument overload with a null component, so the default binding
   * component is used.
   */
  @NonNull
  public static ActivityCaseContactAndPrinterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, LayoutInflater takes layout parameters from
    // root but does not add the new view to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityCaseContactAndPrinterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout resource id, so this method can only create a binding for that one
    // layout.
    return ViewDataBinding.<ActivityCaseContactAndPrinterInfoBinding>inflateInternal(inflater, R.layout.activity_case_contact_and_printer_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaseContactAndPrinterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityCaseContactAndPrinterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root with attachToRoot false, so the inflated view gets no layout parameters
    // from a parent and is not attached anywhere.
    return ViewDataBinding.<ActivityCaseContactAndPrinterInfoBinding>inflateInternal(inflater, R.layout.activity_case_contact_and_printer_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, and
   * uses a null component.
   */
  public static ActivityCaseContactAndPrinterInfoBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityCaseContactAndPrinterInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's inherited static bind, which takes the component first and the
    // layout id last, so this is not a recursive call to the overload above; its result is cast to
    // this type.
    return (ActivityCaseContactAndPrinterInfoBinding)bind(component, view, R.layout.activity_case_contact_and_printer_info);
  }
}
