/*
 * Bridges value and completion callbacks to static AssignedCasesViewModel methods, chosen by the
 * kind stored at construction. These cover case contact info, chat send, priority, activity
 * update, deletion and order part requests. accept passes on the cast value; run takes none and
 * only hides progress.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.cases.CaseChatSendResponse;
import com.ralbevex.reseller.data.model.cases.CaseContactInfoResponse;
import com.ralbevex.reseller.data.model.cases.CreateCaseActivityResponse;
import com.ralbevex.reseller.data.model.cases.OrderPartResponse;

public final class AssignedCasesLoadHandler implements functions.ValueConsumer, functions.CompletionAction {
    @Override
    public void accept(Object obj) {
        AssignedCasesViewModel assignedCasesViewModel = this.viewModel;
        // Kinds 1, 4, 5 and any value above 7 reach the default, which expects a
        // CaseChatSendResponse.
        switch (this.kind) {
            case 0:
                AssignedCasesViewModel.showProgressOnCaseContactInfo(assignedCasesViewModel, (CaseContactInfoResponse) obj);
                return;
            default:
                AssignedCasesViewModel.showProgressOnChatSend(assignedCasesViewModel, (CaseChatSendResponse) obj);
                return;
            case 2:
                AssignedCasesViewModel.onCasePriorityError(assignedCasesViewModel, (Throwable) obj);
                return;
            case 3:
                AssignedCasesViewModel.onCaseActivityUpdated(assignedCasesViewModel, (CreateCaseActivityResponse) obj);
                return;
            case 6:
                AssignedCasesViewModel.onActivityDeleteError(assignedCasesViewModel, (Throwable) obj);
                return;
            case 7:
                AssignedCasesViewModel.onOrderPartDetailReceived(assignedCasesViewModel, (OrderPartResponse) obj);
                return;
        }
    }

    public AssignedCasesLoadHandler(AssignedCasesViewModel assignedCasesViewModel, int i) {
        this.kind = i;
        this.viewModel = assignedCasesViewModel;
    }

    public final int kind;
    public final AssignedCasesViewModel viewModel;

    @Override
    public void run() {
        // Kind 1 ends case owner progress and kind 4 ends case chat progress; every other kind,
        // including 0, 2 and 3, ends troubleshoot progress.
        switch (kind) {
            case 1:
                AssignedCasesViewModel.hideProgressAfterCaseOwner(viewModel);
                break;
            case 4:
                AssignedCasesViewModel.hideProgressAfterCaseChat(viewModel);
                break;
            default:
                AssignedCasesViewModel.hideProgressAfterTroubleShoot(viewModel);
                break;
        }
    }
}
