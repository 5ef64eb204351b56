/*
 * Declares typed view handles for the pending installation home item, along with static entry
 * points that create or attach a binding for that layout. Every inflate overload ends in
 * inflateInternal with R.layout.item_home_pending_installation. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that is already
 * inflated. The handles are final and set once in the constructor, which the concrete subclass
 * calls after mapping the layout's views into an array.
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

public abstract class ItemHomePendingInstallationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView activePlanNumber;

  @NonNull
  public final AppCompatTextView caseTitle;

  @NonNull
  public final LinearLayout containerActivePlan;

  @NonNull
  public final LinearLayout containerEoi;

  @NonNull
  public final LinearLayout containerEoru;

  @NonNull
  public final AppCompatTextView eoiNumber;

  @NonNull
  public final AppCompatTextView eoiTitle;

  @NonNull
  public final AppCompatTextView eoruNumber;

  @NonNull
  public final AppCompatTextView eoruTitle;

  @NonNull
  public final AppCompatTextView pendingInstallationHeader;

  @NonNull
  public final AppCompatTextView planTitle;

  @NonNull
  public final LinearLayout sitePrep;

  @NonNull
  public final AppCompatTextView sitePrepNumber;

  /**
   * Parameters arrive in alphabetical name order, not layout order. Nine are AppCompatTextView and
   * four are LinearLayout, so a subclass passing two same-typed views in swapped positions still
   * compiles, but the fields then point at the wrong views.
   */
  public ItemHomePendingInstallationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView activePlanNumber, AppCompatTextView caseTitle,
      LinearLayout containerActivePlan, LinearLayout containerEoi, LinearLayout containerEoru,
      AppCompatTextView eoiNumber, AppCompatTextView eoiTitle, AppCompatTextView eoruNumber,
      AppCompatTextView eoruTitle, AppCompatTextView pendingInstallationHeader,
      AppCompatTextView planTitle, LinearLayout sitePrep, AppCompatTextView sitePrepNumber) {
    // _localFieldCount is the number of observed fields the base class tracks; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.activePlanNumber = activePlanNumber;
    this.caseTitle = caseTitle;
    this.containerActivePlan = containerActivePlan;
    this.containerEoi = containerEoi;
    this.containerEoru = containerEoru;
    this.eoiNumber = eoiNumber;
    this.eoiTitle = eoiTitle;
    this.eoruNumber = eoruNumber;
    this.eoruTitle = eoruTitle;
    this.pendingInstallationHeader = pendingInstallationHeader;
    this.planTitle = planTitle;
    this.sitePrep = sitePrep;
    this.sitePrepNumber = sitePrepNumber;
  }

  @NonNull
  public static ItemHomePendingInstallationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomePendingInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePendingInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params, and a null root supplies none.
    return ViewDataBinding.<ItemHomePendingInstallationBinding>inflateInternal(inflater, R.layout.item_home_pending_installation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomePendingInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout resource as above, with no parent, so the returned root is detached.
    return ViewDataBinding.<ItemHomePendingInstallationBinding>inflateInternal(inflater, R.layout.item_home_pending_installation, null, false, component);
  }

  public static ItemHomePendingInstallationBinding bind(@NonNull View view) {
    // Uses the default component for wrapping an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePendingInstallationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here picks the binding for item_home_pending_installation, so the view
    // should be that layout's root for the cast to hold.
    return (ItemHomePendingInstallationBinding)bind(component, view, R.layout.item_home_pending_installation);
  }
}
