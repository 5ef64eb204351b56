/*
 * Turns callbacks from site preparation requests into calls on static SitePreparationViewModel
 * methods. The integer kind from the constructor selects progress display, contact storage or
 * error handling. accept is the only entry point, and each branch casts the value to the type its
 * handler takes.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.customer.CustomerInfo;
import com.ralbevex.reseller.data.model.siteprep.PrinterSuggestionResponse;
import com.ralbevex.reseller.data.model.siteprep.SitePreparation;
import com.ralbevex.reseller.ui.base.BaseResponse;

public final class SitePreparationCallback implements functions.ValueConsumer {
    @Override
    public void accept(Object obj) {
        SitePreparationViewModel sitePreparationViewModel = this.viewModel;
        // Kinds 0 to 9 each have their own branch; 10 and any other value count as a customer
        // contact update error and need a Throwable.
        switch (this.kind) {
            // Kinds 0, 1, 4 and 5 all receive a BaseResponse, so the value's type alone cannot
            // tell them apart; only kind decides which progress is shown.
            case 0:
                SitePreparationViewModel.showDeleteSitePrepProgress(sitePreparationViewModel, (BaseResponse) obj);
                return;
            case 1:
                SitePreparationViewModel.showSignatureProgress(sitePreparationViewModel, (BaseResponse) obj);
                return;
            case 2:
                SitePreparationViewModel.showPrinterSuggestionProgress(sitePreparationViewModel, (PrinterSuggestionResponse) obj);
                return;
            case 3:
                SitePreparationViewModel.showSitePrepDetailProgress(sitePreparationViewModel, (SitePreparation) obj);
                return;
            case 4:
                SitePreparationViewModel.showCaseCustomerProgress(sitePreparationViewModel, (BaseResponse) obj);
                return;
            case 5:
                SitePreparationViewModel.showCheckListProgress(sitePreparationViewModel, (BaseResponse) obj);
                return;
            case 6:
                SitePreparationViewModel.handleJobTitleError(sitePreparationViewModel, (Throwable) obj);
                return;
            case 7:
                SitePreparationViewModel.storeCustomerContacts(sitePreparationViewModel, (CustomerInfo) obj);
                return;
            // Kind 8 receives a subscription handle rather than a response body.
            case 8:
                SitePreparationViewModel.showSunspotModelsProgress(sitePreparationViewModel, (subscriptions.SubscriptionHandle) obj);
                return;
            case 9:
                SitePreparationViewModel.handlePairToPrinterError(sitePreparationViewModel, (Throwable) obj);
                return;
            default:
                SitePreparationViewModel.handleCustomerContactUpdateError(sitePreparationViewModel, (Throwable) obj);
                return;
        }
    }

    public SitePreparationCallback(SitePreparationViewModel sitePreparationViewModel, int i) {
        this.kind = i;
        this.viewModel = sitePreparationViewModel;
    }

    public final int kind;
    public final SitePreparationViewModel viewModel;
}
