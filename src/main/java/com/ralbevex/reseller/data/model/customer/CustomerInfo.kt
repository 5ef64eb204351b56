/*
 * Holds a customer's company name, phone, email, location and contacts, mapped by Gson from
 * snake_case JSON keys; contacts start as an empty list.
 */
package com.ralbevex.reseller.data.model.customer

import com.google.gson.annotations.SerializedName

data class CustomerInfo (

    @SerializedName("company_name")
    var companyName : String? = null,

    @SerializedName("company_phone")
    var companyPhone : String? = null,

    @SerializedName("company_email")
    var companyEmail: String? = null,

    @SerializedName("location")
    var location: Location? = null,

    @SerializedName("customer_contacts")
    var customerContacts : List<CustomerContact> = ArrayList()

)
