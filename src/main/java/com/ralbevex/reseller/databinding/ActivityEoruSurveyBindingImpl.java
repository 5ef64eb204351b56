/*
 * Concrete binding for activity_eoru_survey. It fills the base class's view fields from the
 * inflated tree and forwards the BaseHandler to the included eoru toolbar. Setters and
 * invalidation only set bits in mDirtyFlags and request a rebind. executeBindings later swaps the
 * bits out under the lock, sends the handler if bit 1 or bit 2 is set, and runs the toolbar's own
 * pass. invalidateAll at the end of the constructor makes the first pass complete.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEoruSurveyBindingImpl extends ActivityEoruSurveyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots, with the root at 0, the included eoru_toolbar binding at 1, and
        // the id-mapped views at 2 through 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"eoru_toolbar"},
            new int[] {1},
            new int[] {com.ralbevex.reseller.R.layout.eoru_toolbar});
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

    public ActivityEoruSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a 7-element array filled by the
        // indices declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEoruSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.ralbevex.reseller.ui.widget.progress.ProgressWidget) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.ralbevex.reseller.databinding.EoruToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its containing binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all pending bits with bit 2; since 0x4 & 0x6 is non-zero, the next
                // executeBindings re-sends the handler.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This reports pending work if any bit is set here or if the toolbar has bindings of its
        // own waiting.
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
        // Only the BR.baseHandler id is handled; any other id returns false and changes nothing. A
        // value of another type for that id fails the cast.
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
        // The toolbar gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ralbevex.reseller.databinding.EoruToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the toolbar with bit 0; other field ids return false.
     */
    private boolean onChangeToolbar(com.ralbevex.reseller.databinding.EoruToolbarBinding Toolbar, int fieldId) {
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
        // The handler is stored and bit 1 is marked, with the views updated later in the scheduled
        // executeBindings.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        // For example, flags 0x1 from the toolbar alone give 0x1 & 0x6 = 0, so the handler is not
        // re-sent; 0x2 or 0x4 would send it.
        if ((dirtyFlags & 0x6L) != 0) {

            toolbar.setBaseHandler(baseHandler);
        }
        // This runs the toolbar's pending bindings in this same pass, even when the handler was
        // not re-sent.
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
