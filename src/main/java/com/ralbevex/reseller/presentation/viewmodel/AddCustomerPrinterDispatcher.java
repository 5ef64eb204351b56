/*
 * Sends each accepted value to one static AddCustomerPrinterViewModel handler, picked by an index
 * fixed when the dispatcher is built, after casting the value to that handler's parameter type.
 * run does not read the index and always calls onAddPspSiteFinished, so every instance behaves the
 * same way when run. The view model is kept in a final field and passed as the first argument to
 * every handler.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.customer.AddDeviceResponse;
import com.ralbevex.reseller.data.model.customer.CustomerContact;
import com.ralbevex.reseller.data.model.customer.CustomerInfo;
import com.ralbevex.reseller.data.model.customer.DeviceState;
import com.ralbevex.reseller.data.model.customer.SiteItem;

/**
 * Routes Rx callbacks to AddCustomerPrinterViewModel, selected by index.
 */
public final class AddCustomerPrinterDispatcher implements g9.c, g9.a_2 {
    /**
     * Cases 0 to 7 are explicit. Index 8 and any other value fall to onAddDeviceError, which
     * expects a Throwable.
     */
    public final int index;
    public final AddCustomerPrinterViewModel viewModel;

    public AddCustomerPrinterDispatcher(AddCustomerPrinterViewModel model, int index) {
        this.index = index;
        viewModel = model;
    }

    @Override
    public final void accept(Object value) {
        int index = this.index;
        AddCustomerPrinterViewModel viewModel = this.viewModel;
        // Each case pairs an index with a data handler or an error handler. For example, index 6
        // delivers a CustomerContact to onCustomerContactLoaded, while index 7 delivers a
        // Throwable to onCustomerContactError, so swapping the two indexes would make the cast
        // fail.
        switch (index) {
            case 0:
                AddCustomerPrinterViewModel.onSiteItemLoaded(viewModel, (SiteItem) value);
                return;
            case 1:
                AddCustomerPrinterViewModel.onCustomerInfoLoaded(viewModel, (CustomerInfo) value);
                return;
            case 2:
                AddCustomerPrinterViewModel.onDeviceStateLoaded(viewModel, (DeviceState) value);
                return;
            case 3:
                AddCustomerPrinterViewModel.onDeviceAdded(viewModel, (AddDeviceResponse) value);
                return;
            case 4:
                AddCustomerPrinterViewModel.consumeQuery(viewModel, (String) value);
                return;
            case 5:
                AddCustomerPrinterViewModel.onQueryError(viewModel, (Throwable) value);
                return;
            case 6:
                AddCustomerPrinterViewModel.onCustomerContactLoaded(viewModel, (CustomerContact) value);
                return;
            case 7:
                AddCustomerPrinterViewModel.onCustomerContactError(viewModel, (Throwable) value);
                return;
            default:
                AddCustomerPrinterViewModel.onAddDeviceError(viewModel, (Throwable) value);
                return;
        }
    }

    @Override
    public final void run() {
        AddCustomerPrinterViewModel.onAddPspSiteFinished(viewModel);
    }
}
