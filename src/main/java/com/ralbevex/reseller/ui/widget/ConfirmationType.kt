/*
 * Kinds of confirmation dialog, Serializable so one can be put in a Bundle or Intent extra.
 */
package com.ralbevex.reseller.ui.widget

import java.io.Serializable

sealed class ConfirmationType : Serializable {

    object Exit : ConfirmationType()
    object Delete : ConfirmationType()
    object Error : ConfirmationType()
    object Logout : ConfirmationType()
}
