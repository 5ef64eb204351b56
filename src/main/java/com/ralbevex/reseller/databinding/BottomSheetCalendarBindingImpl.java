/*
 * Concrete binding for the calendar sheet. mapBindings walks the inflated tree once and fills a
 * ten-slot array: slot 0 is the root LinearLayout, and slots 1 to 9 come from the id table. The
 * private constructor casts those slots into the parent's typed fields and keeps the root in
 * mboundView0, since the parent has no root field. With no variables, the binding cycle only moves
 * mDirtyFlags between invalidateAll, hasPendingBindings and executeBindings.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public class BottomSheetCalendarBindingImpl extends BottomSheetCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets an array slot; for example, calendarView goes to 7, calendarView_single to
        // 8 and btn_save to 9. The constructor reads each typed field from the matching slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.text_choose_date, 2);
        sViewsWithIds.put(R.id.text_subtitle, 3);
        sViewsWithIds.put(R.id.container_date_select, 4);
        sViewsWithIds.put(R.id.text_from_date, 5);
        sViewsWithIds.put(R.id.text_to_date, 6);
        sViewsWithIds.put(R.id.calendarView, 7);
        sViewsWithIds.put(R.id.calendarView_single, 8);
        sViewsWithIds.put(R.id.btn_save, 9);
    }
    /**
     * Starts with all bits set, so a pending pass is reported from the moment the object exists.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is slot 0 for the root plus the nine ids above. Adding an id to the table
        // without raising this size would leave the new slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, btnSave is
        // the second argument but comes from bindings[9], and textSubtitle comes from bindings[3].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.CalendarView) bindings[7]
            , (android.widget.CalendarView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a binding pass, which here only clears the flag again.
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
            // The read happens under the same lock as every write, so it sees flag changes made on
            // other threads.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No view holds bound data, so a pass is just a reset of mDirtyFlags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
