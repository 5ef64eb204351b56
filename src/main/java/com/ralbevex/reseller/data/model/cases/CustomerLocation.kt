/*
 * Gson-mapped customer address whose fields match the JSON keys named in each annotation,
 * including the adressline1 spelling.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

data class CustomerLocation(
    @field:SerializedName("name")
    var name : String? = null,
    @field:SerializedName("adressline1")
    var adressline1 : String? = null,
    @field:SerializedName("locality")
    var locality : String? = null,
    @field:SerializedName("region")
    var region : String? = null,
    @field:SerializedName("country")
    var country : String? = null,
    @field:SerializedName("postal_code")
    var postalCode : String? = null,
    @field:SerializedName("phone")
    var phone : Any? = null
)
