/*
 * Passes every ErrorState it is invoked with, unchanged, to the given PrinterViewModel's
 * setNetworkError.
 */
package com.ralbevex.reseller.presentation.viewmodel

import com.ralbevex.reseller.data.model.ErrorState

class GetPrinterPrintCareErrorHandler(private val viewModel: PrinterViewModel) : (ErrorState) -> Unit {
    override fun invoke(state: ErrorState) {
        viewModel.setNetworkError(state)
    }
}
