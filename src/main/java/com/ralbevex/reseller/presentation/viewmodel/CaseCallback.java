/*
 * Forwards accept and run to CaseViewModel's progress and error handlers, choosing the handler by
 * the kind fixed at construction. With kind 0, accept calls showCaseProgress and run calls
 * hideCaseProgress, so one instance can mark both the start and the end of a request. Kinds 1 and
 * above reach error handlers on accept and hideCaseRequestProgress on run.
 */
package com.ralbevex.reseller.presentation.viewmodel;

// Routes Rx callbacks to CaseViewModel; kind selects the target.
public final class CaseCallback implements g9.c, g9.a_2 {
    public final CaseViewModel viewModel;
    public final int kind;

    public CaseCallback(CaseViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        int kind = this.kind;
        CaseViewModel viewModel = this.viewModel;
        // Kind 2, or any value other than 0 and 1, lands in handleCaseRequestError, so the value
        // must be a Throwable there.
        switch (kind) {
            case 0:
                CaseViewModel.showCaseProgress(viewModel, (d9.b_2) value);
                return;
            case 1:
                CaseViewModel.handleCaseError(viewModel, (Throwable) value);
                return;
            default:
                CaseViewModel.handleCaseRequestError(viewModel, (Throwable) value);
                return;
        }
    }

    @Override
    public void run() {
        int kind = this.kind;
        CaseViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                CaseViewModel.hideCaseProgress(viewModel);
                return;
            default:
                CaseViewModel.hideCaseRequestProgress(viewModel);
                return;
        }
    }
}
