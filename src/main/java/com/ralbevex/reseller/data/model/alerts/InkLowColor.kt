/*
 * Pairs an ink product number with its colour, which Gson reads from snake_case JSON keys.
 */
package com.ralbevex.reseller.data.model.alerts

import com.google.gson.annotations.SerializedName

data class InkLowColor(
    @SerializedName("product_number")
    var productNumber: String? = null,
    @SerializedName("color")
    var color: String? = null
)
