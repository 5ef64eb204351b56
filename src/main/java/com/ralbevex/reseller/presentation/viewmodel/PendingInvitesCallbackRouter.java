/*
 * Sends one PendingInvitesViewModel either a confirmation listener to reload with or a resend
 * failure, through accept alone, choosing between them by the caseId given at construction.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.ui.widget.ConfirmationListener;

// Routes Rx callbacks to PendingInvitesViewModel; caseId selects the target.
public final class PendingInvitesCallbackRouter implements g9.c {
    /**
     * 0 selects the reload-confirmation handler; every other value selects the resend-error
     * handler.
     */
    public final int caseId;
    public final PendingInvitesViewModel viewModel;

    public PendingInvitesCallbackRouter(PendingInvitesViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o1) {
        // The argument is cast to the type the chosen handler expects, so a mismatch throws
        // ClassCastException.
        switch (caseId) {
            case 0:
                PendingInvitesViewModel.handleReloadConfirmation(viewModel, (ConfirmationListener) o1);
                break;
            // Example: caseId 1 treats the argument as a Throwable and calls handleResendError.
            default:
                PendingInvitesViewModel.handleResendError(viewModel, (Throwable) o1);
                break;
        }
    }
}
