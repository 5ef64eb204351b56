/*
 * Routes three kinds of call for one CustomerViewModel: accept posts values or handles errors,
 * apply maps a value and returns the mapped result, and run hides the customer actions progress.
 * accept and apply switch on the same final index but have separate case sets, and run ignores the
 * index.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.cases.OrderPartResponse;
import com.ralbevex.reseller.data.model.customer.CustomerDetailCountResponse;
import com.ralbevex.reseller.data.model.googlelocation.PlaceDetailResponse;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Routes Rx callbacks, mappings and actions to CustomerViewModel, selected by index.
 */
public final class CustomerDetailDispatcher implements g9.d_2, g9.c, g9.a_2 {
    /**
     * accept handles 1, 2, 3, 6 and 7 explicitly and sends 0, 4, 5 and any other value to
     * onDetailSubscribe. apply handles only 0 and sends every other index to mapPlaceAddress.
     */
    public final int index;
    public final CustomerViewModel viewModel;

    public CustomerDetailDispatcher(CustomerViewModel model, int index) {
        this.index = index;
        viewModel = model;
    }

    @Override
    public final void accept(Object value) {
        int index = this.index;
        CustomerViewModel viewModel = this.viewModel;
        switch (index) {
            case 1:
                CustomerViewModel.onOrderSubscribe(viewModel, (d9.b_2) value);
                return;
            case 2:
                CustomerViewModel.postOrderParts(viewModel, (OrderPartResponse) value);
                return;
            case 3:
                CustomerViewModel.onCustomerPrintersError(viewModel, (Throwable) value);
                return;
            case 6:
                CustomerViewModel.postDetailMap(viewModel, (LinkedHashMap) value);
                return;
            case 7:
                CustomerViewModel.postDetailCount(viewModel, (CustomerDetailCountResponse) value);
                return;
            // The value here must be a d9.b_2. Index 0, whose apply case maps an order list, takes
            // this branch when accept is called.
            default:
                CustomerViewModel.onDetailSubscribe(viewModel, (d9.b_2) value);
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        int index = this.index;
        CustomerViewModel viewModel = this.viewModel;
        // The returned object comes straight from the view-model mapper, and nothing further is
        // done to it here.
        switch (index) {
            case 0:
                return CustomerViewModel.mapOrderList(viewModel, (List) value);
            default:
                return CustomerViewModel.mapPlaceAddress(viewModel, (PlaceDetailResponse) value);
        }
    }

    @Override
    public final void run() {
        CustomerViewModel.hideCustomerActionsProgress(viewModel);
    }
}
