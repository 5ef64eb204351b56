/*
 * Binds the confirm-info fragment layout to a BaseHandler. It finds 38 views and, on the first
 * binding pass, attaches three click listeners: to the edit-company-info image, the back button
 * and the confirm button. Each click goes through _internalCallbackOnClick, which reads the
 * current handler at click time and passes it the clicked view. A long bit set, locked on this
 * binding, records pending work: invalidateAll and setBaseHandler set bits and request a rebind,
 * and executeBindings takes and clears them. Only the bit that invalidateAll sets causes any view
 * work.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public class FragmentElevateCaseConfirmInfoBindingImpl extends FragmentElevateCaseConfirmInfoBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array, filling slots 4 to 37. Slots 0 to 3
     * have no entry here; the constructor reads them as the root, the edit image, the back button
     * and the confirm button.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_company_info, 4);
        sViewsWithIds.put(R.id.text_info, 5);
        sViewsWithIds.put(R.id.company_info, 6);
        sViewsWithIds.put(R.id.text_basic_info, 7);
        sViewsWithIds.put(R.id.text_company_info, 8);
        sViewsWithIds.put(R.id.divider_company_name, 9);
        sViewsWithIds.put(R.id.text_company_name_label, 10);
        sViewsWithIds.put(R.id.text_company_name, 11);
        sViewsWithIds.put(R.id.barrier_company, 12);
        sViewsWithIds.put(R.id.divider_phone, 13);
        sViewsWithIds.put(R.id.text_co_phone_label, 14);
        sViewsWithIds.put(R.id.text_co_phone_number, 15);
        sViewsWithIds.put(R.id.barrier_phone, 16);
        sViewsWithIds.put(R.id.divider_co_email, 17);
        sViewsWithIds.put(R.id.text_co_email_label, 18);
        sViewsWithIds.put(R.id.text_co_email, 19);
        sViewsWithIds.put(R.id.barrier_co_email, 20);
        sViewsWithIds.put(R.id.divider_vip, 21);
        sViewsWithIds.put(R.id.text_address_label, 22);
        sViewsWithIds.put(R.id.text_address, 23);
        sViewsWithIds.put(R.id.divider_site, 24);
        sViewsWithIds.put(R.id.text_input_choose_site, 25);
        sViewsWithIds.put(R.id.text_choose_site, 26);
        sViewsWithIds.put(R.id.site_edit_text, 27);
        sViewsWithIds.put(R.id.divider_site_new, 28);
        sViewsWithIds.put(R.id.text_input_choose_issue_type, 29);
        sViewsWithIds.put(R.id.guideline, 30);
        sViewsWithIds.put(R.id.text_contact_sub, 31);
        sViewsWithIds.put(R.id.text_input_contact, 32);
        sViewsWithIds.put(R.id.text_input_first_name, 33);
        sViewsWithIds.put(R.id.text_input_last_name, 34);
        sViewsWithIds.put(R.id.text_input_email, 35);
        sViewsWithIds.put(R.id.text_input_phone, 36);
        sViewsWithIds.put(R.id.btn_container, 37);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * One listener per source id: mCallback25 sends id 1 (edit image), mCallback26 sends id 2
     * (back) and mCallback27 sends id 3 (confirm). The number in a field name is not its source
     * id.
     */
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;

    public FragmentElevateCaseConfirmInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 38 is the length of the bindings array, so its indices 0 to 37 reach the highest
        // slot in sViewsWithIds, which is 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentElevateCaseConfirmInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is cast from its slot in the order the base constructor declares its fields,
        // so a slot holding another view type fails here with a ClassCastException. The 0 tracks
        // no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[29]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[25]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[32]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[35]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[33]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[34]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[36]
            );
        // Clears the tags on the four views read from slots 0 to 3 now that they are mapped.
        // setRootTag then links this binding to the root view.
        this.btnBack.setTag(null);
        this.btnConfirm.setTag(null);
        this.imageEditCompanyInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 so that the first executeBindings attaches the listeners. No other path in
        // this class sets that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped. That does no
                // harm, because executeBindings ignores 0x1.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.baseHandler is accepted. Any other id returns false and changes nothing. A value
        // that is not a BaseHandler throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.baseHandler == variableId) {
            setBaseHandler((BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseHandler(BaseHandler BaseHandler) {
        // Clicks read mBaseHandler directly, so the new handler takes effect as soon as it is
        // stored, before the requested rebind runs.
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A bit set by another thread after the
        // copy therefore stays set for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x2 is present. For example, after only
        // setBaseHandler the bits are 0x1, and 0x1 & 0x2 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback26);
            this.btnConfirm.setOnClickListener(mCallback27);
            this.imageEditCompanyInfo.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseHandler
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        // Every case does the same thing. If no handler is set, the click is dropped. Otherwise
        // the handler gets the clicked view and null, so it must tell the buttons apart by the
        // view, not by sourceId.
        boolean baseHandlerJavaLangObjectNull = false;

        // Ids 1, 2 and 3 come from mCallback25, mCallback26 and mCallback27. Any other id matches
        // no case and is ignored.
        switch(sourceId) {
            case 1: {
                // baseHandler != null
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {
                        baseHandler.onClick(callbackArg_0, null);
                    }
                break;
            }
            case 2: {
                // baseHandler != null
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {
                        baseHandler.onClick(callbackArg_0, null);
                    }
                break;
            }
            case 3: {
                // baseHandler != null
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {
                        baseHandler.onClick(callbackArg_0, null);
                    }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
