/*
 * Handles end-of-installation loading for one EndOfInstallationViewModel: apply maps a response
 * through the view model, passing caseId along; accept reports one of two error kinds; and run
 * hides the installation progress.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.eoi.EOIResponse;

// Routes Rx callbacks to EndOfInstallationViewModel; caseId selects the target.
public final class EndOfInstallationMapRouter implements g9.c, g9.a_2, g9.d_2 {
    /**
     * Used twice: it picks the error handler in accept and is forwarded as an argument to
     * mapEoiResponse.
     */
    public final int caseId;
    
    public final EndOfInstallationViewModel viewModel;

    public EndOfInstallationMapRouter(int caseId, EndOfInstallationViewModel viewModel) {

        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object p1) {
        // 0 goes to the load-error handler; any other value goes to the save-error handler.
        switch (caseId) {
            case 0:
                EndOfInstallationViewModel.onEoiLoadError(viewModel, (Throwable) p1);
                break;
            default:
                EndOfInstallationViewModel.handleEoiSaveError(viewModel, (Throwable) p1);
        }
    }

    /**
     * caseId is passed in as the first argument, so any difference in mapping per caseId happens
     * inside mapEoiResponse.
     */
    @Override
    public Object apply(Object p1) {
        return EndOfInstallationViewModel.mapEoiResponse(caseId, viewModel, (EOIResponse) p1);
    }

    /**
     * Not affected by caseId.
     */
    @Override
    public void run() {
        EndOfInstallationViewModel.hideInstallationProgress(viewModel);
    }
}
