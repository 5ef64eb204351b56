/*
 * Passes a Throwable to one of two CaseViewModel error handlers, chosen by kind.
 */
package com.ralbevex.reseller.presentation.viewmodel;

/**
 * Error consumer whose {@code kind} selects the {@link CaseViewModel} handler.
 */
public final class CaseErrorConsumer implements g9.c {

    public final int kind;
    public final CaseViewModel viewModel;

    public CaseErrorConsumer(CaseViewModel caseViewModel, int i) {
        this.kind = i;
        this.viewModel = caseViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CaseViewModel.onCaseLoadError(this.viewModel, (Throwable) obj);
                break;
            // Any kind except 0, including negative values, goes to onCaseActionError.
            default:
                CaseViewModel.onCaseActionError(this.viewModel, (Throwable) obj);
                break;
        }
    }
}
