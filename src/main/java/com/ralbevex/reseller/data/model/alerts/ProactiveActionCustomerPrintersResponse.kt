/*
 * Models one printer and the list of action details attached to it, read from JSON by Gson.
 */
package com.ralbevex.reseller.data.model.alerts

import com.google.gson.annotations.SerializedName

/**
 * The actions list starts out empty rather than null. The unannotated count and latest-date fields
 * match JSON keys only by their exact property names.
 */
data class ProactiveActionCustomerPrintersResponse(
    @SerializedName("pn") var pn : String? = null,
    @SerializedName("sn") var sn : String? = null,
    @SerializedName("device_id") var deviceId : String? = null,
    @SerializedName("actions") var actions : List<ActionDetails> = emptyList(),
    @SerializedName("display_name") var displayName : String? = null,
    @SerializedName("printer_name") var printerName : String? = null,
    var totalUrgentCountOfPrinter: Int=0,
    var totalWarningCountOfPrinter: Int=0,
    var latestErrorDate:String?=null,
    var latestWarningDate:String?=null
)
