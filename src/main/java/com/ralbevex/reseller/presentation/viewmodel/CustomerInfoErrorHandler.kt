/*
 * Passes each ErrorState to CustomerViewModel.setNetworkError, usable wherever an (ErrorState) ->
 * Unit callback is expected.
 */
package com.ralbevex.reseller.presentation.viewmodel

import com.ralbevex.reseller.data.model.ErrorState

internal class CustomerInfoErrorHandler(private val viewModel : CustomerViewModel) :
        (ErrorState) -> Unit {
    override fun invoke(it : ErrorState) = viewModel.setNetworkError(it)
}
