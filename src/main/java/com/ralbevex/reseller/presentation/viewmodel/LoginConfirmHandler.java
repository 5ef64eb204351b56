/*
 * Passes a ConfirmationListener to LoginViewModel together with the view model and LoginContext
 * captured at construction, so the context is fixed per instance instead of carried in the value.
 * Selector 0 calls confirmLogin; any other selector calls confirmLoginContext.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.login.LoginContext;
import com.ralbevex.reseller.ui.widget.ConfirmationListener;

public final class LoginConfirmHandler implements g9.c {
    public final LoginViewModel viewModel;
    public final LoginContext loginContext;
    public final int selector;

    @Override
    public final void accept(Object value) {
        switch (this.selector) {
            case 0:
                LoginViewModel.confirmLogin(this.viewModel, this.loginContext, (ConfirmationListener) value);
                return;
            default:
                LoginViewModel.confirmLoginContext(this.viewModel, this.loginContext, (ConfirmationListener) value);
        }
    }

    public LoginConfirmHandler(LoginViewModel viewModel, LoginContext loginContext, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
        this.loginContext = loginContext;
    }
}
