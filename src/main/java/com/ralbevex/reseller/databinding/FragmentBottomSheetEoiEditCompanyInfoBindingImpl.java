/*
 * Concrete binding for the company info bottom sheet: it gathers the root ConstraintLayout and
 * eight views found by id into an array, casts each slot into the parent's fields, and binds no
 * data. With no variables or expressions, the dirty flag records only whether a rebind is
 * outstanding, and executeBindings merely clears it. The constructor maps views, clears tags and
 * then calls invalidateAll, so a new instance reports pending bindings until its first
 * executeBindings.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.R;

public class FragmentBottomSheetEoiEditCompanyInfoBindingImpl extends FragmentBottomSheetEoiEditCompanyInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so these eight ids take slots 1 to 8.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.text_customer_info_title, 3);
        sViewsWithIds.put(R.id.text_input_company_name, 4);
        sViewsWithIds.put(R.id.text_input_phone, 5);
        sViewsWithIds.put(R.id.text_input_email, 6);
        sViewsWithIds.put(R.id.text_input_address, 7);
        sViewsWithIds.put(R.id.btn_done, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBottomSheetEoiEditCompanyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers the root plus the eight ids; it must exceed the highest slot number,
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetEoiEditCompanyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not slot order: R.id.btn_done sits at
        // slot 8, so bindings[8] becomes btnDone, and a slot holding another view type would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[7]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[4]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[6]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set; this call narrows it to the single flag
                // 0x1L, still nonzero, so hasPendingBindings stays true.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flag is the whole rebind and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
