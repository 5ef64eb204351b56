/*
 * Maps one customer contact from snake_case JSON keys, and every field has a default. isSelected
 * has no @SerializedName, and because this is a data class, equals and hashCode include it, so
 * toggling it changes equality.
 */
package com.ralbevex.reseller.data.model.customer

import com.google.gson.annotations.SerializedName

data class CustomerContact(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("first_name")
    var firstName: String? = null,

    @SerializedName("last_name")
    var lastName: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("customer_contact_id")
    var customerContactId: String? = null,

    @SerializedName("is_primary_contact")
    var isPrimaryContact: Boolean = false,

    @SerializedName("job_titles")
    var jobTitles: MutableList<JobTitleItem> = mutableListOf(),

    var isSelected: Boolean = false
)
