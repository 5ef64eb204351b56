/*
 * Delivers accepted values for one EndOfInstallationViewModel to the static handler chosen by an
 * index fixed at construction, after casting each value to that handler's type. The constructor
 * takes the index before the model, which is the reverse of most other dispatchers in this
 * package.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.customer.CustomerInfo;
import com.ralbevex.reseller.data.model.eoi.EOIResponse;
import com.ralbevex.reseller.data.model.eoi.EoiSurveyUpdatedResponse;

/**
 * Routes Rx callbacks to EndOfInstallationViewModel, selected by index.
 */
public final class EndOfInstallationConsumer implements g9.c {
    public final int index;
    public final EndOfInstallationViewModel viewModel;

    public EndOfInstallationConsumer(int index, EndOfInstallationViewModel model) {
        this.index = index;
        viewModel = model;
    }

    @Override
    public final void accept(Object value) {
        int index = this.index;
        EndOfInstallationViewModel viewModel = this.viewModel;
        // Indexes 0 to 2 carry loaded or updated data. Index 3 and any other value go to
        // onSurveyError as a Throwable.
        switch (index) {
            case 0:
                EndOfInstallationViewModel.onCustomerInfoLoaded(viewModel, (CustomerInfo) value);
                return;
            case 1:
                EndOfInstallationViewModel.onEoiLoaded(viewModel, (EOIResponse) value);
                return;
            case 2:
                EndOfInstallationViewModel.onSurveyUpdated(viewModel, (EoiSurveyUpdatedResponse) value);
                return;
            default:
                EndOfInstallationViewModel.onSurveyError(viewModel, (Throwable) value);
                return;
        }
    }
}
