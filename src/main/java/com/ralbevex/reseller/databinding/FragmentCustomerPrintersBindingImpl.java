/*
 * Routes clicks on the back and next buttons of the printers layout to the current BaseHandler,
 * using a dirty-flag word to decide what executeBindings must redo. The constructor casts the nine
 * views found by mapBindings into the parent's fields, creates two numbered click listeners and
 * calls invalidateAll for a first pass that attaches them. Later handler changes need no
 * reattachment, because each click reads mBaseHandler at the moment it happens.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentCustomerPrintersBindingImpl extends FragmentCustomerPrintersBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are not listed here, yet the constructor reads them as containerPrinterList
        // and both buttons; every slot index stays below the 9 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.edit_search, 4);
        sViewsWithIds.put(R.id.recyclerview_printer, 5);
        sViewsWithIds.put(R.id.sticky_printer_header, 6);
        sViewsWithIds.put(R.id.text_no_data, 7);
        sViewsWithIds.put(R.id.btn_container, 8);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public FragmentCustomerPrintersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerPrintersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 3, textTitle in the
        // id map, goes last. The 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ralbevex.reseller.ui.widget.HeaderLabelView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.containerPrinterList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        // In executeBindings, id 1 ends up on btnBack and id 2 on btnNext;
        // _internalCallbackOnClick switches on these ids.
        mCallback91 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-rebind flag, and it replaces the
                // all-ones starting value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than baseHandler yields false, meaning this layout has no such variable.
        boolean variableSet = true;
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
            // Only bit 0x1 is set, and executeBindings does not test it, so the listeners stay as
            // they are and the new handler applies on the next click.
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
        // Reading and zeroing the flags under the lock means a flag set during the pass waits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: after construction the flags are 0x2, and 0x2 & 0x2 is nonzero, so both listeners
        // are set; after only setBaseHandler the flags are 0x1, and 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback91);
            this.btnNext.setOnClickListener(mCallback92);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
                // Reading the field once into a local keeps the null check and the call on the
                // same handler; with no handler the click is dropped.
                boolean baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {
                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            // Same path as id 1; the handler tells the two buttons apart only by the view it is
            // passed.
            case 2: {
                // localize variables for thread safety
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
                boolean baseHandlerJavaLangObjectNull = (baseHandler) != (null);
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
