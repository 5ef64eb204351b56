/*
 * Gson-mapped result of creating a customer contact: a message and the contact id, both nullable
 * strings.
 */
package com.ralbevex.reseller.data.model.siteprep

import com.google.gson.annotations.SerializedName

data class CreateCustomerContactResponse(
    @field:SerializedName(value = "message")
    var message: String? = null,
    @field:SerializedName(value = "customer_contact_id")
    var customerContactId: String? = null
)
