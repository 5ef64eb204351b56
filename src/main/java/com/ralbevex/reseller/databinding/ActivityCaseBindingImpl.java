/*
 * Concrete binding for the case layout, which includes toolbar_site_preparation and holds one
 * BaseHandler variable. The constructor maps three slots from the root (the root itself, the
 * included toolbar binding and the progress widget), registers the toolbar as a contained binding
 * and invalidates everything. mDirtyFlags uses three bits: 1 for a change reported by the toolbar,
 * 2 for a new handler and 4 for a full invalidation. executeBindings reads and clears the bits
 * under the lock and then acts on its local copy.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.progress.ProgressWidget;

public class ActivityCaseBindingImpl extends ActivityCaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        return this.toolBar.hasPendingBindings();
    }

    static {
        // The array has three slots: the included toolbar_site_preparation layout inside the root
        // (slot 0) fills slot 1, and progress_view fills slot 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_site_preparation"}, new int[]{1}, new int[]{R.layout.toolbar_site_preparation});
        sViewsWithIds.put(R.id.progress_view, 2);
    }

    public ActivityCaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityCaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ProgressWidget) bindings[2], (ToolbarSitePreparationBinding) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.baseHandler is accepted; any other id returns false, which tells the caller the
        // variable was not set.
        if (BR.baseHandler != variableId) {
            return false;
        }
        setBaseHandler((BaseHandler) variable);
        return true;
    }

    @Override
    public void setBaseHandler(BaseHandler baseHandler) {
        this.mBaseHandler = baseHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included toolbar, the only observed field.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolBar((ToolbarSitePreparationBinding) object, fieldId);
    }

    private boolean onChangeToolBar(ToolbarSitePreparationBinding ToolBar, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseHandler baseHandler = this.mBaseHandler;
        // Bit 2 (a new handler) or bit 4 (a full invalidation) pushes the handler to the toolbar.
        // For example, flags of 1, from a toolbar change alone, give 1 & 6 = 0 and skip the push,
        // while flags of 2 give 2 and push it.
        if ((dirtyFlags & 6) != 0) {
            this.toolBar.setBaseHandler(baseHandler);
        }
        // Runs the toolbar's pending bindings after the handler has been set, so the toolbar binds
        // with the current handler.
        ViewDataBinding.executeBindingsOn(this.toolBar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }
}
