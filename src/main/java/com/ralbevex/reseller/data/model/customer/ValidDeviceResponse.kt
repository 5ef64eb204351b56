package com.ralbevex.reseller.data.model.customer

import com.google.gson.annotations.SerializedName

/**
 * Whether a serial number and product number name a device that can be registered.
 */
data class ValidDeviceResponse(
        @SerializedName(value = "is_valid")
        var isValid: Boolean = false
)
