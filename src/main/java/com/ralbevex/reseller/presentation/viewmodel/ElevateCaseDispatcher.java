package com.ralbevex.reseller.presentation.viewmodel;

/**
 * Passes each accepted value to one static callback on ElevateCaseViewModel, chosen by the
 * selector set at construction. Selectors 0 to 3 each call a different show…Loading method with a
 * d9.b_2 value. Any other selector treats the value as an error.
 */
public final class ElevateCaseDispatcher implements g9.c {
    public final ElevateCaseViewModel viewModel;
    public final int selector;

    @Override
    public final void accept(Object value) {
        switch (this.selector) {
            case 0:
                ElevateCaseViewModel.showPrinterCasesLoading(this.viewModel, (d9.b_2) value);
                return;
            case 1:
                ElevateCaseViewModel.showCaseActivitiesLoading(this.viewModel, (d9.b_2) value);
                return;
            case 2:
                ElevateCaseViewModel.showPrintersLoading(this.viewModel, (d9.b_2) value);
                return;
            case 3:
                ElevateCaseViewModel.showItemsLoading(this.viewModel, (d9.b_2) value);
                return;
            // Any selector other than 0 to 3, negative values included, casts the value to
            // Throwable for onLoadError.
            default:
                ElevateCaseViewModel.onLoadError(this.viewModel, (Throwable) value);
        }
    }

    public ElevateCaseDispatcher(ElevateCaseViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }
}
