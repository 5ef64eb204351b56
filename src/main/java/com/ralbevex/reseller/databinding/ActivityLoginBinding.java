/*
 * Gives typed access to the views of the activity_login layout: a frame layout, a progress bar and
 * a web view, each held in a final field set once by the constructor. The static inflate overloads
 * build a new view tree from that layout through ViewDataBinding.inflateInternal. The bind
 * overloads attach to a view tree that is already inflated. Both paths return the concrete
 * binding, cast to this abstract type.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, ProgressBar progressBar, WebView wvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.wvLogin = wvLogin;
  }

  public final FrameLayout fragmentContainer;

  public final ProgressBar progressBar;

  public final WebView wvLogin;

  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Null, not the default component, goes to the four-argument overload, and the same holds for
    // the other no-component overloads.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * container; the caller must add it to a view hierarchy.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Passes a null component on; the lookup and cast below are keyed to R.layout.activity_login, so
   * view is expected to be that layout's root.
   */
  public static ActivityLoginBinding bind(View view) {
    return bind(view, null);
  }

  /**
   * @deprecated use {@link ActivityLoginBinding#bind(View)} instead
   */
  @Deprecated
  public static ActivityLoginBinding bind(View view, Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
