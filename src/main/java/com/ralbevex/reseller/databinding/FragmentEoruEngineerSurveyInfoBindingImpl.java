/*
 * Concrete binding for the engineer survey info layout: it maps the inflated views into an array,
 * passes them to the abstract parent, and wires the back and next buttons to the current
 * BaseHandler. Setters and invalidateAll set bits in mDirtyFlags under the object lock and ask for
 * a rebind. executeBindings then copies and clears those bits in one locked step and applies only
 * the work they select. Both buttons share one callback class, told apart by source id (1 for
 * back, 2 for next). Each click reads mBaseHandler at click time, so a new handler takes effect
 * without reattaching listeners.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FragmentEoruEngineerSurveyInfoBindingImpl extends FragmentEoruEngineerSurveyInfoBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 hold the root and the two buttons, which are found by their binding tags.
        // The id-mapped views therefore take slots 3 to 9, ten slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_info_title, 3);
        sViewsWithIds.put(R.id.text_input_company_name, 4);
        sViewsWithIds.put(R.id.text_input_first_name, 5);
        sViewsWithIds.put(R.id.text_input_last_name, 6);
        sViewsWithIds.put(R.id.text_input_email, 7);
        sViewsWithIds.put(R.id.text_input_phone, 8);
        sViewsWithIds.put(R.id.btn_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Attached to btnBack; reports source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Attached to btnNext; reports source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public FragmentEoruEngineerSurveyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index from 0 to 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEoruEngineerSurveyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange handles no case; btnBack comes
        // from slot 1 and btnNext from slot 2.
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
        // Clearing the binding tags frees these views' tags; setRootTag then ties the root view to
        // this binding.
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        // Marks the full-refresh bit so the first rebind attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only bit 0x2, the bit executeBindings tests before
                // attaching listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than baseHandler returns false, telling the caller that this
        // layout has no such variable.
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
            // Bit 0x1 records the new handler; executeBindings never tests it, because clicks read
            // the field directly.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the baseHandler property first, then schedules executeBindings.
        notifyPropertyChanged(BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with zero local fields, no field change can mark this binding
        // dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting in one locked step means a setter running at the same time sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, 0x2 & 0x2 is nonzero, and both listeners
        // are attached; after only setBaseHandler the flags are 0x1, the test gives 0 and nothing
        // is rebound.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBack.setOnClickListener(mCallback52);
            this.btnNext.setOnClickListener(mCallback53);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseHandler
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        boolean baseHandlerJavaLangObjectNull = false;
        // baseHandler != null
        baseHandlerJavaLangObjectNull = (baseHandler) != (null);



        // Both cases pass the clicked view and a null argument to the same onClick, so the handler
        // can tell back from next only by the view.
        switch(sourceId) {
            case 1: {
                // is baseHandler != null
                if (baseHandlerJavaLangObjectNull) {


                    baseHandler.onClick(callbackArg_0, (java.lang.Object) null);
                }
                break;
            }
            case 2: {
                // is baseHandler != null
                if (baseHandlerJavaLangObjectNull) {


                    baseHandler.onClick(callbackArg_0, (java.lang.Object) null);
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
