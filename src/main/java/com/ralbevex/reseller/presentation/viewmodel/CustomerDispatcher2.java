/*
 * Routes values to static callbacks on CustomerViewModel by a selector fixed at construction, with
 * separate case lists in accept, apply and run. Selector 2, for example, maps a List through
 * mapCustomerList in apply, sends accepted values to onRequestError and calls onRequestFinished in
 * run.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import android.location.Address;

import java.util.List;

public final class CustomerDispatcher2 implements g9.c, g9.a_2, g9.d_2 {
    public final int selector;
    public final CustomerViewModel viewModel;

    @Override
    public final void accept(Object value) {
        switch (this.selector) {
            case 0:
                CustomerViewModel.showLoadingOnSubscribe(this.viewModel, (d9.b_2) value);
                return;
            case 4:
                CustomerViewModel.onCustomersLoaded(this.viewModel, (List) value);
                return;
            case 5:
                CustomerViewModel.onCustomersError(this.viewModel, (Throwable) value);
                return;
            // Selectors 1, 2 and 3, and any other unlisted value, reach onRequestError with the
            // value cast to Throwable.
            default:
                CustomerViewModel.onRequestError(this.viewModel, (Throwable) value);
        }
    }

    @Override
    public final Object apply(Object value) {
        // Only selector 2 maps a list; every other selector treats the input as an Address for
        // mapAddress.
        switch (this.selector) {
            case 2:
                return CustomerViewModel.mapCustomerList(this.viewModel, (List) value);
            default:
                return CustomerViewModel.mapAddress(this.viewModel, (Address) value);
        }
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 1:
                CustomerViewModel.hideLoading(this.viewModel);
                return;
            default:
                CustomerViewModel.onRequestFinished(this.viewModel);
        }
    }

    public CustomerDispatcher2(CustomerViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }
}
