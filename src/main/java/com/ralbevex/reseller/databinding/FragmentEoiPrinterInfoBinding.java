/*
 * Keeps final references to the views of the printer info layout (the buttons and their container,
 * the title and subtitle, and four text inputs) and offers static factories that inflate that
 * layout or bind an already inflated view. Every non-deprecated factory forwards with a null
 * binding component to a deprecated one, which calls ViewDataBinding using
 * R.layout.fragment_eoi_printer_info and casts to this type. mBaseHandler is written by the
 * subclass's setBaseHandler and read by getBaseHandler.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

public abstract class FragmentEoiPrinterInfoBinding extends ViewDataBinding {
  public final AppCompatButton btnBack;

  public final LinearLayout btnContainer;

  public final AppCompatButton btnNext;

  public final AppCompatTextView textCustomerInfoTitle;

  public final ResellerTextInputLayout textInputCountry;

  public final ResellerTextInputLayout textInputInstallationDate;

  public final ResellerTextInputLayout textInputPrinterProduct;

  public final ResellerTextInputLayout textInputPrinterSn;

  public final AppCompatTextView textSubtitle;

  /**
   * Handler that the subclass fills and reads when a button is pressed; while it is null, clicks
   * have no effect.
   */
  protected BaseHandler mBaseHandler;

  /**
   * Each view found by the subclass is stored unchanged in its final field, so the references stay
   * fixed for the life of the binding.
   */
  public FragmentEoiPrinterInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, LinearLayout btnContainer,
      AppCompatButton btnNext, AppCompatTextView textCustomerInfoTitle,
      ResellerTextInputLayout textInputCountry, ResellerTextInputLayout textInputInstallationDate,
      ResellerTextInputLayout textInputPrinterProduct, ResellerTextInputLayout textInputPrinterSn,
      AppCompatTextView textSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.textCustomerInfoTitle = textCustomerInfoTitle;
    this.textInputCountry = textInputCountry;
    this.textInputInstallationDate = textInputInstallationDate;
    this.textInputPrinterProduct = textInputPrinterProduct;
    this.textInputPrinterSn = textInputPrinterSn;
    this.textSubtitle = textSubtitle;
  }

  public abstract void setBaseHandler(BaseHandler baseHandler);

  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  public static FragmentEoiPrinterInfoBinding inflate(LayoutInflater inflater) {
    // Goes to the two-argument overload taking an Object, which inflates with a null parent, no
    // attaching and a null binding component.
    return inflate(inflater, null);
  }

  public static FragmentEoiPrinterInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Fixes the binding component to null and keeps the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static FragmentEoiPrinterInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // The cast relies on inflateInternal building this layout's binding; the parent provides
    // layout parameters and is only attached to when attachToParent is true.
    return (FragmentEoiPrinterInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eoi_printer_info, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  public static FragmentEoiPrinterInfoBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (FragmentEoiPrinterInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eoi_printer_info, null, false, bindingComponent);
  }

  public static FragmentEoiPrinterInfoBinding bind(View view) {
    // Uses a null binding component, the same as the inflate overloads.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEoiPrinterInfoBinding bind(View view,
      Object bindingComponent) {
    // The cast holds only when view is the root of this layout.
    return (FragmentEoiPrinterInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_eoi_printer_info);
  }
}
