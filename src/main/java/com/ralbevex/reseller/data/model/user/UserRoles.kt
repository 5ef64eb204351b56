/*
 * Maps the roles key to one nullable String, not a list.
 */
package com.ralbevex.reseller.data.model.user

import com.google.gson.annotations.SerializedName

data class UserRoles(
    @SerializedName("roles")
    var userRoles: String? = null
)
