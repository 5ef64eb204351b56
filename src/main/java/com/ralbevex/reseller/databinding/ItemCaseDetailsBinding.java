/*
 * Holds typed references to the views of the item_case_details layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding and passes R.layout.item_case_details, so the base class can
 * return the concrete binding for that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the constructor, so
 * an instance keeps pointing at the same view tree for its whole life.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

/**
 * Abstract so callers depend only on these fields and factories, while ItemCaseDetailsBindingImpl
 * supplies the constructor that pulls each view out of the inflated tree.
 */
public abstract class ItemCaseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierButton;

  @NonNull
  public final AppCompatImageButton btnCheck;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatTextView textCaseId;

  @NonNull
  public final AppCompatTextView textCaseSubject;

  @NonNull
  public final AppCompatTextView textPrinterModel;

  /**
   * The view arguments must arrive already resolved and non-null. ItemCaseDetailsBindingImpl
   * passes 0 for _localFieldCount, so the base class tracks no observable fields for this layout.
   */
  public ItemCaseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierButton, AppCompatImageButton btnCheck, ConstraintLayout container,
      AppCompatImageView imgDelete, AppCompatTextView textCaseId, AppCompatTextView textCaseSubject,
      AppCompatTextView textPrinterModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierButton = barrierButton;
    this.btnCheck = btnCheck;
    this.container = container;
    this.imgDelete = imgDelete;
    this.textCaseId = textCaseId;
    this.textCaseSubject = textCaseSubject;
    this.textPrinterModel = textPrinterModel;
  }

  @NonNull
  public static ItemCaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which is marked deprecated, adding the process-wide
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. Either way the binding for the
    // inflated tree is returned.
    return ViewDataBinding.<ItemCaseDetailsBinding>inflateInternal(inflater, R.layout.item_case_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's layout params are not resolved against any container.
    return ViewDataBinding.<ItemCaseDetailsBinding>inflateInternal(inflater, R.layout.item_case_details, null, false, component);
  }

  public static ItemCaseDetailsBinding bind(@NonNull View view) {
    // For a view inflated elsewhere from item_case_details; the default component is filled in as
    // in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCaseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the base class returns the binding registered for this layout id.
    return (ItemCaseDetailsBinding)bind(component, view, R.layout.item_case_details);
  }
}
