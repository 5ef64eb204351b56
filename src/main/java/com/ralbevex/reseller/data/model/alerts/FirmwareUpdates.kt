/*
 * Holds the urgent and warning counts that Gson decodes; actionType has no @SerializedName and
 * defaults to "FirmwareUpdate".
 */
package com.ralbevex.reseller.data.model.alerts

import com.google.gson.annotations.SerializedName

data class FirmwareUpdates(
    @SerializedName("urgent_count")
    var urgentCount: Int = 0,
    @SerializedName("warning_count")
    var warningCount:Int = 0,
    var actionType: String = "FirmwareUpdate"
)
