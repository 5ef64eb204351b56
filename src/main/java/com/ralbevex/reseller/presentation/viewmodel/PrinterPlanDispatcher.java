/*
 * Dispatches to static PrinterViewModel callbacks for plan details, feedback, printers and
 * print-head requests. The view model is always the first argument. The selector from construction
 * picks the target in apply, accept and run independently, each with its own default. So one
 * selector reaches several targets: selector 0 maps a PrintHeadRequest in apply, sends its accept
 * value to onPlanDetailLoaded, and calls hidePrintersLoading in run.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.activeplans.PrinterPlanDetailResponse;
import com.ralbevex.reseller.data.model.printer.FeedbackResponse;
import com.ralbevex.reseller.data.model.printer.PrintersResponse;

public final class PrinterPlanDispatcher implements g9.d_2, g9.c, g9.a_2 {
    public final PrinterViewModel viewModel;
    public final int selector;

    @Override
    public final Object apply(Object value) {
        // Only selector 0 maps a PrintHeadRequest; all others treat the input as a
        // PrintersResponse.
        switch (this.selector) {
            case 0:
                return PrinterViewModel.mapPrintHeadRequest(this.viewModel, (PrinterViewModel.PrintHeadRequest) value);
            default:
                return PrinterViewModel.mapPrintersResponse(this.viewModel, (PrintersResponse) value);
        }
    }

    @Override
    public final void accept(Object value) {
        switch (this.selector) {
            case 1:
                PrinterViewModel.onPlanDetailError(this.viewModel, (Throwable) value);
                return;
            case 3:
                PrinterViewModel.onFeedbackSent(this.viewModel, (FeedbackResponse) value);
                return;
            case 5:
                PrinterViewModel.showPlanDetailLoading(this.viewModel, (d9.b_2) value);
                return;
            case 6:
                PrinterViewModel.showFeedbackSendLoading(this.viewModel, (d9.b_2) value);
                return;
            case 7:
                PrinterViewModel.showPrintersLoading(this.viewModel, (d9.b_2) value);
                return;
            case 8:
                PrinterViewModel.onFeedbackSendError(this.viewModel, (Throwable) value);
                return;
            case 9:
                PrinterViewModel.onPrintersError(this.viewModel, (Throwable) value);
                return;
            case 10:
                PrinterViewModel.showPrintHeadRequestLoading(this.viewModel, (d9.b_2) value);
                return;
            case 11:
                PrinterViewModel.onPrintHeadRequestError(this.viewModel, (Throwable) value);
                return;
            // Selectors 0, 2 and 4, those of 12 or above, and negatives land here and cast the
            // value to PrinterPlanDetailResponse.
            default:
                PrinterViewModel.onPlanDetailLoaded(this.viewModel, (PrinterPlanDetailResponse) value);
        }
    }

    @Override
    public final void run() {
        // Only selector 2 calls hidePlanDetailLoading; any other value calls hidePrintersLoading.
        switch (this.selector) {
            case 2:
                PrinterViewModel.hidePlanDetailLoading(this.viewModel);
                return;
            default:
                PrinterViewModel.hidePrintersLoading(this.viewModel);
        }
    }

    public PrinterPlanDispatcher(PrinterViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }
}
