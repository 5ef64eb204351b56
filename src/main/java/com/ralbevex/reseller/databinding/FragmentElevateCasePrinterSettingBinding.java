/*
 * Gives typed access to the views of the printer setting layout, together with one nullable
 * BaseHandler variable. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_elevate_case_printer_setting, and any that take no component use
 * DataBindingUtil.getDefaultComponent(). bind covers a view that was inflated some other way. A
 * concrete subclass implements setBaseHandler and decides how the handler reaches the buttons.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

/**
 * The view fields are public and final, assigned once from the constructor arguments; only
 * mBaseHandler changes after construction.
 */
public abstract class FragmentElevateCasePrinterSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatTextView textCustomerInfoTitle;

  @NonNull
  public final ResellerTextInputLayout textInputOmsFile;

  @NonNull
  public final ResellerTextInputLayout textInputPaperProfile;

  @NonNull
  public final ResellerTextInputLayout textInputPrintMode;

  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * The views must be passed in this parameter order, which differs from their slot order in the
   * layout; the subclass maps slot 7 to btnContainer and slot 6 to textInputOmsFile, for example.
   */
  public FragmentElevateCasePrinterSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, LinearLayout btnContainer,
      AppCompatButton btnNext, AppCompatTextView textCustomerInfoTitle,
      ResellerTextInputLayout textInputOmsFile, ResellerTextInputLayout textInputPaperProfile,
      ResellerTextInputLayout textInputPrintMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.textCustomerInfoTitle = textCustomerInfoTitle;
    this.textInputOmsFile = textInputOmsFile;
    this.textInputPaperProfile = textInputPaperProfile;
    this.textInputPrintMode = textInputPrintMode;
  }

  /**
   * In the shown subclass, a null handler leaves the back and next buttons doing nothing when
   * clicked.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    // Returns the handler last stored, or null before any setBaseHandler call.
    return mBaseHandler;
  }

  @NonNull
  public static FragmentElevateCasePrinterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, as it comes from the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentElevateCasePrinterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; attachToRoot controls whether the layout joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElevateCasePrinterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Binds this class to the printer setting layout through its resource id.
    return ViewDataBinding.<FragmentElevateCasePrinterSettingBinding>inflateInternal(inflater, R.layout.fragment_elevate_case_printer_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentElevateCasePrinterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentElevateCasePrinterSettingBinding>inflateInternal(inflater, R.layout.fragment_elevate_case_printer_setting, null, false, component);
  }

  public static FragmentElevateCasePrinterSettingBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElevateCasePrinterSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_elevate_case_printer_setting
    // layout, since that layout id picks which binding is built.
    return (FragmentElevateCasePrinterSettingBinding)bind(component, view, R.layout.fragment_elevate_case_printer_setting);
  }
}
