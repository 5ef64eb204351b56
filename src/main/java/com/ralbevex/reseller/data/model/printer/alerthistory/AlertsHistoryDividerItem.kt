package com.ralbevex.reseller.data.model.printer.alerthistory

/**
 * Divider rows are type 2 from both getItemType and getAlertHistoryItemType.
 */
class AlertsHistoryDividerItem(private val mHeaderTitle: String) : AlertItem {

    fun getItemType(): Int {
        return 2
    }

    override fun getHeaderTitle(): String {
        return mHeaderTitle
    }

    override fun getAlertHistoryItemType(): Int {
        return 2
    }
}
