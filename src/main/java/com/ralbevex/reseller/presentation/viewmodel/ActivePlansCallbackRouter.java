/*
 * Forwards asynchronous outcomes to one ActivePlansViewModel: accept hands a failure to its
 * customer-plans error handler, and run signals that the plans list has finished.
 */
package com.ralbevex.reseller.presentation.viewmodel;

// Routes Rx error and completion callbacks to ActivePlansViewModel.
public final class ActivePlansCallbackRouter implements g9.c, g9.a_2 {
    public final ActivePlansViewModel viewModel;

    public ActivePlansCallbackRouter(ActivePlansViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o1) {
        // The argument is cast to Throwable, so any other object makes accept throw
        // ClassCastException before the handler runs.
        ActivePlansViewModel.onActivePlansListForCustomerError(viewModel, (Throwable) o1);
    }

    @Override
    public final void run() {
        ActivePlansViewModel.onActivePlansListComplete(viewModel);
    }
}
