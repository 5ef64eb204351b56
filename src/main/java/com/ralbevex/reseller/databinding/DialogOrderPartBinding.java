/*
 * Gives typed access to the dialog_order_part layout: two buttons and a description text view. The
 * inflate overloads create the views from the layout and the bind overloads wrap an existing view
 * from it. The base class builds the concrete subclass, whose call to the protected constructor
 * sets the three public final fields.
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

/**
 * Views of dialog_order_part.
 */
public abstract class DialogOrderPartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatButton btnOrderParts;

  @NonNull
  public final AppCompatTextView orderPartDescription;

  /**
   * Assigns in parameter order: done button, order-parts button, description. A subclass that
   * passes the two buttons in swapped order would still compile.
   */
  protected DialogOrderPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDone,
      AppCompatButton btnOrderParts,
      AppCompatTextView orderPartDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnOrderParts = btnOrderParts;
    this.orderPartDescription = orderPartDescription;
  }

  @NonNull
  public static DialogOrderPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Picks DataBindingUtil's default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_order_part, creates its concrete binding and, depending on
    // attachToRoot, may add the views to root.
    return ViewDataBinding.<DialogOrderPartBinding>inflateInternal(inflater, R.layout.dialog_order_part, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back without a parent, so a dialog must add it, for example as its content
    // view.
    return ViewDataBinding.<DialogOrderPartBinding>inflateInternal(inflater, R.layout.dialog_order_part, null, false, component);
  }

  public static DialogOrderPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderPartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's general result; the layout id names the layout the view
    // must come from.
    return (DialogOrderPartBinding)bind(component, view, R.layout.dialog_order_part);
  }
}
