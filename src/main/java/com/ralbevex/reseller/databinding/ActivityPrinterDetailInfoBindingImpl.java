/*
 * Connects the printer detail screen's inflated view tree to the typed view references declared by
 * ActivityPrinterDetailInfoBinding. A static table gives each view ID a numbered slot, and
 * mapBindings walks the tree once to fill a 75-entry array with the root in slot 0. The private
 * constructor then casts every slot to its widget type and hands the views to the parent. The
 * layout binds no variables or observable fields, so the dirty-flag methods only record and clear
 * a single pending rebind.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public class ActivityPrinterDetailInfoBindingImpl extends ActivityPrinterDetailInfoBinding {

    /**
     * Stays null because the layout has no included layouts that need a binding of their own, and
     * mapBindings accepts null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its index in the bindings array. Indices run 1 to 74 with no gaps and
     * slot 0 is reserved for the root, which is why mapBindings is asked for 75 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.toolBar takes slot 1, and that slot reaches the parent as the plain
        // View argument at the very end of the constructor call.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.text_printer, 2);
        sViewsWithIds.put(R.id.divider_printer_model, 3);
        sViewsWithIds.put(R.id.text_printer_model_label, 4);
        sViewsWithIds.put(R.id.text_printer_model_1, 5);
        sViewsWithIds.put(R.id.barrier_printer_model, 6);
        sViewsWithIds.put(R.id.divider_product_number, 7);
        sViewsWithIds.put(R.id.text_product_number_label, 8);
        sViewsWithIds.put(R.id.text_product_number, 9);
        sViewsWithIds.put(R.id.barrier_product_number, 10);
        sViewsWithIds.put(R.id.divider_serial_number, 11);
        sViewsWithIds.put(R.id.text_serial_number_label, 12);
        sViewsWithIds.put(R.id.text_serial_number, 13);
        sViewsWithIds.put(R.id.divider_firmware, 14);
        sViewsWithIds.put(R.id.text_firmware_label, 15);
        sViewsWithIds.put(R.id.text_firmware, 16);
        sViewsWithIds.put(R.id.divider_ips_version, 17);
        sViewsWithIds.put(R.id.text_ips_version_label, 18);
        sViewsWithIds.put(R.id.text_ips_version, 19);
        sViewsWithIds.put(R.id.guideline_2, 20);
        sViewsWithIds.put(R.id.company_info, 21);
        sViewsWithIds.put(R.id.text_company_info, 22);
        sViewsWithIds.put(R.id.divider_company_name, 23);
        sViewsWithIds.put(R.id.text_company_name_label, 24);
        sViewsWithIds.put(R.id.text_company_name, 25);
        sViewsWithIds.put(R.id.barrier_company, 26);
        sViewsWithIds.put(R.id.divider_address, 27);
        sViewsWithIds.put(R.id.text_address_label, 28);
        sViewsWithIds.put(R.id.text_address, 29);
        sViewsWithIds.put(R.id.divider_city, 30);
        sViewsWithIds.put(R.id.text_city_label, 31);
        sViewsWithIds.put(R.id.text_city, 32);
        sViewsWithIds.put(R.id.divider_postal_code, 33);
        sViewsWithIds.put(R.id.text_postal_code_label, 34);
        sViewsWithIds.put(R.id.text_postal_code, 35);
        sViewsWithIds.put(R.id.divider_country, 36);
        sViewsWithIds.put(R.id.text_country_label, 37);
        sViewsWithIds.put(R.id.text_country, 38);
        sViewsWithIds.put(R.id.guideline, 39);
        sViewsWithIds.put(R.id.guideline_1, 40);
        sViewsWithIds.put(R.id.text_coverage_status, 41);
        sViewsWithIds.put(R.id.divider_coverage, 42);
        sViewsWithIds.put(R.id.text_coverage_label, 43);
        sViewsWithIds.put(R.id.text_coverage, 44);
        sViewsWithIds.put(R.id.text_coverage_date, 45);
        sViewsWithIds.put(R.id.divider_coverage_date, 46);
        sViewsWithIds.put(R.id.divider_description, 47);
        sViewsWithIds.put(R.id.text_description_label, 48);
        sViewsWithIds.put(R.id.text_description, 49);
        sViewsWithIds.put(R.id.divider_offer_code, 50);
        sViewsWithIds.put(R.id.text_offer_code_label, 51);
        sViewsWithIds.put(R.id.text_offer_code, 52);
        sViewsWithIds.put(R.id.divider_package_code, 53);
        sViewsWithIds.put(R.id.text_package_code_label, 54);
        sViewsWithIds.put(R.id.text_package_code, 55);
        sViewsWithIds.put(R.id.divider_start_date, 56);
        sViewsWithIds.put(R.id.text_start_date_label, 57);
        sViewsWithIds.put(R.id.text_start_date, 58);
        sViewsWithIds.put(R.id.divider_end_date, 59);
        sViewsWithIds.put(R.id.text_end_date_label, 60);
        sViewsWithIds.put(R.id.text_end_date, 61);
        sViewsWithIds.put(R.id.divider_product, 62);
        sViewsWithIds.put(R.id.text_product_label, 63);
        sViewsWithIds.put(R.id.text_product, 64);
        sViewsWithIds.put(R.id.img_delete, 65);
        sViewsWithIds.put(R.id.text_site_prep, 66);
        sViewsWithIds.put(R.id.btn_site_prep_upload, 67);
        sViewsWithIds.put(R.id.btn_site_prep_view_report, 68);
        sViewsWithIds.put(R.id.text_eoi, 69);
        sViewsWithIds.put(R.id.btn_eoi_view_report, 70);
        sViewsWithIds.put(R.id.text_eoru, 71);
        sViewsWithIds.put(R.id.btn_eoru_view_report, 72);
        sViewsWithIds.put(R.id.text_eoru_survey, 73);
        sViewsWithIds.put(R.id.btn_eoru_survey_view_report, 74);
    }
    /**
     * Holds slot 0, the ConstraintLayout at the root of the tree. It needs no entry in the ID
     * table because mapBindings places the root at index 0 on its own.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Builds the slot array first and then delegates, so every view lookup happens exactly once,
     * during construction. bindingComponent may be null when no custom component is in use.
     */
    public ActivityPrinterDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order, so each one picks
     * its slot explicitly; for example, the first three are the barriers from slots 26, 6 and 10.
     * A slot whose view does not match its cast throws ClassCastException here, so the table, the
     * casts and the layout must change together. The leading 0 is the count of observable local
     * fields, which matches onFieldChange watching nothing.
     */
    private ActivityPrinterDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[56]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (android.view.View) bindings[1]
            );
        // The cast requires the layout's root element to stay a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes from the root view the layout tag that mapBindings has already used to identify
        // the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Leaves one pending rebind, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Only bit 0 is used because the layout has no variables to track. requestRebind schedules
     * executeBindings rather than running it at once, and the flag is written under the same
     * instance lock that executeBindings uses to clear it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock as the writers, so a rebind requested from another thread
     * is seen. Any nonzero value, including the all-ones starting value, counts as pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change because no observable fields were registered (the local field
     * count is 0), so a change notification never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only clears the flags under the lock, which
     * turns hasPendingBindings false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding reads as pending even before the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
