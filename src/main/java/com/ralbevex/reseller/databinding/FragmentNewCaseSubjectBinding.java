/*
 * Holds typed references to the views of the case-subject layout, together with the nullable
 * BaseHandler variable, and offers static ways to create or attach an instance. The inflate and
 * bind overloads that take no component fill in DataBindingUtil's default component. They then
 * hand off to the deprecated overloads, which call inflateInternal or bind with
 * R.layout.fragment_new_case_subject. A concrete subclass fills the final view fields through the
 * constructor and implements setBaseHandler, which writes mBaseHandler.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

public abstract class FragmentNewCaseSubjectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextInputLayout containerDetail;

  @NonNull
  public final AppCompatEditText etDetails;

  @NonNull
  public final TextView textDetailLabel;

  @NonNull
  public final AppCompatTextView textFillInfoTitle;

  @NonNull
  public final ResellerTextInputLayout textInputCaseSubject;

  @Bindable
  protected BaseHandler mBaseHandler;

  public FragmentNewCaseSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBack, LinearLayout btnContainer, AppCompatButton btnNext,
      TextInputLayout containerDetail, AppCompatEditText etDetails, TextView textDetailLabel,
      AppCompatTextView textFillInfoTitle, ResellerTextInputLayout textInputCaseSubject) {
    // _localFieldCount is the number of observable fields the binding tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.containerDetail = containerDetail;
    this.etDetails = etDetails;
    this.textDetailLabel = textDetailLabel;
    this.textFillInfoTitle = textFillInfoTitle;
    this.textInputCaseSubject = textInputCaseSubject;
  }

  /**
   * The shown implementation stores the handler, notifies the property change and schedules a
   * rebind; taps on btnBack and btnNext are sent to it.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentNewCaseSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewCaseSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a layout itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewCaseSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewCaseSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewCaseSubjectBinding>inflateInternal(inflater, R.layout.fragment_new_case_subject, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewCaseSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewCaseSubjectBinding>inflateInternal(inflater, R.layout.fragment_new_case_subject, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewCaseSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a fragment_new_case_subject layout for this cast to
    // hold.
    return (FragmentNewCaseSubjectBinding)bind(component, view, R.layout.fragment_new_case_subject);
  }
}
