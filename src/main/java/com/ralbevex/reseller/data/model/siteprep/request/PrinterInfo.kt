/*
 * Holds a printer's site, address, product and serial details as nullable, mutable properties
 * whose JSON keys come from the SerializedName annotations, not from the property names.
 */
package com.ralbevex.reseller.data.model.siteprep.request

import com.google.gson.annotations.SerializedName

/**
 * siteId is typed Any?, so Gson writes whatever runtime value it holds, such as a number or a
 * string, under site_id.
 */
data class PrinterInfo(
    @SerializedName("site_id")
    var siteId: Any? = null,
    @SerializedName("product_number")
    var productNumber: String? = null,
    @SerializedName("site_name")
    var siteName: String? = null,
    @SerializedName("addressline1")
    var addressline1: String? = null,
    @SerializedName("locality")
    var locality: String? = null,
    @SerializedName("region")
    var region: String? = null,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("postal_code")
    var postalCode: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("printcut_solution")
    var printcutSolution: Boolean? = null,
    @SerializedName("serial_number")
    var serialNumber: String? = null
)
