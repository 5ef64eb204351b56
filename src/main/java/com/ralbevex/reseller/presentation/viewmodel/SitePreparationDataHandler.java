/*
 * Stores site preparation results through static SitePreparationViewModel methods, chosen by the
 * kind set at construction. It also maps a SitePrepResponse and ends two kinds of progress. In
 * accept, kinds 0 to 5 store delete, signature, printer suggestion, detail, case customer and
 * checklist results. Kind 7 shows create progress, and every other kind handles a
 * SunspotModelsResponse.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.filter.SunspotModelsResponse;
import com.ralbevex.reseller.data.model.siteprep.CreateSitePrepResponse;
import com.ralbevex.reseller.data.model.siteprep.PrinterSuggestionResponse;
import com.ralbevex.reseller.data.model.siteprep.SitePrepResponse;
import com.ralbevex.reseller.data.model.siteprep.SitePreparation;
import com.ralbevex.reseller.ui.base.BaseResponse;

public final class SitePreparationDataHandler implements functions.ValueConsumer, functions.CompletionAction, functions.ResultFunction {
    @Override
    public void accept(Object obj) {
        SitePreparationViewModel sitePreparationViewModel = this.viewModel;
        // Kind 6 and any value outside 0 to 5 and 7 reach the default, which expects a
        // SunspotModelsResponse. Its place before case 7 does not stop kind 7 from matching its
        // own case.
        switch (this.kind) {
            case 0:
                SitePreparationViewModel.storeDeleteResult(sitePreparationViewModel, (BaseResponse) obj);
                return;
            case 1:
                SitePreparationViewModel.onSignatureSubmitted(sitePreparationViewModel, (BaseResponse) obj);
                return;
            case 2:
                SitePreparationViewModel.storePrinterSuggestion(sitePreparationViewModel, (PrinterSuggestionResponse) obj);
                return;
            case 3:
                SitePreparationViewModel.storeSitePrepDetail(sitePreparationViewModel, (SitePreparation) obj);
                return;
            case 4:
                SitePreparationViewModel.storeCaseCustomerUpdate(sitePreparationViewModel, (BaseResponse) obj);
                return;
            case 5:
                SitePreparationViewModel.storeCheckListFilled(sitePreparationViewModel, (BaseResponse) obj);
                return;
            default:
                SitePreparationViewModel.hideSunspotModelsResult(sitePreparationViewModel, (SunspotModelsResponse) obj);
                return;
            case 7:
                SitePreparationViewModel.showCreateSitePrepProgress(sitePreparationViewModel, (CreateSitePrepResponse) obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Ignores kind, so every instance maps a SitePrepResponse the same way and returns the
        // view model's result.
        return SitePreparationViewModel.mapSitePrepResponse(this.viewModel, (SitePrepResponse) obj);
    }

    public SitePreparationDataHandler(SitePreparationViewModel sitePreparationViewModel, int i) {
        this.kind = i;
        this.viewModel = sitePreparationViewModel;
    }

    public final int kind;
    public final SitePreparationViewModel viewModel;

    @Override
    public void run() {
        // Kind 6 hides report upload progress and any other kind hides company info progress. So
        // kind 6 means different things here and in accept.
        switch (kind) {
            case 6:
                SitePreparationViewModel.hideReportUploadProgress(viewModel);
                break;
            default:
                SitePreparationViewModel.hideCompanyInfoProgress(viewModel);
                break;
        }
    }
}
