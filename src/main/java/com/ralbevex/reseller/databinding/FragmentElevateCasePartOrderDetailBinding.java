/*
 * Gives typed access to every view of the part order detail layout, plus one nullable BaseHandler
 * variable, and offers the ways to obtain such a binding. Each inflate overload ends in
 * inflateInternal with R.layout.fragment_elevate_case_part_order_detail, and overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). bind wraps a view that has already been
 * inflated. A concrete subclass implements setBaseHandler and decides how the handler reaches the
 * views; this class only keeps the field that getBaseHandler reads back.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

/**
 * Abstract so that a subclass supplies the rebinding logic; callers use the public final view
 * fields, which are assigned once in the constructor and never change afterwards.
 */
public abstract class FragmentElevateCasePartOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextInputLayout containerDetail;

  @NonNull
  public final TextInputLayout containerPartDesc;

  @NonNull
  public final AppCompatEditText etDetails;

  @NonNull
  public final AppCompatEditText etPartDesc;

  @NonNull
  public final ResellerTextInputLayout textAccessoriesSn;

  @NonNull
  public final AppCompatTextView textDetailHelper;

  @NonNull
  public final TextView textDetailLabel;

  @NonNull
  public final ResellerTextInputLayout textInputPartImageFile;

  @NonNull
  public final ResellerTextInputLayout textInputPartImageUrl;

  @NonNull
  public final TextView textPartDesc;

  @NonNull
  public final AppCompatTextView textPartDescHelper;

  @NonNull
  public final TextView textTitlePartImage;

  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The view arguments
   * follow this parameter order rather than layout order, so every caller must pass them in
   * exactly this sequence.
   */
  public FragmentElevateCasePartOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, LinearLayout btnContainer,
      AppCompatButton btnNext, TextInputLayout containerDetail, TextInputLayout containerPartDesc,
      AppCompatEditText etDetails, AppCompatEditText etPartDesc,
      ResellerTextInputLayout textAccessoriesSn, AppCompatTextView textDetailHelper,
      TextView textDetailLabel, ResellerTextInputLayout textInputPartImageFile,
      ResellerTextInputLayout textInputPartImageUrl, TextView textPartDesc,
      AppCompatTextView textPartDescHelper, TextView textTitlePartImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.containerDetail = containerDetail;
    this.containerPartDesc = containerPartDesc;
    this.etDetails = etDetails;
    this.etPartDesc = etPartDesc;
    this.textAccessoriesSn = textAccessoriesSn;
    this.textDetailHelper = textDetailHelper;
    this.textDetailLabel = textDetailLabel;
    this.textInputPartImageFile = textInputPartImageFile;
    this.textInputPartImageUrl = textInputPartImageUrl;
    this.textPartDesc = textPartDesc;
    this.textPartDescHelper = textPartDescHelper;
    this.textTitlePartImage = textTitlePartImage;
  }

  /**
   * The shown subclass stores the handler, flags it dirty and requests a rebind; passing null
   * makes later button clicks do nothing.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  /**
   * Returns whatever setBaseHandler last stored, or null if it was never called.
   */
  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentElevateCasePartOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, so the inflated root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentElevateCasePartOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot decides whether the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElevateCasePartOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is the only thing tying this class to its XML, and inflateInternal
    // builds the binding that matches it.
    return ViewDataBinding.<FragmentElevateCasePartOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_elevate_case_part_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentElevateCasePartOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentElevateCasePartOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_elevate_case_part_order_detail, null, false, component);
  }

  public static FragmentElevateCasePartOrderDetailBinding bind(@NonNull View view) {
    // Uses the default component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElevateCasePartOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built, so view should be the root of an inflated
    // fragment_elevate_case_part_order_detail layout, or the cast has nothing of this type to
    // return.
    return (FragmentElevateCasePartOrderDetailBinding)bind(component, view, R.layout.fragment_elevate_case_part_order_detail);
  }
}
