/*
 * Declares the typed handle over the fragment_end_of_ramp_up_list layout. It holds final fields
 * for an add button, a search field, a RecyclerView, an error text, a title and a tool bar view.
 * Unlike the other bindings here, it declares no variables, so callers only read its views;
 * filling the list and reacting to clicks are handled elsewhere. inflate builds the tree from the
 * layout, bind wraps an existing tree, and FragmentEndOfRampUpListBindingImpl supplies the views.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;

public abstract class FragmentEndOfRampUpListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddSitePrep;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textError;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View toolBar;

  /**
   * Only stores the views passed in; _localFieldCount passes through to ViewDataBinding unchanged.
   */
  public FragmentEndOfRampUpListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddSitePrep, AppCompatEditText etSearch,
      RecyclerView recyclerview, TextView textError, AppCompatTextView textTitle, View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddSitePrep = btnAddSitePrep;
    this.etSearch = etSearch;
    this.recyclerview = recyclerview;
    this.textError = textError;
    this.textTitle = textTitle;
    this.toolBar = toolBar;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether root becomes the parent or
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentEndOfRampUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndOfRampUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEndOfRampUpListBinding>inflateInternal(inflater, R.layout.fragment_end_of_ramp_up_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentEndOfRampUpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndOfRampUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEndOfRampUpListBinding>inflateInternal(inflater, R.layout.fragment_end_of_ramp_up_list, null, false, component);
  }

  /**
   * view must come from fragment_end_of_ramp_up_list, because the lookup uses that layout id and
   * the result is cast to this type.
   */
  public static FragmentEndOfRampUpListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEndOfRampUpListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEndOfRampUpListBinding)bind(component, view, R.layout.fragment_end_of_ramp_up_list);
  }
}
