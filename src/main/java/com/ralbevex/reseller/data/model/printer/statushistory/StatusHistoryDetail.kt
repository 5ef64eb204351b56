/*
 * Detail row of a status-history list; it reports the STATUS_HISTORY_DETAIL item type and returns
 * whatever title setHeaderTitle last stored.
 */
package com.ralbevex.reseller.data.model.printer.statushistory

class StatusHistoryDetail : StatusHistoryItem {

    var mStatusColor: Int = 0
    var mStatusText: String = ""
    var mTimeRange: String = ""
    var mTimeHours: String = ""

    var mHeaderTitle: String = ""

    fun setHeaderTitle(headerTitle: String) {
        mHeaderTitle = headerTitle
    }

    override fun getStatusHistoryItemType(): Int = StatusHistoryItem.STATUS_HISTORY_DETAIL

    override fun getHeaderTitle(): String = mHeaderTitle
}
