/*
 * Passes subscription handles for upload, on-site visit and delete work, plus the elevation cancel
 * confirmation, to static handlers on ElevateCaseViewModel. The kind set in the constructor
 * selects the handler.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.ui.widget.ConfirmationListener;

public final class ElevateCaseFileHandler implements functions.ValueConsumer {
    @Override
    public void accept(Object obj) {
        ElevateCaseViewModel elevateCaseViewModel = this.viewModel;
        // Kinds 0 to 2 expect a subscription handle and any other kind expects a
        // ConfirmationListener, so kind and value must be paired correctly or the cast throws.
        // Case 2 leaves by break, which ends the method just as return does because nothing
        // follows the switch.
        switch (this.kind) {
            case 0:
                ElevateCaseViewModel.onUploadCaseFileStarted(elevateCaseViewModel, (subscriptions.SubscriptionHandle) obj);
                return;
            case 1:
                ElevateCaseViewModel.onOnsiteVisitActivitiesStarted(elevateCaseViewModel, (subscriptions.SubscriptionHandle) obj);
                return;
            case 2:
                ElevateCaseViewModel.onDeleteCaseFileStarted(elevateCaseViewModel, (subscriptions.SubscriptionHandle) obj);
                break;
            default:
                ElevateCaseViewModel.onCancelElevationConfirmed(elevateCaseViewModel, (ConfirmationListener) obj);
                return;
        }
    }

    public ElevateCaseFileHandler(ElevateCaseViewModel elevateCaseViewModel, int i) {
        this.kind = i;
        this.viewModel = elevateCaseViewModel;
    }

    public final int kind;
    public final ElevateCaseViewModel viewModel;
}
