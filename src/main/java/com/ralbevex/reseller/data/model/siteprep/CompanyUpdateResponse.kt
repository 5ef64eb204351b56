/*
 * Gson maps a company-update reply into this immutable data class. The site is nested as a
 * SiteRequest object, and @field puts each annotation on the backing field that Gson reads.
 */
package com.ralbevex.reseller.data.model.siteprep

import com.ralbevex.reseller.data.model.customer.request.SiteRequest

import com.google.gson.annotations.SerializedName

data class CompanyUpdateResponse(
    @field:SerializedName("company_name")
    val companyName: String,
    @field:SerializedName("company_phone")
    val companyPhone: String,
    @field:SerializedName("company_email")
    val companyEmail: String,
    @field:SerializedName("company_site")
    val companySite: SiteRequest,
    @field:SerializedName("customer_type")
    val customerType: String
)
