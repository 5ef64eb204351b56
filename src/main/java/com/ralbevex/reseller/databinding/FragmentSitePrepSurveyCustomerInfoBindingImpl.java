/*
 * Concrete binding for the customer-information layout. A static table maps 28 view ids to slots 1
 * to 28 of an array. The public constructor asks ViewDataBinding.mapBindings to fill that array
 * from the view tree, and the private constructor casts each slot into the matching field of the
 * parent class, with slot 0 holding the root ConstraintLayout. There are no variables or observed
 * fields, so the rebind cycle tracks a single dirty bit: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public class FragmentSitePrepSurveyCustomerInfoBindingImpl extends FragmentSitePrepSurveyCustomerInfoBinding {

    /**
     * Null, so mapBindings maps no included layouts and only looks up the plain view ids in
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are slots in the bindings array. The slot numbers
        // must match the indexes the private constructor reads. For example, R.id.et_email goes to
        // slot 10, and bindings[10] becomes etEmail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_customer_information, 1);
        sViewsWithIds.put(R.id.title_first_name, 2);
        sViewsWithIds.put(R.id.container_first_name, 3);
        sViewsWithIds.put(R.id.et_first_name, 4);
        sViewsWithIds.put(R.id.title_last_name, 5);
        sViewsWithIds.put(R.id.container_last_name, 6);
        sViewsWithIds.put(R.id.et_last_name, 7);
        sViewsWithIds.put(R.id.title_email, 8);
        sViewsWithIds.put(R.id.container_email, 9);
        sViewsWithIds.put(R.id.et_email, 10);
        sViewsWithIds.put(R.id.parent_same_company_email, 11);
        sViewsWithIds.put(R.id.checkbox_same_company_email, 12);
        sViewsWithIds.put(R.id.title_phone_number, 13);
        sViewsWithIds.put(R.id.container_phone_number, 14);
        sViewsWithIds.put(R.id.et_phone_number, 15);
        sViewsWithIds.put(R.id.parent_same_company_phone_number, 16);
        sViewsWithIds.put(R.id.checkbox_same_company_phone_number, 17);
        sViewsWithIds.put(R.id.title_job_title, 18);
        sViewsWithIds.put(R.id.container_job_title, 19);
        sViewsWithIds.put(R.id.et_job_title, 20);
        sViewsWithIds.put(R.id.title_operator_info, 21);
        sViewsWithIds.put(R.id.container_operator_info, 22);
        sViewsWithIds.put(R.id.et_operator_info, 23);
        sViewsWithIds.put(R.id.parent_trained_person, 24);
        sViewsWithIds.put(R.id.checkbox_trained_person, 25);
        sViewsWithIds.put(R.id.linear_bottom, 26);
        sViewsWithIds.put(R.id.btn_back, 27);
        sViewsWithIds.put(R.id.btn_next, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 29 passed to mapBindings is the array length: slot 0 for the root plus the 28 mapped
     * ids. Adding a view id to the table means raising this count as well.
     */
    public FragmentSitePrepSurveyCustomerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentSitePrepSurveyCustomerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing is observed, which is why onFieldChange has no
        // cases. Each cast throws ClassCastException if the view found for that slot is of another
        // class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root. Its tag is cleared after mapping, and setRootTag then records this
        // binding on the root so later lookups of the root's binding find this object.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    /**
     * Sets only bit 0, since there is no variable needing another bit. The write happens under the
     * same lock that hasPendingBindings and executeBindings use. requestRebind runs outside that
     * lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until executeBindings clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id without storing anything, since this class has no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No local fields are observed, so no change ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    /**
     * There are no expressions to evaluate, so a rebind only clears the dirty bit, after which
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
