/*
 * Binds the toolbar layout and routes clicks on its back, cancel and options buttons to the
 * BaseHandler variable. The constructor takes the six mapped views, passes them to the parent and
 * creates three OnClickListener objects that report back here with source ids 1 (back), 2 (cancel)
 * and 3 (options). invalidateAll sets flag 0x2, and the next executeBindings attaches those
 * listeners. setBaseHandler only sets flag 0x1, which executeBindings does not act on, because the
 * handler is read when a click arrives rather than during binding.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.generated.callback.OnClickListener;
import com.ralbevex.reseller.ui.base.BaseHandler;

public class ToolbarSitePreparationBindingImpl extends ToolbarSitePreparationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a new handler and bit 0x2 a full rebind; the starting all-ones value covers
     * both.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback15;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the barrier and the title are mapped by id, into slots 4 and 5; slots 0 to 3 hold
        // the root and the three buttons, so mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.barrier_up_btn, 4);
        sViewsWithIds.put(R.id.text_title, 5);
    }

    public ToolbarSitePreparationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarSitePreparationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.btnBack.setTag(null);
        this.btnCancel.setTag(null);
        this.btnOptions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 2);
        mCallback17 = new OnClickListener(this, 3);
        mCallback15 = new OnClickListener(this, 1);
        // Runs after the three listeners exist, so the rebind it requests has them ready to
        // attach.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.baseHandler, so the caller can tell the variable
        // was not taken.
        if (BR.baseHandler == variableId) {
            setBaseHandler((com.ralbevex.reseller.ui.base.BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseHandler(@Nullable BaseHandler BaseHandler) {
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            // executeBindings ignores this bit because clicks read mBaseHandler directly, so a new
            // handler takes effect on the next click without touching the views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that baseHandler changed before a rebind is
        // scheduled.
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
            // Copies and clears the flags in one locked step, so a change made while the views are
            // being updated is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full rebind; for example, flags of 0x1 after setBaseHandler
        // leave the views untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback15);
            this.btnCancel.setOnClickListener(mCallback16);
            this.btnOptions.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the back, cancel and options buttons are wired to this callback
        if (sourceId != 1 && sourceId != 2 && sourceId != 3) {
            return;
        }
        // localize variables for thread safety
        // baseHandler != null
        boolean baseHandlerJavaLangObjectNull = false;
        // baseHandler
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;



        // When no handler is set, the click is dropped.
        baseHandlerJavaLangObjectNull = (baseHandler) != (null);
        if (baseHandlerJavaLangObjectNull) {


            // All three buttons call the same onClick with the clicked view and a null second
            // argument, so the handler can only tell them apart by the view.
            baseHandler.onClick(callbackArg_0, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): baseHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
