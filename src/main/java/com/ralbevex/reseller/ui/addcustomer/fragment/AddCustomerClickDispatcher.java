/*
 * Routes a view click to one of fourteen static handlers picked by a selector fixed at
 * construction, casting the stored target to the type that handler expects and passing it along
 * with the clicked view. Selector numbers are local to this class: 3 here reaches
 * PlanDetailActivity.handleBackClick, while 3 in AddCustomerActionDispatcher reaches that
 * activity's firmware update handler.
 */
package com.ralbevex.reseller.ui.addcustomer.fragment;

import android.view.View;

/**
 * Click listener that forwards the click to one of several handlers, chosen by the selector.
 */
public final class AddCustomerClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 12 have their own cases; any other value goes to the calendar's previous-month
     * handler.
     */
    public final int selector;
    /**
     * Its real type depends on the selector; a wrong pairing fails with ClassCastException only
     * when the view is clicked.
     */
    public final Object target;

    public AddCustomerClickDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Exactly one handler runs per click because each case ends in break.
        switch (selector) {
            case 0:
                com.ralbevex.reseller.ui.addcustomer.fragment.AddDeviceTypeFragment.onDeviceTypeClicked(
                        (com.ralbevex.reseller.ui.addcustomer.fragment.AddDeviceTypeFragment) target, view);
                break;
            case 1:
                com.ralbevex.reseller.ui.addcustomer.fragment.ScanQrCodeFragment$requestCameraPermission$1.onOpenSettingsClicked(
                        (com.ralbevex.reseller.ui.addcustomer.fragment.ScanQrCodeFragment) target, view);
                break;
            case 2:
                com.ralbevex.reseller.ui.customer.fragment.CustomerProactiveAlertsFragment.onAlertItemClicked(
                        (com.ralbevex.reseller.ui.customer.fragment.CustomerProactiveAlertsFragment) target, view);
                break;
            case 3:
                com.ralbevex.reseller.ui.home.activeplans.activity.PlanDetailActivity.handleBackClick(
                        (com.ralbevex.reseller.ui.home.activeplans.activity.PlanDetailActivity) target, view);
                break;
            case 4:
                com.ralbevex.reseller.ui.home.cases.elevatecase.bottomsheet.CaseListBottomSheet.onCancelClick(
                        (com.ralbevex.reseller.ui.home.cases.elevatecase.bottomsheet.CaseListBottomSheet) target, view);
                break;
            case 5:
                com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseChooseSiteFragment.onChooseSiteClick(
                        (com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseChooseSiteFragment) target, view);
                break;
            case 6:
                com.ralbevex.reseller.ui.home.cases.fragment.CaseActivityDetailFragment.onAttachmentClick(
                        (com.ralbevex.reseller.ui.home.cases.fragment.CaseActivityDetailFragment) target, view);
                break;
            case 7:
                com.ralbevex.reseller.ui.home.eoi.fragment.EoiOperatorInfoFragment.handleSelectionClick(
                        (com.ralbevex.reseller.ui.home.eoi.fragment.EoiOperatorInfoFragment) target, view);
                break;
            case 8:
                com.ralbevex.reseller.ui.home.siteprep.activity.SitePrepInfoActivity.handleDeleteClick(
                        (com.ralbevex.reseller.ui.home.siteprep.activity.SitePrepInfoActivity) target, view);
                break;
            case 9:
                com.ralbevex.reseller.ui.home.siteprep.activity.UploadSitePrepReportActivity$takePhotoFromCamera$1.forwardOpenSettingsClick(
                        (com.ralbevex.reseller.ui.home.siteprep.activity.UploadSitePrepReportActivity) target, view);
                break;
            case 10:
                com.ralbevex.reseller.ui.home.siteprep.bottomsheet.EditCustomerInfoBottomSheet.onContactItemClicked(
                        (com.ralbevex.reseller.ui.home.siteprep.bottomsheet.EditCustomerInfoBottomSheet) target, view);
                break;
            case 11:
                com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepFragment.onAddSitePrepButtonClick(
                        (com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepFragment) target, view);
                break;
            case 12:
                // The target is cast to the HomeScreenListener interface, not to
                // PendingInstallationViewHolder, so any implementation of that interface works.
                com.ralbevex.reseller.ui.home.viewholder.PendingInstallationViewHolder.onEoRampUpClick(
                        (com.ralbevex.reseller.listener.HomeScreenListener) target, view);
                break;
            // Catches selector 13 and every value outside 0 to 12; the target must then be a
            // CustomCalendarView.
            default:
                com.ralbevex.reseller.ui.widget.CustomCalendarView.onPrevClick(
                        (com.ralbevex.reseller.ui.widget.CustomCalendarView) target, view);
                break;
        }
    }
}
