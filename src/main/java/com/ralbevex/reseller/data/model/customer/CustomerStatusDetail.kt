/*
 * Pairs a device id with its status text, both nullable, from JSON keys device_id and
 * device_status.
 */
package com.ralbevex.reseller.data.model.customer

import com.google.gson.annotations.SerializedName

data class CustomerStatusDetail(
    @SerializedName("device_id")
    var deviceId: String? = null,

    @SerializedName("device_status")
    var deviceStatus: String? = null,
)
