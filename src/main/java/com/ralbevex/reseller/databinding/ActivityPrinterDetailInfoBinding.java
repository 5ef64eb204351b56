/*
 * Exposes typed references to the views of the activity_printer_detail_info layout. Most of them
 * are value text views paired with a caption view whose name ends in Label and a divider View of
 * matching name; alongside these sit barriers, guidelines, LinearLayout fields named btn, an image
 * view and a toolbar. The constructor copies each argument into its final field, and the static
 * inflate and bind factories resolve R.layout.activity_printer_detail_info and return the subclass
 * the library registers for that layout.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public abstract class ActivityPrinterDetailInfoBinding extends ViewDataBinding {

  /**
   * Barrier is a ConstraintLayout helper that places itself at the edge of the views it
   * references, so these fields carry no content; they are exposed because the views have ids.
   */
  @NonNull
  public final Barrier barrierCompany;
  @NonNull
  public final Barrier barrierPrinterModel;
  @NonNull
  public final Barrier barrierProductNumber;
  /**
   * The btn fields are typed as LinearLayout, so only View and LinearLayout methods, such as
   * setOnClickListener or setVisibility, are reachable through them without a cast.
   */
  @NonNull
  public final LinearLayout btnEoiViewReport;
  @NonNull
  public final LinearLayout btnEoruSurveyViewReport;
  @NonNull
  public final LinearLayout btnEoruViewReport;
  @NonNull
  public final LinearLayout btnSitePrepUpload;
  @NonNull
  public final LinearLayout btnSitePrepViewReport;
  /**
   * companyInfo is a nested ConstraintLayout, so one setVisibility call on it affects everything
   * inside it at once.
   */
  @NonNull
  public final ConstraintLayout companyInfo;
  /**
   * Each divider is a plain View whose name repeats a value field's name, for example dividerCity
   * and textCity; the binding links them only by name, so hiding a row means changing each of
   * these views separately.
   */
  @NonNull
  public final View dividerAddress;
  @NonNull
  public final View dividerCity;
  @NonNull
  public final View dividerCompanyName;
  @NonNull
  public final View dividerCountry;
  @NonNull
  public final View dividerCoverage;
  @NonNull
  public final View dividerCoverageDate;
  @NonNull
  public final View dividerDescription;
  @NonNull
  public final View dividerEndDate;
  @NonNull
  public final View dividerFirmware;
  @NonNull
  public final View dividerIpsVersion;
  @NonNull
  public final View dividerOfferCode;
  @NonNull
  public final View dividerPackageCode;
  @NonNull
  public final View dividerPostalCode;
  @NonNull
  public final View dividerPrinterModel;
  @NonNull
  public final View dividerProduct;
  @NonNull
  public final View dividerProductNumber;
  @NonNull
  public final View dividerSerialNumber;
  @NonNull
  public final View dividerStartDate;
  /**
   * guideline, guideline1 and guideline2 are ConstraintLayout Guideline helpers, and
   * setGuidelinePercent or setGuidelineBegin moves one of them at run time.
   */
  @NonNull
  public final Guideline guideline;
  @NonNull
  public final Guideline guideline1;
  @NonNull
  public final Guideline guideline2;
  /**
   * imgDelete is the only image view in this binding.
   */
  @NonNull
  public final AppCompatImageView imgDelete;
  /**
   * Captions and values are separate views, so setText on textAddress leaves textAddressLabel
   * unchanged; the same holds for every field and its Label twin below.
   */
  @NonNull
  public final AppCompatTextView textAddress;
  @NonNull
  public final AppCompatTextView textAddressLabel;
  @NonNull
  public final AppCompatTextView textCity;
  @NonNull
  public final AppCompatTextView textCityLabel;
  /**
   * textCompanyInfo has no Label twin and no divider of matching name.
   */
  @NonNull
  public final AppCompatTextView textCompanyInfo;
  @NonNull
  public final AppCompatTextView textCompanyName;
  @NonNull
  public final AppCompatTextView textCompanyNameLabel;
  @NonNull
  public final AppCompatTextView textCountry;
  @NonNull
  public final AppCompatTextView textCountryLabel;
  /**
   * The coverage group has four views, and only textCoverageLabel carries the Label suffix;
   * textCoverageDate has its own divider, while textCoverageStatus has neither a divider nor a
   * label.
   */
  @NonNull
  public final AppCompatTextView textCoverage;
  @NonNull
  public final AppCompatTextView textCoverageDate;
  @NonNull
  public final AppCompatTextView textCoverageLabel;
  @NonNull
  public final AppCompatTextView textCoverageStatus;
  @NonNull
  public final AppCompatTextView textDescription;
  @NonNull
  public final AppCompatTextView textDescriptionLabel;
  @NonNull
  public final AppCompatTextView textEndDate;
  @NonNull
  public final AppCompatTextView textEndDateLabel;
  /**
   * textEoi, textEoru and textEoruSurvey have no Label twin; their names match the
   * btnEoiViewReport, btnEoruViewReport and btnEoruSurveyViewReport fields.
   */
  @NonNull
  public final AppCompatTextView textEoi;
  @NonNull
  public final AppCompatTextView textEoru;
  @NonNull
  public final AppCompatTextView textEoruSurvey;
  @NonNull
  public final AppCompatTextView textFirmware;
  @NonNull
  public final AppCompatTextView textFirmwareLabel;
  @NonNull
  public final AppCompatTextView textIpsVersion;
  @NonNull
  public final AppCompatTextView textIpsVersionLabel;
  @NonNull
  public final AppCompatTextView textOfferCode;
  @NonNull
  public final AppCompatTextView textOfferCodeLabel;
  @NonNull
  public final AppCompatTextView textPackageCode;
  @NonNull
  public final AppCompatTextView textPackageCodeLabel;
  @NonNull
  public final AppCompatTextView textPostalCode;
  @NonNull
  public final AppCompatTextView textPostalCodeLabel;
  /**
   * textPrinter has no Label twin or divider, unlike textPrinterModel just below.
   */
  @NonNull
  public final AppCompatTextView textPrinter;
  @NonNull
  public final AppCompatTextView textPrinterModel;
  @NonNull
  public final AppCompatTextView textPrinterModelLabel;
  @NonNull
  public final AppCompatTextView textProduct;
  @NonNull
  public final AppCompatTextView textProductLabel;
  @NonNull
  public final AppCompatTextView textProductNumber;
  @NonNull
  public final AppCompatTextView textProductNumberLabel;
  @NonNull
  public final AppCompatTextView textSerialNumber;
  @NonNull
  public final AppCompatTextView textSerialNumberLabel;
  /**
   * textSitePrep has no Label twin; its name matches btnSitePrepUpload and btnSitePrepViewReport.
   */
  @NonNull
  public final AppCompatTextView textSitePrep;
  @NonNull
  public final AppCompatTextView textStartDate;
  @NonNull
  public final AppCompatTextView textStartDateLabel;

  /**
   * toolBar is declared as a plain View, so any toolbar-specific method needs a cast.
   */
  @NonNull
  public final View toolBar;

  /**
   * Every parameter is positional, and many share the type AppCompatTextView or View, so a caller
   * that swaps two of them still compiles but stores each view under the wrong field; the order
   * must stay in step with the subclass that calls this constructor.
   */
  public ActivityPrinterDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierCompany, Barrier barrierPrinterModel,
      Barrier barrierProductNumber, LinearLayout btnEoiViewReport,
      LinearLayout btnEoruSurveyViewReport, LinearLayout btnEoruViewReport,
      LinearLayout btnSitePrepUpload, LinearLayout btnSitePrepViewReport,
      ConstraintLayout companyInfo, View dividerAddress, View dividerCity, View dividerCompanyName,
      View dividerCountry, View dividerCoverage, View dividerCoverageDate, View dividerDescription,
      View dividerEndDate, View dividerFirmware, View dividerIpsVersion, View dividerOfferCode,
      View dividerPackageCode, View dividerPostalCode, View dividerPrinterModel,
      View dividerProduct, View dividerProductNumber, View dividerSerialNumber,
      View dividerStartDate, Guideline guideline, Guideline guideline1, Guideline guideline2,
      AppCompatImageView imgDelete, AppCompatTextView textAddress, AppCompatTextView textAddressLabel,
      AppCompatTextView textCity, AppCompatTextView textCityLabel,
      AppCompatTextView textCompanyInfo, AppCompatTextView textCompanyName,
      AppCompatTextView textCompanyNameLabel, AppCompatTextView textCountry,
      AppCompatTextView textCountryLabel, AppCompatTextView textCoverage,
      AppCompatTextView textCoverageDate, AppCompatTextView textCoverageLabel,
      AppCompatTextView textCoverageStatus, AppCompatTextView textDescription,
      AppCompatTextView textDescriptionLabel, AppCompatTextView textEndDate,
      AppCompatTextView textEndDateLabel, AppCompatTextView textEoi, AppCompatTextView textEoru,
      AppCompatTextView textEoruSurvey, AppCompatTextView textFirmware,
      AppCompatTextView textFirmwareLabel, AppCompatTextView textIpsVersion,
      AppCompatTextView textIpsVersionLabel, AppCompatTextView textOfferCode,
      AppCompatTextView textOfferCodeLabel, AppCompatTextView textPackageCode,
      AppCompatTextView textPackageCodeLabel, AppCompatTextView textPostalCode,
      AppCompatTextView textPostalCodeLabel, AppCompatTextView textPrinter,
      AppCompatTextView textPrinterModel, AppCompatTextView textPrinterModelLabel,
      AppCompatTextView textProduct, AppCompatTextView textProductLabel,
      AppCompatTextView textProductNumber, AppCompatTextView textProductNumberLabel,
      AppCompatTextView textSerialNumber, AppCompatTextView textSerialNumberLabel,
      AppCompatTextView textSitePrep, AppCompatTextView textStartDate,
      AppCompatTextView textStartDateLabel, View toolBar) {
    // The superclass is set up with the root and the count of tracked observables before any field
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments make no null checks, so the @NonNull promise rests on the caller passing a
    // real view for every parameter.
    this.barrierCompany = barrierCompany;
    this.barrierPrinterModel = barrierPrinterModel;
    this.barrierProductNumber = barrierProductNumber;
    this.btnEoiViewReport = btnEoiViewReport;
    this.btnEoruSurveyViewReport = btnEoruSurveyViewReport;
    this.btnEoruViewReport = btnEoruViewReport;
    this.btnSitePrepUpload = btnSitePrepUpload;
    this.btnSitePrepViewReport = btnSitePrepViewReport;
    this.companyInfo = companyInfo;
    this.dividerAddress = dividerAddress;
    this.dividerCity = dividerCity;
    this.dividerCompanyName = dividerCompanyName;
    this.dividerCountry = dividerCountry;
    this.dividerCoverage = dividerCoverage;
    this.dividerCoverageDate = dividerCoverageDate;
    this.dividerDescription = dividerDescription;
    this.dividerEndDate = dividerEndDate;
    this.dividerFirmware = dividerFirmware;
    this.dividerIpsVersion = dividerIpsVersion;
    this.dividerOfferCode = dividerOfferCode;
    this.dividerPackageCode = dividerPackageCode;
    this.dividerPostalCode = dividerPostalCode;
    this.dividerPrinterModel = dividerPrinterModel;
    this.dividerProduct = dividerProduct;
    this.dividerProductNumber = dividerProductNumber;
    this.dividerSerialNumber = dividerSerialNumber;
    this.dividerStartDate = dividerStartDate;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgDelete = imgDelete;
    this.textAddress = textAddress;
    this.textAddressLabel = textAddressLabel;
    this.textCity = textCity;
    this.textCityLabel = textCityLabel;
    this.textCompanyInfo = textCompanyInfo;
    this.textCompanyName = textCompanyName;
    this.textCompanyNameLabel = textCompanyNameLabel;
    this.textCountry = textCountry;
    this.textCountryLabel = textCountryLabel;
    this.textCoverage = textCoverage;
    this.textCoverageDate = textCoverageDate;
    this.textCoverageLabel = textCoverageLabel;
    this.textCoverageStatus = textCoverageStatus;
    this.textDescription = textDescription;
    this.textDescriptionLabel = textDescriptionLabel;
    this.textEndDate = textEndDate;
    this.textEndDateLabel = textEndDateLabel;
    this.textEoi = textEoi;
    this.textEoru = textEoru;
    this.textEoruSurvey = textEoruSurvey;
    this.textFirmware = textFirmware;
    this.textFirmwareLabel = textFirmwareLabel;
    this.textIpsVersion = textIpsVersion;
    this.textIpsVersionLabel = textIpsVersionLabel;
    this.textOfferCode = textOfferCode;
    this.textOfferCodeLabel = textOfferCodeLabel;
    this.textPackageCode = textPackageCode;
    this.textPackageCodeLabel = textPackageCodeLabel;
    this.textPostalCode = textPostalCode;
    this.textPostalCodeLabel = textPostalCodeLabel;
    this.textPrinter = textPrinter;
    this.textPrinterModel = textPrinterModel;
    this.textPrinterModelLabel = textPrinterModelLabel;
    this.textProduct = textProduct;
    this.textProductLabel = textProductLabel;
    this.textProductNumber = textProductNumber;
    this.textProductNumberLabel = textProductNumberLabel;
    this.textSerialNumber = textSerialNumber;
    this.textSerialNumberLabel = textSerialNumberLabel;
    this.textSitePrep = textSitePrep;
    this.textStartDate = textStartDate;
    this.textStartDateLabel = textStartDateLabel;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityPrinterDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default component and otherwise passes parent and attachToRoot
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrinterDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and leaves the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrinterDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root and the binding is still returned
    // for it.
    return ViewDataBinding.<ActivityPrinterDetailInfoBinding>inflateInternal(inflater, R.layout.activity_printer_detail_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrinterDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the XML layout params of the root are not applied until it is added to a
    // container.
    return ViewDataBinding.<ActivityPrinterDetailInfoBinding>inflateInternal(inflater, R.layout.activity_printer_detail_info, null, false, component);
  }

  public static ActivityPrinterDetailInfoBinding bind(@NonNull View view) {
    // The default component is used, and it is null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrinterDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, or the cast to this type
    // fails.
    return (ActivityPrinterDetailInfoBinding)bind(component, view, R.layout.activity_printer_detail_info);
  }
}
