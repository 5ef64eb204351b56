package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.cases.CaseActivitiesResponse;
import com.ralbevex.reseller.data.model.cases.PrinterCaseListResponse;
import com.ralbevex.reseller.data.model.printer.PrintersResponse;

import java.util.List;

/**
 * Delivers results to static callbacks on ElevateCaseViewModel, one per selector given at
 * construction. Selectors 0 to 2 match, by name, the show and hide calls for printer cases, case
 * activities and printers in ElevateCaseDispatcher and ElevateCaseRunnable.
 */
public final class ElevateCaseListDispatcher implements g9.c {
    public final ElevateCaseViewModel viewModel;
    public final int selector;

    @Override
    public final void accept(Object value) {
        switch (this.selector) {
            case 0:
                ElevateCaseViewModel.onPrinterCasesLoaded(this.viewModel, (PrinterCaseListResponse) value);
                return;
            case 1:
                ElevateCaseViewModel.onCaseActivitiesLoaded(this.viewModel, (CaseActivitiesResponse) value);
                return;
            case 2:
                ElevateCaseViewModel.onPrintersLoaded(this.viewModel, (PrintersResponse) value);
                return;
            // Selector 3 and every other unlisted value pass a raw List to onItemsLoaded, with no
            // check on its elements.
            default:
                ElevateCaseViewModel.onItemsLoaded(this.viewModel, (List) value);
        }
    }

    public ElevateCaseListDispatcher(ElevateCaseViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }
}
