/*
 * Writes the received ErrorState into the view model's networkError field and then logs a
 * throwable at error level.
 */
package com.ralbevex.reseller.presentation.viewmodel

import com.ralbevex.reseller.data.model.ErrorState
import timber.log.Timber

internal class CreateAndFetchCustomerContactErrorHandler(
  private val viewModel: AddCustomerPrinterViewModel,
  private val throwable: Throwable
) : Function1<ErrorState, Unit> {
  override fun invoke(state: ErrorState) {
    viewModel.networkError = state
    // The logged throwable comes from the constructor, not from the state, so it must be supplied
    // when the handler is built.
    Timber.e(throwable)
  }
}
