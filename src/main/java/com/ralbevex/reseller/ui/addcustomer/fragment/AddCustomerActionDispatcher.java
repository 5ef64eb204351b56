/*
 * Routes a view click to one of twenty-one static handler methods spread across many screens,
 * picked by an integer selector fixed at construction. One listener class thus serves many
 * unrelated views: whoever builds it passes the object the chosen handler needs plus the selector.
 * On each click, onClick casts that object to the type the handler expects and passes it on
 * together with the clicked view. Both fields are final, so a listener's route never changes after
 * it is built.
 */
package com.ralbevex.reseller.ui.addcustomer.fragment;

import android.view.View;

/**
 * Click listener that forwards the click to one of several handlers, chosen by the selector.
 */
public final class AddCustomerActionDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 19 each map to their own case; every other value, negatives included, falls
     * through to the default branch.
     */
    public final int selector;
    /**
     * Typed as Object because the real type depends on the selector; a selector paired with a
     * target of another type compiles, but throws ClassCastException when the click arrives, not
     * when the listener is built.
     */
    public final Object target;

    /**
     * Stores both values as given without checking them, so a mismatch between selector and target
     * only shows up inside onClick.
     */
    public AddCustomerActionDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Each case casts the target and passes it with the clicked view; the break after each
        // call keeps a click from running more than one handler.
        switch (selector) {
            case 0:
                // Selector 0 needs a ScanQrCodeFragment as target, although the static method it
                // calls is declared on a different class.
                com.ralbevex.reseller.ui.addcustomer.fragment.ScanQrCodeFragment$requestCameraPermission$1.onRetryPermissionClicked(
                        (com.ralbevex.reseller.ui.addcustomer.fragment.ScanQrCodeFragment) target, view);
                break;
            case 1:
                com.ralbevex.reseller.ui.customer.fragment.CustomerActivePlansFragment.onItemClick(
                        (com.ralbevex.reseller.ui.customer.fragment.CustomerActivePlansFragment) target, view);
                break;
            case 2:
                com.ralbevex.reseller.ui.customer.fragment.CustomerProactiveAlertsFragment.onCheckCasesClicked(
                        (com.ralbevex.reseller.ui.customer.fragment.CustomerProactiveAlertsFragment) target, view);
                break;
            case 3:
                com.ralbevex.reseller.ui.home.activeplans.activity.PlanDetailActivity.handleFirmwareUpdateClick(
                        (com.ralbevex.reseller.ui.home.activeplans.activity.PlanDetailActivity) target, view);
                break;
            case 4:
                com.ralbevex.reseller.ui.home.activeplans.fragment.FirmwareUpdateDialogFragment.onCloseClick(
                        (com.ralbevex.reseller.ui.home.activeplans.fragment.FirmwareUpdateDialogFragment) target, view);
                break;
            case 5:
                com.ralbevex.reseller.ui.home.cases.bottomsheet.ErrorMaintenanceBottomSheet.updateApplyButton(
                        (com.ralbevex.reseller.ui.home.cases.bottomsheet.ErrorMaintenanceBottomSheet) target, view);
                break;
            case 6:
                com.ralbevex.reseller.ui.home.cases.elevatecase.bottomsheet.CaseListBottomSheet.refreshApplyButton(
                        (com.ralbevex.reseller.ui.home.cases.elevatecase.bottomsheet.CaseListBottomSheet) target, view);
                break;
            case 7:
                com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseFirmwareDetailsFragment.onUserTypeClick(
                        (com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseFirmwareDetailsFragment) target, view);
                break;
            case 8:
                com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseIssueReproducibilityListFragment.onSelectDateButtonClicked(
                        (com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseIssueReproducibilityListFragment) target, view);
                break;
            case 9:
                com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCasePrinterCountListFragment.handleItemClick(
                        (com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCasePrinterCountListFragment) target, view);
                break;
            case 10:
                com.ralbevex.reseller.ui.home.cases.fragment.NewCaseProblemLocationFragment.onProblemLocationTagClick(
                        (com.ralbevex.reseller.ui.home.cases.fragment.NewCaseProblemLocationFragment) target, view);
                break;
            case 11:
                com.ralbevex.reseller.ui.home.coveragearea.fragment.CoverageAreaFragment.onSelectFilterClick(
                        (com.ralbevex.reseller.ui.home.coveragearea.fragment.CoverageAreaFragment) target, view);
                break;
            case 12:
                com.ralbevex.reseller.ui.home.eoi.adapter.EoiItemListAdapter.onRowClick(
                        (com.ralbevex.reseller.ui.home.eoi.adapter.EoiItemListAdapter) target, view);
                break;
            case 13:
                // As with selector 0, the method is declared on another class but receives the
                // EoiObstaclesFragment itself as its first argument.
                com.ralbevex.reseller.ui.home.eoi.fragment.EoiObstaclesFragment$launchFileChooser$1.retryLaunchFileChooser(
                        (com.ralbevex.reseller.ui.home.eoi.fragment.EoiObstaclesFragment) target, view);
                break;
            case 14:
                com.ralbevex.reseller.ui.home.eoi.fragment.EoiRIPFragment.handleRipItemTag(
                        (com.ralbevex.reseller.ui.home.eoi.fragment.EoiRIPFragment) target, view);
                break;
            case 15:
                com.ralbevex.reseller.ui.home.proactivealerts.ProActiveActionsCustomerListFragment.onCustomerItemClick(
                        (com.ralbevex.reseller.ui.home.proactivealerts.ProActiveActionsCustomerListFragment) target, view);
                break;
            case 16:
                com.ralbevex.reseller.ui.home.siteprep.activity.SitePrepInfoActivity.handlePairToPrinterClick(
                        (com.ralbevex.reseller.ui.home.siteprep.activity.SitePrepInfoActivity) target, view);
                break;
            case 17:
                com.ralbevex.reseller.ui.home.siteprep.activity.UploadSitePrepReportActivity$takePhotoFromCamera$1.forwardRetryCameraClick(
                        (com.ralbevex.reseller.ui.home.siteprep.activity.UploadSitePrepReportActivity) target, view);
                break;
            case 18:
                com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepFragment.onSitePrepItemClick(
                        (com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepFragment) target, view);
                break;
            case 19:
                // Unlike the other cases, the target is cast to the HomeScreenListener interface
                // rather than to the class that declares the method, so any HomeScreenListener
                // implementation is accepted here.
                com.ralbevex.reseller.ui.home.viewholder.PendingInstallationViewHolder.onSitePrepClick(
                        (com.ralbevex.reseller.listener.HomeScreenListener) target, view);
                break;
            // Reached by selector 20 and by any value outside 0 to 19; the target must then be a
            // BottomSheetFragment or the cast throws ClassCastException.
            default:
                com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFragment.onFilterItemClick(
                        (com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFragment) target, view);
                break;
        }
    }
}
