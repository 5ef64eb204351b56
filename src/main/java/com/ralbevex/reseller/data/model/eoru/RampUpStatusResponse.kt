package com.ralbevex.reseller.data.model.eoru

import json.JsonName

/**
 * Every field is nullable with a null default, so a missing JSON key leaves null.
 */
data class RampUpStatusResponse(
    @JsonName("device_id")
    var deviceId: String? = null,
    @JsonName("rampup_status")
    var rampupStatus: String? = null,
    @JsonName("rampup_survey_status")
    var rampupSurveyStatus: String? = null
)
