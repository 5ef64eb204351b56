/*
 * Dispatches accept and run calls to SitePreparationViewModel for survey data. accept passes the
 * value to one of eight handlers by kind, and kinds 5, 8, 9, other unlisted values and negative
 * values all reach storeSurveyItems. run hides job-title progress for kind 5, pair-to-printer
 * progress for kind 9, and customer contact update progress for every other kind. Two CustomerInfo
 * types are in play, so kind 0 and kind 6 expect different classes.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.siteprep.SitePrepLanguagesResponse;
import com.ralbevex.reseller.data.model.siteprep.survey.CustomerInfo;
import com.ralbevex.reseller.data.model.siteprep.survey.SectionInformationResponse;
import com.ralbevex.reseller.data.model.siteprep.survey.ServiceEngineerResponse;
import com.ralbevex.reseller.data.model.siteprep.survey.SitePrepSurveyResponse;
import com.ralbevex.reseller.ui.base.BaseResponse;

import java.util.List;

// Routes Rx callbacks to SitePreparationViewModel; kind selects the target.
public final class SitePrepSurveyDataCallback implements g9.c, g9.a_2 {
    public final SitePreparationViewModel viewModel;
    public final int kind;

    public SitePrepSurveyDataCallback(SitePreparationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        SitePreparationViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                SitePreparationViewModel.storeOperatorInfo(viewModel, (CustomerInfo) value);
                return;
            case 1:
                SitePreparationViewModel.storeServiceEngineerResult(viewModel, (ServiceEngineerResponse) value);
                return;
            case 2:
                SitePreparationViewModel.storeSurveyLanguages(viewModel, (SitePrepLanguagesResponse) value);
                return;
            case 3:
                SitePreparationViewModel.storeSectionInformation(viewModel, (SectionInformationResponse) value);
                return;
            case 4:
                SitePreparationViewModel.storeSitePrepSurvey(viewModel, (SitePrepSurveyResponse) value);
                return;
            case 6:
                // The name is fully qualified because the imported CustomerInfo is the survey
                // package type used in case 0.
                SitePreparationViewModel.storeCustomerInfo(viewModel, (com.ralbevex.reseller.data.model.customer.CustomerInfo) value);
                return;
            case 7:
                SitePreparationViewModel.showEditSitePrepProgress(viewModel, (BaseResponse) value);
                return;
            default:
                // Kinds 5 and 9 reach this branch, so an instance with either kind expects a List
                // on accept while run still handles its own progress case.
                SitePreparationViewModel.storeSurveyItems(viewModel, (List) value);
                return;
        }
    }

    @Override
    public final void run() {
        int kind = this.kind;
        SitePreparationViewModel viewModel = this.viewModel;
        // Example: kind 0 hides the customer contact update progress, the same handler that kinds
        // 1 to 4, 6, 7 and 8 reach.
        switch (kind) {
            case 5:
                SitePreparationViewModel.hideJobTitleProgress(viewModel);
                return;
            case 9:
                SitePreparationViewModel.hidePairToPrinterProgress(viewModel);
                return;
            default:
                SitePreparationViewModel.hideCustomerContactUpdateProgress(viewModel);
                return;
        }
    }
}
