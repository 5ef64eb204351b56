/*
 * Exposes fifteen views of fragment_customer_overview as final fields: four LinearLayouts followed
 * by eleven AppCompatTextViews. No variables are declared, so the class holds only view references
 * and the static inflate and bind entry points. Those entry points resolve to
 * R.layout.fragment_customer_overview with a given or default DataBindingComponent. A subclass
 * passes the views through the protected constructor in its parameter order.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

/**
 * Views of fragment_customer_overview.
 */
public abstract class FragmentCustomerOverviewBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is set once in the constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout linearCases;

  @NonNull
  public final LinearLayout linearPrinter;

  @NonNull
  public final LinearLayout linearProactiveAction;

  @NonNull
  public final LinearLayout linearUsage;

  /**
   * The eleven AppCompatTextView fields from here on arrive in the same order as their constructor
   * parameters.
   */
  @NonNull
  public final AppCompatTextView textActionRequiredImmediateCount;

  @NonNull
  public final AppCompatTextView textActiveCasesTitle;

  @NonNull
  public final AppCompatTextView textCoveredPrinter;

  @NonNull
  public final AppCompatTextView textElavtedCases;

  @NonNull
  public final AppCompatTextView textIntVolume;

  @NonNull
  public final AppCompatTextView textPrintVolume;

  @NonNull
  public final AppCompatTextView textProactiveAlertTitle;

  @NonNull
  public final AppCompatTextView textRecommendedActionCount;

  @NonNull
  public final AppCompatTextView textTotalCases;

  @NonNull
  public final AppCompatTextView textTotalPrinter;

  @NonNull
  public final AppCompatTextView textUsageTitle;

  /**
   * The parameters follow field-name order; since eleven of them share the AppCompatTextView type
   * and four share LinearLayout, passing two in swapped order would compile and bind the wrong
   * views.
   */
  protected FragmentCustomerOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearCases,
      LinearLayout linearPrinter,
      LinearLayout linearProactiveAction,
      LinearLayout linearUsage,
      AppCompatTextView textActionRequiredImmediateCount,
      AppCompatTextView textActiveCasesTitle,
      AppCompatTextView textCoveredPrinter,
      AppCompatTextView textElavtedCases,
      AppCompatTextView textIntVolume,
      AppCompatTextView textPrintVolume,
      AppCompatTextView textProactiveAlertTitle,
      AppCompatTextView textRecommendedActionCount,
      AppCompatTextView textTotalCases,
      AppCompatTextView textTotalPrinter,
      AppCompatTextView textUsageTitle) {
    // The super call has to come before the field assignments, and each view is stored exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearCases = linearCases;
    this.linearPrinter = linearPrinter;
    this.linearProactiveAction = linearProactiveAction;
    this.linearUsage = linearUsage;
    this.textActionRequiredImmediateCount = textActionRequiredImmediateCount;
    this.textActiveCasesTitle = textActiveCasesTitle;
    this.textCoveredPrinter = textCoveredPrinter;
    this.textElavtedCases = textElavtedCases;
    this.textIntVolume = textIntVolume;
    this.textPrintVolume = textPrintVolume;
    this.textProactiveAlertTitle = textProactiveAlertTitle;
    this.textRecommendedActionCount = textRecommendedActionCount;
    this.textTotalCases = textTotalCases;
    this.textTotalPrinter = textTotalPrinter;
    this.textUsageTitle = textUsageTitle;
  }

  @NonNull
  public static FragmentCustomerOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<FragmentCustomerOverviewBinding>inflateInternal(inflater, R.layout.fragment_customer_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller attaches the root, and no parent layout params are applied.
    return ViewDataBinding.<FragmentCustomerOverviewBinding>inflateInternal(inflater, R.layout.fragment_customer_overview, null, false, component);
  }

  public static FragmentCustomerOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for view; the cast assumes it is this type.
    return (FragmentCustomerOverviewBinding)bind(component, view, R.layout.fragment_customer_overview);
  }
}
