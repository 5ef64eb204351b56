/*
 * Relays start and finish signals for case elevation work to static methods of
 * ElevateCaseViewModel. accept ignores kind and always reports elevation start with the
 * subscription handle. run uses kind to choose among the completion handlers for file upload,
 * on-site visit activities and file deletion.
 */
package com.ralbevex.reseller.presentation.viewmodel;

public final class ElevateCaseActionHandler implements functions.CompletionAction, functions.ValueConsumer {
    @Override
    public void accept(Object obj) {
        ElevateCaseViewModel.onElevateCaseStarted(this.viewModel, (subscriptions.SubscriptionHandle) obj);
    }

    @Override
    public void run() {
        ElevateCaseViewModel elevateCaseViewModel = this.viewModel;
        // Kinds 0 and 1 are explicit; kind 2 and any other value end the delete-file work.
        switch (this.kind) {
            case 0:
                ElevateCaseViewModel.onUploadCaseFileFinished(elevateCaseViewModel);
                return;
            case 1:
                ElevateCaseViewModel.onOnsiteVisitActivitiesFinished(elevateCaseViewModel);
                return;
            default:
                ElevateCaseViewModel.onDeleteCaseFileFinished(elevateCaseViewModel);
                return;
        }
    }

    public ElevateCaseActionHandler(ElevateCaseViewModel elevateCaseViewModel, int i) {
        this.kind = i;
        this.viewModel = elevateCaseViewModel;
    }

    public final int kind;
    public final ElevateCaseViewModel viewModel;
}
