/*
 * Forwards either a loaded ActivePlansResponse or a Throwable to ActivePlansViewModel, with kind
 * choosing the handler and the type obj is cast to.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.activeplans.ActivePlansResponse;

/**
 * Consumer whose {@code kind} selects the {@link ActivePlansViewModel} handler.
 */
public final class ActivePlansResponseConsumer implements g9.c {

    public final int kind;
    public final ActivePlansViewModel viewModel;

    public ActivePlansResponseConsumer(ActivePlansViewModel activePlansViewModel, int i) {
        this.kind = i;
        this.viewModel = activePlansViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ActivePlansViewModel.onActivePlansLoaded(this.viewModel, (ActivePlansResponse) obj);
                break;
            // Every nonzero kind casts obj to Throwable, so such an instance must receive only
            // errors, and a kind 0 instance only responses, or the cast throws ClassCastException.
            default:
                ActivePlansViewModel.onActivePlansError(this.viewModel, (Throwable) obj);
                break;
        }
    }
}
