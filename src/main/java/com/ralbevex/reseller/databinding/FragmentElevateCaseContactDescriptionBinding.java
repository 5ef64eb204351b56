/*
 * Declares the views and the BaseHandler slot for the contact-description layout. Its static
 * inflate and bind helpers all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_elevate_case_contact_description, and cast the result to this type. A subclass
 * passes the found views to the constructor and implements setBaseHandler. getBaseHandler returns
 * whatever handler was last stored.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class FragmentElevateCaseContactDescriptionBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once from the constructor arguments, so a binding
     * keeps the same views for its whole life.
     */
    public final androidx.appcompat.widget.AppCompatButton btnBack;
    public final android.widget.LinearLayout btnContainer;
    public final androidx.appcompat.widget.AppCompatButton btnNext;
    public final androidx.appcompat.widget.AppCompatTextView btnSkip;
    public final com.google.android.material.textfield.TextInputLayout containerDetail;
    public final androidx.appcompat.widget.AppCompatEditText etDetails;
    public final androidx.appcompat.widget.AppCompatTextView textDetailHelper;
    public final android.widget.TextView textDetailLabel;
    public final androidx.appcompat.widget.AppCompatTextView textInfoTitle;
    /**
     * Stays null until the subclass's setBaseHandler stores a handler. The subclass in this
     * package drops clicks while it is null.
     */
    protected BaseHandler mBaseHandler;

    public FragmentElevateCaseContactDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnBack, android.widget.LinearLayout btnContainer,
        androidx.appcompat.widget.AppCompatButton btnNext, androidx.appcompat.widget.AppCompatTextView btnSkip,
        com.google.android.material.textfield.TextInputLayout containerDetail,
        androidx.appcompat.widget.AppCompatEditText etDetails, androidx.appcompat.widget.AppCompatTextView textDetailHelper,
        android.widget.TextView textDetailLabel, androidx.appcompat.widget.AppCompatTextView textInfoTitle) {
        // The local field count is passed on unchanged; the subclass in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnContainer = btnContainer;
        this.btnNext = btnNext;
        this.btnSkip = btnSkip;
        this.containerDetail = containerDetail;
        this.etDetails = etDetails;
        this.textDetailHelper = textDetailHelper;
        this.textDetailLabel = textDetailLabel;
        this.textInfoTitle = textInfoTitle;
    }
    public abstract void setBaseHandler(BaseHandler baseHandler);
    public com.ralbevex.reseller.ui.base.BaseHandler getBaseHandler() {
        return mBaseHandler;
    }
    public static FragmentElevateCaseContactDescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentElevateCaseContactDescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the layout into root, attaching it only when attachToRoot is true. The cast
        // fails with a ClassCastException if the layout resolves to a different binding class.
        return (FragmentElevateCaseContactDescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_elevate_case_contact_description, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static FragmentElevateCaseContactDescriptionBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container itself.
        return (FragmentElevateCaseContactDescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_elevate_case_contact_description, null, false, bindingComponent);
    }

    public static FragmentElevateCaseContactDescriptionBinding inflate(LayoutInflater inflater) {
        // The second argument is an Object, so this call resolves to the deprecated
        // (LayoutInflater, Object) overload above.
        return inflate(inflater, null);
    }

    public static FragmentElevateCaseContactDescriptionBinding bind(View view) {
        // Delegates with a null binding component to the deprecated two-argument bind.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentElevateCaseContactDescriptionBinding bind(View view, Object bindingComponent) {
        // Binds an already-inflated view to this layout. The cast fails if the view belongs to a
        // different layout binding.
        return (FragmentElevateCaseContactDescriptionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_elevate_case_contact_description);
    }

}
