/*
 * Sends one MainNavigationViewModel either a printer-limit error or a dashboard count value
 * through accept, picked by the caseId given at construction.
 */
package com.ralbevex.reseller.presentation.viewmodel;

// Routes Rx callbacks to MainNavigationViewModel; caseId selects the target.
public final class MainNavigationErrorRouter implements g9.c {
    /**
     * 0 selects the error handler; every other value selects the dashboard-count handler.
     */
    public final int caseId;
    public final MainNavigationViewModel viewModel;

    public MainNavigationErrorRouter(MainNavigationViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o1) {
        // The argument is cast to match the chosen handler, so a wrong type throws
        // ClassCastException.
        switch (caseId) {
            case 0:
                MainNavigationViewModel.handlePrinterLimitError(viewModel, (Throwable) o1);
                break;
            // Reached by every nonzero caseId, which expects an io.realm.r0_2 argument.
            default:
                MainNavigationViewModel.onDashboardCountLoaded(viewModel, (io.realm.r0_2) o1);
        }
    }
}
