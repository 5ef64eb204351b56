/*
 * Gives typed access to the search field, results list and error text of the fragment_eoi layout,
 * and static factories that inflate that layout or bind an existing view from it. It declares no
 * bindable variables, so callers use it only to reach views; every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with this one layout id.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;

public abstract class FragmentEoiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView eoiRecyclerview;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final TextView textError;

  /**
   * Only stores the views in the order given; the subclass decides which mapped slot supplies each
   * one.
   */
  public FragmentEoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView eoiRecyclerview, AppCompatEditText etSearch, TextView textError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eoiRecyclerview = eoiRecyclerview;
    this.etSearch = etSearch;
    this.textError = textError;
  }

  @NonNull
  @Deprecated
  public static FragmentEoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEoiBinding>inflateInternal(inflater, R.layout.fragment_eoi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component means no custom binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentEoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentEoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching, whatever the component is.
    return ViewDataBinding.<FragmentEoiBinding>inflateInternal(inflater, R.layout.fragment_eoi, null, false, component);
  }

  public static FragmentEoiBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEoiBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general result of bind to this layout's binding type.
    return (FragmentEoiBinding)bind(component, view, R.layout.fragment_eoi);
  }
}
