/*
 * Maps a value through MainNavigationViewModel, with kind choosing both the mapping and the type
 * obj is cast to.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.ResellerPrinterLimitResponse;

/**
 * Rx function whose {@code kind} selects the {@link MainNavigationViewModel} mapping.
 */
public final class MainNavigationMapper implements g9.d_2 {

    public final int kind;
    public final MainNavigationViewModel viewModel;

    public MainNavigationMapper(MainNavigationViewModel mainNavigationViewModel, final int i) {
        this.kind = i;
        this.viewModel = mainNavigationViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return MainNavigationViewModel.storePrinterLimitResponse(viewModel, (ResellerPrinterLimitResponse) obj);
            // Every nonzero kind expects an io.realm.r0_2 and calls mapResellerSettings; only kind
            // 0 expects a ResellerPrinterLimitResponse.
            default:
                return MainNavigationViewModel.mapResellerSettings(viewModel, (io.realm.r0_2) obj);
        }
    }
}
