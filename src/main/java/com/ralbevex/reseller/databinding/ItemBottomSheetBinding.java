/*
 * Exposes typed references to the views of the item_bottom_sheet layout. These are a root linear
 * layout; a parent constraint layout holding two checkboxes, a barrier, a name text and a
 * drop-down image; and a nested container with a second recycler view. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already
 * inflated. The overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. All nine views are supplied only through the constructor and then stay fixed in
 * final fields.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;

public abstract class ItemBottomSheetBinding extends ViewDataBinding {
  /**
   * This is a constraint helper rather than a visible view; it has a field because its id is
   * listed in the subclass's id table.
   */
  @NonNull
  public final Barrier barrierCheckbox;

  @NonNull
  public final AppCompatImageView btnDropDown;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatCheckBox checkBoxSingleSelection;

  @NonNull
  public final AppCompatTextView itemName;

  /**
   * This is the layout's root, despite the name; the subclass fills it from slot 0.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout nestedListContainer;

  @NonNull
  public final RecyclerView nestedRecyclerView;

  /**
   * This is not the root. The subclass fills it from slot 1, while the root is linearLayout.
   */
  @NonNull
  public final ConstraintLayout parentContainer;

  /**
   * Stores each view unchanged after the superclass records the component, the root and the local
   * field count. The arguments follow field-name order, not layout order.
   */
  public ItemBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierCheckbox, AppCompatImageView btnDropDown, AppCompatCheckBox checkBox,
      AppCompatCheckBox checkBoxSingleSelection, AppCompatTextView itemName,
      LinearLayout linearLayout, ConstraintLayout nestedListContainer,
      RecyclerView nestedRecyclerView, ConstraintLayout parentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCheckbox = barrierCheckbox;
    this.btnDropDown = btnDropDown;
    this.checkBox = checkBox;
    this.checkBoxSingleSelection = checkBoxSingleSelection;
    this.itemName = itemName;
    this.linearLayout = linearLayout;
    this.nestedListContainer = nestedListContainer;
    this.nestedRecyclerView = nestedRecyclerView;
    this.parentContainer = parentContainer;
  }

  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached.
    return ViewDataBinding.<ItemBottomSheetBinding>inflateInternal(inflater, R.layout.item_bottom_sheet, null, false, component);
  }

  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetBinding>inflateInternal(inflater, R.layout.item_bottom_sheet, root, attachToRoot, component);
  }

  public static ItemBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_bottom_sheet.
    return (ItemBottomSheetBinding)bind(component, view, R.layout.item_bottom_sheet);
  }
}
