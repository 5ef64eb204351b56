/*
 * Routes clicks on the back and next buttons of the printer setting layout to the current
 * BaseHandler. The constructor resolves eight view slots through mapBindings, creates a listener
 * for each button with source id 1 or 2, and calls invalidateAll. That call sets dirty bit 0x2, so
 * the next executeBindings attaches the listeners. setBaseHandler stores the handler under bit
 * 0x1, which executeBindings does not use; _internalCallbackOnClick reads the handler at click
 * time instead. All access to the dirty mask happens inside synchronized(this).
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentElevateCasePrinterSettingBindingImpl extends FragmentElevateCasePrinterSettingBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds slots 3 to 7; the root and the two buttons in slots 0 to 2 are resolved from their
     * tags, not from these ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_customer_info_title, 3);
        sViewsWithIds.put(R.id.text_input_paper_profile, 4);
        sViewsWithIds.put(R.id.text_input_print_mode, 5);
        sViewsWithIds.put(R.id.text_input_oms_file, 6);
        sViewsWithIds.put(R.id.btn_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentElevateCasePrinterSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentElevateCasePrinterSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observable field count is 0, matching an onFieldChange that always returns false;
        // slot 1 becomes btnBack and slot 2 btnNext.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[6]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[4]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[5]
            );
        // Removes the tags from the buttons and the root, the three views that were located by
        // tag.
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that it can later be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback35 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        // Id 1 goes with btnBack and id 2 with btnNext; executeBindings keeps the same pairing.
        mCallback34 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        // Placed after the listeners are built, because the rebind it schedules hands them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of adding to it, so from the all-ones start value
                // only 0x2 remains, and that bit is the only one executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after setBaseHandler, because bit 0x1 remains set until executeBindings
            // resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.baseHandler yields false; a non-BaseHandler value under
        // that id throws ClassCastException from the cast.
        if (BR.baseHandler == variableId) {
            setBaseHandler((com.ralbevex.reseller.ui.base.BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            // Setting 0x1 forces a rebind, yet no view depends on the handler, so executeBindings
            // skips the listener step unless 0x2 is also set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies @Bindable observers first, then requests the rebind.
        notifyPropertyChanged(BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a bit raised during binding
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, a mask of 0x3 (both bits) attaches the listeners, whereas 0x1 alone gives
        // 0x1 & 0x2 = 0 and skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback34);
            this.btnNext.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the back (1) and next (2) buttons use this listener
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // baseHandler != null
        boolean baseHandlerAndroidViewViewOnClickListenerNull = false;
        // A single read of the field keeps the null check and the call on the same handler, even
        // if setBaseHandler runs at the same time.
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;

        baseHandlerAndroidViewViewOnClickListenerNull = (baseHandler) != (null);
        if (baseHandlerAndroidViewViewOnClickListenerNull) {
            // Back and next call the same onClick with the clicked view and null, so the handler
            // distinguishes them by view; without a handler nothing happens.
            baseHandler.onClick(callbackArg_0, ((java.lang.Object) (null)));
        }
    }
}
