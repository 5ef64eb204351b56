/*
 * Declares typed references to the views of the fragment_eoi_owner_info layout and a bindable
 * BaseHandler, with static inflate and bind factories that pass that layout id to ViewDataBinding.
 * The concrete subclass looks the views up, hands them to the constructor and implements
 * setBaseHandler. getBaseHandler returns whatever was stored, which is null before any set.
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

public abstract class FragmentEoiOwnerInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAddCustomerContact;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final RecyclerView recyclerOwnerInfo;

  @NonNull
  public final AppCompatTextView textAddCustomer;

  @NonNull
  public final AppCompatTextView textOwnerInfoTitle;

  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * Keeps the views the subclass cast out of its slot array; _localFieldCount is the number of
   * observed fields the base class tracks.
   */
  public FragmentEoiOwnerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAddCustomerContact, AppCompatButton btnBack, LinearLayout btnContainer,
      AppCompatButton btnNext, RecyclerView recyclerOwnerInfo, AppCompatTextView textAddCustomer,
      AppCompatTextView textOwnerInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCustomerContact = btnAddCustomerContact;
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.recyclerOwnerInfo = recyclerOwnerInfo;
    this.textAddCustomer = textAddCustomer;
    this.textOwnerInfoTitle = textOwnerInfoTitle;
  }

  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentEoiOwnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null binding component, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentEoiOwnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentEoiOwnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate overloads end here, so the layout id is fixed to fragment_eoi_owner_info.
    return ViewDataBinding.<FragmentEoiOwnerInfoBinding>inflateInternal(inflater, R.layout.fragment_eoi_owner_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentEoiOwnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentEoiOwnerInfoBinding>inflateInternal(inflater, R.layout.fragment_eoi_owner_info, null, false, bindingComponent);
  }

  public static FragmentEoiOwnerInfoBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_eoi_owner_info view tree, with a null binding component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEoiOwnerInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from fragment_eoi_owner_info.
    return (FragmentEoiOwnerInfoBinding)bind(bindingComponent, view, R.layout.fragment_eoi_owner_info);
  }
}
