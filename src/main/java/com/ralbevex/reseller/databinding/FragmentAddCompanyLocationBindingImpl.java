/*
 * Builds the concrete binding for the company location layout: it gives each view id a fixed slot,
 * pulls every view out of the root in one pass, and hands them to the abstract parent's
 * constructor. The class has no bound variables or observed fields, so the rebind cycle only moves
 * a dirty flag: invalidateAll sets it, requestRebind schedules executeBindings, which clears it,
 * and hasPendingBindings reports whether it is still set. Every read and write of the flag locks
 * on this binding.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.R;

public class FragmentAddCompanyLocationBindingImpl extends FragmentAddCompanyLocationBinding {

    /**
     * Null because no layouts are included, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
     * slots run from 1 to 22, and with the root that makes the array size of 23 passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_company_location, 1);
        sViewsWithIds.put(R.id.title_site_name, 2);
        sViewsWithIds.put(R.id.container_site_name, 3);
        sViewsWithIds.put(R.id.et_site_name, 4);
        sViewsWithIds.put(R.id.title_address, 5);
        sViewsWithIds.put(R.id.container_address, 6);
        sViewsWithIds.put(R.id.et_address, 7);
        sViewsWithIds.put(R.id.title_country, 8);
        sViewsWithIds.put(R.id.container_country, 9);
        sViewsWithIds.put(R.id.et_country, 10);
        sViewsWithIds.put(R.id.title_state_region_province, 11);
        sViewsWithIds.put(R.id.container_state_region_province, 12);
        sViewsWithIds.put(R.id.et_state_region_province, 13);
        sViewsWithIds.put(R.id.title_city, 14);
        sViewsWithIds.put(R.id.container_city, 15);
        sViewsWithIds.put(R.id.et_city, 16);
        sViewsWithIds.put(R.id.title_postal_code, 17);
        sViewsWithIds.put(R.id.container_postal_code, 18);
        sViewsWithIds.put(R.id.et_postal_code, 19);
        sViewsWithIds.put(R.id.linear_bottom, 20);
        sViewsWithIds.put(R.id.btn_back, 21);
        sViewsWithIds.put(R.id.btn_next, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and fills a 23-slot array with each view whose id appears in
     * sViewsWithIds, plus the root in slot 0.
     */
    public FragmentAddCompanyLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument picks the slot registered for its view's id, in the parent constructor's
     * parameter order rather than slot order; for example btn_back was put at 21, so bindings[21]
     * becomes btnBack, and container_address at 6 gives containerAddress. The 0 means no
     * observable fields are tracked.
     */
    private FragmentAddCompanyLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.ralbevex.reseller.ui.widget.AddressAutoCompleteTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's own tag, then setRootTag stores this binding on root so the
        // binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings is true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; with nothing bound, a single bit is enough to mean a rebind
                // is needed.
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
        // With no observed fields, no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flag is the whole rebind, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
