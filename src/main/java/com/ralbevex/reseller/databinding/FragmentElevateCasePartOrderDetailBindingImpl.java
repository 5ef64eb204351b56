/*
 * Connects the back and next buttons of the part order detail layout to the bound BaseHandler,
 * using a bit mask to decide what a rebind must refresh. The constructor locates the views with
 * mapBindings, creates one click listener per button carrying source id 1 or 2, and calls
 * invalidateAll, which sets bit 0x2 and schedules executeBindings to attach those listeners.
 * setBaseHandler only stores the handler and sets bit 0x1. Because the handler is read at click
 * time in _internalCallbackOnClick, each click goes to whichever handler is current. The mask is
 * read and written only inside synchronized(this).
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentElevateCasePartOrderDetailBindingImpl extends FragmentElevateCasePartOrderDetailBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 through 15 of the bindings array; slots 0 to 2 are missing because
     * the root and both buttons are found by their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_accessories_sn, 3);
        sViewsWithIds.put(R.id.text_part_desc, 4);
        sViewsWithIds.put(R.id.container_part_desc, 5);
        sViewsWithIds.put(R.id.et_part_desc, 6);
        sViewsWithIds.put(R.id.text_part_desc_helper, 7);
        sViewsWithIds.put(R.id.text_title_part_image, 8);
        sViewsWithIds.put(R.id.text_input_part_image_file, 9);
        sViewsWithIds.put(R.id.text_input_part_image_url, 10);
        sViewsWithIds.put(R.id.text_detail_label, 11);
        sViewsWithIds.put(R.id.container_detail, 12);
        sViewsWithIds.put(R.id.et_details, 13);
        sViewsWithIds.put(R.id.text_detail_helper, 14);
        sViewsWithIds.put(R.id.btn_container, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentElevateCasePartOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index 0 through 15 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentElevateCasePartOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is passed as the observable field count, which is why onFieldChange has nothing to
        // handle. Each slot is cast to its view type, for example slot 1 to btnBack and slot 15 to
        // btnContainer.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[9]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the two buttons and, just below, on the root; these are the views
        // mapBindings located by tag rather than by id.
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that the binding can be looked up again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback155 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        // Source id 1 is for btnBack and 2 for btnNext, matching the pairing in executeBindings.
        mCallback154 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        // Comes after both listeners exist, because the rebind it schedules attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the all-ones starting mask and any pending 0x1 are
                // replaced by 0x2 alone; dropping 0x1 loses nothing, since executeBindings never
                // tests it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 left by setBaseHandler, until executeBindings
            // zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.baseHandler is known; any other id returns false to tell the caller that this
        // layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.baseHandler == variableId) {
            setBaseHandler((com.ralbevex.reseller.ui.base.BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            // Bit 0x1 records the handler change, but executeBindings does not act on it; clicks
            // still see the new handler because they read mBaseHandler directly.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the @Bindable property are told before the rebind is requested.
        notifyPropertyChanged(BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to apply.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in a single locked step, so a bit set while the views are
        // being bound is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the mask is 0x2, 0x2 & 0x2 is nonzero and both listeners
        // are set; after only setBaseHandler it is 0x1, 0x1 & 0x2 is 0 and nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback154);
            this.btnNext.setOnClickListener(mCallback155);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the back (1) and next (2) buttons use this listener
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // baseHandler != null
        boolean baseHandlerAndroidViewViewOnClickListenerNull = false;
        // Reading the field once means a concurrent setBaseHandler(null) cannot land between the
        // null check and the call.
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;

        baseHandlerAndroidViewViewOnClickListenerNull = (baseHandler) != (null);
        if (baseHandlerAndroidViewViewOnClickListenerNull) {
            // Both buttons reach the same onClick with the clicked view and a null second
            // argument, so the handler must tell them apart by the view. With no handler set, the
            // click is dropped.
            baseHandler.onClick(callbackArg_0, ((java.lang.Object) (null)));
        }
    }
}
