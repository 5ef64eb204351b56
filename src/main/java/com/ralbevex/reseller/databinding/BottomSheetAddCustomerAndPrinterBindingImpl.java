/*
 * Concrete binding for the add-customer-and-printer sheet. The public constructor walks the
 * inflated tree once through mapBindings, filling a three-slot array, and hands the cast views to
 * the parent constructor. The layout declares no variables, so the binding cycle only moves
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reports it as nonzero, and
 * executeBindings clears it.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public class BottomSheetAddCustomerAndPrinterBindingImpl extends BottomSheetAddCustomerAndPrinterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots: btn_open_case to 1 and btn_add_printer to 2. That is why
        // the constructor reads btnAddPrinter from bindings[2] and btnOpenCase from bindings[1],
        // while slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_open_case, 1);
        sViewsWithIds.put(R.id.btn_add_printer, 2);
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true even before invalidateAll narrows it
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetAddCustomerAndPrinterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers slot 0 for the root plus the two id slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetAddCustomerAndPrinterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag that mapBindings read from the root before setRootTag stores this binding
        // on it.
        this.bottomSheetLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
