/*
 * Gives typed access to the three views of the proactive actions customer list layout: a Material
 * TextInputEditText, a RecyclerView and a text view. The static inflate and bind methods pass
 * R.layout.fragment_proactive_actions_customer_list to ViewDataBinding, which creates the concrete
 * binding and passes the views into the protected constructor. The overloads without a component
 * add DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.ralbevex.reseller.R;

/**
 * Views of fragment_proactive_actions_customer_list.
 */
public abstract class FragmentProactiveActionsCustomerListBinding extends ViewDataBinding {
  /**
   * Typed as Material Components' TextInputEditText, so the view with this id in the layout must
   * be of that class.
   */
  @NonNull
  public final TextInputEditText etSelectFilter;

  @NonNull
  public final RecyclerView recyclerViewActions;

  @NonNull
  public final AppCompatTextView textNoData;

  /**
   * The three view parameters follow slots 1 to 3 of the subclass, in the same order.
   */
  protected FragmentProactiveActionsCustomerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etSelectFilter,
      RecyclerView recyclerViewActions,
      AppCompatTextView textNoData) {
    // The base class is set up before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSelectFilter = etSelectFilter;
    this.recyclerViewActions = recyclerViewActions;
    this.textNoData = textNoData;
  }

  @NonNull
  public static FragmentProactiveActionsCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProactiveActionsCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree is returned
    // without a parent.
    return ViewDataBinding.<FragmentProactiveActionsCustomerListBinding>inflateInternal(inflater, R.layout.fragment_proactive_actions_customer_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProactiveActionsCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProactiveActionsCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the caller must attach the returned tree to a container.
    return ViewDataBinding.<FragmentProactiveActionsCustomerListBinding>inflateInternal(inflater, R.layout.fragment_proactive_actions_customer_list, null, false, component);
  }

  public static FragmentProactiveActionsCustomerListBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProactiveActionsCustomerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views of fragment_proactive_actions_customer_list, because the base
    // bind resolves by this layout id.
    return (FragmentProactiveActionsCustomerListBinding)bind(component, view, R.layout.fragment_proactive_actions_customer_list);
  }
}
