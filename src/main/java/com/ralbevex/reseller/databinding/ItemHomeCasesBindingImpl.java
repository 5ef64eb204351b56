/*
 * Holds typed references to the views of the home cases list item and keeps a dirty flag, but
 * binds no data. The public constructor maps the inflated tree into a six-slot array, hands five
 * views to the base constructor, then marks the binding dirty. Later passes through
 * executeBindings only clear that flag, so view content is set by whoever holds the references.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public class ItemHomeCasesBindingImpl extends ItemHomeCasesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 through 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_case_header, 1);
        sViewsWithIds.put(R.id.case_container, 2);
        sViewsWithIds.put(R.id.img_action_required, 3);
        sViewsWithIds.put(R.id.case_number, 4);
        sViewsWithIds.put(R.id.case_title, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemHomeCasesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array as the root plus the five id entries above, so it must stay
        // one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeCasesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base constructor in its parameter order, not by slot, so bindings[2]
        // (case_container) comes first; changing the table above means updating these indexes too.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        // The root's own tag is cleared after mapping so that setRootTag can record this binding
        // on it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, so a full invalidation sets just that bit, replacing the
                // all-ones start value before a rebind is requested.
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
        // The id and value are neither checked nor stored, and true is returned for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
