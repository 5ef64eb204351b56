/*
 * Gives typed access to the views of the case selection layout, including a RecyclerView of cases,
 * a no-case message and a skip control, plus one nullable BaseHandler variable. The inflate
 * overloads all reach inflateInternal with R.layout.fragment_elevate_case_select_case, and the
 * forms without a component substitute DataBindingUtil.getDefaultComponent(). bind wraps a view
 * that is already inflated. How setBaseHandler reaches the views is left to a concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

/**
 * The view fields are final and public; only mBaseHandler can change after construction.
 */
public abstract class FragmentElevateCaseSelectCaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Typed as AppCompatTextView rather than a button, unlike btnBack and btnNext.
   */
  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final TextView noCaseText;

  @NonNull
  public final RecyclerView recyclerCases;

  @NonNull
  public final AppCompatTextView textFillInfoTitle;

  @NonNull
  public final ResellerTextInputLayout textInputSelectCase;

  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * Views arrive in this fixed parameter order, and a subclass must pass them in the same sequence
   * for each field to get the right view.
   */
  public FragmentElevateCaseSelectCaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, LinearLayout btnContainer,
      AppCompatButton btnNext, AppCompatTextView btnSkip, TextView noCaseText,
      RecyclerView recyclerCases, AppCompatTextView textFillInfoTitle,
      ResellerTextInputLayout textInputSelectCase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.noCaseText = noCaseText;
    this.recyclerCases = recyclerCases;
    this.textFillInfoTitle = textFillInfoTitle;
    this.textInputSelectCase = textInputSelectCase;
  }

  /**
   * Abstract; each concrete binding decides how a new handler, or null, affects its views.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    // Returns the last stored handler, or null if none was set.
    return mBaseHandler;
  }

  @NonNull
  public static FragmentElevateCaseSelectCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument form, so the inflated root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentElevateCaseSelectCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; attachToRoot decides whether the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElevateCaseSelectCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is what links this binding to the case selection XML.
    return ViewDataBinding.<FragmentElevateCaseSelectCaseBinding>inflateInternal(inflater, R.layout.fragment_elevate_case_select_case, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentElevateCaseSelectCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentElevateCaseSelectCaseBinding>inflateInternal(inflater, R.layout.fragment_elevate_case_select_case, null, false, component);
  }

  public static FragmentElevateCaseSelectCaseBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElevateCaseSelectCaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding that is built, so view should be the root of an inflated
    // fragment_elevate_case_select_case layout.
    return (FragmentElevateCaseSelectCaseBinding)bind(component, view, R.layout.fragment_elevate_case_select_case);
  }
}
