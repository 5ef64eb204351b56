/*
 * Concrete binding for the fragment_new_case_info layout that wires the back and next buttons to
 * the current BaseHandler. A lock-guarded dirty-flag word drives rebinds: bit 0x2 asks for a full
 * pass and bit 0x1 records a new handler. executeBindings attaches both click listeners only when
 * bit 0x2 is set. Each click looks up mBaseHandler afresh, so a handler set later is used without
 * reattaching anything.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentNewCaseInfoBindingImpl extends FragmentNewCaseInfoBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 3 to 8. The root in slot 0 and the buttons in slots 1 and 2
        // are located by mapBindings through their tags, which is why only those buttons and the
        // root get setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_fill_info_title, 3);
        sViewsWithIds.put(R.id.text_input_case_type, 4);
        sViewsWithIds.put(R.id.group_case_type_error, 5);
        sViewsWithIds.put(R.id.text_error_label, 6);
        sViewsWithIds.put(R.id.et_error_code, 7);
        sViewsWithIds.put(R.id.btn_container, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Built once with source ids 1 and 2; the same listener objects are reused on every full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    public FragmentNewCaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNewCaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[4]
            );
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        mCallback107 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        // Runs after the field initializers, so it replaces the all-bits starting value with 0x2,
        // and the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.baseHandler == variableId) {
            // The cast throws ClassCastException for a value that is not a BaseHandler. Unknown
            // ids return false and change nothing.
            setBaseHandler((com.ralbevex.reseller.ui.base.BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            // Sets only bit 0x1, so a later pass with flags 0x1 finds 0x1 & 0x2 equal to 0 and
            // leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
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
        // Reading and resetting together under the lock means bits set by a concurrent setter land
        // in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBack.setOnClickListener(mCallback106);
            this.btnNext.setOnClickListener(mCallback107);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseHandler
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        // baseHandler != null
        boolean baseHandlerJavaLangObjectNull = false;
        // baseHandler
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler1 = mBaseHandler;



        // Id 1 is mCallback106 on btnBack and id 2 is mCallback107 on btnNext. Each passes the
        // clicked view with a null second argument and does nothing when no handler is stored.
        switch(sourceId) {
            case 1: {
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {


                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 2: {
                baseHandlerJavaLangObjectNull = (baseHandler1) != (null);
                if (baseHandlerJavaLangObjectNull) {


                    baseHandler1.onClick(callbackArg_0, null);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
