/*
 * Declares the view references and the bindable BaseHandler for the site-prep customer-info
 * layout, plus static factories that create a binding for that layout. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_site_prep_customer_info, and the bind
 * overloads return the binding for an already inflated view of that layout. The overloads without
 * a component argument pass DataBindingUtil's default component. Subclasses supply the views
 * through the constructor and implement setBaseHandler so that storing a handler also schedules a
 * rebind.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSitePrepCustomerInfoBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so a binding keeps the views
     * it was created with.
     */
    @NonNull
    public final android.widget.LinearLayout btnAddCustomerContact;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnBack;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier btnBarrier;
    @NonNull
    public final android.widget.LinearLayout btnContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnDone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cancel;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupBottomSheetHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerCustomerInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textCustomerInfoTitle;
    @NonNull
    public final android.widget.TextView textError;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textPrintSubtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @Bindable
    protected com.ralbevex.reseller.ui.base.BaseHandler mBaseHandler;
    /**
     * Views arrive in the same order as the fields; _localFieldCount tells the base class how many
     * observable fields the subclass watches.
     */
    public FragmentSitePrepCustomerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout btnAddCustomerContact
        , androidx.appcompat.widget.AppCompatButton btnBack
        , androidx.constraintlayout.widget.Barrier btnBarrier
        , android.widget.LinearLayout btnContainer
        , androidx.appcompat.widget.AppCompatButton btnDone
        , androidx.appcompat.widget.AppCompatButton btnNext
        , androidx.appcompat.widget.AppCompatTextView cancel
        , androidx.constraintlayout.widget.Group groupBottomSheetHeader
        , androidx.recyclerview.widget.RecyclerView recyclerCustomerInfo
        , androidx.appcompat.widget.AppCompatTextView textCustomerInfoTitle
        , android.widget.TextView textError
        , androidx.appcompat.widget.AppCompatTextView textPrintSubtitle
        , androidx.appcompat.widget.AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddCustomerContact = btnAddCustomerContact;
        this.btnBack = btnBack;
        this.btnBarrier = btnBarrier;
        this.btnContainer = btnContainer;
        this.btnDone = btnDone;
        this.btnNext = btnNext;
        this.cancel = cancel;
        this.groupBottomSheetHeader = groupBottomSheetHeader;
        this.recyclerCustomerInfo = recyclerCustomerInfo;
        this.textCustomerInfoTitle = textCustomerInfoTitle;
        this.textError = textError;
        this.textPrintSubtitle = textPrintSubtitle;
        this.title = title;
    }
    /**
     * Abstract because an implementation must both store the handler and mark the binding dirty,
     * while the getter only reads the field.
     */
    public abstract void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler baseHandler);
    @Nullable
    public com.ralbevex.reseller.ui.base.BaseHandler getBaseHandler() {
        // Returns null until a handler has been set.
        return mBaseHandler;
    }
    @NonNull
    public static FragmentSitePrepCustomerInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSitePrepCustomerInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new views are added to root; root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSitePrepCustomerInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on inflateInternal returning a binding for this layout; component may
        // be null.
        return (FragmentSitePrepCustomerInfoBinding) ViewDataBinding.inflateInternal(inflater, com.ralbevex.reseller.R.layout.fragment_site_prep_customer_info, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentSitePrepCustomerInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and no attaching.
        return (FragmentSitePrepCustomerInfoBinding) ViewDataBinding.inflateInternal(inflater, com.ralbevex.reseller.R.layout.fragment_site_prep_customer_info, null, false, component);
    }
    public static FragmentSitePrepCustomerInfoBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSitePrepCustomerInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Asks ViewDataBinding for the binding of view under this layout id and casts it to this
        // type.
        return (FragmentSitePrepCustomerInfoBinding)bind(component, view, com.ralbevex.reseller.R.layout.fragment_site_prep_customer_info);
    }
}
