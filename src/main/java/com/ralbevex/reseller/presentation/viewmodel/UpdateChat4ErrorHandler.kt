/*
 * Passes each ErrorState it receives straight to the view model by assigning it to
 * AssignedCasesViewModel.networkError.
 */
package com.ralbevex.reseller.presentation.viewmodel

import com.ralbevex.reseller.data.model.ErrorState

internal class UpdateChat4ErrorHandler(
    private val viewModel: AssignedCasesViewModel
) : (ErrorState) -> Unit {
    override fun invoke(errorState: ErrorState) {
        viewModel.networkError = errorState
    }
}
