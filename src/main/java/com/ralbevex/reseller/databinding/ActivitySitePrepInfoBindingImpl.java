/*
 * Concrete binding that relays the BaseHandler variable to the included toolbar binding. Setting
 * the handler marks flag 0x2 and requests a rebind. executeBindings then copies the handler into
 * the toolbar and runs the toolbar's own pending bindings. The toolbar is observed as local field
 * 0, so a whole-object change in it marks flag 0x1. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach into the toolbar too, and every flag read and write happens under
 * the instance lock.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

/**
 * Binding implementation for the layout; passes the base handler on to the included toolbar.
 */
public class ActivitySitePrepInfoBindingImpl extends ActivitySitePrepInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;

    // -1 marks everything dirty until the first invalidateAll
    private long mDirtyFlags = -1L;

    
    static {
        // Two slots. The include declared under slot 0, the root, goes into slot 1 with the
        // toolbar_site_preparation layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[]{"toolbar_site_preparation"}
            , new int[]{1}
            , new int[]{R.layout.toolbar_site_preparation});
        // No other view has an id the binding needs.
        sViewsWithIds = null;
    }

    public ActivitySitePrepInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivitySitePrepInfoBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
            // One observed local field: the toolbar binding, at id 0.
            super(bindingComponent, root, 1
            , (com.ralbevex.reseller.databinding.ToolbarSitePreparationBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding as the container of the toolbar binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 means full rebind. It replaces the flags rather than ORing into them,
                // since a full rebind covers any earlier bits.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so its own views are redone.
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
        // Pending work in the toolbar counts even when this binding's own flags are clear.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only BR.baseHandler is accepted; any other id returns false and is ignored.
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
            // ORed in, so a pending 0x4 or 0x1 is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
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
    private boolean onChangeToolBar(com.ralbevex.reseller.databinding.ToolbarSitePreparationBinding toolBar, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1 and asks for a rebind; a
        // single-field change returns false.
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
            // Snapshots and clears the flags under the lock. A setter call during binding then
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        // Mask 0x6 covers a handler change and a full rebind. For example, dirty 0x2 gives 0x2 and
        // pushes the handler, while a toolbar-only change, 0x1, gives 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolBar.setBaseHandler(baseHandler);
        }
        // Runs whatever the flags are, so the toolbar's pending bindings are flushed within this
        // pass.
        executeBindingsOn(toolBar);
    }
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): baseHandler
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
