/*
 * Has no index: accept sends each value, cast to EOIResponse, to onEoiResponse, and f passes its
 * io.realm.i0_2 argument to writeEoi, both on the same EndOfInstallationViewModel.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.eoi.EOIResponse;

/**
 * Routes an Rx callback and a Realm callback to EndOfInstallationViewModel.
 */
public final class EndOfInstallationRealmDispatcher implements g9.c, io.realm.i0_2.a_2 {
    public final EndOfInstallationViewModel viewModel;

    public EndOfInstallationRealmDispatcher(EndOfInstallationViewModel model) {
        viewModel = model;
    }

    @Override
    public final void accept(Object value) {
        EndOfInstallationViewModel.onEoiResponse(viewModel, (EOIResponse) value);
    }

    @Override
    public final void f(io.realm.i0_2 realm) {
        EndOfInstallationViewModel.writeEoi(viewModel, realm);
    }
}
