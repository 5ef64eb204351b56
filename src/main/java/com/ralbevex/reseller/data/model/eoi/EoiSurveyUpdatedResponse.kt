/*
 * Holds a server message and the printer survey id, both null when not set.
 */
package com.ralbevex.reseller.data.model.eoi

import com.google.gson.annotations.SerializedName

data class EoiSurveyUpdatedResponse(
    @SerializedName("message")
    var message: String? = null,

    @SerializedName("printer_survey_id")
    var printerSurveyId: Int? = null
)
