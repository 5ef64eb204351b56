/*
 * Gives typed access to the views of the item_site_prep_printer_details layout: a check button,
 * the container, and text views for company name, printer model and site location. The inflate
 * overloads create the layout, and bind wraps one already inflated. All of them go through
 * ViewDataBinding helpers keyed by R.layout.item_site_prep_printer_details, and
 * ItemSitePrepPrinterDetailsBindingImpl supplies the located views.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public abstract class ItemSitePrepPrinterDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnCheck;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView textCompanyName;

  @NonNull
  public final AppCompatTextView textPrinterModel;

  @NonNull
  public final AppCompatTextView textSiteLoc;

  /**
   * The subclass must pass views in this parameter order. The three text views share one type, so
   * swapping two of them would compile but show data in the wrong place.
   */
  public ItemSitePrepPrinterDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btnCheck, ConstraintLayout container,
      AppCompatTextView textCompanyName, AppCompatTextView textPrinterModel,
      AppCompatTextView textSiteLoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.container = container;
    this.textCompanyName = textCompanyName;
    this.textPrinterModel = textPrinterModel;
    this.textSiteLoc = textSiteLoc;
  }

  @NonNull
  public static ItemSitePrepPrinterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters;
    // with true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSitePrepPrinterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSitePrepPrinterDetailsBinding>inflateInternal(inflater, R.layout.item_site_prep_printer_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSitePrepPrinterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSitePrepPrinterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent layout parameters; the caller attaches the result.
    return ViewDataBinding.<ItemSitePrepPrinterDetailsBinding>inflateInternal(inflater, R.layout.item_site_prep_printer_details, null, false, component);
  }

  public static ItemSitePrepPrinterDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSitePrepPrinterDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new hierarchy; the cast
    // relies on the view matching the layout id.
    return (ItemSitePrepPrinterDetailsBinding)bind(component, view, R.layout.item_site_prep_printer_details);
  }
}
