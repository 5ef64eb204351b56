/*
 * Turns proactive action models into display items for printer detail lists. It groups action
 * history under day headers, labels timestamps as today, yesterday or older, and maps rule types
 * to alert type strings. Every user-facing string is looked up through one resource manager held
 * by this singleton, so setResourceManager has to run first. Until then, day labels fall back to
 * fixed English words and getAlertType returns null.
 */
package com.ralbevex.reseller.ui.home.printerdetail.helper

import android.text.TextUtils
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.alerts.ProactiveActionModel
import com.ralbevex.reseller.data.model.printer.proactivealertshistory.PrinterProactiveActionsHistoryResponse
import com.ralbevex.reseller.data.model.printer.proactivealertshistory.ProactiveActionsHistoryHeaderItem
import com.ralbevex.reseller.data.model.printer.proactivealertshistory.ProactiveActionsHistoryItem
import com.ralbevex.reseller.data.model.printer.proactivealertshistory.ProactiveActionsHistoryResponse
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashSet
import java.util.TreeMap

object ProactiveActionsAlertsHelper {

    /**
     * Shared by every caller of the object and stays null until setResourceManager is called.
     */
    private var resourceManager: ResourceDataSource? = null

    /**
     * Ignores the time of day: 09:00 and 23:59 on one day match, while 23:59 and 00:01 the next
     * day do not.
     */
    private fun areDatesEqual(calendar1: Calendar, calendar2: Calendar): Boolean {
        return (calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR]
                && calendar1[Calendar.DAY_OF_YEAR] == calendar2[Calendar.DAY_OF_YEAR])
    }

    /**
     * Writes each model's dayFilter as a side effect and returns the distinct labels in no set
     * order, e.g. three actions from today and one from last week give Today and Older.
     */
    private fun getDate(list: List<ProactiveActionModel>): HashSet<String> {
        val hashSet = HashSet<String>()
        for (model: ProactiveActionModel in list) {
            // Entries without a time stamp get an empty day filter
            val formatToYesterdayOrToday =
                if (!model.timeStamp.isNullOrEmpty()) formatToYesterdayOrToday(model.timeStamp ?: "") else ""
            model.dayFilter = formatToYesterdayOrToday
            if (!hashSet.contains(formatToYesterdayOrToday)) {
                hashSet.add(formatToYesterdayOrToday)
            }
        }
        return hashSet
    }

    /**
     * SimpleDateFormat.parse throws ParseException when the text does not match the pattern. Any
     * day other than today or yesterday, including a future day, is labelled Older.
     */
    fun formatToYesterdayOrToday(date: String): String {
        val dateFormat =
            SimpleDateFormat("dd MMM yyyy, HH:mm a", AppUtils.defaultLocale)
        val parsedDate = dateFormat.parse(date)
        // Both the parsed date and now are read in the device's default time zone.
        val cal: Calendar = Calendar.getInstance()
        cal.time = parsedDate
        val today: Calendar = Calendar.getInstance()
        val yesterday: Calendar = Calendar.getInstance()
        // Calendar rolls the month and year back, so on the first of January yesterday falls in
        // the previous year, which areDatesEqual also checks.
        yesterday.add(Calendar.DATE, -1)
        return if (areDatesEqual(cal, today)) {
            resourceManager?.getString(R.string.today) ?: "Today"
        } else if (areDatesEqual(cal, yesterday)) {
            resourceManager?.getString(R.string.yesterday) ?: "Yesterday"
        } else {
            resourceManager?.getString(R.string.older) ?: "Older"
        }
    }

    /**
     * Builds a flat list with a header item followed by that day's actions, days oldest first.
     * Empty input gives an empty list. Null actions, blank timestamps and dates that fail
     * conversion are left out.
     */
    fun getActionsHistoryDisplayItems(actionRequiredHistoryList: List<ProactiveActionModel>): List<ProactiveActionsHistoryItem> {
        val items: MutableList<ProactiveActionsHistoryItem> = ArrayList()
        if (actionRequiredHistoryList.isNotEmpty()) {
            // Group the actions by their day, oldest day first
            val groupedHistory: MutableMap<Date, MutableList<ProactiveActionModel>> =
                TreeMap(DateUtils.DATE_COMPARATOR_OLDEST_TO_NEWEST)
            for (action: ProactiveActionModel? in actionRequiredHistoryList) {
                if (action != null && !TextUtils.isEmpty(action.timeStamp)) {
                    // The target pattern has only day, month and year, which is what lets actions
                    // from one day share a map key.
                    val convertedDate: Date? = DateUtils.getConvertedTimeZoneDate(
                        action.timeStamp,
                        "dd MMM yyyy, HH:mm a",
                        "dd/MM/yyyy"
                    )
                    if (convertedDate != null) {
                        if (groupedHistory.containsKey(convertedDate)) groupedHistory[convertedDate]?.add(action)
                        else {
                            val groupedList: MutableList<ProactiveActionModel> = ArrayList()
                            groupedList.add(action)
                            groupedHistory[convertedDate] = groupedList
                        }
                    }
                }
            }
            for (key: Date in groupedHistory.keys) {
                // The header shows day, abbreviated month name and year, and this same text is
                // copied onto each action below.
                val displayDate = DateUtils.formatDate(key, "dd MMM yyyy")!!
                items.add(
                    ProactiveActionsHistoryHeaderItem(
                        displayDate
                    )
                )
                // The key comes from the map's own key set, so the lookup finds the list created
                // for it.
                val group = groupedHistory[key]!!
                Collections.sort(
                    group,
                    PrinterProactiveActionsHistoryResponse.ACTION_REQUIRED_HISTORY_COMPARATOR_TIME_IN_MILLI
                )
                for (action: ProactiveActionModel in group) {
                    action.setHeaderTitle(displayDate)
                }
                items.addAll(group)
            }
        }
        return items
    }

    /**
     * Rule types match case-insensitively, with singular and plural spellings accepted.
     * Maintenance with userReplaceable null, any unknown type, or an unset resource manager all
     * give null.
     */
    fun getAlertType(model: ProactiveActionModel): String? {
        var resource: String? = null
        if (model.ruleType.equals("Maintenance", true) && model.userReplaceable == true) {
            resource = resourceManager?.getString(R.string.en_user_maintenance)
        } else if (model.ruleType.equals("Maintenance", true) && model.userReplaceable == false) {
            resource = resourceManager?.getString(R.string.en_service_maintenance)
        } else if (model.ruleType.equals("SystemError", true) || model.ruleType.equals("SystemErrors", true)) {
            resource = resourceManager?.getString(R.string.system_error_en)
        } else if (model.ruleType.equals("TargetedAction", true) || model.ruleType.equals("TargetedActions", true)) {
            resource = resourceManager?.getString(R.string.targeted_action_caps_en)
        } else if (model.ruleType.equals("FirmwareUpdate", true) || model.ruleType.equals("FWupgrade", true)) {
            resource = resourceManager?.getString(R.string.firmware_update_caps_en)
        }
        return resource
    }

    /**
     * Copies the models into a new list typed as display items, so later changes to that list
     * leave the input untouched.
     */
    fun getAlertsItems(itemList: List<ProactiveActionModel>): List<ProactiveActionsHistoryItem> {
        val items: MutableList<ProactiveActionsHistoryItem> = ArrayList()
        for (action: ProactiveActionModel in itemList) {
            items.add(action)
        }
        return items
    }

    /**
     * Returns a new list holding the same responses, in the same order.
     */
    fun getPrinterAlertsItems(actionRequiredHistoryList: List<ProactiveActionsHistoryResponse>): List<ProactiveActionsHistoryItem> {
        val items: MutableList<ProactiveActionsHistoryItem> = ArrayList()
        if (actionRequiredHistoryList.isNotEmpty()) {
            items.addAll(actionRequiredHistoryList)
        }
        return items
    }

    /**
     * Replaces any earlier manager for all later lookups in this object.
     */
    fun setResourceManager(resourceManager: ResourceDataSource) {
        this.resourceManager = resourceManager
    }
}
