/*
 * Forwards organisation lists, choose-account errors and switch errors to LoginViewModel. It also
 * maps Pairs into either a switch-account request or a preference-clearing step. The kind set at
 * construction selects each branch.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import android.util.Pair;

import java.util.List;

public final class LoginResultHandler implements functions.ValueConsumer, functions.ResultFunction {
    @Override
    public void accept(Object obj) {
        LoginViewModel loginViewModel = this.viewModel;
        // Kind 0 takes a List, and kind 1 takes a Throwable for the choose-account error. Kind 2
        // and any other value also take a Throwable and clear preferences after a switch error.
        switch (this.kind) {
            case 0:
                LoginViewModel.postOrgList(loginViewModel, (List) obj);
                return;
            case 1:
                LoginViewModel.onChooseAccountError(loginViewModel, (Throwable) obj);
                return;
            default:
                LoginViewModel.clearPreferencesOnSwitchError(loginViewModel, (Throwable) obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        LoginViewModel loginViewModel = this.viewModel;
        // Only kind 2 builds the switch-account request; kinds 0, 1 and all others clear
        // preferences on the choose path.
        switch (this.kind) {
            case 2:
                return LoginViewModel.switchAccountRequest((Pair) obj, loginViewModel);
            default:
                return LoginViewModel.clearPreferencesOnChoose((Pair) obj, loginViewModel);
        }
    }

    public LoginResultHandler(LoginViewModel loginViewModel, int i) {
        this.kind = i;
        this.viewModel = loginViewModel;
    }

    public final int kind;
    public final LoginViewModel viewModel;
}
