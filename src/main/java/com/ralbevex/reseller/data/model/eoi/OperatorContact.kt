/*
 * Holds an operator's contact details and selected job titles as Gson maps them from JSON.
 * isSelected has no SerializedName, so Gson matches it by its field name, and it starts false.
 */
package com.ralbevex.reseller.data.model.eoi

import com.google.gson.annotations.SerializedName

data class OperatorContact (
    @SerializedName("operator_id")
    var id: String? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("phone_number")
    var phone: String? = null,
    @SerializedName("selected_job_titles")
    var jobTitles: MutableList<String> = arrayListOf(),
    var isSelected: Boolean = false
)
