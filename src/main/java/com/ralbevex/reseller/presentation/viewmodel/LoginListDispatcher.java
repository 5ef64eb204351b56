/*
 * Routes values to LoginViewModel. Whatever the selector, apply always maps a List through
 * mapList. accept picks onListReceived for selector 0, handleUserPair for 1, and onListError for
 * any other value.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import android.util.Pair;

import java.util.List;

public final class LoginListDispatcher implements g9.c, g9.d_2 {
    public final LoginViewModel viewModel;
    public final int selector;

    @Override
    public final Object apply(Object value) {
        return LoginViewModel.mapList(this.viewModel, (List) value);
    }

    @Override
    public final void accept(Object value) {
        // A selector of 2 or more, or a negative one, expects a Throwable here, so giving such an
        // instance a list throws ClassCastException.
        switch (this.selector) {
            case 0:
                LoginViewModel.onListReceived(this.viewModel, (List) value);
                return;
            case 1:
                LoginViewModel.handleUserPair((Pair) value, this.viewModel);
                return;
            default:
                LoginViewModel.onListError(this.viewModel, (Throwable) value);
        }
    }

    public LoginListDispatcher(LoginViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }
}
