/*
 * Gives typed access to the two views of the activity_web_view layout: a toolbar title and a
 * WebView. The static inflate overloads build the views from the layout, and the bind overloads
 * wrap views that were already inflated from it. Every path ends in the ViewDataBinding base
 * class, which creates the concrete subclass, and that subclass fills these final fields through
 * the protected constructor.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

/**
 * Views of activity_web_view.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textToolbarTitle;

  @NonNull
  public final WebView wvHpDetail;

  /**
   * Stores each view exactly as given, with no null or type check. _localFieldCount goes to the
   * base class as the number of observed fields it must track.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textToolbarTitle,
      WebView wvHpDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textToolbarTitle = textToolbarTitle;
    this.wvHpDetail = wvHpDetail;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this call behaves like the deprecated
    // overload given whatever default was set for the whole process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root belongs to no view group until
    // the caller adds it, for example through setContentView.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast is needed; the layout id tells it
    // which layout the view was inflated from.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
