/*
 * Concrete binding for layout_linear_progress that only locates views; with no variables or
 * expressions, its dirty flag marks a pending pass that does nothing. mapBindings fills six slots
 * from the id table, with the root LinearLayout in slot 0. The private constructor then casts
 * those slots into the superclass fields. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class LayoutLinearProgressBindingImpl extends LayoutLinearProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 5 here must match the indices cast in the private constructor; the root takes
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_file_name, 1);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.progress_indicator, 2);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_progress_percent, 3);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_upload, 4);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.btn_close, 5);
    }

    public LayoutLinearProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutLinearProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // The root is the container itself, so its tag is cleared through that field rather than
        // through a separate root reference.
        this.containerProgress.setTag(null);
        setRootTag(root);
        // The field initializer first sets every bit, and this call narrows the flags to 0x1, so
        // hasPendingBindings returns true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declares no variables, so any id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; only the pending flag is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
