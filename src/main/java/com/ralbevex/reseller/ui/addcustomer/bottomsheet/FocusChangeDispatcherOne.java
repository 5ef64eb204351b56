/*
 * Forwards a View focus change to one of fifteen fragment handlers, fourteen numbered cases plus a
 * default. An integer code fixed at construction picks the handler. The listener casts its stored
 * fragment to the class of the chosen handler and passes the view and focus flag through
 * unchanged. FocusChangeDispatcherTwo and FocusChangeDispatcherThree have the same shape, but
 * their codes are numbered separately, so a number is meaningful only within its own class.
 */
package com.ralbevex.reseller.ui.addcustomer.bottomsheet;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralbevex.reseller.ui.addcustomer.fragment.AddCompanyLocationFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseConfirmInfoFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseImageIssueUploadFileFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCasePartOrderDetailFragment;
import com.ralbevex.reseller.ui.home.eoi.bottomsheet.EoiEditCompanyInfoBottomSheetFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiInstallerInfoFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiPrinterInfoFragment;
import com.ralbevex.reseller.ui.home.profile.EditProfileFragment;
import com.ralbevex.reseller.ui.home.siteprep.bottomsheet.EditPrinterInfoBottomSheetFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.ServiceEngineerInfoFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.SitePrepSurveyCompanyInfoFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.SitePrepSurveyCustomerInfoFragment;

public final class FocusChangeDispatcherOne implements View.OnFocusChangeListener {
    // Selects which fragment's handler receives the focus change.
    public final int type;

    /**
     * The field is cast on every focus change to the fragment class that the code selects. A
     * fragment of another class throws ClassCastException, and a null fragment reaches the handler
     * as null.
     */
    public final Fragment fragment;

    public FocusChangeDispatcherOne(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View p0, boolean p1) {
        // Numbering is local to this class. For example, EditProfileFragment is code 10 here but
        // code 11 in FocusChangeDispatcherTwo and FocusChangeDispatcherThree, and
        // ServiceEngineerInfoFragment is 12 here but 13 there.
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
                EditCustomerInformationBottomSheetFragment.handleFocusChange((EditCustomerInformationBottomSheetFragment)
                        this.fragment, p0, p1);
                return;
            case 3:
                AddCompanyLocationFragment.forwardFocusChange((AddCompanyLocationFragment) this.fragment,
                        p0, p1);
                return;
            // ElevateCaseConfirmInfoFragment is routed to onFocusChanged here, while
            // FocusChangeDispatcherTwo code 5 calls its onFieldFocusChanged. For this fragment,
            // the dispatcher class used decides which handler runs.
            case 4:
                ElevateCaseConfirmInfoFragment.onFocusChanged((ElevateCaseConfirmInfoFragment) this.fragment, p0,
                        p1);
                return;
            // The same fragment gets per-field handlers across the dispatchers: the original URL
            // here, the original file in FocusChangeDispatcherTwo and the diagnostic URL in
            // FocusChangeDispatcherThree.
            case 5:
                ElevateCaseImageIssueUploadFileFragment.onOriginalUrlFocusChanged((ElevateCaseImageIssueUploadFileFragment) this.fragment, p0, p1);
                return;
            case 6:
                ElevateCasePartOrderDetailFragment.handleFocusChange((ElevateCasePartOrderDetailFragment)
                        this.fragment, p0, p1);
                return;
            case 7:
                EoiEditCompanyInfoBottomSheetFragment.onEmailFocusChanged((EoiEditCompanyInfoBottomSheetFragment) this.fragment, p0, p1);

                return;
            case 8:
                EoiInstallerInfoFragment.onLastNameFocusChanged((EoiInstallerInfoFragment) this.fragment,
                        p0, p1);
                return;
            case 9:
                EoiPrinterInfoFragment.onCountryFocusChanged((EoiPrinterInfoFragment) this.fragment, p0, p1);
                return;
            case 10:
                EditProfileFragment.handleFocusChange((EditProfileFragment) this.fragment, p0, p1);
                return;
            case 11:
                EditPrinterInfoBottomSheetFragment.dispatchFocusChanged((EditPrinterInfoBottomSheetFragment) this.fragment, p0, p1);

                return;
            case 12:
                ServiceEngineerInfoFragment.handleFocusChange((ServiceEngineerInfoFragment) this.fragment,
                        p0, p1);
                return;
            case 13:
                SitePrepSurveyCompanyInfoFragment.handleFocusChange((SitePrepSurveyCompanyInfoFragment) this.fragment,
                        p0, p1);
                return;
            // Code 14 and every unlisted code, including negative ones, fall through to the
            // customer-info handler.
            default:
                SitePrepSurveyCustomerInfoFragment.forwardFocusChanged((SitePrepSurveyCustomerInfoFragment)
                        this.fragment, p0, p1);
        }
    }
}
