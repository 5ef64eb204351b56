/*
 * Concrete binding for the elevate-case layout. Its job is to pass the BaseHandler down to the
 * included toolbar binding and keep that toolbar in step with this one. mDirtyFlags tracks a
 * toolbar change (0x1), a handler change (0x2) and full invalidation (0x4). executeBindings
 * forwards the handler when 0x2 or 0x4 is set and then always runs the toolbar's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the toolbar, so the
 * parent and the child never drift apart.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class ActivityElevateCaseBindingImpl extends ActivityElevateCaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in total: the eoi_toolbar include inside the root at index 0 goes to slot 1,
        // and its binding is stored there instead of a plain view.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"eoi_toolbar"},
            new int[] {1},
            new int[] {R.layout.eoi_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The progress view is looked up by id into slot 2.
        sViewsWithIds.put(R.id.progress_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityElevateCaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityElevateCaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 registers the toolbar binding as observed field 0, which is what
        // onFieldChange's case 0 handles.
        super(bindingComponent, root, 1
            , (com.ralbevex.reseller.ui.widget.progress.ProgressWidget) bindings[2]
            , (com.ralbevex.reseller.databinding.EoiToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's parent, so the toolbar's rebind requests go through
        // this object.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops other bits because 0x4 already covers both the handler and the
                // toolbar paths.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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

    @Override
    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so any lifecycle-aware data it observes follows the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ralbevex.reseller.databinding.EoiToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ralbevex.reseller.databinding.EoiToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the toolbar dirty and reports the change as handled; any other
            // id returns false and sets nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // baseHandler
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;

        // 0x6 is 0x2 | 0x4. A setBaseHandler call (0x2) and the constructor's invalidateAll (0x4)
        // both forward the handler, while a toolbar-only change (0x1) skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setBaseHandler(baseHandler);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): baseHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
