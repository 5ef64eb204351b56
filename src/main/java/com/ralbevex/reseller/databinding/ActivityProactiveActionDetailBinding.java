/*
 * Gives typed, final references to the 26 views of the proactive action detail layout, so callers
 * need no findViewById. Each inflate or bind overload that takes no component passes
 * DataBindingUtil's default component to its deprecated twin. That twin delegates to
 * ViewDataBinding, which finds the concrete binding for this layout id. The concrete binding's
 * constructor then hands each mapped view to the protected constructor here.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;

/**
 * Views of activity_proactive_action_detail: the alert details, the troubleshooting link and
 * the feedback panel. toolBar is the included plain toolbar layout.
 */
public abstract class ActivityProactiveActionDetailBinding extends ViewDataBinding {
  /**
   * The buttons and the other views are assigned once, in the constructor. The NonNull mark only
   * holds while the layout keeps a view with each matching id.
   */
  @NonNull
  public final AppCompatButton btnCloseAction;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnOpenCase;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatButton btnTroubleshootingLink;

  @NonNull
  public final AppCompatButton btnYes;

  /**
   * No binding variable mirrors this field's content, so its current text has to be read from the
   * view itself.
   */
  @NonNull
  public final AppCompatEditText etThoughts;

  /**
   * This is a ConstraintLayout Group, so setting its visibility changes every view it references
   * at once. A visibility set on one of those views by itself can be overridden when the Group is
   * updated.
   */
  @NonNull
  public final Group groupView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgRedFlag;

  @NonNull
  public final ConstraintLayout parentFeedback;

  @NonNull
  public final LinearLayout parentNo;

  @NonNull
  public final LinearLayout parentOpenCase;

  @NonNull
  public final LinearLayout parentYes;

  /**
   * Shows nothing until the caller gives it a layout manager and an adapter; nothing in this
   * binding sets either.
   */
  @NonNull
  public final RecyclerView rvAlertsFeedback;

  @NonNull
  public final AppCompatTextView textClosureDesc;

  @NonNull
  public final AppCompatTextView textErrorDes;

  @NonNull
  public final AppCompatTextView textPrinterName;

  @NonNull
  public final AppCompatTextView textPrinterPn;

  @NonNull
  public final AppCompatTextView textReason;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textThoughtDescLabel;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView textTroubleshootTitle;

  @NonNull
  public final AppCompatTextView textType;

  /**
   * Typed as View, so any widget inside it is reached with findViewById on this view rather than
   * through a field.
   */
  @NonNull
  public final View toolBar;

  /**
   * Only the subclass calls this, passing views cast from the slots it mapped. The parameter order
   * must match those slots: swapping two views of the same type, say btnNo and btnYes, would still
   * compile but would wire the wrong buttons.
   */
  protected ActivityProactiveActionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCloseAction,
      AppCompatButton btnNo,
      AppCompatButton btnOpenCase,
      AppCompatButton btnSubmit,
      AppCompatButton btnTroubleshootingLink,
      AppCompatButton btnYes,
      AppCompatEditText etThoughts,
      Group groupView,
      AppCompatImageView imgClose,
      AppCompatImageView imgRedFlag,
      ConstraintLayout parentFeedback,
      LinearLayout parentNo,
      LinearLayout parentOpenCase,
      LinearLayout parentYes,
      RecyclerView rvAlertsFeedback,
      AppCompatTextView textClosureDesc,
      AppCompatTextView textErrorDes,
      AppCompatTextView textPrinterName,
      AppCompatTextView textPrinterPn,
      AppCompatTextView textReason,
      AppCompatTextView textStatus,
      AppCompatTextView textThoughtDescLabel,
      AppCompatTextView textTime,
      AppCompatTextView textTroubleshootTitle,
      AppCompatTextView textType,
      View toolBar) {
    // _localFieldCount sizes the base class's tracking of observed fields; the subclass passes
    // zero because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseAction = btnCloseAction;
    this.btnNo = btnNo;
    this.btnOpenCase = btnOpenCase;
    this.btnSubmit = btnSubmit;
    this.btnTroubleshootingLink = btnTroubleshootingLink;
    this.btnYes = btnYes;
    this.etThoughts = etThoughts;
    this.groupView = groupView;
    this.imgClose = imgClose;
    this.imgRedFlag = imgRedFlag;
    this.parentFeedback = parentFeedback;
    this.parentNo = parentNo;
    this.parentOpenCase = parentOpenCase;
    this.parentYes = parentYes;
    this.rvAlertsFeedback = rvAlertsFeedback;
    this.textClosureDesc = textClosureDesc;
    this.textErrorDes = textErrorDes;
    this.textPrinterName = textPrinterName;
    this.textPrinterPn = textPrinterPn;
    this.textReason = textReason;
    this.textStatus = textStatus;
    this.textThoughtDescLabel = textThoughtDescLabel;
    this.textTime = textTime;
    this.textTroubleshootTitle = textTroubleshootTitle;
    this.textType = textType;
    this.toolBar = toolBar;
  }

  /**
   * Inflates the layout with root as its parent, which supplies layout params; the inflated view
   * is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityProactiveActionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProactiveActionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Goes through ViewDataBinding, which inflates R.layout.activity_proactive_action_detail and
    // returns the binding for its root. The result is cast to this type, so the layout id passed
    // here must stay this one.
    return ViewDataBinding.<ActivityProactiveActionDetailBinding>inflateInternal(inflater, R.layout.activity_proactive_action_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProactiveActionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProactiveActionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout attributes have nothing to resolve against until
    // the caller adds the view to a container.
    return ViewDataBinding.<ActivityProactiveActionDetailBinding>inflateInternal(inflater, R.layout.activity_proactive_action_detail, null, false, component);
  }

  /**
   * The view passed in must be the root of this layout, because the lookup is keyed by the layout
   * id and a view from another layout cannot produce this binding type.
   */
  public static ActivityProactiveActionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProactiveActionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProactiveActionDetailBinding)bind(component, view, R.layout.activity_proactive_action_detail);
  }
}
