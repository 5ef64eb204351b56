/*
 * Concrete binding for the pending installation item: it finds thirteen views by id, passes them
 * to the base class, and keeps a single dirty bit. With no variables or observed fields,
 * executeBindings clears the bit without touching any view. The item's content is therefore set
 * through the public view fields.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public class ItemHomePendingInstallationBindingImpl extends ItemHomePendingInstallationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 13 follow the order listed; slot 0 holds the root ConstraintLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pending_installation_header, 1);
        sViewsWithIds.put(R.id.site_prep, 2);
        sViewsWithIds.put(R.id.site_prep_number, 3);
        sViewsWithIds.put(R.id.case_title, 4);
        sViewsWithIds.put(R.id.container_eoi, 5);
        sViewsWithIds.put(R.id.eoi_number, 6);
        sViewsWithIds.put(R.id.eoi_title, 7);
        sViewsWithIds.put(R.id.container_eoru, 8);
        sViewsWithIds.put(R.id.eoru_number, 9);
        sViewsWithIds.put(R.id.eoru_title, 10);
        sViewsWithIds.put(R.id.container_active_plan, 11);
        sViewsWithIds.put(R.id.active_plan_number, 12);
        sViewsWithIds.put(R.id.plan_title, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemHomePendingInstallationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the thirteen ids plus the root, so this count must stay one more than the highest
        // slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemHomePendingInstallationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameters. For example,
        // bindings[12] (active_plan_number) comes first and bindings[1]
        // (pending_installation_header) comes tenth, so each index must match the id table above.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[4]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[13]
            , (LinearLayout) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // The root is kept privately and its tag cleared, so that only setRootTag's record remains
        // on it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the sole flag; it overwrites the all-ones start value, and then a
                // rebind is scheduled.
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
        // No variable id is examined; the value is dropped and true is returned for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings read false afterwards, and no view
            // is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
