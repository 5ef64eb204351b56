/*
 * Carries a contact's name, email, phone and chosen job titles as a Gson request body.
 */
package com.ralbevex.reseller.data.model.customer.request

import com.google.gson.annotations.SerializedName

/**
 * Job titles start as an empty list, not null, and the type is non-null, so the
 * selected_job_titles key always holds an array.
 */
data class CustomerContactRequest(
    @SerializedName(value = "first_name") var firstName: String? = null,
    @SerializedName(value = "last_name") var lastName: String? = null,
    @SerializedName(value = "email") var email:String? = null,
    @SerializedName(value = "phone") var phone:String? = null,
    @SerializedName(value = "selected_job_titles") var jobTitlesList:ArrayList<String> = ArrayList()
)
