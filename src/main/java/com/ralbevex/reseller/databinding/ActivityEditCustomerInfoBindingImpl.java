/*
 * Concrete binding for the edit-customer layout; its one piece of behaviour is to route text edits
 * in four address inputs (city, state, pin code, country) to the handler's onTextChanged. The
 * constructor collects the layout's views into an array with mapBindings, passes them to the
 * parent in declaration order, creates four AfterTextChanged callbacks with source ids 1 to 4, and
 * then calls invalidateAll. Dirty state is kept in mDirtyFlags, with bit 0x1 for a handler change
 * and bit 0x2 for full invalidation. executeBindings installs the text watchers only when 0x2 is
 * set. Each watcher calls _internalCallbackAfterTextChanged, which reads mHandler at that moment,
 * so swapping the handler needs no new watchers.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.generated.callback.AfterTextChanged;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityEditCustomerInfoBindingImpl extends ActivityEditCustomerInfoBinding implements AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.text_customer_info_label, 6);
        sViewsWithIds.put(R.id.tv_customer_label, 7);
        sViewsWithIds.put(R.id.edit_customer_name, 8);
        sViewsWithIds.put(R.id.text_registration_number_label, 9);
        sViewsWithIds.put(R.id.edit_registration_number, 10);
        sViewsWithIds.put(R.id.text_invitation_status_label, 11);
        sViewsWithIds.put(R.id.text_invitation_status, 12);
        sViewsWithIds.put(R.id.text_number_of_sites_label, 13);
        sViewsWithIds.put(R.id.text_number_of_sites, 14);
        sViewsWithIds.put(R.id.text_number_of_devices_label, 15);
        sViewsWithIds.put(R.id.text_number_of_devices, 16);
        sViewsWithIds.put(R.id.linear_vip, 17);
        sViewsWithIds.put(R.id.switch_vip, 18);
        sViewsWithIds.put(R.id.text_partner_contact_label, 19);
        sViewsWithIds.put(R.id.text_first_name_label, 20);
        sViewsWithIds.put(R.id.edit_first_name, 21);
        sViewsWithIds.put(R.id.text_last_name_label, 22);
        sViewsWithIds.put(R.id.edit_last_name, 23);
        sViewsWithIds.put(R.id.text_phone_label, 24);
        sViewsWithIds.put(R.id.edit_phone, 25);
        sViewsWithIds.put(R.id.text_email_label, 26);
        sViewsWithIds.put(R.id.edit_email, 27);
        sViewsWithIds.put(R.id.text_primary_contact_information_label, 28);
        sViewsWithIds.put(R.id.text_street_label, 29);
        sViewsWithIds.put(R.id.act_street, 30);
        sViewsWithIds.put(R.id.text_city_label, 31);
        sViewsWithIds.put(R.id.text_state_label, 32);
        sViewsWithIds.put(R.id.text_pin_code_label, 33);
        sViewsWithIds.put(R.id.text_country_label, 34);
        sViewsWithIds.put(R.id.btn_cancel, 35);
        sViewsWithIds.put(R.id.btn_save, 36);
        sViewsWithIds.put(R.id.guideline_bottom_buttons, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final TextViewBindingAdapter.AfterTextChanged mCallback102;
    /**
     * The number in a name is not its source id. Following executeBindings: mCallback100 is id 1
     * (city), mCallback101 is id 2 (state), mCallback102 is id 3 (pin code), mCallback103 is id 4
     * (country).
     */
    private final TextViewBindingAdapter.AfterTextChanged mCallback100;
    private final TextViewBindingAdapter.AfterTextChanged mCallback103;
    private final TextViewBindingAdapter.AfterTextChanged mCallback101;

    /**
     * 38 is the array size, one slot for each index from 0 to 37.
     */
    public ActivityEditCustomerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityEditCustomerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false. Indexes match sViewsWithIds, for example bindings[30] is the
        // street input and bindings[1] is city.
        super(bindingComponent, root, 0
            , (com.ralbevex.reseller.ui.widget.AddressAutoCompleteTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[35]
            , (androidx.appcompat.widget.AppCompatButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // After lookup the binding tags are cleared from the bound views, and setRootTag then tags
        // the root with this binding so it can be found from the view later.
        this.editCity.setTag(null);
        this.editCountry.setTag(null);
        this.editPinCode.setTag(null);
        this.editState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new AfterTextChanged(this, 3);
        mCallback100 = new AfterTextChanged(this, 1);
        mCallback103 = new AfterTextChanged(this, 4);
        mCallback101 = new AfterTextChanged(this, 2);
        // Sets the full-rebind bit so that the first executeBindings pass installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x2 already forces the complete pass, and
                // executeBindings does nothing specific for a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included child bindings, so pending state depends only on this object's
        // flags.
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
        // Unknown ids return false so a caller setting variables by id can tell this layout lacks
        // them; passing an object of another type with BR.handler fails at the cast.
        if (BR.handler == variableId) {
            setHandler((com.ralbevex.reseller.ui.customer.activity.EditCustomerInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralbevex.reseller.ui.customer.activity.EditCustomerInfoActivity Handler) {
        // The field is written before the dirty bit and the rebind request. Because the callbacks
        // read mHandler live, a new handler takes effect on the very next edit, even before any
        // rebind runs.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // only the four address fields (ids 1 to 4) forward their text changes
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.ralbevex.reseller.ui.customer.activity.EditCustomerInfoActivity handler = mHandler;

                // Edits made while no handler is set are dropped, not queued. All four inputs call
                // the same onTextChanged, so the handler receives only the Editable and is not
                // told which input changed.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives during this
        // pass sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-rebind bit installs watchers. For example, the constructor's invalidateAll
        // sets 0x2 and the first pass hooks all four inputs; a later setHandler sets only 0x1, and
        // that pass installs nothing. The null arguments mean only afterTextChanged is hooked.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editCity, null, null, mCallback100, null);
            TextViewBindingAdapter.setTextWatcher(this.editCountry, null, null, mCallback103, null);
            TextViewBindingAdapter.setTextWatcher(this.editPinCode, null, null, mCallback102, null);
            TextViewBindingAdapter.setTextWatcher(this.editState, null, null, mCallback101, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
