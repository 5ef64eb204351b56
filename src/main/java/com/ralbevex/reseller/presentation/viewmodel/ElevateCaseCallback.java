/*
 * Routes errors from ElevateCaseViewModel's data loads to the matching error handler, selected by
 * the kind given at construction. Every branch casts the value to Throwable, so instances act only
 * as error callbacks.
 */
package com.ralbevex.reseller.presentation.viewmodel;

public final class ElevateCaseCallback implements functions.ValueConsumer {
    @Override
    public void accept(Object obj) {
        ElevateCaseViewModel elevateCaseViewModel = this.viewModel;
        // Kinds 0 to 2 map to the printer cases list, case parts activities and printer detail
        // errors. Any other kind is treated as an organization sites error.
        switch (this.kind) {
            case 0:
                ElevateCaseViewModel.onPrinterCasesListError(elevateCaseViewModel, (Throwable) obj);
                return;
            case 1:
                ElevateCaseViewModel.onCasePartsActivitiesError(elevateCaseViewModel, (Throwable) obj);
                return;
            case 2:
                ElevateCaseViewModel.onPrinterDetailError(elevateCaseViewModel, (Throwable) obj);
                return;
            default:
                ElevateCaseViewModel.onOrganizationSitesError(elevateCaseViewModel, (Throwable) obj);
                return;
        }
    }

    public ElevateCaseCallback(ElevateCaseViewModel elevateCaseViewModel, int i) {
        this.kind = i;
        this.viewModel = elevateCaseViewModel;
    }

    public final int kind;
    public final ElevateCaseViewModel viewModel;
}
