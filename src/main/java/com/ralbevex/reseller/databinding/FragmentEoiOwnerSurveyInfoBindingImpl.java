/*
 * Implements the owner survey info binding: it finds the layout's views, wires the back and next
 * buttons to click callbacks, and forwards each click to the current BaseHandler. The constructor
 * maps ten views into an array, passes them to the superclass, clears the lookup tags on the
 * buttons and the root, creates two callback objects and marks the bindings dirty. A later
 * executeBindings pass reads and clears the dirty flags and attaches the callbacks. The handler is
 * read only when a click arrives, so a new one set through setBaseHandler or setVariable takes
 * effect on the next click without the listeners being attached again.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentEoiOwnerSurveyInfoBindingImpl extends FragmentEoiOwnerSurveyInfoBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids listed here fill slots 3 to 9 of the bindings array; slot 0 (the root) and slots
        // 1 and 2 (the two buttons) are found by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_info_title, 3);
        sViewsWithIds.put(R.id.text_input_company_name, 4);
        sViewsWithIds.put(R.id.text_input_first_name, 5);
        sViewsWithIds.put(R.id.text_input_last_name, 6);
        sViewsWithIds.put(R.id.text_input_email, 7);
        sViewsWithIds.put(R.id.text_input_phone, 8);
        sViewsWithIds.put(R.id.btn_container, 9);
    }
    /**
     * The ConstraintLayout root taken from slot 0.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Callback with source id 1, which is attached to btnBack; mCallback43 carries id 2 and is
     * attached to btnNext.
     */
    private final android.view.View.OnClickListener mCallback42;

    public FragmentEoiOwnerSurveyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten is the size of the bindings array: the root at 0, the buttons at 1 and 2, and the
        // seven ids above at 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEoiOwnerSurveyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[4]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[7]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[5]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[6]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[8]
            );
        // The tags on the two buttons and the root were only needed so the views could be found;
        // they are cleared once each view is in the bindings array.
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback43 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        // The field initializer set every bit, but invalidateAll narrows the flags to 0x2 and
        // schedules the first pass, and that pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, because it is the one bit executeBindings acts on; the handler
                // bit 0x1 is not needed since the handler is read at click time.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 left by setBaseHandler, until
            // executeBindings sets the flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // For any other variable id the method returns false, telling the caller the variable is
        // not used by this layout; a value of the wrong type fails the cast with a
        // ClassCastException.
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
        // The handler is stored before the flag is set, so a click that arrives after this line
        // already sees it; null is accepted and makes clicks do nothing.
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of baseHandler and then schedules a pass, but that pass finds only
        // 0x1 set and leaves the listeners as they are.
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
        // Copying and then zeroing the flags under the lock means a bit set at the same moment by
        // setBaseHandler is either handled in this pass or kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, the constructor leaves 0x2, so the first pass attaches mCallback42 to
        // btnBack and mCallback43 to btnNext; a pass with only 0x1 set skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback42);
            this.btnNext.setOnClickListener(mCallback43);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        boolean baseHandlerJavaLangObjectNull = false;


        // Id 2 comes from btnNext and id 1 from btnBack, and both branches pass the clicked view
        // and a null second argument to onClick, so the handler must tell the buttons apart by the
        // view. The handler is read once into a local, so the null check and the call use the same
        // reference even if it is replaced in between.
        switch(sourceId) {
            case 2: {
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {
                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 1: {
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
