package com.ralbevex.reseller.presentation.viewmodel;

/**
 * When run is called, calls one of four hide methods on ElevateCaseViewModel, picked by the
 * selector set at construction. Selectors 0, 1 and 2 have their own cases. Selector 3 and any
 * other value end in hideItemsLoading, in line with the defaults of the two other ElevateCase
 * dispatchers.
 */
public final class ElevateCaseRunnable implements g9.a_2 {
    public final ElevateCaseViewModel viewModel;
    public final int selector;

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                ElevateCaseViewModel.hidePrinterCasesLoading(this.viewModel);
                return;
            case 1:
                ElevateCaseViewModel.hideCaseActivitiesLoading(this.viewModel);
                return;
            case 2:
                ElevateCaseViewModel.hidePrintersLoading(this.viewModel);
                return;
            default:
                ElevateCaseViewModel.hideItemsLoading(this.viewModel);
        }
    }

    public ElevateCaseRunnable(ElevateCaseViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }
}
