/*
 * Sends each focus change of a registered view to one of nineteen screen handlers, chosen by the
 * index given at construction. The stored fragment is cast to the chosen screen's class and
 * passed, with the view and hasFocus, to that class's static handler. Routers hold no shared
 * state, and none of the work happens here. The index only decides which screen's code receives
 * the event, and the index numbering is separate from the other router classes.
 */
package com.ralbevex.reseller.ui.addcustomer.bottomsheet;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralbevex.reseller.ui.addcustomer.fragment.AddCompanyLocationFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseConfirmInfoFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseContactInfoFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseImageIssueUploadFileFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseImageIssueUploadOriginalFileFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseMediaFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCasePartOrderAddressFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCasePrinterSettingsFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseUploadFileFragment;
import com.ralbevex.reseller.ui.home.eoi.bottomsheet.EoiEditCompanyInfoBottomSheetFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiInstallerInfoFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiPrinterInfoFragment;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpEngineerInfoFragment;
import com.ralbevex.reseller.ui.home.profile.EditProfileFragment;
import com.ralbevex.reseller.ui.home.siteprep.bottomsheet.EditPrinterInfoBottomSheetFragment;
import com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepPrinterInfoFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.SitePrepSurveyCustomerInfoFragment;

/**
 * Focus listener shared by several screens; the index selects which screen's handler
 * receives the focus change.
 */
public final class ElevateFocusRouter implements View.OnFocusChangeListener {

    /**
     * Values 0 to 17 select a named screen, and anything else selects the default branch. The
     * value is fixed at construction and cannot change afterwards.
     */
    public final int index;
    /**
     * Holds the screen whose handler will run. It is stored as the common Fragment supertype and
     * narrowed by the cast in each branch.
     */
    public final Fragment fragment;

    /**
     * The fragment's class must match the one the index maps to. For example, index 12 needs an
     * EoiInstallerInfoFragment, otherwise onFocusChange throws ClassCastException when the cast
     * runs.
     */
    public ElevateFocusRouter(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Runs on the thread Android uses to deliver focus events. It is invoked for both focus gain
     * and loss, so handlers receive hasFocus true and later false for the same v.
     */
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (index) {
            // Indices 0 to 2 reach the same three handlers as in CustomerFocusRouter and
            // ObjectFocusRouter. From index 3 on, the mapping differs between the router classes.
            case 0 -> AddPrinterLocationBottomSheetFragment.dispatchFocusChanged((AddPrinterLocationBottomSheetFragment) fragment, v, hasFocus);
            case 1 -> EditCustomerInformationBottomSheetFragment.handleFocusChange((EditCustomerInformationBottomSheetFragment) fragment, v, hasFocus);
            case 2 -> AddCompanyLocationFragment.forwardFocusChange((AddCompanyLocationFragment) fragment, v, hasFocus);
            // This branch calls onFocusChanged on ElevateCaseConfirmInfoFragment, whereas
            // ObjectFocusRouter's index 3 calls that screen's handleFocusChange. The two routers
            // are not interchangeable for the same fragment.
            case 3 -> ElevateCaseConfirmInfoFragment.onFocusChanged((ElevateCaseConfirmInfoFragment) fragment, v, hasFocus);
            // Here index 4 calls the contact-info screen's onFirstNameFocusChanged, while
            // CustomerFocusRouter's index 4 calls onLastNameFocusChange on the same class. Wiring
            // two views of one screen to the two routers sends each view to a different handler.
            case 4 -> ElevateCaseContactInfoFragment.onFirstNameFocusChanged((ElevateCaseContactInfoFragment) fragment, v, hasFocus);
            case 5 -> ElevateCaseImageIssueUploadFileFragment.onPrintedUrlFocusChanged((ElevateCaseImageIssueUploadFileFragment) fragment, v, hasFocus);
            case 6 -> ElevateCaseImageIssueUploadOriginalFileFragment.onUrlFocusChange((ElevateCaseImageIssueUploadOriginalFileFragment) fragment, v, hasFocus);
            case 7 -> ElevateCaseMediaFragment.handleMediaTypeFocus((ElevateCaseMediaFragment) fragment, v, hasFocus);
            case 8 -> ElevateCasePartOrderAddressFragment.dispatchFocusChanged((ElevateCasePartOrderAddressFragment) fragment, v, hasFocus);
            case 9 -> ElevateCasePrinterSettingsFragment.onFocusChanged((ElevateCasePrinterSettingsFragment) fragment, v, hasFocus);
            case 10 -> ElevateCaseUploadFileFragment.onSelectFile2FocusChanged((ElevateCaseUploadFileFragment) fragment, v, hasFocus);
            case 11 -> EoiEditCompanyInfoBottomSheetFragment.onCompanyNameFocusChanged((EoiEditCompanyInfoBottomSheetFragment) fragment, v, hasFocus);
            case 12 -> EoiInstallerInfoFragment.onPhoneFocusChanged((EoiInstallerInfoFragment) fragment, v, hasFocus);
            case 13 -> EoiPrinterInfoFragment.onProductFocusChanged((EoiPrinterInfoFragment) fragment, v, hasFocus);
            case 14 -> EORampUpEngineerInfoFragment.onFirstNameFocusChanged((EORampUpEngineerInfoFragment) fragment, v, hasFocus);
            // Index 15 reaches EditProfileFragment.handleFocusChange, the same handler that
            // CustomerFocusRouter reaches with 13 and FragmentFocusRouter reaches with 14.
            case 15 -> EditProfileFragment.handleFocusChange((EditProfileFragment) fragment, v, hasFocus);
            case 16 -> EditPrinterInfoBottomSheetFragment.dispatchFocusChanged((EditPrinterInfoBottomSheetFragment) fragment, v, hasFocus);
            case 17 -> SitePrepPrinterInfoFragment.forwardFocusChanged((SitePrepPrinterInfoFragment) fragment, v, hasFocus);
            // Taken for index 18 and for any value outside 0 to 17. It casts to
            // SitePrepSurveyCustomerInfoFragment, so an unexpected index paired with any other
            // fragment throws rather than being ignored.
            default -> SitePrepSurveyCustomerInfoFragment.forwardFocusChanged((SitePrepSurveyCustomerInfoFragment) fragment, v, hasFocus);
        }
    }
}
