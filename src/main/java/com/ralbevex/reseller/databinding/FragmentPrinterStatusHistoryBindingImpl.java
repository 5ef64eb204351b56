/*
 * Builds the concrete binding for the printer status history layout. A static table maps nine view
 * ids to slots 1 to 9, and mapBindings fills a ten-slot array from the root. The private
 * constructor casts each slot to its field type for the parent and keeps slot 0 as the root
 * ConstraintLayout. The layout has no variables or observed fields, so setVariable and
 * onFieldChange always return false. The invalidateAll, requestRebind and executeBindings cycle
 * only raises and then clears one dirty bit.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.R;

public class FragmentPrinterStatusHistoryBindingImpl extends FragmentPrinterStatusHistoryBinding  {

    /**
     * No layouts are included, so the include table is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must agree with the bindings[] indexes in the private constructor.
        // For example, pc_status_history is slot 4 and is cast to PieChart there.
        sViewsWithIds.put(R.id.btn_export_history, 1);
        sViewsWithIds.put(R.id.image_down_arrow, 2);
        sViewsWithIds.put(R.id.img_info, 3);
        sViewsWithIds.put(R.id.pc_status_history, 4);
        sViewsWithIds.put(R.id.recyclerview_status_history, 5);
        sViewsWithIds.put(R.id.status_sticky_header, 6);
        sViewsWithIds.put(R.id.text_chart_no_data, 7);
        sViewsWithIds.put(R.id.text_no_data, 8);
        sViewsWithIds.put(R.id.text_selected_date, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPrinterStatusHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root at 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPrinterStatusHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing is observed. bindings[6] must be a HeaderLabelView
        // and bindings[4] a PieChart, or these casts throw.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.github.mikephil.charting.charts.PieChart) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ralbevex.reseller.ui.widget.HeaderLabelView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used on the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on it returns the same object.
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag under the lock keeps it from racing with the read-and-reset in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout declares no variables, so every id is rejected.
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
            // Takes the flags and zeroes them in one locked step. Nothing is written to the views
            // because there is no bound expression.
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
