/*
 * Adapts AssignedCasesViewModel's static handlers to three callback interfaces, so one class can
 * serve several subscriptions. Each instance binds a view model and a kind code at construction.
 * accept and run switch on that code to pick a handler, while apply ignores it and forwards to
 * fetchElevationSupport. Branches that take a value cast it to the type their handler expects, so
 * the kind chosen at construction must match what the caller passes in.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.cases.CaseActivitiesResponse;
import com.ralbevex.reseller.data.model.cases.CaseChatWithHpAgentResponse;
import com.ralbevex.reseller.data.model.cases.CreateHpCaseResponse;

// Routes Rx callbacks to AssignedCasesViewModel; kind selects the target.
public final class AssignedCasesCallback2 implements g9.c, g9.a_2, g9.d_2 {
    /**
     * Passed as the first argument to every handler, and final, so an instance serves one view
     * model for its lifetime.
     */
    public final AssignedCasesViewModel viewModel;
    /**
     * Read by accept, which lists 0, 2, 4 and 5, and by run, which lists 1 and 3; any other value
     * falls to each method's default branch.
     */
    public final int kind;

    /**
     * The view model comes before the kind here, the reverse of the EndORampUp callbacks.
     */
    public AssignedCasesCallback2(AssignedCasesViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        AssignedCasesViewModel viewModel = this.viewModel;
        // Example: kind 1 is not listed, so accept with kind 1 reaches the default and hands the
        // value to onCustomerChatError as a Throwable; a non-Throwable value throws
        // ClassCastException at the cast.
        switch (kind) {
            case 0:
                AssignedCasesViewModel.onCaseContactInfoError(viewModel, (Throwable) value);
                return;
            case 2:
                AssignedCasesViewModel.onCaseActivitiesReceived(viewModel, (CaseActivitiesResponse) value);
                return;
            case 4:
                AssignedCasesViewModel.showProgressOnHpAgentChat(viewModel, (CaseChatWithHpAgentResponse) value);
                return;
            case 5:
                AssignedCasesViewModel.onCaseCreated(viewModel, (CreateHpCaseResponse) value);
                return;
            default:
                AssignedCasesViewModel.onCustomerChatError(viewModel, (Throwable) value);
                return;
        }
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AssignedCasesViewModel viewModel = this.viewModel;
        // Kinds 1 and 3 pick their own progress handlers; 0, 2, 4, 5 and every other value reach
        // hideProgressAfterAssignedCasesList.
        switch (kind) {
            case 1:
                AssignedCasesViewModel.hideProgressAfterCaseStatus(viewModel);
                return;
            case 3:
                AssignedCasesViewModel.hideProgressAfterCustomerContactList(viewModel);
                return;
            default:
                AssignedCasesViewModel.hideProgressAfterAssignedCasesList(viewModel);
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        // kind is not read here, and the result of fetchElevationSupport is returned unchanged.
        return AssignedCasesViewModel.fetchElevationSupport(viewModel, (ga.g_2) value);
    }
}
