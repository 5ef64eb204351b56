/*
 * Binds the activity_new_site_prep layout, which holds a progress widget and an included toolbar
 * layout exposed as its own ToolbarSitePreparationBinding. Besides the view fields it carries one
 * layout variable, a BaseHandler. That variable is read through getBaseHandler and written only
 * through the abstract setBaseHandler, so the concrete class can mark itself dirty and pass the
 * handler on. Inflate and bind overloads create or wrap the view tree from that layout.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.progress.ProgressWidget;

public abstract class ActivityNewSitePrepBinding extends ViewDataBinding {
  public ActivityNewSitePrepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressWidget progressView, ToolbarSitePreparationBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.toolBar = toolBar;
  }

  /**
   * Protected so the concrete subclass can assign it; it stays null until setBaseHandler or
   * setVariable supplies a value.
   */
  protected BaseHandler mBaseHandler;

  public final ProgressWidget progressView;

  /**
   * A nested binding rather than a View, so the included toolbar's own variables and views are
   * reached through it.
   */
  public final ToolbarSitePreparationBinding toolBar;

  public static ActivityNewSitePrepBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Null, not the default component, is passed to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityNewSitePrepBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityNewSitePrepBinding>inflateInternal(inflater, R.layout.activity_new_site_prep, root, attachToRoot, component);
  }

  public static ActivityNewSitePrepBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityNewSitePrepBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityNewSitePrepBinding>inflateInternal(inflater, R.layout.activity_new_site_prep, null, false, component);
  }

  public static ActivityNewSitePrepBinding bind(View view) {
    return bind(view, null);
  }

  /**
   * @deprecated use {@link ActivityNewSitePrepBinding#bind(View)} instead
   */
  @Deprecated
  public static ActivityNewSitePrepBinding bind(View view, Object component) {
    return (ActivityNewSitePrepBinding)bind(component, view, R.layout.activity_new_site_prep);
  }

  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  public abstract void setBaseHandler(BaseHandler baseHandler);
}
