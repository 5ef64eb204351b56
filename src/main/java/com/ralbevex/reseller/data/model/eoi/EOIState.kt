/*
 * Sealed result of an EOI fetch: either a page of pending EOIs with count and page, or a bare
 * failure.
 */
package com.ralbevex.reseller.data.model.eoi

import java.util.ArrayList

sealed class EOIState : EOI {
    data class EoiResponseSuccess(
        val pendingEOIList: ArrayList<PendingEOI>, val count: Int, val currentPage: Int
    ) : EOIState()

    object EoiResponseFailure : EOIState()
}
