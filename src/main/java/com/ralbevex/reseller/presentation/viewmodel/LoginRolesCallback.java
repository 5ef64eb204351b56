/*
 * Binds one LoginViewModel to three callbacks with no kind selector: accept shows authentication
 * progress, run hides it, and apply passes a UserRoles value to onLoginUserRoles and returns its
 * result.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.user.UserRoles;

// Routes Rx callbacks to LoginViewModel.
public final class LoginRolesCallback implements g9.c, g9.a_2, g9.d_2 {
    public final LoginViewModel viewModel;

    public LoginRolesCallback(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        // The value is forwarded without a cast.
        LoginViewModel.showProgressOnAuth(viewModel, value);
    }

    @Override
    public final void run() {
        LoginViewModel.hideProgressOnAuth(viewModel);
    }

    @Override
    public final Object apply(Object value) {
        return LoginViewModel.onLoginUserRoles(viewModel, (UserRoles) value);
    }
}
