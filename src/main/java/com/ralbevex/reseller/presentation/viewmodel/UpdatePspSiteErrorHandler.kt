/*
 * Takes an ErrorState and sets it as the view model's networkError, overwriting any value already
 * stored.
 */
package com.ralbevex.reseller.presentation.viewmodel

import com.ralbevex.reseller.data.model.ErrorState

internal class UpdatePspSiteErrorHandler(
  private val viewModel: AddCustomerPrinterViewModel
) : Function1<ErrorState, Unit> {
  override fun invoke(state: ErrorState) {
    viewModel.networkError = state
  }
}
