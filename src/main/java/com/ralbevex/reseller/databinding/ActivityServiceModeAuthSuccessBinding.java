/*
 * Gives typed access to the five views with ids in the activity_service_mode_auth_success layout,
 * and creates the binding either by inflating that layout or by wrapping a view already inflated
 * from it. Every inflate and bind path passes R.layout.activity_service_mode_auth_success to
 * ViewDataBinding, which returns the concrete binding for that layout id. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

/**
 * Base class for the layout's data binding. Holds the bound views and the binding class methods
 */
public abstract class ActivityServiceModeAuthSuccessBinding extends ViewDataBinding {

    public final AppCompatButton btnDone;

    public final ImageView imageView;

    public final AppCompatTextView textView;

    public final AppCompatTextView textView2;

    public final AppCompatTextView tvCode;

    /**
     * The implementation calls this with views already looked up from the layout. The superclass
     * keeps the component, the root and the count of observed local fields.
     */
    public ActivityServiceModeAuthSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnDone, ImageView imageView, AppCompatTextView textView, AppCompatTextView textView2, AppCompatTextView tvCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.imageView = imageView;
        this.textView = textView;
        this.textView2 = textView2;
        this.tvCode = tvCode;
    }

    /**
     * Inflates the layout into root, attaches it only if attachToRoot is true, and casts the
     * result to this type.
     */
    @Deprecated
    public static ActivityServiceModeAuthSuccessBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityServiceModeAuthSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_mode_auth_success, root, attachToRoot, component);
    }

    public static ActivityServiceModeAuthSuccessBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent. The XML root's layout parameters are therefore not resolved
     * against any container, and the view comes back unattached.
     */
    @Deprecated
    public static ActivityServiceModeAuthSuccessBinding inflate(LayoutInflater inflater,
            Object component) {
        return (ActivityServiceModeAuthSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_mode_auth_success, null, false, component);
    }

    public static ActivityServiceModeAuthSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a binding over a view already inflated from this layout, instead of inflating a new
     * one.
     */
    @Deprecated
    public static ActivityServiceModeAuthSuccessBinding bind(View view, Object component) {
        return (ActivityServiceModeAuthSuccessBinding)bind(component, view, R.layout.activity_service_mode_auth_success);
    }

    public static ActivityServiceModeAuthSuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
