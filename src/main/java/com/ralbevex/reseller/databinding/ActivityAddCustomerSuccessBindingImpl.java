/*
 * Concrete binding for the add-customer-success layout, which has no variables and no observed
 * fields. Its constructor has ViewDataBinding.mapBindings fill a twelve-slot array from the root,
 * where slot 0 is the root ConstraintLayout and slots 1 to 11 are the views in sViewsWithIds. The
 * view slots are then handed to the parent in the order of its parameters. executeBindings only
 * clears the dirty flag, because nothing is bound.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public class ActivityAddCustomerSuccessBindingImpl extends ActivityAddCustomerSuccessBinding {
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
        // These slot numbers must match the indexes read in the private constructor. For example,
        // R.id.btn_dont_need maps to 11 and is passed first as btnDontNeed, and R.id.btn_start_eoi
        // maps to 9 and is passed second.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.text_toolbar_title, 2);
        sViewsWithIds.put(R.id.img_tick, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.text_sub_message, 5);
        sViewsWithIds.put(R.id.text_customer_dont_receive_invitation, 6);
        sViewsWithIds.put(R.id.text_spam_inbox, 7);
        sViewsWithIds.put(R.id.text_resend_invitation, 8);
        sViewsWithIds.put(R.id.btn_start_eoi, 9);
        sViewsWithIds.put(R.id.btn_take_eoi_later, 10);
        sViewsWithIds.put(R.id.btn_dont_need, 11);
    }

    public ActivityAddCustomerSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 12 is the root plus the eleven ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityAddCustomerSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[11], (AppCompatButton) bindings[9], (AppCompatButton) bindings[10], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (Toolbar) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the plain tag the root was inflated with; setRootTag then stores this binding on
        // the root.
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
