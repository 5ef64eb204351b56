/*
 * Binds the pending-invite layout. The constructor maps the inflated tree into a five-slot array,
 * passes the button, search field, list and error text to the superclass, and builds one click
 * callback. A dirty-flag word records pending work: setBaseHandler sets 0x1 and invalidateAll sets
 * 0x2, and both bits are read and written under the instance lock. executeBindings consumes the
 * flags and attaches the callback to the resend button when 0x2 is set. A later click reaches
 * _internalCallbackOnClick, which forwards to whatever handler is stored at that moment.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.generated.callback.OnClickListener;
import com.ralbevex.reseller.ui.base.BaseHandler;

public class FragmentPendingInviteBindingImpl extends FragmentPendingInviteBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots index the array that mapBindings fills: slot 0 is the root and slot 1 is the
        // button. The button has no entry here and is found by its binding tag instead, so only
        // slots 2 to 4 need ID entries.
        sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.et_search, 2);
            sViewsWithIds.put(R.id.pending_invites_recyclerview, 3);
            sViewsWithIds.put(R.id.text_error, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Listener Stub Implementations
    private final android.view.View.OnClickListener mCallback47;

    public FragmentPendingInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 must cover the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPendingInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.btnResendInvite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass sees 0x2 and attaches mCallback47, which must already exist
        // at that point.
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
            // Any set bit counts, so a pending 0x1 from setBaseHandler reports true even though
            // executeBindings acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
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

    @Override
    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        // Null is accepted; clicks are then dropped by the null check in _internalCallbackOnClick.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step, so bits that another thread sets after this point
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2 and the listener is attached. A later
        // setBaseHandler leaves only 0x1, so nothing is re-attached, because the listener reads
        // mBaseHandler at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnResendInvite.setOnClickListener(mCallback47);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the field once keeps the null check and the call on the same reference. sourceId
        // is not examined, since only callback 1 exists.
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        boolean baseHandlerJavaLangObjectNull = false;



        baseHandlerJavaLangObjectNull = (baseHandler) != (null);
        if (baseHandlerJavaLangObjectNull) {

            baseHandler.onClick(callbackArg_0, null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
