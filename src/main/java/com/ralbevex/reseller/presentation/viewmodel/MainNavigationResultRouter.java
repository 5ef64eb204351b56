/*
 * Wires one MainNavigationViewModel into a dashboard pipeline. apply ignores caseId and returns
 * the fetchUserDetails result for a ga.g_2 value, while accept uses caseId to choose between a
 * progress handler and an error handler.
 */
package com.ralbevex.reseller.presentation.viewmodel;

// Routes Rx callbacks to MainNavigationViewModel; caseId selects the target.
public final class MainNavigationResultRouter implements g9.d_2, g9.c {
    /**
     * Only accept reads it; 1 selects the progress handler and every other value selects the error
     * handler.
     */
    public final int caseId;
    public final MainNavigationViewModel viewModel;

    public MainNavigationResultRouter(MainNavigationViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(final Object o1) {
        // The argument is cast to ga.g_2 before the call, so any other type throws
        // ClassCastException.
        return MainNavigationViewModel.fetchUserDetails(viewModel, (ga.g_2) o1);
    }

    @Override
    public final void accept(final Object o1) {
        switch (caseId) {
            case 1:
                // The argument is passed on as a plain Object with no cast, so any type is
                // accepted here.
                MainNavigationViewModel.showProgressOnDashboard(viewModel, o1);
                break;
            // Reached by every caseId except 1, which expects a Throwable.
            default:
                MainNavigationViewModel.handleDashboardError(viewModel, (Throwable) o1);
        }
    }
}
