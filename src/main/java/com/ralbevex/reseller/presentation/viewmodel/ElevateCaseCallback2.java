/*
 * Dispatches accept to ElevateCaseViewModel. Kinds 0, 1 and 2 pass the value as a Throwable to the
 * upload, elevation and file-deletion error handlers. Any other kind passes it as an
 * ElevateCaseToHpResponse to onElevateCaseSucceeded.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpResponse;

// Routes Rx callbacks to ElevateCaseViewModel; kind selects the target.
public final class ElevateCaseCallback2 implements g9.c {
    public final ElevateCaseViewModel viewModel;
    public final int kind;

    public ElevateCaseCallback2(ElevateCaseViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        ElevateCaseViewModel viewModel = this.viewModel;
        // Example: kind 3 is not listed, so it reaches the default and the value is treated as the
        // success response.
        switch (kind) {
            case 0:
                ElevateCaseViewModel.onUploadCaseFileError(viewModel, (Throwable) value);
                return;
            case 1:
                ElevateCaseViewModel.onElevateCaseFailed(viewModel, (Throwable) value);
                return;
            case 2:
                ElevateCaseViewModel.onDeleteCaseFileError(viewModel, (Throwable) value);
                return;
            default:
                ElevateCaseViewModel.onElevateCaseSucceeded(viewModel, (ElevateCaseToHpResponse) value);
                return;
        }
    }
}
