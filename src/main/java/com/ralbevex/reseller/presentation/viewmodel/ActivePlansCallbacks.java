/*
 * Forwards an ActivePlansResponse to one of two static ActivePlansViewModel handlers, chosen by
 * kind.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.activeplans.ActivePlansResponse;

/**
 * Consumer whose {@code kind} selects the {@link ActivePlansViewModel} handler.
 */
public final class ActivePlansCallbacks implements g9.c {

    public final int kind;
    public final ActivePlansViewModel viewModel;

    public ActivePlansCallbacks(ActivePlansViewModel activePlansViewModel, int i) {
        this.kind = i;
        this.viewModel = activePlansViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ActivePlansViewModel.onActivePlansRefreshed(this.viewModel, (ActivePlansResponse) obj);
                break;
            // Every nonzero kind, negative included, goes to onMoreActivePlansLoaded.
            default:
                ActivePlansViewModel.onMoreActivePlansLoaded(this.viewModel, (ActivePlansResponse) obj);
                break;
        }
    }
}
