/*
 * Binds the customer overview layout to an object that holds its views and evaluates no
 * expressions. The constructor maps the view tree once into 16 slots. It passes slots 1 to 15 to
 * the parent class as view fields, keeps slot 0 as the root ConstraintLayout, and then calls
 * invalidateAll. After that, the dirty mask is the only state that changes: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.R;

public class FragmentCustomerOverviewBindingImpl extends FragmentCustomerOverviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array. Slot 0 is kept for the root, so
        // the numbers here run from 1 to 15, one below the count of 16 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_cases, 1);
        sViewsWithIds.put(R.id.linear_printer, 2);
        sViewsWithIds.put(R.id.linear_proactive_action, 3);
        sViewsWithIds.put(R.id.linear_usage, 4);
        sViewsWithIds.put(R.id.text_action_required_immediate_count, 5);
        sViewsWithIds.put(R.id.text_active_cases_title, 6);
        sViewsWithIds.put(R.id.text_covered_printer, 7);
        sViewsWithIds.put(R.id.text_elavted_cases, 8);
        sViewsWithIds.put(R.id.text_int_volume, 9);
        sViewsWithIds.put(R.id.text_print_volume, 10);
        sViewsWithIds.put(R.id.text_proactive_alert_title, 11);
        sViewsWithIds.put(R.id.text_recommended_action_count, 12);
        sViewsWithIds.put(R.id.text_total_cases, 13);
        sViewsWithIds.put(R.id.text_total_printer, 14);
        sViewsWithIds.put(R.id.text_usage_title, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCustomerOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and puts each view it finds into the slot that
        // sViewsWithIds gives for its id. The count 16 must be one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Slot 0 is the layout root. Its tag is cleared once mapping is done, and setRootTag then
        // links this binding to the root view so the binding can be found from that view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the mask to 0x1 marks a full rebind and replaces any earlier bits. The lock is
        // the same monitor executeBindings uses when it reads and clears the mask.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is accepted, so the result is false for every id and the value is
        // ignored.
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
        // The mask is copied and zeroed under the lock, so a rebind requested during this pass is
        // kept for the next one. The copy is not used because no view takes a bound value.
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
