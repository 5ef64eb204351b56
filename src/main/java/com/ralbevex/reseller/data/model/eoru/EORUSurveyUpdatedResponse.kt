/*
 * Gson target for a survey-update reply: a message and the updated survey id, each nullable.
 */
package com.ralbevex.reseller.data.model.eoru

import com.google.gson.annotations.SerializedName

data class EORUSurveyUpdatedResponse(

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("rampup_survey_id")
    var rampupSurveyId: Int? = null
)
