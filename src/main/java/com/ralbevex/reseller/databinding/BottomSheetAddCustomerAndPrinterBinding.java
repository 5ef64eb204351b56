/*
 * Holds typed references to the views of the bottom_sheet_add_customer_and_printer layout: a root
 * LinearLayout and two AppCompatTextView buttons. Its static factories either inflate that layout
 * or attach to a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.bottom_sheet_add_customer_and_printer, and both
 * bind overloads end in ViewDataBinding.bind with the same id, so each returns the concrete
 * binding that the library maps to this layout. The view fields are final and set once in the
 * constructor, so callers can read them right after inflation without any view lookup.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public abstract class BottomSheetAddCustomerAndPrinterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetLl;

  @NonNull
  public final AppCompatTextView btnAddPrinter;

  @NonNull
  public final AppCompatTextView btnOpenCase;

  /**
   * Only stores the views a subclass passes in. The two AppCompatTextView arguments share a type,
   * so passing them in swapped order would compile but wire the wrong buttons.
   */
  public BottomSheetAddCustomerAndPrinterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheetLl, AppCompatTextView btnAddPrinter,
      AppCompatTextView btnOpenCase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLl = bottomSheetLl;
    this.btnAddPrinter = btnAddPrinter;
    this.btnOpenCase = btnOpenCase;
  }

  @NonNull
  public static BottomSheetAddCustomerAndPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetAddCustomerAndPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is not added to root, but root still supplies
    // layout parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddCustomerAndPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAddCustomerAndPrinterBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_customer_and_printer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddCustomerAndPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the root no parent layout parameters and leaves
    // it detached.
    return ViewDataBinding.<BottomSheetAddCustomerAndPrinterBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_customer_and_printer, null, false, component);
  }

  public static BottomSheetAddCustomerAndPrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAddCustomerAndPrinterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects a binding of this type; passing a view inflated
    // from another layout breaks it.
    return (BottomSheetAddCustomerAndPrinterBinding)bind(component, view, R.layout.bottom_sheet_add_customer_and_printer);
  }
}
