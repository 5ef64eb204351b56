/*
 * Customer record nested inside a case's contact info, holding personal and company contact
 * details plus a nested location object. Every field is nullable and stays null when the JSON
 * omits it.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

data class CaseCustomerInfo(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("company_name")
    var companyName: String? = null,

    @SerializedName("surname")
    var surname: String? = null,

    @SerializedName("company_phone")
    var companyPhone: String? = null,

    @SerializedName("company_email")
    var companyEmail: String? = null,

    @SerializedName("location")
    var customerLocation: CustomerLocation? = null
)
