/*
 * Gives typed handles on the five views with ids in the activity_sign_in layout: the login button,
 * the changeStack text, the fragment container, the logo image and the title text. It also offers
 * factory methods that create the binding by inflating the layout or by wrapping an inflated view.
 * Each path hands R.layout.activity_sign_in to ViewDataBinding, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

/**
 * Base class for the layout's data binding. Holds the bound views and the binding class methods
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {

    public final AppCompatButton btnLogin;

    public final AppCompatTextView changeStack;

    public final FrameLayout fragmentContainer;

    public final AppCompatImageView logoHp;

    public final AppCompatTextView splashTitle;

    /**
     * Receives the views already resolved by the implementation, in parameter order rather than in
     * the order of the layout's id table.
     */
    public ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnLogin, AppCompatTextView changeStack, FrameLayout fragmentContainer, AppCompatImageView logoHp, AppCompatTextView splashTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.changeStack = changeStack;
        this.fragmentContainer = fragmentContainer;
        this.logoHp = logoHp;
        this.splashTitle = splashTitle;
    }

    /**
     * Inflates into root and attaches only when attachToRoot is true. The cast holds because the
     * layout id selects this binding type.
     */
    @Deprecated
    public static ActivitySignInBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ActivitySignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
    }

    public static ActivitySignInBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the inflated view is returned unattached.
     */
    @Deprecated
    public static ActivitySignInBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivitySignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
    }

    public static ActivitySignInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInBinding bind(View view, Object component) {
        return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
    }

    /**
     * Wraps a view already inflated from activity_sign_in, using the default component.
     */
    public static ActivitySignInBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
