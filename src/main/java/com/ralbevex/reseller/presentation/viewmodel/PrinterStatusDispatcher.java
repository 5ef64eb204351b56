/*
 * Routes accepted values, mappings and run calls for one PrinterViewModel, with one final index
 * choosing the branch in all three methods. accept posts site preparation, maintenance count,
 * ramp-up and update results, handles their errors and shows progress for d9.b_2 values; by
 * default it forwards a StatusHistoryRequest to requestStatusHistory. apply converts a ga.g_2 or a
 * Pair, and run hides one of four progress states.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import android.util.Pair;

import com.ralbevex.reseller.data.model.eoru.RampUpStatusResponse;
import com.ralbevex.reseller.data.model.printer.SitePreparationForPrinterResponse;
import com.ralbevex.reseller.data.model.printer.info.MaintenanceCount;
import com.ralbevex.reseller.ui.base.BaseResponse;

/**
 * Routes Rx callbacks, mappings and actions to PrinterViewModel, selected by index.
 */
public final class PrinterStatusDispatcher implements g9.c, g9.a_2, g9.d_2 {
    /**
     * accept lists 0, 1, 2, 5, 6, 7, 8, 9, 12 and 13, apply lists 10, and run lists 3, 4 and 11.
     * Each method sends every other index to its own default branch.
     */
    public final int index;
    public final PrinterViewModel viewModel;

    public PrinterStatusDispatcher(PrinterViewModel model, int index) {
        this.index = index;
        viewModel = model;
    }

    @Override
    public final void accept(Object value) {
        int index = this.index;
        PrinterViewModel viewModel = this.viewModel;
        switch (index) {
            case 0:
                PrinterViewModel.postSitePreparation(viewModel, (SitePreparationForPrinterResponse) value);
                return;
            case 1:
                PrinterViewModel.postMaintenanceCount(viewModel, (MaintenanceCount) value);
                return;
            case 2:
                PrinterViewModel.showProgressForSitePrep(viewModel, (d9.b_2) value);
                return;
            case 5:
                PrinterViewModel.showProgressForMaintenanceCount(viewModel, (d9.b_2) value);
                return;
            case 6:
                PrinterViewModel.postRampUpStatus(viewModel, (RampUpStatusResponse) value);
                return;
            case 7:
                PrinterViewModel.handleSitePrepFetchError(viewModel, (Throwable) value);
                return;
            case 8:
                PrinterViewModel.handleMaintenanceCountError(viewModel, (Throwable) value);
                return;
            case 9:
                PrinterViewModel.handleRampUpError(viewModel, (Throwable) value);
                return;
            case 12:
                PrinterViewModel.handleUpdateError(viewModel, (Throwable) value);
                return;
            case 13:
                PrinterViewModel.postUpdateResponse(viewModel, (BaseResponse) value);
                return;
            // Unlisted indexes, such as 14, deliver here a StatusHistoryRequest, the same nested
            // type that PrinterContractDispatcher.apply passes to fetchStatusHistory.
            default:
                PrinterViewModel.requestStatusHistory(viewModel, (PrinterViewModel.StatusHistoryRequest) value);
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        int index = this.index;
        PrinterViewModel viewModel = this.viewModel;
        switch (index) {
            // Index 10 maps a ga.g_2 value through mapHistoryResult. Every other index maps an
            // android.util.Pair through mapStatusPair, so calling apply with any index but 10
            // needs a Pair.
            case 10:
                return PrinterViewModel.mapHistoryResult(viewModel, (ga.g_2) value);
            default:
                return PrinterViewModel.mapStatusPair(viewModel, (Pair) value);
        }
    }

    @Override
    public final void run() {
        int index = this.index;
        PrinterViewModel viewModel = this.viewModel;
        switch (index) {
            case 3:
                PrinterViewModel.hideProgressForSitePrep(viewModel);
                return;
            case 4:
                PrinterViewModel.hideProgressForMaintenanceCount(viewModel);
                return;
            case 11:
                PrinterViewModel.hideProgressForRampUp(viewModel);
                return;
            // Every index except 3, 4 and 11 calls hideProgressForUpdate here, including 12 and
            // 13, whose accept cases handle the update error and post the update response.
            default:
                PrinterViewModel.hideProgressForUpdate(viewModel);
                return;
        }
    }
}
