/*
 * Concrete binding for fragment_add_customer_printer_preview. It walks the inflated view tree
 * once, collects 53 id-tagged views plus the root into an array, and passes them to the abstract
 * parent's constructor. It holds no expressions or variables, so the rebind cycle only manages a
 * dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. Every read and write of that flag runs under a
 * lock on the binding.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.R;

public class FragmentAddCustomerPrinterPreviewBindingImpl extends FragmentAddCustomerPrinterPreviewBinding {

    /**
     * There are no included layouts, so mapBindings receives null here and resolves only plain
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so ids
     * start at 1. For example, R.id.btn_back maps to 52, and the private constructor reads btnBack
     * from bindings[52].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_confirmation, 1);
        sViewsWithIds.put(R.id.text_company_info, 2);
        sViewsWithIds.put(R.id.img_company_edit, 3);
        sViewsWithIds.put(R.id.divider_company_name, 4);
        sViewsWithIds.put(R.id.text_company_name_label, 5);
        sViewsWithIds.put(R.id.text_company_name, 6);
        sViewsWithIds.put(R.id.barrier_company, 7);
        sViewsWithIds.put(R.id.divider_phone_number, 8);
        sViewsWithIds.put(R.id.text_phone_number_label, 9);
        sViewsWithIds.put(R.id.text_phone_number, 10);
        sViewsWithIds.put(R.id.divider_company_email, 11);
        sViewsWithIds.put(R.id.text_company_email_label, 12);
        sViewsWithIds.put(R.id.text_company_email, 13);
        sViewsWithIds.put(R.id.divider_location, 14);
        sViewsWithIds.put(R.id.text_location_label, 15);
        sViewsWithIds.put(R.id.text_location, 16);
        sViewsWithIds.put(R.id.text_customer_info, 17);
        sViewsWithIds.put(R.id.img_customer_edit, 18);
        sViewsWithIds.put(R.id.divider_first_name, 19);
        sViewsWithIds.put(R.id.text_first_name_label, 20);
        sViewsWithIds.put(R.id.text_first_name, 21);
        sViewsWithIds.put(R.id.divider_last_name, 22);
        sViewsWithIds.put(R.id.text_last_name_label, 23);
        sViewsWithIds.put(R.id.text_last_name, 24);
        sViewsWithIds.put(R.id.divider_email, 25);
        sViewsWithIds.put(R.id.text_email_label, 26);
        sViewsWithIds.put(R.id.text_email, 27);
        sViewsWithIds.put(R.id.divider_primary_phone, 28);
        sViewsWithIds.put(R.id.text_primary_phone_label, 29);
        sViewsWithIds.put(R.id.text_primary_phone, 30);
        sViewsWithIds.put(R.id.divider_job_title, 31);
        sViewsWithIds.put(R.id.text_job_title_label, 32);
        sViewsWithIds.put(R.id.text_job_title, 33);
        sViewsWithIds.put(R.id.text_printer_info, 34);
        sViewsWithIds.put(R.id.img_printer_edit, 35);
        sViewsWithIds.put(R.id.divider_printer_model, 36);
        sViewsWithIds.put(R.id.text_printer_model_label, 37);
        sViewsWithIds.put(R.id.text_printer_model, 38);
        sViewsWithIds.put(R.id.barrier_device_model, 39);
        sViewsWithIds.put(R.id.divider_product_number, 40);
        sViewsWithIds.put(R.id.text_product_number_label, 41);
        sViewsWithIds.put(R.id.text_product_number, 42);
        sViewsWithIds.put(R.id.barrier_product_number, 43);
        sViewsWithIds.put(R.id.divider_serial_number, 44);
        sViewsWithIds.put(R.id.text_serial_number_label, 45);
        sViewsWithIds.put(R.id.text_serial_number, 46);
        sViewsWithIds.put(R.id.divider_printer_location, 47);
        sViewsWithIds.put(R.id.text_printer_location_label, 48);
        sViewsWithIds.put(R.id.text_printer_location, 49);
        sViewsWithIds.put(R.id.guideline, 50);
        sViewsWithIds.put(R.id.linear_bottom, 51);
        sViewsWithIds.put(R.id.btn_back, 52);
        sViewsWithIds.put(R.id.btn_submit, 53);
    }
    /**
     * The root ConstraintLayout, taken from slot 0. The parent class has no field for it, so it is
     * kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddCustomerPrinterPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 54 covers the 53 mapped ids plus slot 0 for the root. mapBindings
        // fills each slot by looking up the view's id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads a slot whose index comes from sViewsWithIds, and the order of the casts must
     * match the parent constructor's parameter order. If the layout changes a view's type, the
     * matching cast throws ClassCastException during inflation.
     */
    private FragmentAddCustomerPrinterPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[39]
            , (androidx.constraintlayout.widget.Barrier) bindings[43]
            , (androidx.appcompat.widget.AppCompatButton) bindings[52]
            , (androidx.appcompat.widget.AppCompatButton) bindings[53]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognize the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Starts with the dirty flag set, so the first scheduled rebind runs executeBindings.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 and asks the base class to schedule executeBindings. The write
     * is locked, so a concurrent executeBindings cannot interleave with it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set and false once executeBindings has reset the flag
     * to 0. For example, it returns true right after construction, when the flag is 0x1. The lock
     * is released before false is returned.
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
     * Stores nothing and returns true for every variableId and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Never reacts to field changes, since no observable fields were registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag to 0. No view property is written, so the views keep whatever the
     * layout inflated them with or what callers set on them.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this value with 0x1
     * before any rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
