/*
 * Forwards values and completion signals to static PrinterViewModel callbacks for print-head
 * requests, site preparation report uploads, feedback and printer loading. The selector fixed at
 * construction chooses the target in accept and run. Errors are split across several handlers by
 * selector, not by the error's type, so the selector chosen at construction alone decides which
 * handler sees an error. Selector 2, for instance, calls hidePrintHeadLoading in run and would
 * send its accept value to onPrinterInfoError.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.printer.UploadSitePreparationReportForPrinterResponse;

public final class PrinterTaskDispatcher implements g9.c, g9.a_2 {
    public final PrinterViewModel viewModel;
    public final int selector;

    @Override
    public final void accept(Object value) {
        // Loading cases cast to d9.b_2 and error cases to Throwable, so a value of the wrong type
        // throws ClassCastException at the cast.
        switch (this.selector) {
            case 0:
                PrinterViewModel.onPrintHeadRequest(this.viewModel, (PrinterViewModel.PrintHeadRequest) value);
                return;
            case 1:
                PrinterViewModel.showPrintHeadLoading(this.viewModel, (d9.b_2) value);
                return;
            case 3:
                PrinterViewModel.onPrintHeadError(this.viewModel, (Throwable) value);
                return;
            case 4:
                PrinterViewModel.onUploadReportError(this.viewModel, (Throwable) value);
                return;
            case 5:
                PrinterViewModel.onSitePreparationReportUploaded(this.viewModel, (UploadSitePreparationReportForPrinterResponse) value);
                return;
            case 8:
                PrinterViewModel.showUploadReportLoading(this.viewModel, (d9.b_2) value);
                return;
            case 9:
                PrinterViewModel.showFeedbackLoading(this.viewModel, (d9.b_2) value);
                return;
            case 11:
                PrinterViewModel.onFeedbackError(this.viewModel, (Throwable) value);
                return;
            case 12:
                PrinterViewModel.showPrinterLoading(this.viewModel, (d9.b_2) value);
                return;
            case 13:
                PrinterViewModel.onPrinterError(this.viewModel, (Throwable) value);
                return;
            case 14:
                PrinterViewModel.onPrinterDetailsError(this.viewModel, (Throwable) value);
                return;
            // Selectors 2, 6, 7 and 10, those of 15 or above, and negatives reach
            // onPrinterInfoError with the value cast to Throwable.
            default:
                PrinterViewModel.onPrinterInfoError(this.viewModel, (Throwable) value);
        }
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 2:
                PrinterViewModel.hidePrintHeadLoading(this.viewModel);
                return;
            case 6:
                PrinterViewModel.hideUploadReportLoading(this.viewModel);
                return;
            case 7:
                PrinterViewModel.hideFeedbackLoading(this.viewModel);
                return;
            // Selectors other than 2, 6 and 7 all call hidePrinterLoading.
            default:
                PrinterViewModel.hidePrinterLoading(this.viewModel);
        }
    }

    public PrinterTaskDispatcher(PrinterViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }
}
