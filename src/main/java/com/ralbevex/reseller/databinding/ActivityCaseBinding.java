package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.progress.ProgressWidget;

/**
 * Binding for activity_case. toolBar is the binding of the included toolbar_site_preparation
 * layout, and mBaseHandler is the single layout variable.
 */
public abstract class ActivityCaseBinding extends ViewDataBinding {
    protected BaseHandler mBaseHandler;
    public final ProgressWidget progressView;
    public final ToolbarSitePreparationBinding toolBar;

    /**
     * The Impl stores the handler, sets dirty bit 2 and passes the handler to toolBar on the next
     * executeBindings.
     */
    public abstract void setBaseHandler(BaseHandler baseHandler);

    /**
     * The argument i of 1 is the single observed field, the included toolbar binding.
     */
    public ActivityCaseBinding(Object obj, View view, int i, ProgressWidget progressWidget, ToolbarSitePreparationBinding toolbarSitePreparationBinding) {
        super(obj, view, i);
        this.progressView = progressWidget;
        this.toolBar = toolbarSitePreparationBinding;
    }

    public BaseHandler getBaseHandler() {
        return this.mBaseHandler;
    }

    public static ActivityCaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCaseBinding bind(View view, Object obj) {
        return (ActivityCaseBinding) ViewDataBinding.bind(obj, view, R.layout.activity_case);
    }

    /**
     * Inflates without a parent, using the default DataBindingComponent.
     */
    public static ActivityCaseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityCaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_case, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityCaseBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ActivityCaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_case, null, false, obj);
    }
}
