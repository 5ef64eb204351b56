package com.ralbevex.reseller.ui.addcustomer.bottomsheet;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.ralbevex.reseller.ui.addcustomer.fragment.AddCustomerInformationFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.ShareCaseActivityFragment;

// Forwards check changes to the fragment callback selected by index.
public final class CustomerCheckChangeDispatcher implements CompoundButton.OnCheckedChangeListener {

    // Fragment the check change is forwarded to.
    public final Fragment fragment;

    // Selects which fragment callback receives the check change.
    public final int index;

    /**
     * The fragment's concrete type must match the index. A mismatch throws ClassCastException on
     * the first check change, not here.
     */
    public CustomerCheckChangeDispatcher(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {

        switch (index) {
            case 0 -> EditCustomerInformationBottomSheetFragment.onSameEmailCheckedChanged((EditCustomerInformationBottomSheetFragment) fragment, view, isChecked);
            case 1 -> AddCustomerInformationFragment.onSameCompanyEmailChecked((AddCustomerInformationFragment) fragment, view, isChecked);
            // Any index other than 0 or 1 is treated as ShareCaseActivityFragment.
            default -> ShareCaseActivityFragment.onCustomerSwitchChecked((ShareCaseActivityFragment) fragment, view, isChecked);
        }
    }

}
