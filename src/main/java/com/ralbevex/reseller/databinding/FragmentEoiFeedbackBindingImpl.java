/*
 * Connects the feedback screen's layout to a BaseHandler by sending clicks from btnBack and
 * btnNext to it. The private constructor stores the views found by mapBindings and creates two
 * click relays numbered 1 and 2. invalidateAll sets the dirty bit that makes executeBindings
 * attach them. On a click, _internalCallbackOnClick reads the current mBaseHandler and calls its
 * onClick, so replacing the handler needs no new listener setup.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentEoiFeedbackBindingImpl extends FragmentEoiFeedbackBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 5 of the bindings array are found by these ids; slot 0 is the root and slots 1
     * and 2 are views tagged in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_feedback, 3);
        sViewsWithIds.put(R.id.text_input_feedback, 4);
        sViewsWithIds.put(R.id.btn_container, 5);
    }

    public FragmentEoiFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, two tagged views and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEoiFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are declared, hence the zero. A slot whose view does not match its
        // cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[4]
            );
        // Clears the layout markers that mapBindings used to find these views.
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        // executeBindings puts relay 1 on btnBack and relay 2 on btnNext, and each relay reports
        // its number to _internalCallbackOnClick.
        mCallback77 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        // Called after the relays exist so that the first executeBindings has listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone, which is the bit that causes the listeners
                // to be attached.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings clears the flags; this includes the moment after
        // construction, since the field starts with every bit set.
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
        if (BR.baseHandler == variableId) {
            setBaseHandler((com.ralbevex.reseller.ui.base.BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of BR.baseHandler and requests a rebind. A null handler
     * makes both buttons do nothing when clicked.
     */
    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock keeps any flag that a concurrent setter raises
            // for the following pass.
            mDirtyFlags = 0;
        }
        // A pass triggered only by setBaseHandler has just bit 0x1 and skips this block; the
        // relays read the handler at click time, so they do not need to be attached again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBack.setOnClickListener(mCallback77);
            this.btnNext.setOnClickListener(mCallback78);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseHandler
        com.ralbevex.reseller.ui.base.BaseHandler BaseHandler = mBaseHandler;
        // baseHandler != null
        boolean BaseHandlerJavaLangObjectNull = false;



        // Both cases call onClick with the view and a null second argument, so the handler has to
        // tell btnBack from btnNext by the view it receives.
        switch(sourceId) {
            case 1: {
                // baseHandler != null
                BaseHandlerJavaLangObjectNull = (BaseHandler) != (null);
                if (BaseHandlerJavaLangObjectNull) {



                    BaseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 2: {
                // baseHandler != null
                BaseHandlerJavaLangObjectNull = (BaseHandler) != (null);
                if (BaseHandlerJavaLangObjectNull) {



                    BaseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
        }
    }
    /**
     * Root layout from slot 0, held only so its tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // callback impls
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback77;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
