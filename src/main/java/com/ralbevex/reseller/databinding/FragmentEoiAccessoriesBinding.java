/*
 * Holds typed references to the views of the fragment_eoi_accessories layout and one bindable
 * BaseHandler variable, and supplies static factories that either inflate that layout or attach to
 * a view already inflated from it. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this same layout id, so callers get back whatever concrete binding
 * the runtime builds for the layout. setBaseHandler is abstract, so the layout-specific subclass
 * decides how a new handler is stored and rebound, while getBaseHandler just returns the stored
 * field.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class FragmentEoiAccessoriesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final RecyclerView recyclerAccessoriesList;

  @NonNull
  public final AppCompatTextView textAccessoriesSubtitle;

  @NonNull
  public final AppCompatTextView textAccessoriesTitle;

  @NonNull
  public final AppCompatTextView textNoData;

  /**
   * Written only through setBaseHandler and null until a handler is supplied; the subclass's click
   * forwarding skips the call while it is null.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * The views arrive already resolved by the subclass; this constructor only stores them, so each
   * public field is exactly the argument passed in that position.
   */
  public FragmentEoiAccessoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBack, LinearLayout btnContainer, AppCompatButton btnNext,
      RecyclerView recyclerAccessoriesList, AppCompatTextView textAccessoriesSubtitle,
      AppCompatTextView textAccessoriesTitle, AppCompatTextView textNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.recyclerAccessoriesList = recyclerAccessoriesList;
    this.textAccessoriesSubtitle = textAccessoriesSubtitle;
    this.textAccessoriesTitle = textAccessoriesTitle;
    this.textNoData = textNoData;
  }

  /**
   * Abstract so the concrete binding for this layout can mark the variable dirty and schedule a
   * rebind when the handler changes.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  @Deprecated
  public static FragmentEoiAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentEoiAccessoriesBinding>inflateInternal(inflater, R.layout.fragment_eoi_accessories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEoiAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentEoiAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with a null component, which inflates with no parent
    // and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentEoiAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEoiAccessoriesBinding>inflateInternal(inflater, R.layout.fragment_eoi_accessories, null, false, component);
  }

  public static FragmentEoiAccessoriesBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEoiAccessoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by bind to this layout's binding type.
    return (FragmentEoiAccessoriesBinding)bind(component, view, R.layout.fragment_eoi_accessories);
  }
}
