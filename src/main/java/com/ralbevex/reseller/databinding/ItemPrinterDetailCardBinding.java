/*
 * Gives typed access to the views of the item_printer_detail_card layout: a ConstraintLayout
 * container, an arrow image and four text views for a name, printer name, printer id and created
 * date. An instance comes from one of two paths. The inflate overloads create the layout, and bind
 * wraps a view already inflated from it. Both paths end in a ViewDataBinding helper keyed by
 * R.layout.item_printer_detail_card. ItemPrinterDetailCardBindingImpl locates the views and passes
 * them up to fill the final fields.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public abstract class ItemPrinterDetailCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatTextView textCreatedDate;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textPrinterId;

  @NonNull
  public final AppCompatTextView textPrinterName;

  /**
   * Expects views already found in the inflated layout. The fields are final, so one binding keeps
   * the same view objects for its whole life. _localFieldCount sets how many observable slots the
   * base class tracks.
   */
  public ItemPrinterDetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView imgArrow, AppCompatTextView textCreatedDate,
      AppCompatTextView textName, AppCompatTextView textPrinterId,
      AppCompatTextView textPrinterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgArrow = imgArrow;
    this.textCreatedDate = textCreatedDate;
    this.textName = textName;
    this.textPrinterId = textPrinterId;
    this.textPrinterName = textPrinterName;
  }

  @NonNull
  public static ItemPrinterDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need none. When root is given with
    // attachToRoot false, root only provides layout parameters for the card.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrinterDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrinterDetailCardBinding>inflateInternal(inflater, R.layout.item_printer_detail_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrinterDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrinterDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the card gets no parent layout parameters
    // and the caller must add it to a view hierarchy.
    return ViewDataBinding.<ItemPrinterDetailCardBinding>inflateInternal(inflater, R.layout.item_printer_detail_card, null, false, component);
  }

  public static ItemPrinterDetailCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrinterDetailCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating one; the cast assumes the view is the root of
    // this layout.
    return (ItemPrinterDetailCardBinding)bind(component, view, R.layout.item_printer_detail_card);
  }
}
