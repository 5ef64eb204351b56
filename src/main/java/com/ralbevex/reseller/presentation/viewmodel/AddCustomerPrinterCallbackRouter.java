/*
 * Lets one AddCustomerPrinterViewModel serve several asynchronous pipelines through a single
 * class, each instance bound to one caseId. The same caseId drives both methods: accept casts its
 * argument to the type that the chosen static handler expects, and run calls a no-argument
 * completion handler. A given instance is normally meaningful for only one of the two methods,
 * since their case values differ.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.customer.AddDeviceResponse;
import com.ralbevex.reseller.data.model.customer.SiteItem;
import com.ralbevex.reseller.data.model.filter.SunspotModelsResponse;

import java.util.LinkedHashMap;

// Routes Rx callbacks to AddCustomerPrinterViewModel; caseId selects the target.
public final class AddCustomerPrinterCallbackRouter implements g9.c, g9.a_2 {
    /**
     * accept has branches for 0, 1, 2, 3, 5 and 6, and run has branches for 4 and 7; every other
     * value falls to the default branch of the method called.
     */
    public final int caseId;
    
    public final AddCustomerPrinterViewModel viewModel;

    public AddCustomerPrinterCallbackRouter(AddCustomerPrinterViewModel viewModel, int caseId) {

        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o1) {
        // A wrong argument type for the selected case ends in ClassCastException from the cast,
        // before the view model is reached.
        switch (caseId) {
            case 0:
                AddCustomerPrinterViewModel.onUpdatePspSiteStarted(viewModel, (SiteItem) o1);
                break;
            case 1:
                AddCustomerPrinterViewModel.onDeviceTypeListError(viewModel, (Throwable) o1);
                break;
            case 2:
                AddCustomerPrinterViewModel.onAddDeviceStarted(viewModel, (AddDeviceResponse) o1);
                break;
            case 3:
                AddCustomerPrinterViewModel.onSunspotModelsSuccess(viewModel, (SunspotModelsResponse) o1);
                break;
            // There is no case 4 here, so an instance built with caseId 4 reaches the default
            // branch if accept is called.
            case 5:
                AddCustomerPrinterViewModel.onCreateContactError(viewModel, (Throwable) o1);
                break;
            case 6:
                AddCustomerPrinterViewModel.onCountriesHidden(viewModel, (LinkedHashMap) o1);
                break;
            // Reached by 4, 7 and any unlisted caseId; the argument must be a Throwable for
            // onPrintCutModelsError.
            default:
                AddCustomerPrinterViewModel.onPrintCutModelsError(viewModel, (Throwable) o1);
        }
    }

    @Override
    public final void run() {
        // Example: caseId 7 calls onAddPspRegistrationFinished, while caseId 0 calls
        // onDefaultSiteFinished.
        switch (caseId) {
            case 4:
                AddCustomerPrinterViewModel.onJobTitleFetchFinished(viewModel);
                break;
            case 7:
                AddCustomerPrinterViewModel.onAddPspRegistrationFinished(viewModel);
                break;
            // Every caseId other than 4 and 7 ends here.
            default:
                AddCustomerPrinterViewModel.onDefaultSiteFinished(viewModel);
        }
    }
}
