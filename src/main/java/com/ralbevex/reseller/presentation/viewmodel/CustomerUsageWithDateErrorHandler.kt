/*
 * Forwards every ErrorState it is invoked with to CustomerViewModel.setNetworkError, acting as an
 * (ErrorState) -> Unit callback.
 */
package com.ralbevex.reseller.presentation.viewmodel

import com.ralbevex.reseller.data.model.ErrorState

internal class CustomerUsageWithDateErrorHandler(private val viewModel : CustomerViewModel) :
        (ErrorState) -> Unit {
    override fun invoke(it : ErrorState) = viewModel.setNetworkError(it)
}
