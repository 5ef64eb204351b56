/*
 * Holds typed references to the three views of the eoi_toolbar layout and a BaseHandler variable
 * that a concrete subclass stores through setBaseHandler. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with the eoi_toolbar layout id, passing a null binding component
 * when the caller gives none. The single-argument inflate uses no parent and does not attach.
 * bind(View) likewise goes through bind(view, null) to the base class bind for the same layout id.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

/**
 * Typed views of eoi_toolbar, plus the handler that cancel clicks are forwarded to.
 */
public abstract class EoiToolbarBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatTextView btnCancel;

  public final androidx.appcompat.widget.AppCompatImageView btnInfo;

  public final androidx.appcompat.widget.AppCompatTextView toolbarTitle;

  /**
   * Read by getBaseHandler; the abstract setBaseHandler is the only setter, so its subclass
   * decides when this field changes.
   */
  protected BaseHandler mBaseHandler;

  public EoiToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnCancel,
      androidx.appcompat.widget.AppCompatImageView btnInfo,
      androidx.appcompat.widget.AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnInfo = btnInfo;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setBaseHandler(BaseHandler baseHandler);

  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  public static EoiToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static EoiToolbarBinding inflate(LayoutInflater inflater) {
    // Resolves to inflate(LayoutInflater, Object) with a null component, which inflates with no
    // parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  public static EoiToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is fixed here, so this class only ever inflates eoi_toolbar.
    return ViewDataBinding.<EoiToolbarBinding>inflateInternal(inflater, R.layout.eoi_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  public static EoiToolbarBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<EoiToolbarBinding>inflateInternal(inflater, R.layout.eoi_toolbar, null, false, component);
  }

  public static EoiToolbarBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static EoiToolbarBinding bind(View view, Object component) {
    // Use this only on a view inflated from eoi_toolbar.
    return (EoiToolbarBinding)bind(component, view, R.layout.eoi_toolbar);
  }
}
