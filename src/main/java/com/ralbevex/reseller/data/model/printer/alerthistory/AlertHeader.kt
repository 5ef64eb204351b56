package com.ralbevex.reseller.data.model.printer.alerthistory

/**
 * Header rows report type 0 from both getItemType and getAlertHistoryItemType.
 */
class AlertHeader(private val mHeaderTitle: String) : AlertItem {
    fun getItemType(): Int {
        return 0
    }

    override fun getHeaderTitle(): String {
        return mHeaderTitle
    }

    override fun getAlertHistoryItemType(): Int {
        return 0
    }
}
