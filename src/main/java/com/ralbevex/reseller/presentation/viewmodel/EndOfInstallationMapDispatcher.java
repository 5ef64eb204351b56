/*
 * Binds an EndOfInstallationViewModel and an index. At index 0, accept sends a Throwable to
 * onFetchError; at any other index it sends a LinkedHashMap to onAnswersLoaded. run calls
 * onFetchFinished whatever the index.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import java.util.LinkedHashMap;

/**
 * Routes Rx callbacks and a completion action to EndOfInstallationViewModel, selected by index.
 */
public final class EndOfInstallationMapDispatcher implements g9.c, g9.a_2 {
    public final int index;
    public final EndOfInstallationViewModel viewModel;

    public EndOfInstallationMapDispatcher(int index, EndOfInstallationViewModel model) {
        this.index = index;
        viewModel = model;
    }

    @Override
    public final void accept(Object value) {
        int index = this.index;
        EndOfInstallationViewModel viewModel = this.viewModel;
        switch (index) {
            case 0:
                EndOfInstallationViewModel.onFetchError(viewModel, (Throwable) value);
                return;
            default:
                // Every index except 0 lands here. The cast needs a LinkedHashMap, so a Map of any
                // other class throws ClassCastException.
                EndOfInstallationViewModel.onAnswersLoaded(viewModel, (LinkedHashMap) value);
                return;
        }
    }

    @Override
    public final void run() {
        EndOfInstallationViewModel.onFetchFinished(viewModel);
    }
}
