/*
 * Sends a toggle event, with the button and its new checked state, to static handlers of one of
 * three fragments chosen by kind. Kinds 0 and 1 go to the child-check handlers of the signature
 * fragment and the operator training fragment. Any other kind goes to the site-prep customer info
 * same-email handler.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment;

import android.widget.CompoundButton;

import com.ralbevex.reseller.ui.base.BaseFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.SitePrepSurveyCustomerInfoFragment;

/* Shared checked-change listener; kind selects which fragment handles the change. */
public final class EoiCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final BaseFragment fragment;

    public final int kind;

    public EoiCheckedChangeListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        BaseFragment baseFragment = this.fragment;
        // The fragment is cast for its kind on each event, so pairing a fragment with the wrong
        // kind throws ClassCastException when the button changes.
        switch (kind) {
            case 0:
                EoiCustomerSurveySignatureFragment.onChildCheckChanged((EoiCustomerSurveySignatureFragment) baseFragment, compoundButton, isChecked);
                return;
            case 1:
                OperatorsTrainingChecklistFragment.onChildCheckChanged((OperatorsTrainingChecklistFragment) baseFragment, compoundButton, isChecked);
                return;
            default:
                SitePrepSurveyCustomerInfoFragment.onSameEmailCheckedChanged((SitePrepSurveyCustomerInfoFragment) baseFragment, compoundButton, isChecked);
                return;
        }
    }
}
