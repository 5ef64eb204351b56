/*
 * Dispatches a View click to one of sixteen static handlers for case, EOI, ramp-up, printer and
 * site-preparation screens, as chosen by an index fixed at construction. onClick switches on that
 * index, casts the stored target to the type its handler expects and passes it with the view. The
 * target's type is checked only at the cast, so pairing an index with a different kind of object
 * fails with ClassCastException on the first click.
 */
package com.ralbevex.reseller.ui.home.cases.activity;

import android.view.View;

import com.ralbevex.reseller.listener.HomeScreenListener;
import com.ralbevex.reseller.ui.home.cases.bottomsheet.CaseStatusBottomSheetFragment;
import com.ralbevex.reseller.ui.home.cases.bottomsheet.ErrorMaintenanceBottomSheet;
import com.ralbevex.reseller.ui.home.cases.fragment.CaseActivityFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.CaseInfoFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.NewCaseAssignUserFragment;
import com.ralbevex.reseller.ui.home.eoi.bottomsheet.EoiEditCompanyInfoBottomSheetFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiObstaclesFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiObstaclesFragment$takePhotoFromCamera$1;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiPrinterInfoFragment;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpOperatorInfoFragment;
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterActiveCasesActivity;
import com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepCustomerInfoFragment;
import com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepPairPrinterFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.SitePrepSurveyOperatorListFragment;
import com.ralbevex.reseller.ui.home.viewholder.ProactiveActionViewHolder;
import com.ralbevex.reseller.ui.widget.CustomDialogFragment;

// Shared click listener; the action index selects which handler receives the click.
public final class CaseActivityClickListener implements View.OnClickListener {
    /**
     * Values 0 to 14 map to named handlers; 15 and every other int end up in the
     * CustomDialogFragment branch.
     */
    public final int action;

    /**
     * Typed as Object so screens, bottom sheets and listeners can all be stored; a null target
     * survives the cast and reaches the handler as null.
     */
    public final Object target;

    /**
     * For example new CaseActivityClickListener(caseActivity, 0) routes taps to
     * CaseActivity.handleEditMenuClick.
     */
    public CaseActivityClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case breaks after its call, so one handler runs per click.
        switch (this.action) {
            case 0:
                CaseActivity.handleEditMenuClick((CaseActivity) target, view);
                break;
            case 1:
                CaseStatusBottomSheetFragment.onItemClicked((CaseStatusBottomSheetFragment) target, view);
                break;
            case 2:
                ErrorMaintenanceBottomSheet.dismissSheet((ErrorMaintenanceBottomSheet) target, view);
                break;
            case 3:
                CaseActivityFragment.onActivityItemClick((CaseActivityFragment) target, view);
                break;
            case 4:
                CaseInfoFragment.onProactiveActionClicked((CaseInfoFragment) target, view);
                break;
            case 5:
                NewCaseAssignUserFragment.onUserSelected((NewCaseAssignUserFragment) target, view);
                break;
            case 6:
                EoiEditCompanyInfoBottomSheetFragment.onLocationEditTextClickedStatic((EoiEditCompanyInfoBottomSheetFragment) target, view);
                break;
            case 7:
                // The method lives on the nested type named after takePhotoFromCamera, but the
                // argument is the EoiObstaclesFragment that owns it.
                EoiObstaclesFragment$takePhotoFromCamera$1.retryTakePhotoFromCamera((EoiObstaclesFragment) target, view);
                break;
            case 8:
                EoiPrinterInfoFragment.onDatePickerClick((EoiPrinterInfoFragment) target, view);
                break;
            case 9:
                EORampUpOperatorInfoFragment.onContactItemClicked((EORampUpOperatorInfoFragment) target, view);
                break;
            case 10:
                PrinterActiveCasesActivity.onItemClick((PrinterActiveCasesActivity) target, view);
                break;
            case 11:
                SitePrepCustomerInfoFragment.onContactClicked((SitePrepCustomerInfoFragment) target, view);
                break;
            case 12:
                SitePrepPairPrinterFragment.onPairItemClicked((SitePrepPairPrinterFragment) target, view);
                break;
            case 13:
                SitePrepSurveyOperatorListFragment.onOperatorListClicked((SitePrepSurveyOperatorListFragment) target, view);
                break;
            case 14:
                // Unlike the other branches, this one casts to HomeScreenListener rather than a
                // concrete screen, so any object assignable to that type can be the target.
                ProactiveActionViewHolder.onProActiveActionClick((HomeScreenListener) target, view);
                break;
            // Handles index 15 and any unlisted value, so a wrong index calls the dialog handler
            // and fails at its cast unless the target is a CustomDialogFragment.
            default:
                CustomDialogFragment.handlePositiveClick((CustomDialogFragment) target, view);
                break;
        }
    }
}
