/*
 * Base type for the loader dialog binding. It keeps four corner views and the loading TextView as
 * public final references, plus a bindable LoaderView that a subclass stores through setLoader.
 * Static inflate and bind helpers route through ViewDataBinding with R.layout.loader_dialog, using
 * a null component when none is passed.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.widget.loader.LoaderView;

@SuppressWarnings("unchecked")
public abstract class LoaderDialogBinding extends ViewDataBinding {
    @NonNull
    public final View bottomLeftView;
    @NonNull
    public final View bottomRightView;
    @NonNull
    public final TextView loadingText;
    @NonNull
    public final View topLeftView;
    @NonNull
    public final View topRightView;
    /**
     * Source of the corner colours. It stays null until setLoader runs, and getLoader returns it
     * as is.
     */
    @Bindable
    protected LoaderView mLoader;

    /**
     * Parameters are stored in the order given; the subclass decides which bindings slot feeds
     * each one.
     */
    public LoaderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomLeftView
        , View bottomRightView
        , TextView loadingText
        , View topLeftView
        , View topRightView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLeftView = bottomLeftView;
        this.bottomRightView = bottomRightView;
        this.loadingText = loadingText;
        this.topLeftView = topLeftView;
        this.topRightView = topRightView;
    }
    /**
     * The subclass also registers the loader as an observed field, so its changes trigger rebinds.
     */
    public abstract void setLoader(@Nullable LoaderView loader);
    @Nullable
    public LoaderView getLoader() {
        return mLoader;
    }
    @NonNull
    public static LoaderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static LoaderDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @NonNull
    public static LoaderDialogBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static LoaderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout params.
        return ViewDataBinding.<LoaderDialogBinding>inflateInternal(inflater, R.layout.loader_dialog, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LoaderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the inflated root stays detached.
        return ViewDataBinding.<LoaderDialogBinding>inflateInternal(inflater, R.layout.loader_dialog, null, false, component);
    }
    @NonNull
    @Deprecated
    public static LoaderDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated loader_dialog view. The cast relies on the library mapping
        // this layout id to a LoaderDialogBinding.
        return (LoaderDialogBinding)bind(component, view, R.layout.loader_dialog);
    }
}
