/*
 * Declares the coverage-area screen's view fields and static factories that build the binding from
 * R.layout.fragment_coverage_area. A subclass constructor receives the already-cast views and
 * stores them in the public final fields. The overloads without a component, and bind(View),
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those
 * pass the layout id to the library. No bindable variables are declared, so these fields are the
 * whole surface callers use.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

public abstract class FragmentCoverageAreaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatTextView textCoverageAreaTitle;

  @NonNull
  public final AppCompatTextView textError;

  @NonNull
  public final AppCompatTextView textInfo;

  @NonNull
  public final ResellerTextInputLayout textSelectFilter;

  /**
   * Parameters after _localFieldCount must stay in this order, because the subclass passes its
   * array slots positionally to match it.
   */
  public FragmentCoverageAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, AppCompatTextView textCoverageAreaTitle, AppCompatTextView textError,
      AppCompatTextView textInfo, ResellerTextInputLayout textSelectFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.textCoverageAreaTitle = textCoverageAreaTitle;
    this.textError = textError;
    this.textInfo = textInfo;
    this.textSelectFilter = textSelectFilter;
  }

  /**
   * Builds a detached view with no parent, going through the two-argument overload with the
   * default component.
   */
  @NonNull
  public static FragmentCoverageAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params, and attachToRoot true also adds the inflated view to
   * root.
   */
  @NonNull
  public static FragmentCoverageAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoverageAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_coverage_area and returns the binding created for the
    // inflated view.
    return ViewDataBinding.<FragmentCoverageAreaBinding>inflateInternal(inflater, R.layout.fragment_coverage_area, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCoverageAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view unattached and without parent layout params.
    return ViewDataBinding.<FragmentCoverageAreaBinding>inflateInternal(inflater, R.layout.fragment_coverage_area, null, false, component);
  }

  public static FragmentCoverageAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoverageAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_coverage_area; the cast assumes the library returns
    // this type for that layout id.
    return (FragmentCoverageAreaBinding)bind(component, view, R.layout.fragment_coverage_area);
  }
}
