/*
 * Gives typed references to the views of the fragment_new_case_info layout and holds one nullable
 * BaseHandler variable. The views include back and next buttons, an error-code edit text with its
 * label, a ConstraintLayout Group and a case-type input. Instances come only from the static
 * inflate and bind methods, which pass this layout's id to ViewDataBinding, and the constructor
 * sets each field once. Subclasses store the handler through the abstract setter into the
 * protected field the getter returns.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

public abstract class FragmentNewCaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatEditText etErrorCode;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references at once, so setting
   * it shows or hides that whole set together.
   */
  @NonNull
  public final Group groupCaseTypeError;

  @NonNull
  public final TextView textErrorLabel;

  @NonNull
  public final AppCompatTextView textFillInfoTitle;

  @NonNull
  public final ResellerTextInputLayout textInputCaseType;

  /**
   * Null until a handler is supplied; Bindable lets its changes be announced under the
   * BR.baseHandler id.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * Assigns views in argument order. btnBack and btnNext share a type, so swapping them would
   * compile but cross the two fields.
   */
  public FragmentNewCaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBack, LinearLayout btnContainer, AppCompatButton btnNext,
      AppCompatEditText etErrorCode, Group groupCaseTypeError, TextView textErrorLabel,
      AppCompatTextView textFillInfoTitle, ResellerTextInputLayout textInputCaseType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.etErrorCode = etErrorCode;
    this.groupCaseTypeError = groupCaseTypeError;
    this.textErrorLabel = textErrorLabel;
    this.textFillInfoTitle = textFillInfoTitle;
    this.textInputCaseType = textInputCaseType;
  }

  /**
   * Must write mBaseHandler, the field that getBaseHandler reads.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentNewCaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewCaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewCaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentNewCaseInfoBinding>inflateInternal(inflater, R.layout.fragment_new_case_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewCaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewCaseInfoBinding>inflateInternal(inflater, R.layout.fragment_new_case_info, null, false, component);
  }

  public static FragmentNewCaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewCaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated fragment_new_case_info hierarchy for the cast to hold.
    return (FragmentNewCaseInfoBinding)bind(component, view, R.layout.fragment_new_case_info);
  }
}
