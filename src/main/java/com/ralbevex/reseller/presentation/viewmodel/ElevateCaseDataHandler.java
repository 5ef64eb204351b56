/*
 * Delivers uploaded case file responses and on-site visit activity lists to ElevateCaseViewModel,
 * chosen by kind, and reports through run that elevation has finished.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.cases.CaseActivitiesResponse;
import com.ralbevex.reseller.data.model.cases.ElevationCaseFileResponse;

public final class ElevateCaseDataHandler implements functions.ValueConsumer, functions.CompletionAction {
    @Override
    public void accept(Object obj) {
        ElevateCaseViewModel elevateCaseViewModel = this.viewModel;
        // Only kind 0 is treated as a file upload; every other kind expects a
        // CaseActivitiesResponse.
        switch (this.kind) {
            case 0:
                ElevateCaseViewModel.onCaseFileUploaded(elevateCaseViewModel, (ElevationCaseFileResponse) obj);
                return;
            default:
                ElevateCaseViewModel.onOnsiteVisitActivitiesLoaded(elevateCaseViewModel, (CaseActivitiesResponse) obj);
                return;
        }
    }

    public ElevateCaseDataHandler(ElevateCaseViewModel elevateCaseViewModel, int i) {
        this.kind = i;
        this.viewModel = elevateCaseViewModel;
    }

    public final int kind;
    public final ElevateCaseViewModel viewModel;

    @Override
    public void run() {
        ElevateCaseViewModel.onElevateCaseFinished(viewModel);
    }
}
