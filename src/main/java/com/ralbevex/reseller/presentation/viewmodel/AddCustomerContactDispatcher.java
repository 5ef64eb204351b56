/*
 * Holds one AddCustomerPrinterViewModel and a fixed index, and passes each value given to accept
 * to the static view-model handler that the index selects, after casting it to that handler's
 * parameter type. apply does not look at the index: it always casts the value to String and
 * returns what mapQuery returns. Both fields are final, so an instance serves one route for its
 * whole life, and choosing another handler means building another instance with a different index.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.customer.AllSitesResponse;
import com.ralbevex.reseller.data.model.customer.CustomerContact;
import com.ralbevex.reseller.data.model.customer.CustomerInfo;
import com.ralbevex.reseller.data.model.siteprep.CreateCustomerContactResponse;

import java.util.List;

/**
 * Routes Rx callbacks and mappings to AddCustomerPrinterViewModel, selected by index.
 */
public final class AddCustomerContactDispatcher implements g9.c, g9.d_2 {
    /**
     * Selects the accept branch. Values 0 to 3 and 5 to 10 each have a case; every other value,
     * including 4 and any negative number, reaches the default branch.
     */
    public final int index;
    public final AddCustomerPrinterViewModel viewModel;

    public AddCustomerContactDispatcher(AddCustomerPrinterViewModel model, int index) {
        this.index = index;
        viewModel = model;
    }

    @Override
    public final void accept(Object value) {
        int index = this.index;
        AddCustomerPrinterViewModel viewModel = this.viewModel;
        // If the value's runtime type does not match the cast for the chosen case, a
        // ClassCastException is thrown before the handler runs. A null value passes any cast and
        // reaches the handler as null.
        switch (index) {
            case 0:
                AddCustomerPrinterViewModel.onFetchCustomerError(viewModel, (Throwable) value);
                return;
            case 1:
                AddCustomerPrinterViewModel.onCustomerInfoReceived(viewModel, (CustomerInfo) value);
                return;
            case 2:
                AddCustomerPrinterViewModel.onCustomerInfoError(viewModel, (Throwable) value);
                return;
            case 3:
                AddCustomerPrinterViewModel.onCreateContactError(viewModel, (Throwable) value);
                return;
            case 5:
                AddCustomerPrinterViewModel.onContactCreated(viewModel, (CreateCustomerContactResponse) value);
                return;
            case 6:
                AddCustomerPrinterViewModel.onCustomerContactReceived(viewModel, (CustomerContact) value);
                return;
            case 7:
                AddCustomerPrinterViewModel.onItemsLoaded(viewModel, (List) value);
                return;
            case 8:
                AddCustomerPrinterViewModel.onSitesSubscribe(viewModel, (d9.b_2) value);
                return;
            case 9:
                AddCustomerPrinterViewModel.onAllSitesLoaded(viewModel, (AllSitesResponse) value);
                return;
            case 10:
                AddCustomerPrinterViewModel.consumeSearchText(viewModel, (String) value);
                return;
            // Default branch: with index 4, 11 or -1 the value is cast to Throwable and sent to
            // onAllSitesError.
            default:
                AddCustomerPrinterViewModel.onAllSitesError(viewModel, (Throwable) value);
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        return AddCustomerPrinterViewModel.mapQuery(this.viewModel, (String) value);
    }
}
