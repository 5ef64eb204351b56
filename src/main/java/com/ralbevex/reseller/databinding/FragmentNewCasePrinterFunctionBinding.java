/*
 * Gives typed references to the views of the fragment_new_case_printer_function layout and holds
 * one nullable BaseHandler variable. The views are a RecyclerView list, a no-data text, a title
 * text, and back and next buttons in a container. Every static inflate and bind method ends in a
 * ViewDataBinding call with this layout's id, and the non-deprecated ones fill in the default
 * component first. The constructor sets each view field once, and subclasses keep the handler
 * through the abstract setter in the field the getter returns.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class FragmentNewCasePrinterFunctionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final RecyclerView recyclerPrinterFunctionList;

  @NonNull
  public final AppCompatTextView textNoData;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Null until a handler is set; Bindable lets its changes be announced under the BR.baseHandler
   * id.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * btnBack and btnNext share a type, and so do textNoData and textTitle. Swapping either pair
   * compiles but crosses the fields.
   */
  public FragmentNewCasePrinterFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, LinearLayout btnContainer,
      AppCompatButton btnNext, RecyclerView recyclerPrinterFunctionList,
      AppCompatTextView textNoData, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.recyclerPrinterFunctionList = recyclerPrinterFunctionList;
    this.textNoData = textNoData;
    this.textTitle = textTitle;
  }

  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentNewCasePrinterFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewCasePrinterFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewCasePrinterFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and is the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentNewCasePrinterFunctionBinding>inflateInternal(inflater, R.layout.fragment_new_case_printer_function, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewCasePrinterFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewCasePrinterFunctionBinding>inflateInternal(inflater, R.layout.fragment_new_case_printer_function, null, false, component);
  }

  public static FragmentNewCasePrinterFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewCasePrinterFunctionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For the cast to hold, view should be the root of an inflated
    // fragment_new_case_printer_function hierarchy.
    return (FragmentNewCasePrinterFunctionBinding)bind(component, view, R.layout.fragment_new_case_printer_function);
  }
}
