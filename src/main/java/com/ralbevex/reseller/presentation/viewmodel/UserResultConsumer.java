/*
 * Passes a d9.b_2 value or a Throwable to UserViewModel, chosen by kind.
 */
package com.ralbevex.reseller.presentation.viewmodel;

/**
 * Consumer whose {@code kind} selects the {@link UserViewModel} handler.
 */
public final class UserResultConsumer implements g9.c {

    public final int kind;
    public final UserViewModel viewModel;

    public UserResultConsumer(UserViewModel userViewModel, int i) {
        this.kind = i;
        this.viewModel = userViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                UserViewModel.onUserRequestSubscribed(this.viewModel, (d9.b_2) obj);
                break;
            // Any nonzero kind treats obj as a Throwable.
            default:
                UserViewModel.onUserRequestError(this.viewModel, (Throwable) obj);
                break;
        }
    }
}
