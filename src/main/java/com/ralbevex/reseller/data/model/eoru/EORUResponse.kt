/*
 * Gson target for one page of pending ramp-up surveys, plus the total count and page number.
 */
package com.ralbevex.reseller.data.model.eoru

import com.google.gson.annotations.SerializedName

data class EORUResponse(

    @SerializedName("rampup_surveys")
    var rampUpSurveys: List<PendingRampUp> = emptyList(),

    @SerializedName("count")
    var count: Int = 0,

    @SerializedName("current_page")
    var currentPage: Int = 0
)
