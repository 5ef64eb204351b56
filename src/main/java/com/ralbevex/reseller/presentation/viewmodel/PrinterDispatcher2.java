/*
 * Routes values and completion signals to static callbacks on PrinterViewModel, passing the stored
 * view model first. The selector given at construction picks the target separately in apply,
 * accept and run. The case lists don't overlap: apply names 10 and 11, accept names 0 to 8 except
 * 3, and run names only 3. So each selector also lands in the default branch of every method that
 * does not list it. Selector 3, for example, calls hideSolveAlertLoading in run, maps through
 * mapAlertPair in apply, and sends accepted values to onProactiveSolutionLoaded.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import android.util.Pair;

import com.ralbevex.reseller.data.model.alerts.ProactiveActionSolutionResponse;
import com.ralbevex.reseller.data.model.alerts.SolveAlertResponse;
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertHistory;
import com.ralbevex.reseller.data.model.printer.info.CaseCount;

public final class PrinterDispatcher2 implements g9.c, g9.a_2, g9.d_2 {
    public final PrinterViewModel viewModel;
    public final int selector;

    @Override
    public final Object apply(Object value) {
        // Selector 10 maps a String and selector 11 an AlertHistory; every other selector maps a
        // Pair through mapAlertPair.
        switch (this.selector) {
            case 10:
                return PrinterViewModel.mapPrinterId(this.viewModel, (String) value);
            case 11:
                return PrinterViewModel.mapAlertHistory(this.viewModel, (AlertHistory) value);
            default:
                return PrinterViewModel.mapAlertPair(this.viewModel, (Pair) value);
        }
    }

    @Override
    public final void accept(Object value) {
        switch (this.selector) {
            case 0:
                PrinterViewModel.onCaseCountLoaded(this.viewModel, (CaseCount) value);
                return;
            case 1:
                PrinterViewModel.showCaseCountLoading(this.viewModel, (d9.b_2) value);
                return;
            case 2:
                PrinterViewModel.onCaseCountError(this.viewModel, (Throwable) value);
                return;
            case 4:
                PrinterViewModel.showSolveAlertLoading(this.viewModel, (d9.b_2) value);
                return;
            case 5:
                PrinterViewModel.onSolveAlertError(this.viewModel, (Throwable) value);
                return;
            case 6:
                PrinterViewModel.onProactiveSolutionError(this.viewModel, (Throwable) value);
                return;
            case 7:
                PrinterViewModel.onAlertSolved(this.viewModel, (SolveAlertResponse) value);
                return;
            case 8:
                PrinterViewModel.onAlertHistoryError(this.viewModel, (Throwable) value);
                return;
            // Selector 3, selectors of 9 and above, and negative values arrive here, and their
            // value must be a ProactiveActionSolutionResponse.
            default:
                PrinterViewModel.onProactiveSolutionLoaded(this.viewModel, (ProactiveActionSolutionResponse) value);
        }
    }

    @Override
    public final void run() {
        // Every selector other than 3 ends in hideCaseCountLoading.
        switch (this.selector) {
            case 3:
                PrinterViewModel.hideSolveAlertLoading(this.viewModel);
                return;
            default:
                PrinterViewModel.hideCaseCountLoading(this.viewModel);
        }
    }

    public PrinterDispatcher2(PrinterViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }
}
