/*
 * Binds one AddCustomerPrinterViewModel to a single caseId so that one class can feed many device,
 * site, contact and registration pipelines. accept casts its argument to the type the chosen
 * static handler needs, covering responses, site items, maps and errors. run picks between two
 * completion handlers using the same caseId.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.customer.AddCustomerPrinterResponse;
import com.ralbevex.reseller.data.model.customer.AddDeviceResponse;
import com.ralbevex.reseller.data.model.customer.AllSitesResponse;
import com.ralbevex.reseller.data.model.customer.DeviceState;
import com.ralbevex.reseller.data.model.customer.SiteItem;
import com.ralbevex.reseller.data.model.filter.DefineCoverageResponse;

import java.util.LinkedHashMap;

// Routes Rx callbacks to AddCustomerPrinterViewModel; caseId selects the target.
public final class AddCustomerPrinterDeviceRouter implements g9.c, g9.a_2 {
    /**
     * accept has branches for 0, 2, 3, 4, 6, 7, 8 and 9, and run only for 1; any other value takes
     * the default branch of whichever method is called.
     */
    public final int caseId;
    
    public final AddCustomerPrinterViewModel viewModel;

    public AddCustomerPrinterDeviceRouter(AddCustomerPrinterViewModel viewModel, int caseId) {

        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o1) {
        // Each cast must match what the pipeline emits for that caseId, or a ClassCastException is
        // thrown before any handler runs.
        switch (caseId) {
            case 0:
                AddCustomerPrinterViewModel.onUpdatePspSiteHidden(viewModel, (SiteItem) o1);
                break;
            case 2:
                AddCustomerPrinterViewModel.onDeviceStateHidden(viewModel, (DeviceState) o1);
                break;
            case 3:
                AddCustomerPrinterViewModel.onAddDeviceHidden(viewModel, (AddDeviceResponse) o1);
                break;
            case 4:
                // The raw LinkedHashMap is passed on without checking its key or value types.
                AddCustomerPrinterViewModel.onJobTitleListSuccess(viewModel, (LinkedHashMap) o1);
                break;
            case 6:
                AddCustomerPrinterViewModel.onFetchCountriesError(viewModel, (Throwable) o1);
                break;
            case 7:
                AddCustomerPrinterViewModel.onAddPspRegistrationSuccess(viewModel, (AddCustomerPrinterResponse) o1);
                break;
            case 8:
                AddCustomerPrinterViewModel.onAddPspSiteStarted(viewModel, (AllSitesResponse) o1);
                break;
            case 9:
                AddCustomerPrinterViewModel.onDefaultSiteSuccess(viewModel, (SiteItem) o1);
                break;
            // Reached by caseId 1, 5, negatives and anything above 9, so the argument must then be
            // a DefineCoverageResponse.
            default:
                AddCustomerPrinterViewModel.onPrinterModelHidden(viewModel, (DefineCoverageResponse) o1);
        }
    }

    @Override
    public final void run() {
        // Only caseId 1 has its own branch in run.
        switch (caseId) {
            case 1:
                AddCustomerPrinterViewModel.onCreateAndFetchFinished(viewModel);
                break;
            // Example: caseId 0 or 9 both end up calling onUpdateContactFinished here.
            default:
                AddCustomerPrinterViewModel.onUpdateContactFinished(viewModel);
        }
    }
}
