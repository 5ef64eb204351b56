/*
 * Links login responses to LoginViewModel's analytics logging, user role fetching, user detail
 * start and switch error handling. The kind selects the method, and it acts differently in apply
 * and accept.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.login.LoginResponse;

public final class LoginStateHandler implements functions.ResultFunction, functions.ValueConsumer {
    @Override
    public Object apply(Object obj) {
        LoginViewModel loginViewModel = this.viewModel;
        // Kind 0 expects a LoginResponse; every other kind passes the raw value to
        // fetchUserRolesAtLogin without a cast.
        switch (this.kind) {
            case 0:
                return LoginViewModel.logAnalyticsUser(loginViewModel, (LoginResponse) obj);
            default:
                return LoginViewModel.fetchUserRolesAtLogin(loginViewModel, obj);
        }
    }

    @Override
    public void accept(Object obj) {
        LoginViewModel loginViewModel = this.viewModel;
        // Kind 1 treats the value as a Throwable, and every other kind, including 0, treats it as
        // a LoginResponse. So one instance maps and consumes values with different meanings.
        switch (this.kind) {
            case 1:
                LoginViewModel.hideProgressOnSwitchError(loginViewModel, (Throwable) obj);
                return;
            default:
                LoginViewModel.onUserDetailsStart(loginViewModel, (LoginResponse) obj);
                return;
        }
    }

    public LoginStateHandler(LoginViewModel loginViewModel, int i) {
        this.kind = i;
        this.viewModel = loginViewModel;
    }

    public final int kind;
    public final LoginViewModel viewModel;
}
