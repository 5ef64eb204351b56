/*
 * Dispatches accept calls to SitePreparationViewModel for site preparation requests, covering
 * progress display, result storage and error handling. Kinds 0 through 8 each have a case, and
 * anything else, such as 9, reaches handleCompanyInfoError. Each branch casts the value to the
 * type its handler expects, so the kind fixed at construction must match what the caller passes
 * in. A mismatch raises ClassCastException at the cast, before the handler is called.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.siteprep.CreateSitePrepResponse;
import com.ralbevex.reseller.data.model.siteprep.SitePrepLanguagesResponse;
import com.ralbevex.reseller.data.model.siteprep.survey.CustomerInfo;

import java.util.List;

// Routes Rx callbacks to SitePreparationViewModel; kind selects the target.
public final class SitePrepDataCallback implements g9.c {
    public final SitePreparationViewModel viewModel;
    public final int kind;

    public SitePrepDataCallback(SitePreparationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        SitePreparationViewModel viewModel = this.viewModel;
        // Kind 0 casts to the survey package's CustomerInfo, not the customer package type that
        // SitePrepSurveyDataCallback expects for kind 6.
        switch (kind) {
            case 0:
                SitePreparationViewModel.showOperatorInfoProgress(viewModel, (CustomerInfo) value);
                return;
            case 1:
                SitePreparationViewModel.showServiceEngineerProgress(viewModel, (d9.b_2) value);
                return;
            case 2:
                SitePreparationViewModel.storeSitePrepLanguages(viewModel, (SitePrepLanguagesResponse) value);
                return;
            case 3:
                SitePreparationViewModel.showSurveyUpdateProgress(viewModel, (d9.b_2) value);
                return;
            case 4:
                SitePreparationViewModel.showSurveyDetailProgress(viewModel, (d9.b_2) value);
                return;
            case 5:
                SitePreparationViewModel.handleReportUploadError(viewModel, (Throwable) value);
                return;
            case 6:
                SitePreparationViewModel.storeCreateSitePrepResult(viewModel, (CreateSitePrepResponse) value);
                return;
            // The List cast is unchecked, so element types are not verified before
            // showSitePrepListProgress receives the list.
            case 7:
                SitePreparationViewModel.showSitePrepListProgress(viewModel, (List) value);
                return;
            case 8:
                SitePreparationViewModel.handleSunspotModelsError(viewModel, (Throwable) value);
                return;
            default:
                SitePreparationViewModel.handleCompanyInfoError(viewModel, (Throwable) value);
                return;
        }
    }
}
