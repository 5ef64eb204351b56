/*
 * Routes EORU results, errors and completion to static EndORampUpViewModel handlers: accept
 * chooses by kind, and run always calls onEoruComplete.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.eoru.EORUResponse;

/**
 * Rx callbacks whose {@code kind} selects the {@link EndORampUpViewModel} handler.
 */
public final class EndORampUpActionCallbacks implements g9.a_2, g9.c {

    public final int kind;
    public final EndORampUpViewModel viewModel;

    /**
     * Here the int comes before the view model.
     */
    public EndORampUpActionCallbacks(int i, EndORampUpViewModel endORampUpViewModel) {
        this.kind = i;
        this.viewModel = endORampUpViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 1:
                EndORampUpViewModel.onEoruLoaded(this.viewModel, (EORUResponse) obj);
                return;
            case 2:
                EndORampUpViewModel.onEoruUpdated(this.viewModel, (EORUResponse) obj);
                return;
            // Kind 0 and every value other than 1 and 2 cast obj to Throwable and report an error.
            default:
                EndORampUpViewModel.onEoruError(this.viewModel, (Throwable) obj);
                return;
        }
    }

    /**
     * run ignores kind, so any instance used as a completion action calls onEoruComplete.
     */
    @Override
    public final void run() {
        EndORampUpViewModel.onEoruComplete(this.viewModel);
    }
}
