/*
 * Wires the edit profile layout so that a click on the save button reaches whichever handler is
 * set at that moment. The constructor maps the views into 18 slots, builds one click wrapper
 * around this object, and calls invalidateAll. The first executeBindings then attaches that
 * wrapper to btnSaveProfile. setBaseHandler only stores the handler and marks a bit, because
 * _internalCallbackOnClick reads mBaseHandler at click time, not at bind time.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1, the save button, is not listed here. mapBindings finds it through the binding
        // tag set in the layout, while the views listed are found by id in slots 2 to 17.
        sViewsWithIds.put(R.id.container_address, 2);
        sViewsWithIds.put(R.id.container_city, 3);
        sViewsWithIds.put(R.id.container_country, 4);
        sViewsWithIds.put(R.id.container_display_name, 5);
        sViewsWithIds.put(R.id.container_last_name, 6);
        sViewsWithIds.put(R.id.container_name, 7);
        sViewsWithIds.put(R.id.container_postal_code, 8);
        sViewsWithIds.put(R.id.container_state, 9);
        sViewsWithIds.put(R.id.et_address, 10);
        sViewsWithIds.put(R.id.et_city, 11);
        sViewsWithIds.put(R.id.et_country, 12);
        sViewsWithIds.put(R.id.et_display_name, 13);
        sViewsWithIds.put(R.id.et_last_name, 14);
        sViewsWithIds.put(R.id.et_name, 15);
        sViewsWithIds.put(R.id.et_postal_code, 16);
        sViewsWithIds.put(R.id.et_state, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback201;

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            );
        // Clears the button's binding tag now that mapping has used it, as is then done for the
        // root.
        this.btnSaveProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        // Runs after the wrapper exists, so the rebind it schedules can attach that wrapper to the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and the only bit executeBindings acts on. Assigning
                // it replaces any earlier bits rather than adding to them.
                mDirtyFlags = 0x2L;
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
        // Only BR.baseHandler is accepted, and the value is cast without a check. Any other id
        // changes nothing and returns false.
        if (com.ralbevex.reseller.BR.baseHandler == variableId) {
            setBaseHandler((com.ralbevex.reseller.ui.base.BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        // The field is stored before the dirty mark and the notification, so observers see the new
        // value. Bit 0x1 is not tested by executeBindings, so the pass this requests changes no
        // view.
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralbevex.reseller.BR.baseHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the mask is 0x2, so 0x2 & 0x2 is nonzero and the listener is
        // set. A later setBaseHandler leaves 0x1, and since 0x1 & 0x2 is 0, that pass does
        // nothing, because the listener already in place reads the new handler.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSaveProfile.setOnClickListener(mCallback201);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the field once into a local keeps the null check and the call on the same
        // handler. With no handler set, the click is dropped. sourceId is not used, since one
        // button is wired here, and the handler receives the clicked view with null as its second
        // argument.
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        if (baseHandler != null) {
            baseHandler.onClick(callbackArg_0, null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
