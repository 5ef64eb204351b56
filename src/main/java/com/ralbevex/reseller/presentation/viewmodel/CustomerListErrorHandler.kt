/*
 * Acts as an (ErrorState) -> Unit callback that hands each error to
 * CustomerViewModel.setNetworkError.
 */
package com.ralbevex.reseller.presentation.viewmodel

import com.ralbevex.reseller.data.model.ErrorState

internal class CustomerListErrorHandler(private val viewModel : CustomerViewModel) :
        (ErrorState) -> Unit {
    override fun invoke(it : ErrorState) = viewModel.setNetworkError(it)
}
