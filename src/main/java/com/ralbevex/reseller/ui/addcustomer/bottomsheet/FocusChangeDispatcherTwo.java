/*
 * Dispatches a View focus change to one of sixteen fragment handlers, fifteen numbered cases plus
 * a default. The choice comes from an integer code given at construction. The stored fragment is
 * cast to the selected handler's class, and the view and new focus flag pass through untouched.
 * The codes share the pattern of FocusChangeDispatcherOne and FocusChangeDispatcherThree but not
 * their numbering, so the class and the code must be chosen together.
 */
package com.ralbevex.reseller.ui.addcustomer.bottomsheet;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralbevex.reseller.ui.addcustomer.fragment.AddCompanyInformationFragment;
import com.ralbevex.reseller.ui.addcustomer.fragment.AddCompanyLocationFragment;
import com.ralbevex.reseller.ui.addcustomer.fragment.AddCustomerInformationFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseConfirmInfoFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseImageIssueUploadFileFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseSiteConditionFragment;
import com.ralbevex.reseller.ui.home.eoi.bottomsheet.EoiEditCompanyInfoBottomSheetFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiInstallerInfoFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiPrinterInfoFragment;
import com.ralbevex.reseller.ui.home.profile.EditProfileFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.bottomsheet.SitePrepSurveyOperatorInfoBottomSheetFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.ServiceEngineerInfoFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.SitePrepSurveyCompanyInfoFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.SitePrepSurveyCustomerInfoFragment;

public final class FocusChangeDispatcherTwo implements View.OnFocusChangeListener {
    // Selects which fragment's handler receives the focus change.
    public final int type;

    /**
     * Each callback casts this to the class the code names. A mismatch throws ClassCastException
     * before the handler runs.
     */
    public final Fragment fragment;

    public FocusChangeDispatcherTwo(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View p0, boolean p1) {
        // Several fragments have the same number in this class and FocusChangeDispatcherOne, for
        // example AddCompanyLocationFragment at 3. Others differ: AddCustomerInformationFragment
        // is 4 here but 3 in FocusChangeDispatcherThree.
        switch(this.type) {
            case 0:
                AddManualDataBottomSheetFragment.dispatchFocusChanged((AddManualDataBottomSheetFragment)
                        this.fragment, p0, p1);
                return;
            case 1:
                AddPrinterLocationBottomSheetFragment.dispatchFocusChanged((AddPrinterLocationBottomSheetFragment)
                        this.fragment, p0, p1);
                return;
            case 2:
                AddCompanyInformationFragment.handleFocusChange((AddCompanyInformationFragment) this.fragment, p0, p1);

                return;
            case 3:
                AddCompanyLocationFragment.forwardFocusChange((AddCompanyLocationFragment) this.fragment,
                        p0, p1);
                return;
            case 4:
                AddCustomerInformationFragment.forwardFocusChanged((AddCustomerInformationFragment)
                        this.fragment, p0, p1);
                return;
            // ElevateCaseConfirmInfoFragment goes to onFieldFocusChanged here and to
            // onFocusChanged in FocusChangeDispatcherOne code 4.
            case 5:
                ElevateCaseConfirmInfoFragment.onFieldFocusChanged((ElevateCaseConfirmInfoFragment) this.fragment, p0,
                        p1);
                return;
            case 6:
                ElevateCaseImageIssueUploadFileFragment.onOriginalFileFocusChanged((ElevateCaseImageIssueUploadFileFragment) this.fragment, p0,
                        p1);
                return;
            case 7:
                ElevateCaseSiteConditionFragment.onTemperatureFocusChanged((ElevateCaseSiteConditionFragment) this.fragment, p0, p1);
                return;
            // EoiEditCompanyInfoBottomSheetFragment address focus is routed here. Its email field
            // uses FocusChangeDispatcherOne code 7.
            case 8:
                EoiEditCompanyInfoBottomSheetFragment.onAddressFocusChanged((EoiEditCompanyInfoBottomSheetFragment) this.fragment, p0, p1);

                return;
            // EoiInstallerInfoFragment first-name focus is code 9 here, while its last-name field
            // is code 8 in FocusChangeDispatcherOne.
            case 9:
                EoiInstallerInfoFragment.onFirstNameFocusChanged((EoiInstallerInfoFragment)
                        this.fragment, p0, p1);
                return;
            // EoiPrinterInfoFragment installation-date focus comes through this class. Its country
            // field uses FocusChangeDispatcherOne code 9.
            case 10:
                EoiPrinterInfoFragment.onInstallationDateFocusChanged((EoiPrinterInfoFragment)
                        this.fragment, p0, p1);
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
            case 14:
                SitePrepSurveyCompanyInfoFragment.handleFocusChange((SitePrepSurveyCompanyInfoFragment) this.fragment,
                        p0, p1);
                return;
            // Code 15 and every unlisted code fall through to SitePrepSurveyCustomerInfoFragment,
            // the same default handler as in FocusChangeDispatcherOne.
            default:
                SitePrepSurveyCustomerInfoFragment.forwardFocusChanged((SitePrepSurveyCustomerInfoFragment)
                        this.fragment, p0, p1);
                return;
        }
    }
}
