/*
 * Implements the case detail binding, which has no variables and no observed data. The constructor
 * maps three view slots, tags the root and runs one invalidation, whose binding pass only clears
 * the dirty bits.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.R;

public class ActivityCaseDetailBindingImpl extends ActivityCaseDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The toolbar and the tabs fill slots 1 and 2, and the root takes slot 0. That gives the 3
        // slots requested from mapBindings.
        sViewsWithIds.put(R.id.case_toolbar, 1);
        sViewsWithIds.put(R.id.tabs, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityCaseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCaseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It just marks the binding as pending until the next pass.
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

    /**
     * Returns true for every variable id without storing anything. Setting any variable therefore
     * reports success but changes no view.
     */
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
        // Only resets the bits, so hasPendingBindings stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
