/*
 * Exposes typed references to every id'd view of the fragment_eoi_customer_info layout, including
 * the buttons, company detail labels and values, dividers, constraint helpers and two
 * ResellerTextInputLayout pickers, plus one bindable BaseHandler. Callers get it from the static
 * inflate or bind overloads, each ending in ViewDataBinding's inflateInternal or bind with this
 * layout id, then read views directly or supply a handler through setBaseHandler. setBaseHandler
 * is abstract, so storing the handler and rebinding are left to the layout-specific subclass,
 * while getBaseHandler returns the stored field as is.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

public abstract class FragmentEoiCustomerInfoBinding extends ViewDataBinding {
  /**
   * The barriers here and the guideline below are ConstraintLayout helpers that position other
   * views and show no content of their own.
   */
  @NonNull
  public final Barrier barrierCoEmail;

  @NonNull
  public final Barrier barrierCompany;

  @NonNull
  public final Barrier barrierPhone;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayout btnContainer;

  /**
   * Typed as ConstraintLayout, so its child constraints can be changed through this reference.
   */
  @NonNull
  public final ConstraintLayout companyInfo;

  @NonNull
  public final LinearLayout containerCompanyInfo;

  /**
   * The divider fields are plain View, so only generic View operations such as visibility changes
   * are available on them.
   */
  @NonNull
  public final View dividerCoEmail;

  @NonNull
  public final View dividerCompanyName;

  @NonNull
  public final View dividerPhone;

  @NonNull
  public final View dividerSite;

  @NonNull
  public final View dividerSiteNew;

  @NonNull
  public final View dividerVip;

  /**
   * A Guideline is invisible at runtime; changing its position moves every view constrained to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageEditCompanyInfo;

  @NonNull
  public final AppCompatTextView siteEditText;

  @NonNull
  public final AppCompatTextView textAddress;

  @NonNull
  public final AppCompatTextView textAddressLabel;

  /**
   * A plain TextView, unlike the AppCompat text views around it, so AppCompat-only methods are not
   * available on this field.
   */
  @NonNull
  public final TextView textChooseSite;

  @NonNull
  public final AppCompatTextView textCoEmail;

  @NonNull
  public final AppCompatTextView textCoEmailLabel;

  @NonNull
  public final AppCompatTextView textCoPhoneLabel;

  @NonNull
  public final AppCompatTextView textCoPhoneNumber;

  @NonNull
  public final AppCompatTextView textCompanyInfo;

  @NonNull
  public final AppCompatTextView textCompanyName;

  @NonNull
  public final AppCompatTextView textCompanyNameLabel;

  @NonNull
  public final AppCompatTextView textInfo;

  /**
   * Both pickers use the app's ResellerTextInputLayout, so what they can do is defined by that
   * class rather than by the platform widget.
   */
  @NonNull
  public final ResellerTextInputLayout textInputChooseIssueType;

  @NonNull
  public final ResellerTextInputLayout textInputChooseSite;

  /**
   * Null until a handler is supplied; getBaseHandler returns it unchanged.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * Takes thirty views in a fixed order; several adjacent parameters share a type, such as the six
   * View dividers and runs of AppCompatTextView, so arguments passed in the wrong order would
   * still compile and silently attach the wrong views.
   */
  public FragmentEoiCustomerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierCoEmail, Barrier barrierCompany, Barrier barrierPhone,
      AppCompatButton btnBack, AppCompatButton btnConfirm, LinearLayout btnContainer,
      ConstraintLayout companyInfo, LinearLayout containerCompanyInfo, View dividerCoEmail,
      View dividerCompanyName, View dividerPhone, View dividerSite, View dividerSiteNew,
      View dividerVip, Guideline guideline, AppCompatImageView imageEditCompanyInfo,
      AppCompatTextView siteEditText, AppCompatTextView textAddress,
      AppCompatTextView textAddressLabel, TextView textChooseSite, AppCompatTextView textCoEmail,
      AppCompatTextView textCoEmailLabel, AppCompatTextView textCoPhoneLabel,
      AppCompatTextView textCoPhoneNumber, AppCompatTextView textCompanyInfo,
      AppCompatTextView textCompanyName, AppCompatTextView textCompanyNameLabel,
      AppCompatTextView textInfo, ResellerTextInputLayout textInputChooseIssueType,
      ResellerTextInputLayout textInputChooseSite) {
    // The local field count tells the superclass how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCoEmail = barrierCoEmail;
    this.barrierCompany = barrierCompany;
    this.barrierPhone = barrierPhone;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnContainer = btnContainer;
    this.companyInfo = companyInfo;
    this.containerCompanyInfo = containerCompanyInfo;
    this.dividerCoEmail = dividerCoEmail;
    this.dividerCompanyName = dividerCompanyName;
    this.dividerPhone = dividerPhone;
    this.dividerSite = dividerSite;
    this.dividerSiteNew = dividerSiteNew;
    this.dividerVip = dividerVip;
    this.guideline = guideline;
    this.imageEditCompanyInfo = imageEditCompanyInfo;
    this.siteEditText = siteEditText;
    this.textAddress = textAddress;
    this.textAddressLabel = textAddressLabel;
    this.textChooseSite = textChooseSite;
    this.textCoEmail = textCoEmail;
    this.textCoEmailLabel = textCoEmailLabel;
    this.textCoPhoneLabel = textCoPhoneLabel;
    this.textCoPhoneNumber = textCoPhoneNumber;
    this.textCompanyInfo = textCompanyInfo;
    this.textCompanyName = textCompanyName;
    this.textCompanyNameLabel = textCompanyNameLabel;
    this.textInfo = textInfo;
    this.textInputChooseIssueType = textInputChooseIssueType;
    this.textInputChooseSite = textInputChooseSite;
  }

  /**
   * Abstract so the concrete binding can mark the variable dirty and request a rebind whenever the
   * handler changes.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    // Returns whatever was last stored, possibly null if no handler has been set.
    return mBaseHandler;
  }

  @NonNull
  @Deprecated
  public static FragmentEoiCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentEoiCustomerInfoBinding>inflateInternal(inflater, R.layout.fragment_eoi_customer_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEoiCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so no custom binding component is involved.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentEoiCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentEoiCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching, whatever component is given.
    return ViewDataBinding.<FragmentEoiCustomerInfoBinding>inflateInternal(inflater, R.layout.fragment_eoi_customer_info, null, false, component);
  }

  public static FragmentEoiCustomerInfoBinding bind(@NonNull View view) {
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEoiCustomerInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding from bind to this layout's binding type.
    return (FragmentEoiCustomerInfoBinding)bind(component, view, R.layout.fragment_eoi_customer_info);
  }
}
