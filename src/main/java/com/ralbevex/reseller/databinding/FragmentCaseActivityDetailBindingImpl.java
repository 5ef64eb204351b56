/*
 * Concrete detail binding that maps 22 views by id plus the root into a 23-slot array and hands
 * them, cast, to the parent constructor. It declares no variables, expressions or observed fields,
 * so no method here changes a view after construction; the dirty flag only tracks whether a rebind
 * request is outstanding. The constructor ends with invalidateAll, so hasPendingBindings is true
 * until the first executeBindings clears the flag.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.R;

public class FragmentCaseActivityDetailBindingImpl extends FragmentCaseActivityDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table's order, 1 for the modification info text through 22 for the
        // guideline; slot 0 stays free for the root.
        sViewsWithIds.put(R.id.text_case_modification_info, 1);
        sViewsWithIds.put(R.id.text_date_label, 2);
        sViewsWithIds.put(R.id.text_date, 3);
        sViewsWithIds.put(R.id.divider_date, 4);
        sViewsWithIds.put(R.id.text_duration_label, 5);
        sViewsWithIds.put(R.id.text_duration, 6);
        sViewsWithIds.put(R.id.divider_duration, 7);
        sViewsWithIds.put(R.id.text_detail_label, 8);
        sViewsWithIds.put(R.id.text_detail, 9);
        sViewsWithIds.put(R.id.divider_detail, 10);
        sViewsWithIds.put(R.id.text_activity_info_label, 11);
        sViewsWithIds.put(R.id.list_activity_info, 12);
        sViewsWithIds.put(R.id.text_activity_info, 13);
        sViewsWithIds.put(R.id.barrier_activity_info, 14);
        sViewsWithIds.put(R.id.divider_attachment, 15);
        sViewsWithIds.put(R.id.text_logged_by_label, 16);
        sViewsWithIds.put(R.id.text_logged_by, 17);
        sViewsWithIds.put(R.id.barrier_logged_by, 18);
        sViewsWithIds.put(R.id.divider_logged_by, 19);
        sViewsWithIds.put(R.id.text_visible_by_label, 20);
        sViewsWithIds.put(R.id.text_visible_by, 21);
        sViewsWithIds.put(R.id.guideline, 22);
    }

    public FragmentCaseActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 covers the root plus the 22 ids and must exceed the highest slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCaseActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slot numbers jump:
        // barrierActivityInfo comes first from slot 14, and subContainerCaseInfoItems is the root
        // from slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        // The root's tag is cleared after mapping, then setRootTag records this binding on the
        // root view.
        this.subContainerCaseInfoItems.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set; this narrows it to the only flag, 0x1L,
                // which still counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a flag just set by invalidateAll is seen.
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
        // The super call registered 0 local fields, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
