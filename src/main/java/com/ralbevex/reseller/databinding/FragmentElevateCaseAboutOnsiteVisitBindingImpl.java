/*
 * Connects the four clickable controls of the onsite visit layout to one shared handler. The
 * constructor maps 15 slots, makes one click wrapper per control with numbers 1 to 4, and calls
 * invalidateAll. The first executeBindings then attaches each wrapper to its control. Every click
 * ends in _internalCallbackOnClick, which passes the clicked view to whatever mBaseHandler holds
 * at that moment, so setBaseHandler only stores the handler and marks a dirty bit.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.R;

public class FragmentElevateCaseAboutOnsiteVisitBindingImpl extends FragmentElevateCaseAboutOnsiteVisitBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The four clickable controls in slots 1 to 4 are not listed here. mapBindings finds them
        // through the binding tags set in the layout, and the views listed take slots 5 to 14.
        sViewsWithIds.put(R.id.et_test_performed, 5);
        sViewsWithIds.put(R.id.group_manual_data, 6);
        sViewsWithIds.put(R.id.group_test_result, 7);
        sViewsWithIds.put(R.id.recycler_cases, 8);
        sViewsWithIds.put(R.id.text_input_import, 9);
        sViewsWithIds.put(R.id.text_no_case_found, 10);
        sViewsWithIds.put(R.id.text_sub_title, 11);
        sViewsWithIds.put(R.id.text_test_performed_helper, 12);
        sViewsWithIds.put(R.id.text_test_performed_title, 13);
        sViewsWithIds.put(R.id.text_title, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    /**
     * There is one wrapper per control: executeBindings gives 202 to back, 203 to next, 204 to no
     * and 205 to yes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    @Nullable
    private final android.view.View.OnClickListener mCallback205;

    public FragmentElevateCaseAboutOnsiteVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentElevateCaseAboutOnsiteVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Clears the binding tags of the four controls found by tag, and then the root's tag, once
        // mapping has used them.
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.btnNo.setTag(null);
        this.btnYes.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback202 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        // The numbers 1 to 4 follow the order back, next, no, yes. _internalCallbackOnClick
        // receives a sourceId but does not branch on it.
        mCallback203 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        mCallback204 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 3);
        mCallback205 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests the full rebind that attaches the listeners. Assigning it replaces
                // any earlier bits.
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
        // Only BR.baseHandler is accepted, and the value is cast without a check. Any other id
        // returns false and changes nothing.
        if (com.ralbevex.reseller.BR.baseHandler == variableId) {
            setBaseHandler((com.ralbevex.reseller.ui.base.BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        // Only bit 0x1 is set here. Since executeBindings tests 0x2 alone, a handler change does
        // not set the listeners again. notifyPropertyChanged tells observers about the new value.
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Example: the first pass sees 0x2 and sets all four listeners. A pass that only follows
        // setBaseHandler sees 0x1, and since 0x1 & 0x2 is 0, it leaves the listeners as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback202);
            this.btnNext.setOnClickListener(mCallback203);
            this.btnNo.setOnClickListener(mCallback204);
            this.btnYes.setOnClickListener(mCallback205);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four controls end here, and sourceId is not forwarded, so the handler must tell them
        // apart by the view it receives. Reading the field once keeps the null check and the call
        // on the same handler. With no handler set, the click is ignored.
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        if (baseHandler != null) {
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
