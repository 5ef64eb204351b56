/*
 * Declares typed references to the views of the fragment_eoi_operators_training_checklist layout
 * plus a bindable BaseHandler. It also offers static inflate and bind factories, and every one of
 * them ends in ViewDataBinding's inflateInternal or bind with that layout id. A concrete subclass
 * looks the views up, passes them to the constructor and implements setBaseHandler. getBaseHandler
 * returns whatever was stored, which is null until a handler is set.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

public abstract class FragmentEoiOperatorsTrainingChecklistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatCheckBox childCheckBox;

  @NonNull
  public final LinearLayout containerConfirmation;

  @NonNull
  public final WebView htmlWebview;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final AppCompatTextView textChecklistDescription;

  @NonNull
  public final ResellerTextInputLayout textInputComment;

  @NonNull
  public final AppCompatTextView textTitle;

  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * Stores each view handed in by the subclass, which casts them out of the slot array;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  public FragmentEoiOperatorsTrainingChecklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, LinearLayout btnContainer,
      AppCompatButton btnNext, AppCompatCheckBox childCheckBox, LinearLayout containerConfirmation,
      WebView htmlWebview, AppCompatTextView itemName, AppCompatTextView textChecklistDescription,
      ResellerTextInputLayout textInputComment, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.childCheckBox = childCheckBox;
    this.containerConfirmation = containerConfirmation;
    this.htmlWebview = htmlWebview;
    this.itemName = itemName;
    this.textChecklistDescription = textChecklistDescription;
    this.textInputComment = textInputComment;
    this.textTitle = textTitle;
  }

  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentEoiOperatorsTrainingChecklistBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with a null binding component, which inflates with no
    // parent and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentEoiOperatorsTrainingChecklistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null binding component; with a null root, LayoutInflater ignores attachToRoot and
    // the view gets no parent layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentEoiOperatorsTrainingChecklistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Every inflate overload ends here, so the layout id is fixed to
    // fragment_eoi_operators_training_checklist whatever the caller passes.
    return ViewDataBinding.<FragmentEoiOperatorsTrainingChecklistBinding>inflateInternal(inflater, R.layout.fragment_eoi_operators_training_checklist, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentEoiOperatorsTrainingChecklistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentEoiOperatorsTrainingChecklistBinding>inflateInternal(inflater, R.layout.fragment_eoi_operators_training_checklist, null, false, bindingComponent);
  }

  public static FragmentEoiOperatorsTrainingChecklistBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, with a null binding component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEoiOperatorsTrainingChecklistBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_eoi_operators_training_checklist.
    return (FragmentEoiOperatorsTrainingChecklistBinding)bind(bindingComponent, view, R.layout.fragment_eoi_operators_training_checklist);
  }
}
