/*
 * Holds the view references of the firmware-details layout. These include three text inputs, each
 * with a label and a helper text, two Group views, a Barrier and a button row, plus the bindable
 * BaseHandler that a concrete subclass uses for clicks. Callers get an instance from the inflate
 * overloads for R.layout.fragment_elevate_case_firmware_details, or from bind on a view already
 * inflated from that layout. The short overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated ones. setBaseHandler is abstract, so the concrete class decides how a
 * new handler is recorded.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

public abstract class FragmentElevateCaseFirmwareDetailsBinding extends ViewDataBinding {

    /**
     * Stays null until setBaseHandler is called, so getBaseHandler can return null.
     */
    @Bindable
    protected BaseHandler mBaseHandler;
    /**
     * As a ConstraintLayout Barrier, this view lines up with the outermost edge of the views it
     * references and draws nothing itself.
     */
    @NonNull
    public final Barrier barrierTextBoxes;
    @NonNull
    public final AppCompatButton btnBack;
    @NonNull
    public final LinearLayout btnContainer;
    @NonNull
    public final AppCompatButton btnNext;
    @NonNull
    public final TextInputLayout containerDetail;
    @NonNull
    public final TextInputLayout containerServerDetail;
    @NonNull
    public final TextInputLayout containerSubDetail;
    @NonNull
    public final AppCompatEditText etDetails;
    @NonNull
    public final AppCompatEditText etServerDetails;
    @NonNull
    public final AppCompatEditText etSubDetails;
    /**
     * Each ConstraintLayout Group applies its visibility to every view it references. Hiding a
     * group therefore hides all of its member views in one call.
     */
    @NonNull
    public final Group groupFirmwareDetails;
    @NonNull
    public final Group groupSubDetail;
    @NonNull
    public final AppCompatTextView textDetailHelper;
    @NonNull
    public final TextView textDetailLabel;
    @NonNull
    public final AppCompatTextView textInfoTitle;
    @NonNull
    public final ResellerTextInputLayout textInputUserType;
    @NonNull
    public final AppCompatTextView textServerDetailHelper;
    @NonNull
    public final TextView textServerDetailLabel;
    @NonNull
    public final AppCompatTextView textSubDetailHelper;
    @NonNull
    public final TextView textSubDetailLabel;

    /**
     * The parameters after _localFieldCount are positional, running from barrierTextBoxes to
     * textSubDetailLabel. A subclass must supply its views in this order, or each field would hold
     * the wrong view.
     */
    public FragmentElevateCaseFirmwareDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Barrier barrierTextBoxes, AppCompatButton btnBack,
            LinearLayout btnContainer, AppCompatButton btnNext, TextInputLayout containerDetail,
            TextInputLayout containerServerDetail, TextInputLayout containerSubDetail,
            AppCompatEditText etDetails, AppCompatEditText etServerDetails,
            AppCompatEditText etSubDetails, Group groupFirmwareDetails, Group groupSubDetail,
            AppCompatTextView textDetailHelper, TextView textDetailLabel,
            AppCompatTextView textInfoTitle, ResellerTextInputLayout textInputUserType,
            AppCompatTextView textServerDetailHelper, TextView textServerDetailLabel,
            AppCompatTextView textSubDetailHelper, TextView textSubDetailLabel) {
        // _localFieldCount sets how many observable fields the superclass tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTextBoxes = barrierTextBoxes;
        this.btnBack = btnBack;
        this.btnContainer = btnContainer;
        this.btnNext = btnNext;
        this.containerDetail = containerDetail;
        this.containerServerDetail = containerServerDetail;
        this.containerSubDetail = containerSubDetail;
        this.etDetails = etDetails;
        this.etServerDetails = etServerDetails;
        this.etSubDetails = etSubDetails;
        this.groupFirmwareDetails = groupFirmwareDetails;
        this.groupSubDetail = groupSubDetail;
        this.textDetailHelper = textDetailHelper;
        this.textDetailLabel = textDetailLabel;
        this.textInfoTitle = textInfoTitle;
        this.textInputUserType = textInputUserType;
        this.textServerDetailHelper = textServerDetailHelper;
        this.textServerDetailLabel = textServerDetailLabel;
        this.textSubDetailHelper = textSubDetailHelper;
        this.textSubDetailLabel = textSubDetailLabel;
    }

    /**
     * Abstract so that the implementation can mark itself dirty and request a rebind when a new
     * handler is stored.
     */
    public abstract void setBaseHandler(@Nullable BaseHandler BaseHandler);

    @Nullable
    public BaseHandler getBaseHandler() {
        return mBaseHandler;
    }

    @NonNull
    public static FragmentElevateCaseFirmwareDetailsBinding inflate(
        @NonNull LayoutInflater inflater) {
            // Inflates without a parent, so the new view is detached and gets no layout parameters
            // from a parent.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }


    @NonNull
    public static FragmentElevateCaseFirmwareDetailsBinding inflate(
        @NonNull LayoutInflater inflater, @NonNull ViewGroup root,
        boolean attachToRoot) {
            // With attachToRoot true the new view is added to root. Otherwise root only supplies
            // the layout parameters.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }


    @Deprecated
    @NonNull
    public static FragmentElevateCaseFirmwareDetailsBinding inflate(
        @NonNull LayoutInflater inflater, Object dataBindingComp) {
            // Inflates the firmware-details layout with no parent. The cast succeeds because this
            // layout id resolves to this binding type.
            return (FragmentElevateCaseFirmwareDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_elevate_case_firmware_details, null, false, dataBindingComp);
        }

    @Deprecated
    @NonNull
        public static FragmentElevateCaseFirmwareDetailsBinding inflate(
        @NonNull LayoutInflater inflater, @NonNull ViewGroup root,
        boolean attachToRoot, Object dataBindingComp) {
            // Like the overload above, except that root and attachToRoot are passed through to
            // inflateInternal.
            return (FragmentElevateCaseFirmwareDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_elevate_case_firmware_details, root, attachToRoot, dataBindingComp);
        }


    @NonNull
        public static FragmentElevateCaseFirmwareDetailsBinding bind(@NonNull View view) {
            // Wraps an existing view instead of inflating a new one. The view is expected to come
            // from this binding's layout.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }


    @Deprecated
    public static FragmentElevateCaseFirmwareDetailsBinding bind(@NonNull View view,
        Object dataBindingComp) {
            // Calls the inherited ViewDataBinding.bind with this layout's id, then casts the
            // result to this type.
            return (FragmentElevateCaseFirmwareDetailsBinding)bind(dataBindingComp, view, R.layout.fragment_elevate_case_firmware_details);
        }
}
