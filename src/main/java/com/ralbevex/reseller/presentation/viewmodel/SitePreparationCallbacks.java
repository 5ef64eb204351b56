/*
 * Routes site preparation load and submit events to static SitePreparationViewModel handlers.
 * accept uses kind to choose among five load errors, a loaded survey map, a submit error, a submit
 * response and a contact update. run uses kind to choose between submit completion and load
 * completion. The kind number therefore fixes both the handler and the type obj must have.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.siteprep.survey.UpdateCustomerContactResponse;
import com.ralbevex.reseller.ui.base.BaseResponse;

import java.util.LinkedHashMap;

/**
 * Rx callbacks whose {@code kind} selects the {@link SitePreparationViewModel} handler.
 */
public final class SitePreparationCallbacks implements g9.c, g9.a_2 {

    public final int kind;
    public final SitePreparationViewModel viewModel;

    public SitePreparationCallbacks(SitePreparationViewModel sitePreparationViewModel, final int i) {
        this.kind = i;
        this.viewModel = sitePreparationViewModel;
    }

    @Override
    public final void accept(Object obj) {
        final int i = this.kind;
        switch (i) {
            case 0:
                SitePreparationViewModel.onSurveyLoadError(viewModel, (Throwable) obj);
                return;
            case 1:
                SitePreparationViewModel.onContactLoadError(viewModel, (Throwable) obj);
                return;
            case 2:
                SitePreparationViewModel.onChecklistLoadError(viewModel, (Throwable) obj);
                return;
            case 3:
                SitePreparationViewModel.onSiteDetailsLoadError(viewModel, (Throwable) obj);
                return;
            case 4:
                SitePreparationViewModel.onReportLoadError(viewModel, (Throwable) obj);
                return;
            case 5:
                SitePreparationViewModel.onSurveyMapLoaded(viewModel, (LinkedHashMap) obj);
                return;
            case 8:
                SitePreparationViewModel.onSubmitError(viewModel, (Throwable) obj);
                return;
            case 9:
                SitePreparationViewModel.onSubmitResponse(viewModel, (BaseResponse) obj);
                return;
            // Kinds 6 and 7, and any value outside 0 to 5, 8 and 9, expect an
            // UpdateCustomerContactResponse here.
            default:
                SitePreparationViewModel.onCustomerContactUpdated(viewModel, (UpdateCustomerContactResponse) obj);
        }
    }

    @Override
    public final void run() {
        final int i = this.kind;
        // Only kind 6 signals submit completion; every other kind, for example 7, calls
        // onLoadComplete.
        switch (i) {
            case 6:
                SitePreparationViewModel.onSubmitComplete(viewModel);
                break;
            default:
                SitePreparationViewModel.onLoadComplete(viewModel);
        }
    }
}
