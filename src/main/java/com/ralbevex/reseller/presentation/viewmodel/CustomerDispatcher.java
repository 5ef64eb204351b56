/*
 * Connects one CustomerViewModel to callback and mapping calls, choosing the static target by an
 * index fixed at construction. accept delivers usage data, customer lists, update results and
 * place suggestions, or the errors of those requests. apply converts either a List or a search
 * String and returns whatever the mapper returns.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.usage.UsageResponse;
import com.ralbevex.reseller.ui.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes Rx callbacks and mappings to CustomerViewModel, selected by index.
 */
public final class CustomerDispatcher implements g9.c, g9.d_2 {
    /**
     * In accept, indexes 2 and 5 and any unlisted value reach onUsageSubscribe. In apply, every
     * index except 2 reaches mapSearchQuery, so index 2 maps a customer list in apply, while in
     * accept it casts its value to d9.b_2.
     */
    public final int index;
    public final CustomerViewModel viewModel;

    public CustomerDispatcher(CustomerViewModel model, int index) {
        this.index = index;
        viewModel = model;
    }

    @Override
    public final void accept(Object value) {
        int index = this.index;
        CustomerViewModel viewModel = this.viewModel;
        switch (index) {
            case 0:
                CustomerViewModel.postUsageData(viewModel, (UsageResponse) value);
                return;
            case 1:
                CustomerViewModel.onUsageDataError(viewModel, (Throwable) value);
                return;
            // The cast is to ArrayList rather than List, so a List of any other class throws
            // ClassCastException here.
            case 3:
                CustomerViewModel.postCustomerList(viewModel, (ArrayList) value);
                return;
            case 4:
                CustomerViewModel.onCustomerFetchError(viewModel, (Throwable) value);
                return;
            case 6:
                CustomerViewModel.onDetailsUpdated(viewModel, (BaseResponse) value);
                return;
            case 7:
                CustomerViewModel.postPlaceSuggestions(viewModel, (List) value);
                return;
            default:
                CustomerViewModel.onUsageSubscribe(viewModel, (d9.b_2) value);
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        int index = this.index;
        CustomerViewModel viewModel = this.viewModel;
        switch (index) {
            case 2:
                return CustomerViewModel.mapCustomerList(viewModel, (List) value);
            default:
                return CustomerViewModel.mapSearchQuery(viewModel, (String) value);
        }
    }
}
