/*
 * Exposes typed references to the 27 views of the item_case_info layout and the static factories
 * that inflate or bind it. The views are two ConstraintLayouts, a LinearLayout, an image view, a
 * Guideline, seven plain View dividers and fifteen text views. Fourteen of the text views form
 * value/label pairs, and textCaseInfo stands alone. Each factory passes R.layout.item_case_info to
 * ViewDataBinding, so the base class can build the concrete binding.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

/**
 * Callers work through this abstract type; ItemCaseInfoBindingImpl fills the fields from the
 * inflated views.
 */
public abstract class ItemCaseInfoBinding extends ViewDataBinding {
  /**
   * The container that ItemCaseInfoBindingImpl takes from slot 0 and tags with a fixed string.
   */
  @NonNull
  public final ConstraintLayout containerCaseInfo;

  /**
   * Typed as a plain View like the divider fields. Its value is decided by its position in the
   * constructor's parameter list.
   */
  @NonNull
  public final View diverClosedOn;

  @NonNull
  public final View dividerCaseInfo;

  @NonNull
  public final View dividerCreatedOn;

  @NonNull
  public final View dividerDetail;

  @NonNull
  public final View dividerPrinterFn;

  @NonNull
  public final View dividerSubject;

  @NonNull
  public final View dividerType;

  /**
   * A Guideline only anchors constraints inside a ConstraintLayout and draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The only image view in this layout.
   */
  @NonNull
  public final AppCompatImageView imageCaseInfoDropDown;

  /**
   * The LinearLayout sits in slot 1, next to the ConstraintLayout sub-container below.
   */
  @NonNull
  public final LinearLayout subContainerCaseInfoHeader;

  @NonNull
  public final ConstraintLayout subContainerCaseInfoItems;

  /**
   * The only text view without a matching Label field.
   */
  @NonNull
  public final AppCompatTextView textCaseInfo;

  /**
   * From here each value field has a *Label partner; setting a value leaves its label untouched.
   */
  @NonNull
  public final AppCompatTextView textCaseResolution;

  @NonNull
  public final AppCompatTextView textCaseResolutionLabel;

  @NonNull
  public final AppCompatTextView textClosedOn;

  @NonNull
  public final AppCompatTextView textClosedOnLabel;

  @NonNull
  public final AppCompatTextView textCreatedOn;

  @NonNull
  public final AppCompatTextView textCreatedOnLabel;

  @NonNull
  public final AppCompatTextView textDetail;

  @NonNull
  public final AppCompatTextView textDetailLabel;

  @NonNull
  public final AppCompatTextView textPrinterFn;

  @NonNull
  public final AppCompatTextView textPrinterFnLabel;

  @NonNull
  public final AppCompatTextView textSubject;

  @NonNull
  public final AppCompatTextView textSubjectLabel;

  @NonNull
  public final AppCompatTextView textType;

  @NonNull
  public final AppCompatTextView textTypeLabel;

  /**
   * Parameters come in alphabetical field order, not layout order, and ItemCaseInfoBindingImpl
   * passes the matching bindings slot into each position. Adding a view means changing this list,
   * the field set and that call together.
   */
  public ItemCaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerCaseInfo, View diverClosedOn, View dividerCaseInfo, View dividerCreatedOn,
      View dividerDetail, View dividerPrinterFn, View dividerSubject, View dividerType,
      Guideline guideline, AppCompatImageView imageCaseInfoDropDown,
      LinearLayout subContainerCaseInfoHeader, ConstraintLayout subContainerCaseInfoItems,
      AppCompatTextView textCaseInfo, AppCompatTextView textCaseResolution,
      AppCompatTextView textCaseResolutionLabel, AppCompatTextView textClosedOn,
      AppCompatTextView textClosedOnLabel, AppCompatTextView textCreatedOn,
      AppCompatTextView textCreatedOnLabel, AppCompatTextView textDetail,
      AppCompatTextView textDetailLabel, AppCompatTextView textPrinterFn,
      AppCompatTextView textPrinterFnLabel, AppCompatTextView textSubject,
      AppCompatTextView textSubjectLabel, AppCompatTextView textType,
      AppCompatTextView textTypeLabel) {
    // The base class receives the root and local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCaseInfo = containerCaseInfo;
    this.diverClosedOn = diverClosedOn;
    this.dividerCaseInfo = dividerCaseInfo;
    this.dividerCreatedOn = dividerCreatedOn;
    this.dividerDetail = dividerDetail;
    this.dividerPrinterFn = dividerPrinterFn;
    this.dividerSubject = dividerSubject;
    this.dividerType = dividerType;
    this.guideline = guideline;
    this.imageCaseInfoDropDown = imageCaseInfoDropDown;
    this.subContainerCaseInfoHeader = subContainerCaseInfoHeader;
    this.subContainerCaseInfoItems = subContainerCaseInfoItems;
    this.textCaseInfo = textCaseInfo;
    this.textCaseResolution = textCaseResolution;
    this.textCaseResolutionLabel = textCaseResolutionLabel;
    this.textClosedOn = textClosedOn;
    this.textClosedOnLabel = textClosedOnLabel;
    this.textCreatedOn = textCreatedOn;
    this.textCreatedOnLabel = textCreatedOnLabel;
    this.textDetail = textDetail;
    this.textDetailLabel = textDetailLabel;
    this.textPrinterFn = textPrinterFn;
    this.textPrinterFnLabel = textPrinterFnLabel;
    this.textSubject = textSubject;
    this.textSubjectLabel = textSubjectLabel;
    this.textType = textType;
    this.textTypeLabel = textTypeLabel;
  }

  @NonNull
  public static ItemCaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component and the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ItemCaseInfoBinding>inflateInternal(inflater, R.layout.item_case_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so layout params are not resolved against any
    // container.
    return ViewDataBinding.<ItemCaseInfoBinding>inflateInternal(inflater, R.layout.item_case_info, null, false, component);
  }

  public static ItemCaseInfoBinding bind(@NonNull View view) {
    // For a view that was already inflated from item_case_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base class returning the binding registered for
    // R.layout.item_case_info.
    return (ItemCaseInfoBinding)bind(component, view, R.layout.item_case_info);
  }
}
