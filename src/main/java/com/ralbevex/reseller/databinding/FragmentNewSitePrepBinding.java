/*
 * Holds typed references to the views of the site-prep start screen, where the user chooses
 * between a new and an existing customer. It also holds the nullable BaseHandler variable that
 * receives taps on those choices. The short inflate and bind overloads supply DataBindingUtil's
 * default component and delegate to the deprecated overloads, which use
 * R.layout.fragment_new_site_prep. A concrete subclass fills the final fields and implements
 * setBaseHandler.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class FragmentNewSitePrepBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerExistingCustomer;

  @NonNull
  public final LinearLayout containerNewCustomer;

  @NonNull
  public final AppCompatImageView existingCustomerImageArrow;

  @NonNull
  public final AppCompatImageView newCustomerImageArrow;

  @NonNull
  public final AppCompatTextView textChooseCustomer;

  @NonNull
  public final AppCompatTextView textSendSitePrep;

  @NonNull
  public final AppCompatTextView textSendSitePrepTitle;

  @Bindable
  protected BaseHandler mBaseHandler;

  public FragmentNewSitePrepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerExistingCustomer, LinearLayout containerNewCustomer,
      AppCompatImageView existingCustomerImageArrow, AppCompatImageView newCustomerImageArrow,
      AppCompatTextView textChooseCustomer, AppCompatTextView textSendSitePrep,
      AppCompatTextView textSendSitePrepTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerExistingCustomer = containerExistingCustomer;
    this.containerNewCustomer = containerNewCustomer;
    this.existingCustomerImageArrow = existingCustomerImageArrow;
    this.newCustomerImageArrow = newCustomerImageArrow;
    this.textChooseCustomer = textChooseCustomer;
    this.textSendSitePrep = textSendSitePrep;
    this.textSendSitePrepTitle = textSendSitePrepTitle;
  }

  /**
   * In the shown subclass, taps on containerNewCustomer and containerExistingCustomer are
   * forwarded to the handler set here.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentNewSitePrepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true with a non-null root adds the inflated layout to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewSitePrepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewSitePrepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewSitePrepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewSitePrepBinding>inflateInternal(inflater, R.layout.fragment_new_site_prep, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewSitePrepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewSitePrepBinding>inflateInternal(inflater, R.layout.fragment_new_site_prep, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewSitePrepBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view whose layout is fragment_new_site_prep.
    return (FragmentNewSitePrepBinding)bind(component, view, R.layout.fragment_new_site_prep);
  }
}
