/*
 * Gives typed access to the seven views with ids in activity_site_prep_success: the Toolbar and
 * its title text, the tick image, the title, two sub-message texts and the OK button. Bindings
 * come from the inflate overloads, which inflate R.layout.activity_site_prep_success, or from bind
 * over a view already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil's default component. No variable is declared, so the class only carries views.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

/**
 * Base class for the layout's data binding. Holds the bound views and the binding class methods
 */
public abstract class ActivitySitePrepSuccessBinding extends ViewDataBinding {

    public final AppCompatButton btnOk;

    public final AppCompatImageView imgTick;

    public final AppCompatTextView textSubMessage;

    public final AppCompatTextView textSubMessage2;

    public final AppCompatTextView textTitle;

    public final AppCompatTextView textToolbarTitle;

    /**
     * The AppCompat Toolbar widget from the layout. Its title text is a separate view,
     * textToolbarTitle.
     */
    public final Toolbar toolbar;

    /**
     * Each field is set once here from views the implementation has already found, and is final
     * afterwards.
     */
    public ActivitySitePrepSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnOk, AppCompatImageView imgTick, AppCompatTextView textSubMessage, AppCompatTextView textSubMessage2, AppCompatTextView textTitle, AppCompatTextView textToolbarTitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.imgTick = imgTick;
        this.textSubMessage = textSubMessage;
        this.textSubMessage2 = textSubMessage2;
        this.textTitle = textTitle;
        this.textToolbarTitle = textToolbarTitle;
        this.toolbar = toolbar;
    }

    /**
     * Inflates into root, attaching only if attachToRoot is true.
     */
    @Deprecated
    public static ActivitySitePrepSuccessBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ActivitySitePrepSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_site_prep_success, root, attachToRoot, component);
    }

    public static ActivitySitePrepSuccessBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the layout parameters on the XML root are not resolved against a
     * container.
     */
    @Deprecated
    public static ActivitySitePrepSuccessBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivitySitePrepSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_site_prep_success, null, false, component);
    }

    public static ActivitySitePrepSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySitePrepSuccessBinding bind(View view, Object component) {
        return (ActivitySitePrepSuccessBinding)bind(component, view, R.layout.activity_site_prep_success);
    }

    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    public static ActivitySitePrepSuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
