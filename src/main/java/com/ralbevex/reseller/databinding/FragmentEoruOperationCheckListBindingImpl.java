/*
 * Binds the operation checklist layout to one BaseHandler variable and sends clicks on the back
 * and next buttons to it. The constructor maps the inflated tree into an eight-slot array, passes
 * the typed views to the superclass, then calls invalidateAll so the next rebind attaches both
 * click listeners. Each listener is an OnClickListener wrapper carrying a source id (1 or 2) that
 * calls back into _internalCallbackOnClick, which reads mBaseHandler at click time. mDirtyFlags is
 * only touched under synchronized(this), and executeBindings reads and clears it in one step.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.generated.callback.OnClickListener;

public class FragmentEoruOperationCheckListBindingImpl extends FragmentEoruOperationCheckListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Gives each view with an id its slot in the bindings array: slots 3 to 7 come from here.
        // Slots 0 to 2 (root and both buttons) have no entry and are found through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_operation_checklist_title, 3);
        sViewsWithIds.put(R.id.text_input_confident_level, 4);
        sViewsWithIds.put(R.id.text_input_satisfaction_level, 5);
        sViewsWithIds.put(R.id.text_input_comment, 6);
        sViewsWithIds.put(R.id.btn_container, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentEoruOperationCheckListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slots 0 through 7, the highest index used here and in the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEoruOperationCheckListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor: slot 1 is the back button, slot 2
        // the next button and slot 7 the container. The leading 0 means no observable local
        // fields, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[6]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[4]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // back, 2 for next.
        mCallback4 = new OnClickListener(this, 2);
        // Has to follow the callback creation, because the rebind it schedules attaches these
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the listener bit 0x2 and replaces the all-ones start value, so the
                // first executeBindings attaches the listeners.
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
            // Sets only bit 0x1. Because 0x1 & 0x2 is 0, a later rebind does not reattach the
            // listeners, and a new handler takes effect when a click next reads mBaseHandler.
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
        // Copying and zeroing under the lock means a setter call made while binding runs marks a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction plus setBaseHandler the flags are 0x3, so this branch runs
        // once and attaches both listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBack.setOnClickListener(mCallback3);
            this.btnNext.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.ralbevex.reseller.ui.base.BaseHandler BaseHandler = mBaseHandler;
                // baseHandler != null
                boolean BaseHandlerJavaLangObjectNull = false;



                // A click that arrives before a handler is set, or after it is set to null, is
                // dropped.
                BaseHandlerJavaLangObjectNull = (BaseHandler) != (null);
                if (BaseHandlerJavaLangObjectNull) {




                    // Passes the clicked view and null as the second argument.
                    BaseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 2: {
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
                // baseHandler != null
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
