/*
 * Holds typed references to the pending-invite screen's resend button, search field, list and
 * error text, plus a nullable BaseHandler variable. The inflate and bind overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads call inflateInternal or bind with R.layout.fragment_pending_invite. A concrete
 * subclass supplies the views through the constructor and implements setBaseHandler.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentPendingInviteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnResendInvite;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView pendingInvitesRecyclerview;

  @NonNull
  public final TextView textError;

  @Bindable
  protected BaseHandler mBaseHandler;

  public FragmentPendingInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnResendInvite, AppCompatEditText etSearch,
      RecyclerView pendingInvitesRecyclerview, TextView textError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResendInvite = btnResendInvite;
    this.etSearch = etSearch;
    this.pendingInvitesRecyclerview = pendingInvitesRecyclerview;
    this.textError = textError;
  }

  /**
   * Subclasses must store the handler in mBaseHandler, or getBaseHandler keeps returning the old
   * value.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentPendingInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPendingInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPendingInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingInviteBinding>inflateInternal(inflater, R.layout.fragment_pending_invite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPendingInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingInviteBinding>inflateInternal(inflater, R.layout.fragment_pending_invite, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPendingInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_pending_invite layout for the cast to hold.
    return (FragmentPendingInviteBinding)bind(component, view, R.layout.fragment_pending_invite);
  }
}
