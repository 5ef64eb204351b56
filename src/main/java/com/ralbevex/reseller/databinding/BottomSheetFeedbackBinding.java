/*
 * Gives typed access to every view in the bottom_sheet_feedback layout and holds one handler
 * variable. It also offers static factories that inflate that layout, or bind an already inflated
 * view, and return this type. A concrete subclass fills the final fields from its mapped view
 * array and implements setBaseHandler. Callers inflate or bind first and then set the handler,
 * because clicks are only forwarded to whatever handler is present at that moment. Overloads
 * without a component argument fall back to DataBindingUtil's default component.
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
import com.ralbevex.reseller.ui.base.BaseHandler;

/**
 * Abstract so that the subclass can supply setBaseHandler and the binding logic, while callers
 * depend only on these view fields.
 */
public abstract class BottomSheetFeedbackBinding extends ViewDataBinding {
  public final AppCompatImageView btnClose;

  public final LinearLayout btnContainer;

  public final AppCompatTextView btnNo;

  public final AppCompatButton btnSubmitFeedback;

  public final AppCompatTextView btnYes;

  public final LinearLayout containerBtnNo;

  public final LinearLayout containerBtnYes;

  public final AppCompatEditText etFeedback;

  public final Group groupFeedbackResponse;

  public final AppCompatImageView imgFrown;

  public final AppCompatImageView imgSmile;

  public final ConstraintLayout layoutContainer;

  public final RecyclerView rvAlertsFeedback;

  public final AppCompatTextView textFeedbackDesc;

  public final AppCompatTextView textSubtitleFeedback;

  public final AppCompatTextView textTitleFeedback;

  /**
   * Null until setBaseHandler runs; protected so that the subclass can store it and read it when a
   * click arrives.
   */
  protected BaseHandler mBaseHandler;

  /**
   * Each view is assigned exactly once, in the order the subclass passes them; _localFieldCount
   * goes to the superclass and is 0 from BottomSheetFeedbackBindingImpl, since it observes no
   * fields.
   */
  public BottomSheetFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, LinearLayout btnContainer, AppCompatTextView btnNo,
      AppCompatButton btnSubmitFeedback, AppCompatTextView btnYes, LinearLayout containerBtnNo,
      LinearLayout containerBtnYes, AppCompatEditText etFeedback, Group groupFeedbackResponse,
      AppCompatImageView imgFrown, AppCompatImageView imgSmile, ConstraintLayout layoutContainer,
      RecyclerView rvAlertsFeedback, AppCompatTextView textFeedbackDesc,
      AppCompatTextView textSubtitleFeedback, AppCompatTextView textTitleFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnContainer = btnContainer;
    this.btnNo = btnNo;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.btnYes = btnYes;
    this.containerBtnNo = containerBtnNo;
    this.containerBtnYes = containerBtnYes;
    this.etFeedback = etFeedback;
    this.groupFeedbackResponse = groupFeedbackResponse;
    this.imgFrown = imgFrown;
    this.imgSmile = imgSmile;
    this.layoutContainer = layoutContainer;
    this.rvAlertsFeedback = rvAlertsFeedback;
    this.textFeedbackDesc = textFeedbackDesc;
    this.textSubtitleFeedback = textSubtitleFeedback;
    this.textTitleFeedback = textTitleFeedback;
  }

  /**
   * Implementations must store the handler in mBaseHandler and schedule a rebind.
   */
  public abstract void setBaseHandler(BaseHandler baseHandler);

  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFeedbackBinding>inflateInternal(inflater, R.layout.bottom_sheet_feedback, root, attachToRoot, component);
  }

  /**
   * Delegates to the (inflater, component) overload, which inflates with no parent and no
   * attachment.
   */
  @NonNull
  public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<BottomSheetFeedbackBinding>inflateInternal(inflater, R.layout.bottom_sheet_feedback, null, false, component);
  }

  /**
   * The view must be the root of a bottom_sheet_feedback layout, because the result is cast to
   * this type.
   */
  @Deprecated
  public static BottomSheetFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetFeedbackBinding)bind(component, view, R.layout.bottom_sheet_feedback);
  }

  public static BottomSheetFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
