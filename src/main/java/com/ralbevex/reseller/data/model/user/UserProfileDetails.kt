/*
 * Profile fields that Gson reads and writes under camelCase keys, with the primary address as a
 * nested PrimaryAddress object. UserProfileUpdateRequest sends it as its data member.
 */
package com.ralbevex.reseller.data.model.user

import com.ralbevex.reseller.data.model.login.PrimaryAddress

import com.google.gson.annotations.SerializedName

data class UserProfileDetails(
        @SerializedName("firstName")
        var firstName: String? = null,

        @SerializedName("lastName")
        var lastName: String? = null,

        @SerializedName("displayName")
        var displayName: String? = null,

        @SerializedName("primaryAddress")
        var userPrimaryAddress : PrimaryAddress? = null
)
