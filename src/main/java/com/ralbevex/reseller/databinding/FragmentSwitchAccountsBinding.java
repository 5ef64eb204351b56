/*
 * Exposes typed references to the views of the fragment_switch_accounts layout: a save button, a
 * search field, an account list, an error text, a toolbar container and the binding of an included
 * toolbar layout. It also holds a BaseHandler variable. The setter for that variable is left to
 * the concrete subclass, which marks the binding dirty and notifies observers, while the getter
 * here only returns the stored field. The inflate and bind factories target the same layout id,
 * and the shorter overloads forward DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take an explicit component.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class FragmentSwitchAccountsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView listAccount;

  @NonNull
  public final TextView textError;

  /**
   * This is the binding of the included toolbar layout, not a plain view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutResellerToolbarBinding toolbar;

  @NonNull
  public final LinearLayout toolbarContainer;

  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * Takes the views already found in the inflated layout, plus the number of local fields the
   * subclass observes, and stores them unchanged.
   */
  public FragmentSwitchAccountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSave, AppCompatEditText etSearch,
      RecyclerView listAccount, TextView textError, LayoutResellerToolbarBinding toolbar,
      LinearLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etSearch = etSearch;
    this.listAccount = listAccount;
    this.textError = textError;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * getBaseHandler returns mBaseHandler, so an implementation that does not store the argument
   * there leaves the getter stale.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentSwitchAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSwitchAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back detached.
    return ViewDataBinding.<FragmentSwitchAccountsBinding>inflateInternal(inflater, R.layout.fragment_switch_accounts, null, false, component);
  }

  @NonNull
  public static FragmentSwitchAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSwitchAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSwitchAccountsBinding>inflateInternal(inflater, R.layout.fragment_switch_accounts, root, attachToRoot, component);
  }

  public static FragmentSwitchAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwitchAccountsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_switch_accounts.
    return (FragmentSwitchAccountsBinding)bind(component, view, R.layout.fragment_switch_accounts);
  }
}
