/*
 * Concrete binding for the service-mode success layout. One mapBindings pass finds the root
 * ConstraintLayout and five views with ids, and passes those five to the base class. The layout
 * has no variables or expressions, so the invalidateAll, requestRebind and executeBindings cycle
 * only sets and clears a single flag.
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
public class ActivityServiceModeAuthSuccessBindingImpl extends ActivityServiceModeAuthSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root view.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;

    // -1 marks everything dirty until the first invalidateAll
    private long mDirtyFlags = -1L;

    
    static {
        sIncludes = null;
        
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.tv_code, 4);
        sViewsWithIds.put(R.id.btn_done, 5);
    }

    public ActivityServiceModeAuthSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityServiceModeAuthSuccessBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
            // Zero observed local fields. Each cast reads the slot set for that id above, for
            // example slot 5 for R.id.btn_done.
            super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's marker tag after mapBindings has read it. setRootTag then stores this
        // binding on the root so a later bind call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. requestRebind schedules executeBindings, which clears
                // it.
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
        // This layout declares no variable, and the method reports true for any id without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag is the whole job; hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
