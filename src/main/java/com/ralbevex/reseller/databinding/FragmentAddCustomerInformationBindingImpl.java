/*
 * Builds the concrete binding for the customer information layout by giving each view id a fixed
 * slot, collecting the views from the root in one pass and passing them to the abstract parent's
 * constructor. The class holds no variables or observed fields, so its only state is a dirty flag:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. Every access to the flag locks on this binding, so a flag set on one thread is seen
 * by the pass that clears it.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.R;

public class FragmentAddCustomerInformationBindingImpl extends FragmentAddCustomerInformationBinding {

    /**
     * Null because no layouts are included, so no nested bindings are made.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers run from 1 to 28 in registration order, with slot 0 kept for the root; that
     * gives the array size of 29 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.text_customer_information, 3);
        sViewsWithIds.put(R.id.text_customer_sub, 4);
        sViewsWithIds.put(R.id.title_first_name, 5);
        sViewsWithIds.put(R.id.container_first_name, 6);
        sViewsWithIds.put(R.id.et_first_name, 7);
        sViewsWithIds.put(R.id.title_last_name, 8);
        sViewsWithIds.put(R.id.container_last_name, 9);
        sViewsWithIds.put(R.id.et_last_name, 10);
        sViewsWithIds.put(R.id.title_email, 11);
        sViewsWithIds.put(R.id.container_email, 12);
        sViewsWithIds.put(R.id.et_email, 13);
        sViewsWithIds.put(R.id.parent_same_company_email, 14);
        sViewsWithIds.put(R.id.checkbox_same_company_email, 15);
        sViewsWithIds.put(R.id.title_phone_number, 16);
        sViewsWithIds.put(R.id.container_phone_number, 17);
        sViewsWithIds.put(R.id.et_phone_number, 18);
        sViewsWithIds.put(R.id.parent_same_company_phone_number, 19);
        sViewsWithIds.put(R.id.checkbox_same_company_phone_number, 20);
        sViewsWithIds.put(R.id.title_job_title, 21);
        sViewsWithIds.put(R.id.container_job_title, 22);
        sViewsWithIds.put(R.id.et_job_title, 23);
        sViewsWithIds.put(R.id.button_barrier, 24);
        sViewsWithIds.put(R.id.btn_done, 25);
        sViewsWithIds.put(R.id.linear_bottom, 26);
        sViewsWithIds.put(R.id.btn_back, 27);
        sViewsWithIds.put(R.id.btn_next, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once, putting the root in slot 0 and each view whose id is registered
     * above in its slot.
     */
    public FragmentAddCustomerInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order: the three buttons come from
     * slots 27, 25 and 28 because btn_back, btn_done and btn_next were registered at those
     * numbers, and buttonBarrier comes from 24. The 0 means no observable fields are tracked.
     */
    private FragmentAddCustomerInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag, then setRootTag stores this binding on root so it can be
        // looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so hasPendingBindings stays true until executeBindings
        // first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; one bit is enough to mark a rebind as needed when nothing is
                // bound.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flag is the entire rebind and ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
