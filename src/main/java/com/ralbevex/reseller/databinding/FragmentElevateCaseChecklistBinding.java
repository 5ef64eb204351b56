/*
 * Declares typed handles for every view of the fragment_elevate_case_checklist layout, which has
 * six section rows and a submit button, plus a bindable BaseHandler. It offers static inflate and
 * bind methods tied to that layout. The overloads without a component supply DataBindingUtil's
 * default component and delegate to the ones that take it, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass resolves the
 * views, passes them to the constructor and implements setBaseHandler. Callers therefore inflate
 * or bind first and set the handler afterwards.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class FragmentElevateCaseChecklistBinding extends ViewDataBinding {
  /**
   * The submit button is one of the seven views the concrete binding attaches a click listener to.
   * The other six are the section containers.
   */
  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * The arrow images, number labels and titles are exposed only for direct access. The concrete
   * binding sets no listener or value on any of them, so callers must fill the labels and titles
   * themselves.
   */
  @NonNull
  public final AppCompatImageView caseContactImageArrow;

  /**
   * The six section containers act as the clickable rows. Each click on one reaches the
   * BaseHandler with the container view itself as the clicked view, so a handler tells the
   * sections apart by that view.
   */
  @NonNull
  public final LinearLayout containerCaseContact;

  @NonNull
  public final LinearLayout containerFirmware;

  @NonNull
  public final LinearLayout containerImgQualityIssue;

  @NonNull
  public final LinearLayout containerIssueInfo;

  @NonNull
  public final LinearLayout containerPartOrder;

  @NonNull
  public final LinearLayout containerPreviousAction;

  @NonNull
  public final AppCompatImageView firmwareImageArrow;

  @NonNull
  public final AppCompatImageView imgQualityImageArrow;

  @NonNull
  public final AppCompatImageView issueInfoImageArrow;

  /**
   * Number labels, one per section, in the same order as the containers above. Each row pairs a
   * number, a title and an arrow image.
   */
  @NonNull
  public final TextView numContact;

  @NonNull
  public final TextView numFirmware;

  @NonNull
  public final TextView numImgQualityIssue;

  @NonNull
  public final TextView numIssueInfo;

  @NonNull
  public final TextView numPartOrder;

  @NonNull
  public final TextView numPreviousAction;

  @NonNull
  public final AppCompatImageView partOrderImageArrow;

  @NonNull
  public final AppCompatImageView previousActionImageArrow;

  /**
   * Description text and section titles are plain handles that the concrete binding never writes
   * to.
   */
  @NonNull
  public final AppCompatTextView textCaseChecklistDescription;

  @NonNull
  public final AppCompatTextView titleContactInfo;

  @NonNull
  public final AppCompatTextView titleFirmware;

  @NonNull
  public final AppCompatTextView titleGeneralInfo;

  @NonNull
  public final AppCompatTextView titleImageQuality;

  @NonNull
  public final AppCompatTextView titlePartOrder;

  @NonNull
  public final AppCompatTextView titlePreviousAction;

  /**
   * The click target for the submit button and all six containers. It is null until setBaseHandler
   * runs, and while it is null their clicks do nothing.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * Takes all 25 views already resolved from the layout, in the order the concrete binding passes
   * them, and keeps each in a final field. _localFieldCount goes to ViewDataBinding as the number
   * of observed fields.
   */
  public FragmentElevateCaseChecklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSubmit, AppCompatImageView caseContactImageArrow,
      LinearLayout containerCaseContact, LinearLayout containerFirmware,
      LinearLayout containerImgQualityIssue, LinearLayout containerIssueInfo,
      LinearLayout containerPartOrder, LinearLayout containerPreviousAction,
      AppCompatImageView firmwareImageArrow, AppCompatImageView imgQualityImageArrow,
      AppCompatImageView issueInfoImageArrow, TextView numContact, TextView numFirmware,
      TextView numImgQualityIssue, TextView numIssueInfo, TextView numPartOrder,
      TextView numPreviousAction, AppCompatImageView partOrderImageArrow,
      AppCompatImageView previousActionImageArrow, AppCompatTextView textCaseChecklistDescription,
      AppCompatTextView titleContactInfo, AppCompatTextView titleFirmware,
      AppCompatTextView titleGeneralInfo, AppCompatTextView titleImageQuality,
      AppCompatTextView titlePartOrder, AppCompatTextView titlePreviousAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.caseContactImageArrow = caseContactImageArrow;
    this.containerCaseContact = containerCaseContact;
    this.containerFirmware = containerFirmware;
    this.containerImgQualityIssue = containerImgQualityIssue;
    this.containerIssueInfo = containerIssueInfo;
    this.containerPartOrder = containerPartOrder;
    this.containerPreviousAction = containerPreviousAction;
    this.firmwareImageArrow = firmwareImageArrow;
    this.imgQualityImageArrow = imgQualityImageArrow;
    this.issueInfoImageArrow = issueInfoImageArrow;
    this.numContact = numContact;
    this.numFirmware = numFirmware;
    this.numImgQualityIssue = numImgQualityIssue;
    this.numIssueInfo = numIssueInfo;
    this.numPartOrder = numPartOrder;
    this.numPreviousAction = numPreviousAction;
    this.partOrderImageArrow = partOrderImageArrow;
    this.previousActionImageArrow = previousActionImageArrow;
    this.textCaseChecklistDescription = textCaseChecklistDescription;
    this.titleContactInfo = titleContactInfo;
    this.titleFirmware = titleFirmware;
    this.titleGeneralInfo = titleGeneralInfo;
    this.titleImageQuality = titleImageQuality;
    this.titlePartOrder = titlePartOrder;
    this.titlePreviousAction = titlePreviousAction;
  }

  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    // Returns the last handler passed to setBaseHandler, or null if none was set.
    return mBaseHandler;
  }

  @NonNull
  public static FragmentElevateCaseChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false through the component overload, so the
    // caller must add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentElevateCaseChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElevateCaseChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root. Otherwise root, which may be null,
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentElevateCaseChecklistBinding>inflateInternal(inflater, R.layout.fragment_elevate_case_checklist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentElevateCaseChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentElevateCaseChecklistBinding>inflateInternal(inflater, R.layout.fragment_elevate_case_checklist, null, false, component);
  }

  /**
   * Binds an existing view tree that was inflated from this layout, using the default component.
   */
  public static FragmentElevateCaseChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElevateCaseChecklistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns to this layout's binding type.
    return (FragmentElevateCaseChecklistBinding)bind(component, view, R.layout.fragment_elevate_case_checklist);
  }
}
