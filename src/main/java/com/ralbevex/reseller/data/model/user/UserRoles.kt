package com.ralbevex.reseller.data.model.user

import j7.b_2

/**
 * Roles are held as one String rather than a list, and default to null.
 */
data class UserRoles(
    @b_2("roles")
    var userRoles: String? = null
)
