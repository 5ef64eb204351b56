/*
 * Links one EndOfInstallationViewModel to a pipeline through three methods. apply converts an
 * offline AllJsonList into the view model's end-of-installation value, accept then handles either
 * that response or an error depending on caseId, and run hides the progress. Only accept looks at
 * caseId.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.eoi.EOIResponse;
import com.ralbevex.reseller.data.model.eoi.offline.AllJsonList;

// Routes Rx callbacks to EndOfInstallationViewModel; caseId selects the target.
public final class EndOfInstallationCallbackRouter implements g9.a_2, g9.c,
        g9.d_2 {
    /**
     * 1 routes accept to the error handler; every other value routes it to the response handler.
     */
    public final int caseId;
    
    public final EndOfInstallationViewModel viewModel;

    public EndOfInstallationCallbackRouter(int caseId, EndOfInstallationViewModel viewModel) {

        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o1) {
        // Example: caseId 0 or 2 casts the argument to EOIResponse and calls handleEoiResponse.
        switch (caseId) {
            case 1:
                EndOfInstallationViewModel.handleInstallationError(viewModel, (Throwable) o1);
                break;
            default:
                EndOfInstallationViewModel.handleEoiResponse(viewModel, (EOIResponse) o1);
        }
    }

    /**
     * Ignores caseId and returns what buildEoiFromJson makes from the cast AllJsonList.
     */
    @Override
    public final Object apply(final Object o1) {
        return EndOfInstallationViewModel.buildEoiFromJson(viewModel, (AllJsonList) o1);
    }

    /**
     * Always hides the same progress, whatever the caseId.
     */
    @Override
    public final void run() {
        EndOfInstallationViewModel.hideEoiProgress(viewModel);
    }
}
