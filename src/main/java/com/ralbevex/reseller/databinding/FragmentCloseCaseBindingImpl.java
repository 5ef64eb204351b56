/*
 * Implements the close-case binding. A static table places twelve views into slots 2 to 13 of a
 * 14-slot array, slot 1 is cast to the close button and slot 0 is the root, and the constructor
 * hands them to the superclass. A single click listener, created once with source id 1, is
 * attached to the close button during a binding pass. Clicks are then forwarded to whichever
 * BaseHandler mBaseHandler holds at that moment. Two dirty bits are used: 0x1 marks a handler
 * change and 0x2 a full rebind.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentCloseCaseBindingImpl extends FragmentCloseCaseBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not listed here and is cast to btnCloseCase below. With slot 0 for the root,
        // the highest slot, 13, gives the array size of 14.
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_description, 3);
        sViewsWithIds.put(R.id.guideline_1, 4);
        sViewsWithIds.put(R.id.text_case_resolution_title, 5);
        sViewsWithIds.put(R.id.divider_first_name, 6);
        sViewsWithIds.put(R.id.text_no_onsite_visit_label, 7);
        sViewsWithIds.put(R.id.text_onsite_visit_count, 8);
        sViewsWithIds.put(R.id.barrier_onsite_count, 9);
        sViewsWithIds.put(R.id.divider_last_name, 10);
        sViewsWithIds.put(R.id.text_replaced_parts_label, 11);
        sViewsWithIds.put(R.id.text_replaced_parts_count, 12);
        sViewsWithIds.put(R.id.divider_replaced_parts, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;

    public FragmentCloseCaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCloseCaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.btnCloseCase.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit executeBindings checks before attaching the listener. The
                // handler bit needs no view update, since the click path reads mBaseHandler when
                // the click happens.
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
        // Only the baseHandler id is accepted; any other id returns false. A value that is not a
        // BaseHandler makes the cast throw ClassCastException.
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
        // The field is stored before the bit is set and listeners are notified. executeBindings
        // ignores 0x1, so a new handler takes effect on the next click without re-attaching the
        // listener.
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
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a bit set while this pass runs survives
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the listener is attached on the first pass and after any
        // later invalidateAll, never on a handler change alone. Example: invalidateAll sets 0x2
        // and setBaseHandler ORs in 0x1, giving 0x3. 0x3 & 0x2 is nonzero, so mCallback90 is
        // attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCloseCase.setOnClickListener(mCallback90);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once into a local, so the null check and the call use the same handler
        // even if it is replaced in between.
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        // baseHandler != null
        boolean baseHandlerJavaLangObjectNull;



        baseHandlerJavaLangObjectNull = (baseHandler) != (null);
        if (baseHandlerJavaLangObjectNull) {
            // With no handler set, the click is dropped. The second argument is always null on
            // this path.
            baseHandler.onClick(callbackArg_0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
