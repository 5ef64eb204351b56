/*
 * Ties the customer layout to its fields. The static table maps five ids to slots 1 to 5,
 * mapBindings fills a 6-slot array with the root at slot 0, and the private constructor casts each
 * slot in the superclass parameter order. With no data variables, the dirty flag only marks a
 * pending pass, which clears it and touches no views.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public class FragmentCustomerBindingImpl extends FragmentCustomerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots here must match the casts below: for example, slot 3 becomes stickyCustomerHeader
        // and slot 5 becomes btnAddCustomerAndPrinter.
        sViewsWithIds.put(R.id.edit_search, 1);
        sViewsWithIds.put(R.id.recyclerview_customer, 2);
        sViewsWithIds.put(R.id.sticky_customer_header, 3);
        sViewsWithIds.put(R.id.text_no_data, 4);
        sViewsWithIds.put(R.id.btn_add_customer_and_printer, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ralbevex.reseller.ui.widget.HeaderLabelView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 replaces the all-ones initial value and marks one pending
                // pass.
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
        // Nothing is bindable here; the method keeps no value and reports true for any id.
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
            // Resetting the flags is all a pass does, so hasPendingBindings turns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
