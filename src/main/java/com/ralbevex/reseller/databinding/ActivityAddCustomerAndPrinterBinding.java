/*
 * Typed access to the views of the add-customer-and-printer layout: a toolbar with a cancel button
 * and a title, a step text, a linear progress bar and a progress widget. Every static bind and
 * inflate method ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_add_customer_and_printer, and the result is cast to this type. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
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

public abstract class ActivityAddCustomerAndPrinterBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set once in the constructor, from the views found in the
     * layout, so it can be used as soon as bind or inflate returns.
     */
    public final AppCompatTextView btnCancel;
    public final LinearProgressIndicator progressBar;
    public final ProgressWidget progressView;
    public final AppCompatTextView textSteps;
    public final AppCompatTextView textToolbarTitle;
    public final Toolbar toolbar;

    /**
     * The argument _localFieldCount is the number of observed fields passed to ViewDataBinding.
     * The Impl passes 0 because this layout has no variables.
     */
    public ActivityAddCustomerAndPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnCancel, LinearProgressIndicator progressBar, ProgressWidget progressView, AppCompatTextView textSteps, AppCompatTextView textToolbarTitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.progressBar = progressBar;
        this.progressView = progressView;
        this.textSteps = textSteps;
        this.textToolbarTitle = textToolbarTitle;
        this.toolbar = toolbar;
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ActivityAddCustomerAndPrinterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddCustomerAndPrinterBinding bind(View view, Object component) {
        return (ActivityAddCustomerAndPrinterBinding) ViewDataBinding.bind(component, view, R.layout.activity_add_customer_and_printer);
    }

    /**
     * Inflates without a parent view, so layout params declared on the root in XML are not
     * applied. It goes through the component overload with a null root and attachToRoot set to
     * false.
     */
    public static ActivityAddCustomerAndPrinterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated root is attached to root, as with
     * LayoutInflater.inflate.
     */
    public static ActivityAddCustomerAndPrinterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddCustomerAndPrinterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityAddCustomerAndPrinterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_customer_and_printer, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityAddCustomerAndPrinterBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityAddCustomerAndPrinterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_customer_and_printer, null, false, component);
    }
}
