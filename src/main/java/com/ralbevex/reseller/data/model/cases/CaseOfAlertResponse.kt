package com.ralbevex.reseller.data.model.cases

import j7.b_2

/**
 * This class holds the response returned after creating a case
 * for an alert
 */
data class CaseOfAlertResponse (

    @b_2("hp_case_id")
    var hpCaseId : Int = 0,

    @b_2("message")
    var message : String
)
