/*
 * Connects one AddCustomerPrinterViewModel to several asynchronous steps through three entry
 * points. accept and run both branch on the caseId fixed at construction, while apply ignores it
 * and always converts a place-detail response. accept handles error, job-title, contact, country
 * and registration values; run handles completion of site, validation, device and place-list work.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.customer.AddCustomerPrinterResponse;
import com.ralbevex.reseller.data.model.customer.CustomerContact;
import com.ralbevex.reseller.data.model.customer.SiteItem;
import com.ralbevex.reseller.data.model.googlelocation.PlaceDetailResponse;

import java.util.LinkedHashMap;

// Routes Rx callbacks to AddCustomerPrinterViewModel; caseId selects the target.
public final class AddCustomerPrinterResultRouter implements g9.a_2, g9.c, g9.d_2 {
    /**
     * accept branches on 3 to 7, and run on 0 to 2; other values go to each method's default
     * branch.
     */
    public final int caseId;
    
    public final AddCustomerPrinterViewModel viewModel;

    public AddCustomerPrinterResultRouter(AddCustomerPrinterViewModel viewModel, int caseId) {

        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o1) {
        // Example: caseId 6 casts the argument to a raw LinkedHashMap and calls
        // onCountriesSuccess.
        switch (caseId) {
            case 3:
                AddCustomerPrinterViewModel.onSunspotModelsError(viewModel, (Throwable) o1);
                break;
            case 4:
                AddCustomerPrinterViewModel.onJobTitleFetchHidden(viewModel, (LinkedHashMap) o1);
                break;
            case 5:
                AddCustomerPrinterViewModel.onUpdateContactStarted(viewModel, (CustomerContact) o1);
                break;
            case 6:
                AddCustomerPrinterViewModel.onCountriesSuccess(viewModel, (LinkedHashMap) o1);
                break;
            case 7:
                AddCustomerPrinterViewModel.onAddPspRegistrationHidden(viewModel, (AddCustomerPrinterResponse) o1);
                break;
            // Reached by 0, 1, 2 and every value outside 3 to 7, so the argument must then be a
            // SiteItem.
            default:
                AddCustomerPrinterViewModel.onDefaultSiteHidden(viewModel, (SiteItem) o1);
        }
    }

    @Override
    public final void run() {
        // Each branch calls a completion handler with no argument, so the result is only a side
        // effect on the view model.
        switch (caseId) {
            case 0:
                AddCustomerPrinterViewModel.onUpdatePspSiteFinished(viewModel);
                break;
            case 1:
                AddCustomerPrinterViewModel.onDeviceValidationFinished(viewModel);
                break;
            case 2:
                AddCustomerPrinterViewModel.onAddDeviceFinished(viewModel);
                break;
            // Every caseId from 3 upward, and any negative value, reaches onPlaceListFinished.
            default:
                AddCustomerPrinterViewModel.onPlaceListFinished(viewModel);
        }
    }

    /**
     * Independent of caseId; returns whatever onPlaceDetailEmpty produces for the response, cast
     * first to PlaceDetailResponse.
     */
    @Override
    public final Object apply(final Object o1) {
        return AddCustomerPrinterViewModel.onPlaceDetailEmpty(viewModel, (PlaceDetailResponse) o1);
    }
}
