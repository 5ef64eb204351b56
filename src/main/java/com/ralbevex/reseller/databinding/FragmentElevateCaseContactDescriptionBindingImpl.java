/*
 * Binds the contact-description fragment layout to a BaseHandler. It finds ten views and, on the
 * first pass, attaches click listeners to the skip, back and next controls. Each listener reports
 * a source id to _internalCallbackOnClick, which gives the clicked view to the handler current at
 * that moment. A dirty bit set, locked on this binding, ties invalidateAll and setBaseHandler to
 * executeBindings. Only bit 0x2 makes executeBindings attach listeners.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public class FragmentElevateCaseContactDescriptionBindingImpl extends FragmentElevateCaseContactDescriptionBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fills slots 4 to 9 by view id. Slots 0 to 3 have no entry; the constructor reads them as the
     * root, btnSkip, btnBack and btnNext.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_info_title, 4);
        sViewsWithIds.put(R.id.text_detail_label, 5);
        sViewsWithIds.put(R.id.container_detail, 6);
        sViewsWithIds.put(R.id.et_details, 7);
        sViewsWithIds.put(R.id.text_detail_helper, 8);
        sViewsWithIds.put(R.id.btn_container, 9);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback137;
    /**
     * mCallback135 sends source id 1 (skip), mCallback136 sends id 2 (back) and mCallback137 sends
     * id 3 (next). The numbers in the names are not the ids.
     */
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback136;

    public FragmentElevateCaseContactDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array length is 10, so its indices 0 to 9 cover the highest slot, 9, used by
        // btnContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentElevateCaseContactDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is cast from its slot in the base constructor's parameter order. For example,
        // slot 1 becomes btnSkip as an AppCompatTextView. A 0 field count means onFieldChange has
        // nothing to watch.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags on the three clickable views and the root, which came from slots 0 to 3
        // and not from ids.
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.btnSkip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 3);
        mCallback135 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        mCallback136 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x2 set, so the first pass attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR: any earlier bits are replaced, and executeBindings
                // would ignore 0x1 anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings clears the bits, even when only bit 0x1
            // is set, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // A variable id other than BR.baseHandler returns false and changes nothing. A wrong type
        // throws at the cast.
        boolean variableSet = true;
        if (BR.baseHandler == variableId) {
            setBaseHandler((BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseHandler(BaseHandler BaseHandler) {
        // The field is stored before the bit is set. Clicks read the field at click time, so the
        // new handler is used even before the rebind runs.
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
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
        // Taking a snapshot and clearing it under the lock keeps a bit set meanwhile by another
        // thread for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a pass started only by setBaseHandler sees 0x1. Since 0x1 & 0x2 is 0, the
        // listeners are not reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback136);
            this.btnNext.setOnClickListener(mCallback137);
            this.btnSkip.setOnClickListener(mCallback135);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseHandler
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        // All three cases drop the click while no handler is set. Otherwise they call onClick with
        // the clicked view and null, so the handler must use the view to tell skip, back and next
        // apart.
        boolean baseHandlerJavaLangObjectNull = false;

        // Only source ids 1 to 3 are handled. Any other id matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // baseHandler != null
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {
                        baseHandler.onClick(callbackArg_0, null);
                    }
                break;
            }
            case 2: {
                // baseHandler != null
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {
                        baseHandler.onClick(callbackArg_0, null);
                    }
                break;
            }
            case 3: {
                // baseHandler != null
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {
                        baseHandler.onClick(callbackArg_0, null);
                    }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
