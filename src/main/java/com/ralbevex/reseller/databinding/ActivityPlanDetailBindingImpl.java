/*
 * Concrete activity_plan_detail binding that finds all its views in a single pass at construction
 * and after that only runs an empty rebind cycle. mapBindings fills a 21-slot array: slot 0 is the
 * root LinearLayoutCompat, kept privately, and slots 1 to 20 come from the id map in
 * sViewsWithIds. The private constructor casts those slots in the parent's parameter order, and
 * the views do not change after that. There are no variables and no observed fields, so
 * executeBindings only clears the dirty flag.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public class ActivityPlanDetailBindingImpl extends ActivityPlanDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the layout's order, starting with the tool bar at 1 and ending with
        // the no-plans text at 20. The array size of 21 passed to mapBindings must be one more
        // than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.trial_plan_info, 2);
        sViewsWithIds.put(R.id.text_trial_plan, 3);
        sViewsWithIds.put(R.id.text_trial_plan_name, 4);
        sViewsWithIds.put(R.id.text_trial_plan_end_date, 5);
        sViewsWithIds.put(R.id.text_firmware_update, 6);
        sViewsWithIds.put(R.id.active_plan_info, 7);
        sViewsWithIds.put(R.id.text_active_plan, 8);
        sViewsWithIds.put(R.id.text_active_plan_name, 9);
        sViewsWithIds.put(R.id.text_active_plan_start_date, 10);
        sViewsWithIds.put(R.id.text_active_plan_end_date, 11);
        sViewsWithIds.put(R.id.upcoming_plan_info, 12);
        sViewsWithIds.put(R.id.text_upcoming_plan, 13);
        sViewsWithIds.put(R.id.text_upcoming_plan_name, 14);
        sViewsWithIds.put(R.id.text_upcoming_plan_start_date, 15);
        sViewsWithIds.put(R.id.text_upcoming_plan_end_date, 16);
        sViewsWithIds.put(R.id.container_product_number, 17);
        sViewsWithIds.put(R.id.text_product_number_label, 18);
        sViewsWithIds.put(R.id.text_product_number, 19);
        sViewsWithIds.put(R.id.text_no_plans, 20);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityPlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's alphabetical parameters. For example,
        // activePlanInfo comes first but is slot 7, and containerProductNumber comes second but is
        // slot 17.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that the inflated root carried; setRootTag then stores this binding on
        // root so that a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues one rebind, which here only clears the 0x1 flag.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were declared (the count is 0), so there is nothing for a field id to
        // match.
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
