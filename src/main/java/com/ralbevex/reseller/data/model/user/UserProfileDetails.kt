package com.ralbevex.reseller.data.model.user

import com.ralbevex.reseller.data.model.login.PrimaryAddress

import j7.b_2

/**
 * These keys are camelCase, unlike the snake_case user_id in UserProfileUpdateRequest.
 */
data class UserProfileDetails(
        @b_2("firstName")
        var firstName: String? = null,

        @b_2("lastName")
        var lastName: String? = null,

        @b_2("displayName")
        var displayName: String? = null,

        @b_2("primaryAddress")
        var userPrimaryAddress : PrimaryAddress? = null
)
