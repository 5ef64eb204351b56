/*
 * Binds the site-preparation edit-info layout to a SitePreparationViewModel and a BaseHandler. It
 * fills eight text views from the view model's customer-info LiveData and sends seven clicks to
 * the handler. Setters and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and redoes only the
 * work the bits select. Bit 0x8 marks a full bind and is the only path that attaches click
 * listeners. Each click goes through a numbered OnClickListener back into
 * _internalCallbackOnClick, which forwards it to whatever handler is set at that moment.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.generated.callback.OnClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Acts as the OnClickListener.Listener for its own seven callbacks, so every click on this layout
 * comes back through this object.
 */
public class FragmentSitePrepEditInfoBindingImpl extends FragmentSitePrepEditInfoBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets no include information.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are only looked up by id. Slots
     * 16 to 65 are filled here, while slots 0 to 15 are found by mapBindings from the views' own
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id text_info lands in bindings[16], which the private
        // constructor casts to AppCompatTextView and passes to the superclass.
        sViewsWithIds.put(R.id.text_info, 16);
        sViewsWithIds.put(R.id.company_info, 17);
        sViewsWithIds.put(R.id.text_company_info, 18);
        sViewsWithIds.put(R.id.divider_company_name, 19);
        sViewsWithIds.put(R.id.text_company_name_label, 20);
        sViewsWithIds.put(R.id.barrier_company, 21);
        sViewsWithIds.put(R.id.divider_phone, 22);
        sViewsWithIds.put(R.id.text_no_of_sites_label, 23);
        sViewsWithIds.put(R.id.barrier_phone, 24);
        sViewsWithIds.put(R.id.divider_co_email, 25);
        sViewsWithIds.put(R.id.text_co_email_label, 26);
        sViewsWithIds.put(R.id.divider_vip, 27);
        sViewsWithIds.put(R.id.text_address_label, 28);
        sViewsWithIds.put(R.id.text_address, 29);
        sViewsWithIds.put(R.id.guideline, 30);
        sViewsWithIds.put(R.id.guideline_1, 31);
        sViewsWithIds.put(R.id.text_primary_contact, 32);
        sViewsWithIds.put(R.id.divider_first_name, 33);
        sViewsWithIds.put(R.id.text_first_name_label, 34);
        sViewsWithIds.put(R.id.divider_last_name, 35);
        sViewsWithIds.put(R.id.text_last_name_label, 36);
        sViewsWithIds.put(R.id.divider_customer_email, 37);
        sViewsWithIds.put(R.id.text_customer_email_label, 38);
        sViewsWithIds.put(R.id.divider_primary_phone, 39);
        sViewsWithIds.put(R.id.text_primary_phone_label, 40);
        sViewsWithIds.put(R.id.barrier_primary_phone, 41);
        sViewsWithIds.put(R.id.divider_job_title, 42);
        sViewsWithIds.put(R.id.text_job_title_label, 43);
        sViewsWithIds.put(R.id.text_job_title, 44);
        sViewsWithIds.put(R.id.printer_info, 45);
        sViewsWithIds.put(R.id.text_printer_info, 46);
        sViewsWithIds.put(R.id.divider_printer_name, 47);
        sViewsWithIds.put(R.id.text_printer_model_label, 48);
        sViewsWithIds.put(R.id.text_printer_model, 49);
        sViewsWithIds.put(R.id.barrier_printer_model, 50);
        sViewsWithIds.put(R.id.divider_serial_number, 51);
        sViewsWithIds.put(R.id.text_serial_number_label, 52);
        sViewsWithIds.put(R.id.text_serial_number, 53);
        sViewsWithIds.put(R.id.barrier_printer_sn, 54);
        sViewsWithIds.put(R.id.divider_location, 55);
        sViewsWithIds.put(R.id.text_location_label, 56);
        sViewsWithIds.put(R.id.text_location, 57);
        sViewsWithIds.put(R.id.guideline_2, 58);
        sViewsWithIds.put(R.id.language_info, 59);
        sViewsWithIds.put(R.id.text_language_info, 60);
        sViewsWithIds.put(R.id.divider_language, 61);
        sViewsWithIds.put(R.id.text_language_label, 62);
        sViewsWithIds.put(R.id.guideline_3, 63);
        sViewsWithIds.put(R.id.barrier_send_update_btn, 64);
        sViewsWithIds.put(R.id.btn_container, 65);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback116;
    /**
     * Each listener carries a source id from 1 to 7 (112→1 through 118→7). That id reaches
     * _internalCallbackOnClick, but every id takes the same branch there.
     */
    private final View.OnClickListener mCallback112;
    private final View.OnClickListener mCallback117;
    private final View.OnClickListener mCallback113;
    private final View.OnClickListener mCallback118;
    private final View.OnClickListener mCallback114;
    private final View.OnClickListener mCallback115;

    /**
     * Allocates 66 slots, one more than the highest index (65) used in sViewsWithIds, so every
     * mapped view has a place.
     */
    public FragmentSitePrepEditInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed fields. It reserves local field 0 for the
     * customer-info LiveData that onFieldChange and updateLiveDataRegistration both refer to.
     */
    private FragmentSitePrepEditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Barrier) bindings[21]
                , (androidx.constraintlayout.widget.Barrier) bindings[24]
                , (androidx.constraintlayout.widget.Barrier) bindings[41]
                , (androidx.constraintlayout.widget.Barrier) bindings[50]
                , (androidx.constraintlayout.widget.Barrier) bindings[54]
                , (androidx.constraintlayout.widget.Barrier) bindings[64]
                , (androidx.appcompat.widget.AppCompatButton) bindings[14]
                , (android.widget.LinearLayout) bindings[65]
                , (androidx.appcompat.widget.AppCompatButton) bindings[15]
                , (androidx.appcompat.widget.AppCompatButton) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[37]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[42]
                , (android.view.View) bindings[61]
                , (android.view.View) bindings[35]
                , (android.view.View) bindings[55]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[39]
                , (android.view.View) bindings[47]
                , (android.view.View) bindings[51]
                , (android.view.View) bindings[27]
                , (androidx.constraintlayout.widget.Guideline) bindings[30]
                , (androidx.constraintlayout.widget.Guideline) bindings[31]
                , (androidx.constraintlayout.widget.Guideline) bindings[58]
                , (androidx.constraintlayout.widget.Guideline) bindings[63]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
        );
        // Clears the tags these views carried from the layout, after mapBindings has used them to
        // find the views.
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.btnUpdateSiteInfo.setTag(null);
        this.imageEditCompany.setTag(null);
        this.imageEditCustomer.setTag(null);
        this.imageEditLanguage.setTag(null);
        this.imageEditPrinter.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept privately because the superclass takes
        // no parameter for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCoEmail.setTag(null);
        this.textCoPhone.setTag(null);
        this.textCompanyName.setTag(null);
        this.textCustomerEmail.setTag(null);
        this.textFirstName.setTag(null);
        this.textLanguage.setTag(null);
        this.textLastName.setTag(null);
        this.textPrimaryPhone.setTag(null);
        // Records this binding on the root view so a later lookup from that view can find it.
        setRootTag(root);
        // listeners
        mCallback116 = new OnClickListener(this, 5);
        mCallback112 = new OnClickListener(this, 1);
        mCallback117 = new OnClickListener(this, 6);
        mCallback113 = new OnClickListener(this, 2);
        mCallback118 = new OnClickListener(this, 7);
        mCallback114 = new OnClickListener(this, 3);
        mCallback115 = new OnClickListener(this, 4);
        // Runs last because the first bind attaches the mCallback fields, so they must already be
        // built. Without it no listener or text would be set until some setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Since 0x8 lies inside the 0xb mask, a full invalidate
                // also re-reads the LiveData and rewrites all eight texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field starts as all ones, so a fresh binding
            // reports pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare, so callers can tell the variable was
     * ignored. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sitePrepViewModel == variableId) {
            setSitePrepViewModel((com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel) variable);
        }
        else if (BR.baseHandler == variableId) {
            setBaseHandler((com.ralbevex.reseller.ui.base.BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSitePrepViewModel(@Nullable com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel SitePrepViewModel) {
        // Stores the field before raising bit 0x2. Because 0x2 is inside the 0xb mask, the next
        // bind re-reads the LiveData from the new view model.
        this.mSitePrepViewModel = SitePrepViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sitePrepViewModel);
        super.requestRebind();
    }
    @Override
    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        // Bit 0x4 is covered by neither the 0xb nor the 0x8 mask, so the rebind this requests
        // changes no view. The handler is read at click time instead, which lets a new handler
        // apply at once.
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot registered by updateLiveDataRegistration(0, …) in
        // executeBindings. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSitePrepViewModelCustomerInfoLiveData((androidx.lifecycle.LiveData<com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSitePrepViewModelCustomerInfoLiveData(androidx.lifecycle.LiveData<com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest> SitePrepViewModelCustomerInfoLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Other field ids return false and
        // schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes: reads the customer info when bits 0x1, 0x2 or 0x8 are set, and
     * attaches listeners only on bit 0x8.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set by another thread while this bind
        // runs stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sitePrepViewModelCustomerInfoLiveDataLastName = null;
        java.lang.String sitePrepViewModelCustomerInfoLiveDataFirstName = null;
        java.lang.String sitePrepViewModelCustomerInfoLiveDataLanguage = null;
        com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel sitePrepViewModel = mSitePrepViewModel;
        java.lang.String sitePrepViewModelCustomerInfoLiveDataCompanyPhone = null;
        java.lang.String sitePrepViewModelCustomerInfoLiveDataPhone = null;
        java.lang.String sitePrepViewModelCustomerInfoLiveDataCompanyName = null;
        java.lang.String sitePrepViewModelCustomerInfoLiveDataCompanyEmail = null;
        androidx.lifecycle.LiveData<com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest> sitePrepViewModelCustomerInfoLiveData = null;
        java.lang.String sitePrepViewModelCustomerInfoLiveDataEmail = null;
        com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest sitePrepViewModelCustomerInfoLiveDataValue = null;

        // 0xb is 0x1|0x2|0x8. For example, dirtyFlags 0x4 gives 0x4 & 0xb = 0 and skips the read,
        // while 0x1 or 0x2 gives a nonzero result and re-reads.
        if ((dirtyFlags & 0xbL) != 0) {
                if (sitePrepViewModel != null) {
                    // read sitePrepViewModel.customerInfoLiveData
                    sitePrepViewModelCustomerInfoLiveData = sitePrepViewModel.getCustomerInfoLiveData();
                }
                // Registers even when the LiveData is null, so a replaced or removed view model
                // stops having its old LiveData observed by slot 0.
                updateLiveDataRegistration(0, sitePrepViewModelCustomerInfoLiveData);


                // A null view model or LiveData leaves the value null, and every text below stays
                // null.
                if (sitePrepViewModelCustomerInfoLiveData != null) {
                    // read sitePrepViewModel.customerInfoLiveData.getValue()
                    sitePrepViewModelCustomerInfoLiveDataValue = sitePrepViewModelCustomerInfoLiveData.getValue();
                }


                // With no current value, all eight strings stay null and the texts below are set
                // to null.
                if (sitePrepViewModelCustomerInfoLiveDataValue != null) {
                    // read sitePrepViewModel.customerInfoLiveData.getValue().getLastName()
                    sitePrepViewModelCustomerInfoLiveDataLastName = sitePrepViewModelCustomerInfoLiveDataValue.getLastName();
                    // read sitePrepViewModel.customerInfoLiveData.getValue().getFirstName()
                    sitePrepViewModelCustomerInfoLiveDataFirstName = sitePrepViewModelCustomerInfoLiveDataValue.getFirstName();
                    // read sitePrepViewModel.customerInfoLiveData.getValue().getLanguage()
                    sitePrepViewModelCustomerInfoLiveDataLanguage = sitePrepViewModelCustomerInfoLiveDataValue.getLanguage();
                    // read sitePrepViewModel.customerInfoLiveData.getValue().getCompanyPhone()
                    sitePrepViewModelCustomerInfoLiveDataCompanyPhone = sitePrepViewModelCustomerInfoLiveDataValue.getCompanyPhone();
                    // read sitePrepViewModel.customerInfoLiveData.getValue().getPhone()
                    sitePrepViewModelCustomerInfoLiveDataPhone = sitePrepViewModelCustomerInfoLiveDataValue.getPhone();
                    // read sitePrepViewModel.customerInfoLiveData.getValue().getCompanyName()
                    sitePrepViewModelCustomerInfoLiveDataCompanyName = sitePrepViewModelCustomerInfoLiveDataValue.getCompanyName();
                    // read sitePrepViewModel.customerInfoLiveData.getValue().getCompanyEmail()
                    sitePrepViewModelCustomerInfoLiveDataCompanyEmail = sitePrepViewModelCustomerInfoLiveDataValue.getCompanyEmail();
                    // read sitePrepViewModel.customerInfoLiveData.getValue().getEmail()
                    sitePrepViewModelCustomerInfoLiveDataEmail = sitePrepViewModelCustomerInfoLiveDataValue.getEmail();
                }
        }
        // Runs only when invalidateAll has set bit 0x8, so listeners are attached once per full
        // bind and not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnBack.setOnClickListener(mCallback117);
            this.btnNext.setOnClickListener(mCallback118);
            this.btnUpdateSiteInfo.setOnClickListener(mCallback116);
            this.imageEditCompany.setOnClickListener(mCallback112);
            this.imageEditCustomer.setOnClickListener(mCallback113);
            this.imageEditLanguage.setOnClickListener(mCallback115);
            this.imageEditPrinter.setOnClickListener(mCallback114);
        }
        // Uses the same mask as the read above, so the strings are always the ones just read. Each
        // is null when any link in the chain was null.
        if ((dirtyFlags & 0xbL) != 0) {
                TextViewBindingAdapter.setText(this.textCoEmail, sitePrepViewModelCustomerInfoLiveDataCompanyEmail);
                TextViewBindingAdapter.setText(this.textCoPhone, sitePrepViewModelCustomerInfoLiveDataCompanyPhone);
                TextViewBindingAdapter.setText(this.textCompanyName, sitePrepViewModelCustomerInfoLiveDataCompanyName);
                TextViewBindingAdapter.setText(this.textCustomerEmail, sitePrepViewModelCustomerInfoLiveDataEmail);
                TextViewBindingAdapter.setText(this.textFirstName, sitePrepViewModelCustomerInfoLiveDataFirstName);
                TextViewBindingAdapter.setText(this.textLanguage, sitePrepViewModelCustomerInfoLiveDataLanguage);
                TextViewBindingAdapter.setText(this.textLastName, sitePrepViewModelCustomerInfoLiveDataLastName);
                TextViewBindingAdapter.setText(this.textPrimaryPhone, sitePrepViewModelCustomerInfoLiveDataPhone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All seven source ids share one branch, so the handler cannot tell buttons apart by id.
        // It gets the clicked view and a null second argument.
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7: {
                // localize variables for thread safety
                // baseHandler
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
                // baseHandler != null
                boolean baseHandlerJavaLangObjectNull = false;



                // Reads mBaseHandler once into a local, so the null check and the call see the
                // same handler even if setBaseHandler runs in between. A null handler means the
                // click is dropped.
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
        flag 0 (0x1L): sitePrepViewModel.customerInfoLiveData
        flag 1 (0x2L): sitePrepViewModel
        flag 2 (0x4L): baseHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
