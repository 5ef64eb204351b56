/*
 * Passes calls for one CustomerViewModel to static handlers. accept posts item lists and usage
 * data or passes d9.b_2 values to subscribe handlers. apply maps a place detail or a list. run
 * calls onPlaceRequestFinished whatever the index. The final index picks the branch in accept and
 * in apply.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.googlelocation.PlaceDetailResponse;
import com.ralbevex.reseller.data.model.usage.UsageResponse;

import java.util.List;

/**
 * Routes Rx callbacks, mappings and actions to CustomerViewModel, selected by index.
 */
public final class CustomerPlaceDispatcher implements g9.d_2, g9.c, g9.a_2 {
    /**
     * accept lists 1, 4, 5 and 6 and sends any other value, such as 0, 2 or 3, to
     * postUsageWithDate. apply lists only 0 and sends the rest to mapCustomerActions.
     */
    public final int index;
    public final CustomerViewModel viewModel;

    public CustomerPlaceDispatcher(CustomerViewModel model, int index) {
        this.index = index;
        viewModel = model;
    }

    @Override
    public final void accept(Object value) {
        int index = this.index;
        CustomerViewModel viewModel = this.viewModel;
        switch (index) {
            case 1:
                CustomerViewModel.onPlaceSubscribe(viewModel, (d9.b_2) value);
                return;
            case 4:
                CustomerViewModel.onCountriesSubscribe(viewModel, (d9.b_2) value);
                return;
            case 5:
                CustomerViewModel.onActionsSubscribe(viewModel, (d9.b_2) value);
                return;
            case 6:
                CustomerViewModel.postItemList(viewModel, (List) value);
                return;
            // Any unlisted index, 2 for example, must deliver a UsageResponse here or the cast
            // throws.
            default:
                CustomerViewModel.postUsageWithDate(viewModel, (UsageResponse) value);
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        int index = this.index;
        CustomerViewModel viewModel = this.viewModel;
        switch (index) {
            case 0:
                return CustomerViewModel.mapPlaceDetail(viewModel, (PlaceDetailResponse) value);
            default:
                return CustomerViewModel.mapCustomerActions(viewModel, (List) value);
        }
    }

    @Override
    public final void run() {
        CustomerViewModel.onPlaceRequestFinished(viewModel);
    }
}
