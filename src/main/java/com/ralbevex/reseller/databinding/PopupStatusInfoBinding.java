/*
 * Base type for the status-info popup binding, holding its close image and RecyclerView as public
 * final references. It has no bindable variables. Its static inflate and bind helpers go through
 * ViewDataBinding with R.layout.popup_status_info and a null component by default.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;

@SuppressWarnings("unchecked")
public abstract class PopupStatusInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnClose;
    @NonNull
    public final RecyclerView statusInfoRv;

    /**
     * _localFieldCount passes straight to ViewDataBinding, and the two views are stored as given.
     */
    public PopupStatusInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView btnClose
        , RecyclerView statusInfoRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.statusInfoRv = statusInfoRv;
    }
    @NonNull
    public static PopupStatusInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root decides layout params and, when attachToRoot is true, which ViewGroup the inflated
        // view is added to.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static PopupStatusInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the result stays detached.
        return inflate(inflater, null);
    }
    @NonNull
    public static PopupStatusInfoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from popup_status_info instead of inflating a new one.
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static PopupStatusInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupStatusInfoBinding>inflateInternal(inflater, R.layout.popup_status_info, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static PopupStatusInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupStatusInfoBinding>inflateInternal(inflater, R.layout.popup_status_info, null, false, component);
    }
    @NonNull
    @Deprecated
    public static PopupStatusInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library mapping popup_status_info to this binding type.
        return (PopupStatusInfoBinding)bind(component, view, R.layout.popup_status_info);
    }
}
