/*
 * Gives typed access to the close icon, the close button and the two texts of the
 * bottom_sheet_feedback_complete layout, and holds one handler variable. Static factories inflate
 * that layout or bind an existing view. Setting the handler is left to the abstract
 * setBaseHandler, so callers should set it after inflating for clicks to reach it.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class BottomSheetFeedbackCompleteBinding extends ViewDataBinding {
  public final AppCompatImageView btnClose;

  public final AppCompatButton btnCloseFeedback;

  public final AppCompatTextView textSubtitleFeedback;

  public final AppCompatTextView textTitleFeedback;

  /**
   * Null until setBaseHandler stores a value; the subclass reads it when forwarding clicks.
   */
  protected BaseHandler mBaseHandler;

  /**
   * The four views arrive from the subclass's mapped array in parameter order and never change
   * afterward.
   */
  public BottomSheetFeedbackCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, AppCompatButton btnCloseFeedback,
      AppCompatTextView textSubtitleFeedback, AppCompatTextView textTitleFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCloseFeedback = btnCloseFeedback;
    this.textSubtitleFeedback = textSubtitleFeedback;
    this.textTitleFeedback = textTitleFeedback;
  }

  /**
   * Implementations store the handler and request a rebind.
   */
  public abstract void setBaseHandler(BaseHandler baseHandler);

  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  /**
   * When attachToRoot is true, the new view is added to root; otherwise root only provides layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static BottomSheetFeedbackCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFeedbackCompleteBinding>inflateInternal(inflater, R.layout.bottom_sheet_feedback_complete, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFeedbackCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetFeedbackCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFeedbackCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must attach it.
    return ViewDataBinding.<BottomSheetFeedbackCompleteBinding>inflateInternal(inflater, R.layout.bottom_sheet_feedback_complete, null, false, component);
  }

  @Deprecated
  public static BottomSheetFeedbackCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view is the root of bottom_sheet_feedback_complete.
    return (BottomSheetFeedbackCompleteBinding)bind(component, view, R.layout.bottom_sheet_feedback_complete);
  }

  public static BottomSheetFeedbackCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
