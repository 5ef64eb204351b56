/*
 * Builds the concrete binding for the proactive alerts history layout. A static id-to-slot table
 * gives nine views slots 1 to 9, and mapBindings fills a ten-slot array from the root view. The
 * private constructor casts each slot to the field type and passes it to the parent, while slot 0
 * is kept as the root ConstraintLayout. No variables or observed fields exist, so setVariable and
 * onFieldChange always return false. executeBindings only clears the dirty bit that invalidateAll
 * sets before requestRebind.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.R;

public class FragmentPrinterProactiveAlertsHistoryBindingImpl extends FragmentPrinterProactiveAlertsHistoryBinding  {

    /**
     * A null include table, since this layout includes no other binding layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the bindings[] indexes in the private constructor. For
        // example, edit_search is slot 5 and is cast to AppCompatEditText there.
        sViewsWithIds.put(R.id.action_required_sticky_header, 1);
        sViewsWithIds.put(R.id.btn_export_history, 2);
        sViewsWithIds.put(R.id.container_date, 3);
        sViewsWithIds.put(R.id.container_filter_type, 4);
        sViewsWithIds.put(R.id.edit_search, 5);
        sViewsWithIds.put(R.id.rv_action_required_history, 6);
        sViewsWithIds.put(R.id.text_filter_type, 7);
        sViewsWithIds.put(R.id.text_no_data, 8);
        sViewsWithIds.put(R.id.text_selected_date, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPrinterProactiveAlertsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPrinterProactiveAlertsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast fails if a layout id holds a view of a different type. For example,
        // container_date must be a LinearLayout for bindings[3].
        super(bindingComponent, root, 0
            , (com.ralbevex.reseller.ui.widget.HeaderLabelView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings relied on to find the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a later bind on that view reuses it.
        setRootTag(root);
        // Narrows the all-ones initial flags to bit 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the same lock as executeBindings, so setting and clearing the flag cannot
                // interleave across threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true from invalidateAll until executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // There are no layout variables, so every variableId returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags in one locked step, which makes hasPendingBindings false
            // again. No view is written because there is no bound expression.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
