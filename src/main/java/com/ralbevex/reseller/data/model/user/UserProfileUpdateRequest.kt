package com.ralbevex.reseller.data.model.user

import j7.b_2

/**
 * Profile fields go under "data", with user_id alongside at the top level.
 */
data class UserProfileUpdateRequest(
        @b_2("data")
        var userProfileDetails: UserProfileDetails? = null,

        @b_2("user_id")
        var userId: String? = null
)
