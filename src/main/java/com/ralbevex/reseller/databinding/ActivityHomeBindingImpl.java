/*
 * Concrete binding for activity_home. It maps ten slots of the inflated tree into the base class's
 * fields and forwards both the MainNavigationViewModel and the BaseHandler to the included
 * reseller toolbar. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings then clears the bits and sends each variable only if its bit or the
 * full-invalidate bit 3 was set. The toolbar's own pass runs at the end of every pass.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.presentation.viewmodel.MainNavigationViewModel;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: 0 is the root, 1 the view holding the include, 2 the toolbar
        // binding, and 3 to 9 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits under slot 1 rather than the root, so the toolbar's binding goes to
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_reseller_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_reseller_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_no_internet, 3);
        sViewsWithIds.put(R.id.image_info, 4);
        sViewsWithIds.put(R.id.text_no_internet, 5);
        sViewsWithIds.put(R.id.text_description, 6);
        sViewsWithIds.put(R.id.bottom_nav_view, 7);
        sViewsWithIds.put(R.id.side_nav_view, 8);
        sViewsWithIds.put(R.id.btn_about_service_center, 9);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given the same count of 10 as sIncludes, and returns the array that the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes drawerLayout and slot 1 becomes homeContainer. The casts
        // depend on these indices matching the tables above.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.navigation.NavigationView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.ralbevex.reseller.databinding.LayoutResellerToolbarBinding) bindings[2]
            );
        this.drawerLayout.setTag(null);
        this.homeContainer.setTag(null);
        // Makes this binding the container of the toolbar binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 3 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 lies in both masks in executeBindings (0xc and 0xa), so after this both
                // variables are re-sent to the toolbar.
                mDirtyFlags = 0x8L;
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Two ids are recognised here; any other returns false and leaves both variables
        // unchanged.
        boolean variableSet = true;
        if (BR.mainNavViewModel == variableId) {
            setMainNavViewModel((com.ralbevex.reseller.presentation.viewmodel.MainNavigationViewModel) variable);
        }
        else if (BR.baseHandler == variableId) {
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
        // Only local field 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ralbevex.reseller.databinding.LayoutResellerToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0; single-property notifications return false.
     */
    private boolean onChangeToolbar(com.ralbevex.reseller.databinding.LayoutResellerToolbarBinding Toolbar, int fieldId) {
        // 0: any property of the included binding
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMainNavViewModel(@Nullable MainNavigationViewModel MainNavViewModel) {
        this.mMainNavViewModel = MainNavViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainNavViewModel);
        super.requestRebind();
    }
    @Override
    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        // Bit 2 marks the handler; listeners are told before the rebind is requested.
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a setter called during the pass
            // sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralbevex.reseller.presentation.viewmodel.MainNavigationViewModel mainNavViewModel = mMainNavViewModel;
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;

        // 0xc is bit 2 or bit 3. Flags of 0x2 from setMainNavViewModel alone give 0x2 & 0xc = 0,
        // so the handler is not re-sent.
        if ((dirtyFlags & 0xcL) != 0) {

            toolbar.setBaseHandler(baseHandler);
        }
        // 0xa is bit 1 or bit 3. Flags of 0x4 from a handler change give 0x4 & 0xa = 0, so the
        // view model is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            toolbar.setMainNavViewModel(mainNavViewModel);
        }
        // The toolbar's pending bindings run in this pass after both variables have been set on
        // it.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): mainNavViewModel
        flag 2 (0x4L): baseHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
