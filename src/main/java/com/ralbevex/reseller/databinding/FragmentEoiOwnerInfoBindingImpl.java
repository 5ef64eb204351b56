/*
 * Binds the owner info screen by attaching click listeners to the add-contact row and the back and
 * next buttons, routing each click to the current BaseHandler. The constructor maps the views,
 * clears their tags, builds the listeners and calls invalidateAll, so the first executeBindings
 * pass attaches them. setBaseHandler only marks a flag and requests a rebind. The handler is read
 * at click time, so a click uses the handler set most recently.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.generated.callback.OnClickListener;

public class FragmentEoiOwnerInfoBindingImpl extends FragmentEoiOwnerInfoBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the id-only views take slots 4 to 7, and slots 0 to 3 are
        // the root, the add-contact row and the two buttons.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_owner_info_title, 4);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.recycler_owner_info, 5);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_add_customer, 6);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.btn_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback20;

    public FragmentEoiOwnerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEoiOwnerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches the empty switch in onFieldChange; slot 1 is the add-contact
        // LinearLayout, and slots 2 and 3 are the buttons.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.btnAddCustomerContact.setTag(null);
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 3);
        // Id 1 goes to btnAddCustomerContact, 2 to btnBack and 3 to btnNext in executeBindings,
        // matching the cases in _internalCallbackOnClick.
        mCallback20 = new OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x2, so the first pass attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for no variable; it only drives listener setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, the answer depends on this binding's flags alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.baseHandler is accepted; any other id returns false, and a wrongly typed value
        // fails the cast.
        if (com.ralbevex.reseller.BR.baseHandler == variableId) {
            setBaseHandler((com.ralbevex.reseller.ui.base.BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler baseHandler) {
        this.mBaseHandler = baseHandler;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new handler needs no listener
            // re-attach; clicks pick it up through mBaseHandler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralbevex.reseller.BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen under one lock, so bits set during this pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        // For example, the flags are 0x2 right after construction, so the listeners are set; after
        // a later setBaseHandler the flags are 0x1, and the pass skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAddCustomerContact.setOnClickListener(mCallback20);
            this.btnBack.setOnClickListener(mCallback21);
            this.btnNext.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseHandler
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        // baseHandler != null
        boolean baseHandlerJavaLangObjectNull = false;



        // All three ids call baseHandler.onClick with the clicked view and a null second argument,
        // and ignore the click when no handler is set; the local copy keeps the check and the call
        // on one object.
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
