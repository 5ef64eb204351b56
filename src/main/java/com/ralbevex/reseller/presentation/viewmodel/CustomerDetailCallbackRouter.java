/*
 * Connects one CustomerViewModel to detail, count, search and progress events. accept picks its
 * handler through the caseId set at construction, casting the argument to that handler's parameter
 * type, while run ignores caseId and always hides the search progress.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.customer.CustomerDetailCountResponse;
import com.ralbevex.reseller.data.model.customer.CustomerDetailResponse;

// Routes Rx callbacks to CustomerViewModel; caseId selects the target.
public final class CustomerDetailCallbackRouter implements g9.c, g9.a_2 {
    /**
     * accept has branches for 0 and 2 to 7; caseId 1 and any other value take the default branch.
     */
    public final int caseId;
    
    public final CustomerViewModel viewModel;

    public CustomerDetailCallbackRouter(CustomerViewModel viewModel, int caseId) {

        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o1) {
        // Cases 0, 3, 6 and 7 all pass the same d9.b_2 argument type to different progress
        // handlers, so only the caseId tells them apart.
        switch (caseId) {
            case 0:
                CustomerViewModel.showUsageProgress(viewModel, (d9.b_2) o1);
                break;
            case 2:
                CustomerViewModel.postCustomerCount(viewModel, (CustomerDetailCountResponse) o1);
                break;
            case 3:
                CustomerViewModel.showCustomerListLoading(viewModel, (d9.b_2) o1);
                break;
            case 4:
                // The raw String goes straight to the address-validation progress handler without
                // any checks here.
                CustomerViewModel.showValidateAddressProgress(viewModel, (String) o1);
                break;
            case 5:
                CustomerViewModel.onCustomerActionsError(viewModel, (Throwable) o1);
                break;
            case 6:
                CustomerViewModel.showEditDetailsProgress(viewModel, (d9.b_2) o1);
                break;
            case 7:
                CustomerViewModel.showCustomerCasesProgress(viewModel, (d9.b_2) o1);
                break;
            // Reached by caseId 1 and every unlisted value; the argument must be a
            // CustomerDetailResponse.
            default:
                CustomerViewModel.postCustomerDetails(viewModel, (CustomerDetailResponse) o1);
        }
    }

    @Override
    public final void run() {
        // Ignores caseId, so every instance hides the search progress when run is called.
        CustomerViewModel.hideSearchProgress(viewModel);
    }
}
