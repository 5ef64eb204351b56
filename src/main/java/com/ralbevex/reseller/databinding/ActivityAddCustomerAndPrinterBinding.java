package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.widget.progress.ProgressWidget;

/**
 * Holds the views of activity_add_customer_and_printer. Each public field is the view with the
 * matching id and is set once, in the constructor.
 */
public abstract class ActivityAddCustomerAndPrinterBinding extends ViewDataBinding {
    public final AppCompatTextView btnCancel;
    public final LinearProgressIndicator progressBar;
    public final ProgressWidget progressView;
    public final AppCompatTextView textSteps;
    public final AppCompatTextView textToolbarTitle;
    public final Toolbar toolbar;

    /**
     * The argument i is the number of observed fields passed to ViewDataBinding. The Impl passes 0
     * because this layout has no variables.
     */
    public ActivityAddCustomerAndPrinterBinding(Object obj, View view, int i, AppCompatTextView btnCancel, LinearProgressIndicator progressBar, ProgressWidget progressView, AppCompatTextView textSteps, AppCompatTextView textToolbarTitle, Toolbar toolbar) {
        super(obj, view, i);
        this.btnCancel = btnCancel;
        this.progressBar = progressBar;
        this.progressView = progressView;
        this.textSteps = textSteps;
        this.textToolbarTitle = textToolbarTitle;
        this.toolbar = toolbar;
    }

    /**
     * Binds an already inflated view with the default DataBindingComponent. The view must be the
     * root of activity_add_customer_and_printer.
     */
    public static ActivityAddCustomerAndPrinterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddCustomerAndPrinterBinding bind(View view, Object obj) {
        return (ActivityAddCustomerAndPrinterBinding) ViewDataBinding.bind(obj, view, R.layout.activity_add_customer_and_printer);
    }

    public static ActivityAddCustomerAndPrinterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When z is true, the inflated root is attached to viewGroup, as with LayoutInflater.inflate.
     */
    public static ActivityAddCustomerAndPrinterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddCustomerAndPrinterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityAddCustomerAndPrinterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_add_customer_and_printer, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityAddCustomerAndPrinterBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, layout params from the root element of the layout are not applied.
        return (ActivityAddCustomerAndPrinterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_add_customer_and_printer, null, false, obj);
    }
}
