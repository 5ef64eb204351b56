/*
 * Binds the firmware-details fragment layout. It finds the layout's views once, passes them to the
 * parent's fields, and sends clicks on the back and next buttons to the current BaseHandler. The
 * constructor maps the views, builds two click wrappers with source ids 1 and 2, and ends with
 * invalidateAll, so the first executeBindings pass attaches them. setBaseHandler only stores the
 * handler and sets a dirty bit. Each click reads mBaseHandler when it happens, so replacing the
 * handler later needs no rewiring. mDirtyFlags is the state these methods share, and it is read
 * and written only under the object's lock.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentElevateCaseFirmwareDetailsBindingImpl extends FragmentElevateCaseFirmwareDetailsBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 3 to 20 come from here. Slot
        // 0 is the root, and slots 1 and 2 are the back and next buttons, which are found by their
        // binding tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_info_title, 3);
        sViewsWithIds.put(R.id.text_detail_label, 4);
        sViewsWithIds.put(R.id.container_detail, 5);
        sViewsWithIds.put(R.id.et_details, 6);
        sViewsWithIds.put(R.id.text_detail_helper, 7);
        sViewsWithIds.put(R.id.text_sub_detail_label, 8);
        sViewsWithIds.put(R.id.container_sub_detail, 9);
        sViewsWithIds.put(R.id.et_sub_details, 10);
        sViewsWithIds.put(R.id.text_sub_detail_helper, 11);
        sViewsWithIds.put(R.id.group_sub_detail, 12);
        sViewsWithIds.put(R.id.barrier_text_boxes, 13);
        sViewsWithIds.put(R.id.text_server_detail_label, 14);
        sViewsWithIds.put(R.id.container_server_detail, 15);
        sViewsWithIds.put(R.id.et_server_details, 16);
        sViewsWithIds.put(R.id.text_server_detail_helper, 17);
        sViewsWithIds.put(R.id.text_input_user_type, 18);
        sViewsWithIds.put(R.id.group_firmware_details, 19);
        sViewsWithIds.put(R.id.btn_container, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback120;
    /**
     * executeBindings puts mCallback119 on btnBack and mCallback120 on btnNext. Their source ids,
     * 1 and 2, pick the case in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback119;

    public FragmentElevateCaseFirmwareDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one slot for each index from 0 to 20 that the
        // private constructor's casts read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentElevateCaseFirmwareDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that identified the two buttons during mapping.
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links root to this binding so the binding can be looked up from the root view later.
        setRootTag(root);
        // listeners
        mCallback120 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        mCallback119 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        // This must come after the callbacks are assigned, because the 0x2 bit it sets is what
        // makes the first executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. That is harmless because
                // executeBindings only acts on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set, including 0x1 after a handler change, even
            // though that bit causes no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the baseHandler id is accepted. Any other id returns false and changes nothing. A
        // value of the wrong type for baseHandler fails the cast with ClassCastException.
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
            // The bit is recorded, but executeBindings never tests it, because the handler is read
            // at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered (the local field count is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a flag set by another thread
            // during this pass is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. After construction the flags are
        // 0x2, or 0x3 if a handler was set before the first pass; 0x3 & 0x2 is nonzero, so both
        // buttons get listeners. A later setBaseHandler leaves 0x1, and 0x1 & 0x2 is 0, so nothing
        // is rewired.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBack.setOnClickListener(mCallback119);
            this.btnNext.setOnClickListener(mCallback120);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 2 comes from btnNext and id 1 from btnBack. Both branches pass the clicked view and a
        // null second argument, so the handler must tell the buttons apart by the view.
        switch(sourceId) {
            case 2: {
                // baseHandler != null
                boolean baseHandlerJavaLangObjectNull = false;
                // baseHandler
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;



                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {


                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 1: {
                // baseHandler != null
                boolean baseHandlerJavaLangObjectNull = false;
                // baseHandler
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;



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
