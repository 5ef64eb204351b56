/*
 * Binds the reseller toolbar to a MainNavigationViewModel's toolbar LiveData and routes three
 * button clicks to a BaseHandler. mDirtyFlags is the shared state: setters, the LiveData observer
 * and invalidateAll set bits in it. executeBindings takes and clears those bits under the object's
 * lock, re-reads the ToolbarModel, and pushes its title, back-button text and visibility values
 * into the views. Click listeners are created once and attached only on a full invalidation, while
 * the handler is read at click time. LiveData changes reach onFieldChange only once a
 * LifecycleOwner has been given to the binding.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class LayoutResellerToolbarBindingImpl extends LayoutResellerToolbarBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map: mapBindings finds every view, root included, through the tags the
        // layout assigns.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;
    /**
     * Three click wrappers, each built with this binding and a source id, so clicks on different
     * buttons arrive in _internalCallbackOnClick with ids 1 to 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;

    public LayoutResellerToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the AppBarLayout root and the seven toolbar views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutResellerToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, later used for the toolbar LiveData. Slot
        // order differs from parameter order: btnBack comes first but reads bindings[2].
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.btnBack.setTag(null);
        this.btnDrawer.setTag(null);
        this.fragmentTitle.setTag(null);
        this.imgInfo.setTag(null);
        this.logo.setTag(null);
        // The root has no public field, so it is kept here to clear its lookup tag like the other
        // views.
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionText.setTag(null);
        this.titleToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        // executeBindings attaches id 1 to the drawer, id 2 to back and id 3 to info.
        mCallback127 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 3);
        mCallback125 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone marks a full refresh. executeBindings treats it as covering both
                // the toolbar data (mask 0xb) and the listeners (mask 0x8).
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids leave both fields unchanged and return false.
        if (com.ralbevex.reseller.BR.mainNavViewModel == variableId) {
            setMainNavViewModel((com.ralbevex.reseller.presentation.viewmodel.MainNavigationViewModel) variable);
        }
        else if (com.ralbevex.reseller.BR.baseHandler == variableId) {
            setBaseHandler((com.ralbevex.reseller.ui.base.BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainNavViewModel(@Nullable com.ralbevex.reseller.presentation.viewmodel.MainNavigationViewModel MainNavViewModel) {
        this.mMainNavViewModel = MainNavViewModel;
        synchronized(this) {
            // Bit 1 sits inside mask 0xb, so the next executeBindings re-reads the toolbar
            // LiveData. It is outside 0x8, so listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ralbevex.reseller.BR.mainNavViewModel);
        super.requestRebind();
    }
    @Override
    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            // Bit 2 is in neither mask, because the handler is read directly on each click;
            // executeBindings changes no view for it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ralbevex.reseller.BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed, registered by updateLiveDataRegistration in
                // executeBindings; other ids report no change.
                return onChangeMainNavViewModelToolbarLiveData((LiveData<com.ralbevex.reseller.presentation.viewmodel.ToolbarModel>) object, fieldId);
            default :
                return false;
        }
    }
    private boolean onChangeMainNavViewModelToolbarLiveData(LiveData<com.ralbevex.reseller.presentation.viewmodel.ToolbarModel> MainNavViewModelToolbarLiveData, int fieldId) {
        switch (fieldId) {
            // any change of the observed live data
            case 0: {
                synchronized(this) {
                        // Setting bit 0 and returning true makes the base class schedule a rebind
                        // that picks up the LiveData's new value.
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
            // Copying and then zeroing under the lock means a flag set while views are updating
            // starts another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.ralbevex.reseller.presentation.viewmodel.ToolbarModel> mainNavViewModelToolbarLiveData = null;
        int mainNavViewModelToolbarLiveDataTitleVisibilityVISIBLEVISIBLEGONE = 0;
        int mainNavViewModelToolbarLiveDataMenuVisibilityVISIBLEVISIBLEGONE = 0;
        boolean mainNavViewModelToolbarLiveDataBackButtonEnabled = false;
        int mainNavViewModelToolbarLiveDataBackButtonVisibilityVISIBLEVISIBLEGONE = 0;
        java.lang.String mainNavViewModelToolbarLiveDataTitle = null;
        int mainNavViewModelToolbarLiveDataOptionVisibilityVISIBLEVISIBLEGONE = 0;
        int mainNavViewModelToolbarLiveDataNameVisibilityVISIBLEVISIBLEGONE = 0;
        com.ralbevex.reseller.presentation.viewmodel.ToolbarModel mainNavViewModelToolbarLiveDataValue = null;
        int mainNavViewModelToolbarLiveDataInfoVisibilityVISIBLEVISIBLEGONE = 0;
        java.lang.String mainNavViewModelToolbarLiveDataBackButtonText = null;

        com.ralbevex.reseller.presentation.viewmodel.MainNavigationViewModel mainNavViewModel = mMainNavViewModel;

        // Example: after only setMainNavViewModel, dirtyFlags is 0x2, and 0x2 & 0xb is 0x2, so
        // this branch runs. After only setBaseHandler, 0x4 & 0xb is 0, and nothing below executes.
        if ((dirtyFlags & 0xbL) != 0) {



                if (mainNavViewModel != null) {
                    // read mainNavViewModel.toolbarLiveData
                    mainNavViewModelToolbarLiveData = mainNavViewModel.getToolbarLiveData();
                }
                // Runs even when the LiveData is null, which drops the observer on any LiveData
                // registered earlier, so a replaced or cleared view model stops driving the
                // toolbar.
                updateLiveDataRegistration(0, mainNavViewModelToolbarLiveData);


                if (mainNavViewModelToolbarLiveData != null) {
                    // read mainNavViewModel.toolbarLiveData.getValue()
                    mainNavViewModelToolbarLiveDataValue = mainNavViewModelToolbarLiveData.getValue();
                }


                // If the view model, LiveData or value is null, the locals keep their defaults:
                // every visibility is 0, which is View.VISIBLE, the back button is disabled, and
                // both texts are null.
                if (mainNavViewModelToolbarLiveDataValue != null) {
                    // read mainNavViewModel.toolbarLiveData.getValue().isTitleVisible()
                    mainNavViewModelToolbarLiveDataTitleVisibilityVISIBLEVISIBLEGONE = mainNavViewModelToolbarLiveDataValue.isTitleVisible();
                    // read mainNavViewModel.toolbarLiveData.getValue().isMenuVisible()
                    mainNavViewModelToolbarLiveDataMenuVisibilityVISIBLEVISIBLEGONE = mainNavViewModelToolbarLiveDataValue.isMenuVisible();
                    // read mainNavViewModel.toolbarLiveData.getValue().isBackButtonEnabled()
                    mainNavViewModelToolbarLiveDataBackButtonEnabled = mainNavViewModelToolbarLiveDataValue.isBackButtonEnabled();
                    // read mainNavViewModel.toolbarLiveData.getValue().isBackButtonVisible()
                    mainNavViewModelToolbarLiveDataBackButtonVisibilityVISIBLEVISIBLEGONE = mainNavViewModelToolbarLiveDataValue.isBackButtonVisible();
                    // read mainNavViewModel.toolbarLiveData.getValue().getTitle()
                    mainNavViewModelToolbarLiveDataTitle = mainNavViewModelToolbarLiveDataValue.getTitle();
                    // read mainNavViewModel.toolbarLiveData.getValue().isOptionTextVisible()
                    mainNavViewModelToolbarLiveDataOptionVisibilityVISIBLEVISIBLEGONE = mainNavViewModelToolbarLiveDataValue.isOptionTextVisible();
                    // read mainNavViewModel.toolbarLiveData.getValue().isFragmentTitleVisible()
                    mainNavViewModelToolbarLiveDataNameVisibilityVISIBLEVISIBLEGONE = mainNavViewModelToolbarLiveDataValue.isFragmentTitleVisible();
                    // read mainNavViewModel.toolbarLiveData.getValue().isInfoVisible()
                    mainNavViewModelToolbarLiveDataInfoVisibilityVISIBLEVISIBLEGONE = mainNavViewModelToolbarLiveDataValue.isInfoVisible();
                    // read mainNavViewModel.toolbarLiveData.getValue().getBackButtonText()
                    mainNavViewModelToolbarLiveDataBackButtonText = mainNavViewModelToolbarLiveDataValue.getBackButtonText();
                }
        }
        // Listeners are set only on a full invalidation because the wrappers never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnBack.setOnClickListener(mCallback126);
            this.btnDrawer.setOnClickListener(mCallback125);
            this.imgInfo.setOnClickListener(mCallback127);
        }
        // Uses the same mask as the read above, so views are written only with values read in this
        // pass.
        if ((dirtyFlags & 0xbL) != 0) {

            this.btnBack.setEnabled(mainNavViewModelToolbarLiveDataBackButtonEnabled);
            this.btnBack.setVisibility(mainNavViewModelToolbarLiveDataBackButtonVisibilityVISIBLEVISIBLEGONE);
            this.btnDrawer.setVisibility(mainNavViewModelToolbarLiveDataMenuVisibilityVISIBLEVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBack, mainNavViewModelToolbarLiveDataBackButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentTitle, mainNavViewModelToolbarLiveDataTitle);
            this.fragmentTitle.setVisibility(mainNavViewModelToolbarLiveDataNameVisibilityVISIBLEVISIBLEGONE);
            this.imgInfo.setVisibility(mainNavViewModelToolbarLiveDataInfoVisibilityVISIBLEVISIBLEGONE);
            // logo and titleToolbar share isTitleVisible, so they always show or hide together;
            // fragmentTitle follows isFragmentTitleVisible instead.
            this.logo.setVisibility(mainNavViewModelToolbarLiveDataTitleVisibilityVISIBLEVISIBLEGONE);
            this.optionText.setVisibility(mainNavViewModelToolbarLiveDataOptionVisibilityVISIBLEVISIBLEGONE);
            this.titleToolbar.setVisibility(mainNavViewModelToolbarLiveDataTitleVisibilityVISIBLEVISIBLEGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // drawer, back and info buttons all forward to the base handler
        if (sourceId != 1 && sourceId != 2 && sourceId != 3) {
            // Ids outside 1 to 3 match none of this binding's wrappers and are ignored.
            return;
        }
        // localize variables for thread safety
        // baseHandler
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        // baseHandler != null
        boolean baseHandlerJavaLangObjectNull = false;



        baseHandlerJavaLangObjectNull = (baseHandler) != (null);
        if (baseHandlerJavaLangObjectNull) {





            // The second argument is always null, so the handler can tell the drawer, back and
            // info buttons apart only by the clicked view. With no handler set, the click does
            // nothing.
            baseHandler.onClick(callbackArg_0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainNavViewModel.toolbarLiveData
        flag 1 (0x2L): mainNavViewModel
        flag 2 (0x4L): baseHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
