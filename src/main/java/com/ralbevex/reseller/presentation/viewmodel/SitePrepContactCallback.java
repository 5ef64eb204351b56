/*
 * Routes accept and run calls to SitePreparationViewModel, reading the same kind field in both but
 * with largely different meanings. run gives kinds 0 to 4 their own progress-hiding handlers and
 * sends everything else to hideSitePrepListProgress. accept handles kinds 5, 6 and 8 and sends
 * everything else, including 0 to 4, to showCustomerContactUpdateProgress. An instance with kind 5
 * therefore shows job-title progress on accept but hides the site prep list progress on run.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.siteprep.survey.UpdateCustomerContactResponse;
import com.ralbevex.reseller.ui.base.BaseResponse;

// Routes Rx callbacks to SitePreparationViewModel; kind selects the target.
public final class SitePrepContactCallback implements g9.a_2, g9.c {
    public final SitePreparationViewModel viewModel;
    public final int kind;

    public SitePrepContactCallback(SitePreparationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        SitePreparationViewModel viewModel = this.viewModel;
        // Kind 7 is not listed, so with kind 7 the value is cast to UpdateCustomerContactResponse;
        // kind 8 sends a BaseResponse to showPairToPrinterProgress.
        switch (kind) {
            case 5:
                SitePreparationViewModel.showJobTitleProgress(viewModel, (d9.b_2) value);
                return;
            case 6:
                SitePreparationViewModel.handleCreateSitePrepError(viewModel, (Throwable) value);
                return;
            case 8:
                SitePreparationViewModel.showPairToPrinterProgress(viewModel, (BaseResponse) value);
                return;
            default:
                SitePreparationViewModel.showCustomerContactUpdateProgress(viewModel, (UpdateCustomerContactResponse) value);
                return;
        }
    }

    @Override
    public final void run() {
        int kind = this.kind;
        SitePreparationViewModel viewModel = this.viewModel;
        // Kinds 5 and above, and negative kinds, all hide the site prep list progress.
        switch (kind) {
            case 0:
                SitePreparationViewModel.hideOperatorInfoProgress(viewModel);
                return;
            case 1:
                SitePreparationViewModel.hideServiceEngineerProgress(viewModel);
                return;
            case 2:
                SitePreparationViewModel.hideLanguageListProgress(viewModel);
                return;
            case 3:
                SitePreparationViewModel.hideSurveyUpdateProgress(viewModel);
                return;
            case 4:
                SitePreparationViewModel.hideSurveyDetailProgress(viewModel);
                return;
            default:
                SitePreparationViewModel.hideSitePrepListProgress(viewModel);
                return;
        }
    }
}
