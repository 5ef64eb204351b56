/*
 * Binds the case contact and printer info screen to a view model and a click handler. The
 * constructor maps 71 view slots from the inflated layout, creates five click callbacks and marks
 * the binding dirty, so the first executeBindings pass runs. Setting the view model or the base
 * handler records a dirty bit and requests a rebind. executeBindings then reads the customer
 * request from the view model's LiveData and writes four of its strings into text views.
 * Registering that LiveData in slot 0 sends later value changes through onFieldChange, which sets
 * another dirty bit and leads back to executeBindings.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

/**
 * Implements the generated listener interface so that each of the five OnClickListener instances
 * made in the constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class ActivityCaseContactAndPrinterInfoBindingImpl extends ActivityCaseContactAndPrinterInfoBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts, and it is passed to mapBindings
     * as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array that mapBindings returns. Slots 10 to 70
     * come from this table. Slots 1 to 9 are the nine tagged views whose tags the constructor
     * clears, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The toolbar takes slot 10, the first slot after the nine tagged views, and the entries
        // then run upward one by one to slot 70.
        sViewsWithIds.put(R.id.toolBar, 10);
        sViewsWithIds.put(2131363215, 11);
        sViewsWithIds.put(R.id.company_info, 12);
        sViewsWithIds.put(R.id.text_contact_info, 13);
        sViewsWithIds.put(R.id.divider_company_name, 14);
        sViewsWithIds.put(R.id.text_company_name_label, 15);
        sViewsWithIds.put(R.id.barrier_company, 16);
        sViewsWithIds.put(R.id.divider_first_name, 17);
        sViewsWithIds.put(R.id.text_first_name_label, 18);
        sViewsWithIds.put(R.id.text_first_name, 19);
        sViewsWithIds.put(R.id.divider_last_name, 20);
        sViewsWithIds.put(R.id.text_last_name_label, 21);
        sViewsWithIds.put(R.id.text_last_name, 22);
        sViewsWithIds.put(R.id.divider_job_title, 23);
        sViewsWithIds.put(R.id.text_job_title_label, 24);
        sViewsWithIds.put(R.id.text_job_title, 25);
        sViewsWithIds.put(R.id.barrier_job_title, 26);
        sViewsWithIds.put(R.id.divider_co_email, 27);
        sViewsWithIds.put(R.id.text_co_email_label, 28);
        sViewsWithIds.put(R.id.barrier_email, 29);
        sViewsWithIds.put(R.id.divider_phone, 30);
        sViewsWithIds.put(R.id.text_no_of_sites_label, 31);
        sViewsWithIds.put(R.id.barrier_phone, 32);
        sViewsWithIds.put(R.id.divider_address, 33);
        sViewsWithIds.put(R.id.text_address_label, 34);
        sViewsWithIds.put(R.id.text_address, 35);
        sViewsWithIds.put(R.id.divider_city, 36);
        sViewsWithIds.put(R.id.text_city_label, 37);
        sViewsWithIds.put(R.id.divider_postal_code, 38);
        sViewsWithIds.put(R.id.text_postal_code_label, 39);
        sViewsWithIds.put(R.id.divider_country, 40);
        sViewsWithIds.put(R.id.text_country_label, 41);
        sViewsWithIds.put(R.id.text_country, 42);
        sViewsWithIds.put(R.id.guideline, 43);
        sViewsWithIds.put(R.id.printer_info, 44);
        sViewsWithIds.put(R.id.text_printer_info, 45);
        sViewsWithIds.put(R.id.image_printer, 46);
        sViewsWithIds.put(R.id.text_printer_model_label, 47);
        sViewsWithIds.put(R.id.barrier_printer_model, 48);
        sViewsWithIds.put(R.id.divider_prod_number, 49);
        sViewsWithIds.put(R.id.text_product_number_label, 50);
        sViewsWithIds.put(R.id.text_product_number, 51);
        sViewsWithIds.put(R.id.barrier_product_number, 52);
        sViewsWithIds.put(R.id.divider_serial_number, 53);
        sViewsWithIds.put(R.id.text_serial_number_label, 54);
        sViewsWithIds.put(R.id.text_serial_number, 55);
        sViewsWithIds.put(R.id.barrier_serial_number, 56);
        sViewsWithIds.put(R.id.divider_coverage, 57);
        sViewsWithIds.put(R.id.text_coverage_label, 58);
        sViewsWithIds.put(R.id.text_coverage, 59);
        sViewsWithIds.put(R.id.text_coverage_date, 60);
        sViewsWithIds.put(R.id.divider_status, 61);
        sViewsWithIds.put(R.id.text_status_label, 62);
        sViewsWithIds.put(R.id.text_status, 63);
        sViewsWithIds.put(R.id.divider_user_maintenance, 64);
        sViewsWithIds.put(R.id.text_user_maintenance_label, 65);
        sViewsWithIds.put(R.id.text_user_maintenance, 66);
        sViewsWithIds.put(R.id.divider_service_maintenance, 67);
        sViewsWithIds.put(R.id.text_service_maintenance_label, 68);
        sViewsWithIds.put(R.id.text_service_maintenance, 69);
        sViewsWithIds.put(R.id.guideline_2, 70);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback85;
    /**
     * Starts with every bit set, but the constructor's invalidateAll at once narrows it to 0x8.
     * The first pass therefore runs the blocks keyed on 0x8, which mask 0xb also covers.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry used on inflation: mapBindings walks the view tree under root and fills an
     * array of 71 slots, 0 to 70, using the id table above. The private constructor then unpacks
     * that array.
     */
    public ActivityCaseContactAndPrinterInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    private ActivityCaseContactAndPrinterInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the one LiveData that executeBindings observes
        // in slot 0 and that onFieldChange case 0 handles. Each cast picks a view out of its
        // mapped slot. A slot holding a view of another type would throw ClassCastException here.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (androidx.constraintlayout.widget.Barrier) bindings[32]
            , (androidx.constraintlayout.widget.Barrier) bindings[48]
            , (androidx.constraintlayout.widget.Barrier) bindings[52]
            , (androidx.constraintlayout.widget.Barrier) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[64]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Resets the tags that marked these nine views during mapping, once they have been found.
        this.btnBack.setTag(null);
        this.imageEditContact.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBack.setTag(null);
        this.textCity.setTag(null);
        this.textCoEmail.setTag(null);
        this.textCoPhone.setTag(null);
        this.textCompanyName.setTag(null);
        this.textPostalCode.setTag(null);
        this.textPrinterModel.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback87 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 3);
        // Source ids 1 to 5 become the sourceId seen in _internalCallbackOnClick. executeBindings
        // sets which view gets which id: btnBack 1, textBack 2, imageEditContact 3,
        // textCompanyName 4 and textPrinterModel 5.
        mCallback86 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        mCallback88 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 4);
        mCallback89 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 5);
        mCallback85 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks are created, because the first pass it triggers attaches
        // them to their views.
        invalidateAll();
    }

    /**
     * Replaces the bits with 0x8 instead of OR-ing, so any pending 0x1, 0x2 or 0x4 bits are
     * dropped. Nothing is lost, because 0x8 lies inside mask 0xb and so re-runs the data block as
     * well as the listener block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts, including 0x4 from setBaseHandler, even though executeBindings has
     * nothing to do for that bit alone.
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

    /**
     * Dispatches by BR id to the typed setters. An unrecognized id returns false and changes
     * nothing. A non-null value of the wrong type for a recognized id throws ClassCastException at
     * the cast.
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

    /**
     * Stores the view model and sets bit 0x2, so the next executeBindings reads the customer
     * LiveData again from the new model. notifyPropertyChanged lets observers of this binding see
     * that the variable changed.
     */
    @Override
    public void setSitePrepViewModel(@Nullable com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel SitePrepViewModel) {
        this.mSitePrepViewModel = SitePrepViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sitePrepViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies outside both masks that executeBindings tests: 0x4 & 0xb = 0 and 0x4 & 0x8 = 0.
     * A new handler therefore updates no view. It still takes effect, because
     * _internalCallbackOnClick reads mBaseHandler at the moment of the click.
     */
    @Override
    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.baseHandler);
        super.requestRebind();
    }

    /**
     * Local field 0 is the customer-info LiveData registered in executeBindings. Any other id is
     * ignored and reported as no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSitePrepViewModelCustomerInfoLiveData((androidx.lifecycle.LiveData<com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSitePrepViewModelCustomerInfoLiveData(androidx.lifecycle.LiveData<com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest> SitePrepViewModelCustomerInfoLiveData, int fieldId) {
        // Only a whole-object change, BR._all, marks the data dirty. Returning true tells
        // ViewDataBinding to request a rebind. Any other field id returns false and leaves the
        // flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them under the lock. A setter that runs during this pass
     * then sets fresh bits for the next pass instead of losing them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest> sitePrepViewModelCustomerInfoLiveData = null;
        java.lang.String sitePrepViewModelCustomerInfoLiveDataCompanyEmail = null;
        com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel sitePrepViewModel = mSitePrepViewModel;
        com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest sitePrepViewModelCustomerInfoLiveDataValue = null;
        java.lang.String sitePrepViewModelCustomerInfoLiveDataValueLastName = null;
        java.lang.String sitePrepViewModelCustomerInfoLiveDataValueFirstName = null;
        java.lang.String sitePrepViewModelCustomerInfoLiveDataValueCompanyPhone = null;

        // Mask 0xb joins the LiveData value (0x1), the view model (0x2) and full invalidation
        // (0x8). For example, a new view model gives 0x2 & 0xb = 0x2, so the chain is read again.
        // Each step checks for null, so a missing view model, LiveData or value leaves all four
        // strings null.
        if ((dirtyFlags & 0xbL) != 0) {



                if (sitePrepViewModel != null) {
                    // read SitePrepViewModel.customerInfoLiveData
                    sitePrepViewModelCustomerInfoLiveData = sitePrepViewModel.getCustomerInfoLiveData();
                }
                // Runs on every pass through this block, even with null. Slot 0 thus follows the
                // current view model's LiveData, and later value changes reach onFieldChange.
                updateLiveDataRegistration(0, sitePrepViewModelCustomerInfoLiveData);


                if (sitePrepViewModelCustomerInfoLiveData != null) {
                    // read SitePrepViewModel.customerInfoLiveData.getValue()
                    sitePrepViewModelCustomerInfoLiveDataValue = sitePrepViewModelCustomerInfoLiveData.getValue();
                }


                if (sitePrepViewModelCustomerInfoLiveDataValue != null) {
                    // read SitePrepViewModel.customerInfoLiveData.getValue().lastName
                    sitePrepViewModelCustomerInfoLiveDataValueLastName = sitePrepViewModelCustomerInfoLiveDataValue.getLastName();
                    // read SitePrepViewModel.customerInfoLiveData.getValue().firstName
                    sitePrepViewModelCustomerInfoLiveDataValueFirstName = sitePrepViewModelCustomerInfoLiveDataValue.getFirstName();
                    // read SitePrepViewModel.customerInfoLiveData.getValue().companyEmail
                    sitePrepViewModelCustomerInfoLiveDataCompanyEmail = sitePrepViewModelCustomerInfoLiveDataValue.getCompanyEmail();
                    // read SitePrepViewModel.customerInfoLiveData.getValue().companyPhone
                    sitePrepViewModelCustomerInfoLiveDataValueCompanyPhone = sitePrepViewModelCustomerInfoLiveDataValue.getCompanyPhone();
                }
        }
        // Only invalidateAll sets bit 0x8, so the listeners are attached on the first pass and
        // after later full invalidations, not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnBack.setOnClickListener(mCallback85);
            this.imageEditContact.setOnClickListener(mCallback87);
            this.textBack.setOnClickListener(mCallback86);
            this.textCompanyName.setOnClickListener(mCallback88);
            this.textPrinterModel.setOnClickListener(mCallback89);
        }
        // Uses the same mask as the read block, so text is written only when the strings were just
        // recomputed. When no value is present, null strings go to the adapter.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCity, sitePrepViewModelCustomerInfoLiveDataValueFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCoEmail, sitePrepViewModelCustomerInfoLiveDataCompanyEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCoPhone, sitePrepViewModelCustomerInfoLiveDataValueCompanyPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostalCode, sitePrepViewModelCustomerInfoLiveDataValueLastName);
        }
    }
    /**
     * Copies mBaseHandler into a local once, so the null check and the call use the same handler
     * even if setBaseHandler runs at the same time. All five source ids do the same thing: they
     * pass the clicked view and a null second argument to the handler. The handler must therefore
     * tell the views apart by the view itself. With no handler set, a click does nothing, and an
     * unknown id matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        // baseHandler != null
        boolean baseHandlerJavaLangObjectNull = false;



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
            case 4: {
                // baseHandler != null
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {
                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 5: {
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
    /* flag mapping
        flag 0 (0x1L): sitePrepViewModel.customerInfoLiveData
        flag 1 (0x2L): sitePrepViewModel
        flag 2 (0x4L): baseHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
