/*
 * Holds fixed references to the views of the fragment_site_prep_printer_info layout. These include
 * back and next buttons, yes and no print-cut text views, a same-location checkbox, and three
 * labelled input fields for printer model, serial number and location. Unlike the other bindings
 * shown, it declares no layout variable and no setter, so callers only inflate it and work with
 * the views directly. Each static factory ends in ViewDataBinding's inflateInternal or bind with
 * this layout id, using DataBindingUtil's default component when none is passed.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralbevex.reseller.R;

public abstract class FragmentSitePrepPrinterInfoBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier: views constrained to it move with the edge of whichever referenced
   * view reaches furthest.
   */
  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Typed as AppCompatTextView despite the name, so it is set up like any clickable text view.
   */
  @NonNull
  public final AppCompatTextView btnPrintCutNo;

  @NonNull
  public final AppCompatTextView btnPrintCutYes;

  @NonNull
  public final AppCompatTextView cancel;

  /**
   * A checkbox inside parentSameCompanyLocation; its checked state can be read directly from this
   * field.
   */
  @NonNull
  public final AppCompatCheckBox checkboxSameCompanyLocation;

  /**
   * Holds etPrinterLocation; hints and error messages go on this layout, not on the edit text.
   */
  @NonNull
  public final TextInputLayout containerPrinterLocation;

  @NonNull
  public final TextInputLayout containerPrinterModel;

  @NonNull
  public final TextInputLayout containerSerialNumber;

  @NonNull
  public final LinearLayout containerYesNo;

  @NonNull
  public final TextInputEditText etPrinterLocation;

  @NonNull
  public final TextInputEditText etPrinterModel;

  @NonNull
  public final TextInputEditText etSerialNumber;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views hide and show together.
   */
  @NonNull
  public final Group groupEditTitle;

  /**
   * Same group behaviour as groupEditTitle, applied to the printer-location views it references.
   */
  @NonNull
  public final Group groupPrinterLocation;

  @NonNull
  public final LinearLayout parentSameCompanyLocation;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView titlePrintCut;

  @NonNull
  public final TextView titlePrinterLocation;

  @NonNull
  public final TextView titlePrinterModel;

  @NonNull
  public final TextView titleSerialNumber;

  /**
   * Stores the twenty-five views in order; each argument must be the matching view from the
   * inflated printer-info tree.
   */
  public FragmentSitePrepPrinterInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTitle, AppCompatButton btnBack,
      LinearLayout btnContainer, AppCompatButton btnNext, AppCompatTextView btnPrintCutNo,
      AppCompatTextView btnPrintCutYes, AppCompatTextView cancel,
      AppCompatCheckBox checkboxSameCompanyLocation,
      TextInputLayout containerPrinterLocation, TextInputLayout containerPrinterModel,
      TextInputLayout containerSerialNumber, LinearLayout containerYesNo,
      TextInputEditText etPrinterLocation, TextInputEditText etPrinterModel,
      TextInputEditText etSerialNumber, Group groupEditTitle, Group groupPrinterLocation,
      LinearLayout parentSameCompanyLocation, AppCompatTextView textSubtitle,
      AppCompatTextView textTitle, AppCompatTextView title, TextView titlePrintCut,
      TextView titlePrinterLocation, TextView titlePrinterModel, TextView titleSerialNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTitle = barrierTitle;
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.btnPrintCutNo = btnPrintCutNo;
    this.btnPrintCutYes = btnPrintCutYes;
    this.cancel = cancel;
    this.checkboxSameCompanyLocation = checkboxSameCompanyLocation;
    this.containerPrinterLocation = containerPrinterLocation;
    this.containerPrinterModel = containerPrinterModel;
    this.containerSerialNumber = containerSerialNumber;
    this.containerYesNo = containerYesNo;
    this.etPrinterLocation = etPrinterLocation;
    this.etPrinterModel = etPrinterModel;
    this.etSerialNumber = etSerialNumber;
    this.groupEditTitle = groupEditTitle;
    this.groupPrinterLocation = groupPrinterLocation;
    this.parentSameCompanyLocation = parentSameCompanyLocation;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.title = title;
    this.titlePrintCut = titlePrintCut;
    this.titlePrinterLocation = titlePrinterLocation;
    this.titlePrinterModel = titlePrinterModel;
    this.titleSerialNumber = titleSerialNumber;
  }

  @NonNull
  public static FragmentSitePrepPrinterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload so the default component is looked up once.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSitePrepPrinterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSitePrepPrinterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal creating the binding class registered for
    // fragment_site_prep_printer_info.
    return (FragmentSitePrepPrinterInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_site_prep_printer_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSitePrepPrinterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout params and is returned
    // detached.
    return (FragmentSitePrepPrinterInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_site_prep_printer_info, null, false, component);
  }

  public static FragmentSitePrepPrinterInfoBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSitePrepPrinterInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a tree that is already inflated; the view must come from this layout, or the cast to
    // this type fails.
    return (FragmentSitePrepPrinterInfoBinding)bind(component, view, R.layout.fragment_site_prep_printer_info);
  }
}
