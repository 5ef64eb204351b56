/*
 * Exposes the views of the fragment_customer_printers layout as typed final fields, and holds the
 * BaseHandler that click bindings pass events to. Each static inflate and bind method funnels into
 * the data binding library, which builds the concrete binding for this layout and passes the found
 * views into the constructor. The handler is read back through getBaseHandler and written by the
 * concrete class's setBaseHandler, so the subclass controls when a rebind is requested.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.HeaderLabelView;

public abstract class FragmentCustomerPrintersBinding extends ViewDataBinding {

  @NonNull

  public final AppCompatButton btnBack;

  @NonNull

  public final LinearLayout btnContainer;

  @NonNull

  public final AppCompatButton btnNext;

  @NonNull

  public final ConstraintLayout containerPrinterList;

  @NonNull

  public final AppCompatEditText editSearch;

  @NonNull

  public final RecyclerView recyclerviewPrinter;

  @NonNull

  public final HeaderLabelView stickyPrinterHeader;

  @NonNull

  public final TextView textNoData;

  @NonNull

  public final AppCompatTextView textTitle;

  /**
   * Protected so the concrete setter can store the handler; it starts null, and click callbacks
   * that find it null do nothing.
   */
  protected BaseHandler mBaseHandler;

  /**
   * Every view argument is stored as given, so the subclass must pass found views in exactly this
   * parameter order.
   */
  public FragmentCustomerPrintersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, LinearLayout btnContainer,
      AppCompatButton btnNext, ConstraintLayout containerPrinterList, AppCompatEditText editSearch,
      RecyclerView recyclerviewPrinter, HeaderLabelView stickyPrinterHeader, TextView textNoData,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.containerPrinterList = containerPrinterList;
    this.editSearch = editSearch;
    this.recyclerviewPrinter = recyclerviewPrinter;
    this.stickyPrinterHeader = stickyPrinterHeader;
    this.textNoData = textNoData;
    this.textTitle = textTitle;
  }

  /**
   * Implementations store the handler and schedule a rebind; null is accepted and clears the
   * handler.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  /**
   * Inflates with no parent, so the view comes back detached and the root's layout params are not
   * resolved against a container.
   */
  @NonNull
  public static FragmentCustomerPrintersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing root lets the layout's own layout params be resolved against that parent even when
   * attachToRoot is false.
   */
  @NonNull
  public static FragmentCustomerPrintersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerPrintersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, fixing the layout resource so the returned binding matches
    // this class.
    return ViewDataBinding.<FragmentCustomerPrintersBinding>inflateInternal(inflater, R.layout.fragment_customer_printers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerPrintersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerPrintersBinding>inflateInternal(inflater, R.layout.fragment_customer_printers, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentCustomerPrintersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerPrintersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (FragmentCustomerPrintersBinding)bind(component, view, R.layout.fragment_customer_printers);
  }
}
