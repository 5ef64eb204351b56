/*
 * Typed handle on the item_customer_proactive_action layout: three image views, three text views,
 * a LinearLayout and a ConstraintLayout. Static factories inflate the layout or bind an existing
 * view, and all of them go through ViewDataBinding with R.layout.item_customer_proactive_action.
 * ItemCustomerProactiveActionBindingImpl fills the final fields once from the inflated tree.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public abstract class ItemCustomerProactiveActionBinding extends ViewDataBinding {
  /**
   * Declared as an image view, so only image and general View methods are available without a
   * cast.
   */
  @NonNull
  public final AppCompatImageView btnArrowSelect;

  @NonNull
  public final AppCompatImageView imgRedFlag;

  @NonNull
  public final AppCompatImageView imgYellowFlag;

  @NonNull
  public final AppCompatTextView itemName;

  /**
   * The binding's root: ItemCustomerProactiveActionBindingImpl passes bindings[0] here, the same
   * view getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Not the root. It comes from slot 1, so it is a view found inside linearLayout's tree.
   */
  @NonNull
  public final ConstraintLayout parentContainer;

  /**
   * Both count fields are text views, so a number must be turned into a String before setText;
   * passing an int selects the resource-id overload instead.
   */
  @NonNull
  public final AppCompatTextView textActionRequiredImmediateCount;

  @NonNull
  public final AppCompatTextView textActionRequiredNextCount;

  /**
   * Parameters follow alphabetical field order; the subclass must pass each slot into the matching
   * position.
   */
  public ItemCustomerProactiveActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnArrowSelect, AppCompatImageView imgRedFlag,
      AppCompatImageView imgYellowFlag, AppCompatTextView itemName, LinearLayout linearLayout,
      ConstraintLayout parentContainer, AppCompatTextView textActionRequiredImmediateCount,
      AppCompatTextView textActionRequiredNextCount) {
    // Hands the root and local field count to the base class before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrowSelect = btnArrowSelect;
    this.imgRedFlag = imgRedFlag;
    this.imgYellowFlag = imgYellowFlag;
    this.itemName = itemName;
    this.linearLayout = linearLayout;
    this.parentContainer = parentContainer;
    this.textActionRequiredImmediateCount = textActionRequiredImmediateCount;
    this.textActionRequiredNextCount = textActionRequiredNextCount;
  }

  @NonNull
  public static ItemCustomerProactiveActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the overload marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerProactiveActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the base class choose the concrete binding class.
    return ViewDataBinding.<ItemCustomerProactiveActionBinding>inflateInternal(inflater, R.layout.item_customer_proactive_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerProactiveActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerProactiveActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree unattached.
    return ViewDataBinding.<ItemCustomerProactiveActionBinding>inflateInternal(inflater, R.layout.item_customer_proactive_action, null, false, component);
  }

  public static ItemCustomerProactiveActionBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerProactiveActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base class returning the binding registered for this layout id.
    return (ItemCustomerProactiveActionBinding)bind(component, view, R.layout.item_customer_proactive_action);
  }
}
