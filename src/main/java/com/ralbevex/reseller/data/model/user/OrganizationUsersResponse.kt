package com.ralbevex.reseller.data.model.user

import j7.b_2

/**
 * Defaults to an empty list, so users is never null when built in Kotlin.
 */
data class OrganizationUsersResponse(

    @b_2("users")
    var users: List<OrganizationUser> = emptyList()
)
