/*
 * Dispatches values, mapping requests and completion signals from case list, contact, chat and
 * owner operations to static handlers on AssignedCasesViewModel, using the kind fixed in the
 * constructor. accept routes by kind with a cast per branch. apply always forwards a
 * CaseDetailResponse to fetchOrganizationUsers2 and returns its result. run picks one of two
 * progress-hiding handlers.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.cases.CaseActivitiesResponse;
import com.ralbevex.reseller.data.model.cases.CaseChatSendResponse;
import com.ralbevex.reseller.data.model.cases.CaseContactInfoResponse;
import com.ralbevex.reseller.data.model.cases.CaseDetail;
import com.ralbevex.reseller.data.model.cases.CaseDetailResponse;
import com.ralbevex.reseller.data.model.customer.CustomerInfo;

import java.util.List;

public final class AssignedCasesListener implements functions.ValueConsumer, functions.CompletionAction, functions.ResultFunction {
    @Override
    public void accept(Object obj) {
        AssignedCasesViewModel assignedCasesViewModel = this.viewModel;
        // Unlisted kinds such as 3, 7 or 9 fall to the default, which treats the value as a
        // CaseChatSendResponse; the default sitting between cases 2 and 4 does not change which
        // case matches.
        switch (this.kind) {
            case 0:
                AssignedCasesViewModel.onCaseContactInfoReceived(assignedCasesViewModel, (CaseContactInfoResponse) obj);
                return;
            case 1:
                AssignedCasesViewModel.showProgressOnCloseActivityDetails(assignedCasesViewModel, (CaseActivitiesResponse) obj);
                return;
            case 2:
                AssignedCasesViewModel.onCaseOwnerUpdateError(assignedCasesViewModel, (Throwable) obj);
                return;
            default:
                AssignedCasesViewModel.onCustomerChatSent(assignedCasesViewModel, (CaseChatSendResponse) obj);
                return;
            case 4:
                AssignedCasesViewModel.showProgressOnCustomerContactList(assignedCasesViewModel, (CustomerInfo) obj);
                return;
            case 5:
                AssignedCasesViewModel.onCaseChatError(assignedCasesViewModel, (Throwable) obj);
                return;
            case 6:
                AssignedCasesViewModel.onAlertSolutionPosted(assignedCasesViewModel, (CaseDetail) obj);
                return;
            case 8:
                // The value arrives as a raw List, so its element type is not checked here and the
                // handler receives it unchanged.
                AssignedCasesViewModel.onAssignedCasesListLoaded(assignedCasesViewModel, (List) obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Ignores kind; every instance used as a function performs this same mapping.
        return AssignedCasesViewModel.fetchOrganizationUsers2(this.viewModel, (CaseDetailResponse) obj);
    }

    public AssignedCasesListener(AssignedCasesViewModel assignedCasesViewModel, int i) {
        this.kind = i;
        this.viewModel = assignedCasesViewModel;
    }

    public final int kind;
    public final AssignedCasesViewModel viewModel;

    @Override
    public void run() {
        // Kind 3 hides case activities progress; any other kind runs
        // hideProgressAfterCreateHpCase.
        switch (kind) {
            case 3:
                AssignedCasesViewModel.hideProgressAfterCaseActivities(viewModel);
                break;
            default:
                AssignedCasesViewModel.hideProgressAfterCreateHpCase(viewModel);
                break;
        }
    }
}
