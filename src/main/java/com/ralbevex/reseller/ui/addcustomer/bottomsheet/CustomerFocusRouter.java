/*
 * Forwards an Android focus-change callback to a static handler on one of sixteen screens. The
 * constructor fixes a screen instance and an index. Each onFocusChange call uses that index to
 * choose a handler, casts the stored fragment to that handler's class, and passes it along with
 * the view and the focus flag. An instance holds only its two final fields, so routers share no
 * state, and the index alone decides which screen's code runs.
 */
package com.ralbevex.reseller.ui.addcustomer.bottomsheet;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralbevex.reseller.ui.addcustomer.fragment.AddCompanyLocationFragment;
import com.ralbevex.reseller.ui.addcustomer.fragment.AddCustomerInformationFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseContactInfoFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseJobSubmissionFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCasePartOrderAddressFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCasePrinterSettingsFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseUploadDiagnosticFileFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseUploadFileFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.NewCaseSubjectFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiInstallerInfoFragment;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpEngineerInfoFragment;
import com.ralbevex.reseller.ui.home.profile.EditProfileFragment;
import com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepPrinterInfoFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.SitePrepSurveyCustomerInfoFragment;

/**
 * Focus listener shared by several screens; the index selects which screen's handler
 * receives the focus change.
 */
public final class CustomerFocusRouter implements View.OnFocusChangeListener {

    /**
     * Chooses the handler. Each of the values 0 to 14 names one screen, and every other value,
     * including negatives, goes to the default branch.
     */
    public final int index;
    /**
     * Typed as Fragment so one field can hold any of the screen classes. The switch casts it back
     * to the class its index expects.
     */
    public final Fragment fragment;

    /**
     * The caller must pair the index with a fragment of the matching class, for example 4 with an
     * ElevateCaseContactInfoFragment. A mismatch is not detected here; it throws
     * ClassCastException on the first focus change.
     */
    public CustomerFocusRouter(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Android calls this when the view gains focus and again when it loses it. hasFocus says
     * which, and v is the view whose state changed.
     */
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Indices belong to this class alone. Index 3 reaches AddCustomerInformationFragment here
        // but ElevateCaseConfirmInfoFragment in ElevateFocusRouter, so an index copied from
        // another router reaches a different screen.
        switch (index) {
            case 0 -> AddPrinterLocationBottomSheetFragment.dispatchFocusChanged((AddPrinterLocationBottomSheetFragment) fragment, v, hasFocus);
            case 1 -> EditCustomerInformationBottomSheetFragment.handleFocusChange((EditCustomerInformationBottomSheetFragment) fragment, v, hasFocus);
            case 2 -> AddCompanyLocationFragment.forwardFocusChange((AddCompanyLocationFragment) fragment, v, hasFocus);
            case 3 -> AddCustomerInformationFragment.forwardFocusChanged((AddCustomerInformationFragment) fragment, v, hasFocus);
            // ElevateCaseContactInfoFragment is reached through a different static handler in each
            // router (onFirstNameFocusChanged and onInputFocusChanged in the others). Choosing the
            // router class therefore chooses which of that screen's handlers runs.
            case 4 -> ElevateCaseContactInfoFragment.onLastNameFocusChange((ElevateCaseContactInfoFragment) fragment, v, hasFocus);
            case 5 -> ElevateCaseJobSubmissionFragment.onMediaNameFocusChanged((ElevateCaseJobSubmissionFragment) fragment, v, hasFocus);
            case 6 -> ElevateCasePartOrderAddressFragment.dispatchFocusChanged((ElevateCasePartOrderAddressFragment) fragment, v, hasFocus);
            case 7 -> ElevateCasePrinterSettingsFragment.onInputFocusChanged((ElevateCasePrinterSettingsFragment) fragment, v, hasFocus);
            case 8 -> ElevateCaseUploadDiagnosticFileFragment.onSelectFileFocusChanged((ElevateCaseUploadDiagnosticFileFragment) fragment, v, hasFocus);
            case 9 -> ElevateCaseUploadFileFragment.onUrl2FocusChanged((ElevateCaseUploadFileFragment) fragment, v, hasFocus);
            case 10 -> NewCaseSubjectFragment.onDetailsFocusChanged((NewCaseSubjectFragment) fragment, v, hasFocus);
            case 11 -> EoiInstallerInfoFragment.onCompanyNameFocusChanged((EoiInstallerInfoFragment) fragment, v, hasFocus);
            case 12 -> EORampUpEngineerInfoFragment.onLastNameFocusChanged((EORampUpEngineerInfoFragment) fragment, v, hasFocus);
            case 13 -> EditProfileFragment.handleFocusChange((EditProfileFragment) fragment, v, hasFocus);
            case 14 -> SitePrepPrinterInfoFragment.forwardFocusChanged((SitePrepPrinterInfoFragment) fragment, v, hasFocus);
            // Catch-all: index 15, or any out-of-range value such as 99 or -1, lands here. It
            // works only if the fragment really is a SitePrepSurveyCustomerInfoFragment; otherwise
            // the cast throws.
            default -> SitePrepSurveyCustomerInfoFragment.forwardFocusChanged((SitePrepSurveyCustomerInfoFragment) fragment, v, hasFocus);
        }
    }
}
