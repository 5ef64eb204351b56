/*
 * Binding for activity_site_prep_info, a layout with a BaseHandler variable and an included
 * toolbar layout that has its own binding. The base class keeps the handler in mBaseHandler for
 * the getter. It leaves setBaseHandler to the implementation, which also pushes the value into the
 * toolbar. It offers the usual inflate and bind factories keyed by
 * R.layout.activity_site_prep_info.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

/**
 * Base class for the layout's data binding. Holds every variable and also the binding class methods
 */
public abstract class ActivitySitePrepInfoBinding extends ViewDataBinding {

    /**
     * Written by the implementation's setBaseHandler; null until that is called.
     */
    protected BaseHandler mBaseHandler;

    /**
     * Binding of the included toolbar_site_preparation layout, not a plain view.
     */
    public final ToolbarSitePreparationBinding toolBar;

    public ActivitySitePrepInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarSitePreparationBinding toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolBar = toolBar;
    }

    /**
     * The implementation stores the handler, marks it dirty and requests a rebind.
     */
    public abstract void setBaseHandler(BaseHandler baseHandler);

    /**
     * Returns the last value passed to setBaseHandler, or null if none was passed.
     */
    public BaseHandler getBaseHandler() {
        return mBaseHandler;
    }

    @Deprecated
    public static ActivitySitePrepInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ActivitySitePrepInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_site_prep_info, root, attachToRoot, component);
    }

    public static ActivitySitePrepInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates unattached, with no parent, using the given component.
     */
    @Deprecated
    public static ActivitySitePrepInfoBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivitySitePrepInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_site_prep_info, null, false, component);
    }

    public static ActivitySitePrepInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySitePrepInfoBinding bind(View view, Object component) {
        return (ActivitySitePrepInfoBinding)bind(component, view, R.layout.activity_site_prep_info);
    }

    public static ActivitySitePrepInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
