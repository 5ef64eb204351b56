/*
 * Holds a device's ramp-up status and ramp-up survey status, filled by Gson from snake_case JSON
 * keys; every field may be null.
 */
package com.ralbevex.reseller.data.model.eoru

import com.google.gson.annotations.SerializedName

data class RampUpStatusResponse(
    @SerializedName("device_id")
    var deviceId: String? = null,
    @SerializedName("rampup_status")
    var rampupStatus: String? = null,
    @SerializedName("rampup_survey_status")
    var rampupSurveyStatus: String? = null
)
