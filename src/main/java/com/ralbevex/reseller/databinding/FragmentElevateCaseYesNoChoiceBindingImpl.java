/*
 * Implements the yes/no choice binding: it locates the layout's views once and sends clicks on
 * btnYes, btnNo, btnBack and btnNext to the current BaseHandler. The root and those four views
 * take slots 0 to 4 of the bindings array, and the other views come from sViewsWithIds.
 * invalidateAll and setBaseHandler set bits in mDirtyFlags under a lock on this and request a
 * rebind; executeBindings clears the bits and attaches the four listeners when bit 0x2 is set.
 * Every click path reads mBaseHandler at click time, so swapping handlers needs no rebinding.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentElevateCaseYesNoChoiceBindingImpl extends FragmentElevateCaseYesNoChoiceBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 10 are filled from these ids; slots 0 to 4 (root, btnYes, btnNo, btnBack,
        // btnNext) are found by tag, and the constructor then clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_title, 5);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_sub_title, 6);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.container_yes_no, 7);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_input_media_type, 8);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_input_media_name, 9);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.btn_container, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    /**
     * Source ids are fixed per callback: mCallback147 is 1, mCallback148 is 2, mCallback149 is 3
     * and mCallback150 is 4; _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;

    /**
     * 11 slots: the highest index used, 10, plus one.
     */
    public FragmentElevateCaseYesNoChoiceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 becomes btnYes and slot 2 btnNo; textInputMediaName takes slot 9 and
     * textInputMediaType slot 8, as in the id map above.
     */
    private FragmentElevateCaseYesNoChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[9]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags on the four clickable views and the root once mapping has read them;
        // setRootTag records this binding on root.
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.btnNo.setTag(null);
        this.btnYes.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        mCallback149 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 3);
        mCallback147 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        mCallback150 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones initial flags with 0x2, so the first pass attaches all four
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright and discards any pending 0x1; executeBindings does nothing
                // for 0x1 alone, so no work is lost.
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
     * Accepts only the baseHandler id and returns false for any other; a value that is not a
     * BaseHandler fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ralbevex.reseller.BR.baseHandler == variableId) {
            setBaseHandler((com.ralbevex.reseller.ui.base.BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, although listeners are not reattached for that bit; the
     * callbacks read mBaseHandler directly, so the next click sees the new handler.
     */
    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralbevex.reseller.BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so bits set during this pass schedule
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Resulting wiring: source 1 goes to btnYes, 2 to btnNo, 3 to btnBack and 4 to btnNext.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback149);
            this.btnNext.setOnClickListener(mCallback150);
            this.btnNo.setOnClickListener(mCallback148);
            this.btnYes.setOnClickListener(mCallback147);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four cases forward the clicked View with a null second argument, so the handler must
        // use the View to tell yes, no, back and next apart.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
                boolean baseHandlerJavaLangObjectNull = false;



                // If no handler is set, the click is dropped without error.
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {




                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
                boolean baseHandlerJavaLangObjectNull = false;



                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {




                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
                boolean baseHandlerJavaLangObjectNull = false;



                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {




                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
                boolean baseHandlerJavaLangObjectNull = false;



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
