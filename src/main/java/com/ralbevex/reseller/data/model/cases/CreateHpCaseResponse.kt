/*
 * Gson-mapped reply to creating an HP case, giving the new case id, its assignment status and a
 * list of message strings.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

data class CreateHpCaseResponse (
    @field:SerializedName("new_case_id")
    var newCaseId : Int = 0,

    @field:SerializedName("assign_case_status")
    var assignCaseStatus : String? = null,

    @field:SerializedName("message")
    var message : List<String> = listOf()
)
