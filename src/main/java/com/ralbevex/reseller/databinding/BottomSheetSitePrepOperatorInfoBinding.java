/*
 * Gives typed access to the views of the bottom_sheet_site_prep_operator_info form, which has back
 * and next buttons and four labelled inputs for first name, last name, email and phone number.
 * Each input has a title TextView, a TextInputLayout container and a TextInputEditText field, so
 * reading the typed values goes through the et fields. Static factories inflate that layout or
 * bind an existing root, using the default component when none is given. The handler is set
 * through the abstract setBaseHandler.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class BottomSheetSitePrepOperatorInfoBinding extends ViewDataBinding {
  public final AppCompatButton btnBack;

  public final LinearLayout btnContainer;

  public final AppCompatButton btnNext;

  public final TextInputLayout containerEmail;

  public final TextInputLayout containerFirstName;

  public final TextInputLayout containerLastName;

  public final TextInputLayout containerPhoneNumber;

  public final TextInputEditText etEmail;

  public final TextInputEditText etFirstName;

  public final TextInputEditText etLastName;

  public final TextInputEditText etPhoneNumber;

  public final AppCompatTextView textInfoTitle;

  public final TextView titleEmail;

  public final TextView titleFirstName;

  public final TextView titleLastName;

  public final TextView titlePhoneNumber;

  /**
   * Null until a subclass stores a handler through setBaseHandler.
   */
  protected BaseHandler mBaseHandler;

  /**
   * Sixteen views are assigned once, in parameter order; a subclass must pass them in exactly this
   * sequence.
   */
  public BottomSheetSitePrepOperatorInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, LinearLayout btnContainer,
      AppCompatButton btnNext, TextInputLayout containerEmail, TextInputLayout containerFirstName,
      TextInputLayout containerLastName, TextInputLayout containerPhoneNumber,
      TextInputEditText etEmail, TextInputEditText etFirstName, TextInputEditText etLastName,
      TextInputEditText etPhoneNumber, AppCompatTextView textInfoTitle, TextView titleEmail,
      TextView titleFirstName, TextView titleLastName, TextView titlePhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.containerEmail = containerEmail;
    this.containerFirstName = containerFirstName;
    this.containerLastName = containerLastName;
    this.containerPhoneNumber = containerPhoneNumber;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.textInfoTitle = textInfoTitle;
    this.titleEmail = titleEmail;
    this.titleFirstName = titleFirstName;
    this.titleLastName = titleLastName;
    this.titlePhoneNumber = titlePhoneNumber;
  }

  /**
   * Implementations store the handler in mBaseHandler and schedule a rebind.
   */
  public abstract void setBaseHandler(BaseHandler baseHandler);

  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the view
   * later.
   */
  @Deprecated
  @NonNull
  public static BottomSheetSitePrepOperatorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSitePrepOperatorInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_site_prep_operator_info, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSitePrepOperatorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetSitePrepOperatorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSitePrepOperatorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned without a parent.
    return ViewDataBinding.<BottomSheetSitePrepOperatorInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_site_prep_operator_info, null, false, component);
  }

  @Deprecated
  public static BottomSheetSitePrepOperatorInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view is the root of bottom_sheet_site_prep_operator_info.
    return (BottomSheetSitePrepOperatorInfoBinding)bind(component, view, R.layout.bottom_sheet_site_prep_operator_info);
  }

  public static BottomSheetSitePrepOperatorInfoBinding bind(@NonNull View view) {
    // Uses the default component in place of an explicit one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
