/*
 * Carries a Pair and a LoginViewModel into a login mapping step and returns the result of one of
 * two static LoginViewModel methods. The constructor chosen fixes kind: the (Pair, LoginViewModel)
 * form sets 0 and fetches user details from a LoginResponse. The (LoginViewModel, Pair) form sets
 * 1 and applies session context to an AuthResult.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import android.util.Pair;

import com.ralbevex.reseller.data.model.AuthResult;
import com.ralbevex.reseller.data.model.login.LoginResponse;

public final class LoginAuthHandler implements functions.ResultFunction {
    @Override
    public Object apply(Object obj) {
        Pair pair = this.pair;
        LoginViewModel loginViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                return LoginViewModel.fetchUserDetailsAtLogin(pair, loginViewModel, (LoginResponse) obj);
            default:
                return LoginViewModel.applySessionContext(loginViewModel, pair, (AuthResult) obj);
        }
    }

    /**
     * Argument order alone decides the kind, so swapping the two arguments changes which mapping
     * runs.
     */
    public LoginAuthHandler(Pair pair, LoginViewModel loginViewModel) {
        this.kind = 0;
        this.pair = pair;
        this.viewModel = loginViewModel;
    }

    public LoginAuthHandler(LoginViewModel loginViewModel, Pair pair) {
        this.kind = 1;
        this.viewModel = loginViewModel;
        this.pair = pair;
    }

    public final int kind;
    public final Pair pair;
    public final LoginViewModel viewModel;
}
