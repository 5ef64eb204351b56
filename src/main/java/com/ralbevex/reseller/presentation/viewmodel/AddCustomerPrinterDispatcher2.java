/*
 * Routes values given to one instance into static callbacks on AddCustomerPrinterViewModel. The
 * int selector fixed at construction decides which callback accept calls. The stored viewModel
 * goes in as the first argument of every call, so many instances can share one view model and
 * differ only in selector. apply and run ignore the selector: apply always maps an Address through
 * mapAddress, and run always calls hideLoading.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import android.location.Address;

import com.ralbevex.reseller.data.model.customer.AddCustomerPrinterResponse;
import com.ralbevex.reseller.data.model.customer.SiteItem;
import com.ralbevex.reseller.data.model.customer.ValidDeviceResponse;
import com.ralbevex.reseller.data.model.filter.DefineCoverageResponse;
import com.ralbevex.reseller.data.model.filter.SunspotModelsResponse;
import com.ralbevex.reseller.data.model.siteprep.CreateCustomerContactResponse;
import com.ralbevex.reseller.data.model.siteprep.PrintCutModelsResponse;

public final class AddCustomerPrinterDispatcher2 implements g9.c, g9.d_2, g9.a_2 {
    public final AddCustomerPrinterViewModel viewModel;
    public final int selector;

    @Override
    public final Object apply(Object value) {
        return AddCustomerPrinterViewModel.mapAddress(this.viewModel, (Address) value);
    }

    @Override
    public final void accept(Object value) {
        // Each case casts the incoming value to the parameter type of its callback, so a selector
        // paired with a value of another type throws ClassCastException before the view model is
        // reached.
        switch (this.selector) {
            case 0:
                AddCustomerPrinterViewModel.onDefineCoverageLoaded(this.viewModel, (DefineCoverageResponse) value);
                return;
            case 1:
                AddCustomerPrinterViewModel.onValidDeviceResponse(this.viewModel, (ValidDeviceResponse) value);
                return;
            case 3:
                AddCustomerPrinterViewModel.onSunspotModelsLoaded(this.viewModel, (SunspotModelsResponse) value);
                return;
            case 4:
                AddCustomerPrinterViewModel.showLoadingOnSubscribe(this.viewModel, (d9.b_2) value);
                return;
            case 5:
                AddCustomerPrinterViewModel.onCustomerContactCreated(this.viewModel, (CreateCustomerContactResponse) value);
                return;
            case 7:
                AddCustomerPrinterViewModel.onPrinterAdded(this.viewModel, (AddCustomerPrinterResponse) value);
                return;
            case 8:
                AddCustomerPrinterViewModel.onPrintCutModelsLoaded(this.viewModel, (PrintCutModelsResponse) value);
                return;
            case 9:
                AddCustomerPrinterViewModel.onSiteItemLoaded(this.viewModel, (SiteItem) value);
                return;
            // Selectors 2 and 6 reach this branch, as does any value outside 0 to 9. Selector 6,
            // for example, passes the value to onDefineCoverageReceived as a
            // DefineCoverageResponse.
            default:
                AddCustomerPrinterViewModel.onDefineCoverageReceived(this.viewModel, (DefineCoverageResponse) value);
        }
    }

    @Override
    public final void run() {
        AddCustomerPrinterViewModel.hideLoading(this.viewModel);
    }

    /**
     * Both fields are final, so an instance's pairing of view model and selector cannot change
     * after construction.
     */
    public AddCustomerPrinterDispatcher2(AddCustomerPrinterViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }
}
