/*
 * Forwards results, errors and completion signals from case operations to the matching static
 * handler on AssignedCasesViewModel, with the kind given at construction picking the handler.
 * accept carries a value and run carries none. The same kind number means different things in the
 * two methods: kind 3 in run hides priority progress, while kind 3 in accept falls through to the
 * default chat-sent handler.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.cases.CaseChatSendResponse;
import com.ralbevex.reseller.data.model.cases.CreateCaseActivityResponse;
import com.ralbevex.reseller.data.model.printer.FeedbackResponse;
import inviteevents.ActionResult;

public final class AssignedCasesCallback implements functions.ValueConsumer, functions.CompletionAction {
    @Override
    public void accept(Object obj) {
        AssignedCasesViewModel assignedCasesViewModel = this.viewModel;
        // Any kind not listed, for example 3, 6 or 9, lands in the default and must receive a
        // CaseChatSendResponse, or the cast throws a ClassCastException.
        switch (this.kind) {
            case 0:
                AssignedCasesViewModel.onCreateCaseActivityReceived(assignedCasesViewModel, (CreateCaseActivityResponse) obj);
                return;
            case 1:
                AssignedCasesViewModel.onFeedbackReceived(assignedCasesViewModel, (FeedbackResponse) obj);
                return;
            case 2:
                AssignedCasesViewModel.onCloseActivityDetailsError(assignedCasesViewModel, (Throwable) obj);
                return;
            case 4:
                AssignedCasesViewModel.showProgressOnCaseActivityUpdate(assignedCasesViewModel, (CreateCaseActivityResponse) obj);
                return;
            case 5:
                AssignedCasesViewModel.onCaseChatWithHpAgentError(assignedCasesViewModel, (Throwable) obj);
                return;
            case 7:
                // Kind 7 receives the subscription handle itself rather than a response body.
                AssignedCasesViewModel.showProgressOnOrderPartDetail(assignedCasesViewModel, (subscriptions.SubscriptionHandle) obj);
                return;
            case 8:
                AssignedCasesViewModel.onCaseDetailsLoaded(assignedCasesViewModel, (ActionResult) obj);
                return;
            default:
                AssignedCasesViewModel.onHpAgentChatSent(assignedCasesViewModel, (CaseChatSendResponse) obj);
                return;
        }
    }

    public AssignedCasesCallback(AssignedCasesViewModel assignedCasesViewModel, int i) {
        this.kind = i;
        this.viewModel = assignedCasesViewModel;
    }

    public final int kind;
    public final AssignedCasesViewModel viewModel;

    @Override
    public void run() {
        // Only kind 3 hides case priority progress; all other kinds hide delete activity progress.
        switch (kind) {
            case 3:
                AssignedCasesViewModel.hideProgressAfterCasePriority(viewModel);
                break;
            default:
                AssignedCasesViewModel.hideProgressAfterDeleteActivity(viewModel);
                break;
        }
    }
}
