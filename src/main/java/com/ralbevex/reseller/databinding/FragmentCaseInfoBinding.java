/*
 * Holds typed references to every view of the case-info screen and a single handler variable, and
 * offers static ways to obtain an instance. The inflate overloads build the view tree from
 * R.layout.fragment_case_info, while the bind overloads wrap a tree that already exists. Both
 * paths go through ViewDataBinding, which creates the concrete subclass; the subclass fills the
 * final view fields through this constructor and implements setBaseHandler. Callers read the views
 * straight from the public fields, and they store or read the handler through setBaseHandler and
 * getBaseHandler.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

/**
 * Abstract so that ViewDataBinding can supply the concrete class for this layout; a change to the
 * field set needs the matching change in the subclass constructor call.
 */
public abstract class FragmentCaseInfoBinding extends ViewDataBinding {
  /**
   * Every view field below is final and marked non-null. It is assigned exactly once in the
   * constructor, so a view that is missing from the layout must not reach this class as null.
   */
  @NonNull
  public final Barrier barrierPrinterFunction;

  @NonNull
  public final AppCompatImageView btnAssigneeArrow;

  @NonNull
  public final AppCompatTextView btnInstructionLink;

  @NonNull
  public final AppCompatImageView btnNoteArrow;

  @NonNull
  public final AppCompatTextView btnNoteCount;

  @NonNull
  public final AppCompatButton btnOrderPart;

  @NonNull
  public final AppCompatImageView btnPriorityArrow;

  @NonNull
  public final AppCompatImageView btnStatusArrow;

  @NonNull
  public final LinearLayout containerBtnOrderPart;

  @NonNull
  public final ConstraintLayout containerCaseAdditionalInfo;

  @NonNull
  public final ConstraintLayout containerCaseAssignee;

  @NonNull
  public final ConstraintLayout containerCaseInfo;

  @NonNull
  public final ConstraintLayout containerCasePriority;

  @NonNull
  public final ConstraintLayout containerCaseStatus;

  @NonNull
  public final ConstraintLayout containerNote;

  @NonNull
  public final ConstraintLayout containerProactiveAction;

  @NonNull
  public final View diverClosedOn;

  @NonNull
  public final View diverErrorCode;

  @NonNull
  public final View dividerAdditionalInfo;

  @NonNull
  public final View dividerCaseInfo;

  @NonNull
  public final View dividerCreatedOn;

  @NonNull
  public final View dividerDesc;

  @NonNull
  public final View dividerDetail;

  @NonNull
  public final View dividerPrinterFn;

  @NonNull
  public final View dividerSubject;

  @NonNull
  public final View dividerType;

  /**
   * Guideline and Barrier are ConstraintLayout helpers that position other views and are not
   * drawn, so they carry no content to set.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final AppCompatImageView imageAdditionalInfoDropdown;

  @NonNull
  public final AppCompatImageView imageCaseInfoDropDown;

  @NonNull
  public final AppCompatImageView imageProactiveActionsDropdown;

  /**
   * Exposed with no adapter or layout manager; this class attaches neither, so the screen code
   * that uses it must supply both.
   */
  @NonNull
  public final RecyclerView recyclerProactiveActions;

  @NonNull
  public final LinearLayout subContainerAdditionalInfoHeader;

  @NonNull
  public final ConstraintLayout subContainerAdditionalInfoItems;

  @NonNull
  public final LinearLayout subContainerCaseInfoHeader;

  @NonNull
  public final ConstraintLayout subContainerCaseInfoItems;

  @NonNull
  public final LinearLayout subContainerProactiveAction;

  @NonNull
  public final AppCompatTextView textAdditionalInfo;

  @NonNull
  public final AppCompatTextView textCaseActivity;

  @NonNull
  public final AppCompatTextView textCaseInfo;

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
  public final AppCompatTextView textDesc;

  @NonNull
  public final AppCompatTextView textDescLabel;

  @NonNull
  public final AppCompatTextView textDetail;

  @NonNull
  public final AppCompatTextView textDetailLabel;

  @NonNull
  public final AppCompatTextView textErrorCode;

  @NonNull
  public final AppCompatTextView textErrorCodeLabel;

  @NonNull
  public final AppCompatTextView textNote;

  @NonNull
  public final AppCompatTextView textPartsReq;

  @NonNull
  public final AppCompatTextView textPartsReqLabel;

  @NonNull
  public final AppCompatTextView textPrinterFn;

  @NonNull
  public final AppCompatTextView textPrinterFnLabel;

  @NonNull
  public final AppCompatTextView textProactiveAction;

  @NonNull
  public final AppCompatTextView textSubject;

  @NonNull
  public final AppCompatTextView textSubjectLabel;

  @NonNull
  public final AppCompatTextView textSubtitleAssignee;

  @NonNull
  public final AppCompatTextView textSubtitlePriority;

  @NonNull
  public final AppCompatTextView textSubtitleStatus;

  @NonNull
  public final AppCompatTextView textTitleAssignee;

  @NonNull
  public final AppCompatTextView textTitlePriority;

  @NonNull
  public final AppCompatTextView textTitleStatus;

  @NonNull
  public final AppCompatTextView textType;

  @NonNull
  public final AppCompatTextView textTypeLabel;

  /**
   * The only bindable variable. It is written by the subclass's setBaseHandler and read back by
   * getBaseHandler, and it stays null until a handler is set.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * Parameters follow the field order declared above. The subclass passes the views by position,
   * so reordering or inserting a parameter silently swaps views of the same type unless its call
   * is changed to match.
   */
  public FragmentCaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierPrinterFunction, AppCompatImageView btnAssigneeArrow,
      AppCompatTextView btnInstructionLink, AppCompatImageView btnNoteArrow,
      AppCompatTextView btnNoteCount, AppCompatButton btnOrderPart,
      AppCompatImageView btnPriorityArrow, AppCompatImageView btnStatusArrow,
      LinearLayout containerBtnOrderPart, ConstraintLayout containerCaseAdditionalInfo,
      ConstraintLayout containerCaseAssignee, ConstraintLayout containerCaseInfo,
      ConstraintLayout containerCasePriority, ConstraintLayout containerCaseStatus,
      ConstraintLayout containerNote, ConstraintLayout containerProactiveAction, View diverClosedOn,
      View diverErrorCode, View dividerAdditionalInfo, View dividerCaseInfo, View dividerCreatedOn,
      View dividerDesc, View dividerDetail, View dividerPrinterFn, View dividerSubject,
      View dividerType, Guideline guideline, Guideline guideline1,
      AppCompatImageView imageAdditionalInfoDropdown, AppCompatImageView imageCaseInfoDropDown,
      AppCompatImageView imageProactiveActionsDropdown, RecyclerView recyclerProactiveActions,
      LinearLayout subContainerAdditionalInfoHeader,
      ConstraintLayout subContainerAdditionalInfoItems, LinearLayout subContainerCaseInfoHeader,
      ConstraintLayout subContainerCaseInfoItems, LinearLayout subContainerProactiveAction,
      AppCompatTextView textAdditionalInfo, AppCompatTextView textCaseActivity,
      AppCompatTextView textCaseInfo, AppCompatTextView textCaseResolution,
      AppCompatTextView textCaseResolutionLabel, AppCompatTextView textClosedOn,
      AppCompatTextView textClosedOnLabel, AppCompatTextView textCreatedOn,
      AppCompatTextView textCreatedOnLabel, AppCompatTextView textDesc, AppCompatTextView textDescLabel,
      AppCompatTextView textDetail, AppCompatTextView textDetailLabel,
      AppCompatTextView textErrorCode, AppCompatTextView textErrorCodeLabel,
      AppCompatTextView textNote, AppCompatTextView textPartsReq,
      AppCompatTextView textPartsReqLabel, AppCompatTextView textPrinterFn,
      AppCompatTextView textPrinterFnLabel, AppCompatTextView textProactiveAction,
      AppCompatTextView textSubject, AppCompatTextView textSubjectLabel,
      AppCompatTextView textSubtitleAssignee, AppCompatTextView textSubtitlePriority,
      AppCompatTextView textSubtitleStatus, AppCompatTextView textTitleAssignee,
      AppCompatTextView textTitlePriority, AppCompatTextView textTitleStatus,
      AppCompatTextView textType, AppCompatTextView textTypeLabel) {
    // The base class receives the binding component, the root view and the count of observed
    // fields before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPrinterFunction = barrierPrinterFunction;
    this.btnAssigneeArrow = btnAssigneeArrow;
    this.btnInstructionLink = btnInstructionLink;
    this.btnNoteArrow = btnNoteArrow;
    this.btnNoteCount = btnNoteCount;
    this.btnOrderPart = btnOrderPart;
    this.btnPriorityArrow = btnPriorityArrow;
    this.btnStatusArrow = btnStatusArrow;
    this.containerBtnOrderPart = containerBtnOrderPart;
    this.containerCaseAdditionalInfo = containerCaseAdditionalInfo;
    this.containerCaseAssignee = containerCaseAssignee;
    this.containerCaseInfo = containerCaseInfo;
    this.containerCasePriority = containerCasePriority;
    this.containerCaseStatus = containerCaseStatus;
    this.containerNote = containerNote;
    this.containerProactiveAction = containerProactiveAction;
    this.diverClosedOn = diverClosedOn;
    this.diverErrorCode = diverErrorCode;
    this.dividerAdditionalInfo = dividerAdditionalInfo;
    this.dividerCaseInfo = dividerCaseInfo;
    this.dividerCreatedOn = dividerCreatedOn;
    this.dividerDesc = dividerDesc;
    this.dividerDetail = dividerDetail;
    this.dividerPrinterFn = dividerPrinterFn;
    this.dividerSubject = dividerSubject;
    this.dividerType = dividerType;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.imageAdditionalInfoDropdown = imageAdditionalInfoDropdown;
    this.imageCaseInfoDropDown = imageCaseInfoDropDown;
    this.imageProactiveActionsDropdown = imageProactiveActionsDropdown;
    this.recyclerProactiveActions = recyclerProactiveActions;
    this.subContainerAdditionalInfoHeader = subContainerAdditionalInfoHeader;
    this.subContainerAdditionalInfoItems = subContainerAdditionalInfoItems;
    this.subContainerCaseInfoHeader = subContainerCaseInfoHeader;
    this.subContainerCaseInfoItems = subContainerCaseInfoItems;
    this.subContainerProactiveAction = subContainerProactiveAction;
    this.textAdditionalInfo = textAdditionalInfo;
    this.textCaseActivity = textCaseActivity;
    this.textCaseInfo = textCaseInfo;
    this.textCaseResolution = textCaseResolution;
    this.textCaseResolutionLabel = textCaseResolutionLabel;
    this.textClosedOn = textClosedOn;
    this.textClosedOnLabel = textClosedOnLabel;
    this.textCreatedOn = textCreatedOn;
    this.textCreatedOnLabel = textCreatedOnLabel;
    this.textDesc = textDesc;
    this.textDescLabel = textDescLabel;
    this.textDetail = textDetail;
    this.textDetailLabel = textDetailLabel;
    this.textErrorCode = textErrorCode;
    this.textErrorCodeLabel = textErrorCodeLabel;
    this.textNote = textNote;
    this.textPartsReq = textPartsReq;
    this.textPartsReqLabel = textPartsReqLabel;
    this.textPrinterFn = textPrinterFn;
    this.textPrinterFnLabel = textPrinterFnLabel;
    this.textProactiveAction = textProactiveAction;
    this.textSubject = textSubject;
    this.textSubjectLabel = textSubjectLabel;
    this.textSubtitleAssignee = textSubtitleAssignee;
    this.textSubtitlePriority = textSubtitlePriority;
    this.textSubtitleStatus = textSubtitleStatus;
    this.textTitleAssignee = textTitleAssignee;
    this.textTitlePriority = textTitlePriority;
    this.textTitleStatus = textTitleStatus;
    this.textType = textType;
    this.textTypeLabel = textTypeLabel;
  }

  /**
   * Left abstract so the subclass decides what else happens when the handler changes; the shown
   * subclass only stores it.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  /**
   * Returns whatever was last stored, including null; nothing here checks the type or lifecycle of
   * the handler.
   */
  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  /**
   * Calls the two-argument overload with a null component. That gives root null and attachToRoot
   * false, so the returned root has no parent and the caller must add it to a container.
   */
  @NonNull
  public static FragmentCaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Passes a null component to the four-argument form. With attachToRoot true the inflated tree is
   * added to root; with false, root is used only for layout parameters.
   */
  @NonNull
  public static FragmentCaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * All inflate paths end here or in the two-argument form, both naming
   * R.layout.fragment_case_info. inflateInternal inflates that layout and returns the concrete
   * binding.
   */
  @NonNull
  @Deprecated
  public static FragmentCaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCaseInfoBinding>inflateInternal(inflater, R.layout.fragment_case_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentCaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCaseInfoBinding>inflateInternal(inflater, R.layout.fragment_case_info, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy instead of inflating; the view must come from
   * R.layout.fragment_case_info.
   */
  public static FragmentCaseInfoBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
   */
  @Deprecated
  public static FragmentCaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCaseInfoBinding)bind(component, view, R.layout.fragment_case_info);
  }
}
