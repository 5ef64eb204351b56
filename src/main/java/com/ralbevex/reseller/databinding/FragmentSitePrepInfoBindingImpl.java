/*
 * Fills the site-prep info layout from a SitePreparationViewModel. Each pass reads the view
 * model's SitePrepInfoModel LiveData and writes its strings into seventeen text views, several
 * values going to more than one view. The constructor maps 43 view slots: slots 1 to 17 hold the
 * views that receive text, and slots 18 to 42 hold views found only through sViewsWithIds. It then
 * invalidates everything. mDirtyFlags is guarded by synchronized(this) and collects 0x1 when the
 * observed LiveData reports a change, 0x2 when the view model is replaced, and 0x8 on full
 * invalidation. executeBindings takes and clears it, and when any of these bits is set it
 * re-registers the LiveData under local field 0 and rewrites every text.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.data.model.siteprep.SitePrepInfoModel;

/**
 * Registers no click callbacks; every pass consists of reading strings and assigning text.
 */
public class FragmentSitePrepInfoBindingImpl extends FragmentSitePrepInfoBinding  {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view's resource id to its slot. Slots 18 to 42 follow the root at 0
        // and the seventeen text views at 1 to 17, so a new id-only view would need slot 43 and a
        // larger count in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_report_details, 18);
        sViewsWithIds.put(R.id.step_view, 19);
        sViewsWithIds.put(R.id.btn_upload_report, 20);
        sViewsWithIds.put(R.id.container_company_info, 21);
        sViewsWithIds.put(R.id.sub_container_company_info_header, 22);
        sViewsWithIds.put(R.id.company_info_drop_down, 23);
        sViewsWithIds.put(R.id.sub_container_company_info_items, 24);
        sViewsWithIds.put(R.id.text_company_info, 25);
        sViewsWithIds.put(R.id.text_company_name_label, 26);
        sViewsWithIds.put(R.id.text_phone_label, 27);
        sViewsWithIds.put(R.id.text_email_label, 28);
        sViewsWithIds.put(R.id.text_address_label, 29);
        sViewsWithIds.put(R.id.text_printer_info, 30);
        sViewsWithIds.put(R.id.text_printer_model_label, 31);
        sViewsWithIds.put(R.id.text_serial_number_label, 32);
        sViewsWithIds.put(R.id.text_location_label, 33);
        sViewsWithIds.put(R.id.guideline, 34);
        sViewsWithIds.put(R.id.container_operator_details, 35);
        sViewsWithIds.put(R.id.sub_container_operator_details, 36);
        sViewsWithIds.put(R.id.customer_info_drop_down, 37);
        sViewsWithIds.put(R.id.sub_container_operator_info_items, 38);
        sViewsWithIds.put(R.id.text_customer_email_label, 39);
        sViewsWithIds.put(R.id.text_customer_phone_label, 40);
        sViewsWithIds.put(R.id.guideline1, 41);
        sViewsWithIds.put(R.id.btn_step, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass reads it.
     */
    private long mDirtyFlags = -1L;

    public FragmentSitePrepInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 slots: 0 for the root and 1 to 42 for the other views; the filled array goes to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentSitePrepInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the LiveData registered in
        // executeBindings. Each index cast here must match the view type at that slot.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.ralbevex.reseller.ui.widget.verticalStepView.VerticalStepView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            );
        // Clears the binding tags that mapBindings used to locate the views bound by expression.
        this.headerCompanyName.setTag(null);
        this.headerCreatedOn.setTag(null);
        this.headerOperatorName.setTag(null);
        this.headerOperatorSubtitle.setTag(null);
        this.headerPrinterModel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textAddress.setTag(null);
        this.textCompanyName.setTag(null);
        this.textCustomerEmail.setTag(null);
        this.textCustomerPhone.setTag(null);
        this.textEmail.setTag(null);
        this.textLocation.setTag(null);
        this.textPhone.setTag(null);
        this.textPrinterModel.setTag(null);
        this.textSerialNumber.setTag(null);
        // Links this binding to the root view, so a later lookup of the binding from that view
        // finds it.
        setRootTag(root);
        // Sets 0x8, so the first pass reads the view model and fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough: 0x8 alone passes the 0xb test, so no other
                // pending bit needs keeping.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings; the views are not touched at this point.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are recognised; any other id returns false and leaves state unchanged. A
        // value of the wrong type makes the cast throw ClassCastException.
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
    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        // Only stores the handler; no dirty bit, notification or rebind follows.
        this.mBaseHandler = BaseHandler;
    }

    @Override
    public void setSitePrepViewModel(@Nullable com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel SitePrepViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mSitePrepViewModel = SitePrepViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the new view model's LiveData and move observer
            // slot 0 to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself; the rebind request that follows schedules
        // executeBindings.
        notifyPropertyChanged(BR.sitePrepViewModel);
        super.requestRebind();
    }


    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, holding the LiveData registered by executeBindings.
        // Other slot ids fall through to false.
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked, and it holds only because slot 0 is always registered
                // with this LiveData type.
                return onChangeSitePrepViewModelSitePrepInfoLiveData((LiveData<SitePrepInfoModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSitePrepViewModelSitePrepInfoLiveData(LiveData<SitePrepInfoModel> SitePrepViewModelSitePrepInfoLiveData, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true lets the base class schedule a
        // rebind, and 0x1 makes that pass rewrite the texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id is not a change this binding tracks, so no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so a null view model, LiveData or value leaves every text null
        // and clears the views.
        java.lang.String javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataPrinterModel = null;
        java.lang.String javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataCustomerPhone = null;
        java.lang.String javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataPrinterLocation = null;
        LiveData<SitePrepInfoModel> sitePrepViewModelSitePrepInfoLiveData = null;
        java.lang.String javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataCompanyEmail = null;
        // Read once into a local, so a setter running during the pass cannot mix two view models.
        com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel sitePrepViewModel = mSitePrepViewModel;
        java.lang.String javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataJobTitle = null;
        java.lang.String javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataCompanyAddress = null;
        // Holds the LiveData's current value. It is null before any value is set, and then every
        // getter read is skipped.
        com.ralbevex.reseller.data.model.siteprep.SitePrepInfoModel javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSitePrepInfoLiveDataValue = null;
        java.lang.String javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataCustomerEmail = null;
        java.lang.String javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSerialNumber = null;
        java.lang.String sitePrepViewModelSitePrepInfoLiveDataCreatedDateJavaLangStringNullSitePrepViewModelSitePrepInfoLiveData = null;
        java.lang.String javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataCompanyPhone = null;
        java.lang.String sitePrepViewModelSitePrepInfoLiveDataCompanyNameJavaLangStringNullSitePrepViewModelSitePrepInfoLiveData = null;
        java.lang.String javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataCustomerName = null;

        // 0xb is 0x1, 0x2 and 0x8 together. Example: the LiveData posts a new model,
        // onChangeSitePrepViewModelSitePrepInfoLiveData sets 0x1, and 0x1 & 0xb is 1, so the model
        // is read again. If setSitePrepViewModel sets 0x2 instead, 0x2 & 0xb is 2 and the new view
        // model's LiveData is read.
        if ((dirtyFlags & 0xbL) != 0) {



                    // read sitePrepViewModel != null ? sitePrepViewModel.sitePrepInfoLiveData : null
                    sitePrepViewModelSitePrepInfoLiveData = ((sitePrepViewModel) != (null)) ? sitePrepViewModel.getSitePrepInfoLiveData() : null;

                    // Moves observable slot 0 to the current LiveData, dropping the previous one
                    // if the view model changed; passing null stops observing. Updates reach
                    // onFieldChange only while the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, sitePrepViewModelSitePrepInfoLiveData);


                    // read sitePrepViewModel != null ? sitePrepViewModel.sitePrepInfoLiveData.getValue() : null
                    javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSitePrepInfoLiveDataValue = ((sitePrepViewModelSitePrepInfoLiveData) != null) ? sitePrepViewModelSitePrepInfoLiveData.getValue() : null;


                    // read sitePrepViewModel != null ? sitePrepViewModel.sitePrepInfoLiveData.getValue() != null ? sitePrepViewModel.sitePrepInfoLiveData.getValue().getCustomerName() : null : null
                    javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataCustomerName = ((javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSitePrepInfoLiveDataValue) != null) ? javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSitePrepInfoLiveDataValue.getCustomerName() : null;
                    // read sitePrepViewModel != null ? sitePrepViewModel.sitePrepInfoLiveData.getValue() != null ? sitePrepViewModel.sitePrepInfoLiveData.getValue().getSerialNumber() : null : null
                    javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSerialNumber = ((javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSitePrepInfoLiveDataValue) != null) ? javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSitePrepInfoLiveDataValue.getSerialNumber() : null;
                    // read sitePrepViewModel != null ? sitePrepViewModel.sitePrepInfoLiveData.getValue() != null ? sitePrepViewModel.sitePrepInfoLiveData.getValue().getCompanyName() : null : null
                    sitePrepViewModelSitePrepInfoLiveDataCompanyNameJavaLangStringNullSitePrepViewModelSitePrepInfoLiveData = ((javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSitePrepInfoLiveDataValue) != null) ? javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSitePrepInfoLiveDataValue.getCompanyName() : null;
                    // read sitePrepViewModel != null ? sitePrepViewModel.sitePrepInfoLiveData.getValue() != null ? sitePrepViewModel.sitePrepInfoLiveData.getValue().getCompanyEmail() : null : null
                    javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataCompanyEmail = ((javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSitePrepInfoLiveDataValue) != null) ? javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSitePrepInfoLiveDataValue.getCompanyEmail() : null;
                    // read sitePrepViewModel != null ? sitePrepViewModel.sitePrepInfoLiveData.getValue() != null ? sitePrepViewModel.sitePrepInfoLiveData.getValue().getCreatedDate() : null : null
                    sitePrepViewModelSitePrepInfoLiveDataCreatedDateJavaLangStringNullSitePrepViewModelSitePrepInfoLiveData = ((javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSitePrepInfoLiveDataValue) != null) ? javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSitePrepInfoLiveDataValue.getCreatedDate() : null;
                    // read sitePrepViewModel != null ? sitePrepViewModel.sitePrepInfoLiveData.getValue() != null ? sitePrepViewModel.sitePrepInfoLiveData.getValue().getCustomerEmail() : null : null
                    javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataCustomerEmail = ((javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSitePrepInfoLiveDataValue) != null) ? javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSitePrepInfoLiveDataValue.getCustomerEmail() : null;
                    // read sitePrepViewModel != null ? sitePrepViewModel.sitePrepInfoLiveData.getValue() != null ? sitePrepViewModel.sitePrepInfoLiveData.getValue().getCustomerPhone() : null : null
                    javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataCustomerPhone = ((javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSitePrepInfoLiveDataValue) != null) ? javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSitePrepInfoLiveDataValue.getCustomerPhone() : null;
                    // read sitePrepViewModel != null ? sitePrepViewModel.sitePrepInfoLiveData.getValue() != null ? sitePrepViewModel.sitePrepInfoLiveData.getValue().getCompanyPhone() : null : null
                    javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataCompanyPhone = ((javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSitePrepInfoLiveDataValue) != null) ? javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSitePrepInfoLiveDataValue.getCompanyPhone() : null;
                    // read sitePrepViewModel != null ? sitePrepViewModel.sitePrepInfoLiveData.getValue() != null ? sitePrepViewModel.sitePrepInfoLiveData.getValue().getPrinterModel() : null : null
                    javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataPrinterModel = ((javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSitePrepInfoLiveDataValue) != null) ? javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSitePrepInfoLiveDataValue.getPrinterModel() : null;
                    // read sitePrepViewModel != null ? sitePrepViewModel.sitePrepInfoLiveData.getValue() != null ? sitePrepViewModel.sitePrepInfoLiveData.getValue().getPrinterLocation() : null : null
                    javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataPrinterLocation = ((javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSitePrepInfoLiveDataValue) != null) ? javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSitePrepInfoLiveDataValue.getPrinterLocation() : null;
                    // read sitePrepViewModel != null ? sitePrepViewModel.sitePrepInfoLiveData.getValue() != null ? sitePrepViewModel.sitePrepInfoLiveData.getValue().getCompanyAddress() : null : null
                    javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataCompanyAddress = ((javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSitePrepInfoLiveDataValue) != null) ? javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSitePrepInfoLiveDataValue.getCompanyAddress() : null;
                    // read sitePrepViewModel != null ? sitePrepViewModel.sitePrepInfoLiveData.getValue() != null ? sitePrepViewModel.sitePrepInfoLiveData.getValue().getJobTitle() : null : null
                    javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataJobTitle = ((javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSitePrepInfoLiveDataValue) != null) ? javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSitePrepInfoLiveDataValue.getJobTitle() : null;
        }
        // Same mask as the read block, so texts are written only in passes that also recomputed
        // the values.
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its contents are unchanged
            // and shows null as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerCompanyName, sitePrepViewModelSitePrepInfoLiveDataCompanyNameJavaLangStringNullSitePrepViewModelSitePrepInfoLiveData);
            // The created date goes to this header and to slot 3 exactly as the model returns it,
            // with no formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerCreatedOn, sitePrepViewModelSitePrepInfoLiveDataCreatedDateJavaLangStringNullSitePrepViewModelSitePrepInfoLiveData);
            // The operator-name header shows the customer name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerOperatorName, javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataCustomerName);
            // The job title is shown only in this subtitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerOperatorSubtitle, javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataJobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerPrinterModel, javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataPrinterModel);
            // Slots 1 to 3 repeat the company name, printer model and created date shown in the
            // headers.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sitePrepViewModelSitePrepInfoLiveDataCompanyNameJavaLangStringNullSitePrepViewModelSitePrepInfoLiveData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataPrinterModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sitePrepViewModelSitePrepInfoLiveDataCreatedDateJavaLangStringNullSitePrepViewModelSitePrepInfoLiveData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddress, javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataCompanyAddress);
            // Company name again, the third view that shows it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCompanyName, sitePrepViewModelSitePrepInfoLiveDataCompanyNameJavaLangStringNullSitePrepViewModelSitePrepInfoLiveData);
            // Customer email and phone go to the customer fields, while the company email and
            // phone go to textEmail and textPhone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCustomerEmail, javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataCustomerEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCustomerPhone, javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataCustomerPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEmail, javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataCompanyEmail);
            // The printer location is shown only here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLocation, javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataPrinterLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhone, javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataCompanyPhone);
            // Printer model written a third time, here to its detail row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrinterModel, javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataPrinterModel);
            // The serial number is shown only here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSerialNumber, javaLangStringNullSitePrepViewModelSitePrepInfoLiveDataSerialNumber);
        }
    }
}
