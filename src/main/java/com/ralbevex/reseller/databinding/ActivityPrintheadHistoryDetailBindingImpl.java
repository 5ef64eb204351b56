/*
 * Fills the printhead history binding from an inflated tree. Three view IDs get slots 1 to 3, and
 * mapBindings builds a 4-entry array with the root in slot 0. The private constructor casts slots
 * 2, 3 and 1 into the list, text and toolbar arguments. With no variables or observable fields,
 * the dirty flag only records whether a pass is pending.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public class ActivityPrintheadHistoryDetailBindingImpl extends ActivityPrintheadHistoryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot must match the cast used for it below. For example, expandableListView is slot
        // 2 and is cast to ExpandableListView.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.expandableListView, 2);
        sViewsWithIds.put(R.id.text_no_data, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityPrintheadHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPrintheadHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ExpandableListView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the root, cast to LinearLayout. Its layout tag is then cleared, and setRootTag
        // stores this binding on it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0 under the instance lock and schedules a pass; executeBindings clears the flag
     * later under the same lock.
     */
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

    /**
     * Returns false for every change, since the observable field count passed to the parent is 0.
     */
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
    /**
     * All bits are set at the start, so the binding counts as pending until the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
