/*
 * Forwards values to static callbacks on AddCustomerPrinterViewModel, passing the stored view
 * model first in each call. In accept, the selector given at construction picks the callback.
 * Whatever the selector, apply always maps a PlaceDetailResponse through mapPlaceDetail, and run
 * always calls hideProgress.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.googlelocation.PlaceDetailResponse;
import com.ralbevex.reseller.data.model.siteprep.CreateCustomerContactResponse;
import com.ralbevex.reseller.data.model.siteprep.PrintCutModelsResponse;
import com.ralbevex.reseller.ui.widget.ConfirmationListener;

public final class AddCustomerPrinterLocationDispatcher implements g9.d_2, g9.a_2, g9.c {
    public final AddCustomerPrinterViewModel viewModel;
    public final int selector;

    @Override
    public final Object apply(Object value) {
        return AddCustomerPrinterViewModel.mapPlaceDetail(this.viewModel, (PlaceDetailResponse) value);
    }

    @Override
    public final void accept(Object value) {
        // Cases 2 to 7 each cast to their own type. Selectors 0 and 1, and any other unlisted
        // value, fall through to the default branch and are treated as a Throwable.
        switch (this.selector) {
            case 2:
                AddCustomerPrinterViewModel.onCheckResult(this.viewModel, (Boolean) value);
                return;
            case 3:
                AddCustomerPrinterViewModel.onCustomerContactResponse(this.viewModel, (CreateCustomerContactResponse) value);
                return;
            case 4:
                AddCustomerPrinterViewModel.showProgressOnSubscribe(this.viewModel, (d9.b_2) value);
                return;
            case 5:
                AddCustomerPrinterViewModel.showConfirmation(this.viewModel, (ConfirmationListener) value);
                return;
            case 6:
                AddCustomerPrinterViewModel.onPrintCutModelsResponse(this.viewModel, (PrintCutModelsResponse) value);
                return;
            case 7:
                AddCustomerPrinterViewModel.onRequestError(this.viewModel, (Throwable) value);
                return;
            // onRequestError (selector 7) and onLoadError both take a Throwable, so the selector
            // alone decides which one sees an error; selector 0, for example, reports through
            // onLoadError.
            default:
                AddCustomerPrinterViewModel.onLoadError(this.viewModel, (Throwable) value);
        }
    }

    @Override
    public final void run() {
        AddCustomerPrinterViewModel.hideProgress(this.viewModel);
    }

    public AddCustomerPrinterLocationDispatcher(AddCustomerPrinterViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }
}
