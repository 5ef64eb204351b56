/*
 * Delivers focus changes from a view to one of nineteen screens' static handlers, with the screen
 * chosen by an index fixed at construction. Each onFocusChange call switches on the index, casts
 * the stored fragment to the matching class, and hands over the view and focus flag. The two
 * fields are final and public, so a router never changes target after it is built, and instances
 * share nothing.
 */
package com.ralbevex.reseller.ui.addcustomer.bottomsheet;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralbevex.reseller.ui.addcustomer.fragment.AddCompanyLocationFragment;
import com.ralbevex.reseller.ui.addcustomer.fragment.AddCustomerInformationFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseContactInfoFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseErrorInfoFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseJobSubmissionFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCasePartOrderAddressFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCasePrinterSettingsFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseUploadDiagnosticFileFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseUploadFileFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.NewCaseSubjectFragment;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpEngineerInfoFragment;
import com.ralbevex.reseller.ui.home.profile.EditProfileFragment;
import com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepPrinterInfoFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.bottomsheet.SitePrepSurveyOperatorInfoBottomSheetFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.ServiceEngineerInfoFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.SitePrepSurveyCustomerInfoFragment;

/**
 * Focus listener shared by several screens; the index selects which screen's handler
 * receives the focus change.
 */
public final class FragmentFocusRouter implements View.OnFocusChangeListener {

    /**
     * 0 to 17 map to named screens, and any other value maps to the default branch. Because this
     * class inserts EditCompanyInformationBottomSheetFragment at 1, several shared screens sit one
     * position later than in CustomerFocusRouter.
     */
    public final int index;
    /**
     * The screen passed to the chosen handler. Its runtime class must equal the class the index's
     * branch casts to.
     */
    public final Fragment fragment;

    /**
     * A mismatched pair, such as index 6 with anything other than an ElevateCaseErrorInfoFragment,
     * is accepted here. It only fails with ClassCastException when focus first changes.
     */
    public FragmentFocusRouter(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Only one branch runs per call. The cast happens inside that branch, so the other classes
        // are never touched.
        switch (index) {
            case 0 -> AddPrinterLocationBottomSheetFragment.dispatchFocusChanged((AddPrinterLocationBottomSheetFragment) fragment, v, hasFocus);
            // Index 1 is EditCompanyInformationBottomSheetFragment, which the other three routers
            // do not route. EditCustomerInformationBottomSheetFragment therefore moves to 2.
            case 1 -> EditCompanyInformationBottomSheetFragment.handleFocusChange((EditCompanyInformationBottomSheetFragment) fragment, v, hasFocus);
            case 2 -> EditCustomerInformationBottomSheetFragment.handleFocusChange((EditCustomerInformationBottomSheetFragment) fragment, v, hasFocus);
            // AddCompanyLocationFragment is index 3 here but index 2 in the other routers. Indices
            // must be taken from this class's own table.
            case 3 -> AddCompanyLocationFragment.forwardFocusChange((AddCompanyLocationFragment) fragment, v, hasFocus);
            case 4 -> AddCustomerInformationFragment.forwardFocusChanged((AddCustomerInformationFragment) fragment, v, hasFocus);
            case 5 -> ElevateCaseContactInfoFragment.onInputFocusChanged((ElevateCaseContactInfoFragment) fragment, v, hasFocus);
            case 6 -> ElevateCaseErrorInfoFragment.onInputFocusChanged((ElevateCaseErrorInfoFragment) fragment, v, hasFocus);
            case 7 -> ElevateCaseJobSubmissionFragment.onInputFocusChanged((ElevateCaseJobSubmissionFragment) fragment, v, hasFocus);
            case 8 -> ElevateCasePartOrderAddressFragment.dispatchFocusChanged((ElevateCasePartOrderAddressFragment) fragment, v, hasFocus);
            // For ElevateCasePrinterSettingsFragment this router calls handleFocusChange.
            // CustomerFocusRouter calls onInputFocusChanged and ElevateFocusRouter calls
            // onFocusChanged, so each router reaches a different handler of that screen.
            case 9 -> ElevateCasePrinterSettingsFragment.handleFocusChange((ElevateCasePrinterSettingsFragment) fragment, v, hasFocus);
            case 10 -> ElevateCaseUploadDiagnosticFileFragment.onInputFocusChanged((ElevateCaseUploadDiagnosticFileFragment) fragment, v, hasFocus);
            case 11 -> ElevateCaseUploadFileFragment.onInputFocusChanged((ElevateCaseUploadFileFragment) fragment, v, hasFocus);
            case 12 -> NewCaseSubjectFragment.onInputFocusChanged((NewCaseSubjectFragment) fragment, v, hasFocus);
            case 13 -> EORampUpEngineerInfoFragment.onInputFocusChanged((EORampUpEngineerInfoFragment) fragment, v, hasFocus);
            case 14 -> EditProfileFragment.handleFocusChange((EditProfileFragment) fragment, v, hasFocus);
            case 15 -> SitePrepPrinterInfoFragment.forwardFocusChanged((SitePrepPrinterInfoFragment) fragment, v, hasFocus);
            // Indices 16 and 17 route to SitePrepSurveyOperatorInfoBottomSheetFragment and
            // ServiceEngineerInfoFragment, which no other router class reaches.
            case 16 -> SitePrepSurveyOperatorInfoBottomSheetFragment.handleFocusChange((SitePrepSurveyOperatorInfoBottomSheetFragment) fragment, v, hasFocus);
            case 17 -> ServiceEngineerInfoFragment.handleFocusChange((ServiceEngineerInfoFragment) fragment, v, hasFocus);
            // Index 18 and every value outside 0 to 17 land here. The result is a cast to
            // SitePrepSurveyCustomerInfoFragment, which throws for a fragment of any other class.
            default -> SitePrepSurveyCustomerInfoFragment.forwardFocusChanged((SitePrepSurveyCustomerInfoFragment) fragment, v, hasFocus);
        }
    }
}
