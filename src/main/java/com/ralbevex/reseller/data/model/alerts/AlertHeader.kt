package com.ralbevex.reseller.data.model.alerts

class AlertHeader(
    val headerTitle: String
) : AlertType {
    /**
     * Header rows return the title for both printerName and dateFilterType.
     */
    override val printerName: String
        get() = headerTitle

    override val dateFilterType: String
        get() = headerTitle

    // Item type used for header rows in the alerts list
    override val itemType: Int
        get() = 2
}
