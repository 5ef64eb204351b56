/*
 * Sends results and completion signals from owner updates, case activities, customer chat and case
 * creation to static handlers on AssignedCasesViewModel, chosen by the kind fixed at construction.
 * Kind 1 of accept relays a ConfirmationListener instead of a response, so one type serves both
 * request results and that confirmation value.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.cases.CaseActivitiesResponse;
import com.ralbevex.reseller.data.model.cases.CaseChatWithCustomerResponse;
import com.ralbevex.reseller.data.model.cases.CaseDetail;
import com.ralbevex.reseller.data.model.cases.CreateHpCaseResponse;
import com.ralbevex.reseller.ui.widget.ConfirmationListener;

public final class AssignedCasesUpdateHandler implements functions.CompletionAction, functions.ValueConsumer {
    @Override
    public void accept(Object obj) {
        AssignedCasesViewModel assignedCasesViewModel = this.viewModel;
        // Kind 0 and any kind above 5 fall to the default and must be given a
        // CreateHpCaseResponse, otherwise the cast throws.
        switch (this.kind) {
            case 1:
                AssignedCasesViewModel.onCancelClickedConfirmed(assignedCasesViewModel, (ConfirmationListener) obj);
                return;
            case 2:
                AssignedCasesViewModel.onCaseOwnerUpdated(assignedCasesViewModel, (CaseDetail) obj);
                return;
            case 3:
                AssignedCasesViewModel.showProgressOnCaseActivities(assignedCasesViewModel, (CaseActivitiesResponse) obj);
                return;
            case 4:
                AssignedCasesViewModel.onCaseActivityUpdateError(assignedCasesViewModel, (Throwable) obj);
                return;
            case 5:
                AssignedCasesViewModel.onCustomerCaseChatReceived(assignedCasesViewModel, (CaseChatWithCustomerResponse) obj);
                return;
            default:
                AssignedCasesViewModel.showProgressOnCreateHpCase(assignedCasesViewModel, (CreateHpCaseResponse) obj);
                return;
        }
    }

    public AssignedCasesUpdateHandler(AssignedCasesViewModel assignedCasesViewModel, int i) {
        this.kind = i;
        this.viewModel = assignedCasesViewModel;
    }

    public final int kind;
    public final AssignedCasesViewModel viewModel;

    @Override
    public void run() {
        // Kind 0 hides contact info progress; every other kind hides chat update progress.
        switch (kind) {
            case 0:
                AssignedCasesViewModel.hideProgressAfterCaseContactInfo(viewModel);
                break;
            default:
                AssignedCasesViewModel.hideProgressAfterChatUpdate(viewModel);
                break;
        }
    }
}
