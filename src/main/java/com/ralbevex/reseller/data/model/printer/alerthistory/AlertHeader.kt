/*
 * A list row that holds only a title. Both type methods return AlertItem.ALERT_HEADER, which sets
 * it apart from AlertHistory rows, which report ALERT_DETAIL.
 */
package com.ralbevex.reseller.data.model.printer.alerthistory

class AlertHeader(private val mHeaderTitle: String) : AlertItem {
    fun getItemType(): Int {
        return AlertItem.ALERT_HEADER
    }

    override fun getHeaderTitle(): String {
        return mHeaderTitle
    }

    override fun getAlertHistoryItemType(): Int {
        return AlertItem.ALERT_HEADER
    }
}
