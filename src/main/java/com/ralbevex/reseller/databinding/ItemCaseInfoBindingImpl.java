/*
 * Concrete binding for item_case_info, built from an array of root views rather than one. The
 * constructor maps 27 slots across all roots and passes each slot into the matching parent
 * constructor argument. Only roots[0] becomes the binding's root. It then tags the container with
 * a fixed string, stores the binding on every root and marks itself dirty. The dirty-flag methods
 * work as a cycle: invalidateAll sets the flag, hasPendingBindings reads it, and executeBindings
 * clears it without touching a view.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public class ItemCaseInfoBindingImpl extends ItemCaseInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot index, for example R.id.guideline → 26 → bindings[26] →
        // guideline, or R.id.diver_closed_on → 23 → diverClosedOn. Slot 0 is the container, and
        // any renumbering must be repeated in the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sub_container_case_info_header, 1);
        sViewsWithIds.put(R.id.text_case_info, 2);
        sViewsWithIds.put(R.id.image_case_info_drop_down, 3);
        sViewsWithIds.put(R.id.sub_container_case_info_items, 4);
        sViewsWithIds.put(R.id.divider_case_info, 5);
        sViewsWithIds.put(R.id.text_subject_label, 6);
        sViewsWithIds.put(R.id.text_subject, 7);
        sViewsWithIds.put(R.id.divider_subject, 8);
        sViewsWithIds.put(R.id.text_created_on_label, 9);
        sViewsWithIds.put(R.id.text_created_on, 10);
        sViewsWithIds.put(R.id.divider_created_on, 11);
        sViewsWithIds.put(R.id.text_type_label, 12);
        sViewsWithIds.put(R.id.text_type, 13);
        sViewsWithIds.put(R.id.divider_type, 14);
        sViewsWithIds.put(R.id.text_printer_fn_label, 15);
        sViewsWithIds.put(R.id.text_printer_fn, 16);
        sViewsWithIds.put(R.id.divider_printer_fn, 17);
        sViewsWithIds.put(R.id.text_detail_label, 18);
        sViewsWithIds.put(R.id.text_detail, 19);
        sViewsWithIds.put(R.id.divider_detail, 20);
        sViewsWithIds.put(R.id.text_closed_on_label, 21);
        sViewsWithIds.put(R.id.text_closed_on, 22);
        sViewsWithIds.put(R.id.diver_closed_on, 23);
        sViewsWithIds.put(R.id.text_case_resolution_label, 24);
        sViewsWithIds.put(R.id.text_case_resolution, 25);
        sViewsWithIds.put(R.id.guideline, 26);
    }

    public ItemCaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Twenty-seven slots: the container plus the 26 mapped ids, searched across every view in
        // roots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 27, sIncludes, sViewsWithIds));
    }
    private ItemCaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] goes to the base class, so getRoot returns the first root even when
        // several are passed. A slot holding a view of a different class than its cast throws
        // ClassCastException here.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Where the other item bindings reset their root tag to null, this sets
        // containerCaseInfo's tag to the literal "item_case_info", so getTag on it returns that
        // string afterwards.
        containerCaseInfo.setTag("item_case_info");
        // Stores this binding on every root in the array, not only the first.
        setRootTag(roots);
        // mDirtyFlags already holds all ones from its initializer; this sets it to 1 and requests
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the same lock as the reads in hasPendingBindings and the clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for both the initial all-ones state and the 1 written by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and drops the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Since 0 local fields are tracked, this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The only work a rebind does is to reset the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
