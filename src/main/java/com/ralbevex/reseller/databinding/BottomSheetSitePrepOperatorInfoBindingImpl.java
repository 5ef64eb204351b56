/*
 * Concrete binding for bottom_sheet_site_prep_operator_info that finds the root and sixteen
 * id-tagged views once and passes them to the superclass fields. It also holds one variable, the
 * BaseHandler. setVariable routes BR.baseHandler to setBaseHandler, which stores the handler,
 * marks its dirty bit, notifies property listeners and asks for a rebind. Dirty state is a long
 * bitmask guarded by this object's lock. invalidateAll sets the all bit, and executeBindings takes
 * and clears the mask when the base class runs it.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.R;

public class BottomSheetSitePrepOperatorInfoBindingImpl extends BottomSheetSitePrepOperatorInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 16 follow the id order below; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_container, 2);
        sViewsWithIds.put(R.id.btn_next, 3);
        sViewsWithIds.put(R.id.container_email, 4);
        sViewsWithIds.put(R.id.container_first_name, 5);
        sViewsWithIds.put(R.id.container_last_name, 6);
        sViewsWithIds.put(R.id.container_phone_number, 7);
        sViewsWithIds.put(R.id.et_email, 8);
        sViewsWithIds.put(R.id.et_first_name, 9);
        sViewsWithIds.put(R.id.et_last_name, 10);
        sViewsWithIds.put(R.id.et_phone_number, 11);
        sViewsWithIds.put(R.id.text_info_title, 12);
        sViewsWithIds.put(R.id.title_email, 13);
        sViewsWithIds.put(R.id.title_first_name, 14);
        sViewsWithIds.put(R.id.title_last_name, 15);
        sViewsWithIds.put(R.id.title_phone_number, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetSitePrepOperatorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the 16 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BottomSheetSitePrepOperatorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass constructor's parameter order. A cast throws
        // ClassCastException if the view under that id has a different class in the layout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag the root had while it was being matched, before setRootTag puts this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind sees the all bit and the views are already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the rebind-everything bit, while 0x1 is kept for baseHandler;
                // assigning sets the mask to exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set, for example 0x1 after setBaseHandler or 0x2 after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.baseHandler is accepted; every other id leaves the binding untouched and returns
        // false.
        if (com.ralbevex.reseller.BR.baseHandler == variableId) {
            // Throws ClassCastException if the value is not a BaseHandler; null passes the cast
            // and is stored.
            setBaseHandler((com.ralbevex.reseller.ui.base.BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        // Null is accepted and simply replaces the current handler.
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            // OR keeps any bits already pending: with 0x2 set after construction, the mask becomes
            // 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Lets registered property-changed callbacks learn that baseHandler changed, before the
        // rebind is requested.
        notifyPropertyChanged(com.ralbevex.reseller.BR.baseHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 given to the superclass, no observed field exists, so this
        // always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setBaseHandler racing with this call
            // either lands before and is cleared, or lands after and stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
