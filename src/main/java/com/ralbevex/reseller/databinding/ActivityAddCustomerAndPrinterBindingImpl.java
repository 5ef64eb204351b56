/*
 * Concrete binding for the add-customer-and-printer layout, which declares no variables and no
 * observed fields. The constructor asks ViewDataBinding.mapBindings to walk the root and fill a
 * seven-slot array, where slot 0 is the root ConstraintLayout and slots 1 to 6 are the views
 * listed in sViewsWithIds. It then passes those slots to the parent in the order of the parent's
 * parameters. A single dirty flag records whether a rebind is pending.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.widget.progress.ProgressWidget;

public class ActivityAddCustomerAndPrinterBindingImpl extends ActivityAddCustomerAndPrinterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    static {
        // Maps each view id to its slot in the bindings array. For example, R.id.btnCancel goes to
        // slot 2, which the constructor passes as the first view argument, btnCancel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.text_toolbar_title, 3);
        sViewsWithIds.put(R.id.text_steps, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.progress_view, 6);
    }

    public ActivityAddCustomerAndPrinterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAddCustomerAndPrinterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (LinearProgressIndicator) bindings[5], (ProgressWidget) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (Toolbar) bindings[1]);
        // Starts with all bits set; invalidateAll then narrows it to 1 and requests a rebind, and
        // the executeBindings that follows clears it to 0.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing, and the result is true for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
