/*
 * Typed references to the five views of the item_home_cases layout: a LinearLayout, three text
 * views and an image view. Static factories inflate that layout or attach to an existing view, and
 * each passes R.layout.item_home_cases to ViewDataBinding so the base class returns the matching
 * binding. The fields are final and assigned once by the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

/**
 * Abstract: a subclass must supply the views in the constructor's parameter order.
 */
public abstract class ItemHomeCasesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout caseContainer;

  @NonNull
  public final AppCompatTextView caseNumber;

  @NonNull
  public final AppCompatTextView caseTitle;

  /**
   * The only image view here; the other content fields are text views.
   */
  @NonNull
  public final AppCompatImageView imgActionRequired;

  @NonNull
  public final AppCompatTextView textCaseHeader;

  /**
   * Parameters follow alphabetical field order, so a subclass must place each view in its matching
   * position.
   */
  public ItemHomeCasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout caseContainer, AppCompatTextView caseNumber, AppCompatTextView caseTitle,
      AppCompatImageView imgActionRequired, AppCompatTextView textCaseHeader) {
    // The base class gets the root and local field count before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.caseContainer = caseContainer;
    this.caseNumber = caseNumber;
    this.caseTitle = caseTitle;
    this.imgActionRequired = imgActionRequired;
    this.textCaseHeader = textCaseHeader;
  }

  @NonNull
  public static ItemHomeCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the overload marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree joins root, and the binding is returned in both cases.
    return ViewDataBinding.<ItemHomeCasesBinding>inflateInternal(inflater, R.layout.item_home_cases, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the layout params unresolved and the
    // tree unattached.
    return ViewDataBinding.<ItemHomeCasesBinding>inflateInternal(inflater, R.layout.item_home_cases, null, false, component);
  }

  public static ItemHomeCasesBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere from item_home_cases, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCasesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base class returning the binding registered for this layout id.
    return (ItemHomeCasesBinding)bind(component, view, R.layout.item_home_cases);
  }
}
