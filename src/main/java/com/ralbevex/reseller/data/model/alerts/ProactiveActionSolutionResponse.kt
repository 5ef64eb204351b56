/*
 * Gson model for one proactive action's solution details, holding text fields read from JSON keys
 * of the same names and a list of requested parts.
 */
package com.ralbevex.reseller.data.model.alerts

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; JSON keys
 * that are absent keep these defaults, while an explicit JSON null still yields null, even for
 * partsRequested.
 */
data class ProactiveActionSolutionResponse(
    @SerializedName("eventType")
    var eventType: String? = null,
    @SerializedName("eventCode")
    var eventCode: String? = null,
    @SerializedName("eventName")
    var eventName: String? = null,
    @SerializedName("shortDescription")
    var shortDescription: String? = null,
    @SerializedName("longDescription")
    var longDescription: String? = null,
    @SerializedName("possibleCause")
    var possibleCause: String? = null,
    @SerializedName("correctiveAction")
    var correctiveAction: String? = null,
    @SerializedName("solutionURL")
    var solutionURL: String? = null,
    @SerializedName("partsRequested")
    var partsRequested: List<String>? = emptyList()
)
