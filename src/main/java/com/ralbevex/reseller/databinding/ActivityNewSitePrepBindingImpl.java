/*
 * Concrete binding for activity_new_site_prep that owns the included toolbar binding and forwards
 * state to it. Each inbound path sets a bit in mDirtyFlags under the object's lock: setBaseHandler
 * sets 0x2, a whole-object change reported by the toolbar sets 0x1, and invalidateAll sets 0x4.
 * executeBindings later takes and clears those bits, pushes the handler to the toolbar when
 * needed, and then runs the toolbar's own pending bindings.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class ActivityNewSitePrepBindingImpl extends ActivityNewSitePrepBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: 0 is the root, the included toolbar_site_preparation
        // layout inside it fills slot 1, and the progress view takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"toolbar_site_preparation"}, new int[] {1}, new int[] {R.layout.toolbar_site_preparation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_view, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewSitePrepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNewSitePrepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one local field slot, which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.ralbevex.reseller.ui.widget.progress.ProgressWidget) bindings[2]
            , (com.ralbevex.reseller.databinding.ToolbarSitePreparationBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container of the toolbar binding; executeBindings then
        // runs the toolbar through executeBindingsOn.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the toolbar as well means a full refresh also rewrites the included layout.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
    public void setBaseHandler(com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            // Example: with flags at 0 this gives 0x2, and 0x2 & 0x6 in executeBindings is
            // non-zero, so the new handler reaches the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.ralbevex.reseller.databinding.ToolbarSitePreparationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.ralbevex.reseller.databinding.ToolbarSitePreparationBinding ToolBar, int fieldId) {
        // Only a whole-object change from the toolbar is tracked; any specific field id returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        // Mask 0x6 covers the handler bit and the full-invalidate bit. A change from the toolbar
        // alone (0x1) skips this push but still reaches executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolBar.setBaseHandler(baseHandler);
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): baseHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
