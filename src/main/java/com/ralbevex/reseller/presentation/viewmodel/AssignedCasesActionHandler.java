/*
 * Routes callbacks from case operations to static handlers on AssignedCasesViewModel, with the
 * integer kind fixed at construction choosing the handler. One instance can act as a value
 * callback through accept, as a mapping step through apply, or as a no-argument completion step
 * through run, depending on the interface the caller uses. accept casts the incoming object to the
 * type the chosen handler takes, so the kind must match what the stream delivers. apply ignores
 * kind, and run only separates kind 4 from all other kinds.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.alerts.ProactiveActionSolutionResponse;
import com.ralbevex.reseller.data.model.cases.CaseChatWithCustomerResponse;
import com.ralbevex.reseller.data.model.cases.CaseDetail;
import com.ralbevex.reseller.data.model.cases.CaseDetailResponse;
import com.ralbevex.reseller.data.model.cases.CasePriorityUpdateResponse;

public final class AssignedCasesActionHandler implements functions.ValueConsumer, functions.ResultFunction, functions.CompletionAction {
    @Override
    public void accept(Object obj) {
        AssignedCasesViewModel assignedCasesViewModel = this.viewModel;
        // Kinds not listed, such as 2, 4 or 9, fall into the default and are treated as a
        // Throwable; any other value type there fails the cast with a ClassCastException. The
        // default label's position in the middle does not change matching, so 3, 5, 6 and the
        // later cases still reach their own branches.
        switch (this.kind) {
            case 0:
                AssignedCasesViewModel.onCreateCaseActivityError(assignedCasesViewModel, (Throwable) obj);
                return;
            case 1:
                AssignedCasesViewModel.onFeedbackError(assignedCasesViewModel, (Throwable) obj);
                return;
            default:
                AssignedCasesViewModel.onHpAgentChatError(assignedCasesViewModel, (Throwable) obj);
                return;
            case 3:
                AssignedCasesViewModel.onCasePriorityUpdated(assignedCasesViewModel, (CasePriorityUpdateResponse) obj);
                return;
            case 5:
                AssignedCasesViewModel.showProgressOnCustomerCaseChat(assignedCasesViewModel, (CaseChatWithCustomerResponse) obj);
                return;
            case 6:
                AssignedCasesViewModel.showProgressOnTroubleShoot(assignedCasesViewModel, (ProactiveActionSolutionResponse) obj);
                return;
            case 7:
                AssignedCasesViewModel.onAlertSolutionDetailsReceived(assignedCasesViewModel, (CaseDetail) obj);
                return;
            case 8:
                AssignedCasesViewModel.onActivityDeleted(assignedCasesViewModel, (String) obj);
                return;
            case 10:
                AssignedCasesViewModel.onCaseDetailsError(assignedCasesViewModel, (Throwable) obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        return AssignedCasesViewModel.fetchAlertSolutionForOwner(this.viewModel, (CaseDetailResponse) obj);
    }

    /**
     * Both fields are final, so an instance stays bound to one view model and one route for its
     * whole life.
     */
    public AssignedCasesActionHandler(AssignedCasesViewModel assignedCasesViewModel, int i) {
        this.kind = i;
        this.viewModel = assignedCasesViewModel;
    }

    public final int kind;
    public final AssignedCasesViewModel viewModel;

    @Override
    public void run() {
        // Kind 4 hides the case activity update progress; every other kind, including 0 to 3,
        // hides the order part detail progress.
        switch (kind) {
            case 4:
                AssignedCasesViewModel.hideProgressAfterUpdateCaseActivity(viewModel);
                break;
            default:
                AssignedCasesViewModel.hideProgressAfterOrderPartDetail(viewModel);
                break;
        }
    }
}
