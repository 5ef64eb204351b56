package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

/**
 * This class holds the response returned after creating a case
 * for an alert
 */
data class CaseOfAlertResponse (

    @SerializedName("hp_case_id")
    var hpCaseId : Int = 0,

    @SerializedName("message")
    var message : String
)
