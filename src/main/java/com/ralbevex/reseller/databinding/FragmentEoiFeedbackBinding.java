/*
 * Declares the typed view fields for the feedback screen's layout, the handler variable that its
 * concrete subclass uses, and static helpers that inflate or bind R.layout.fragment_eoi_feedback.
 * Every inflate and bind overload ends up in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the result is cast to this type.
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

public abstract class FragmentEoiFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatTextView textFeedback;

  @NonNull
  public final ResellerTextInputLayout textInputFeedback;

  /**
   * Read by getBaseHandler and by the subclass when a click arrives. It is written through
   * setBaseHandler, which the subclass implements.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  public FragmentEoiFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBack, LinearLayout btnContainer, AppCompatButton btnNext,
      AppCompatTextView textFeedback, ResellerTextInputLayout textInputFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.textFeedback = textFeedback;
    this.textInputFeedback = textInputFeedback;
  }

  /**
   * Implementations store the handler and request a rebind; null is accepted.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentEoiFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A two-argument call with null resolves to the Object overload, so this inflates with no
    // parent, attachToRoot false and no binding component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentEoiFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentEoiFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEoiFeedbackBinding>inflateInternal(inflater, R.layout.fragment_eoi_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEoiFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the caller must add
    // the returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentEoiFeedbackBinding>inflateInternal(inflater, R.layout.fragment_eoi_feedback, null, false, component);
  }

  public static FragmentEoiFeedbackBinding bind(@NonNull View view) {
    // Resolves to the Object overload, binding a view that is already inflated, with no binding
    // component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEoiFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view is expected to come from.
    return (FragmentEoiFeedbackBinding)bind(component, view, R.layout.fragment_eoi_feedback);
  }
}
