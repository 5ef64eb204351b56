/*
 * Exposes the two buttons of activity_service_mode_auth_failure, btnCancel and btnTryAgain,
 * together with static entry points that return the concrete binding for that layout. inflate
 * creates the views from the layout resource, optionally under a parent view. bind wraps views
 * that are already inflated. The forms that take an Object component are deprecated. The other
 * forms forward to them with DataBindingUtil's default component, so a component set once through
 * setDefaultComponent reaches every binding made here.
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

/**
 * Views of activity_service_mode_auth_failure.
 */
public abstract class ActivityServiceModeAuthFailureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnTryAgain;

  protected ActivityServiceModeAuthFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel,
      AppCompatButton btnTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnTryAgain = btnTryAgain;
  }

  @NonNull
  public static ActivityServiceModeAuthFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Without a parent, leave root null. With a parent, attachToRoot decides whether the inflated
    // root is added to it or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceModeAuthFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout resource activity_service_mode_auth_failure and returns the
    // binding created for its root, typed as this class.
    return ViewDataBinding.<ActivityServiceModeAuthFailureBinding>inflateInternal(inflater, R.layout.activity_service_mode_auth_failure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceModeAuthFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceModeAuthFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceModeAuthFailureBinding>inflateInternal(inflater, R.layout.activity_service_mode_auth_failure, null, false, component);
  }

  public static ActivityServiceModeAuthFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceModeAuthFailureBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout. The result is cast to this type and returned.
    return (ActivityServiceModeAuthFailureBinding)bind(component, view, R.layout.activity_service_mode_auth_failure);
  }
}
