/*
 * Binds the customer survey signature layout to a BaseHandler. Views are gathered into a 12-slot
 * array: the root at 0, redo text at 1, privacy container at 2, back at 3 and done at 4, with the
 * id-only views at 5 to 11. Four click listeners carry source ids 1 to 4, are attached only when
 * executeBindings sees bit 0x2, and forward each click with its view to the handler current at
 * click time. Setting a handler raises bit 0x1, which needs no view work.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

/**
 * Each OnClickListener made here reports back with its source id, which _internalCallbackOnClick
 * switches on.
 */
public class FragmentEoiCustomerSurveySignatureBindingImpl extends FragmentEoiCustomerSurveySignatureBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding tag are listed; slot 11, btn_container, is the highest,
        // giving the size 12 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.text_description, 6);
        sViewsWithIds.put(R.id.sp_signature, 7);
        sViewsWithIds.put(R.id.child_check_box, 8);
        sViewsWithIds.put(R.id.item_name, 9);
        sViewsWithIds.put(R.id.text_info, 10);
        sViewsWithIds.put(R.id.btn_container, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    /**
     * mCallback39 (source 4) goes to btnDone, mCallback36 (source 1) to textRedo and mCallback37
     * (source 2) to containerPrivacyConfirmation; mCallback38 (source 3) goes to btnBack.
     */
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentEoiCustomerSurveySignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The views are cast in the superclass parameter order, so btnBack comes from slot 3 and
     * btnContainer from slot 11.
     */
    private FragmentEoiCustomerSurveySignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the binding-time tags on the five tagged views, the root included, before the
        // root gets the binding's own tag.
        this.btnBack.setTag(null);
        this.btnDone.setTag(null);
        this.containerPrivacyConfirmation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textRedo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 3);
        mCallback39 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 4);
        mCallback36 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 so the first executeBindings attaches all four listeners; it must follow
        // their creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the -1L start value and any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any flag change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false; null is accepted and leaves clicks inert.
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
        // Clicks read this field each time, so no listener needs replacing.
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property. The rebind then requested sees only 0x1 and
        // skips the listener block.
        notifyPropertyChanged(BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps a flag raised during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With dirtyFlags 0x3 (handler set before the first pass) 0x3 & 0x2 is 2, so the listeners
        // are attached; with 0x1 alone the result is 0 and nothing runs.
        if ((dirtyFlags & 0x2L) != 0) {

            // The source ids behind these callbacks are 3, 4, 2 and 1 in turn, each handled by a
            // matching case below.
            this.btnBack.setOnClickListener(mCallback38);
            this.btnDone.setOnClickListener(mCallback39);
            this.containerPrivacyConfirmation.setOnClickListener(mCallback37);
            this.textRedo.setOnClickListener(mCallback36);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case makes the same call, so the handler must tell redo, privacy container, back
        // and done apart by the clicked view. Its second argument is always null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // baseHandler
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
                // baseHandler != null
                boolean baseHandlerJavaLangObjectNull = false;

                // No handler means the click is dropped.
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {

                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // baseHandler
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
                // baseHandler != null
                boolean baseHandlerJavaLangObjectNull = false;

                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {

                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // baseHandler
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
                // baseHandler != null
                boolean baseHandlerJavaLangObjectNull = false;

                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {

                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // baseHandler
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
                // baseHandler != null
                boolean baseHandlerJavaLangObjectNull = false;

                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {

                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
        }
    }
    // flag mapping
    //         flag 0 (0x1L): baseHandler
    //         flag 1 (0x2L): null
    // flag mapping end
}
