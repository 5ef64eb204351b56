/*
 * Adapts SitePreparationViewModel to three callback interfaces. accept sends kinds 0 to 5 to error
 * handlers, while kinds 6, 9 and the default store a report, sunspot models and company info. run
 * and apply ignore kind: run hides the create-site-prep progress, and apply maps a
 * SitePrepResponse through mapSitePrepResponse. Kinds 7 and 8 have no case, so they fall to
 * storeCompanyInfo along with the other unlisted values.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.filter.SunspotModelsResponse;
import com.ralbevex.reseller.data.model.siteprep.CompanyUpdateResponse;
import com.ralbevex.reseller.data.model.siteprep.SitePrepReportResponse;
import com.ralbevex.reseller.data.model.siteprep.SitePrepResponse;

// Routes Rx callbacks to SitePreparationViewModel; kind selects the target.
public final class SitePreparationCallback2 implements g9.c, g9.a_2, g9.d_2 {
    public final SitePreparationViewModel viewModel;
    public final int kind;

    public SitePreparationCallback2(SitePreparationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        SitePreparationViewModel viewModel = this.viewModel;
        // Each error branch casts to Throwable, so a response object passed with one of kinds 0 to
        // 5 throws ClassCastException.
        switch (kind) {
            case 0:
                SitePreparationViewModel.handleDeleteSitePrepError(viewModel, (Throwable) value);
                return;
            case 1:
                SitePreparationViewModel.handleSignatureError(viewModel, (Throwable) value);
                return;
            case 2:
                SitePreparationViewModel.handlePrinterPairError(viewModel, (Throwable) value);
                return;
            case 3:
                SitePreparationViewModel.handleSitePrepDetailError(viewModel, (Throwable) value);
                return;
            case 4:
                SitePreparationViewModel.handleCaseCustomerUpdateError(viewModel, (Throwable) value);
                return;
            case 5:
                SitePreparationViewModel.handleCheckListError(viewModel, (Throwable) value);
                return;
            case 6:
                SitePreparationViewModel.storeSitePrepReport(viewModel, (SitePrepReportResponse) value);
                return;
            case 9:
                SitePreparationViewModel.storeSunspotModels(viewModel, (SunspotModelsResponse) value);
                return;
            default:
                SitePreparationViewModel.storeCompanyInfo(viewModel, (CompanyUpdateResponse) value);
                return;
        }
    }

    @Override
    public final void run() {
        // The same handler runs for every kind.
        SitePreparationViewModel.hideCreateSitePrepProgress(viewModel);
    }

    @Override
    public final Object apply(Object value) {
        // The mapped result is returned unchanged; the SitePrepResponse cast fails for an argument
        // of any other type.
        return SitePreparationViewModel.mapSitePrepResponse(viewModel, (SitePrepResponse) value);
    }
}
