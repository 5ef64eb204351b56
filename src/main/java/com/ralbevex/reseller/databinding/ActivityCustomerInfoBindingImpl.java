/*
 * Concrete binding for activity_customer_info that finds 45 views by id in one pass and hands them
 * to the parent constructor. A static table maps each id to a slot. mapBindings walks the view
 * tree and fills a 46-entry array, with slot 0 holding the root ConstraintLayout. The constructor
 * then casts each slot into its field. No variables or observables are bound, so the dirty-flag
 * methods only schedule a pass and then mark it clean.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public class ActivityCustomerInfoBindingImpl extends ActivityCustomerInfoBinding  {

    /**
     * No included layouts are declared, so mapBindings has no includes to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root. The highest slot here is 45, which plus the
        // root gives the array size of 46 used in the public constructor. Moving an id to another
        // slot also requires changing the bindings index read for it in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        // company_info is a container, the companyInfo ConstraintLayout, and it still gets its own
        // slot like any leaf view.
        sViewsWithIds.put(R.id.company_info, 2);
        sViewsWithIds.put(R.id.text_company_info, 3);
        sViewsWithIds.put(R.id.btn_edit_company_info, 4);
        sViewsWithIds.put(R.id.divider_company_name, 5);
        sViewsWithIds.put(R.id.text_company_name_label, 6);
        sViewsWithIds.put(R.id.text_company_name, 7);
        sViewsWithIds.put(R.id.barrier_company, 8);
        sViewsWithIds.put(R.id.divider_no_of_sites, 9);
        sViewsWithIds.put(R.id.text_no_of_sites_label, 10);
        sViewsWithIds.put(R.id.text_no_of_sites, 11);
        sViewsWithIds.put(R.id.divider_no_of_printers, 12);
        sViewsWithIds.put(R.id.text_no_of_printers_label, 13);
        sViewsWithIds.put(R.id.text_no_of_printers, 14);
        sViewsWithIds.put(R.id.divider_vip, 15);
        sViewsWithIds.put(R.id.text_vip_label, 16);
        sViewsWithIds.put(R.id.text_vip, 17);
        sViewsWithIds.put(R.id.divider_customer_phone, 18);
        sViewsWithIds.put(R.id.text_customer_phone_label, 19);
        sViewsWithIds.put(R.id.text_customer_phone, 20);
        sViewsWithIds.put(R.id.divider_customer_email, 21);
        sViewsWithIds.put(R.id.text_customer_email_label, 22);
        sViewsWithIds.put(R.id.text_customer_email, 23);
        sViewsWithIds.put(R.id.recycler_view_sites, 24);
        sViewsWithIds.put(R.id.divider_see_more, 25);
        sViewsWithIds.put(R.id.btn_see_more, 26);
        sViewsWithIds.put(R.id.guideline, 27);
        // The id guideline_1 lands in slot 28, which the constructor passes as the guideline1
        // field.
        sViewsWithIds.put(R.id.guideline_1, 28);
        sViewsWithIds.put(R.id.text_primary_contact, 29);
        sViewsWithIds.put(R.id.btn_edit_primary_contact, 30);
        sViewsWithIds.put(R.id.divider_first_name, 31);
        sViewsWithIds.put(R.id.text_first_name_label, 32);
        sViewsWithIds.put(R.id.text_first_name, 33);
        sViewsWithIds.put(R.id.divider_last_name, 34);
        sViewsWithIds.put(R.id.text_last_name_label, 35);
        sViewsWithIds.put(R.id.text_last_name, 36);
        sViewsWithIds.put(R.id.divider_primary_phone, 37);
        sViewsWithIds.put(R.id.text_primary_phone_label, 38);
        sViewsWithIds.put(R.id.text_primary_phone, 39);
        sViewsWithIds.put(R.id.divider_email, 40);
        sViewsWithIds.put(R.id.text_email_label, 41);
        sViewsWithIds.put(R.id.text_email, 42);
        sViewsWithIds.put(R.id.divider_job_title, 43);
        sViewsWithIds.put(R.id.text_job_title_label, 44);
        sViewsWithIds.put(R.id.text_job_title, 45);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A value of -1 sets all bits, so hasPendingBindings reports true from construction until
     * executeBindings clears it.
     */
    private  long mDirtyFlags = -1L;
    public ActivityCustomerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 46 covers slots 0 to 45: the root plus every entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // R.id.text_company_name maps to slot 7, and bindings[7] is the 22nd view argument, so it
        // lands in textCompanyName. Each cast must match the view's actual class, or construction
        // throws ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[1]
            );
        // Slot 0 holds the root view that mapBindings found.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Runs after every field is assigned. It marks the binding dirty and requests the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables that need separate flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use for their
            // writes.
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
        // Returns false because the constructor registered zero local observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply. Clearing the flag is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
