/*
 * Bundles customer, company, site, language and printer details into one Gson-mapped body for
 * creating a site prep.
 */
package com.ralbevex.reseller.data.model.siteprep.request

import com.google.gson.annotations.SerializedName

/**
 * customerId is typed Any?, so Gson writes whatever value is assigned, whether a number or a
 * string, as customer_id.
 */
data class CreateSitePrepRequest(
    @SerializedName("customer_id")
    var customerId:Any? = null,
    @SerializedName("company_name")
    var companyName:String? = null,
    @SerializedName("company_email")
    var companyEmail:String? = null,
    @SerializedName("company_phone")
    var companyPhone:String? = null,
    @SerializedName("site_id")
    var siteId:String? = null,
    @SerializedName("customer_info")
    var customerInfo:CustomerInfoRequest? = null,
    @SerializedName("language")
    var language:String? = null,
    @SerializedName("printers")
    var printers:List<PrinterInfo>? = null,
)
