package com.ralbevex.reseller.data.model.eoi

import j7.b_2

/**
 * printerSurveyId stays null unless set.
 */
data class EoiSurveyUpdatedResponse(
    @b_2("message")
    var message: String? = null,

    @b_2("printer_survey_id")
    var printerSurveyId: Int? = null
)
