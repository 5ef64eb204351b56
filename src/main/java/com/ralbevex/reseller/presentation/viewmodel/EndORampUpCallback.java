/*
 * Connects EndORampUpViewModel to accept and run callbacks. accept stores one of four results
 * chosen by kind, and run hides the EORU progress whatever the kind. The constructor takes the
 * kind first and the view model second, the reverse of the case and login callbacks in this
 * package.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.eoi.AccessoriesResponse;
import com.ralbevex.reseller.data.model.eoi.EoiDetailsResponse;
import com.ralbevex.reseller.data.model.eoru.EORUResponse;

import java.util.LinkedHashMap;

// Routes Rx callbacks to EndORampUpViewModel; kind selects the target.
public final class EndORampUpCallback implements g9.c, g9.a_2 {
    public final EndORampUpViewModel viewModel;
    public final int kind;

    public EndORampUpCallback(int kind, EndORampUpViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        EndORampUpViewModel viewModel = this.viewModel;
        // Kind 1 and any unlisted kind reach the default, which expects an EoiDetailsResponse;
        // kind 0 casts to LinkedHashMap, so a map of another class fails the cast.
        switch (kind) {
            case 0:
                EndORampUpViewModel.storeValueMap(viewModel, (LinkedHashMap) value);
                return;
            case 2:
                EndORampUpViewModel.storeAccessories(viewModel, (AccessoriesResponse) value);
                return;
            case 3:
                EndORampUpViewModel.storeEoruResponse(viewModel, (EORUResponse) value);
                return;
            default:
                EndORampUpViewModel.storeEoiDetails(viewModel, (EoiDetailsResponse) value);
                return;
        }
    }

    @Override
    public final void run() {
        // There is no switch here, so an instance built with any kind hides the same progress when
        // run is called.
        EndORampUpViewModel.hideEoruProgress(viewModel);
    }
}
