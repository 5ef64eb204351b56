/*
 * Holds final references to the contact-info layout's back, change-contact and confirm buttons, a
 * barrier, the bottom LinearLayout, two text views and four input layouts, plus a BaseHandler
 * slot. The static inflate and bind helpers all go through ViewDataBinding with
 * R.layout.fragment_elevate_case_contact_info and cast the result to this type. A subclass
 * supplies the views through the constructor and must implement setBaseHandler.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

public abstract class FragmentElevateCaseContactInfoBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once from the constructor arguments, in the order those
     * arguments are declared.
     */
    public final androidx.appcompat.widget.AppCompatButton btnBack;
    public final androidx.appcompat.widget.AppCompatButton btnChangeCustomerContact;
    public final androidx.appcompat.widget.AppCompatButton btnConfirm;
    public final androidx.constraintlayout.widget.Barrier buttonBarrier;
    public final LinearLayout linearBottom;
    public final android.widget.TextView textContactInformation;
    public final android.widget.TextView textContactSub;
    public final ResellerTextInputLayout textInputEmail;
    public final ResellerTextInputLayout textInputFirstName;
    public final ResellerTextInputLayout textInputLastName;
    public final ResellerTextInputLayout textInputPhone;
    /**
     * Returned by getBaseHandler. Only a subclass's setBaseHandler writes it, and it is null until
     * then.
     */
    protected BaseHandler mBaseHandler;

    public FragmentElevateCaseContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnBack, androidx.appcompat.widget.AppCompatButton btnChangeCustomerContact,
        androidx.appcompat.widget.AppCompatButton btnConfirm, androidx.constraintlayout.widget.Barrier buttonBarrier,
        LinearLayout linearBottom, android.widget.TextView textContactInformation, android.widget.TextView textContactSub,
        com.ralbevex.reseller.ui.widget.ResellerTextInputLayout textInputEmail, com.ralbevex.reseller.ui.widget.ResellerTextInputLayout textInputFirstName,
        com.ralbevex.reseller.ui.widget.ResellerTextInputLayout textInputLastName, com.ralbevex.reseller.ui.widget.ResellerTextInputLayout textInputPhone) {
        // The local field count is passed on unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnChangeCustomerContact = btnChangeCustomerContact;
        this.btnConfirm = btnConfirm;
        this.buttonBarrier = buttonBarrier;
        this.linearBottom = linearBottom;
        this.textContactInformation = textContactInformation;
        this.textContactSub = textContactSub;
        this.textInputEmail = textInputEmail;
        this.textInputFirstName = textInputFirstName;
        this.textInputLastName = textInputLastName;
        this.textInputPhone = textInputPhone;
    }
    public abstract void setBaseHandler(BaseHandler baseHandler);
    public com.ralbevex.reseller.ui.base.BaseHandler getBaseHandler() {
        return mBaseHandler;
    }
    public static FragmentElevateCaseContactInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with a null binding component to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentElevateCaseContactInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Attaches the inflated layout to root only when attachToRoot is true. The cast fails if
        // the layout resolves to a different binding class.
        return (FragmentElevateCaseContactInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_elevate_case_contact_info, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static FragmentElevateCaseContactInfoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself.
        return (FragmentElevateCaseContactInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_elevate_case_contact_info, null, false, bindingComponent);
    }

    public static FragmentElevateCaseContactInfoBinding inflate(LayoutInflater inflater) {
        // The null is passed as an Object, so this call resolves to the (LayoutInflater, Object)
        // overload above.
        return inflate(inflater, null);
    }

    public static FragmentElevateCaseContactInfoBinding bind(View view) {
        // Delegates with a null binding component to the deprecated two-argument bind.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentElevateCaseContactInfoBinding bind(View view, Object bindingComponent) {
        // Binds an already-inflated view. The cast fails if the view belongs to a different layout
        // binding.
        return (FragmentElevateCaseContactInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_elevate_case_contact_info);
    }

}
