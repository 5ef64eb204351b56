/*
 * Links invite notification and navigation streams to MainNavigationViewModel: apply maps a Realm
 * value through toInviteNotification, accept reports errors by kind, and run reports invite
 * notification completion. Only accept reads kind.
 */
package com.ralbevex.reseller.presentation.viewmodel;

/**
 * Rx callbacks whose {@code kind} selects the {@link MainNavigationViewModel} handler.
 */
public final class MainNavigationCallbacks implements g9.a_2, g9.c, g9.d_2 {
    public final int kind;
    public final MainNavigationViewModel viewModel;

    public MainNavigationCallbacks(MainNavigationViewModel mainNavigationViewModel, final int i) {
        this.kind = i;
        this.viewModel = mainNavigationViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        return MainNavigationViewModel.toInviteNotification(viewModel, (io.realm.r0_2) obj);
    }

    @Override
    public final void accept(Object obj) {
        final int i = this.kind;
        switch (i) {
            case 1:
                MainNavigationViewModel.onInviteNotificationError(viewModel, (Throwable) obj);
                return;
            default:
                // Every kind other than 1, including 0, reports a general navigation error.
                MainNavigationViewModel.onNavigationError(viewModel, (Throwable) obj);
        }
    }

    @Override
    public final void run() {
        MainNavigationViewModel.onInviteNotificationComplete(viewModel);
    }
}
