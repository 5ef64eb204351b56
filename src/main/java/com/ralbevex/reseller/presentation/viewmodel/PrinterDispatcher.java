/*
 * Routes accepted values and run calls for one PrinterViewModel by an index fixed at construction.
 * accept shows progress for d9.b_2 values, posts results and handles errors, while run hides one
 * of five progress states. The two switches share the index but not their cases, so each index has
 * an explicit case in at most one method: 0, 1, 6 and 10 in run, and 2 to 5, 7 to 9, 11, 12, 14
 * and 15 in accept.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import android.util.Pair;

import com.ralbevex.reseller.data.model.printer.SavedFeedbackResponse;
import com.ralbevex.reseller.data.model.usage.UsageResponse;

/**
 * Routes Rx callbacks and actions to PrinterViewModel, selected by index.
 */
public final class PrinterDispatcher implements g9.a_2, g9.c {
    /**
     * Index 13 and any other unlisted value reach both defaults, showProgressForUsage in accept
     * and hideProgressForUsageData in run.
     */
    public final int index;
    public final PrinterViewModel viewModel;

    public PrinterDispatcher(PrinterViewModel model, int index) {
        this.index = index;
        viewModel = model;
    }

    @Override
    public final void accept(Object value) {
        int index = this.index;
        PrinterViewModel viewModel = this.viewModel;
        switch (index) {
            case 2:
                PrinterViewModel.handlePrinterInfoError(viewModel, (Throwable) value);
                return;
            case 3:
                PrinterViewModel.showProgressForFeedback(viewModel, (d9.b_2) value);
                return;
            case 4:
                PrinterViewModel.showProgressForAlerts(viewModel, (d9.b_2) value);
                return;
            case 5:
                PrinterViewModel.handleFeedbackError(viewModel, (Throwable) value);
                return;
            case 7:
                // Cases 7 and 12 both take a ga.g_2 value but post it to different handlers, so
                // only the index tells the two apart.
                PrinterViewModel.postStatusResult(viewModel, (ga.g_2) value);
                return;
            case 8:
                PrinterViewModel.postUsage(viewModel, (UsageResponse) value);
                return;
            case 9:
                PrinterViewModel.postSavedFeedback(viewModel, (SavedFeedbackResponse) value);
                return;
            case 11:
                PrinterViewModel.showProgressForStatus(viewModel, (d9.b_2) value);
                return;
            case 12:
                PrinterViewModel.postHistoryResult(viewModel, (ga.g_2) value);
                return;
            case 14:
                // The cast is to android.util.Pair, so a pair class from another library fails
                // here.
                PrinterViewModel.postStatusPair(viewModel, (Pair) value);
                return;
            case 15:
                PrinterViewModel.handleStatusError(viewModel, (Throwable) value);
                return;
            default:
                // Indexes 0, 1, 6 and 10, whose explicit cases are in run, also land here if
                // accept is called on them, and their value must then be a d9.b_2.
                PrinterViewModel.showProgressForUsage(viewModel, (d9.b_2) value);
                return;
        }
    }

    @Override
    public final void run() {
        int index = this.index;
        PrinterViewModel viewModel = this.viewModel;
        switch (index) {
            case 0:
                PrinterViewModel.hideProgressForFeedback(viewModel);
                return;
            case 1:
                PrinterViewModel.hideProgressForAlerts(viewModel);
                return;
            case 6:
                PrinterViewModel.hideProgressForStatus(viewModel);
                return;
            case 10:
                PrinterViewModel.hideProgressForHistory(viewModel);
                return;
            default:
                PrinterViewModel.hideProgressForUsageData(viewModel);
                return;
        }
    }
}
