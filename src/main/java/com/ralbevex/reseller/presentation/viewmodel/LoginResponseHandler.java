/*
 * Maps login data through LoginViewModel and reports errors to it. apply uses mapResponsePair for
 * selector 0 and mapLoginResponse for any other. accept ignores the selector and always casts the
 * value to Throwable for onLoginResponseError. In mapResponsePair the Pair comes before the view
 * model.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import android.util.Pair;

import com.ralbevex.reseller.data.model.login.LoginResponse;

public final class LoginResponseHandler implements g9.d_2, g9.c {
    public final LoginViewModel viewModel;
    public final int selector;

    @Override
    public final Object apply(Object value) {
        switch (this.selector) {
            case 0:
                return LoginViewModel.mapResponsePair((Pair) value, this.viewModel);
            default:
                return LoginViewModel.mapLoginResponse(this.viewModel, (LoginResponse) value);
        }
    }

    @Override
    public final void accept(Object value) {
        LoginViewModel.onLoginResponseError(this.viewModel, (Throwable) value);
    }

    public LoginResponseHandler(LoginViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }
}
