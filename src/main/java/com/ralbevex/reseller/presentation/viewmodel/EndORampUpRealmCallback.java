/*
 * Routes three kinds of call to EndORampUpViewModel. accept picks among the accessories error,
 * accessories update and submission handlers by kind, and run hides the accessories or submit
 * progress by kind. f hands its argument to runRealmTransaction regardless of kind. Because accept
 * and run share the same code, an instance built with kind 1 hides accessories progress on run but
 * treats a value passed to accept as a BaseResponse.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.eoi.AccessoriesResponse;
import com.ralbevex.reseller.ui.base.BaseResponse;

// Routes Rx and Realm callbacks to EndORampUpViewModel; kind selects the target.
public final class EndORampUpRealmCallback implements io.realm.i0_2.a_2, g9.a_2, g9.c {
    public final EndORampUpViewModel viewModel;
    public final int kind;

    public EndORampUpRealmCallback(int kind, EndORampUpViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        EndORampUpViewModel viewModel = this.viewModel;
        switch (kind) {
            case 2:
                EndORampUpViewModel.handleAccessoriesError(viewModel, (Throwable) value);
                return;
            case 3:
                EndORampUpViewModel.updateAccessories(viewModel, (AccessoriesResponse) value);
                return;
            default:
                EndORampUpViewModel.onEoruSubmitted(viewModel, (BaseResponse) value);
                return;
        }
    }

    /**
     * f does not read kind and passes its argument straight through, so every instance behaves the
     * same here.
     */
    @Override
    public final void f(io.realm.i0_2 value) {
        EndORampUpViewModel.runRealmTransaction(viewModel, value);
    }

    @Override
    public final void run() {
        int kind = this.kind;
        EndORampUpViewModel viewModel = this.viewModel;
        // Only kind 1 hides accessories progress; 0, 2, 3 and all other values reach
        // hideSubmitProgress.
        switch (kind) {
            case 1:
                EndORampUpViewModel.hideAccessoriesProgress(viewModel);
                return;
            default:
                EndORampUpViewModel.hideSubmitProgress(viewModel);
                return;
        }
    }
}
