/*
 * Typed access to the case layout: a progress widget and an included site-preparation toolbar,
 * which is exposed as a binding of its own. The layout carries one variable, a BaseHandler, read
 * through getBaseHandler and written through the abstract setBaseHandler; the concrete class also
 * passes the handler on to the toolbar. The bind and inflate overloads lead into ViewDataBinding
 * with R.layout.activity_case, using DataBindingUtil's default component when none is given.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.progress.ProgressWidget;

public abstract class ActivityCaseBinding extends ViewDataBinding {
    /**
     * Protected so the concrete class can store it; it stays null until setBaseHandler or
     * setVariable is called.
     */
    protected BaseHandler mBaseHandler;
    public final ProgressWidget progressView;
    public final ToolbarSitePreparationBinding toolBar;

    public abstract void setBaseHandler(BaseHandler baseHandler);

    /**
     * A _localFieldCount of 1 stands for the single observed field, the included toolbar binding.
     */
    public ActivityCaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressWidget progressView, ToolbarSitePreparationBinding toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.toolBar = toolBar;
    }

    public BaseHandler getBaseHandler() {
        return this.mBaseHandler;
    }

    public static ActivityCaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCaseBinding bind(View view, Object component) {
        return (ActivityCaseBinding) ViewDataBinding.bind(component, view, R.layout.activity_case);
    }

    public static ActivityCaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the root view is added to root; when it is false, root only
     * supplies layout params.
     */
    public static ActivityCaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityCaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_case, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityCaseBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityCaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_case, null, false, component);
    }
}
