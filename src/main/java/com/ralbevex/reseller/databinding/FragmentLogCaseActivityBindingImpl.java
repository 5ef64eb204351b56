/*
 * Concrete binding for the fragment_log_case_activity layout. It locates all views once, puts
 * click listeners on the back and next buttons, and passes each click to whatever BaseHandler is
 * stored at that moment. A lock-guarded dirty-flag word drives rebinds: bit 0x2 asks for a full
 * pass and bit 0x1 records a new handler. Because clicks read mBaseHandler when they happen,
 * replacing the handler needs no listener reattachment.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentLogCaseActivityBindingImpl extends FragmentLogCaseActivityBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to fixed slots 3 to 10. Slot 0 holds the root, and slots 1 and 2
        // hold the two buttons, which mapBindings finds through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_fill_info_title, 3);
        sViewsWithIds.put(R.id.text_input_category, 4);
        sViewsWithIds.put(R.id.text_input_date, 5);
        sViewsWithIds.put(R.id.text_input_duration, 6);
        sViewsWithIds.put(R.id.title_phone_number, 7);
        sViewsWithIds.put(R.id.container_detail, 8);
        sViewsWithIds.put(R.id.et_detail, 9);
        sViewsWithIds.put(R.id.btn_container, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    /**
     * Both listeners are created once, with source ids 1 and 2, so the same objects are reattached
     * on every full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    public FragmentLogCaseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots, one for each index from 0 to 10, then hands the filled array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLogCaseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[4]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[5]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings read to find the bound views. The root gets this
        // binding's own tag through setRootTag instead.
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        mCallback109 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        // Field initializers run after the super call, so mDirtyFlags holds all bits set at this
        // point. This call narrows it to 0x2, so the first executeBindings attaches both
        // listeners.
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
            // The cast throws ClassCastException for a value that is not a BaseHandler. Any other
            // variable id returns false and changes nothing.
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
            // Sets only bit 0x1. For example, flags of 0x1 give 0x1 & 0x2 = 0 in executeBindings,
            // so the existing listeners stay as they are and simply read the new handler on the
            // next click.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset together under the lock, so bits a setter sets
            // meanwhile are kept for the next pass rather than lost.
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBack.setOnClickListener(mCallback108);
            this.btnNext.setOnClickListener(mCallback109);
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



        // Id 1 comes from mCallback108 on btnBack and id 2 from mCallback109 on btnNext. Each
        // passes the clicked view with null as the second argument. A click does nothing when no
        // handler is stored or the id is unknown.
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
