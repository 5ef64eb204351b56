/*
 * Carries a company's name, phone, email, site and VIP flag as a Gson-mapped update body.
 */
package com.ralbevex.reseller.data.model.siteprep.request

import com.google.gson.annotations.SerializedName
import com.ralbevex.reseller.data.model.customer.request.CompanySiteRequest

/**
 * isVip is a val that defaults to false, so it can only be set at construction and, unlike the
 * nullable fields, always holds a value.
 */
data class  CompanyUpdateRequest (
    @SerializedName("company_name")
    var companyName:String? = null,
    @SerializedName("company_phone")
    var companyPhone:String? = null,
    @SerializedName("company_email")
    var companyEmail:String? = null,
    @SerializedName("company_site")
    var companySite: CompanySiteRequest? = null,
    @SerializedName("is_vip")
    val isVip:Boolean = false,
)
