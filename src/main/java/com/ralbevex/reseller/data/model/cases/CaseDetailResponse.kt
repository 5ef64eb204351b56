/*
 * Gson fills caseDetail from JSON key hp_case or, alternatively, key case.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

data class CaseDetailResponse(
    @SerializedName(value = "hp_case", alternate = ["case"])
    var caseDetail: CaseDetail? = null
)
