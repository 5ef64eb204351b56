/*
 * Gives one CustomerViewModel several callback entry points, using a caseId chosen at construction
 * to decide which static handler accept or run calls. accept forwards loaded lists or errors, and
 * run only hides a progress state.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import java.util.List;

// Routes Rx callbacks to CustomerViewModel; caseId selects the target.
public final class CustomerCallbackRouter implements g9.a_2, g9.c {
    /**
     * accept has branches for 1, 2 and 5, and run for 0 and 3; all other values use each method's
     * default.
     */
    public final int caseId;
    public final CustomerViewModel viewModel;

    public CustomerCallbackRouter(CustomerViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o1) {
        // Lists are passed as a raw List, so element types are not checked here.
        switch (caseId) {
            case 1:
                CustomerViewModel.onCustomerCasesLoaded(viewModel, (List) o1);
                break;
            case 2:
                CustomerViewModel.showCustomerActionsProgress(viewModel, (List) o1);
                break;
            case 5:
                CustomerViewModel.onPlaceListError(viewModel, (Throwable) o1);
                break;
            // Example: caseId 0, 3, 4 or any unlisted value treats the argument as a Throwable for
            // onUsageWithDateError.
            default:
                CustomerViewModel.onUsageWithDateError(viewModel, (Throwable) o1);
                break;
        }
    }

    @Override
    public final void run() {
        // Each branch clears a progress indicator; none of them takes data.
        switch (caseId) {
            case 0:
                CustomerViewModel.hideOrderPartProgress(viewModel);
                break;
            case 3:
                CustomerViewModel.hideCountriesProgress(viewModel);
                break;
            // Reached by caseId 1, 2, 5 and any other value except 0 and 3.
            default:
                CustomerViewModel.hideCaseCountProgress(viewModel);
                break;
        }
    }
}
