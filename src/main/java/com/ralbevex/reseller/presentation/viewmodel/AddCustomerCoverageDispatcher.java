/*
 * Passes values and completion calls to static AddCustomerPrinterViewModel handlers chosen by an
 * index fixed at construction. accept and run switch on the same index, so one index picks a
 * branch in each of them. apply ignores the index and always returns the result of mapSearchText
 * for the String it is given. The cast in each accept case ties that index to a single value type.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.customer.AllSitesResponse;
import com.ralbevex.reseller.data.model.filter.DefineCoverageResponse;

/**
 * Routes Rx callbacks, mappings and actions to AddCustomerPrinterViewModel, selected by index.
 */
public final class AddCustomerCoverageDispatcher implements g9.c, g9.a_2, g9.d_2 {
    /**
     * accept has cases 0 to 3, 5 and 6 and sends anything else to onSitesResponse. run has only
     * case 4 and sends anything else to onPrintCutModelsFinished, so index 2, for example, reaches
     * onCoverageSubscribe in accept and onPrintCutModelsFinished in run.
     */
    public final int index;
    public final AddCustomerPrinterViewModel viewModel;

    public AddCustomerCoverageDispatcher(AddCustomerPrinterViewModel model, int index) {
        this.index = index;
        viewModel = model;
    }

    @Override
    public final void accept(Object value) {
        int index = this.index;
        AddCustomerPrinterViewModel viewModel = this.viewModel;
        switch (index) {
            case 0:
                AddCustomerPrinterViewModel.onCoverageDefined(viewModel, (DefineCoverageResponse) value);
                return;
            case 1:
                AddCustomerPrinterViewModel.onCreateAndFetchError(viewModel, (Throwable) value);
                return;
            case 2:
                AddCustomerPrinterViewModel.onCoverageSubscribe(viewModel, (d9.b_2) value);
                return;
            case 3:
                AddCustomerPrinterViewModel.onAddressValidationError(viewModel, (Throwable) value);
                return;
            case 5:
                AddCustomerPrinterViewModel.onUpdateContactError(viewModel, (Throwable) value);
                return;
            case 6:
                AddCustomerPrinterViewModel.onPlaceListError(viewModel, (Throwable) value);
                return;
            // Index 4, 7 or any other unlisted value has its value cast to AllSitesResponse here,
            // so a Throwable reaching this branch throws ClassCastException.
            default:
                AddCustomerPrinterViewModel.onSitesResponse(viewModel, (AllSitesResponse) value);
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        return AddCustomerPrinterViewModel.mapSearchText(this.viewModel, (String) value);
    }

    @Override
    public final void run() {
        int index = this.index;
        AddCustomerPrinterViewModel viewModel = this.viewModel;
        switch (index) {
            case 4:
                AddCustomerPrinterViewModel.onCreateContactFinished(viewModel);
                return;
            // Every index other than 4, including 0 to 3, ends here.
            default:
                AddCustomerPrinterViewModel.onPrintCutModelsFinished(viewModel);
                return;
        }
    }
}
