/*
 * Routes a View click to one of fifteen static handlers, picked by an integer fixed when the
 * listener is built, so one listener class serves many screens and widgets. The constructor stores
 * the receiving object and the index. onClick switches on the index, casts the stored object to
 * the type that handler expects, and passes it on with the clicked view. Both fields are final, so
 * an instance calls the same handler on every click. Each index must be paired with an object of
 * the matching type, or the cast throws ClassCastException when the click arrives rather than when
 * the listener is built.
 */
package com.ralbevex.reseller.ui.home.activeplans.activity;

import android.view.View;

import com.ralbevex.reseller.ui.home.activeplans.fragment.ActivePlansFragment;
import com.ralbevex.reseller.ui.home.cases.activity.CaseActivity;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseAboutOnsiteVisitFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseConfirmInfoFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseUploadFileBaseFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseUploadFileBaseFragment$launchFileChooser$1;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.SiteListBottomSheet;
import com.ralbevex.reseller.ui.home.cases.fragment.CaseActivityUploadDetailFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.CaseActivityUploadDetailFragment$launchFileChooser$1;
import com.ralbevex.reseller.ui.home.cases.fragment.LogCaseActivityFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiObstaclesFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiObstaclesFragment$takePhotoFromCamera$1$onPermissionGranted$1;
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailInfoActivity;
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailInfoActivity$launchFileChooser$1;
import com.ralbevex.reseller.ui.home.proactivealerts.ProActiveActionListFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.SitePrepSurveyChecklistFragment;
import com.ralbevex.reseller.ui.signin.SignInActivity;
import com.ralbevex.reseller.ui.widget.CustomToast;

// Shared click listener; the action index selects which handler receives the click.
public final class ActivePlansClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 13 go to named handlers, and every other value, including
     * negatives, falls through to the CustomToast branch.
     */
    public final int action;

    /**
     * Held as Object so any screen or widget can be stored; its real type is checked only by the
     * cast in onClick, and a null target passes that cast and reaches the handler as null.
     */
    public final Object target;

    /**
     * Takes the target first and the index second, for example new
     * ActivePlansClickListener(activePlansFragment, 1) sends each click to
     * ActivePlansFragment.onDeviceRowClick with that fragment.
     */
    public ActivePlansClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every branch ends in break, so exactly one handler runs per click, and the view is
        // handed over unchanged.
        switch (this.action) {
            case 0:
                ActivePlansForCustomerActivity.onBackButtonClicked((ActivePlansForCustomerActivity) target, view);
                break;
            case 1:
                ActivePlansFragment.onDeviceRowClick((ActivePlansFragment) target, view);
                break;
            case 2:
                CaseActivity.handleDeleteMenuClick((CaseActivity) target, view);
                break;
            case 3:
                ElevateCaseAboutOnsiteVisitFragment.onOnsiteVisitClicked((ElevateCaseAboutOnsiteVisitFragment) target, view);
                break;
            case 4:
                ElevateCaseConfirmInfoFragment.onConfirmInfoClicked((ElevateCaseConfirmInfoFragment) target, view);
                break;
            case 5:
                // Indices 5, 7, 9 and 10 call methods declared on the nested types named after
                // launchFileChooser or takePhotoFromCamera, but the target passed is still the
                // owning fragment or activity, not an instance of those types.
                ElevateCaseUploadFileBaseFragment$launchFileChooser$1.retryLaunchFileChooser((ElevateCaseUploadFileBaseFragment) target, view);
                break;
            case 6:
                SiteListBottomSheet.applyButtonClick((SiteListBottomSheet) target, view);
                break;
            case 7:
                CaseActivityUploadDetailFragment$launchFileChooser$1.lambdaRetryFileChooser((CaseActivityUploadDetailFragment) target, view);
                break;
            case 8:
                LogCaseActivityFragment.handleCategoryClick((LogCaseActivityFragment) target, view);
                break;
            case 9:
                EoiObstaclesFragment$takePhotoFromCamera$1$onPermissionGranted$1.retryTakePhotoFromCamera((EoiObstaclesFragment) target, view);
                break;
            case 10:
                PrinterDetailInfoActivity$launchFileChooser$1.retryFileChooser((PrinterDetailInfoActivity) target, view);
                break;
            case 11:
                ProActiveActionListFragment.onActionListClicked((ProActiveActionListFragment) target, view);
                break;
            case 12:
                SitePrepSurveyChecklistFragment.onChecklistClick((SitePrepSurveyChecklistFragment) target, view);
                break;
            case 13:
                SignInActivity.onLoginClicked((SignInActivity) target, view);
                break;
            // Reached for index 14 and for any unlisted value, so a wrong index still calls a
            // handler and fails on the CustomToast cast if the target is of another type.
            default:
                CustomToast.dismissOnClick((CustomToast) target, view);
                break;
        }
    }
}
