/*
 * Gson target whose list is filled from the "maintenance_events" array and stays empty when that
 * key is missing.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

class PrinterMaintenanceResponse {
    @SerializedName("maintenance_events")
    var printerMaintenanceList: List<Maintenance> = emptyList()

}
