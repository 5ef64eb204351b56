/*
 * Error callback that ignores the ErrorState and falls back to the case and user list it was
 * constructed with.
 */
package com.ralbevex.reseller.presentation.viewmodel

import com.ralbevex.reseller.data.model.ErrorState
import com.ralbevex.reseller.data.model.cases.CaseDetailResponse
import com.ralbevex.reseller.data.model.user.OrganizationUsersResponse

internal class HandleTroubleShootErrorHandler(
    private val pair: Pair<CaseDetailResponse, OrganizationUsersResponse>,
    private val viewModel: AssignedCasesViewModel
) : (ErrorState) -> Unit {
    override fun invoke(errorState: ErrorState) {
        val case = pair.first
        val users = pair.second.users
        // postValue can be called from a background thread, and the pair is posted before the
        // troubleshoot details are requested.
        viewModel._caseDetailAndUserListLiveData.postValue(
            Pair(
                case,
                users
            )
        )
        viewModel.getTroubleShootDetails(case.caseDetail)
    }
}
