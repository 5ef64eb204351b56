/*
 * Gives typed access to the views of the searchable list layout: an add button, a search field, a
 * RecyclerView, a HeaderLabelView header, an error text and toolBar. toolBar is typed only as
 * View. The static inflate and bind methods pass R.layout.fragment_recyler_with_search to
 * ViewDataBinding, which creates the concrete binding and hands the six views to the protected
 * constructor. The overloads that omit the component add DataBindingUtil's default component and
 * forward to the deprecated overloads, which end in inflateInternal or the base bind.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.widget.HeaderLabelView;

/**
 * Views of fragment_recyler_with_search, the searchable list shared by the cases, plans and site
 * preparation screens. toolBar is the included plain toolbar layout.
 */
public abstract class FragmentRecylerWithSearchBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and not changed afterwards.
   */
  @NonNull
  public final AppCompatButton btnAddSitePrep;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final HeaderLabelView stickyPrinterHeader;

  @NonNull
  public final AppCompatTextView textError;

  /**
   * Typed as plain View, so callers must cast it to reach anything beyond View's own methods.
   */
  @NonNull
  public final View toolBar;

  /**
   * The six view parameters follow the subclass slot order bindings[1] to bindings[6], with
   * toolBar last.
   */
  protected FragmentRecylerWithSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddSitePrep,
      AppCompatEditText etSearch,
      RecyclerView recyclerview,
      HeaderLabelView stickyPrinterHeader,
      AppCompatTextView textError,
      View toolBar) {
    // The base class registers the binding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddSitePrep = btnAddSitePrep;
    this.etSearch = etSearch;
    this.recyclerview = recyclerview;
    this.stickyPrinterHeader = stickyPrinterHeader;
    this.textError = textError;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentRecylerWithSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecylerWithSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only for layout parameters.
    return ViewDataBinding.<FragmentRecylerWithSearchBinding>inflateInternal(inflater, R.layout.fragment_recyler_with_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecylerWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecylerWithSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the caller must add the returned tree to a container.
    return ViewDataBinding.<FragmentRecylerWithSearchBinding>inflateInternal(inflater, R.layout.fragment_recyler_with_search, null, false, component);
  }

  public static FragmentRecylerWithSearchBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecylerWithSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for views of fragment_recyler_with_search, because the base bind
    // resolves the binding by this layout id.
    return (FragmentRecylerWithSearchBinding)bind(component, view, R.layout.fragment_recyler_with_search);
  }
}
