package com.ralbevex.reseller.data.model.siteprep

import com.ralbevex.reseller.data.model.customer.request.SiteRequest

import j7.b_2

/**
 * Every field is non-null with no default, so each must be supplied at construction.
 */
data class CompanyUpdateResponse(
    @field:b_2("company_name")
    val companyName: String,
    @field:b_2("company_phone")
    val companyPhone: String,
    @field:b_2("company_email")
    val companyEmail: String,
    @field:b_2("company_site")
    val companySite: SiteRequest,
    @field:b_2("customer_type")
    val customerType: String
)
