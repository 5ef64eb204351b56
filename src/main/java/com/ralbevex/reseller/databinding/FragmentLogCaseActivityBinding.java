/*
 * Gives typed, non-null references to the views of the fragment_log_case_activity layout and holds
 * one nullable BaseHandler variable for it. Callers get an instance only through the static
 * inflate or bind methods, which all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The constructor sets every view field once, and they
 * never change. Subclasses store the handler through the abstract setter into the protected field
 * that the getter reads.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

public abstract class FragmentLogCaseActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextInputLayout containerDetail;

  @NonNull
  public final TextInputEditText etDetail;

  @NonNull
  public final AppCompatTextView textFillInfoTitle;

  @NonNull
  public final ResellerTextInputLayout textInputCategory;

  @NonNull
  public final ResellerTextInputLayout textInputDate;

  @NonNull
  public final ResellerTextInputLayout textInputDuration;

  @NonNull
  public final TextView titlePhoneNumber;

  /**
   * It stays null until a handler is supplied, so anything reading it must allow for null.
   * Bindable lets its changes be announced under the BR.baseHandler id.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * Only stores the views it is given. btnBack and btnNext share a type, so swapping those two
   * arguments would compile yet point each field at the other button.
   */
  public FragmentLogCaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBack, LinearLayout btnContainer, AppCompatButton btnNext,
      TextInputLayout containerDetail, TextInputEditText etDetail,
      AppCompatTextView textFillInfoTitle, ResellerTextInputLayout textInputCategory,
      ResellerTextInputLayout textInputDate, ResellerTextInputLayout textInputDuration,
      TextView titlePhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.containerDetail = containerDetail;
    this.etDetail = etDetail;
    this.textFillInfoTitle = textFillInfoTitle;
    this.textInputCategory = textInputCategory;
    this.textInputDate = textInputDate;
    this.textInputDuration = textInputDuration;
    this.titlePhoneNumber = titlePhoneNumber;
  }

  /**
   * Implementations must write mBaseHandler, because getBaseHandler returns that field.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentLogCaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, going through the two-argument component
    // overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLogCaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogCaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. root supplies layout parameters, and it becomes the parent
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentLogCaseActivityBinding>inflateInternal(inflater, R.layout.fragment_log_case_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLogCaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLogCaseActivityBinding>inflateInternal(inflater, R.layout.fragment_log_case_activity, null, false, component);
  }

  public static FragmentLogCaseActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogCaseActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For the cast to hold, view should be the root of an inflated fragment_log_case_activity
    // hierarchy.
    return (FragmentLogCaseActivityBinding)bind(component, view, R.layout.fragment_log_case_activity);
  }
}
