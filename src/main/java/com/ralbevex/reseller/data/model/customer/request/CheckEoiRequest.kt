/*
 * Request body listing printers, each identified by serial and product number, under the printers
 * key.
 */
package com.ralbevex.reseller.data.model.customer.request

import com.google.gson.annotations.SerializedName

data class CheckEoiRequest(
    @SerializedName(value = "printers") var printers: List<EoiPrinterItem> = emptyList()
)
