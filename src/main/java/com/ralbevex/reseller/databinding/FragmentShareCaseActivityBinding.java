/*
 * Holds typed references to the share-case layout and a bindable BaseHandler variable. The views
 * are the customer and agent switches with their containers and labels, informational texts, a
 * barrier, and back and next buttons in a container. Static factories inflate or bind
 * R.layout.fragment_share_case_activity. Overloads without a component substitute
 * DataBindingUtil's default component and delegate to the explicit ones. setBaseHandler is
 * abstract so the concrete subclass can record the change and schedule a rebind, while
 * getBaseHandler only reads the protected field.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class FragmentShareCaseActivityBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierShareButtons;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final LinearLayout containerShareWithAgent;

  @NonNull
  public final LinearLayout containerShareWithCustomer;

  @NonNull
  public final SwitchCompat switchAgent;

  @NonNull
  public final SwitchCompat switchCustomer;

  @NonNull
  public final AppCompatTextView textCustomerName;

  @NonNull
  public final AppCompatTextView textHpAgent;

  @NonNull
  public final AppCompatTextView textInfo;

  @NonNull
  public final AppCompatTextView textSelectThe;

  @NonNull
  public final AppCompatTextView textShareThis;

  /**
   * Written by the subclass's setBaseHandler. The concrete click callbacks read it at click time,
   * so a handler set after the listeners are attached still receives clicks.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * Views are positional and must arrive in this order. barrierShareButtons comes first even
   * though it sits in slot 11 of the concrete mapping.
   */
  public FragmentShareCaseActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierShareButtons, AppCompatButton btnBack,
      LinearLayout btnContainer, AppCompatButton btnNext, LinearLayout containerShareWithAgent,
      LinearLayout containerShareWithCustomer, SwitchCompat switchAgent, SwitchCompat switchCustomer,
      AppCompatTextView textCustomerName, AppCompatTextView textHpAgent,
      AppCompatTextView textInfo, AppCompatTextView textSelectThe,
      AppCompatTextView textShareThis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierShareButtons = barrierShareButtons;
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.containerShareWithAgent = containerShareWithAgent;
    this.containerShareWithCustomer = containerShareWithCustomer;
    this.switchAgent = switchAgent;
    this.switchCustomer = switchCustomer;
    this.textCustomerName = textCustomerName;
    this.textHpAgent = textHpAgent;
    this.textInfo = textInfo;
    this.textSelectThe = textSelectThe;
    this.textShareThis = textShareThis;
  }

  /**
   * Implementations must store the value in mBaseHandler, because getBaseHandler reads only that
   * field. A null value is allowed.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    // Returns null until setBaseHandler has been called.
    return mBaseHandler;
  }

  @NonNull
  public static FragmentShareCaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareCaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only informs inflation and the returned tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareCaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on fragment_share_case_activity resolving to this binding type in
    // inflateInternal.
    return (FragmentShareCaseActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_case_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShareCaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give the caller a detached root to place itself.
    return (FragmentShareCaseActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_case_activity, null, false, component);
  }

  public static FragmentShareCaseActivityBinding bind(@NonNull View view) {
    // Binds an existing view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareCaseActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding from the layout id, so view must be that layout's root.
    return (FragmentShareCaseActivityBinding)bind(component, view, R.layout.fragment_share_case_activity);
  }
}
