/*
 * Concrete binding for the sign-in layout, whose root is a FrameLayout. One mapBindings pass fills
 * six slots; five views go to the base class and the root is kept here. With no variables,
 * invalidateAll sets the dirty flag and executeBindings clears it without updating any view.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

/**
 * Binding implementation for the layout; it has no variables, only bound views.
 */
public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each id to a slot index, for example changeStack to 1 and fragment_container to 5; slot
     * 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout mboundView0;

    // -1 marks everything dirty until the first invalidateAll
    private long mDirtyFlags = -1L;

    
    static {
        sIncludes = null;
        
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.changeStack, 1);
        sViewsWithIds.put(R.id.logo_hp, 2);
        sViewsWithIds.put(R.id.splash_title, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
    }

    public ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySignInBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
            // Slots are not in parameter order: btnLogin is slot 4, changeStack slot 1 and
            // fragmentContainer slot 5.
            super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root and fragmentContainer are both FrameLayouts, but they sit in different slots, 0
        // and 5.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings.
     */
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so no change callback ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
