/*
 * Concrete binding for activity_troubleshooting. The public constructor walks the inflated tree
 * into a twenty-slot array. Slot 0 holds the ConstraintLayout root, and slots 1 to 19 hold the
 * id-bearing views in alphabetical id order. The private constructor casts each slot to the type
 * that the parent's constructor expects at that position, keeps the root, tags it with this
 * binding and marks one pending rebind. The only mutable state is one dirty flag guarded by this
 * object's lock. invalidateAll sets it and executeBindings clears it. No variable ids or observed
 * fields are handled.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.R;

public class ActivityTroubleshootingBindingImpl extends ActivityTroubleshootingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 1 to 19 are assigned in alphabetical id order, which is the order of the
        // parent's constructor parameters. For example, et_thoughts is slot 6 and is passed as
        // etThoughts, the sixth view argument.
        sViewsWithIds.put(R.id.btn_no, 1);
        sViewsWithIds.put(R.id.btn_open_case, 2);
        sViewsWithIds.put(R.id.btn_submit, 3);
        sViewsWithIds.put(R.id.btn_troubleshooting_link, 4);
        sViewsWithIds.put(R.id.btn_yes, 5);
        sViewsWithIds.put(R.id.et_thoughts, 6);
        // group_view is at slot 7 and is cast to a ConstraintLayout Group.
        sViewsWithIds.put(R.id.group_view, 7);
        sViewsWithIds.put(R.id.img_close, 8);
        sViewsWithIds.put(R.id.parent_feedback, 9);
        sViewsWithIds.put(R.id.parent_no, 10);
        sViewsWithIds.put(R.id.parent_open_case, 11);
        sViewsWithIds.put(R.id.parent_yes, 12);
        // Slot 13 is the only RecyclerView. Slots 14 to 18 are the five text views.
        sViewsWithIds.put(R.id.rv_alerts_feedback, 13);
        sViewsWithIds.put(R.id.text_date, 14);
        sViewsWithIds.put(R.id.text_desc, 15);
        sViewsWithIds.put(R.id.text_parts_requested, 16);
        sViewsWithIds.put(R.id.text_printer_name_serial_number, 17);
        sViewsWithIds.put(R.id.text_thought_desc_label, 18);
        // toolBar is slot 19, the highest index, which is why the array below needs 20 entries.
        sViewsWithIds.put(R.id.toolBar, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTroubleshootingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root slot plus 19 mapped ids. Any slot index that reached this size would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTroubleshootingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings[i] is cast to the exact type of the i-th view parameter. If a slot and its
        // type disagreed, the cast would fail with a ClassCastException while the binding is being
        // built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag that was used during mapping. The next line stores this
        // binding on the root under its own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind after all twenty views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 is defined. This value overwrites the all-ones default from the
                // field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is pending. After executeBindings zeroes the flags,
            // this returns false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is accepted, so every call returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were given to super, so nothing is observed and this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen together under the lock that invalidateAll uses, so a
            // concurrent invalidation is not lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
