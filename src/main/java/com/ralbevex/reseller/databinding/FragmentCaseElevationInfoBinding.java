/*
 * Exposes the views of fragment_case_elevation_info as fields, along with a bindable BaseHandler.
 * It builds a binding either by inflating that layout or by binding to a view already inflated
 * from it. The inflate overloads without a component argument pass the default component to the
 * ones that take one, and those call inflateInternal with the fixed layout id. The subclass in
 * this document fills every field from its bindings array and attaches click listeners to four
 * views: imageElevationInfoDropDown, imageElevationHistroyDropdown, containerNoteHpAgent and
 * btnElevateToHp.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class FragmentCaseElevationInfoBinding extends ViewDataBinding {
  /**
   * In the subclass, clicks on this view reach mBaseHandler through callback id 4.
   */
  @NonNull
  public final AppCompatButton btnElevateToHp;

  /**
   * The subclass sets no click listener on this view or on btnNoteCount.
   */
  @NonNull
  public final AppCompatImageView btnNoteArrow;

  @NonNull
  public final AppCompatTextView btnNoteCount;

  @NonNull
  public final ConstraintLayout containerElevationInfo;

  @NonNull
  public final ConstraintLayout containerElevationStatusHistory;

  /**
   * Gets the click listener with id 3 in the subclass, so a tap anywhere on this container reaches
   * the handler.
   */
  @NonNull
  public final ConstraintLayout containerNoteHpAgent;

  @NonNull
  public final View dividerElevated;

  @NonNull
  public final View dividerElevationId;

  @NonNull
  public final View dividerElevationInfo;

  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupNotElevatedToHp;

  @NonNull
  public final Guideline guideline;

  /**
   * Gets the click listener with id 2 in the subclass.
   */
  @NonNull
  public final AppCompatImageView imageElevationHistroyDropdown;

  /**
   * Gets the click listener with id 1 in the subclass.
   */
  @NonNull
  public final AppCompatImageView imageElevationInfoDropDown;

  @NonNull
  public final RecyclerView recyclerElevationHistory;

  @NonNull
  public final ConstraintLayout subContainerCaseInfoItems;

  @NonNull
  public final LinearLayout subContainerElevationInfoHeader;

  @NonNull
  public final LinearLayout subContainerElevationStatusHistory;

  @NonNull
  public final ScrollView svElevationInfo;

  @NonNull
  public final AppCompatTextView textAdditionalInfo;

  @NonNull
  public final AppCompatTextView textElevated;

  @NonNull
  public final AppCompatTextView textElevatedLabel;

  @NonNull
  public final AppCompatTextView textElevationId;

  @NonNull
  public final AppCompatTextView textElevationIdLabel;

  @NonNull
  public final AppCompatTextView textElevationInfo;

  @NonNull
  public final AppCompatTextView textInfoMsg;

  @NonNull
  public final AppCompatTextView textNoteWithHpAgent;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textStatusLabel;

  /**
   * Null until setBaseHandler runs. While it is null, clicks on the four wired views do nothing.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * The parameters follow the field order. The subclass's super call must pass each view in this
   * same order, for example btnElevateToHp from slot 4 and svElevationInfo from slot 5.
   */
  public FragmentCaseElevationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnElevateToHp, AppCompatImageView btnNoteArrow,
      AppCompatTextView btnNoteCount, ConstraintLayout containerElevationInfo,
      ConstraintLayout containerElevationStatusHistory, ConstraintLayout containerNoteHpAgent,
      View dividerElevated, View dividerElevationId, View dividerElevationInfo,
      Group groupNotElevatedToHp, Guideline guideline, AppCompatImageView imageElevationHistroyDropdown,
      AppCompatImageView imageElevationInfoDropDown, RecyclerView recyclerElevationHistory,
      ConstraintLayout subContainerCaseInfoItems, LinearLayout subContainerElevationInfoHeader,
      LinearLayout subContainerElevationStatusHistory, ScrollView svElevationInfo,
      AppCompatTextView textAdditionalInfo, AppCompatTextView textElevated,
      AppCompatTextView textElevatedLabel, AppCompatTextView textElevationId,
      AppCompatTextView textElevationIdLabel, AppCompatTextView textElevationInfo,
      AppCompatTextView textInfoMsg, AppCompatTextView textNoteWithHpAgent,
      AppCompatTextView textStatus, AppCompatTextView textStatusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnElevateToHp = btnElevateToHp;
    this.btnNoteArrow = btnNoteArrow;
    this.btnNoteCount = btnNoteCount;
    this.containerElevationInfo = containerElevationInfo;
    this.containerElevationStatusHistory = containerElevationStatusHistory;
    this.containerNoteHpAgent = containerNoteHpAgent;
    this.dividerElevated = dividerElevated;
    this.dividerElevationId = dividerElevationId;
    this.dividerElevationInfo = dividerElevationInfo;
    this.groupNotElevatedToHp = groupNotElevatedToHp;
    this.guideline = guideline;
    this.imageElevationHistroyDropdown = imageElevationHistroyDropdown;
    this.imageElevationInfoDropDown = imageElevationInfoDropDown;
    this.recyclerElevationHistory = recyclerElevationHistory;
    this.subContainerCaseInfoItems = subContainerCaseInfoItems;
    this.subContainerElevationInfoHeader = subContainerElevationInfoHeader;
    this.subContainerElevationStatusHistory = subContainerElevationStatusHistory;
    this.svElevationInfo = svElevationInfo;
    this.textAdditionalInfo = textAdditionalInfo;
    this.textElevated = textElevated;
    this.textElevatedLabel = textElevatedLabel;
    this.textElevationId = textElevationId;
    this.textElevationIdLabel = textElevationIdLabel;
    this.textElevationInfo = textElevationInfo;
    this.textInfoMsg = textInfoMsg;
    this.textNoteWithHpAgent = textNoteWithHpAgent;
    this.textStatus = textStatus;
    this.textStatusLabel = textStatusLabel;
  }

  /**
   * The subclass stores the handler and marks the binding dirty. setVariable with BR.baseHandler
   * also ends up here.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentCaseElevationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseElevationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root is used only for
    // layout params.
    return ViewDataBinding.<FragmentCaseElevationInfoBinding>inflateInternal(inflater, R.layout.fragment_case_elevation_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaseElevationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseElevationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<FragmentCaseElevationInfoBinding>inflateInternal(inflater, R.layout.fragment_case_elevation_info, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_case_elevation_info. The cast in the
   * two-argument form assumes the runtime maps that layout to this binding type.
   */
  public static FragmentCaseElevationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaseElevationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCaseElevationInfoBinding)bind(component, view, R.layout.fragment_case_elevation_info);
  }
}
