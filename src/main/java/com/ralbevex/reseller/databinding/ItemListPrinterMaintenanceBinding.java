/*
 * Defines the maintenance kit row of the printer detail list: final fields for its twelve views,
 * including a constraint Barrier and two divider Views, plus a handler variable holding the row's
 * MaintenanceKitViewHolder. The handler is stored in mHandler by the subclass's setHandler and
 * read back with getHandler. The concrete binding calls the handler's expandCollapseClicked when
 * the down arrow is tapped. Static inflate methods funnel into inflateInternal with
 * item_list_printer_maintenance, and bind wraps an already inflated row, filling in the default
 * component when none is given.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.home.printerdetail.adapter.MaintenanceListAdapter;
import com.ralbevex.reseller.ui.widget.MaintenanceKitSeverityView;

public abstract class ItemListPrinterMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierArrow;

  @NonNull
  public final View dividerKassLink;

  @NonNull
  public final View dividerPartNumber;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MaintenanceKitSeverityView maintenanceSeverityView;

  @NonNull
  public final AppCompatTextView textKassLink;

  @NonNull
  public final AppCompatTextView textLastResetDate;

  @NonNull
  public final AppCompatTextView textMaintenanceDueDate;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textPartNumbers;

  @NonNull
  public final AppCompatTextView textUsage;

  /**
   * Protected so the subclass can write it. It stays null until setHandler runs, and while it is
   * null, arrow taps do nothing.
   */
  protected MaintenanceListAdapter.MaintenanceKitViewHolder mHandler;

  /**
   * Parameters are in alphabetical order. dividerKassLink and dividerPartNumber are both plain
   * View, so a swapped pair in the subclass still compiles but crosses the two dividers.
   */
  public ItemListPrinterMaintenanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierArrow, View dividerKassLink, View dividerPartNumber,
      ImageView ivDownArrow, LinearLayout llContent,
      MaintenanceKitSeverityView maintenanceSeverityView, AppCompatTextView textKassLink,
      AppCompatTextView textLastResetDate, AppCompatTextView textMaintenanceDueDate,
      AppCompatTextView textName, AppCompatTextView textPartNumbers, AppCompatTextView textUsage) {
    // The subclass shown passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierArrow = barrierArrow;
    this.dividerKassLink = dividerKassLink;
    this.dividerPartNumber = dividerPartNumber;
    this.ivDownArrow = ivDownArrow;
    this.llContent = llContent;
    this.maintenanceSeverityView = maintenanceSeverityView;
    this.textKassLink = textKassLink;
    this.textLastResetDate = textLastResetDate;
    this.textMaintenanceDueDate = textMaintenanceDueDate;
    this.textName = textName;
    this.textPartNumbers = textPartNumbers;
    this.textUsage = textUsage;
  }

  /**
   * The subclass implements this: it stores the handler, flags the change and requests a rebind.
   * Assigning mHandler directly would skip the flag and the notification.
   */
  public abstract void setHandler(@Nullable MaintenanceListAdapter.MaintenanceKitViewHolder handler);

  @Nullable
  public MaintenanceListAdapter.MaintenanceKitViewHolder getHandler() {
    // Returns whatever was last set, which may be null.
    return mHandler;
  }

  @NonNull
  public static ItemListPrinterMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, via the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListPrinterMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPrinterMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, or in the overload below, with the same layout resource.
    return ViewDataBinding.<ItemListPrinterMaintenanceBinding>inflateInternal(inflater, R.layout.item_list_printer_maintenance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemListPrinterMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListPrinterMaintenanceBinding>inflateInternal(inflater, R.layout.item_list_printer_maintenance, null, false, component);
  }

  public static ItemListPrinterMaintenanceBinding bind(@NonNull View view) {
    // Uses the default component; the view should be the root of item_list_printer_maintenance for
    // the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListPrinterMaintenanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListPrinterMaintenanceBinding)bind(component, view, R.layout.item_list_printer_maintenance);
  }
}
