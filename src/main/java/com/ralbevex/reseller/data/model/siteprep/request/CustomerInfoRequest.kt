/*
 * Holds a customer contact's name, email, phone, contact id and selected job titles, mapped to
 * snake_case JSON keys through Gson.
 */
package com.ralbevex.reseller.data.model.siteprep.request

import com.google.gson.annotations.SerializedName

/**
 * customerContactId is the only val, so it is fixed once the object is built, while every other
 * field can be reassigned afterwards.
 */
data class CustomerInfoRequest(
    @SerializedName("first_name")
    var firstName:String? = null,
    @SerializedName("last_name")
    var lastName:String? = null,
    @SerializedName("email")
    var email:String? = null,
    @SerializedName("phone")
    var phone:String? = null,
    @SerializedName("customer_contact_id")
    val customerContactId:String? = null,
    @SerializedName("selected_job_titles")
    var selectedJobTitles:List<String>? = null,
)
