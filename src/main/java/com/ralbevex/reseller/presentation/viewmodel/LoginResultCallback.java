/*
 * Serves LoginViewModel as both a mapping function and a consumer. apply forwards every value to
 * mapLoginResponse without reading kind. accept uses kind 1 to store a LoginResponse and sends the
 * value of any other kind to onLoginError as a Throwable.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.login.LoginResponse;

// Routes Rx callbacks to LoginViewModel; kind selects the target.
public final class LoginResultCallback implements g9.d_2, g9.c {
    public final LoginViewModel viewModel;
    public final int kind;

    public LoginResultCallback(LoginViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object value) {
        return LoginViewModel.mapLoginResponse(viewModel, value);
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        LoginViewModel viewModel = this.viewModel;
        // Kind 0, or any value other than 1, treats the argument as an error.
        switch (kind) {
            case 1:
                LoginViewModel.storeUserDetailsSuccess(viewModel, (LoginResponse) value);
                return;
            default:
                LoginViewModel.onLoginError(viewModel, (Throwable) value);
                return;
        }
    }
}
