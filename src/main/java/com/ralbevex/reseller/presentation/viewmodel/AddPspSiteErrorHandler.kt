/*
 * Stores each ErrorState passed to invoke in the view model's networkError, so the latest error
 * wins.
 */
package com.ralbevex.reseller.presentation.viewmodel

import com.ralbevex.reseller.data.model.ErrorState

internal class AddPspSiteErrorHandler(
  private val viewModel: AddCustomerPrinterViewModel
) : Function1<ErrorState, Unit> {
  override fun invoke(state: ErrorState) {
    viewModel.networkError = state
  }
}
