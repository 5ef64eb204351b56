/*
 * Dispatches values to static callbacks on AssignedCasesViewModel, passing the stored view model
 * first. apply always maps its argument through mapUpdate. accept and run each use the selector
 * fixed at construction to pick their target. Their case lists differ, so one instance can answer
 * them with unrelated calls: selector 2 sends accept to the default onChatMessageSent and run to
 * hideLoading.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.cases.AlertSolutionResponse;
import com.ralbevex.reseller.data.model.cases.CaseChatSendResponse;
import com.ralbevex.reseller.data.model.cases.CaseDetailResponse;
import com.ralbevex.reseller.data.model.cases.CreateCaseActivityResponse;
import com.ralbevex.reseller.data.model.customer.CustomerInfo;

import java.util.List;

public final class AssignedCasesDispatcher implements g9.c, g9.a_2, g9.d_2 {
    public final int selector;
    public final AssignedCasesViewModel viewModel;

    @Override
    public final Object apply(Object value) {
        return AssignedCasesViewModel.mapUpdate(this.viewModel, (ga.g_2) value);
    }

    @Override
    public final void accept(Object value) {
        // Each case casts to its callback's parameter type, so a wrong value type fails with
        // ClassCastException. Case 9 passes a raw List with no check on its elements.
        switch (this.selector) {
            case 0:
                AssignedCasesViewModel.onCaseActivityCreated(this.viewModel, (CreateCaseActivityResponse) value);
                return;
            case 1:
                AssignedCasesViewModel.showLoadingOnSubscribe(this.viewModel, (d9.b_2) value);
                return;
            case 3:
                AssignedCasesViewModel.onCaseDetailLoaded(this.viewModel, (CaseDetailResponse) value);
                return;
            case 4:
                AssignedCasesViewModel.onCaseDetailError(this.viewModel, (Throwable) value);
                return;
            case 5:
                AssignedCasesViewModel.onCustomerInfoLoaded(this.viewModel, (CustomerInfo) value);
                return;
            case 7:
                AssignedCasesViewModel.onAlertSolutionLoaded(this.viewModel, (AlertSolutionResponse) value);
                return;
            case 8:
                AssignedCasesViewModel.onAlertSolutionError(this.viewModel, (Throwable) value);
                return;
            case 9:
                AssignedCasesViewModel.onCaseItemsLoaded(this.viewModel, (List) value);
                return;
            // Selectors 2 and 6, and anything outside 0 to 9, reach this branch and have the value
            // cast to CaseChatSendResponse.
            default:
                AssignedCasesViewModel.onChatMessageSent(this.viewModel, (CaseChatSendResponse) value);
        }
    }

    @Override
    public final void run() {
        // Only selector 2 calls hideLoading; every other selector, 0 and 1 included, runs
        // onChatSendFinished.
        switch (this.selector) {
            case 2:
                AssignedCasesViewModel.hideLoading(this.viewModel);
                return;
            default:
                AssignedCasesViewModel.onChatSendFinished(this.viewModel);
        }
    }

    public AssignedCasesDispatcher(AssignedCasesViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }
}
