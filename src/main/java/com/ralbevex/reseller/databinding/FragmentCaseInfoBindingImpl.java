/*
 * Provides the concrete case-info binding, which finds every view of the layout and hands each one
 * to the abstract parent as a typed field. The static table sViewsWithIds assigns each view id a
 * slot number. mapBindings then walks the inflated tree into an array of 69 slots, and the private
 * constructor casts each slot to its field type, with slot 0 reserved for the root
 * ConstraintLayout. No view reads a variable: executeBindings only clears the dirty flags, and
 * setBaseHandler only stores the handler. A rebind therefore changes no view.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

/**
 * Holds no observable fields and no binding expressions, so its update cycle only tracks whether a
 * rebind is pending.
 */
public class FragmentCaseInfoBindingImpl extends FragmentCaseInfoBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices in the bindings array. Every index from 1 to 68 appears
     * exactly once, and slot 0 is left for the root, which carries no id here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.barrier_printer_function maps to slot 30. mapBindings places that
        // Barrier at bindings[30], and the private constructor passes bindings[30] as the first
        // view argument, barrierPrinterFunction.
        sViewsWithIds.put(R.id.container_case_status, 1);
        sViewsWithIds.put(R.id.text_title_status, 2);
        sViewsWithIds.put(R.id.text_subtitle_status, 3);
        sViewsWithIds.put(R.id.btn_status_arrow, 4);
        sViewsWithIds.put(R.id.container_case_priority, 5);
        sViewsWithIds.put(R.id.text_title_priority, 6);
        sViewsWithIds.put(R.id.text_subtitle_priority, 7);
        sViewsWithIds.put(R.id.btn_priority_arrow, 8);
        sViewsWithIds.put(R.id.container_case_assignee, 9);
        sViewsWithIds.put(R.id.text_title_assignee, 10);
        sViewsWithIds.put(R.id.text_subtitle_assignee, 11);
        sViewsWithIds.put(R.id.btn_assignee_arrow, 12);
        sViewsWithIds.put(R.id.container_case_info, 13);
        sViewsWithIds.put(R.id.sub_container_case_info_header, 14);
        sViewsWithIds.put(R.id.text_case_info, 15);
        sViewsWithIds.put(R.id.image_case_info_drop_down, 16);
        sViewsWithIds.put(R.id.sub_container_case_info_items, 17);
        sViewsWithIds.put(R.id.divider_case_info, 18);
        sViewsWithIds.put(R.id.text_subject_label, 19);
        sViewsWithIds.put(R.id.text_subject, 20);
        sViewsWithIds.put(R.id.divider_subject, 21);
        sViewsWithIds.put(R.id.text_created_on_label, 22);
        sViewsWithIds.put(R.id.text_created_on, 23);
        sViewsWithIds.put(R.id.divider_created_on, 24);
        sViewsWithIds.put(R.id.text_type_label, 25);
        sViewsWithIds.put(R.id.text_type, 26);
        sViewsWithIds.put(R.id.divider_type, 27);
        sViewsWithIds.put(R.id.text_printer_fn_label, 28);
        sViewsWithIds.put(R.id.text_printer_fn, 29);
        sViewsWithIds.put(R.id.barrier_printer_function, 30);
        sViewsWithIds.put(R.id.divider_printer_fn, 31);
        sViewsWithIds.put(R.id.text_detail_label, 32);
        sViewsWithIds.put(R.id.text_detail, 33);
        sViewsWithIds.put(R.id.divider_detail, 34);
        sViewsWithIds.put(R.id.text_closed_on_label, 35);
        sViewsWithIds.put(R.id.text_closed_on, 36);
        sViewsWithIds.put(R.id.diver_closed_on, 37);
        sViewsWithIds.put(R.id.text_case_resolution_label, 38);
        sViewsWithIds.put(R.id.text_case_resolution, 39);
        sViewsWithIds.put(R.id.guideline, 40);
        sViewsWithIds.put(R.id.container_case_additional_info, 41);
        sViewsWithIds.put(R.id.sub_container_additional_info_header, 42);
        sViewsWithIds.put(R.id.text_additional_info, 43);
        sViewsWithIds.put(R.id.image_additional_info_dropdown, 44);
        sViewsWithIds.put(R.id.sub_container_additional_info_items, 45);
        sViewsWithIds.put(R.id.divider_additional_info, 46);
        sViewsWithIds.put(R.id.text_error_code_label, 47);
        sViewsWithIds.put(R.id.text_error_code, 48);
        sViewsWithIds.put(R.id.diver_error_code, 49);
        sViewsWithIds.put(R.id.text_desc_label, 50);
        sViewsWithIds.put(R.id.text_desc, 51);
        sViewsWithIds.put(R.id.divider_desc, 52);
        sViewsWithIds.put(R.id.text_parts_req_label, 53);
        sViewsWithIds.put(R.id.text_parts_req, 54);
        sViewsWithIds.put(R.id.btn_instruction_link, 55);
        sViewsWithIds.put(R.id.guideline1, 56);
        sViewsWithIds.put(R.id.container_note, 57);
        sViewsWithIds.put(R.id.text_note, 58);
        sViewsWithIds.put(R.id.btn_note_count, 59);
        sViewsWithIds.put(R.id.btn_note_arrow, 60);
        sViewsWithIds.put(R.id.text_case_activity, 61);
        sViewsWithIds.put(R.id.container_proactive_action, 62);
        sViewsWithIds.put(R.id.sub_container_proactive_action, 63);
        sViewsWithIds.put(R.id.text_proactive_action, 64);
        sViewsWithIds.put(R.id.image_proactive_actions_dropdown, 65);
        sViewsWithIds.put(R.id.recycler_proactive_actions, 66);
        sViewsWithIds.put(R.id.container_btn_order_part, 67);
        sViewsWithIds.put(R.id.btn_order_part, 68);
    }
    /**
     * The root ConstraintLayout at slot 0. It is kept here rather than in the parent because the
     * parent declares no field for the root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The slot count 69 must be one more than the highest index in sViewsWithIds, which is 68. A
     * new view needs a new index, a larger count, and its cast added in the private constructor.
     */
    public FragmentCaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * Converts the slot array into typed views. Each cast is ordered to match the parent
     * constructor, so a wrong index or order puts the wrong view into a field or throws
     * ClassCastException.
     */
    private FragmentCaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, tells the parent that no observable fields are tracked. This
        // agrees with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatButton) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        // Slot 0 was filled by mapBindings with the inflated root itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings reads to recognise the layout; the tag is not
        // needed once the views are mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind call on the same view can return
        // this instance instead of mapping again.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets one dirty bit, 0x2, and then calls requestRebind, which schedules the next
     * executeBindings pass.
     */
    @Override
    public void invalidateAll() {
        // The flags are locked on this object because setters and the rebind pass may run on
        // different threads.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. This holds from construction and after each
     * invalidateAll, until executeBindings resets the flags to 0.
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
     * Returns true only for BR.baseHandler, and false leaves every field unchanged. A value that
     * is not null and not a BaseHandler throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.baseHandler == variableId) {
            setBaseHandler((com.ralbevex.reseller.ui.base.BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler without setting a dirty bit or requesting a rebind. No view reads it, so
     * the screen does not change.
     */
    @Override
    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        this.mBaseHandler = BaseHandler;
    }

    /**
     * Has no expressions to evaluate, so a pass only clears the dirty flags. After it runs,
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Always returns false: with zero observed fields no change can require a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
