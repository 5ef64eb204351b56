/*
 * Holds typed, non-null references to the views of the fragment_elevate_case_confirm_info layout,
 * together with one bindable BaseHandler variable. The views are layout helpers, buttons and
 * containers, dividers, labelled text views and input fields. A concrete subclass finds every view
 * and passes it through the constructor, which only stores it. The static inflate and bind
 * overloads go through ViewDataBinding with this layout id and use DataBindingUtil's default
 * component unless one is given. Handler updates go through the abstract setBaseHandler, so this
 * class itself schedules no rebinds.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

public abstract class FragmentElevateCaseConfirmInfoBinding extends ViewDataBinding {
  /**
   * These barriers, like the guideline further down, are ConstraintLayout helpers that only place
   * other views and draw nothing.
   */
  @NonNull
  public final Barrier barrierCoEmail;

  @NonNull
  public final Barrier barrierCompany;

  @NonNull
  public final Barrier barrierPhone;

  /**
   * The back and confirm buttons sit in btnContainer. No listener is attached to them here; the
   * subclass or the caller does that.
   */
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayout btnContainer;

  /**
   * companyInfo is a ConstraintLayout and containerCompanyInfo is a LinearLayout, so code that
   * adds or moves children must use the matching layout params.
   */
  @NonNull
  public final ConstraintLayout companyInfo;

  @NonNull
  public final LinearLayout containerCompanyInfo;

  /**
   * The dividers are plain View fields, so without a cast only View methods, such as changing
   * visibility, apply.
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

  @NonNull
  public final Guideline guideline;

  /**
   * Only a reference is kept here; any click behaviour for this image must be wired by the
   * subclass or the caller.
   */
  @NonNull
  public final AppCompatImageView imageEditCompanyInfo;

  @NonNull
  public final AppCompatTextView siteEditText;

  @NonNull
  public final AppCompatTextView textAddress;

  @NonNull
  public final AppCompatTextView textAddressLabel;

  @NonNull
  public final AppCompatTextView textBasicInfo;

  /**
   * textChooseSite and textContactSub are platform TextViews, unlike the AppCompatTextView fields
   * around them. Changing either type must match the view class in the layout, or the subclass's
   * cast fails.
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
  public final TextView textContactSub;

  @NonNull
  public final AppCompatTextView textInfo;

  /**
   * All seven input fields use ResellerTextInputLayout from the app's widget package.
   */
  @NonNull
  public final ResellerTextInputLayout textInputChooseIssueType;

  @NonNull
  public final ResellerTextInputLayout textInputChooseSite;

  @NonNull
  public final ResellerTextInputLayout textInputContact;

  @NonNull
  public final ResellerTextInputLayout textInputEmail;

  @NonNull
  public final ResellerTextInputLayout textInputFirstName;

  @NonNull
  public final ResellerTextInputLayout textInputLastName;

  @NonNull
  public final ResellerTextInputLayout textInputPhone;

  /**
   * Null until setBaseHandler runs; getBaseHandler returns it as it is.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * The parameters are in alphabetical order of name, the same order as the fields. A new view
   * needs a field, a parameter in the matching slot and an argument from the subclass.
   */
  public FragmentElevateCaseConfirmInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierCoEmail, Barrier barrierCompany, Barrier barrierPhone,
      AppCompatButton btnBack, AppCompatButton btnConfirm, LinearLayout btnContainer,
      ConstraintLayout companyInfo, LinearLayout containerCompanyInfo, View dividerCoEmail,
      View dividerCompanyName, View dividerPhone, View dividerSite, View dividerSiteNew,
      View dividerVip, Guideline guideline, AppCompatImageView imageEditCompanyInfo,
      AppCompatTextView siteEditText, AppCompatTextView textAddress,
      AppCompatTextView textAddressLabel, AppCompatTextView textBasicInfo, TextView textChooseSite,
      AppCompatTextView textCoEmail, AppCompatTextView textCoEmailLabel,
      AppCompatTextView textCoPhoneLabel, AppCompatTextView textCoPhoneNumber,
      AppCompatTextView textCompanyInfo, AppCompatTextView textCompanyName,
      AppCompatTextView textCompanyNameLabel, TextView textContactSub, AppCompatTextView textInfo,
      ResellerTextInputLayout textInputChooseIssueType,
      ResellerTextInputLayout textInputChooseSite, ResellerTextInputLayout textInputContact,
      ResellerTextInputLayout textInputEmail, ResellerTextInputLayout textInputFirstName,
      ResellerTextInputLayout textInputLastName, ResellerTextInputLayout textInputPhone) {
    // The superclass records the root and the local field count before any view field is assigned.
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
    this.textBasicInfo = textBasicInfo;
    this.textChooseSite = textChooseSite;
    this.textCoEmail = textCoEmail;
    this.textCoEmailLabel = textCoEmailLabel;
    this.textCoPhoneLabel = textCoPhoneLabel;
    this.textCoPhoneNumber = textCoPhoneNumber;
    this.textCompanyInfo = textCompanyInfo;
    this.textCompanyName = textCompanyName;
    this.textCompanyNameLabel = textCompanyNameLabel;
    this.textContactSub = textContactSub;
    this.textInfo = textInfo;
    this.textInputChooseIssueType = textInputChooseIssueType;
    this.textInputChooseSite = textInputChooseSite;
    this.textInputContact = textInputContact;
    this.textInputEmail = textInputEmail;
    this.textInputFirstName = textInputFirstName;
    this.textInputLastName = textInputLastName;
    this.textInputPhone = textInputPhone;
  }

  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentElevateCaseConfirmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the returned root is not yet in any
   * container.
   */
  @NonNull
  public static FragmentElevateCaseConfirmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the binding component directly; the shorter overloads forward
   * here with DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static FragmentElevateCaseConfirmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentElevateCaseConfirmInfoBinding>inflateInternal(inflater, R.layout.fragment_elevate_case_confirm_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentElevateCaseConfirmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentElevateCaseConfirmInfoBinding>inflateInternal(inflater, R.layout.fragment_elevate_case_confirm_info, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the next overload expects the view to come
   * from fragment_elevate_case_confirm_info.
   */
  public static FragmentElevateCaseConfirmInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElevateCaseConfirmInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentElevateCaseConfirmInfoBinding)bind(component, view, R.layout.fragment_elevate_case_confirm_info);
  }
}
