/*
 * Binds the printer info layout to an object that holds 35 views and evaluates no expressions. The
 * constructor lets mapBindings fill 36 slots, passes slots 1 to 35 in order to the parent class,
 * keeps slot 0 as the root ConstraintLayout, and calls invalidateAll. After that, the dirty mask
 * is the only state that changes: invalidateAll sets it to 0x1, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.R;

public class FragmentPrinterInfoBindingImpl extends FragmentPrinterInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view here is found by id. Slots run from 1 to 35 and leave 0 for the root, and
        // each number must match the position of its cast in the constructor, so inserting an id
        // means renumbering every entry after it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_printer, 1);
        sViewsWithIds.put(R.id.img_warranty, 2);
        sViewsWithIds.put(R.id.linear_cases, 3);
        sViewsWithIds.put(R.id.linear_maintenance, 4);
        sViewsWithIds.put(R.id.linear_printer, 5);
        sViewsWithIds.put(R.id.linear_recommended_action, 6);
        sViewsWithIds.put(R.id.linear_service_maintenance, 7);
        sViewsWithIds.put(R.id.linear_service_plan, 8);
        sViewsWithIds.put(R.id.linear_upselling_active_cases, 9);
        sViewsWithIds.put(R.id.linear_upselling_proactive_alerts, 10);
        sViewsWithIds.put(R.id.linear_upselling_usage, 11);
        sViewsWithIds.put(R.id.linear_usage, 12);
        sViewsWithIds.put(R.id.linear_user_maintenance, 13);
        sViewsWithIds.put(R.id.rv_alerts, 14);
        sViewsWithIds.put(R.id.text_active_plan_name, 15);
        sViewsWithIds.put(R.id.text_active_plans_subtitle, 16);
        sViewsWithIds.put(R.id.text_coverage_info, 17);
        sViewsWithIds.put(R.id.text_device_name, 18);
        sViewsWithIds.put(R.id.text_elavted_cases, 19);
        sViewsWithIds.put(R.id.text_int_volume, 20);
        sViewsWithIds.put(R.id.text_no_alerts, 21);
        sViewsWithIds.put(R.id.text_no_cases, 22);
        sViewsWithIds.put(R.id.text_no_plans, 23);
        sViewsWithIds.put(R.id.text_print_volume, 24);
        sViewsWithIds.put(R.id.text_product_number, 25);
        sViewsWithIds.put(R.id.text_recommended_action, 26);
        sViewsWithIds.put(R.id.text_recommended_action_about_to_due_maintenance_count, 27);
        sViewsWithIds.put(R.id.text_recommended_action_due_maintenance_count, 28);
        sViewsWithIds.put(R.id.text_serial_number, 29);
        sViewsWithIds.put(R.id.text_service, 30);
        sViewsWithIds.put(R.id.text_status, 31);
        sViewsWithIds.put(R.id.text_total_cases, 32);
        sViewsWithIds.put(R.id.text_trial_plan_name, 33);
        sViewsWithIds.put(R.id.text_upcoming_plan_name, 34);
        sViewsWithIds.put(R.id.text_user, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPrinterInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is one more than the highest slot in sViewsWithIds, which leaves room for slot 0 and
        // all 35 listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentPrinterInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the parent constructor takes, in slot order. A layout view
        // of a different type would make its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            );
        // The root has no id entry and sits in slot 0. Its tag is cleared, and setRootTag links
        // this binding to it so the binding can be found from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit, so any earlier mask value is replaced by the
                // single full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pending rebind; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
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
        // No variables are accepted, so every id gives false and the value is ignored.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a request made during the pass is kept
        // for the next one. The copy goes unused because no view takes a bound value.
        long dirtyFlags = 0;
        synchronized(this) {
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
