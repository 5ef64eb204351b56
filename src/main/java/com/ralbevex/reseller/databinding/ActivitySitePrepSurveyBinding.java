/*
 * Gives typed handles on the six views with ids in activity_site_prep_survey: a cancel text, a
 * Material LinearProgressIndicator, a ProgressWidget, a steps text, a toolbar title and a Toolbar.
 * The binding is made either by inflating R.layout.activity_site_prep_survey or by binding a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component. No variable is declared, so only views are held.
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

/**
 * Base class for the layout's data binding. Holds the bound views and the binding class methods
 */
public abstract class ActivitySitePrepSurveyBinding extends ViewDataBinding {

    public final AppCompatTextView btnCancel;

    /**
     * Material progress indicator from the layout, separate from progressView.
     */
    public final LinearProgressIndicator progressBar;

    /**
     * ProgressWidget is a type of this app; this field holds only its reference.
     */
    public final ProgressWidget progressView;

    public final AppCompatTextView textSteps;

    public final AppCompatTextView textToolbarTitle;

    public final Toolbar toolbar;

    /**
     * Assigns each view once; the implementation passes the views in this parameter order.
     */
    public ActivitySitePrepSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnCancel, LinearProgressIndicator progressBar, ProgressWidget progressView, AppCompatTextView textSteps, AppCompatTextView textToolbarTitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.progressBar = progressBar;
        this.progressView = progressView;
        this.textSteps = textSteps;
        this.textToolbarTitle = textToolbarTitle;
        this.toolbar = toolbar;
    }

    /**
     * Inflates into root, attaches only when attachToRoot is true, and casts the result to this
     * type.
     */
    @Deprecated
    public static ActivitySitePrepSurveyBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ActivitySitePrepSurveyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_site_prep_survey, root, attachToRoot, component);
    }

    public static ActivitySitePrepSurveyBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, unattached, using the given component.
     */
    @Deprecated
    public static ActivitySitePrepSurveyBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivitySitePrepSurveyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_site_prep_survey, null, false, component);
    }

    public static ActivitySitePrepSurveyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySitePrepSurveyBinding bind(View view, Object component) {
        return (ActivitySitePrepSurveyBinding)bind(component, view, R.layout.activity_site_prep_survey);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivitySitePrepSurveyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
