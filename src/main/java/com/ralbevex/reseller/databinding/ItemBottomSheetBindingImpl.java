/*
 * Concrete binding for item_bottom_sheet that finds its nine views and has no expressions to run.
 * The static id table tells mapBindings where to place each view in a nine-slot array, with the
 * root LinearLayout in slot 0, and the private constructor casts those slots into the superclass
 * fields. The dirty flag starts fully set, is reset to 0x1 by invalidateAll and is cleared by
 * executeBindings, so it only reports whether a rebind has been requested.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public class ItemBottomSheetBindingImpl extends ItemBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent_container, 1);
        sViewsWithIds.put(R.id.check_box, 2);
        sViewsWithIds.put(R.id.check_box_single_selection, 3);
        sViewsWithIds.put(R.id.barrier_checkbox, 4);
        sViewsWithIds.put(R.id.item_name, 5);
        sViewsWithIds.put(R.id.btn_drop_down, 6);
        sViewsWithIds.put(R.id.nested_list_container, 7);
        // The ids occupy slots 1 to 8, which is why mapBindings is asked for 9 slots. Adding a
        // view means extending both this table and that count.
        sViewsWithIds.put(R.id.nested_recycler_view, 8);
    }

    public ItemBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An example of the reordering: barrierCheckbox is the first argument but comes from slot
        // 4, and linearLayout, the sixth argument, comes from slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.linearLayout.setTag(null);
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
        // Returns true for any variableId and keeps nothing, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole binding pass, because no view values are bound here.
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
