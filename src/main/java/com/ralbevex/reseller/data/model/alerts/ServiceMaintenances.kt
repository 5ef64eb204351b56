/*
 * Gson model holding the urgent and warning counts for service maintenance alerts, tagged
 * ServiceMaintenance.
 */
package com.ralbevex.reseller.data.model.alerts

import com.google.gson.annotations.SerializedName

data class ServiceMaintenances(
    @SerializedName("urgent_count")
    var urgentCount: Int = 0,
    @SerializedName("warning_count")
    var warningCount: Int = 0,
    var actionType: String = "ServiceMaintenance"
)
