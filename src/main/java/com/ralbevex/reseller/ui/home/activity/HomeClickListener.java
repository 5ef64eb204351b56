/*
 * Sends a View click to one of eighteen static handlers across the home, case, EOI, profile,
 * service and sign-in screens, chosen by an index set at construction. The constructor keeps the
 * target object and the index in final fields, and onClick switches on the index, casts the target
 * to the handler's expected type and calls it with the clicked view. Because the cast happens only
 * in onClick, an index paired with the wrong kind of target goes unnoticed until the first tap,
 * when it throws ClassCastException.
 */
package com.ralbevex.reseller.ui.home.activity;

import android.view.View;

import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseConfirmInfoFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseErrorInfoFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseSelectCaseFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseUploadFileBaseFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.AssignedCasesFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.CaseActivityUploadDetailFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.LogCaseActivityFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.NewCaseTypeFragment;
import com.ralbevex.reseller.ui.home.coveragearea.bottomsheet.CoverageAreaBottomSheetFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiOwnerInfoFragment;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpDuration;
import com.ralbevex.reseller.ui.home.profile.EditProfileFragment;
import com.ralbevex.reseller.ui.home.siteprep.bottomsheet.EditLanguageBottomSheet;
import com.ralbevex.reseller.ui.home.siteprep.survey.bottomsheet.SitePrepSurveyEditCustomerBottomSheetFragment;
import com.ralbevex.reseller.ui.servicemode.fragment.ServiceFragment;
import com.ralbevex.reseller.ui.servicemode.fragment.ServiceFragment$requestCameraPermission$1;
import com.ralbevex.reseller.ui.signin.SignInActivity;

// Shared click listener; the action index selects which handler receives the click.
public final class HomeClickListener implements View.OnClickListener {
    /**
     * 0 to 16 select named handlers, while 17 and any other value, negatives included, reach
     * SignInActivity.onChangeStackClicked.
     */
    public final int action;

    /**
     * Stored untyped and cast per branch, so one field serves every handler, and a null target is
     * passed through to the handler as null.
     */
    public final Object target;

    /**
     * Argument order is target then index; for example new HomeClickListener(homeActivity, 0)
     * opens the about screen through HomeActivity.openAboutFragment.
     */
    public HomeClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only the branch matching the index runs, because each case ends in break before the next
        // cast.
        switch (this.action) {
            case 0:
                HomeActivity.openAboutFragment((HomeActivity) target, view);
                break;
            case 1:
                ElevateCaseConfirmInfoFragment.onConfirmInfoOptionClicked((ElevateCaseConfirmInfoFragment) target, view);
                break;
            case 2:
                ElevateCaseErrorInfoFragment.onErrorInfoClicked((ElevateCaseErrorInfoFragment) target, view);
                break;
            case 3:
                ElevateCaseSelectCaseFragment.onCaseTagClicked((ElevateCaseSelectCaseFragment) target, view);
                break;
            case 4:
                // The cast is to the base upload fragment, so any subclass of
                // ElevateCaseUploadFileBaseFragment works as the target for index 4.
                ElevateCaseUploadFileBaseFragment.retryCameraAction((ElevateCaseUploadFileBaseFragment) target, view);
                break;
            case 5:
                AssignedCasesFragment.onItemClick((AssignedCasesFragment) target, view);
                break;
            case 6:
                CaseActivityUploadDetailFragment.lambdaTakePhotoFromCamera((CaseActivityUploadDetailFragment) target, view);
                break;
            case 7:
                LogCaseActivityFragment.handleDurationClick((LogCaseActivityFragment) target, view);
                break;
            case 8:
                NewCaseTypeFragment.onCaseTypeFieldClicked((NewCaseTypeFragment) target, view);
                break;
            case 9:
                CoverageAreaBottomSheetFragment.dismissOnCancel((CoverageAreaBottomSheetFragment) target, view);
                break;
            case 10:
                EoiFragment.onEoiItemClick((EoiFragment) target, view);
                break;
            case 11:
                EoiOwnerInfoFragment.onContactSelected((EoiOwnerInfoFragment) target, view);
                break;
            case 12:
                EORampUpDuration.onDayClicked((EORampUpDuration) target, view);
                break;
            case 13:
                EditProfileFragment.handleCountryClick((EditProfileFragment) target, view);
                break;
            case 14:
                EditLanguageBottomSheet.handleLanguageFieldClick((EditLanguageBottomSheet) target, view);
                break;
            case 15:
                SitePrepSurveyEditCustomerBottomSheetFragment.onContactItemClicked((SitePrepSurveyEditCustomerBottomSheetFragment) target, view);
                break;
            case 16:
                // Index 16 calls a method on the nested type named after requestCameraPermission,
                // yet the target cast and passed is the ServiceFragment itself.
                ServiceFragment$requestCameraPermission$1.onRetryClick((ServiceFragment) target, view);
                break;
            // Catches index 17 and every value not listed above, so a mistyped index reaches the
            // sign-in handler and breaks at its cast unless the target is a SignInActivity.
            default:
                SignInActivity.onChangeStackClicked((SignInActivity) target, view);
                break;
        }
    }
}
