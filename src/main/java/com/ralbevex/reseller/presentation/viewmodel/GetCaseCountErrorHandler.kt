/*
 * Passes each ErrorState it is invoked with, unchanged, to PrinterViewModel's setNetworkError.
 */
package com.ralbevex.reseller.presentation.viewmodel

import com.ralbevex.reseller.data.model.ErrorState

class GetCaseCountErrorHandler(private val viewModel: PrinterViewModel) : (ErrorState) -> Unit {
    override fun invoke(state: ErrorState) {
        viewModel.setNetworkError(state)
    }
}
