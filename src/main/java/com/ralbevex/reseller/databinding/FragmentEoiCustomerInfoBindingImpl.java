/*
 * Binds the customer-info fragment layout to a BaseHandler. It gathers the layout's views into a
 * 31-slot array, hands them to the superclass fields, and sends clicks on the edit-company image,
 * the back button and the confirm button to the handler. Two dirty bits drive rebinding. Bit 0x2
 * is set by invalidateAll and makes executeBindings attach the three click listeners. Bit 0x1 is
 * set by setBaseHandler and needs no view work, because each click reads the current handler and
 * does nothing when none is set.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

/**
 * Acts as the Listener for the three OnClickListener objects built in the constructor, each tagged
 * with a source id from 1 to 3 that _internalCallbackOnClick switches on.
 */
public class FragmentEoiCustomerInfoBindingImpl extends FragmentEoiCustomerInfoBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 (root, edit image,
        // back, confirm) are not listed here; they are the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_company_info, 4);
        sViewsWithIds.put(R.id.text_info, 5);
        sViewsWithIds.put(R.id.company_info, 6);
        sViewsWithIds.put(R.id.text_company_info, 7);
        sViewsWithIds.put(R.id.divider_company_name, 8);
        sViewsWithIds.put(R.id.text_company_name_label, 9);
        sViewsWithIds.put(R.id.text_company_name, 10);
        sViewsWithIds.put(R.id.barrier_company, 11);
        sViewsWithIds.put(R.id.divider_phone, 12);
        sViewsWithIds.put(R.id.text_co_phone_label, 13);
        sViewsWithIds.put(R.id.text_co_phone_number, 14);
        sViewsWithIds.put(R.id.barrier_phone, 15);
        sViewsWithIds.put(R.id.divider_co_email, 16);
        sViewsWithIds.put(R.id.text_co_email_label, 17);
        sViewsWithIds.put(R.id.text_co_email, 18);
        sViewsWithIds.put(R.id.barrier_co_email, 19);
        sViewsWithIds.put(R.id.divider_vip, 20);
        sViewsWithIds.put(R.id.text_address_label, 21);
        sViewsWithIds.put(R.id.text_address, 22);
        sViewsWithIds.put(R.id.divider_site, 23);
        sViewsWithIds.put(R.id.text_input_choose_site, 24);
        sViewsWithIds.put(R.id.text_choose_site, 25);
        sViewsWithIds.put(R.id.site_edit_text, 26);
        sViewsWithIds.put(R.id.divider_site_new, 27);
        sViewsWithIds.put(R.id.text_input_choose_issue_type, 28);
        sViewsWithIds.put(R.id.guideline, 29);
        sViewsWithIds.put(R.id.btn_container, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback178;
    /**
     * mCallback180 (source 3) goes to btnConfirm, mCallback179 (source 2) to btnBack, and
     * mCallback178 (source 1) to imageEditCompanyInfo.
     */
    private final android.view.View.OnClickListener mCallback180;
    private final android.view.View.OnClickListener mCallback179;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding for an already inflated root; 31 is the slot count, one more than the
     * highest index, 30 for btn_container.
     */
    public FragmentEoiCustomerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentEoiCustomerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not slot order, so each cast must
        // match its parameter. The 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[28]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[24]
            );
        // Clears the binding-time tags on the tagged views, including the root at slot 0.
        this.btnBack.setTag(null);
        this.btnConfirm.setTag(null);
        this.imageEditCompanyInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback178 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        mCallback180 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 3);
        mCallback179 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks exist: it sets bit 0x2 and requests the first
        // executeBindings, which attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1L and any pending 0x1;
                // executeBindings ignores 0x1 anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, between an invalidateAll or setBaseHandler and the
        // next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the baseHandler id is accepted; any other id returns false so the caller knows the
        // value was not taken. Null clears the handler, while a non-null value that is not a
        // BaseHandler fails the cast with ClassCastException.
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
        // The click callbacks read this field on every click, so a new handler takes effect
        // without replacing any listener.
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable baseHandler property are told it changed. The rebind then
        // requested finds only bit 0x1 set and touches no views.
        notifyPropertyChanged(BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a bit set while views are being
            // updated waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction the flags are 0x2, so 0x2 & 0x2 is nonzero and the
        // listeners are attached; a later setBaseHandler alone leaves 0x1, and 0x1 & 0x2 is 0, so
        // nothing runs. A setBaseHandler before the first pass gives 0x3, which still attaches
        // them.
        if ((dirtyFlags & 0x2L) != 0) {

            // Back uses source 2, confirm source 3 and the edit image source 1; these ids must
            // match the switch cases below.
            this.btnBack.setOnClickListener(mCallback179);
            this.btnConfirm.setOnClickListener(mCallback180);
            this.imageEditCompanyInfo.setOnClickListener(mCallback178);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases make the same call. The handler tells the clicks apart by the clicked
        // view and always receives null as its second argument; a sourceId with no case is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // baseHandler
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
                // baseHandler != null
                boolean baseHandlerJavaLangObjectNull = false;

                // With no handler set, the click is dropped.
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {

                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // baseHandler
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
                // baseHandler != null
                boolean baseHandlerJavaLangObjectNull = false;

                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {

                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // baseHandler
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
                // baseHandler != null
                boolean baseHandlerJavaLangObjectNull = false;

                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {

                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
        }
    }
    // flag mapping
    //         flag 0 (0x1L): baseHandler
    //         flag 1 (0x2L): null
    // flag mapping end
}
