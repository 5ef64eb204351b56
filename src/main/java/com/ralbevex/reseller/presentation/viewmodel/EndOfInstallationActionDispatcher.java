/*
 * Has no index: accept always casts the value to Throwable and hands it to onSaveError, and run
 * always calls onSaveFinished, both on the same EndOfInstallationViewModel.
 */
package com.ralbevex.reseller.presentation.viewmodel;

/**
 * Routes an Rx error callback and completion action to EndOfInstallationViewModel.
 */
public final class EndOfInstallationActionDispatcher implements g9.a_2, g9.c {
    public final EndOfInstallationViewModel viewModel;

    public EndOfInstallationActionDispatcher(EndOfInstallationViewModel model) {
        viewModel = model;
    }

    @Override
    public final void accept(Object value) {
        EndOfInstallationViewModel.onSaveError(viewModel, (Throwable) value);
    }

    @Override
    public final void run() {
        EndOfInstallationViewModel.onSaveFinished(viewModel);
    }
}
