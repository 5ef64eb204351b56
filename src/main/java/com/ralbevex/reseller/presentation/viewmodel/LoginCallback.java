/*
 * Serves the login flow as a value callback, a mapping step and a completion action, forwarding to
 * static LoginViewModel methods according to kind. accept always takes a Pair, and apply takes one
 * only for kind 1. run ignores kind and always hides organisation list progress.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import android.util.Pair;

import com.ralbevex.reseller.data.model.user.UserRoles;

public final class LoginCallback implements functions.CompletionAction, functions.ResultFunction, functions.ValueConsumer {
    @Override
    public void accept(Object obj) {
        LoginViewModel loginViewModel = this.viewModel;
        switch (this.kind) {
            // Only kind 2 shows switch progress; every other kind shows login progress.
            case 2:
                LoginViewModel.showProgressOnSwitch((Pair) obj, loginViewModel);
                return;
            default:
                LoginViewModel.showProgressAtLogin((Pair) obj, loginViewModel);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        LoginViewModel loginViewModel = this.viewModel;
        // Kind 1 picks the account flow from a Pair, and any other kind logs a UserRoles value. So
        // an instance built with kind 2 expects a Pair in accept but a UserRoles value in apply.
        switch (this.kind) {
            case 1:
                return LoginViewModel.chooseAccountFlow((Pair) obj, loginViewModel);
            default:
                return LoginViewModel.logRolesAtSwitch(loginViewModel, (UserRoles) obj);
        }
    }

    public LoginCallback(LoginViewModel loginViewModel, int i) {
        this.kind = i;
        this.viewModel = loginViewModel;
    }

    public final int kind;
    public final LoginViewModel viewModel;

    @Override
    public void run() {
        LoginViewModel.hideProgressOnOrgs(viewModel);
    }
}
