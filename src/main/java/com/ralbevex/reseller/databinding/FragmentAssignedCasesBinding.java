/*
 * Builds or attaches the binding for fragment_assigned_cases, a layout with no named views and no
 * variables. The inflate overloads and bind fill in the default DataBindingComponent, and the
 * short inflate overload also fills in a null parent. Every path ends in inflateInternal or bind
 * with R.layout.fragment_assigned_cases, and the concrete subclass comes back typed as this class.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

/**
 * Binding for fragment_assigned_cases. No screen reads its views; AssignedCasesFragment shows
 * fragment_recyler_with_search.
 */
public abstract class FragmentAssignedCasesBinding extends ViewDataBinding {
  /**
   * ViewDataBinding receives _localFieldCount unchanged and sizes its observer slots from it; the
   * subclass passes 0.
   */
  protected FragmentAssignedCasesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAssignedCasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignedCasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssignedCasesBinding>inflateInternal(inflater, R.layout.fragment_assigned_cases, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssignedCasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignedCasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root gets no layout params from a parent, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentAssignedCasesBinding>inflateInternal(inflater, R.layout.fragment_assigned_cases, null, false, component);
  }

  public static FragmentAssignedCasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssignedCasesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view; the cast assumes that class is
    // this type.
    return (FragmentAssignedCasesBinding)bind(component, view, R.layout.fragment_assigned_cases);
  }
}
