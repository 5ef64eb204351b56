/*
 * Routes a CompoundButton checked change to one of two fragment handlers, chosen by an integer
 * code fixed at construction, and passes the button and its new state through unchanged.
 */
package com.ralbevex.reseller.ui.addcustomer.bottomsheet;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.SitePrepSurveyCustomerInfoFragment;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    // Selects which fragment's handler receives the checked change.
    public final int type;

    /**
     * This field is cast on every callback to the fragment class the code selects, so a mismatched
     * pair throws ClassCastException.
     */
    public final Fragment fragment;

    public CheckedChangeDispatcher(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only code 0 is tested. Any other value, negative ones included, goes to the site-prep
        // survey handler.
        switch(this.type) {
            case 0:
                AddManualDataBottomSheetFragment.onSameCompanyLocationChecked((AddManualDataBottomSheetFragment)
                        this.fragment, p0, p1);
                return;
            default:
                SitePrepSurveyCustomerInfoFragment.onSamePhoneCheckedChanged((SitePrepSurveyCustomerInfoFragment) this.fragment, p0, p1);

        }
    }
}
