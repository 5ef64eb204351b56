/*
 * Maps the views of fragment_bottom_sheet and routes btnApply clicks to the current BaseHandler.
 * The constructor maps an 8-slot array, creates one click callback with source id 1, and calls
 * invalidateAll, which sets flag 0x2 so the first executeBindings installs that callback on
 * btnApply. setBaseHandler only swaps mBaseHandler and sets flag 0x1. The installed listener reads
 * that field at click time, so a new handler takes effect without reinstalling the listener.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.R;

public class FragmentBottomSheetBindingImpl extends FragmentBottomSheetBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // btnApply's id is not listed, so mapBindings finds slot 1 through the view's tag; the ids
        // listed here fill slots 2 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.search_view, 4);
        sViewsWithIds.put(R.id.text_no_data, 5);
        sViewsWithIds.put(R.id.text_select_all, 6);
        sViewsWithIds.put(R.id.title, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback200;

    public FragmentBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tag that mapBindings used to locate btnApply.
        this.btnApply.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback200 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback200 exists, so the pass it schedules has a listener to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set, because that is the bit that installs the click
                // listener; baseHandler causes no view write.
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
        boolean variableSet = true;
        // For example, setVariable(BR.baseHandler, h) stores h and returns true; any other id
        // returns false and changes nothing.
        if (com.ralbevex.reseller.BR.baseHandler == variableId) {
            // The cast throws ClassCastException if variable is not a BaseHandler; null passes the
            // cast.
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
            // OR-ing keeps a pending 0x2 bit, so the first pass still installs the listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that baseHandler changed.
        notifyPropertyChanged(com.ralbevex.reseller.BR.baseHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This runs only after invalidateAll, because a later setBaseHandler sets only 0x1; the
        // listener needs no reinstall, since it reads mBaseHandler on every click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnApply.setOnClickListener(mCallback200);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once, so the null check and the call use the same handler; sourceId is
        // ignored because 1 is the only callback.
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        if (baseHandler != null) {
            // Passes the clicked view and whether it is enabled at click time.
            baseHandler.onClick(callbackArg_0, callbackArg_0.isEnabled());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
