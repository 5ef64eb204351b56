/*
 * Wraps the users array; the empty-list default stands when the users key is absent.
 */
package com.ralbevex.reseller.data.model.user

import com.google.gson.annotations.SerializedName

data class OrganizationUsersResponse(

    @SerializedName("users")
    var users: List<OrganizationUser> = emptyList()
)
