/*
 * A blank divider row in the alert list. It keeps a title, but both type methods report
 * AlertItem.ALERT_BLANK_DIVIDER, which sets it apart from header and detail rows.
 */
package com.ralbevex.reseller.data.model.printer.alerthistory

class AlertsHistoryDividerItem(private val mHeaderTitle: String) : AlertItem {

    fun getItemType(): Int {
        return AlertItem.ALERT_BLANK_DIVIDER
    }

    override fun getHeaderTitle(): String {
        return mHeaderTitle
    }

    override fun getAlertHistoryItemType(): Int {
        return AlertItem.ALERT_BLANK_DIVIDER
    }
}
