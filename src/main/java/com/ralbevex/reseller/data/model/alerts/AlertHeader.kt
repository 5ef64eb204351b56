package com.ralbevex.reseller.data.model.alerts

class AlertHeader(
    val headerTitle: String
) : AlertType {
    /**
     * Header rows return the title for both printerName and dateFilterType.
     */
    override fun getPrinterName(): String = headerTitle

    override fun getDateFilterType(): String = headerTitle

    // Item type used for header rows in the alerts list
    override fun getItemType(): Int = AlertType.TYPE_LABEL
}
