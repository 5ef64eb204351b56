/*
 * Holds typed references to the views of the fragment_case_activity_upload_detail layout and one
 * bindable BaseHandler variable. It also offers static factories that either inflate that layout
 * or attach to a view already inflated from it. The inflate overloads without a component argument
 * pass the default component to the ones that take one, and those call
 * ViewDataBinding.inflateInternal with the fixed layout id. The subclass in this document supplies
 * setBaseHandler and wires the three buttons to that handler.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

public abstract class FragmentCaseActivityUploadDetailBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierCaseActivityDetail;

  @NonNull
  public final AppCompatButton btnAddMoreFile;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final RecyclerView recyclerActivityDetail;

  @NonNull
  public final AppCompatTextView textActivityDetailTitle;

  @NonNull
  public final ResellerTextInputLayout textInputDetail;

  /**
   * The subclass reads this only when a click happens. It stays null until setBaseHandler runs,
   * and while it is null, clicks do nothing.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * The subclass passes the views cast from its bindings array in exactly this parameter order,
   * and passes _localFieldCount as 0 because it observes no fields.
   */
  public FragmentCaseActivityUploadDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierCaseActivityDetail, AppCompatButton btnAddMoreFile,
      AppCompatButton btnBack, LinearLayout btnContainer, AppCompatButton btnNext,
      RecyclerView recyclerActivityDetail, AppCompatTextView textActivityDetailTitle,
      ResellerTextInputLayout textInputDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCaseActivityDetail = barrierCaseActivityDetail;
    this.btnAddMoreFile = btnAddMoreFile;
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.recyclerActivityDetail = recyclerActivityDetail;
    this.textActivityDetailTitle = textActivityDetailTitle;
    this.textInputDetail = textInputDetail;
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
  public static FragmentCaseActivityUploadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseActivityUploadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments go straight to the inflater, so with attachToRoot true
    // the new view is added to root.
    return ViewDataBinding.<FragmentCaseActivityUploadDetailBinding>inflateInternal(inflater, R.layout.fragment_case_activity_upload_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaseActivityUploadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseActivityUploadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and its layout params are not resolved against any parent.
    return ViewDataBinding.<FragmentCaseActivityUploadDetailBinding>inflateInternal(inflater, R.layout.fragment_case_activity_upload_detail, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_case_activity_upload_detail. The cast in the
   * two-argument form assumes the runtime maps that layout to this binding type.
   */
  public static FragmentCaseActivityUploadDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaseActivityUploadDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCaseActivityUploadDetailBinding)bind(component, view, R.layout.fragment_case_activity_upload_detail);
  }
}
