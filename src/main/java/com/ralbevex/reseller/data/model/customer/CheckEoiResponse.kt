/*
 * Reports whether an EOI check passed and which printers came back. Because every parameter has a
 * default, Gson gets a no-arg constructor, so missing keys keep false and an empty list.
 */
package com.ralbevex.reseller.data.model.customer

import com.ralbevex.reseller.data.model.customer.request.EoiPrinterItem

import com.google.gson.annotations.SerializedName

data class CheckEoiResponse(
        @SerializedName(value = "is_valid")
        var isValid: Boolean = false,
        @SerializedName(value = "printers")
        var printers: List<EoiPrinterItem> = emptyList()
)
