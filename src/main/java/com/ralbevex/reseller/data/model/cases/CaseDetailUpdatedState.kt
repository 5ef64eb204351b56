package com.ralbevex.reseller.data.model.cases

/**
 * This sealed type represents the case details after they have been updated.
 */
sealed class CaseDetailUpdatedState : CaseDetailUpdated {
    /**
     * This class holds the case detail that includes the new
     * case status value.
     *
     * @property caseDetail It contains the case details after updating the case status.
     */
    data class CaseStatusUpdated(val caseDetail: CaseDetail) :
        CaseDetailUpdatedState()

    /**
     *
     * This class holds the case detail that includes the new
     * case owner value.
     *
     * @property caseDetail It contains the case details after updating the case owner.
     */
    data class CaseOwnerUpdated(val caseDetail: CaseDetail) :
        CaseDetailUpdatedState()
}
