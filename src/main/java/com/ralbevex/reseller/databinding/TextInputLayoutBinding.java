/*
 * Base type for the text input layout binding, exposing the edit text, its label and a helper text
 * view as public final references. There are no bindable variables, and the static inflate and
 * bind helpers pass R.layout.text_input_layout to ViewDataBinding.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

@SuppressWarnings("unchecked")
public abstract class TextInputLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final AppCompatTextView textHelper;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the three views are stored as given.
     */
    public TextInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText editText
        , AppCompatTextView label
        , AppCompatTextView textHelper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.label = label;
        this.textHelper = textHelper;
    }
    @NonNull
    public static TextInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static TextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the returned root view stays detached.
        return inflate(inflater, null);
    }
    @NonNull
    public static TextInputLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from text_input_layout instead of inflating a new one.
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static TextInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TextInputLayoutBinding>inflateInternal(inflater, R.layout.text_input_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static TextInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TextInputLayoutBinding>inflateInternal(inflater, R.layout.text_input_layout, null, false, component);
    }
    @NonNull
    @Deprecated
    public static TextInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library mapping text_input_layout to this binding type.
        return (TextInputLayoutBinding)bind(component, view, R.layout.text_input_layout);
    }
}
