/*
 * Declares the close-case screen's view fields, its bindable BaseHandler, and static factories
 * that build the binding from R.layout.fragment_close_case. The inflate overloads without a
 * component, and bind(View), fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which pass the layout id to the library. A subclass supplies the views
 * through the constructor and implements setBaseHandler. The close button's clicks are later
 * forwarded to whatever handler is held in mBaseHandler.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class FragmentCloseCaseBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierOnsiteCount;

  @NonNull
  public final AppCompatButton btnCloseCase;

  @NonNull
  public final View dividerFirstName;

  @NonNull
  public final View dividerLastName;

  @NonNull
  public final View dividerReplacedParts;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final AppCompatTextView textCaseResolutionTitle;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textNoOnsiteVisitLabel;

  @NonNull
  public final AppCompatTextView textOnsiteVisitCount;

  @NonNull
  public final AppCompatTextView textReplacedPartsCount;

  @NonNull
  public final AppCompatTextView textReplacedPartsLabel;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Starts null and changes only through setBaseHandler. getBaseHandler returns it as is, so
   * callers must expect null before a handler is set.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * _localFieldCount sizes the library's table of observed fields. The views must arrive in
   * exactly this parameter order, already cast by the subclass from its mapped array.
   */
  public FragmentCloseCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierOnsiteCount, AppCompatButton btnCloseCase, View dividerFirstName,
      View dividerLastName, View dividerReplacedParts, Guideline guideline1,
      AppCompatTextView textCaseResolutionTitle, AppCompatTextView textDescription,
      AppCompatTextView textNoOnsiteVisitLabel, AppCompatTextView textOnsiteVisitCount,
      AppCompatTextView textReplacedPartsCount, AppCompatTextView textReplacedPartsLabel,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierOnsiteCount = barrierOnsiteCount;
    this.btnCloseCase = btnCloseCase;
    this.dividerFirstName = dividerFirstName;
    this.dividerLastName = dividerLastName;
    this.dividerReplacedParts = dividerReplacedParts;
    this.guideline1 = guideline1;
    this.textCaseResolutionTitle = textCaseResolutionTitle;
    this.textDescription = textDescription;
    this.textNoOnsiteVisitLabel = textNoOnsiteVisitLabel;
    this.textOnsiteVisitCount = textOnsiteVisitCount;
    this.textReplacedPartsCount = textReplacedPartsCount;
    this.textReplacedPartsLabel = textReplacedPartsLabel;
    this.textTitle = textTitle;
  }

  /**
   * The library's setVariable routes the baseHandler variable id here. An implementation must
   * store the value in mBaseHandler for getBaseHandler to see it.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  /**
   * Creates the layout with no parent and without attaching it, through the two-argument overload
   * below with the default component.
   */
  @NonNull
  public static FragmentCloseCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root lets the inflater apply its layout params, and attachToRoot decides whether
   * the new view is also added to that root.
   */
  @NonNull
  public static FragmentCloseCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloseCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates fragment_close_case and creates the binding for the resulting
    // view. component may be null.
    return ViewDataBinding.<FragmentCloseCaseBinding>inflateInternal(inflater, R.layout.fragment_close_case, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCloseCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view without parent layout params.
    return ViewDataBinding.<FragmentCloseCaseBinding>inflateInternal(inflater, R.layout.fragment_close_case, null, false, component);
  }

  /**
   * Only meaningful for a view already inflated from fragment_close_case; it uses the default
   * component.
   */
  public static FragmentCloseCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloseCaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this binding type for the fragment_close_case
    // layout id.
    return (FragmentCloseCaseBinding)bind(component, view, R.layout.fragment_close_case);
  }
}
