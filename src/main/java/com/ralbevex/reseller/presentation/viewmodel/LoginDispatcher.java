/*
 * Forwards values to static methods on LoginViewModel, with the selector fixed at construction
 * choosing the target in both accept and apply. handleLoginPair and mapContextPair take the Pair
 * first and the view model second, the reverse of the other calls.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import android.util.Pair;

import com.ralbevex.reseller.data.model.login.LoginContext;
import com.ralbevex.reseller.data.model.user.UserRoles;

public final class LoginDispatcher implements g9.c, g9.d_2 {
    public final LoginViewModel viewModel;
    public final int selector;

    @Override
    public final void accept(Object value) {
        // Only selector 0 handles a Pair; every other selector treats the value as a Throwable.
        switch (this.selector) {
            case 0:
                LoginViewModel.handleLoginPair((Pair) value, this.viewModel);
                return;
            default:
                LoginViewModel.onLoginError(this.viewModel, (Throwable) value);
        }
    }

    @Override
    public final Object apply(Object value) {
        // Selector 2 maps a LoginContext and selector 3 a Pair. Selectors 0 and 1, and any other
        // value, map a UserRoles through mapUserRoles.
        switch (this.selector) {
            case 2:
                return LoginViewModel.mapLoginContext(this.viewModel, (LoginContext) value);
            case 3:
                return LoginViewModel.mapContextPair((Pair) value, this.viewModel);
            default:
                return LoginViewModel.mapUserRoles(this.viewModel, (UserRoles) value);
        }
    }

    public LoginDispatcher(LoginViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }
}
