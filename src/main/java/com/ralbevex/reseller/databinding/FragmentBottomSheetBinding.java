/*
 * Exposes seven views of fragment_bottom_sheet as final fields, plus one bindable BaseHandler
 * variable. The inflate and bind overloads build the concrete subclass from
 * R.layout.fragment_bottom_sheet, with a given component or the default one. That subclass fills
 * the view fields through the protected constructor and implements setBaseHandler, while
 * getBaseHandler here reads mBaseHandler back.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

/**
 * Views of fragment_bottom_sheet, the shared filter sheet. Clicks on btnApply go to the
 * baseHandler with the button's enabled state.
 */
public abstract class FragmentBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AppCompatTextView textNoData;

  @NonNull
  public final AppCompatTextView textSelectAll;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * The subclass passes these in its slot order, 1 to 7, so reordering the parameters means
   * reordering its casts too; several share the AppCompatTextView type, so a swap would still
   * compile.
   */
  protected FragmentBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApply,
      AppCompatTextView cancel,
      RecyclerView recyclerView,
      SearchView searchView,
      AppCompatTextView textNoData,
      AppCompatTextView textSelectAll,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.cancel = cancel;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.textNoData = textNoData;
    this.textSelectAll = textSelectAll;
    this.title = title;
  }

  /**
   * The subclass stores the handler, marks it dirty and requests a rebind; passing null makes
   * later btnApply clicks do nothing.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    // Returns null until setBaseHandler has run.
    return mBaseHandler;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<FragmentBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, no layout params from a parent are applied to the inflated root.
    return ViewDataBinding.<FragmentBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet, null, false, component);
  }

  public static FragmentBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for view; the cast assumes it is this type.
    return (FragmentBottomSheetBinding)bind(component, view, R.layout.fragment_bottom_sheet);
  }
}
