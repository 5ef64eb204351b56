package com.ralbevex.reseller.data.model.siteprep

import com.google.gson.annotations.SerializedName

/**
 * A printer of the customer that a site preparation can be paired to. isSelected marks the row
 * picked in the list.
 */
data class PrinterSuggestion(
    @field:SerializedName("device_id")
    var deviceId: String? = null,
    @field:SerializedName("serial_number")
    var serialNumber: String? = null,
    @field:SerializedName("model_name")
    var modelName: String? = null,
    @field:SerializedName("customer")
    var customer: String? = null,
    @field:SerializedName("site")
    var site: String? = null,
    @field:SerializedName("is_selected")
    var isSelected: Boolean = false
)
