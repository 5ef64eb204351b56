/*
 * Concrete binding for activity_eoi_survey that places the inflated views into the base class's
 * fields and passes the BaseHandler to the included toolbar. Changes are kept as bits in
 * mDirtyFlags. setBaseHandler, invalidateAll and toolbar notifications set bits and request a
 * rebind, and executeBindings later takes and clears the bits and forwards only what changed. The
 * constructor ends with invalidateAll, so the first pass sends every value.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEoiSurveyBindingImpl extends ActivityEoiSurveyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: slot 0 is the root, slot 1 the toolbar binding, and slots 2 to 6
        // the views in sViewsWithIds. mapBindings is given the same count of 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"eoi_toolbar"},
            new int[] {1},
            new int[] {com.ralbevex.reseller.R.layout.eoi_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralbevex.reseller.R.id.progress_view, 2);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.container_no_internet, 3);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.image_info, 4);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_no_internet, 5);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_description, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEoiSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEoiSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are cast by slot number, so each index must match sIncludes and sViewsWithIds. The
        // 1 is the local field count, the toolbar being field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.ralbevex.reseller.ui.widget.progress.ProgressWidget) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.ralbevex.reseller.databinding.EoiToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are replaced by bit 2 alone.
                // executeBindings reads that as every value changed, because 0x4 lies inside its
                // 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is fully invalidated as well, so it rebinds all its own values on the next
        // pass.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ralbevex.reseller.BR.baseHandler == variableId) {
            setBaseHandler((com.ralbevex.reseller.ui.base.BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    /**
     * Only a whole-object notification (BR._all) marks the toolbar dirty. A single-property change
     * returns false and sets nothing.
     */
    private boolean onChangeToolbar(com.ralbevex.reseller.databinding.EoiToolbarBinding Toolbar, int fieldId) {
        // 0: any property of the included binding
        if (fieldId == com.ralbevex.reseller.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        // Views aren't touched here: the value is stored, bit 1 is set under the lock, listeners
        // are notified, and the views update in the scheduled executeBindings.
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ralbevex.reseller.BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change made during this pass sets
            // new bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        // 0x6 is bit 1 or bit 2. Flags of 0x2 after setBaseHandler give 0x2 & 0x6 = 0x2, so the
        // handler is sent; a toolbar-only change (0x1) skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

            toolbar.setBaseHandler(baseHandler);
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): baseHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
