/*
 * Routes values, mappings and completion calls for one PrinterViewModel. accept uses the index
 * fixed at construction to choose between posting a result, handling an error and showing progress
 * for a d9.b_2 value. apply and run ignore the index, so every instance maps a
 * StatusHistoryRequest through fetchStatusHistory and hides the contract info progress when run.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.printer.PrinterPrintCareResponse;
import com.ralbevex.reseller.data.model.printer.info.contract.PrinterContract;
import com.ralbevex.reseller.data.model.usage.UsageResponse;
import com.ralbevex.reseller.ui.base.BaseResponse;

/**
 * Routes Rx callbacks, mappings and actions to PrinterViewModel, selected by index.
 */
public final class PrinterContractDispatcher implements g9.c, g9.a_2, g9.d_2 {
    /**
     * accept covers 0 to 3 and 5 to 11. Index 4, 12 and any other value post a PrinterContract
     * through the default branch.
     */
    public final int index;
    public final PrinterViewModel viewModel;

    public PrinterContractDispatcher(PrinterViewModel model, int index) {
        this.index = index;
        viewModel = model;
    }

    @Override
    public final void accept(Object value) {
        int index = this.index;
        PrinterViewModel viewModel = this.viewModel;
        // The progress handlers (6, 7 and 9) take a d9.b_2 value, the error handlers take a
        // Throwable, and the post handlers take a response model. Each case casts before calling
        // its handler, so a mismatched value throws ClassCastException and the handler is never
        // reached.
        switch (index) {
            case 0:
                PrinterViewModel.handleSitePrepError(viewModel, (Throwable) value);
                return;
            case 1:
                PrinterViewModel.checkMaintenanceCountError(viewModel, (Throwable) value);
                return;
            case 2:
                PrinterViewModel.postUsageDetail(viewModel, (UsageResponse) value);
                return;
            case 3:
                PrinterViewModel.postPrintCare(viewModel, (PrinterPrintCareResponse) value);
                return;
            case 5:
                PrinterViewModel.handlePrintCareError(viewModel, (Throwable) value);
                return;
            case 6:
                PrinterViewModel.showProgressForPrintCare(viewModel, (d9.b_2) value);
                return;
            case 7:
                PrinterViewModel.showProgressForCustomerPrinters(viewModel, (d9.b_2) value);
                return;
            case 8:
                PrinterViewModel.handleCaseFeedbackError(viewModel, (Throwable) value);
                return;
            case 9:
                PrinterViewModel.showProgressForContractInfo(viewModel, (d9.b_2) value);
                return;
            case 10:
                PrinterViewModel.postDeleteResponse(viewModel, (BaseResponse) value);
                return;
            case 11:
                PrinterViewModel.checkRampUpStatusError(viewModel, (Throwable) value);
                return;
            default:
                PrinterViewModel.postPrinterContract(viewModel, (PrinterContract) value);
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        // StatusHistoryRequest is the nested PrinterViewModel type; whatever fetchStatusHistory
        // returns becomes the result of apply.
        return PrinterViewModel.fetchStatusHistory(this.viewModel, (PrinterViewModel.StatusHistoryRequest) value);
    }

    @Override
    public final void run() {
        PrinterViewModel.hideProgressForContractInfo(viewModel);
    }
}
