/*
 * Serves one MainNavigationViewModel with a mapping step and a completion step. apply ignores
 * caseId and passes the io.realm.r0_2 value to fetchProactiveCounts, returning its result; run
 * uses caseId to choose which progress to hide.
 */
package com.ralbevex.reseller.presentation.viewmodel;

// Routes Rx callbacks to MainNavigationViewModel; caseId selects the target.
public final class MainNavigationCallbackRouter implements g9.a_2, g9.d_2 {
    /**
     * Read only by run; 0 selects the logout branch and every other value the printer-detail
     * branch.
     */
    public final int caseId;
    public final MainNavigationViewModel viewModel;

    public MainNavigationCallbackRouter(MainNavigationViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    /**
     * The argument is cast to io.realm.r0_2, so any other type throws ClassCastException.
     */
    @Override
    public final Object apply(final Object o1) {
        return MainNavigationViewModel.fetchProactiveCounts(viewModel, (io.realm.r0_2) o1);
    }

    @Override
    public final void run() {
        // Example: caseId 1 calls hideProgressAfterPrinterDetail.
        switch (caseId) {
            case 0:
                MainNavigationViewModel.hideProgressAfterLogout(viewModel);
                break;
            default:
                MainNavigationViewModel.hideProgressAfterPrinterDetail(viewModel);
        }
    }
}
