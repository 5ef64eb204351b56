/*
 * Declares the binding type for the fragment_site_prep_guide_send layout. It keeps the layout's OK
 * button and a BaseHandler variable, and builds instances through static inflate and bind
 * factories. The overloads that take no component fetch DataBindingUtil's default component and
 * pass it to the deprecated overloads. Those hand the layout resource to
 * ViewDataBinding.inflateInternal or to the base bind. A concrete subclass implements
 * setBaseHandler and stores into mBaseHandler, which getBaseHandler returns.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class FragmentSitePrepGuideSendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSitePrepOk;

  /**
   * Null until a subclass setter stores a handler; getBaseHandler returns it as is.
   */
  protected BaseHandler mBaseHandler;

  public FragmentSitePrepGuideSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSitePrepOk) {
    // The local field count tells the base class how many observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSitePrepOk = btnSitePrepOk;
  }

  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentSitePrepGuideSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated root is attached to root is decided by attachToRoot; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSitePrepGuideSendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSitePrepGuideSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSitePrepGuideSendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_site_prep_guide_send, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSitePrepGuideSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSitePrepGuideSendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_site_prep_guide_send, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSitePrepGuideSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSitePrepGuideSendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the result is cast to this type.
    return (FragmentSitePrepGuideSendBinding)bind(component, view, R.layout.fragment_site_prep_guide_send);
  }
}
