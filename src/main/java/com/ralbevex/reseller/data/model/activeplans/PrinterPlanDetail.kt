/*
 * Describes one printer row of the active plans reply, filled by Gson from the snake_case keys
 * shown.
 */
package com.ralbevex.reseller.data.model.activeplans

import com.google.gson.annotations.SerializedName

/**
 * All six fields, end date included, stay nullable raw strings.
 */
data class PrinterPlanDetail(
    @SerializedName("company_name") var companyName: String? = null,
    @SerializedName("model") var model: String? = null,
    @SerializedName("serial_number") var serialNumber: String? = null,
    @SerializedName("plan") var plan: String? = null,
    @SerializedName("plan_end_date") var planEndDate: String? = null,
    @SerializedName("device_id") var deviceId: String? = null
)
