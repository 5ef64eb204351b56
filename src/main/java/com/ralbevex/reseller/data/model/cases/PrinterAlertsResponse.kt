/*
 * Gson target whose list stays empty when latest_alerts is absent.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

class PrinterAlertsResponse {
    @SerializedName("latest_alerts")
    var printerAlerts: List<PrinterAlert> = emptyList()
}
