/*
 * Holds a Gson-parsed reply: an optional count and the list of printer plan rows.
 */
package com.ralbevex.reseller.data.model.activeplans

import com.google.gson.annotations.SerializedName

/**
 * printerDetails starts as an empty list when its key is absent.
 */
data class ActivePlansResponse(
    @SerializedName("count") var count: Int? = null,
    @SerializedName("printer_details") var printerDetails: List<PrinterPlanDetail> = ArrayList()
)
