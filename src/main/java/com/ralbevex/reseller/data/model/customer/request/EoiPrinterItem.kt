/*
 * One printer identified by serial and product number, used as an item in the printers list of
 * CheckEoiRequest.
 */
package com.ralbevex.reseller.data.model.customer.request

import com.google.gson.annotations.SerializedName

data class EoiPrinterItem(
    @SerializedName(value = "serial_number") var serialNumber: String? = null,
    @SerializedName(value = "product_number") var productNumber: String? = null
)
