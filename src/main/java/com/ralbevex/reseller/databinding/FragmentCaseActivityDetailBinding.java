/*
 * Holds final references to every view the case activity detail layout maps by id, plus its root:
 * text views that mostly come in value and Label pairs, divider views, two barriers, a guideline,
 * a RecyclerView and the root ConstraintLayout. No bindable variable is declared, so beyond the
 * factories the class only carries view references. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking ones, which pass
 * R.layout.fragment_case_activity_detail to ViewDataBinding and cast the result.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;

/**
 * Binding for the case activity detail layout
 */
public abstract class FragmentCaseActivityDetailBinding extends ViewDataBinding {
  /**
   * Barriers and the guideline are ConstraintLayout helpers that position other views and draw
   * nothing themselves.
   */
  @NonNull
  public final Barrier barrierActivityInfo;

  @NonNull
  public final Barrier barrierLoggedBy;

  /**
   * Dividers are typed as plain View, so only View methods such as setVisibility are available
   * without a cast.
   */
  @NonNull
  public final View dividerAttachment;

  @NonNull
  public final View dividerDate;

  @NonNull
  public final View dividerDetail;

  @NonNull
  public final View dividerDuration;

  @NonNull
  public final View dividerLoggedBy;

  @NonNull
  public final Guideline guideline;

  /**
   * No adapter is set in this class, so the list shows nothing until a caller supplies one.
   */
  @NonNull
  public final RecyclerView listActivityInfo;

  /**
   * Filled from slot 0 of the subclass's map, which is the layout's root, not a nested container.
   */
  @NonNull
  public final ConstraintLayout subContainerCaseInfoItems;

  @NonNull
  public final AppCompatTextView textActivityInfo;

  @NonNull
  public final AppCompatTextView textActivityInfoLabel;

  @NonNull
  public final AppCompatTextView textCaseModificationInfo;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textDateLabel;

  @NonNull
  public final AppCompatTextView textDetail;

  @NonNull
  public final AppCompatTextView textDetailLabel;

  @NonNull
  public final AppCompatTextView textDuration;

  @NonNull
  public final AppCompatTextView textDurationLabel;

  @NonNull
  public final AppCompatTextView textLoggedBy;

  @NonNull
  public final AppCompatTextView textLoggedByLabel;

  @NonNull
  public final AppCompatTextView textVisibleBy;

  @NonNull
  public final AppCompatTextView textVisibleByLabel;

  /**
   * Takes all 23 views in alphabetical field order; many neighbouring parameters share a type, so
   * a subclass that swapped two would still compile while pointing fields at the wrong views.
   */
  public FragmentCaseActivityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierActivityInfo, Barrier barrierLoggedBy,
      View dividerAttachment, View dividerDate, View dividerDetail, View dividerDuration,
      View dividerLoggedBy, Guideline guideline, RecyclerView listActivityInfo,
      ConstraintLayout subContainerCaseInfoItems, AppCompatTextView textActivityInfo,
      AppCompatTextView textActivityInfoLabel, AppCompatTextView textCaseModificationInfo,
      AppCompatTextView textDate, AppCompatTextView textDateLabel, AppCompatTextView textDetail,
      AppCompatTextView textDetailLabel, AppCompatTextView textDuration,
      AppCompatTextView textDurationLabel, AppCompatTextView textLoggedBy,
      AppCompatTextView textLoggedByLabel, AppCompatTextView textVisibleBy,
      AppCompatTextView textVisibleByLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierActivityInfo = barrierActivityInfo;
    this.barrierLoggedBy = barrierLoggedBy;
    this.dividerAttachment = dividerAttachment;
    this.dividerDate = dividerDate;
    this.dividerDetail = dividerDetail;
    this.dividerDuration = dividerDuration;
    this.dividerLoggedBy = dividerLoggedBy;
    this.guideline = guideline;
    this.listActivityInfo = listActivityInfo;
    this.subContainerCaseInfoItems = subContainerCaseInfoItems;
    this.textActivityInfo = textActivityInfo;
    this.textActivityInfoLabel = textActivityInfoLabel;
    this.textCaseModificationInfo = textCaseModificationInfo;
    this.textDate = textDate;
    this.textDateLabel = textDateLabel;
    this.textDetail = textDetail;
    this.textDetailLabel = textDetailLabel;
    this.textDuration = textDuration;
    this.textDurationLabel = textDurationLabel;
    this.textLoggedBy = textLoggedBy;
    this.textLoggedByLabel = textLoggedByLabel;
    this.textVisibleBy = textVisibleBy;
    this.textVisibleByLabel = textVisibleByLabel;
  }

  public static FragmentCaseActivityDetailBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link FragmentCaseActivityDetailBinding#bind(android.view.View)}
   */
  @Deprecated
  public static FragmentCaseActivityDetailBinding bind(@NonNull View view, Object component) {
    // The cast holds only when the view came from R.layout.fragment_case_activity_detail.
    return (FragmentCaseActivityDetailBinding) bind(component, view, R.layout.fragment_case_activity_detail);
  }

  @NonNull
  public static FragmentCaseActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCaseActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null the view stays detached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link FragmentCaseActivityDetailBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentCaseActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentCaseActivityDetailBinding) inflateInternal(inflater, R.layout.fragment_case_activity_detail, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link FragmentCaseActivityDetailBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentCaseActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Null parent and false mean the caller must add the returned root to a view hierarchy itself.
    return (FragmentCaseActivityDetailBinding) inflateInternal(inflater, R.layout.fragment_case_activity_detail, null, false, component);
  }
}
