/*
 * Directs accept and apply calls to MainNavigationViewModel. accept picks a handler by kind for
 * printer limit progress, logout completion or posting a printer response, each with its own cast.
 * apply ignores kind, casts its argument and returns the result of fetchEoiSitePrepCount.
 */
package com.ralbevex.reseller.presentation.viewmodel;

// Routes Rx callbacks to MainNavigationViewModel; kind selects the target.
public final class MainNavigationRealmCallback implements g9.c, g9.d_2 {
    public final MainNavigationViewModel viewModel;
    public final int kind;

    public MainNavigationRealmCallback(MainNavigationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        MainNavigationViewModel viewModel = this.viewModel;
        // Kind 2 and any unlisted kind reach postPrinterResponse.
        switch (kind) {
            case 0:
                MainNavigationViewModel.showProgressOnPrinterLimit(viewModel, (d9.b_2) value);
                return;
            case 1:
                MainNavigationViewModel.onLogoutComplete(viewModel, (ga.l) value);
                return;
            default:
                MainNavigationViewModel.postPrinterResponse(viewModel, (ga.g_2) value);
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        return MainNavigationViewModel.fetchEoiSitePrepCount(viewModel, (io.realm.r0_2) value);
    }
}
