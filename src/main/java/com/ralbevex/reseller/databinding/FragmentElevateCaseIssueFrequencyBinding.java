/*
 * Declares the typed view holder for the issue-frequency layout: public final fields for the
 * buttons, recycler, text inputs and title, a bindable BaseHandler slot, and static factories.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_elevate_case_issue_frequency. bind wraps a view that was already inflated from
 * that layout. The concrete subclass supplies setBaseHandler and the view wiring.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

public abstract class FragmentElevateCaseIssueFrequencyBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnBack;

    @NonNull
    public final LinearLayout btnContainer;

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final RecyclerView recyclerDuration;

    @NonNull
    public final ResellerTextInputLayout textInputDate;

    @NonNull
    public final ResellerTextInputLayout textInputIssueFreq;

    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * Kept here so getBaseHandler can return it. The subclass assigns it in setBaseHandler and
     * reads it on every button click.
     */
    @Bindable
    protected BaseHandler mBaseHandler;

    public FragmentElevateCaseIssueFrequencyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnBack, LinearLayout btnContainer,
        AppCompatButton btnNext, RecyclerView recyclerDuration,
        ResellerTextInputLayout textInputDate, ResellerTextInputLayout textInputIssueFreq,
        AppCompatTextView textTitle) {
        // _localFieldCount is the number of observable fields the binding tracks; the subclass in
        // this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnContainer = btnContainer;
        this.btnNext = btnNext;
        this.recyclerDuration = recyclerDuration;
        this.textInputDate = textInputDate;
        this.textInputIssueFreq = textInputIssueFreq;
        this.textTitle = textTitle;
    }

    /**
     * The implementation in this package stores the handler, sets a dirty bit and requests a
     * rebind. Passing null is allowed and makes button clicks do nothing.
     */
    public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

    @Nullable
    public BaseHandler getBaseHandler() {
        return mBaseHandler;
    }

    @NonNull
    public static FragmentElevateCaseIssueFrequencyBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent and no parent, so the inflated root is not
        // attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentElevateCaseIssueFrequencyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentElevateCaseIssueFrequencyBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentElevateCaseIssueFrequencyBinding>inflateInternal(inflater, R.layout.fragment_elevate_case_issue_frequency, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentElevateCaseIssueFrequencyBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentElevateCaseIssueFrequencyBinding>inflateInternal(inflater, R.layout.fragment_elevate_case_issue_frequency, null, false, component);
    }

    public static FragmentElevateCaseIssueFrequencyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentElevateCaseIssueFrequencyBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the library which binding to build for view, and the result is cast
        // to this type, so view should be the root of this layout.
        return (FragmentElevateCaseIssueFrequencyBinding)bind(component, view, R.layout.fragment_elevate_case_issue_frequency);
    }
}
