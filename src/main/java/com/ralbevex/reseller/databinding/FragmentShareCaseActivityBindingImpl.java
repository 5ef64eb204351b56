/*
 * Connects the share-case layout to a BaseHandler through two click listeners. The constructor
 * maps fourteen view slots, casts them into the superclass, and creates listeners with source ids
 * 1 and 2 that route back into _internalCallbackOnClick. executeBindings attaches those listeners
 * to the back and next buttons when bit 0x2 is set, and invalidateAll sets that bit. Each click
 * forwards to whatever handler mBaseHandler holds at that moment. mDirtyFlags is only read or
 * written while synchronized on the instance, and executeBindings clears the 0x1 bit set by
 * setBaseHandler without acting on it.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

/**
 * Implementing Listener lets the OnClickListener objects call _internalCallbackOnClick here with
 * their source id.
 */
public class FragmentShareCaseActivityBindingImpl extends FragmentShareCaseActivityBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table covers slots 3 to 13 only. Slots 1 and 2 are absent yet are read below as
        // btnBack and btnNext.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_share_this, 3);
        sViewsWithIds.put(R.id.text_select_the, 4);
        sViewsWithIds.put(R.id.container_share_with_customer, 5);
        sViewsWithIds.put(R.id.switch_customer, 6);
        sViewsWithIds.put(R.id.text_customer_name, 7);
        sViewsWithIds.put(R.id.container_share_with_agent, 8);
        sViewsWithIds.put(R.id.switch_agent, 9);
        sViewsWithIds.put(R.id.text_hp_agent, 10);
        sViewsWithIds.put(R.id.barrier_share_buttons, 11);
        sViewsWithIds.put(R.id.text_info, 12);
        sViewsWithIds.put(R.id.btn_container, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 1, attached to btnBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Source id 2, attached to btnNext.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public FragmentShareCaseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 is the root, 1 and 2 are the buttons, and 3 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentShareCaseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one that attaches listeners. Plain assignment drops a pending
                // 0x1, which triggers nothing in executeBindings anyway.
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

    /**
     * Only BR.baseHandler is accepted. setVariable(BR.baseHandler, h) calls setBaseHandler(h) and
     * returns true, while any other id returns false and changes nothing. A value that is not a
     * BaseHandler fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.baseHandler == variableId) {
            setBaseHandler((com.ralbevex.reseller.ui.base.BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        // The field is written before the flag and the notifications, so a rebind or observer
        // reacting to them sees the new handler.
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            // OR keeps a pending 0x2. If setBaseHandler runs before the first rebind, the
            // listeners are still attached.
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
        // Flags are copied and cleared while synchronized, then acted on outside the lock, so bits
        // set during binding stay for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 attaches listeners. After construction the flags are 0x2, so the buttons get
        // their callbacks. A later setBaseHandler sets 0x1 only and attaches nothing, since the
        // callbacks already read the current handler on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback65);
            this.btnNext.setOnClickListener(mCallback66);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Both ids call onClick(view, null), so a handler tells back from next by the view passed
        // in. The handler is read once into a local so the null check and the call use the same
        // value; a click with no handler set is ignored.
        switch (sourceId) {
            case 1: {
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
                if (baseHandler != null) {
                    baseHandler.onClick(view, null);
                }
                break;
            }
            case 2: {
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
                if (baseHandler != null) {
                    baseHandler.onClick(view, null);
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
