/*
 * Declares the proactive actions layout's binding type: typed fields for its views plus one
 * bindable BaseHandler. Static inflate overloads without a component pass DataBindingUtil's
 * default component on, and those with one inflate R.layout.fragment_list_proactive_actions
 * through ViewDataBinding.inflateInternal. bind wraps a view already inflated from that layout. A
 * generated subclass supplies setBaseHandler.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class FragmentListProactiveActionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnOpenCase;

  @NonNull
  public final LinearLayout containerCheckCases;

  @NonNull
  public final AppCompatImageView engineerImageArrow;

  /**
   * The subclass fills this from slot 0, so it is the layout's root view rather than a nested
   * child.
   */
  @NonNull
  public final ConstraintLayout layoutBottomSheet;

  @NonNull
  public final RecyclerView recyclerViewActions;

  @NonNull
  public final AppCompatTextView textNoData;

  /**
   * Click callbacks read this when a click happens, so it stays null until setBaseHandler runs.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * Fields are assigned straight from arguments that the subclass has already cast from its
   * bindings array.
   */
  public FragmentListProactiveActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnOpenCase, LinearLayout containerCheckCases,
      AppCompatImageView engineerImageArrow, ConstraintLayout layoutBottomSheet,
      RecyclerView recyclerViewActions, AppCompatTextView textNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenCase = btnOpenCase;
    this.containerCheckCases = containerCheckCases;
    this.engineerImageArrow = engineerImageArrow;
    this.layoutBottomSheet = layoutBottomSheet;
    this.recyclerViewActions = recyclerViewActions;
    this.textNoData = textNoData;
  }

  /**
   * Implementations store the handler, set the baseHandler dirty bit and request a rebind.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentListProactiveActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListProactiveActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root and attachToRoot behave as in layout inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListProactiveActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListProactiveActionsBinding>inflateInternal(inflater, R.layout.fragment_list_proactive_actions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentListProactiveActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and false for attachToRoot, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentListProactiveActionsBinding>inflateInternal(inflater, R.layout.fragment_list_proactive_actions, null, false, component);
  }

  public static FragmentListProactiveActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListProactiveActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.fragment_list_proactive_actions.
    return (FragmentListProactiveActionsBinding)bind(component, view, R.layout.fragment_list_proactive_actions);
  }
}
