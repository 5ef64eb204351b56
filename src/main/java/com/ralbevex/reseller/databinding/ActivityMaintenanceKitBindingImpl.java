/*
 * Builds the concrete activity_maintenance_kit binding by collecting its views into a four-slot
 * array. It passes slots 1 to 3 to the abstract parent and keeps slot 0, the root
 * ConstraintLayout, for itself. There are no variables or observed fields, so the dirty flag only
 * tracks whether a first, empty rebind is still pending.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public class ActivityMaintenanceKitBindingImpl extends ActivityMaintenanceKitBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMaintenanceKitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMaintenanceKitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's order (tabs, toolBar, viewpager), not slot order: tabs is
        // slot 2 and the toolbar is slot 1, so each cast must follow sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Example: right after construction, invalidateAll leaves 0x1, so this returns true
            // until executeBindings clears the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set, although nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
