/*
 * Declares the typed handle over the fragment_elevate_case_yes_no_choice layout. It holds final
 * fields for its back and next buttons, the yes and no views, two text inputs and title texts,
 * plus a nullable BaseHandler. inflate builds the view tree from that layout and returns the
 * binding, and bind attaches to a tree already inflated from it.
 * FragmentElevateCaseYesNoChoiceBindingImpl implements setBaseHandler by storing the handler in
 * mBaseHandler, which getBaseHandler returns.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

public abstract class FragmentElevateCaseYesNoChoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * btnNo and btnYes are text views rather than buttons, yet the subclass attaches click listeners
   * to them just as it does to btnBack and btnNext.
   */
  @NonNull
  public final AppCompatTextView btnNo;

  @NonNull
  public final AppCompatTextView btnYes;

  @NonNull
  public final LinearLayout containerYesNo;

  @NonNull
  public final ResellerTextInputLayout textInputMediaName;

  @NonNull
  public final ResellerTextInputLayout textInputMediaType;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Set only through the subclass's setBaseHandler; while it is null, clicks on the four clickable
   * views do nothing.
   */
  protected BaseHandler mBaseHandler;

  /**
   * Stores each view passed in by the subclass; no view is created here, and _localFieldCount
   * passes through unchanged.
   */
  public FragmentElevateCaseYesNoChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, LinearLayout btnContainer,
      AppCompatButton btnNext, AppCompatTextView btnNo, AppCompatTextView btnYes,
      LinearLayout containerYesNo, ResellerTextInputLayout textInputMediaName,
      ResellerTextInputLayout textInputMediaType, AppCompatTextView textSubTitle,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.containerYesNo = containerYesNo;
    this.textInputMediaName = textInputMediaName;
    this.textInputMediaType = textInputMediaType;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  /**
   * Uses the default DataBindingComponent; root supplies layout parameters and becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentElevateCaseYesNoChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElevateCaseYesNoChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentElevateCaseYesNoChoiceBinding>inflateInternal(inflater, R.layout.fragment_elevate_case_yes_no_choice, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentElevateCaseYesNoChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElevateCaseYesNoChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentElevateCaseYesNoChoiceBinding>inflateInternal(inflater, R.layout.fragment_elevate_case_yes_no_choice, null, false, component);
  }

  /**
   * view must come from fragment_elevate_case_yes_no_choice, because the lookup uses that layout
   * id and the result is cast to this type.
   */
  public static FragmentElevateCaseYesNoChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElevateCaseYesNoChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentElevateCaseYesNoChoiceBinding)bind(component, view, R.layout.fragment_elevate_case_yes_no_choice);
  }
}
