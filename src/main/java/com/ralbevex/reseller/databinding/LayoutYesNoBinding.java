/*
 * Base type for the yes/no layout binding. It holds the two checkbox buttons, their LinearLayout
 * containers and their text labels as public final view references, plus a bindable BaseHandler
 * that a subclass stores through setBaseHandler. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_yes_no, passing a null component
 * when the caller gives none. Callers get back whichever concrete binding the data-binding library
 * creates for that layout.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

@SuppressWarnings("unchecked")
public abstract class LayoutYesNoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton btnNoCheckbox;
    @NonNull
    public final LinearLayout btnNoContainer;
    @NonNull
    public final AppCompatImageButton btnYesCheckbox;
    @NonNull
    public final LinearLayout btnYesContainer;
    @NonNull
    public final AppCompatTextView textNo;
    @NonNull
    public final AppCompatTextView textYes;
    /**
     * The click callbacks read this handler. It stays null until setBaseHandler is called, so
     * getBaseHandler may return null.
     */
    @Bindable
    protected BaseHandler mBaseHandler;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
     * subclass watches. The view arguments are stored as given.
     */
    public LayoutYesNoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton btnNoCheckbox
        , LinearLayout btnNoContainer
        , AppCompatImageButton btnYesCheckbox
        , LinearLayout btnYesContainer
        , AppCompatTextView textNo
        , AppCompatTextView textYes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNoCheckbox = btnNoCheckbox;
        this.btnNoContainer = btnNoContainer;
        this.btnYesCheckbox = btnYesCheckbox;
        this.btnYesContainer = btnYesContainer;
        this.textNo = textNo;
        this.textYes = textYes;
    }
    /**
     * Abstract so the concrete binding can mark itself dirty and schedule a rebind as it stores
     * the handler.
     */
    public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);
    @Nullable
    public BaseHandler getBaseHandler() {
        return mBaseHandler;
    }
    @NonNull
    public static LayoutYesNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static LayoutYesNoBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload with no parent and attachToRoot false, so the
        // returned root is not added to any ViewGroup.
        return inflate(inflater, null);
    }
    @NonNull
    public static LayoutYesNoBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static LayoutYesNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutYesNoBinding>inflateInternal(inflater, R.layout.layout_yes_no, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutYesNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutYesNoBinding>inflateInternal(inflater, R.layout.layout_yes_no, null, false, component);
    }
    @NonNull
    @Deprecated
    public static LayoutYesNoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because bind resolves the binding type from the layout id.
        return (LayoutYesNoBinding)bind(component, view, R.layout.layout_yes_no);
    }
}
