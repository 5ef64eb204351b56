/*
 * Passes accepted values to static CustomerViewModel handlers selected by an index fixed at
 * construction. run always calls hideCustomerPrintersProgress and never reads the index. Every
 * accept branch except index 1 carries a Throwable to an error handler; index 1 carries a d9.b_2
 * value.
 */
package com.ralbevex.reseller.presentation.viewmodel;

/**
 * Routes Rx callbacks and actions to CustomerViewModel, selected by index.
 */
public final class CustomerActionDispatcher implements g9.c, g9.a_2 {
    public final int index;
    public final CustomerViewModel viewModel;

    public CustomerActionDispatcher(CustomerViewModel model, int index) {
        this.index = index;
        viewModel = model;
    }

    @Override
    public final void accept(Object value) {
        int index = this.index;
        CustomerViewModel viewModel = this.viewModel;
        // Index 5 and every unlisted value reach onUsageError, so a negative or larger index still
        // expects a Throwable.
        switch (index) {
            case 0:
                CustomerViewModel.onCustomerCasesError(viewModel, (Throwable) value);
                return;
            case 1:
                CustomerViewModel.onCasesSubscribe(viewModel, (d9.b_2) value);
                return;
            case 2:
                CustomerViewModel.onPlaceDetailError(viewModel, (Throwable) value);
                return;
            case 3:
                CustomerViewModel.onCustomerListError(viewModel, (Throwable) value);
                return;
            case 4:
                CustomerViewModel.onEditDetailsError(viewModel, (Throwable) value);
                return;
            default:
                CustomerViewModel.onUsageError(viewModel, (Throwable) value);
                return;
        }
    }

    @Override
    public final void run() {
        CustomerViewModel.hideCustomerPrintersProgress(viewModel);
    }
}
