/*
 * Handles the progress and error side of site preparation updates on SitePreparationViewModel,
 * with the handler selected by kind. accept shows report upload or company info progress and
 * routes customer contact and edit errors. run hides progress for deletes, signatures, printer
 * pairing, detail, case customer, checklist and sunspot models.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.siteprep.CompanyUpdateResponse;
import com.ralbevex.reseller.data.model.siteprep.SitePrepReportResponse;

public final class SitePreparationUpdateHandler implements functions.CompletionAction, functions.ValueConsumer {
    @Override
    public void accept(Object obj) {
        SitePreparationViewModel sitePreparationViewModel = this.viewModel;
        // Kinds 6 to 8 are explicit; all others, including 0 to 5, expect a CompanyUpdateResponse.
        switch (this.kind) {
            case 6:
                SitePreparationViewModel.showReportUploadProgress(sitePreparationViewModel, (SitePrepReportResponse) obj);
                return;
            case 7:
                SitePreparationViewModel.handleCustomerContactError(sitePreparationViewModel, (Throwable) obj);
                return;
            case 8:
                SitePreparationViewModel.handleEditSitePrepError(sitePreparationViewModel, (Throwable) obj);
                return;
            default:
                SitePreparationViewModel.showCompanyInfoProgress(sitePreparationViewModel, (CompanyUpdateResponse) obj);
                return;
        }
    }

    public SitePreparationUpdateHandler(SitePreparationViewModel sitePreparationViewModel, int i) {
        this.kind = i;
        this.viewModel = sitePreparationViewModel;
    }

    public final int kind;
    public final SitePreparationViewModel viewModel;

    @Override
    public void run() {
        // Kinds 0 to 5 each hide their own progress; 6 and any other value fall to the default and
        // hide sunspot models progress.
        switch (kind) {
            case 0:
                SitePreparationViewModel.hideDeleteSitePrepProgress(viewModel);
                break;
            case 1:
                SitePreparationViewModel.hideSignatureProgress(viewModel);
                break;
            case 2:
                SitePreparationViewModel.hidePrinterToPairProgress(viewModel);
                break;
            case 3:
                SitePreparationViewModel.hideSitePrepDetailProgress(viewModel);
                break;
            case 4:
                SitePreparationViewModel.hideCaseCustomerProgress(viewModel);
                break;
            case 5:
                SitePreparationViewModel.hideCheckListProgress(viewModel);
                break;
            default:
                SitePreparationViewModel.hideSunspotModelsProgress(viewModel);
                break;
        }
    }
}
