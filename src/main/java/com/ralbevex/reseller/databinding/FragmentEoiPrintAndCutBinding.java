/*
 * Exposes the views of the print-and-cut layout (the back and next buttons, their container, a
 * list, a no-data text and the title texts) as final fields, with static factories that inflate
 * the layout or bind an existing view to it. The simple overloads pass a null binding component to
 * the deprecated ones, which call ViewDataBinding with R.layout.fragment_eoi_print_and_cut. The
 * subclass implements setBaseHandler to fill mBaseHandler, and getBaseHandler returns that field.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class FragmentEoiPrintAndCutBinding extends ViewDataBinding {
  public final AppCompatButton btnBack;

  public final LinearLayout btnContainer;

  public final AppCompatButton btnNext;

  public final RecyclerView recyclerPrintAndCutList;

  public final AppCompatTextView textNoData;

  public final AppCompatTextView textPrintSubtitle;

  public final AppCompatTextView textPrintTitle;

  /**
   * Written by the subclass and read on each button click; it is null until a handler is set, and
   * clicks are dropped while it is null.
   */
  protected BaseHandler mBaseHandler;

  /**
   * Receives views already located by the subclass and keeps each one in a final field without
   * checking it.
   */
  public FragmentEoiPrintAndCutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, LinearLayout btnContainer,
      AppCompatButton btnNext, RecyclerView recyclerPrintAndCutList, AppCompatTextView textNoData,
      AppCompatTextView textPrintSubtitle, AppCompatTextView textPrintTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.recyclerPrintAndCutList = recyclerPrintAndCutList;
    this.textNoData = textNoData;
    this.textPrintSubtitle = textPrintSubtitle;
    this.textPrintTitle = textPrintTitle;
  }

  public abstract void setBaseHandler(BaseHandler baseHandler);

  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  public static FragmentEoiPrintAndCutBinding inflate(LayoutInflater inflater) {
    // Selects the (LayoutInflater, Object) overload with a null component, so the layout is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  public static FragmentEoiPrintAndCutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static FragmentEoiPrintAndCutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // inflateInternal returns the binding for this layout id, which is why the cast holds;
    // attachToParent only matters when parent is not null.
    return (FragmentEoiPrintAndCutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eoi_print_and_cut, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  public static FragmentEoiPrintAndCutBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (FragmentEoiPrintAndCutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eoi_print_and_cut, null, false, bindingComponent);
  }

  public static FragmentEoiPrintAndCutBinding bind(View view) {
    // Passes a null binding component, like the inflate overloads.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEoiPrintAndCutBinding bind(View view,
      Object bindingComponent) {
    // The view must be the root of this layout for the cast to succeed.
    return (FragmentEoiPrintAndCutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_eoi_print_and_cut);
  }
}
