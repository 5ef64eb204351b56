package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class UpdateCaseStatusRequest {

    @SerializedName("status")
    var status: String? = null
    @SerializedName("comments")
    var comments: String? = null
    /**
     * Primitive fields are always sent: number_of_visits goes as 0 and other as false when never
     * set.
     */
    @SerializedName("number_of_visits")
    var numberOfVisits: Int = 0
    @SerializedName("case_resolution")
    var caseResolution: String?=null
    /**
     * Starts empty, so part_number is sent as [] rather than left out.
     */
    @SerializedName("part_number")
    var partNumber: ArrayList<String> = ArrayList()
    @SerializedName("onsite")
    var isOnSite: String? = null
    @SerializedName("with_part")
    var isWithPart: String? = null
    @SerializedName("other")
    var isCaseResolutionOther: Boolean = false
}
