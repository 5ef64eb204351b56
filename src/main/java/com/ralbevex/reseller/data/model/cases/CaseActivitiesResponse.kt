/*
 * Wraps a case's activity list, which Gson reads from the "activities" key.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

data class CaseActivitiesResponse(
    @SerializedName("activities") var caseActivities: List<CaseActivity> = listOf()
)
