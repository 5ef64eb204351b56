/*
 * Connects the choose-customer screen's views to one BaseHandler, which receives every click on
 * btnBack and btnNext together with the clicked view. Construction maps the layout's views into
 * eight slots, creates one click listener per button and schedules the first binding pass. A long
 * of dirty bits, guarded by synchronizing on the instance, records what still needs binding.
 * setBaseHandler and invalidateAll set bits and request a rebind, and executeBindings consumes the
 * bits and attaches the listeners. Clicks read the handler when they happen, so a handler set
 * after binding still receives them.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentSitePrepChooseCustomerBindingImpl extends FragmentSitePrepChooseCustomerBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 3 to 7; slots 0 to 2, the root and the two buttons, are
        // not listed and are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_choose_customer, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.recyclerview_customer, 5);
        sViewsWithIds.put(R.id.text_error, 6);
        sViewsWithIds.put(R.id.btn_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;

    public FragmentSitePrepChooseCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array in which index i holds the view given slot i, and
        // the private constructor reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSitePrepChooseCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so onFieldChange has nothing to watch; each cast fixes the view
        // type a slot must hold, and a different type fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        // mCallback32 carries source id 1 and mCallback33 source id 2, the values
        // _internalCallbackOnClick switches on; both are created once and reused on every pass.
        mCallback33 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending baseHandler bit is dropped; that is
                // harmless because 0x2 is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any dirty bit until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only baseHandler is accepted; any other id returns false and changes nothing, while a
        // value of the wrong type for this id fails at the cast.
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
            // Bit 0x1 marks the handler as changed, but executeBindings ignores it, so a new
            // handler takes effect without rewiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change here ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set by another thread during this pass remain for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x2 is set, which comes from the constructor and
        // from invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
                this.btnBack.setOnClickListener(mCallback32);
                this.btnNext.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // baseHandler != null
        boolean baseHandlerJavaLangObjectNull = false;

        // Ids 1 and 2 behave alike and the handler tells the buttons apart by the view; the
        // handler is read once into a local so it cannot change between the null check and the
        // call, and with no handler set the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
                // baseHandler != null
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {
                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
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
