/*
 * Holds typed references to the upload layout's back and next buttons, bottom bar, file and URL
 * input layouts and title, plus the BaseHandler a subclass uses for clicks. The static inflate and
 * bind helpers all resolve to ViewDataBinding.inflateInternal or bind with layout
 * fragment_elevate_case_upload_diagonostic_file, then cast the result to this type. The
 * convenience overloads pass a null component to the deprecated ones.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentElevateCaseUploadDiagonosticFileBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnNext;
    @NonNull
    public final android.widget.LinearLayout linearBottom;
    @NonNull
    public final com.ralbevex.reseller.ui.widget.ResellerTextInputLayout textInputSelectDiagnosticFile;
    @NonNull
    public final com.ralbevex.reseller.ui.widget.ResellerTextInputLayout textInputUrl;
    @NonNull
    public final android.widget.TextView textTitle;
    /**
     * Null until setBaseHandler stores a handler. getBaseHandler returns it unchanged.
     */
    protected com.ralbevex.reseller.ui.base.BaseHandler mBaseHandler;

    public FragmentElevateCaseUploadDiagonosticFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnBack
        , androidx.appcompat.widget.AppCompatButton btnNext
        , android.widget.LinearLayout linearBottom
        , com.ralbevex.reseller.ui.widget.ResellerTextInputLayout textInputSelectDiagnosticFile
        , com.ralbevex.reseller.ui.widget.ResellerTextInputLayout textInputUrl
        , android.widget.TextView textTitle
    ) {
        // The shown subclass passes 0 observable local fields. The view fields below are assigned
        // once here and never replaced.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.linearBottom = linearBottom;
        this.textInputSelectDiagnosticFile = textInputSelectDiagnosticFile;
        this.textInputUrl = textInputUrl;
        this.textTitle = textTitle;
    }
    /**
     * Implementations keep the handler in mBaseHandler, which is the field getBaseHandler reads.
     */
    public abstract void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler baseHandler);
    @Nullable
    public com.ralbevex.reseller.ui.base.BaseHandler getBaseHandler() {
        return mBaseHandler;
    }
    @NonNull
    public static FragmentElevateCaseUploadDiagonosticFileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Chooses the overload that takes an Object component, so inflation uses no parent and no
        // attachment.
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentElevateCaseUploadDiagonosticFileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only adds a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentElevateCaseUploadDiagonosticFileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding built for this layout id being a subclass of this type.
        return (FragmentElevateCaseUploadDiagonosticFileBinding)ViewDataBinding.inflateInternal(inflater, com.ralbevex.reseller.R.layout.fragment_elevate_case_upload_diagonostic_file, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentElevateCaseUploadDiagonosticFileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentElevateCaseUploadDiagonosticFileBinding)ViewDataBinding.inflateInternal(inflater, com.ralbevex.reseller.R.layout.fragment_elevate_case_upload_diagonostic_file, null, false, component);
    }

    /**
     * The view must be the root inflated from this same layout.
     */
    public static FragmentElevateCaseUploadDiagonosticFileBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentElevateCaseUploadDiagonosticFileBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentElevateCaseUploadDiagonosticFileBinding)bind(component, view, com.ralbevex.reseller.R.layout.fragment_elevate_case_upload_diagonostic_file);
    }

}
