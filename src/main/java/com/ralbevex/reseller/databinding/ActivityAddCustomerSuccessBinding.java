/*
 * Typed access to the views of the add-customer-success layout: the toolbar and its title, a tick
 * image, a title and a sub-message, three invitation texts and three buttons. Every static bind
 * and inflate call resolves to ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_add_customer_success, and the object it builds is cast to this type. Overloads
 * that lack a component argument supply DataBindingUtil's default one.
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

public abstract class ActivityAddCustomerSuccessBinding extends ViewDataBinding {
    public final AppCompatButton btnDontNeed;
    public final AppCompatButton btnStartEoi;
    public final AppCompatButton btnTakeEoiLater;
    public final AppCompatImageView imgTick;
    public final AppCompatTextView textCustomerDontReceiveInvitation;
    public final AppCompatTextView textResendInvitation;
    public final AppCompatTextView textSpamInbox;
    public final AppCompatTextView textSubMessage;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textToolbarTitle;
    public final Toolbar toolbar;

    /**
     * The parent keeps the binding component, the root view and the observed-field count. The
     * eleven view references are stored as given and are final, so they cannot be reassigned.
     */
    public ActivityAddCustomerSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnDontNeed, AppCompatButton btnStartEoi, AppCompatButton btnTakeEoiLater, AppCompatImageView imgTick, AppCompatTextView textCustomerDontReceiveInvitation, AppCompatTextView textResendInvitation, AppCompatTextView textSpamInbox, AppCompatTextView textSubMessage, AppCompatTextView textTitle, AppCompatTextView textToolbarTitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDontNeed = btnDontNeed;
        this.btnStartEoi = btnStartEoi;
        this.btnTakeEoiLater = btnTakeEoiLater;
        this.imgTick = imgTick;
        this.textCustomerDontReceiveInvitation = textCustomerDontReceiveInvitation;
        this.textResendInvitation = textResendInvitation;
        this.textSpamInbox = textSpamInbox;
        this.textSubMessage = textSubMessage;
        this.textTitle = textTitle;
        this.textToolbarTitle = textToolbarTitle;
        this.toolbar = toolbar;
    }

    /**
     * For a view already inflated from activity_add_customer_success; it uses the default
     * component.
     */
    public static ActivityAddCustomerSuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component argument on to ViewDataBinding.bind unchanged.
     */
    @Deprecated
    public static ActivityAddCustomerSuccessBinding bind(View view, Object component) {
        return (ActivityAddCustomerSuccessBinding) ViewDataBinding.bind(component, view, R.layout.activity_add_customer_success);
    }

    /**
     * Inflates with no parent and no attaching, through the component overload, so the caller must
     * add getRoot() to a view hierarchy itself.
     */
    public static ActivityAddCustomerSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated root is attached to root, as with
     * LayoutInflater.inflate. When it is false, root only supplies layout params.
     */
    public static ActivityAddCustomerSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddCustomerSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityAddCustomerSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_customer_success, root, attachToRoot, component);
    }

    /**
     * Behaves like the three-argument inflate with a null root and attachToRoot false, but uses
     * the component the caller gives.
     */
    @Deprecated
    public static ActivityAddCustomerSuccessBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityAddCustomerSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_customer_success, null, false, component);
    }
}
