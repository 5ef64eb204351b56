/*
 * Routes search, error and progress events for one CustomerViewModel through accept and run, both
 * chosen by a fixed caseId. apply ignores caseId and turns a String into an address-validation
 * request by way of the view model.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import java.util.ArrayList;

// Routes Rx callbacks to CustomerViewModel; caseId selects the target.
public final class CustomerListCallbackRouter implements g9.a_2, g9.c, g9.d_2 {
    /**
     * accept branches on 1, 2 and 5; run branches on 0, 3 and 6; all other values use the default
     * branch.
     */
    public final int caseId;
    
    public final CustomerViewModel viewModel;

    public CustomerListCallbackRouter(CustomerViewModel viewModel, int caseId) {

        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o1) {
        // Search results arrive as a raw ArrayList, so element types are not checked here.
        switch (caseId) {
            case 1:
                CustomerViewModel.postSearchResults(viewModel, (ArrayList) o1);
                break;
            case 2:
                CustomerViewModel.onCustomerCountError(viewModel, (Throwable) o1);
                break;
            case 5:
                CustomerViewModel.showPlaceDetailProgress(viewModel, (String) o1);
                break;
            // Reached by 0, 3, 4, 6 and any unlisted caseId, which all treat the argument as a
            // Throwable for onCustomerInfoError.
            default:
                CustomerViewModel.onCustomerInfoError(viewModel, (Throwable) o1);
        }
    }

    @Override
    public final void run() {
        // Example: caseId 6 calls hideEditDetailsProgress, and caseId 1 falls through to
        // hideCustomerCasesProgress.
        switch (caseId) {
            case 0:
                CustomerViewModel.hideUsageProgress(viewModel);
                break;
            case 3:
                CustomerViewModel.hideCustomerListProgress(viewModel);
                break;
            case 6:
                CustomerViewModel.hideEditDetailsProgress(viewModel);
                break;
            default:
                CustomerViewModel.hideCustomerCasesProgress(viewModel);
        }
    }

    /**
     * Same behaviour for every caseId; it returns whatever validateAddressRequest builds from the
     * cast String.
     */
    @Override
    public final Object apply(final Object o1) {
        return CustomerViewModel.validateAddressRequest(viewModel, (String) o1);
    }
}
