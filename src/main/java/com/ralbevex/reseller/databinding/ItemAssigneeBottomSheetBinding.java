/*
 * Exposes typed references to the views of the item_assignee_bottom_sheet layout: a root
 * constraint layout named parentContainer, a name text and a single-selection checkbox. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and bind wraps a
 * view that is already inflated. Each short overload forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that takes an explicit component.
 * The binding declares no variables, so it only supplies access to the views.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public abstract class ItemAssigneeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBoxSingleSelection;

  @NonNull
  public final AppCompatTextView itemName;

  /**
   * This is the root of the layout; the concrete subclass fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout parentContainer;

  /**
   * Stores the three views unchanged after the superclass records the component, the root and the
   * local field count.
   */
  public ItemAssigneeBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkBoxSingleSelection,
      AppCompatTextView itemName, ConstraintLayout parentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxSingleSelection = checkBoxSingleSelection;
    this.itemName = itemName;
    this.parentContainer = parentContainer;
  }

  @NonNull
  public static ItemAssigneeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAssigneeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached.
    return ViewDataBinding.<ItemAssigneeBottomSheetBinding>inflateInternal(inflater, R.layout.item_assignee_bottom_sheet, null, false, component);
  }

  @NonNull
  public static ItemAssigneeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAssigneeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssigneeBottomSheetBinding>inflateInternal(inflater, R.layout.item_assignee_bottom_sheet, root, attachToRoot, component);
  }

  public static ItemAssigneeBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssigneeBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_assignee_bottom_sheet.
    return (ItemAssigneeBottomSheetBinding)bind(component, view, R.layout.item_assignee_bottom_sheet);
  }
}
