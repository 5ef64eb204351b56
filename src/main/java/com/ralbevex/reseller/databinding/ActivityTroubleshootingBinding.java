/*
 * Holds typed references to the nineteen id-bearing views of activity_troubleshooting. These are
 * five buttons, an edit text, a constraint Group, a close image, four parent containers, a
 * RecyclerView, five text views and the toolBar view. The protected constructor stores each view
 * once in a final field, in the same order in which the concrete binding fills its slots. The
 * static inflate overloads create the layout's views. The bind overloads attach to a root that is
 * already inflated. The overloads without a component forward to the deprecated ones using
 * DataBindingUtil's default component. Callers reach the screen's views through these fields and
 * do not look them up by id.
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
 * Views of activity_troubleshooting.
 */
public abstract class ActivityTroubleshootingBinding extends ViewDataBinding {
  /**
   * The five buttons, btnNo through btnYes, come first. They follow alphabetical id order, as do
   * all nineteen fields and the constructor parameters, and occupy slots 1 to 5 in the concrete
   * binding.
   */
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

  @NonNull
  public final AppCompatEditText etThoughts;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility or elevation applies
   * that value to every view it references in the layout.
   */
  @NonNull
  public final Group groupView;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * This is the only ConstraintLayout among the public fields. parentNo, parentOpenCase and
   * parentYes are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout parentFeedback;

  @NonNull
  public final LinearLayout parentNo;

  @NonNull
  public final LinearLayout parentOpenCase;

  @NonNull
  public final LinearLayout parentYes;

  /**
   * Holds the RecyclerView with id rv_alerts_feedback. It shows items only after a layout manager
   * and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView rvAlertsFeedback;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final AppCompatTextView textPartsRequested;

  @NonNull
  public final AppCompatTextView textPrinterNameSerialNumber;

  @NonNull
  public final AppCompatTextView textThoughtDescLabel;

  /**
   * Declared as a plain View, so calls specific to a toolbar need a cast to the type that the
   * layout actually uses.
   */
  @NonNull
  public final View toolBar;

  /**
   * Takes nineteen view parameters, one per field, in alphabetical id order. The concrete binding
   * passes slots 1 to 19 in exactly this order, so the parameter list and those casts must change
   * together.
   */
  protected ActivityTroubleshootingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNo,
      AppCompatButton btnOpenCase,
      AppCompatButton btnSubmit,
      AppCompatButton btnTroubleshootingLink,
      AppCompatButton btnYes,
      AppCompatEditText etThoughts,
      Group groupView,
      AppCompatImageView imgClose,
      ConstraintLayout parentFeedback,
      LinearLayout parentNo,
      LinearLayout parentOpenCase,
      LinearLayout parentYes,
      RecyclerView rvAlertsFeedback,
      AppCompatTextView textDate,
      AppCompatTextView textDesc,
      AppCompatTextView textPartsRequested,
      AppCompatTextView textPrinterNameSerialNumber,
      AppCompatTextView textThoughtDescLabel,
      View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnOpenCase = btnOpenCase;
    this.btnSubmit = btnSubmit;
    this.btnTroubleshootingLink = btnTroubleshootingLink;
    this.btnYes = btnYes;
    this.etThoughts = etThoughts;
    this.groupView = groupView;
    this.imgClose = imgClose;
    this.parentFeedback = parentFeedback;
    this.parentNo = parentNo;
    this.parentOpenCase = parentOpenCase;
    this.parentYes = parentYes;
    this.rvAlertsFeedback = rvAlertsFeedback;
    this.textDate = textDate;
    this.textDesc = textDesc;
    this.textPartsRequested = textPartsRequested;
    this.textPrinterNameSerialNumber = textPrinterNameSerialNumber;
    this.textThoughtDescLabel = textThoughtDescLabel;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityTroubleshootingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If a parent is given, it supplies layout params for the inflated root. With attachToRoot
    // true, the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTroubleshootingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout resource activity_troubleshooting and returns the binding
    // created for its root, typed as ActivityTroubleshootingBinding.
    return ViewDataBinding.<ActivityTroubleshootingBinding>inflateInternal(inflater, R.layout.activity_troubleshooting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTroubleshootingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTroubleshootingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes take effect only once the caller
    // places the root in a container.
    return ViewDataBinding.<ActivityTroubleshootingBinding>inflateInternal(inflater, R.layout.activity_troubleshooting, null, false, component);
  }

  public static ActivityTroubleshootingBinding bind(@NonNull View view) {
    // Uses the default component. A view that already carries a binding gets it back rather than a
    // second one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTroubleshootingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from activity_troubleshooting for the
    // result to be of this type.
    return (ActivityTroubleshootingBinding)bind(component, view, R.layout.activity_troubleshooting);
  }
}
