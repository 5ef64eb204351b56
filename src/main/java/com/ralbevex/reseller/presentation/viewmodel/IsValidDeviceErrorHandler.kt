/*
 * Assigns the incoming ErrorState to the view model's networkError, replacing any previous value
 * and returning nothing.
 */
package com.ralbevex.reseller.presentation.viewmodel

import com.ralbevex.reseller.data.model.ErrorState

internal class IsValidDeviceErrorHandler(
  private val viewModel: AddCustomerPrinterViewModel
) : Function1<ErrorState, Unit> {
  override fun invoke(state: ErrorState) {
    viewModel.networkError = state
  }
}
