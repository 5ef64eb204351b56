package com.ralbevex.reseller.data.model.eoi

import j7.b_2

/**
 * Both survey flags are false unless set.
 */
data class EoiSignatureResponse(
    @b_2("message")
    var message: String? = null,

    @b_2("customer_survey_completed")
    var customerSurveyCompleted: Boolean = false,

    @b_2("service_survey_completed")
    var serviceSurveyCompleted: Boolean = false

)
