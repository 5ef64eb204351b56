/*
 * Holds the server message and whether the customer and service surveys are completed; both flags
 * start false.
 */
package com.ralbevex.reseller.data.model.eoi

import com.google.gson.annotations.SerializedName

data class EoiSignatureResponse(
    @SerializedName("message")
    var message: String? = null,

    @SerializedName("customer_survey_completed")
    var customerSurveyCompleted: Boolean = false,

    @SerializedName("service_survey_completed")
    var serviceSurveyCompleted: Boolean = false

)
