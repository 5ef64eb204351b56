/*
 * Passes a ResellerPrinterLimitResponse to onPrinterLimitLoaded through accept and signals
 * onPrinterLimitComplete through run; with no kind field, every instance reaches the same two
 * handlers.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.ResellerPrinterLimitResponse;

/**
 * Consumer and completion action for the reseller printer limit request.
 */
public final class MainNavigationLimitCallbacks implements g9.c, g9.a_2 {

    public final MainNavigationViewModel viewModel;

    public MainNavigationLimitCallbacks(MainNavigationViewModel mainNavigationViewModel) {
        this.viewModel = mainNavigationViewModel;
    }

    @Override
    public final void accept(Object obj) {
        MainNavigationViewModel.onPrinterLimitLoaded(viewModel, (ResellerPrinterLimitResponse) obj);
    }

    @Override
    public final void run() {
        MainNavigationViewModel.onPrinterLimitComplete(viewModel);
    }
}
