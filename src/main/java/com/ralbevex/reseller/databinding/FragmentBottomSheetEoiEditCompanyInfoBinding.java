/*
 * Holds typed references to the views of the fragment_bottom_sheet_eoi_edit_company_info layout
 * and provides static factories that either attach to an already inflated view or inflate the
 * layout. Each overload without a component fills in DataBindingUtil.getDefaultComponent() and
 * passes down to one that takes a component. Those overloads hand
 * R.layout.fragment_bottom_sheet_eoi_edit_company_info to ViewDataBinding and cast the result. The
 * view fields are final and assigned once in the constructor, so callers can read them but not
 * replace them.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

/**
 * Binding for the bottom sheet layout used to edit company information
 */
public abstract class FragmentBottomSheetEoiEditCompanyInfoBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatTextView rather than a button, unlike btnDone, so code using it gets only
   * text view methods.
   */
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatTextView textCustomerInfoTitle;

  /**
   * The four ResellerTextInputLayout fields are declared alphabetically, which differs from the
   * slot order the subclass's id map uses, so each one is matched to its view only by constructor
   * argument position.
   */
  @NonNull
  public final ResellerTextInputLayout textInputAddress;

  @NonNull
  public final ResellerTextInputLayout textInputCompanyName;

  @NonNull
  public final ResellerTextInputLayout textInputEmail;

  @NonNull
  public final ResellerTextInputLayout textInputPhone;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Receives the views already located and cast by the subclass, in field order; the first three
   * arguments go straight to ViewDataBinding.
   */
  public FragmentBottomSheetEoiEditCompanyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCancel, AppCompatButton btnDone,
      AppCompatTextView textCustomerInfoTitle, ResellerTextInputLayout textInputAddress,
      ResellerTextInputLayout textInputCompanyName, ResellerTextInputLayout textInputEmail,
      ResellerTextInputLayout textInputPhone, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.textCustomerInfoTitle = textCustomerInfoTitle;
    this.textInputAddress = textInputAddress;
    this.textInputCompanyName = textInputCompanyName;
    this.textInputEmail = textInputEmail;
    this.textInputPhone = textInputPhone;
    this.title = title;
  }

  public static FragmentBottomSheetEoiEditCompanyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link FragmentBottomSheetEoiEditCompanyInfoBinding#bind(android.view.View)}
   */
  @Deprecated
  public static FragmentBottomSheetEoiEditCompanyInfoBinding bind(@NonNull View view,
      Object component) {
    // The cast holds only when the view came from this layout, since the layout id decides which
    // binding class ViewDataBinding builds.
    return (FragmentBottomSheetEoiEditCompanyInfoBinding) bind(component, view, R.layout.fragment_bottom_sheet_eoi_edit_company_info);
  }

  @NonNull
  public static FragmentBottomSheetEoiEditCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomSheetEoiEditCompanyInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with root null it is left detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link FragmentBottomSheetEoiEditCompanyInfoBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentBottomSheetEoiEditCompanyInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      Object component) {
    return (FragmentBottomSheetEoiEditCompanyInfoBinding) inflateInternal(inflater, R.layout.fragment_bottom_sheet_eoi_edit_company_info, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link FragmentBottomSheetEoiEditCompanyInfoBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentBottomSheetEoiEditCompanyInfoBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    return (FragmentBottomSheetEoiEditCompanyInfoBinding) inflateInternal(inflater, R.layout.fragment_bottom_sheet_eoi_edit_company_info, null, false, component);
  }
}
