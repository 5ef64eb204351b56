/*
 * Exposes the six views of the proactive alert home item as final fields, and offers static ways
 * to inflate item_home_proactive_alert or to wrap an inflated copy of it. The short inflate and
 * bind overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take an explicit component. A subclass builds each instance by mapping the layout
 * and passing every view to the constructor.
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

public abstract class ItemHomeProactiveAlertBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearProactiveAction;

  @NonNull
  public final AppCompatTextView textActionRequiredImmediateCount;

  @NonNull
  public final AppCompatTextView textActionRequiredNextCount;

  @NonNull
  public final AppCompatTextView textCaseHeader;

  @NonNull
  public final AppCompatTextView titleActionRequiredImmediate;

  @NonNull
  public final AppCompatTextView titleActionRequiredNext;

  /**
   * The two count views and two title views share a type, so the subclass must keep the immediate
   * and next views in their own positions. Swapping them still compiles, and the fields then refer
   * to the other views.
   */
  public ItemHomeProactiveAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearProactiveAction,
      AppCompatTextView textActionRequiredImmediateCount,
      AppCompatTextView textActionRequiredNextCount, AppCompatTextView textCaseHeader,
      AppCompatTextView titleActionRequiredImmediate, AppCompatTextView titleActionRequiredNext) {
    // The subclass shown passes 0 here, so no observed fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearProactiveAction = linearProactiveAction;
    this.textActionRequiredImmediateCount = textActionRequiredImmediateCount;
    this.textActionRequiredNextCount = textActionRequiredNextCount;
    this.textCaseHeader = textCaseHeader;
    this.titleActionRequiredImmediate = titleActionRequiredImmediate;
    this.titleActionRequiredNext = titleActionRequiredNext;
  }

  @NonNull
  public static ItemHomeProactiveAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeProactiveAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeProactiveAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every inflate path yields a binding for
    // item_home_proactive_alert.
    return ViewDataBinding.<ItemHomeProactiveAlertBinding>inflateInternal(inflater, R.layout.item_home_proactive_alert, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeProactiveAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeProactiveAlertBinding>inflateInternal(inflater, R.layout.item_home_proactive_alert, null, false, component);
  }

  public static ItemHomeProactiveAlertBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeProactiveAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in should be the root of
    // item_home_proactive_alert.
    return (ItemHomeProactiveAlertBinding)bind(component, view, R.layout.item_home_proactive_alert);
  }
}
