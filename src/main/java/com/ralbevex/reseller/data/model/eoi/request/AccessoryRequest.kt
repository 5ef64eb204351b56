/*
 * A request body that pairs an accessory id with its serial number, which Gson writes under the
 * keys id and serial_number.
 */
package com.ralbevex.reseller.data.model.eoi.request

import com.google.gson.annotations.SerializedName

data class AccessoryRequest(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("serial_number")
    var serialNumber: String? = null,
)
