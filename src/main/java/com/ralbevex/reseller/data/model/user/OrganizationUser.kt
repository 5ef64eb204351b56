/*
 * Gson model for one organization user. Every field is a nullable String defaulting to null, so
 * keys missing from the JSON stay null.
 */
package com.ralbevex.reseller.data.model.user

import com.google.gson.annotations.SerializedName

data class OrganizationUser(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("user_id")
    var userId: String? = null,

    @SerializedName("first_name")
    var firstName: String? = null,

    @SerializedName("last_name")
    var lastName: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("phone_num")
    var phoneNumber: String? = null
)
