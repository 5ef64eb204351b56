/*
 * Builds the usage screen's binding from an inflated tree. A static table gives each of twelve
 * view IDs a slot from 1 to 12, and mapBindings fills a 13-entry array with the root in slot 0.
 * The private constructor then casts the slots to the parent's field types in the parent's
 * parameter order. No variables or observable fields are bound, so rebinding only clears a single
 * dirty flag.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public class ActivityPrinterUsageBindingImpl extends ActivityPrinterUsageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay in step with the casts below. For example, R.id.lineChart is slot
        // 7 and reaches the parent as its third argument, the LineChart.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.text_selected_date, 2);
        sViewsWithIds.put(R.id.image_down_arrow, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.text_print_volumn_dimension, 5);
        sViewsWithIds.put(R.id.text_ink_volumn_dimension, 6);
        sViewsWithIds.put(R.id.lineChart, 7);
        sViewsWithIds.put(R.id.text_ink_volumn_static, 8);
        sViewsWithIds.put(R.id.text_ink_volume_days, 9);
        sViewsWithIds.put(R.id.text_print_volumn_static, 10);
        sViewsWithIds.put(R.id.text_print_volume_days, 11);
        sViewsWithIds.put(R.id.text_no_data, 12);
    }
    /**
     * Slot 0 is the LinearLayout root of the layout, and the cast fails if the root element
     * changes type.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityPrinterUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPrinterUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, so slots 4, 3 and 7 come first. A
        // mismatch between a slot's view and its cast throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.github.mikephil.charting.charts.LineChart) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapBindings has used it. setRootTag then records
        // this binding on the root view for later lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind, so hasPendingBindings stays true until executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    /**
     * Nothing is bound, so a pass only resets the flags, under the lock it shares with
     * invalidateAll and hasPendingBindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so the binding reads as pending until the constructor's invalidateAll
     * sets the flag to 1 and the first executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
