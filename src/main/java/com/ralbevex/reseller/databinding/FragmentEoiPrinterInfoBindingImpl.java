/*
 * Implements the printer info binding: it maps ten views, hands them to the superclass, and sends
 * clicks on the back and next buttons to whatever BaseHandler is current. The constructor clears
 * the lookup tags, builds two callbacks and marks the bindings dirty, so the first executeBindings
 * pass attaches them to the buttons. Later calls to setBaseHandler only store the handler and set
 * a flag; the callbacks read the handler afresh on every click, so the listeners never need to be
 * attached again.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentEoiPrinterInfoBindingImpl extends FragmentEoiPrinterInfoBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids here fill slots 3 to 9 of the bindings array; the root and the two buttons at slots
        // 0 to 2 are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_customer_info_title, 3);
        sViewsWithIds.put(R.id.text_subtitle, 4);
        sViewsWithIds.put(R.id.text_input_printer_product, 5);
        sViewsWithIds.put(R.id.text_input_printer_sn, 6);
        sViewsWithIds.put(R.id.text_input_country, 7);
        sViewsWithIds.put(R.id.text_input_installation_date, 8);
        sViewsWithIds.put(R.id.btn_container, 9);
    }
    /**
     * The ConstraintLayout root held in slot 0.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback72;
    /**
     * mCallback72 carries source id 1 and is attached to btnBack; this one carries id 2 and is
     * attached to btnNext.
     */
    private final android.view.View.OnClickListener mCallback73;

    public FragmentEoiPrinterInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0, the buttons at 1 and 2, and the seven ids above at 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEoiPrinterInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[7]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[8]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[5]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The tags on the buttons and the root were used only for lookup and are cleared once the
        // views are in the array.
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback72 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones value from the field initializer with 0x2 and schedules the first
        // pass, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on; the handler needs no bit because it
                // is read at click time.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The 0x1 set by setBaseHandler also makes this true until a pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not use; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.baseHandler == variableId) {
            setBaseHandler((com.ralbevex.reseller.ui.base.BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseHandler(com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        // The handler is written before the flag, so clicks after this line use it at once; null
        // silences both buttons.
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of baseHandler are notified and a pass is scheduled, but that pass sees only
        // 0x1 and leaves the listeners as they are.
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
        // Reading and zeroing the flags under the lock means a bit set at the same moment is
        // handled either now or in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction the flags are 0x2, so mCallback72 is attached to btnBack
        // and mCallback73 to btnNext; with only 0x1 set this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback72);
            this.btnNext.setOnClickListener(mCallback73);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        boolean baseHandlerJavaLangObjectNull = false;


        // Id 1 is btnBack and id 2 is btnNext; each branch passes the clicked view and null to
        // onClick, so the handler must use the view to tell the two apart. Reading mBaseHandler
        // once into a local keeps the null check and the call on one reference.
        switch(sourceId) {
            case 1: {
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {
                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 2: {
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
