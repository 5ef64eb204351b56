/*
 * Declares typed view references and a BaseHandler slot for the site-conditions fragment layout.
 * It also offers static inflate and bind entry points that build the binding for
 * fragment_elevate_case_site_conditions and cast it to this type. A subclass supplies
 * setBaseHandler and hands every view, already located, to the constructor, which stores each one
 * once in a final field. The plain inflate overloads call the deprecated ones with a null
 * component. As a result, every path ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentElevateCaseSiteConditionsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnCelsius;
    @NonNull
    public final android.widget.LinearLayout btnContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnFahrenheit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnSkip;
    @NonNull
    public final android.widget.LinearLayout containerTemp;
    @NonNull
    public final com.ralbevex.reseller.ui.widget.ResellerTextInputLayout textInputHumidity;
    @NonNull
    public final com.ralbevex.reseller.ui.widget.ResellerTextInputLayout textInputTemperature;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    /**
     * Holds the handler that subclass click callbacks read. It stays null until setBaseHandler is
     * called, and getBaseHandler returns it unchanged.
     */
    protected com.ralbevex.reseller.ui.base.BaseHandler mBaseHandler;

    public FragmentElevateCaseSiteConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnBack
        , androidx.appcompat.widget.AppCompatTextView btnCelsius
        , android.widget.LinearLayout btnContainer
        , androidx.appcompat.widget.AppCompatTextView btnFahrenheit
        , androidx.appcompat.widget.AppCompatButton btnNext
        , androidx.appcompat.widget.AppCompatTextView btnSkip
        , android.widget.LinearLayout containerTemp
        , com.ralbevex.reseller.ui.widget.ResellerTextInputLayout textInputHumidity
        , com.ralbevex.reseller.ui.widget.ResellerTextInputLayout textInputTemperature
        , androidx.appcompat.widget.AppCompatTextView textTitle
    ) {
        // _localFieldCount tells the base class how many observable fields to track. The shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnCelsius = btnCelsius;
        this.btnContainer = btnContainer;
        this.btnFahrenheit = btnFahrenheit;
        this.btnNext = btnNext;
        this.btnSkip = btnSkip;
        this.containerTemp = containerTemp;
        this.textInputHumidity = textInputHumidity;
        this.textInputTemperature = textInputTemperature;
        this.textTitle = textTitle;
    }
    /**
     * Implementations must store the handler in mBaseHandler, because getBaseHandler reads only
     * that field.
     */
    public abstract void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler baseHandler);
    @Nullable
    public com.ralbevex.reseller.ui.base.BaseHandler getBaseHandler() {
        return mBaseHandler;
    }
    @NonNull
    public static FragmentElevateCaseSiteConditionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Resolves to the two-argument overload that takes an Object component, so the view is
        // inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentElevateCaseSiteConditionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false still takes layout parameters from that parent,
        // while leaving attachment to the caller.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentElevateCaseSiteConditionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding built for this layout id extends this type. The same
        // layout id is used in every inflate and bind path here.
        return (FragmentElevateCaseSiteConditionsBinding)ViewDataBinding.inflateInternal(inflater, com.ralbevex.reseller.R.layout.fragment_elevate_case_site_conditions, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentElevateCaseSiteConditionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentElevateCaseSiteConditionsBinding)ViewDataBinding.inflateInternal(inflater, com.ralbevex.reseller.R.layout.fragment_elevate_case_site_conditions, null, false, component);
    }

    /**
     * Binds a view that is already inflated. The view must be the root inflated from
     * fragment_elevate_case_site_conditions.
     */
    public static FragmentElevateCaseSiteConditionsBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentElevateCaseSiteConditionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentElevateCaseSiteConditionsBinding)bind(component, view, com.ralbevex.reseller.R.layout.fragment_elevate_case_site_conditions);
    }

}
