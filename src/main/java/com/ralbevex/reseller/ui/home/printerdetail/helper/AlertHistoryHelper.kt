package com.ralbevex.reseller.ui.home.printerdetail.helper

import android.text.TextUtils
import android.util.Pair
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertHeader
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertHistory
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertHistoryData
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertHistoryGraphData
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertItem
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertsHistoryDividerItem
import com.ralbevex.reseller.utils.DateUtils
import java.util.Collections
import java.util.Date
import java.util.LinkedList
import java.util.TreeMap

object AlertHistoryHelper {

    /**
     * Returns at most 5 entries keyed by alert code, in this order: count highest first, then
     * "error" before other severities, then code descending. Empty input gives an empty map.
     */
    fun getGraphDataForAlerts(alertItems: List<AlertItem>): Map<String, AlertHistoryGraphData> {
        val graphData = LinkedHashMap<String, AlertHistoryGraphData>()
        if (alertItems.isNotEmpty()) {
            var errorGraphData: AlertHistoryGraphData?
            for (alertHistoryItem in alertItems) {
                // ignore dividers
                if (alertHistoryItem.getAlertHistoryItemType() == AlertItem.ALERT_DETAIL) {
                    // The cast relies on item type 1 meaning an AlertHistory entry.
                    val alertHistory: AlertHistory = alertHistoryItem as AlertHistory
                    val key: String? = alertHistory.code
                    val isErrorSeverity: Boolean =
                        alertHistory.status.equals("error", true)
                    if (graphData.containsKey(key)) {
                        errorGraphData = graphData[key]
                        val count = errorGraphData?.mCount;
                        if (count != null) {
                            errorGraphData!!.mCount = count + 1;
                        }

                    } else {
                        errorGraphData = AlertHistoryGraphData()
                        errorGraphData.mErrorCode = key!!
                        // The severity is fixed by the first item of each code. Any status other
                        // than "error" (case-insensitive) counts as "warning".
                        errorGraphData.mSeverity = if (isErrorSeverity) "error" else "warning"
                        errorGraphData.mCount = 1
                    }
                    if (key != null) {
                        graphData[key] = errorGraphData!!
                    }
                }
            }

            // List of mapping entries
            val dataList = LinkedList(graphData.entries)

            // Sort by count (highest first), then severity, then error code
            Collections.sort(dataList) { o1, o2 ->
                if (o2.value.mCount != o1.value.mCount) {
                    o2.value.mCount.compareTo(o1.value.mCount)
                } else {
                    // error items are always first.
                    if (!o2.value.mSeverity.equals(o1.value.mSeverity, true)) {
                        // Returning 1 puts o1 after o2, so an "error" o2 comes first. Ties fall to
                        // code descending, so "E20" comes before "E10".
                        if ("error" == o2.value.mSeverity) 1 else -1
                    } else o2.value.mErrorCode.compareTo(o1.value.mErrorCode)
                }
            }

            // clear the data & add max 5 entries
            graphData.clear()

            // The map was cleared and is refilled in sorted order. LinkedHashMap keeps insertion
            // order, so callers iterate in ranked order.
            val itemCount = Math.min(dataList.size, 5)
            for (i in 0 until itemCount) {
                graphData[dataList.get(i).key] = dataList.get(i).value
            }
        }

        return graphData
    }

    /**
     * Takes a list of printer alert history entries and stores it in AlertHistoryData.
     * The alert history is in display order: a date header, followed by the alert items of that date and a divider.
     * @param alertsHistoryListPair with printer Id and Alert History card list.
     * @return an AlertHistoryData object having the printer alert data.
     */
    fun getAlertHistoryDisplayItems(alertsHistoryListPair: Pair<Int, List<AlertHistory>?>): AlertHistoryData? {

        var printerId = alertsHistoryListPair.first
        var alertsHistoryList: List<AlertHistory>? = alertsHistoryListPair.second;

        var infoMessageCount = 0
        var errorMessageCount = 0
        val alertItems: MutableList<AlertItem> = ArrayList()


        if (alertsHistoryList != null && alertsHistoryList.isNotEmpty()) {
            // Groups the alert history entries by date, newest date first.
            // Key is the Date, value is the list of alert history entries of that date.
            val comparator = DateUtils.DATE_COMPARATOR_NEWEST_TO_OLDEST
            // The newest-first comparator makes the headers come out newest date first. Entries
            // whose dates the comparator treats as equal share one group.
            val groupedAlerts: MutableMap<Date, MutableList<AlertHistory>> = TreeMap(comparator)

            for (alertHistoryItem in alertsHistoryList) {
                if (alertHistoryItem != null) {
                    // This mutates the caller's entries.
                    alertHistoryItem.mPrinterId = printerId;
                    // count error and other alerts
                    val severity = alertHistoryItem.status
                    val isErrorSeverity: Boolean =
                        severity.equals("error", true)
                    // Counts include entries whose date is empty or converts to null, even though
                    // those entries never reach alertItems.
                    if (isErrorSeverity) {
                        errorMessageCount++
                    } else {
                        infoMessageCount++
                    }
                    val date = alertHistoryItem.date
                    if (!TextUtils.isEmpty(date)) {
                        val date = DateUtils.getConvertedTimeZoneDate(date, "dd/MM/yyyy")
                        if (date != null) {
                            if (groupedAlerts.containsKey(date)) {
                                groupedAlerts[date]!!.add(alertHistoryItem)
                            } else {
                                val alerts: MutableList<AlertHistory> = ArrayList()
                                alerts.add(alertHistoryItem)
                                groupedAlerts.put(date, alerts);
                            }
                        }
                    }
                }
            }

            // iterate over grouped alerts
            for (date in groupedAlerts.keys) {
                var headerTitle = DateUtils.formatDate(date, DateUtils.formatBasedOnRegion)!!
                // add heading
                alertItems.add(AlertHeader(headerTitle));
                // sort the entries
                var alertsHistory = groupedAlerts[date]!!;
                // Sorts the group's list in place, so the item order under each header follows
                // this comparator.
                Collections.sort(alertsHistory, AlertHistory.ALERT_HISTORY_COMPARATOR_TIME_IN_MILLI)
                // set the heading title in the alert item. Whenever user selects alert items we need to identify them based on headers
                for (alertItem in alertsHistory) {
                    // Every item carries its group's title so a selection can be matched to its
                    // header and divider.
                    alertItem.headerTitle = headerTitle
                }

                // add all alerts
                alertItems.addAll(alertsHistory)
                // add divider
                alertItems.add(AlertsHistoryDividerItem(headerTitle))
            }
        }
        // A null or empty list gives no items and zero counts, never null.
        return AlertHistoryData(alertItems, errorMessageCount, infoMessageCount);
    }
}
