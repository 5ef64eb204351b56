/*
 * Holds the views of the error-information layout: public final references to its buttons, text
 * inputs, edit texts and labels, plus the bindable BaseHandler that a subclass routes clicks to.
 * Instances come either from the inflate overloads, which inflate
 * R.layout.fragment_elevate_case_error_info, or from bind, which wraps a view already inflated
 * from that layout. The short overloads fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads, which take the component as Object and call ViewDataBinding.
 * setBaseHandler is left to the concrete subclass, which owns the dirty flags and decides what a
 * new handler triggers.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

public abstract class FragmentElevateCaseErrorInfoBinding extends ViewDataBinding {

    /**
     * Protected so that the subclass can read it when a click arrives. It stays null until
     * setBaseHandler is called, so getBaseHandler can return null.
     */
    @Bindable
    protected BaseHandler mBaseHandler;
    @NonNull
    public final AppCompatButton btnBack;
    @NonNull
    public final AppCompatButton btnNext;
    @NonNull
    public final TextInputLayout containerDetail;
    @NonNull
    public final TextInputLayout containerSteps;
    @NonNull
    public final LinearLayout linearBottom;
    @NonNull
    public final AppCompatTextView textDetailHelper;
    @NonNull
    public final TextView textInputDescribeIssue;
    @NonNull
    public final ResellerTextInputLayout textInputDescribeIssue2;
    @NonNull
    public final ResellerTextInputLayout textInputErrorCode;
    @NonNull
    public final ResellerTextInputLayout textInputPrinterFunction;
    @NonNull
    public final AppCompatEditText textInputSteps;
    @NonNull
    public final AppCompatEditText textInputSubject;
    @NonNull
    public final ResellerTextInputLayout textIssueSeverity;
    @NonNull
    public final AppCompatTextView textStepsHelper;
    @NonNull
    public final TextView textStepsTitle;
    @NonNull
    public final TextView textTitle;

    /**
     * The parameters after _localFieldCount are positional. A subclass must pass its views in
     * exactly this order, from btnBack first to textTitle last, or each field would hold the wrong
     * view.
     */
    public FragmentElevateCaseErrorInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btnBack, AppCompatButton btnNext,
            TextInputLayout containerDetail, TextInputLayout containerSteps,
            LinearLayout linearBottom, AppCompatTextView textDetailHelper,
            TextView textInputDescribeIssue, ResellerTextInputLayout textInputDescribeIssue2,
            ResellerTextInputLayout textInputErrorCode,
            ResellerTextInputLayout textInputPrinterFunction, AppCompatEditText textInputSteps,
            AppCompatEditText textInputSubject, ResellerTextInputLayout textIssueSeverity,
            AppCompatTextView textStepsHelper, TextView textStepsTitle, TextView textTitle) {
        // _localFieldCount sets how many observable fields the superclass tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.containerDetail = containerDetail;
        this.containerSteps = containerSteps;
        this.linearBottom = linearBottom;
        this.textDetailHelper = textDetailHelper;
        this.textInputDescribeIssue = textInputDescribeIssue;
        this.textInputDescribeIssue2 = textInputDescribeIssue2;
        this.textInputErrorCode = textInputErrorCode;
        this.textInputPrinterFunction = textInputPrinterFunction;
        this.textInputSteps = textInputSteps;
        this.textInputSubject = textInputSubject;
        this.textIssueSeverity = textIssueSeverity;
        this.textStepsHelper = textStepsHelper;
        this.textStepsTitle = textStepsTitle;
        this.textTitle = textTitle;
    }

    /**
     * Abstract so that the implementation can update its dirty flags and request a rebind along
     * with storing the field.
     */
    public abstract void setBaseHandler(@Nullable BaseHandler BaseHandler);

    @Nullable
    public BaseHandler getBaseHandler() {
        return mBaseHandler;
    }

    @NonNull
    public static FragmentElevateCaseErrorInfoBinding inflate(
        @NonNull LayoutInflater inflater) {
            // Inflates with no parent, so the new view is not attached and gets no layout
            // parameters from a parent.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }


    @NonNull
    public static FragmentElevateCaseErrorInfoBinding inflate(
        @NonNull LayoutInflater inflater, @NonNull ViewGroup root,
        boolean attachToRoot) {
            // With attachToRoot true the inflated view is added to root. With false, root only
            // supplies the layout parameters.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }


    @Deprecated
    @NonNull
    public static FragmentElevateCaseErrorInfoBinding inflate(
        @NonNull LayoutInflater inflater, Object dataBindingComp) {
            // The cast holds because this layout id resolves to this binding class. The component
            // is taken as a plain Object here.
            return (FragmentElevateCaseErrorInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_elevate_case_error_info, null, false, dataBindingComp);
        }

    @Deprecated
    @NonNull
        public static FragmentElevateCaseErrorInfoBinding inflate(
        @NonNull LayoutInflater inflater, @NonNull ViewGroup root,
        boolean attachToRoot, Object dataBindingComp) {
            // The same as the overload above, but it respects root and attachToRoot instead of
            // inflating without a parent.
            return (FragmentElevateCaseErrorInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_elevate_case_error_info, root, attachToRoot, dataBindingComp);
        }


    @NonNull
        public static FragmentElevateCaseErrorInfoBinding bind(@NonNull View view) {
            // Wraps an existing view instead of inflating a new one. The view is expected to have
            // been inflated from this binding's layout.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }


    @Deprecated
    public static FragmentElevateCaseErrorInfoBinding bind(@NonNull View view,
        Object dataBindingComp) {
            // Calls the inherited ViewDataBinding.bind, passing this layout's id so that the
            // matching binding class is used.
            return (FragmentElevateCaseErrorInfoBinding)bind(dataBindingComp, view, R.layout.fragment_elevate_case_error_info);
        }
}
