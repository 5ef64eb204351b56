/*
 * Implements Function1 so it can serve as an error callback, copying the received ErrorState into
 * the view model's networkError.
 */
package com.ralbevex.reseller.presentation.viewmodel

import com.ralbevex.reseller.data.model.ErrorState

internal class GetDefaultCustomerSiteErrorHandler(
  private val viewModel: AddCustomerPrinterViewModel
) : Function1<ErrorState, Unit> {
  override fun invoke(state: ErrorState) {
    viewModel.networkError = state
  }
}
