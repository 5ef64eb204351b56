/*
 * Gives typed, final access to the views of the fragment_add_manual_data_bottom_sheet layout.
 * These are three text inputs for printer model, serial number and printer location, each with its
 * container and title, plus a same-company-location checkbox, a cancel text and a next button.
 * Instances come from the static inflate or bind factories. These pass this layout id to the data
 * binding base class, so the library builds the matching concrete subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralbevex.reseller.R;

/**
 * Abstract and without binding variables, so it only holds view references.
 */
public abstract class FragmentAddManualDataBottomSheetBinding extends ViewDataBinding {
  public final AppCompatButton btnNext;

  public final AppCompatTextView cancel;

  public final AppCompatCheckBox checkboxSameCompanyLocation;

  /**
   * Each TextInputLayout container wraps the et field of the same stem. Material hint and error
   * text appear on the container, while entered text is read from the edit text.
   */
  public final TextInputLayout containerPrinterLocation;

  public final TextInputLayout containerPrinterModel;

  public final TextInputLayout containerSerialNumber;

  public final TextInputEditText etPrinterLocation;

  public final TextInputEditText etPrinterModel;

  public final TextInputEditText etSerialNumber;

  public final ConstraintLayout layoutBottomSheet;

  public final LinearLayout parentSameCompanyLocation;

  public final AppCompatTextView title;

  public final TextView titlePrinterLocation;

  public final TextView titlePrinterModel;

  public final TextView titleSerialNumber;

  /**
   * Many adjacent parameters share a type, so the subclass must pass views in exactly this order.
   * Swapping etPrinterModel and etSerialNumber would still compile and would wire the wrong views.
   */
  public FragmentAddManualDataBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, AppCompatTextView cancel,
      AppCompatCheckBox checkboxSameCompanyLocation, TextInputLayout containerPrinterLocation,
      TextInputLayout containerPrinterModel, TextInputLayout containerSerialNumber,
      TextInputEditText etPrinterLocation, TextInputEditText etPrinterModel,
      TextInputEditText etSerialNumber, ConstraintLayout layoutBottomSheet,
      LinearLayout parentSameCompanyLocation, AppCompatTextView title, TextView titlePrinterLocation,
      TextView titlePrinterModel, TextView titleSerialNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cancel = cancel;
    this.checkboxSameCompanyLocation = checkboxSameCompanyLocation;
    this.containerPrinterLocation = containerPrinterLocation;
    this.containerPrinterModel = containerPrinterModel;
    this.containerSerialNumber = containerSerialNumber;
    this.etPrinterLocation = etPrinterLocation;
    this.etPrinterModel = etPrinterModel;
    this.etSerialNumber = etSerialNumber;
    this.layoutBottomSheet = layoutBottomSheet;
    this.parentSameCompanyLocation = parentSameCompanyLocation;
    this.title = title;
    this.titlePrinterLocation = titlePrinterLocation;
    this.titlePrinterModel = titlePrinterModel;
    this.titleSerialNumber = titleSerialNumber;
  }

  /**
   * Binds an existing root view of fragment_add_manual_data_bottom_sheet using DataBindingUtil's
   * default component.
   */
  @NonNull
  public static FragmentAddManualDataBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddManualDataBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because this layout id maps to a subclass of this type.
    return (FragmentAddManualDataBottomSheetBinding)bind(component, view, R.layout.fragment_add_manual_data_bottom_sheet);
  }

  /**
   * Inflates detached by way of the component overload, with parent null and attachToParent false.
   */
  @NonNull
  public static FragmentAddManualDataBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, the root is also added to parent. Otherwise parent only supplies the
   * root's layout params.
   */
  @NonNull
  public static FragmentAddManualDataBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddManualDataBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentAddManualDataBottomSheetBinding)inflateInternal(inflater, R.layout.fragment_add_manual_data_bottom_sheet, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddManualDataBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Works like the four-argument overload with no parent and no attaching.
    return (FragmentAddManualDataBottomSheetBinding)inflateInternal(inflater, R.layout.fragment_add_manual_data_bottom_sheet, null, false, component);
  }
}
