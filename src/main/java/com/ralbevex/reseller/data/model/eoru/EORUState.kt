/*
 * Result of loading pending surveys: either a page with its count and page number, or failure.
 */
package com.ralbevex.reseller.data.model.eoru

sealed class EORUState : EORU {

    data class EoruResponseSuccess(
        val pendingEORUList: ArrayList<PendingRampUp>,
        val count: Int,
        val currentPage: Int
    ) : EORUState()

    object EoruResponseFailure : EORUState()
}
