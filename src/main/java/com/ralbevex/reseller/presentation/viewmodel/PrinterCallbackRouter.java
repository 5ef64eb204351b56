/*
 * Links one PrinterViewModel to many printer pipelines through a single class. accept and run
 * branch on the caseId fixed at construction: accept shows progress, posts maintenance-kit
 * responses or handles an error, and run hides one of several progress states. apply ignores
 * caseId and converts a print-head history into the list items the view model builds. One instance
 * is normally used only through the method whose cases include its caseId.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.printer.info.maintenance.MaintenanceKitResponse;
import com.ralbevex.reseller.data.model.printer.printheadhistory.PrintHeadHistory;

// Routes Rx callbacks to PrinterViewModel; caseId selects the target.
public final class PrinterCallbackRouter implements g9.c, g9.d_2, g9.a_2 {
    /**
     * accept branches on 0, 1, 2, 4, 5, 6, 10, 12, 13, 14 and 15; run branches on 7, 8 and 9;
     * every other value uses each method's default branch.
     */
    public final int caseId;
    
    public final PrinterViewModel viewModel;

    public PrinterCallbackRouter(PrinterViewModel viewModel, int caseId) {

        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o1) {
        // Each cast must match the value the pipeline emits for that caseId; otherwise a
        // ClassCastException is thrown before any handler runs.
        switch (caseId) {
            case 0:
                // Cases 0, 1, 6, 10 and 12 all receive a d9.b_2 argument, so only the caseId
                // decides which progress handler runs.
                PrinterViewModel.showProgressForSitePrep(viewModel, (d9.b_2) o1);
                break;
            case 1:
                PrinterViewModel.showProgressForMaintenanceCount(viewModel, (d9.b_2) o1);
                break;
            case 2:
                // Cases 2 and 5 both take a MaintenanceKitResponse and differ only in the handler,
                // list or recommended maintenance.
                PrinterViewModel.postMaintenanceList(viewModel, (MaintenanceKitResponse) o1);
                break;
            case 4:
                PrinterViewModel.handleFeedbackError(viewModel, (Throwable) o1);
                break;
            case 5:
                PrinterViewModel.postRecommendedMaintenance(viewModel, (MaintenanceKitResponse) o1);
                break;
            case 6:
                PrinterViewModel.showProgressForRampUpStatus(viewModel, (d9.b_2) o1);
                break;
            case 10:
                PrinterViewModel.showProgressForCaseFeedback(viewModel, (d9.b_2) o1);
                break;
            case 12:
                PrinterViewModel.showProgressForCloseAction(viewModel, (d9.b_2) o1);
                break;
            case 13:
                // Cases 13 to 15 pass the Throwable to handlers that hide the progress for their
                // own request.
                PrinterViewModel.hideProgressOnPrintersError(viewModel, (Throwable) o1);
                break;
            case 14:
                PrinterViewModel.hideProgressOnAlertDetailError(viewModel, (Throwable) o1);
                break;
            case 15:
                PrinterViewModel.hideProgressOnCloseActionError(viewModel, (Throwable) o1);
                break;
            // Reached by 3, 7, 8, 9, 11, values above 15 and negatives, so the argument must be a
            // Throwable for handleActivePlansError.
            default:
                PrinterViewModel.handleActivePlansError(viewModel, (Throwable) o1);
        }
    }

    /**
     * Same for every caseId: the argument is cast to PrintHeadHistory and toPrintHeadHistoryItems'
     * result is returned.
     */
    @Override
    public final Object apply(final Object o1) {
        return PrinterViewModel.toPrintHeadHistoryItems(viewModel, (PrintHeadHistory) o1);
    }

    @Override
    public final void run() {
        // Example: caseId 8 calls hideProgressForPrinterUsage, while caseId 3 falls to the default
        // branch.
        switch (caseId) {
            case 7:
                PrinterViewModel.hideProgressForModelSupported(viewModel);
                break;
            case 8:
                PrinterViewModel.hideProgressForPrinterUsage(viewModel);
                break;
            case 9:
                PrinterViewModel.hideSaveFeedbackProgress(viewModel);
                break;
            // Every caseId other than 7, 8 and 9 ends here, including all the values used by
            // accept.
            default:
                PrinterViewModel.hideProgressForCaseForProactive(viewModel);
        }
    }
}
