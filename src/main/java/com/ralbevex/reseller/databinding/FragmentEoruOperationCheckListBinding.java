/*
 * Exposes the views of the fragment_eoru_operation_check_list layout as final fields, along with a
 * bindable BaseHandler. The fields are back and next buttons in a container, a title, and three
 * ResellerTextInputLayout fields for comment, confidence level and satisfaction level. Every
 * static inflate and bind overload passes that layout id to ViewDataBinding, which returns the
 * concrete subclass. That subclass implements setBaseHandler and fills each final field once
 * through the constructor.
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
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

/**
 * Abstract so that a concrete binding supplies setBaseHandler and the rebind logic.
 */
public abstract class FragmentEoruOperationCheckListBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * The three input layouts are set once in the constructor and never replaced.
   */
  @NonNull
  public final ResellerTextInputLayout textInputComment;

  @NonNull
  public final ResellerTextInputLayout textInputConfidentLevel;

  @NonNull
  public final ResellerTextInputLayout textInputSatisfactionLevel;

  @NonNull
  public final AppCompatTextView textOperationChecklistTitle;

  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding watches.
   */
  public FragmentEoruOperationCheckListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, LinearLayout btnContainer,
      AppCompatButton btnNext, ResellerTextInputLayout textInputComment,
      ResellerTextInputLayout textInputConfidentLevel,
      ResellerTextInputLayout textInputSatisfactionLevel,
      AppCompatTextView textOperationChecklistTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.textInputComment = textInputComment;
    this.textInputConfidentLevel = textInputConfidentLevel;
    this.textInputSatisfactionLevel = textInputSatisfactionLevel;
    this.textOperationChecklistTitle = textOperationChecklistTitle;
  }

  /**
   * Null is accepted; storing the value and scheduling the rebind are up to the implementation.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentEoruOperationCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and a null binding component, returning a detached root.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentEoruOperationCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with LayoutInflater, parent supplies layout params even when attachToParent is false.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static FragmentEoruOperationCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (FragmentEoruOperationCheckListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eoru_operation_check_list, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentEoruOperationCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return (FragmentEoruOperationCheckListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eoru_operation_check_list, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentEoruOperationCheckListBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEoruOperationCheckListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Hands the layout id to ViewDataBinding.bind so the matching concrete binding is created for
    // the view.
    return (FragmentEoruOperationCheckListBinding)bind(bindingComponent, view, R.layout.fragment_eoru_operation_check_list);
  }
}
