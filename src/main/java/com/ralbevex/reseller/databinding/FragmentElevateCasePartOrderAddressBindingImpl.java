/*
 * Binds the part-order address layout only by finding its views. Every non-root view comes from an
 * id lookup, the root sits in slot 0, and no values or listeners are attached. The dirty-flag
 * methods keep the library's rebind cycle working with one bit: invalidateAll sets it, and
 * executeBindings clears it without touching any view. Because the binding has no variables, no
 * field changes and no click path, the single executeBindings pass after construction leaves no
 * pending work.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.R;

public class FragmentElevateCasePartOrderAddressBindingImpl extends FragmentElevateCasePartOrderAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All 22 non-root views, including btn_back and btn_next at slots 21 and 22, are found by
        // id. No view is found by tag, so only the root's tag is cleared.
        sViewsWithIds.put(R.id.text_company_location, 1);
        sViewsWithIds.put(R.id.title_address_line_1, 2);
        sViewsWithIds.put(R.id.container_address_line_1, 3);
        sViewsWithIds.put(R.id.et_address_line_1, 4);
        sViewsWithIds.put(R.id.title_address_line_2, 5);
        sViewsWithIds.put(R.id.container_address_line_2, 6);
        sViewsWithIds.put(R.id.et_address_line_2, 7);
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

    public FragmentElevateCasePartOrderAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: index 0 for the root and indices 1 to 22 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentElevateCasePartOrderAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout, or construction fails with
        // ClassCastException. The local field count is 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.ralbevex.reseller.ui.widget.AddressAutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once mapping is done.
        this.mboundView0.setTag(null);
        // Links root to this binding so the binding can be looked up from the root view later.
        setRootTag(root);
        // Schedules one pass, which only clears the flag because there are no variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit, 0x1, means a full refresh is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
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
        // No observable fields exist, so changes are never handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to update, so the pass only resets the flags under the lock, which
        // makes hasPendingBindings return false. For example, 0x1 after construction becomes 0.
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
