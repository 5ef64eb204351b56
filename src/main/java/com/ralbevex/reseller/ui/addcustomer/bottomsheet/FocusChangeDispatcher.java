/*
 * Routes focus gains and losses from fields on many screens to per-screen static handlers, so a
 * single listener class can be attached wherever a view needs focus handling. Each instance is
 * built with a fragment and an index. onFocusChange casts the stored fragment to the class of the
 * handler the index picks, then passes it the view and its new focus state. Both values are final,
 * so an instance keeps its route for its whole life.
 */
package com.ralbevex.reseller.ui.addcustomer.bottomsheet;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralbevex.reseller.ui.addcustomer.fragment.AddCompanyInformationFragment;
import com.ralbevex.reseller.ui.addcustomer.fragment.AddCustomerInformationFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseContactInfoFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseImageIssueUploadFileFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCasePartOrderAddressFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseUploadFileFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseUploadImageFragment;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpEngineerInfoFragment;
import com.ralbevex.reseller.ui.home.profile.EditProfileFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.bottomsheet.SitePrepSurveyOperatorInfoBottomSheetFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.ServiceEngineerInfoFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.SitePrepSurveyCompanyInfoFragment;

// Forwards focus changes to the fragment callback selected by index.
public final class FocusChangeDispatcher implements View.OnFocusChangeListener {

    // Fragment the focus change is forwarded to.
    public final Fragment fragment;

    // Selects which fragment callback receives the focus change.
    public final int index;

    /**
     * Nothing here checks that index and fragment agree. The pairing is tested only when a focus
     * change arrives and the cast runs.
     */
    public FocusChangeDispatcher(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * The isFocus flag is passed through unchanged: true when the view gained focus, false when it
     * lost it.
     */
    @Override
    public final void onFocusChange(View view, boolean isFocus) {

        // Indices 0 through 11 each name one screen. Every other value, negative or above 11,
        // lands on the default branch for SitePrepSurveyCompanyInfoFragment, so an index of 13
        // acts like 12. A fragment of the wrong type for the chosen branch makes the cast throw
        // ClassCastException inside the listener callback, during the focus event itself.
        switch (index) {
            case 0 -> EditCompanyInformationBottomSheetFragment.forwardFocusChange((EditCompanyInformationBottomSheetFragment) fragment, view, isFocus);
            case 1 -> AddCompanyInformationFragment.handleFocusChange((AddCompanyInformationFragment) fragment, view, isFocus);
            case 2 -> AddCustomerInformationFragment.forwardFocusChanged((AddCustomerInformationFragment) fragment, view, isFocus);
            case 3 -> ElevateCaseContactInfoFragment.onPhoneFocusChange((ElevateCaseContactInfoFragment) fragment, view, isFocus);
            case 4 -> ElevateCaseImageIssueUploadFileFragment.onDiagnosticFileFocusChanged((ElevateCaseImageIssueUploadFileFragment) fragment, view, isFocus);
            case 5 -> ElevateCasePartOrderAddressFragment.dispatchFocusChanged((ElevateCasePartOrderAddressFragment) fragment, view, isFocus);
            case 6 -> ElevateCaseUploadFileFragment.onFileFocusChanged((ElevateCaseUploadFileFragment) fragment, view, isFocus);
            case 7 -> ElevateCaseUploadImageFragment.onSelectFileFocusChanged((ElevateCaseUploadImageFragment) fragment, view, isFocus);
            case 8 -> EORampUpEngineerInfoFragment.onPhoneFocusChanged((EORampUpEngineerInfoFragment) fragment, view, isFocus);
            case 9 -> EditProfileFragment.handleFocusChange((EditProfileFragment) fragment, view, isFocus);
            case 10 -> SitePrepSurveyOperatorInfoBottomSheetFragment.forwardFocusChanged((SitePrepSurveyOperatorInfoBottomSheetFragment) fragment, view, isFocus);
            case 11 -> ServiceEngineerInfoFragment.handleFocusChange((ServiceEngineerInfoFragment) fragment, view, isFocus);
            default -> SitePrepSurveyCompanyInfoFragment.onFieldFocusChanged((SitePrepSurveyCompanyInfoFragment) fragment, view, isFocus);
        }
    }

}
