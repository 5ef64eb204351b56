package com.ralbevex.reseller.data.model.user

import j7.b_2

/**
 * Every field defaults to null, so a no-argument constructor exists.
 */
data class OrganizationUser(

    @b_2("name")
    var name: String? = null,

    @b_2("user_id")
    var userId: String? = null,

    @b_2("first_name")
    var firstName: String? = null,

    @b_2("last_name")
    var lastName: String? = null,

    @b_2("email")
    var email: String? = null,

    @b_2("phone_num")
    var phoneNumber: String? = null
)
