/*
 * Sends values and completion signals to static callbacks on AssignedCasesViewModel, choosing the
 * target in both accept and run from the selector fixed at construction. The two methods keep
 * separate case lists. One selector can therefore pick a hide call in run and an unrelated handler
 * in accept; selector 0, for instance, runs hideCloseCaseLoading in run, while its accept falls to
 * onRequestError.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.cases.CaseChatWithHpAgentResponse;
import com.ralbevex.reseller.data.model.cases.CloseCaseActivityDetail;

public final class AssignedCasesTaskDispatcher implements g9.a_2, g9.c {
    public final int selector;
    public final AssignedCasesViewModel viewModel;

    @Override
    public final void run() {
        // Selectors 2, 3, 4, 5, 7 and 8, and any other unlisted value, end in hideRequestLoading.
        switch (this.selector) {
            case 0:
                AssignedCasesViewModel.hideCloseCaseLoading(this.viewModel);
                return;
            case 1:
                AssignedCasesViewModel.hideChatLoading(this.viewModel);
                return;
            case 6:
                AssignedCasesViewModel.hideActivityLoading(this.viewModel);
                return;
            case 9:
                AssignedCasesViewModel.hideMessageLoading(this.viewModel);
                return;
            default:
                AssignedCasesViewModel.hideRequestLoading(this.viewModel);
        }
    }

    @Override
    public final void accept(Object value) {
        // The default casts to Throwable, so a selector not listed here must only ever be handed
        // an error value.
        switch (this.selector) {
            case 2:
                AssignedCasesViewModel.onCaseClosed(this.viewModel, (CloseCaseActivityDetail) value);
                return;
            case 3:
                AssignedCasesViewModel.onCloseCaseError(this.viewModel, (Throwable) value);
                return;
            case 4:
                AssignedCasesViewModel.onChatWithAgentError(this.viewModel, (Throwable) value);
                return;
            case 5:
                AssignedCasesViewModel.onChatWithAgentLoaded(this.viewModel, (CaseChatWithHpAgentResponse) value);
                return;
            case 7:
                AssignedCasesViewModel.onTextReceived(this.viewModel, (String) value);
                return;
            default:
                AssignedCasesViewModel.onRequestError(this.viewModel, (Throwable) value);
        }
    }

    public AssignedCasesTaskDispatcher(AssignedCasesViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }
}
