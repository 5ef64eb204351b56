/*
 * Lets one listener class serve check-change events from several unrelated screens. Each instance
 * pairs a fragment with an integer fixed at construction. onCheckedChanged passes the toggled
 * button and its new state to the static callback that the integer selects, after casting the
 * stored fragment to that callback's class. Because both fields are final, an instance always
 * reaches the same callback.
 */
package com.ralbevex.reseller.ui.addcustomer.bottomsheet;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.ralbevex.reseller.ui.addcustomer.fragment.AddCustomerInformationFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.ShareCaseActivityFragment;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpCustomerSurveySignatureFragment;
import com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepPrinterInfoFragment;

// Forwards check changes to the fragment callback selected by index.
public final class CheckChangeDispatcher implements CompoundButton.OnCheckedChangeListener {

    // Fragment the check change is forwarded to.
    public final Fragment fragment;

    // Selects which fragment callback receives the check change.
    public final int index;

    public CheckChangeDispatcher(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {

        // Any index other than 0 to 3, whether negative like -1 or large like 7, falls to the
        // default branch and so reaches SitePrepPrinterInfoFragment. Each cast throws
        // ClassCastException when the fragment's runtime class does not match its branch, for
        // example index 1 with a ShareCaseActivityFragment.
        switch (index) {
            case 0 -> EditCustomerInformationBottomSheetFragment.onSamePhoneCheckedChanged((EditCustomerInformationBottomSheetFragment) fragment, view, isChecked);
            case 1 -> AddCustomerInformationFragment.onSameCompanyPhoneChecked((AddCustomerInformationFragment) fragment, view, isChecked);
            case 2 -> ShareCaseActivityFragment.onAgentSwitchChecked((ShareCaseActivityFragment) fragment, view, isChecked);
            case 3 -> EORampUpCustomerSurveySignatureFragment.onPrivacyCheckChanged((EORampUpCustomerSurveySignatureFragment) fragment, view, isChecked);
            default -> SitePrepPrinterInfoFragment.forwardSameCompanyLocationChecked((SitePrepPrinterInfoFragment) fragment, view, isChecked);
        }
    }

}
