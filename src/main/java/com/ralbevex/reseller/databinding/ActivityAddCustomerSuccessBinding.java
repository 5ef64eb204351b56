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

/**
 * Holds the views of activity_add_customer_success. Each public field is the view with the
 * matching id and is assigned once, in the constructor, so it never changes afterwards.
 */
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
     * Parameters follow the alphabetical field order, not the view order in the layout. The Impl
     * passes the slots to match, for example btnDontNeed from slot 11.
     */
    public ActivityAddCustomerSuccessBinding(Object obj, View view, int i, AppCompatButton btnDontNeed, AppCompatButton btnStartEoi, AppCompatButton btnTakeEoiLater, AppCompatImageView imgTick, AppCompatTextView textCustomerDontReceiveInvitation, AppCompatTextView textResendInvitation, AppCompatTextView textSpamInbox, AppCompatTextView textSubMessage, AppCompatTextView textTitle, AppCompatTextView textToolbarTitle, Toolbar toolbar) {
        super(obj, view, i);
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
     * Binds an existing view with the default DataBindingComponent. The view must be the root of
     * activity_add_customer_success.
     */
    public static ActivityAddCustomerSuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddCustomerSuccessBinding bind(View view, Object obj) {
        return (ActivityAddCustomerSuccessBinding) ViewDataBinding.bind(obj, view, R.layout.activity_add_customer_success);
    }

    public static ActivityAddCustomerSuccessBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When z is true, the inflated root is attached to viewGroup, as with LayoutInflater.inflate.
     * When it is false, viewGroup only supplies layout params.
     */
    public static ActivityAddCustomerSuccessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddCustomerSuccessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityAddCustomerSuccessBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_add_customer_success, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityAddCustomerSuccessBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent and no attach, layout params from the root element of the layout are
        // not applied.
        return (ActivityAddCustomerSuccessBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_add_customer_success, null, false, obj);
    }
}
