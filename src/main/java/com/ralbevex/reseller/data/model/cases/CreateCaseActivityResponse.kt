/*
 * Holds the Gson-decoded reply to creating an activity: a message and the activity list, which
 * defaults to empty.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

class CreateCaseActivityResponse {
    @field:SerializedName("message")
    var message : String? = null

    @field:SerializedName("activities")
    var activities : List<CaseActivity> = listOf()
}
