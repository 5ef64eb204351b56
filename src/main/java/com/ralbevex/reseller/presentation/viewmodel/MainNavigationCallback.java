/*
 * Directs accept and apply calls to MainNavigationViewModel. accept chooses by kind between the
 * logout confirmation handler and two progress handlers. apply ignores kind and returns whatever
 * fetchCaseCount yields for the value.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.ui.widget.ConfirmationListener;

// Routes Rx callbacks to MainNavigationViewModel; kind selects the target.
public final class MainNavigationCallback implements g9.c, g9.d_2 {
    public final MainNavigationViewModel viewModel;
    public final int kind;

    public MainNavigationCallback(MainNavigationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        MainNavigationViewModel viewModel = this.viewModel;
        // Kinds 1 and 2 cast to the same type but reach different progress handlers, so the kind
        // alone separates logout from printer-detail loading; kind 0 expects a
        // ConfirmationListener.
        switch (kind) {
            case 0:
                MainNavigationViewModel.handleLogoutConfirmation(viewModel, (ConfirmationListener) value);
                return;
            case 1:
                MainNavigationViewModel.showProgressOnLogout(viewModel, (d9.b_2) value);
                return;
            default:
                MainNavigationViewModel.showProgressOnPrinterDetail(viewModel, (d9.b_2) value);
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        // The value is passed without a cast, so an argument of any type reaches fetchCaseCount.
        return MainNavigationViewModel.fetchCaseCount(viewModel, value);
    }
}
