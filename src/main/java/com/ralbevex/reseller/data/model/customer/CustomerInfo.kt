package com.ralbevex.reseller.data.model.customer

import j7.b_2

/**
 * Contacts default to an empty list rather than null; the other fields may be null.
 */
data class CustomerInfo (

    @b_2("company_name")
    var companyName : String? = null,

    @b_2("company_phone")
    var companyPhone : String? = null,

    @b_2("company_email")
    var companyEmail: String? = null,

    @b_2("location")
    var location: Location? = null,

    @b_2("customer_contacts")
    var customerContacts : List<CustomerContact> = ArrayList()

)
