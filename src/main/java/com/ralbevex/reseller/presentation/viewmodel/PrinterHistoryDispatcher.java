/*
 * Routes accepted values, a mapping and run calls for one PrinterViewModel. accept posts lists,
 * case results, messages, alert history and plan details, handles a plan detail error, or shows
 * progress for a d9.b_2 value. run hides one of four progress states. apply ignores the index and
 * always maps a StatusHistory through mapStatusHistory, returning that result.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import android.util.Pair;

import com.ralbevex.reseller.data.model.activeplans.PrinterPlanDetailResponse;
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertHistory;
import com.ralbevex.reseller.data.model.printer.statushistory.StatusHistory;

import java.util.List;

/**
 * Routes Rx callbacks, mappings and actions to PrinterViewModel, selected by index.
 */
public final class PrinterHistoryDispatcher implements g9.a_2, g9.c, g9.d_2 {
    /**
     * accept lists 1, 2, 4, 5, 6, 9, 11, 12 and 13, and run lists 0, 7 and 8. Indexes 3 and 10 and
     * any unlisted value reach both defaults, postPlanDetail in accept and
     * hideProgressForTroubleshooting in run.
     */
    public final int index;
    public final PrinterViewModel viewModel;

    public PrinterHistoryDispatcher(PrinterViewModel model, int index) {
        this.index = index;
        viewModel = model;
    }

    @Override
    public final void accept(Object value) {
        int index = this.index;
        PrinterViewModel viewModel = this.viewModel;
        // Cases 1, 5 and 6 all take a raw List and go to different handlers. The cast checks only
        // that the value is a List, not what type its elements are.
        switch (index) {
            case 1:
                PrinterViewModel.postPrinterAlerts(viewModel, (List) value);
                return;
            case 2:
                PrinterViewModel.showProgressForPlanDetail(viewModel, (d9.b_2) value);
                return;
            case 4:
                PrinterViewModel.handlePlanDetailError(viewModel, (Throwable) value);
                return;
            case 5:
                PrinterViewModel.postActiveCasesList(viewModel, (List) value);
                return;
            case 6:
                PrinterViewModel.postCustomerPrinters(viewModel, (List) value);
                return;
            case 9:
                PrinterViewModel.postCaseResult(viewModel, (ga.g_2) value);
                return;
            case 11:
                PrinterViewModel.postMessage(viewModel, (String) value);
                return;
            case 12:
                PrinterViewModel.postAlertHistory(viewModel, (AlertHistory) value);
                return;
            case 13:
                PrinterViewModel.postAlertPair(viewModel, (Pair) value);
                return;
            // The default branch casts to PrinterPlanDetailResponse; index 3, for example, posts a
            // plan detail this way.
            default:
                PrinterViewModel.postPlanDetail(viewModel, (PrinterPlanDetailResponse) value);
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        return PrinterViewModel.mapStatusHistory(this.viewModel, (StatusHistory) value);
    }

    @Override
    public final void run() {
        int index = this.index;
        PrinterViewModel viewModel = this.viewModel;
        // Indexes 0, 7 and 8 have no accept case of their own, so calling accept on them ends in
        // postPlanDetail.
        switch (index) {
            case 0:
                PrinterViewModel.hideProgressForCaseCount(viewModel);
                return;
            case 7:
                PrinterViewModel.hideProgressForCustomerStatus(viewModel);
                return;
            case 8:
                PrinterViewModel.hideProgressForSolveAlert(viewModel);
                return;
            default:
                PrinterViewModel.hideProgressForTroubleshooting(viewModel);
                return;
        }
    }
}
