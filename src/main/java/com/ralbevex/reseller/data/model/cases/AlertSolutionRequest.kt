/*
 * Groups a product number, a serial number and an OpenCaseAlert for Gson, mapping each to its
 * snake_case key; all three default to null.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

data class AlertSolutionRequest(
    @field:SerializedName("product_number")
    var productNumber: String? = null,
    @field:SerializedName("serial_number")
    var serialNumber: String? = null,
    @field:SerializedName("alert")
    var alert: OpenCaseAlert? = null
)
