/*
 * Forwards pending EOIs, loaded EOIs or errors to one EndOfInstallationViewModel through accept
 * alone, choosing the handler from the caseId set at construction and casting the argument to
 * match it.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.eoi.EOIResponse;
import com.ralbevex.reseller.data.model.eoi.PendingEOI;

// Routes Rx callbacks to EndOfInstallationViewModel; caseId selects the target.
public final class EndOfInstallationResultRouter implements g9.c {
    /**
     * 0 means pending EOI, 1 means loaded EOI, and every other value means error.
     */
    public final int caseId;
    
    public final EndOfInstallationViewModel viewModel;

    public EndOfInstallationResultRouter(int caseId, EndOfInstallationViewModel viewModel) {

        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o1) {
        // A mismatch between caseId and the emitted value type ends in ClassCastException.
        switch (caseId) {
            case 0:
                EndOfInstallationViewModel.onPendingEoiLoaded(viewModel, (PendingEOI) o1);
                break;
            case 1:
                EndOfInstallationViewModel.handleEoiLoaded(viewModel, (EOIResponse) o1);
                break;
            // Reached by any caseId other than 0 and 1, e.g. 2, so the argument must be a
            // Throwable.
            default:
                EndOfInstallationViewModel.handleEoiError(viewModel, (Throwable) o1);
        }
    }
}
