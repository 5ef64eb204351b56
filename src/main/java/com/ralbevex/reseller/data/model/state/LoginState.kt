/*
 * A closed set of login outcomes; only ShowAccountDialog carries data, the LoginResponse to show.
 */
package com.ralbevex.reseller.data.model.state

import com.ralbevex.reseller.data.model.login.LoginResponse

sealed class LoginState : Login
{
    object LoginSuccess : LoginState()
    object InvalidLogin : LoginState()
    data class ShowAccountDialog(val loginResponse: LoginResponse):
        LoginState()
}
