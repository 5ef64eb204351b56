package com.ralbevex.reseller.data.model.siteprep

import j7.b_2

/**
 * Both fields default to null, so an instance can be built with no arguments.
 */
data class CreateCustomerContactResponse(
    @field:b_2(value = "message")
    var message: String? = null,
    @field:b_2(value = "customer_contact_id")
    var customerContactId: String? = null
)
