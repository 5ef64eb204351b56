/*
 * Two error callbacks hand each ErrorState to a view model: one assigns
 * AssignedCasesViewModel.networkError, the other calls PrinterViewModel.setNetworkError.
 */
package com.ralbevex.reseller.presentation.viewmodel

import com.ralbevex.reseller.data.model.ErrorState

internal class GetFeedbackErrorHandler(
    private val viewModel: AssignedCasesViewModel
) : (ErrorState) -> Unit {
    override fun invoke(errorState: ErrorState) {
        viewModel.networkError = errorState
    }
}

/**
 * Public, unlike the internal handler above, and goes through a setter method rather than a
 * property.
 */
class PrinterGetFeedbackErrorHandler(private val viewModel: PrinterViewModel) : (ErrorState) -> Unit {
    override fun invoke(state: ErrorState) {
        viewModel.setNetworkError(state)
    }
}
