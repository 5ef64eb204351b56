/*
 * Sends accept and run callbacks to EndORampUpViewModel for customer info and signature work.
 * accept picks one of two store handlers or three error handlers by kind, while run ignores kind
 * and hides the signature progress. Like the other EndORampUp callbacks, the constructor takes the
 * kind before the view model.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.customer.CustomerInfo;
import com.ralbevex.reseller.data.model.eoi.EoiSignatureResponse;

// Routes Rx callbacks to EndORampUpViewModel; kind selects the target.
public final class EndORampUpSignatureCallback implements g9.c, g9.a_2 {
    public final EndORampUpViewModel viewModel;
    public final int kind;

    public EndORampUpSignatureCallback(int kind, EndORampUpViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        EndORampUpViewModel viewModel = this.viewModel;
        // Kind 2 is not listed and reaches the default, which treats the value as a Throwable for
        // handleCustomerInfoError; kinds 1 and 3 expect response objects instead.
        switch (kind) {
            case 0:
                EndORampUpViewModel.handleEoruLoadError(viewModel, (Throwable) value);
                return;
            case 1:
                EndORampUpViewModel.storeCustomerInfo(viewModel, (CustomerInfo) value);
                return;
            case 3:
                EndORampUpViewModel.storeEoiSignature(viewModel, (EoiSignatureResponse) value);
                return;
            case 4:
                EndORampUpViewModel.handleSignatureError(viewModel, (Throwable) value);
                return;
            default:
                EndORampUpViewModel.handleCustomerInfoError(viewModel, (Throwable) value);
                return;
        }
    }

    @Override
    public final void run() {
        // kind is not read, so every instance hides the same signature progress.
        EndORampUpViewModel.hideSignatureProgress(viewModel);
    }
}
