/*
 * Concrete binding for the printer alert history layout; it has no variables or expressions, so
 * its only work is finding views. The static sViewsWithIds table gives sixteen view IDs the slots
 * 1 to 16. mapBindings fills a 17-slot array with the root in slot 0, and the constructor casts
 * each slot in the order the superclass constructor declares its parameters. Bit 0x1 of
 * mDirtyFlags marks a pending pass: invalidateAll sets it, and executeBindings clears it without
 * changing any view.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.widget.HeaderLabelView;

public class FragmentPrinterAlertHistoryBindingImpl extends FragmentPrinterAlertHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each number is an index into the array that mapBindings returns. Adding a view needs a
        // new unused slot here, a larger array size in the constructor, and a cast at the matching
        // parameter position.
        sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.container_header, 1);
            sViewsWithIds.put(R.id.edit_search, 2);
            sViewsWithIds.put(R.id.text_selected_date, 3);
            sViewsWithIds.put(R.id.image_down_arrow, 4);
            sViewsWithIds.put(R.id.parent_chart, 5);
            sViewsWithIds.put(R.id.constraint_chart, 6);
            sViewsWithIds.put(R.id.barChart, 7);
            sViewsWithIds.put(R.id.text_error_legend, 8);
            sViewsWithIds.put(R.id.text_warning_legend, 9);
            sViewsWithIds.put(R.id.group_legend, 10);
            sViewsWithIds.put(R.id.text_chart_no_data, 11);
            sViewsWithIds.put(R.id.parent_recycler, 12);
            sViewsWithIds.put(R.id.rv_alerts_history, 13);
            sViewsWithIds.put(R.id.alert_sticky_header, 14);
            sViewsWithIds.put(R.id.text_no_data, 15);
            sViewsWithIds.put(R.id.btn_export_history, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPrinterAlertHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the sixteen ID slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPrinterAlertHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: alertStickyHeader comes
        // first from slot 14, then barChart from slot 7. A cast to the wrong type would throw
        // ClassCastException when the layout is bound.
        super(bindingComponent, root, 0
            , (com.ralbevex.reseller.ui.widget.HeaderLabelView) bindings[14]
            , (com.github.mikephil.charting.charts.BarChart) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Every variable ID is reported as set and nothing is stored, as the class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of 0 passed in the
        // constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
