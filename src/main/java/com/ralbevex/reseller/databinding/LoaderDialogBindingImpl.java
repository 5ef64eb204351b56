/*
 * Concrete loader dialog binding that paints the four corner views with the first four colours of
 * the loader's colorArray. It observes two local fields: the LoaderView in slot 0 and its
 * colorArray list in slot 1. Replacing the loader, a whole-object change on it, or a change to the
 * list sets a dirty bit and leads to executeBindings. Each pass re-reads the list from the loader,
 * moves the list observer onto it, unboxes entries 0 to 3 with null read as 0, and hands each
 * value to LoaderView.changeBackground.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

@SuppressWarnings("unchecked")
public class LoaderDialogBindingImpl extends LoaderDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the loading text is found by id, in slot 5. The corner views fill slots 1 to 4, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.loading_text, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LoaderDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoaderDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 watches the loader and slot 1 watches its colorArray.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.bottomLeftView.setTag(null);
        this.bottomRightView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topLeftView.setTag(null);
        this.topRightView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it falls inside the 0x7 mask that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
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
        if (BR.loader == variableId) {
            setLoader((com.ralbevex.reseller.ui.widget.loader.LoaderView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoader(@Nullable com.ralbevex.reseller.ui.widget.loader.LoaderView Loader) {
        // Moves the slot-0 observer from the previous loader to this one. With null, the old
        // registration is simply dropped.
        updateRegistration(0, Loader);
        this.mLoader = Loader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loader);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoader((com.ralbevex.reseller.ui.widget.loader.LoaderView) object, fieldId);
            case 1 :
                return onChangeLoaderColorArray((androidx.databinding.ObservableList<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoader(com.ralbevex.reseller.ui.widget.loader.LoaderView Loader, int fieldId) {
        // Only BR._all counts, so a notification for a single property of the loader returns false
        // and does not schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoaderColorArray(androidx.databinding.ObservableList<java.lang.Integer> LoaderColorArray, int fieldId) {
        // ObservableList changes reach this slot as BR._all, so any add, remove or set on the list
        // marks 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // loader
        com.ralbevex.reseller.ui.widget.loader.LoaderView loader = mLoader;
        // loader.colorArray
        androidx.databinding.ObservableList<java.lang.Integer> loaderColorArray = null;
        // loader.colorArray != null
        boolean loaderColorArrayJavaLangObjectNull = false;
        // loader.colorArray[2]
        java.lang.Integer loaderColorArray2 = null;
        // unbox (loader.colorArray[2])
        int loaderColorArray2_1 = 0;
        // loader.colorArray[3]
        java.lang.Integer loaderColorArray3 = null;
        // unbox (loader.colorArray[3])
        int loaderColorArray3_1 = 0;
        // loader.colorArray[0]
        java.lang.Integer loaderColorArray0 = null;
        // loader.colorArray[1]
        java.lang.Integer loaderColorArray1 = null;
        // unbox (loader.colorArray[1])
        int loaderColorArray1_1 = 0;
        // unbox (loader.colorArray[0])
        int loaderColorArray0_1 = 0;

        // Mask 0x7 covers the loader, its list and a full rebind. All three need the same work
        // because the colours depend on both objects.
        if ((dirtyFlags & 0x7L) != 0) {

                loader = mLoader;

                if (loader != null) {
                    // read loader.colorArray
                    loaderColorArray = loader.getColorArray();
                }
                // Re-registering on every pass makes slot 1 follow whatever list the loader now
                // returns. A null loader or list clears the registration.
                updateRegistration(1, loaderColorArray);

                if(loaderColorArray != null) {
                    // read loader.colorArray != null
                    loaderColorArrayJavaLangObjectNull = (loaderColorArray) != (null);
                }

                // Entries 0 to 3 are read, so a non-null list must hold at least four elements.
                if (loaderColorArrayJavaLangObjectNull) {
                    // read loader.colorArray[2]
                    loaderColorArray2 = ((java.lang.Integer) (loaderColorArray.get(2)));
                }
                // safeUnbox turns a missing entry into 0, so with a null loader every corner
                // receives 0.
                loaderColorArray2_1 = androidx.databinding.ViewDataBinding.safeUnbox(loaderColorArray2);

                if (loaderColorArrayJavaLangObjectNull) {
                    // read loader.colorArray[3]
                    loaderColorArray3 = ((java.lang.Integer) (loaderColorArray.get(3)));
                }
                loaderColorArray3_1 = androidx.databinding.ViewDataBinding.safeUnbox(loaderColorArray3);

                if (loaderColorArrayJavaLangObjectNull) {
                    // read loader.colorArray[0]
                    loaderColorArray0 = ((java.lang.Integer) (loaderColorArray.get(0)));

                    // read loader.colorArray[1]
                    loaderColorArray1 = ((java.lang.Integer) (loaderColorArray.get(1)));
                }
                loaderColorArray1_1 = androidx.databinding.ViewDataBinding.safeUnbox(loaderColorArray1);
                loaderColorArray0_1 = androidx.databinding.ViewDataBinding.safeUnbox(loaderColorArray0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Index mapping: for a list [a, b, c, d], top-left gets a, top-right b, bottom-right c
            // and bottom-left d.
            com.ralbevex.reseller.ui.widget.loader.LoaderView.changeBackground(this.bottomLeftView, loaderColorArray3_1);
            com.ralbevex.reseller.ui.widget.loader.LoaderView.changeBackground(this.bottomRightView, loaderColorArray2_1);
            com.ralbevex.reseller.ui.widget.loader.LoaderView.changeBackground(this.topLeftView, loaderColorArray0_1);
            com.ralbevex.reseller.ui.widget.loader.LoaderView.changeBackground(this.topRightView, loaderColorArray1_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loader
        flag 1 (0x2L): loader.colorArray
        flag 2 (0x4L): null
    flag mapping end*/
}
