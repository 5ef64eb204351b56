package com.ralbevex.reseller.data.model.cases

import j7.b_2

class PrinterAlertsResponse {
    /**
     * Starts as an empty list rather than null, so callers can iterate directly.
     */
    @b_2("latest_alerts")
    var printerAlerts: List<PrinterAlert> = emptyList()
}
