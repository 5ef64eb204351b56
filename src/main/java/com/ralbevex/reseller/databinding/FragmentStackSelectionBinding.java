/*
 * Exposes typed references to the views of the fragment_stack_selection layout: a save button and
 * a radio group that holds three radio buttons. The static inflate overloads build that layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts. Views arrive only through the constructor, which a concrete subclass
 * calls once it has located them in the inflated hierarchy.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public abstract class FragmentStackSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatRadioButton rbIntegration;

  @NonNull
  public final AppCompatRadioButton rbProduction;

  @NonNull
  public final AppCompatRadioButton rbStaging;

  @NonNull
  public final RadioGroup rgStack;

  /**
   * The superclass first records the binding component, the root and the count of observed local
   * fields, and then each view is stored in a final field. Nothing here checks that the views
   * passed in have the matching types.
   */
  public FragmentStackSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, AppCompatRadioButton rbIntegration,
      AppCompatRadioButton rbProduction, AppCompatRadioButton rbStaging, RadioGroup rgStack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.rbIntegration = rbIntegration;
    this.rbProduction = rbProduction;
    this.rbStaging = rbStaging;
    this.rgStack = rgStack;
  }

  @NonNull
  public static FragmentStackSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStackSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentStackSelectionBinding>inflateInternal(inflater, R.layout.fragment_stack_selection, null, false, component);
  }

  @NonNull
  public static FragmentStackSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStackSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStackSelectionBinding>inflateInternal(inflater, R.layout.fragment_stack_selection, root, attachToRoot, component);
  }

  public static FragmentStackSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStackSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to fragment_stack_selection.
    return (FragmentStackSelectionBinding)bind(component, view, R.layout.fragment_stack_selection);
  }
}
