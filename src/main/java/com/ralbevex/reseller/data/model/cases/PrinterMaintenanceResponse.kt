package com.ralbevex.reseller.data.model.cases

import j7.b_2

class PrinterMaintenanceResponse {
    /**
     * Defaults to an empty list, so the property is never null.
     */
    @b_2("maintenance_events")
    var printerMaintenanceList: List<Maintenance> = emptyList()

}
