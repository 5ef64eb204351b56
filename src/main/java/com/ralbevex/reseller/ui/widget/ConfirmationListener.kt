/*
 * Outcomes of a confirmation dialog; the positive case carries a dismiss callback.
 */
package com.ralbevex.reseller.ui.widget

sealed class ConfirmationListener {
    class PositiveButtonClicked(val dismissModal: () -> Unit) : ConfirmationListener()
    object NegativeButtonClicked : ConfirmationListener()
}
