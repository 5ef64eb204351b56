/*
 * Declares the binding for the customer survey signature layout. Its public fields hold the views:
 * back and done buttons, a privacy-confirmation container with a checkbox, a SignaturePad, and
 * text views. mBaseHandler holds the click handler that a subclass sets through setBaseHandler.
 * The static inflate and bind methods create a binding for the
 * fragment_eoi_customer_survey_signature layout, with the shorter overloads delegating to the
 * component-taking ones with a null component.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.ralbevex.reseller.ui.base.BaseHandler;

@SuppressWarnings("unchecked")
public abstract class FragmentEoiCustomerSurveySignatureBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnBack;

    @NonNull
    public final LinearLayout btnContainer;

    @NonNull
    public final AppCompatButton btnDone;

    @NonNull
    public final AppCompatCheckBox childCheckBox;

    @NonNull
    public final LinearLayout containerPrivacyConfirmation;

    @NonNull
    public final AppCompatTextView itemName;

    @NonNull
    public final SignaturePad spSignature;

    @NonNull
    public final AppCompatTextView textDescription;

    @NonNull
    public final AppCompatTextView textInfo;

    @NonNull
    public final AppCompatTextView textRedo;

    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * The field the click callbacks read; it is changed only through the abstract setter, so the
     * implementation can mark itself dirty and notify observers.
     */
    @Bindable
    protected BaseHandler mBaseHandler;

    /**
     * The subclass passes each view already located and cast. _localFieldCount is the number of
     * observable fields watched, and the implementation shown passes 0.
     */
    public FragmentEoiCustomerSurveySignatureBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnBack, LinearLayout btnContainer,
        AppCompatButton btnDone, AppCompatCheckBox childCheckBox,
        LinearLayout containerPrivacyConfirmation, AppCompatTextView itemName,
        SignaturePad spSignature, AppCompatTextView textDescription, AppCompatTextView textInfo,
        AppCompatTextView textRedo, AppCompatTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnContainer = btnContainer;
        this.btnDone = btnDone;
        this.childCheckBox = childCheckBox;
        this.containerPrivacyConfirmation = containerPrivacyConfirmation;
        this.itemName = itemName;
        this.spSignature = spSignature;
        this.textDescription = textDescription;
        this.textInfo = textInfo;
        this.textRedo = textRedo;
        this.textTitle = textTitle;
    }

    /**
     * The implementation stores the handler and requests a rebind; a null handler makes clicks do
     * nothing.
     */
    public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

    @Nullable
    public BaseHandler getBaseHandler() {
        return mBaseHandler;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new views are not
     * added to it.
     */
    @NonNull
    public static FragmentEoiCustomerSurveySignatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentEoiCustomerSurveySignatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Inflates by layout id through the data binding library, which builds the binding for
        // that layout.
        return ViewDataBinding.<FragmentEoiCustomerSurveySignatureBinding>inflateInternal(inflater, com.ralbevex.reseller.R.layout.fragment_eoi_customer_survey_signature, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching, through the two-argument overload with a
     * null component.
     */
    @NonNull
    public static FragmentEoiCustomerSurveySignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentEoiCustomerSurveySignatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentEoiCustomerSurveySignatureBinding>inflateInternal(inflater, com.ralbevex.reseller.R.layout.fragment_eoi_customer_survey_signature, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view of this layout; resolves to the (View, Object) overload with
     * a null component.
     */
    public static FragmentEoiCustomerSurveySignatureBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentEoiCustomerSurveySignatureBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result is cast, so the view must come from fragment_eoi_customer_survey_signature.
        return (FragmentEoiCustomerSurveySignatureBinding)bind(component, view, com.ralbevex.reseller.R.layout.fragment_eoi_customer_survey_signature);
    }
}
