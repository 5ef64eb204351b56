/*
 * Sends a View focus change to one of fifteen fragment handlers, fourteen numbered cases plus a
 * default. An integer code set at construction makes the choice. On each callback the stored
 * fragment is cast to the selected class, and the view and boolean focus flag are handed on
 * unchanged. The mapping from code to handler is independent of FocusChangeDispatcherOne and
 * FocusChangeDispatcherTwo, even where the same fragment appears in several of them.
 */
package com.ralbevex.reseller.ui.addcustomer.bottomsheet;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralbevex.reseller.ui.addcustomer.fragment.AddCompanyInformationFragment;
import com.ralbevex.reseller.ui.addcustomer.fragment.AddCustomerInformationFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseImageIssueUploadFileFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCasePartOrderAddressFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseSiteConditionFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseUploadImageFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.LogCaseActivityFragment;
import com.ralbevex.reseller.ui.home.coveragearea.fragment.CoverageAreaFragment;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpEngineerInfoFragment;
import com.ralbevex.reseller.ui.home.profile.EditProfileFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.bottomsheet.SitePrepSurveyOperatorInfoBottomSheetFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.ServiceEngineerInfoFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.SitePrepSurveyCompanyInfoFragment;

public final class FocusChangeDispatcherThree implements View.OnFocusChangeListener {
    // Selects which fragment's handler receives the focus change.
    public final int type;

    /**
     * A fragment whose class does not match the current code's handler causes ClassCastException
     * at the cast.
     */
    public final Fragment fragment;

    public FocusChangeDispatcherThree(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View p0, boolean p1) {
        // Code 0 calls the same AddManualDataBottomSheetFragment handler as code 0 in the other
        // two focus dispatchers. Codes 11 and 13 match codes 11 and 13 of
        // FocusChangeDispatcherTwo.
        switch(this.type) {
            case 0:
                AddManualDataBottomSheetFragment.dispatchFocusChanged((AddManualDataBottomSheetFragment) this.fragment, p0, p1);

                return;
            case 1:
                EditCompanyInformationBottomSheetFragment.forwardFocusChange((EditCompanyInformationBottomSheetFragment) this.fragment, p0, p1);

                return;
            case 2:
                AddCompanyInformationFragment.handleFocusChange((AddCompanyInformationFragment) this.fragment, p0, p1);

                return;
            case 3:
                AddCustomerInformationFragment.forwardFocusChanged((AddCustomerInformationFragment) this.fragment, p0, p1);

                return;
            // This case reaches the diagnostic URL handler of
            // ElevateCaseImageIssueUploadFileFragment. Other fields of that fragment are handled
            // through the other dispatcher classes.
            case 4:
                ElevateCaseImageIssueUploadFileFragment.onDiagnosticUrlFocusChanged((ElevateCaseImageIssueUploadFileFragment) this.fragment, p0, p1);
                return;
            case 5:
                ElevateCasePartOrderAddressFragment.dispatchFocusChanged((ElevateCasePartOrderAddressFragment) this.fragment, p0, p1);

                return;
            // ElevateCaseSiteConditionFragment humidity focus goes through this class, while its
            // temperature field goes through FocusChangeDispatcherTwo code 7.
            case 6:
                ElevateCaseSiteConditionFragment.onHumidityFocusChanged((ElevateCaseSiteConditionFragment) this.fragment, p0, p1);
                return;
            case 7:
                ElevateCaseUploadImageFragment.onUrlFocusChanged((ElevateCaseUploadImageFragment) this.fragment, p0, p1);
                return;
            case 8:
                LogCaseActivityFragment.handleDetailFocusChange((LogCaseActivityFragment) this.fragment, p0, p1);
                return;
            case 9:
                CoverageAreaFragment.onEditTextFocusChanged((CoverageAreaFragment) this.fragment, p0, p1);
                return;
            case 10:
                EORampUpEngineerInfoFragment.onCompanyNameFocusChanged((EORampUpEngineerInfoFragment) this.fragment, p0, p1);
                return;
            case 11:
                EditProfileFragment.handleFocusChange((EditProfileFragment) this.fragment, p0,
                        p1);
                return;
            case 12:
                SitePrepSurveyOperatorInfoBottomSheetFragment.forwardFocusChanged((SitePrepSurveyOperatorInfoBottomSheetFragment) this.fragment, p0, p1);

                return;
            case 13:
                ServiceEngineerInfoFragment.handleFocusChange((ServiceEngineerInfoFragment) this.fragment,
                        p0, p1);
                return;
            // Code 14 and any unlisted code, including negative values, go to
            // SitePrepSurveyCompanyInfoFragment. That fragment is code 14 in
            // FocusChangeDispatcherTwo and code 13 in FocusChangeDispatcherOne.
            default:
                SitePrepSurveyCompanyInfoFragment.handleFocusChange((SitePrepSurveyCompanyInfoFragment) this.fragment,
                        p0, p1);
        }
    }
}
