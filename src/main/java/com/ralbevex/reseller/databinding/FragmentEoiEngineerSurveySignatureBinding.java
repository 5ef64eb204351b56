/*
 * Declares the binding for the engineer survey signature layout. Public fields hold its views,
 * among them back and done buttons, a container around a SignaturePad, redo text and a date input
 * layout. mBaseHandler holds the handler that a subclass sets through the abstract setBaseHandler.
 * The static inflate and bind methods create or wrap a binding for
 * fragment_eoi_engineer_survey_signature.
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
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentEoiEngineerSurveySignatureBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnBack;

    @NonNull
    public final LinearLayout btnContainer;

    @NonNull
    public final AppCompatButton btnDone;

    @NonNull
    public final LinearLayout containerSignaturePad;

    @NonNull
    public final SignaturePad spSignature;

    @NonNull
    public final AppCompatTextView textInfo;

    /**
     * Date input of the app's own ResellerTextInputLayout type.
     */
    @NonNull
    public final ResellerTextInputLayout textInputDate;

    @NonNull
    public final AppCompatTextView textRedo;

    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * Set only through setBaseHandler so the subclass can flag a rebind; readable through
     * getBaseHandler.
     */
    @Bindable
    protected BaseHandler mBaseHandler;

    /**
     * Views arrive already located and cast from the subclass. _localFieldCount tells the base
     * class how many observable fields to track.
     */
    public FragmentEoiEngineerSurveySignatureBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnBack, LinearLayout btnContainer,
        AppCompatButton btnDone, LinearLayout containerSignaturePad, SignaturePad spSignature,
        AppCompatTextView textInfo, ResellerTextInputLayout textInputDate,
        AppCompatTextView textRedo, AppCompatTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnContainer = btnContainer;
        this.btnDone = btnDone;
        this.containerSignaturePad = containerSignaturePad;
        this.spSignature = spSignature;
        this.textInfo = textInfo;
        this.textInputDate = textInputDate;
        this.textRedo = textRedo;
        this.textTitle = textTitle;
    }

    /**
     * The implementation stores the handler and requests a rebind.
     */
    public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

    @Nullable
    public BaseHandler getBaseHandler() {
        return mBaseHandler;
    }

    /**
     * Delegates with a null component; when attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentEoiEngineerSurveySignatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentEoiEngineerSurveySignatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Inflates by this layout id through the data binding library.
        return ViewDataBinding.<FragmentEoiEngineerSurveySignatureBinding>inflateInternal(inflater, com.ralbevex.reseller.R.layout.fragment_eoi_engineer_survey_signature, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent and no attaching; reaches the inflateInternal call below with a null component.
     */
    @NonNull
    public static FragmentEoiEngineerSurveySignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentEoiEngineerSurveySignatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentEoiEngineerSurveySignatureBinding>inflateInternal(inflater, com.ralbevex.reseller.R.layout.fragment_eoi_engineer_survey_signature, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view through the (View, Object) overload with a null component.
     */
    public static FragmentEoiEngineerSurveySignatureBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentEoiEngineerSurveySignatureBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the result, so the view must come from fragment_eoi_engineer_survey_signature.
        return (FragmentEoiEngineerSurveySignatureBinding)bind(component, view, com.ralbevex.reseller.R.layout.fragment_eoi_engineer_survey_signature);
    }
}
