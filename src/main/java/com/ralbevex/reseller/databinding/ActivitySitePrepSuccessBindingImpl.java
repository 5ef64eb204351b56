/*
 * Concrete binding for the site-prep success layout. One mapBindings pass over the view tree fills
 * eight slots: seven go to the base class fields, and slot 0, the root ConstraintLayout, is kept
 * here. No expressions exist, so the dirty flag only records that invalidateAll ran, and
 * executeBindings clears it.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

/**
 * Binding implementation for the layout; it has no variables, only bound views.
 */
public class ActivitySitePrepSuccessBindingImpl extends ActivitySitePrepSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps ids to slots 1 to 7 in layout order; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;

    // -1 marks everything dirty until the first invalidateAll
    private long mDirtyFlags = -1L;

    
    static {
        sIncludes = null;
        
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.text_toolbar_title, 2);
        sViewsWithIds.put(R.id.img_tick, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.text_sub_message, 5);
        sViewsWithIds.put(R.id.text_sub_message_2, 6);
        sViewsWithIds.put(R.id.btn_ok, 7);
    }

    public ActivitySitePrepSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySitePrepSuccessBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
            // Each cast follows the id table, for example btnOk from slot 7 and toolbar from slot
            // 1.
            super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's marker tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag stands for a full rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        // With no declared variables, this accepts any id without storing anything and returns
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, since no view value depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
