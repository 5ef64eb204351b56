/*
 * Routes View clicks to one of fifteen static handlers spread over fragments, activities, an
 * adapter and dialogs, so a single listener class serves many screens. The constructor stores a
 * target and a selector. onClick switches on the selector, casts the target to that case's type
 * and calls the handler with the target and the clicked view. Instances share nothing else, and a
 * listener's route is fixed once it is built.
 */
package com.ralbevex.reseller.ui.customer.fragment;

import android.view.View;

import androidx.appcompat.app.d_2;

import com.ralbevex.reseller.ui.home.activeplans.activity.ActivePlansForCustomerActivity;
import com.ralbevex.reseller.ui.home.activity.HomeActivity;
import com.ralbevex.reseller.ui.home.cases.activity.CaseActivity;
import com.ralbevex.reseller.ui.home.cases.bottomsheet.CaseStatusBottomSheetFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseAboutOnsiteVisitFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseConfirmInfoFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.SiteListBottomSheet;
import com.ralbevex.reseller.ui.home.cases.fragment.NewCaseTypeDetailFragment;
import com.ralbevex.reseller.ui.home.eorampup.adapter.EORampUpItemListAdapter;
import com.ralbevex.reseller.ui.home.proactivealerts.ProActiveActionListFragment;
import com.ralbevex.reseller.ui.home.siteprep.activity.UploadSitePrepReportActivity;
import com.ralbevex.reseller.ui.home.siteprep.activity.UploadSitePrepReportActivity$takePhotoFromCamera$1$onPermissionGranted$1;
import com.ralbevex.reseller.ui.widget.CustomDialogFragment;

// Forwards clicks to the handler of the target selected by switching_field.
public final class CustomerClickListener implements android.view.View.OnClickListener {
    /**
     * Chooses the route. Values 0 to 13 map to named cases, and anything else, for example 14 or
     * -1, reaches the default CustomDialogFragment handler.
     */
    public final int switching_field;
    /**
     * Typed as Object because each case casts it differently. A target whose class does not match
     * its selector's case makes the cast throw ClassCastException when the click arrives, not when
     * the listener is built.
     */
    public final Object target;

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        // Every case returns right after its call, so exactly one handler runs per click.
        switch(switching_field) {
            case 0:
                CustomerCasesFragment.onCaseItemClicked((CustomerCasesFragment) target, v);
                return;
            case 1:
                CustomerPrintersFragment.onPrinterClicked((CustomerPrintersFragment) target, v);
                return;
            case 2:
                ActivePlansForCustomerActivity.onPlanItemClicked(
                    (ActivePlansForCustomerActivity) target, v);
                return;
            case 3:
                // Unlike the neighbouring cases, the target here is cast to a type other than the
                // class that owns the handler, so the caller must pass that object rather than the
                // HomeActivity.
                HomeActivity.dismissDialog((d_2) target, v);
                return;
            case 4:
                HomeActivity.openEditProfile((HomeActivity) target, v);
                return;
            case 5:
                CaseActivity.handleShareMenuClick((CaseActivity) target, v);
                return;
            case 6:
                CaseStatusBottomSheetFragment.onCloseClicked(
                    (CaseStatusBottomSheetFragment) target, v);
                return;
            case 7:
                ElevateCaseAboutOnsiteVisitFragment.onOnsiteVisitClicked(
                    (ElevateCaseAboutOnsiteVisitFragment) target, v);
                return;
            case 8:
                ElevateCaseConfirmInfoFragment.onConfirmInfoClicked(
                    (ElevateCaseConfirmInfoFragment) target, v);
                return;
            case 9:
                SiteListBottomSheet.cancelClick((SiteListBottomSheet) target, v);
                return;
            case 10:
                NewCaseTypeDetailFragment.onTagViewClicked(
                    (NewCaseTypeDetailFragment) target, v);
                return;
            case 11:
                EORampUpItemListAdapter.handleItemClick(
                    (EORampUpItemListAdapter) target, v);
                return;
            case 12:
                ProActiveActionListFragment.onActionListClicked((ProActiveActionListFragment) target, v);
                return;
            case 13:
                // The handler lives on a nested callback class but receives the
                // UploadSitePrepReportActivity itself as the target.
                UploadSitePrepReportActivity$takePhotoFromCamera$1$onPermissionGranted$1
                    .forwardOpenSettings((UploadSitePrepReportActivity) target, v);
                return;
            default:
                CustomDialogFragment.handleNegativeClick(
                    (CustomDialogFragment) target, v);
                return;
        }
    }

    public CustomerClickListener(Object target, int switchingField) {
        this.switching_field = switchingField;
        this.target = target;
    }
}
