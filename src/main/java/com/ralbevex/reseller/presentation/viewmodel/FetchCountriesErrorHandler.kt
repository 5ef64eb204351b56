/*
 * Two error callbacks that forward an ErrorState to a view model: one assigns the networkError
 * property directly, the other goes through a setter method.
 */
package com.ralbevex.reseller.presentation.viewmodel

import com.ralbevex.reseller.data.model.ErrorState

internal class FetchCountriesErrorHandler(
  private val viewModel: AddCustomerPrinterViewModel
) : Function1<ErrorState, Unit> {
  override fun invoke(state: ErrorState) {
    viewModel.networkError = state
  }
}

/**
 * Works on CustomerViewModel and calls setNetworkError instead of assigning a property; invoke
 * returns that call's result.
 */
internal class CustomerFetchCountriesErrorHandler(private val viewModel : CustomerViewModel) :
        (ErrorState) -> Unit {
    override fun invoke(it : ErrorState) = viewModel.setNetworkError(it)
}
