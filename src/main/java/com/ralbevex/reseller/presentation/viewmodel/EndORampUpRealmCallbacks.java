/*
 * Links an Rx stream and a Realm callback to EndORampUpViewModel: accept routes a map or an error
 * by kind, while f ignores kind and passes the Realm object to writeOfflineData.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import java.util.LinkedHashMap;

/**
 * Rx and Realm callbacks whose {@code kind} selects the {@link EndORampUpViewModel} handler.
 */
public final class EndORampUpRealmCallbacks implements g9.c, io.realm.i0_2.a_2 {

    public final int kind;
    public final EndORampUpViewModel viewModel;

    public EndORampUpRealmCallbacks(int i, EndORampUpViewModel endORampUpViewModel) {
        this.kind = i;
        this.viewModel = endORampUpViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                EndORampUpViewModel.onOfflineMapLoaded(this.viewModel, (LinkedHashMap) obj);
                break;
            case 1:
                EndORampUpViewModel.onOfflineMapError(this.viewModel, (Throwable) obj);
                break;
            // Kind 2 and every value other than 0 and 1 report an offline sync error.
            default:
                EndORampUpViewModel.onOfflineSyncError(this.viewModel, (Throwable) obj);
                break;
        }
    }

    @Override
    public final void f(io.realm.i0_2 obj2) {
        EndORampUpViewModel.writeOfflineData(this.viewModel, obj2);
    }
}
