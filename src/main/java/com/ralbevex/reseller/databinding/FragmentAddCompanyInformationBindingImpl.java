/*
 * Locates the eighteen views of fragment_add_company_information and hands seventeen of them to
 * the superclass. The layout binds no expressions or variables, so the class keeps only a one-bit
 * dirty flag. invalidateAll sets the flag, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view. Construction clears the root tag and forces that initial
 * pass.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import com.ralbevex.reseller.R;

public class FragmentAddCompanyInformationBindingImpl extends FragmentAddCompanyInformationBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids are numbered 1 to 17 following the layout. Slot 0, the root, is missing here and is
     * found through its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.text_company_information, 3);
        sViewsWithIds.put(R.id.title_company_name, 4);
        sViewsWithIds.put(R.id.container_company_name, 5);
        sViewsWithIds.put(R.id.et_company_name, 6);
        sViewsWithIds.put(R.id.title_phone_number, 7);
        sViewsWithIds.put(R.id.container_phone_number, 8);
        sViewsWithIds.put(R.id.et_phone_number, 9);
        sViewsWithIds.put(R.id.title_email, 10);
        sViewsWithIds.put(R.id.container_email, 11);
        sViewsWithIds.put(R.id.et_email, 12);
        sViewsWithIds.put(R.id.linear_vip, 13);
        sViewsWithIds.put(R.id.switch_vip, 14);
        sViewsWithIds.put(R.id.linear_bottom, 15);
        sViewsWithIds.put(R.id.btn_back, 16);
        sViewsWithIds.put(R.id.btn_next, 17);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddCompanyInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count is 18: the root plus seventeen child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAddCompanyInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order. For example, containerEmail is slot 11 but
        // the fifth argument, while containerPhoneNumber is slot 8 and the sixth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, so hasPendingBindings returns true until executeBindings
                // runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count given to the superclass
        // is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has no views to update, so it only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
