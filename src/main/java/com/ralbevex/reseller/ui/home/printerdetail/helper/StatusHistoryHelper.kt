/*
 * Turns a printer's StatusHistory into two lists for display: timeline rows grouped by day
 * (headers, dividers and detail items), and total time per status category.
 * getStatusHistoryViewModel drives the work. It reformats the range dates, clamps each Status to
 * that range by rewriting its start and end strings in place, and maps each raw status name to a
 * grouping key. It then adds the timeline rows, splitting statuses that cross midnight, and
 * finally sums each key's durations. The object-level mIs3DPrinter picks the 3D or 2D mappings,
 * and mResourceManager must be assigned before any name or colour lookup, since it is lateinit.
 */
package com.ralbevex.reseller.ui.home.printerdetail.helper

import android.text.TextUtils
import android.util.Pair
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.printer.statushistory.Status
import com.ralbevex.reseller.data.model.printer.statushistory.StatusHistory
import com.ralbevex.reseller.data.model.printer.statushistory.StatusHistoryDetail
import com.ralbevex.reseller.data.model.printer.statushistory.StatusHistoryDivider
import com.ralbevex.reseller.data.model.printer.statushistory.StatusHistoryHeader
import com.ralbevex.reseller.data.model.printer.statushistory.StatusHistoryItem
import com.ralbevex.reseller.data.model.printer.statushistory.StatusHistoryPercentage
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.DateUtils
import com.ralbevex.reseller.utils.StringUtils
import com.ralbevex.reseller.utils.capitalizeString
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicLong

object StatusHistoryHelper {

    /**
     * Shared state on a singleton: it must be set for the current printer before
     * getStatusHistoryViewModel is called, and it decides both the grouping key and the name and
     * colour used for every row and percentage.
     */
    var mIs3DPrinter: Boolean = false

    // Groups the raw 2D printer status names into the categories shown to the user
    private fun getStatusEvent2DKey(status: String): String {
        // Expects the name already lowercased with underscores turned into spaces, as
        // getStatusHistoryViewModel prepares it. The groups match those in
        // getStatusHistory2DColorAndName, so a key passed back into that method gets the same
        // label and colour: "off" becomes key "disconnected", which is shown as the disconnected
        // entry. Unknown names stay their own key.
        return when (status) {
            "no data" -> {
                "disconnected"
            }
            "down", "downtime loss" -> {
                "down"
            }
            "error", "uir" -> {
                "error"
            }
            "idle", "sleep", "ready" -> {
                "ready"
            }
            "printing", "scan", "printing real" -> {
                "printing"
            }
            "print prep", "setup warmup cooldown", "maint supplies mgmt" -> {
                "print prep"
            }
            "optimizing", "supplies", "setup", "maintenance" -> {
                "optimizing"
            }
            "warm up" -> {
                "warm up"
            }
            "cool down" -> {
                "cool down"
            }
            "maintenance/operations" -> {
                "maintenance/operations"
            }
            "disconnected", "off" -> {
                "disconnected"
            }
            "cancelling" -> {
                "cancelling"
            }
            else -> status
        }
    }

    /**
     * 3D statuses are not merged, so each distinct normalised name becomes its own percentage
     * bucket.
     */
    private fun getStatusEvent3DKey(status: String): String {
        return status
    }

    /**
     * Known 3D names get their capitalised label and a dedicated colour. Any other name is
     * returned exactly as given, with the default 3D colour.
     */
    private fun getStatusHistory3DColorAndName(status: String): Pair<String, Int> {
        return when (status) {
            "offline" -> {
                Pair("offline".capitalizeString(), mResourceManager.getColor(R.color.status_history_3d_offline))
            }
            "printing" -> {
                Pair("printing".capitalizeString(), mResourceManager.getColor(R.color.status_history_3d_printing))
            }
            "ok" -> {
                Pair("ok".capitalizeString(), mResourceManager.getColor(R.color.status_history_3d_ok))
            }
            "error" -> {
                Pair("error".capitalizeString(), mResourceManager.getColor(R.color.status_history_3d_error))
            }
            "purge" -> {
                Pair("purge".capitalizeString(), mResourceManager.getColor(R.color.status_history_3d_purge))
            }
            "loading" -> {
                Pair("loading".capitalizeString(), mResourceManager.getColor(R.color.status_history_3d_loading))
            }
            "cleaning" -> {
                Pair("cleaning".capitalizeString(), mResourceManager.getColor(R.color.status_history_3d_cleaning))
            }
            "unpacking" -> {
                Pair("unpacking".capitalizeString(), mResourceManager.getColor(R.color.status_history_3d_unpacking))
            }
            "cooling" -> {
                Pair("cooling".capitalizeString(), mResourceManager.getColor(R.color.status_history_3d_cooling))
            }
            "warning" -> {
                Pair("warning".capitalizeString(), mResourceManager.getColor(R.color.status_history_3d_warning))
            }
            else -> {
                Pair(status, mResourceManager.getColor(R.color.status_history_3d_default))
            }
        }
    }

    // Clamps the status start and end times to the requested date range
    private fun restrictFromAndToDate(status: Status, fromDate: Date, fromDateFormattedString: String, toDate: Date, toDateFormattedString: String?) {
        // Both fields are force-unwrapped, so a Status with a null start or end throws here. After
        // this method the fields hold the converted strings (or the range bounds), which the later
        // parsing in getStatusHistoryViewModel relies on.
        val startTime = status.mStartTime!!

        if (!TextUtils.isEmpty(startTime)) {
            val convertedStartTime = DateUtils.getConvertedTimeZoneDateString(startTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss")!!
            val startDate = DateUtils.parseDate(convertedStartTime, "yyyy-MM-dd HH:mm:ss")

            // If the converted string does not parse, mStartTime keeps its original, unconverted
            // value.
            if (startDate != null) {
                status.mStartTime = if (fromDate > startDate) {
                    fromDateFormattedString
                } else {
                    convertedStartTime
                }
            }
        }

        // The end is clamped against the local end bound, but when it is later than that bound it
        // is replaced by the unextended end-date string passed in as toDateFormattedString.
        val endTime = status.mEndTime!!

        if (!TextUtils.isEmpty(endTime)) {
            val convertedEndTime = DateUtils.getConvertedTimeZoneDateString(endTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss")!!
            val endDate = DateUtils.parseDate(convertedEndTime, "yyyy-MM-dd HH:mm:ss")

            if (endDate != null) {
                status.mEndTime = if (endDate > toDate) {
                    toDateFormattedString
                } else {
                    convertedEndTime
                }
            }
        }
    }

    /**
     * Writes the duration and the clock range into the detail item. For example, 2 hours and 0
     * minutes writes only the hour part, and 0 hours and 0 minutes falls through to the "0" plus
     * minute-unit fallback.
     */
    private fun setStatusHistoryDateToViewModel(statusHistoryDetail: StatusHistoryDetail, startDate: Date, endDate: Date) {
        val hourAndMinute = DateUtils.getHourAndMinuteBetweenDates(startDate, endDate)
        val hours = hourAndMinute.first
        val minutes = hourAndMinute.second

        val sb = StringBuilder()

        if (hours > 0) {
            sb.append(hours)
            sb.append(mResourceManager.getString(R.string.h))
        }

        // The space is added only when an hour part already exists, so a minutes-only value has no
        // leading space.
        if (minutes > 0) {
            if (sb.isNotEmpty()) {
                sb.append(" ")
            }
            sb.append(minutes)
            sb.append(mResourceManager.getString(R.string.min))
        }

        if (sb.isEmpty()) {
            sb.append("0")
            sb.append(mResourceManager.getString(R.string.min))
        }

        // The lowercase 12-hour format turns 9:05 PM into "9:05pm", giving a range such as
        // "(9:05am - 9:05pm)".
        val tempStartDate = DateUtils.formatDate(startDate, "h:mma")!!.lowercase(AppUtils.defaultLocale)
        val tempEndDate = DateUtils.formatDate(endDate, "h:mma")!!.lowercase(AppUtils.defaultLocale)

        val timeRange = String.format("(%s - %s)", tempStartDate, tempEndDate)
        val time = sb.toString()

        statusHistoryDetail.mTimeHours = time
        statusHistoryDetail.mTimeRange = timeRange
    }

    /**
     * Returns empty lists when the response carries a non-empty error. Otherwise the first list is
     * the timeline in input order, and the second has one percentage entry per grouping key, in
     * key order.
     */
    fun getStatusHistoryViewModel(statusHistory: StatusHistory): Pair<List<StatusHistoryItem>, List<StatusHistoryPercentage>> {
        val finalList = arrayListOf<StatusHistoryItem>()
        // A safe cast: if mStatusList is not an ArrayList, this yields null and both returned
        // lists stay empty.
        val statusHistoryList = statusHistory.mStatusList as? ArrayList<Status>
        val finalPercentageList = arrayListOf<StatusHistoryPercentage>()

        val error = statusHistory.error

        if (error.isEmpty()) {
            val startDateFormatted = statusHistory.mStartDate
            val endDateFormatted = statusHistory.mEndDate

            // Reformats the UTC-style range bounds into the same pattern used for status times, so
            // the later comparisons and parses all share one format.
            val startDateTemp = DateUtils.getConvertedTimeZoneDateString(startDateFormatted, "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd HH:mm:ss")!!
            val endDateTemp = DateUtils.getConvertedTimeZoneDateString(endDateFormatted, "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd HH:mm:ss")

            val fromDate = DateUtils.parseDate(startDateTemp, "yyyy-MM-dd HH:mm:ss")
            val toDate = DateUtils.parseDate(endDateTemp, "yyyy-MM-dd HH:mm:ss")

            // When the end day is today, the upper bound stays at the current moment rather than
            // at the end of the day.
            val current = Calendar.getInstance().time
            var localToDate = current

            // For a past end day, extend the range to the end of that day
            if (!DateUtils.isSameDay(current, toDate!!)) {
                // Adding 23 hours and 59 minutes moves a midnight end date to 23:59 of that same
                // day.
                val calendar = Calendar.getInstance()
                calendar.time = toDate
                calendar.add(Calendar.HOUR_OF_DAY, 23)
                calendar.add(Calendar.MINUTE, 59)
                localToDate = calendar.time
            }

            if (statusHistoryList != null) {
                // TreeMap keeps the keys sorted, which fixes the order of the percentage list; it
                // holds the grouped statuses only for the totals loop below.
                val sortedDataMap = TreeMap<String, ArrayList<Status>>()

                // Remembers the last day for which the header check ran, so a multi-day status
                // does not re-check the header for the same day.
                var addSpaceCalendar: Calendar? = null

                statusHistoryList.forEach { status ->
                    if (status != null) {
                        // Runs before any parsing, because the parsing below reads the rewritten
                        // mStartTime and mEndTime strings.
                        restrictFromAndToDate(status, fromDate!!, startDateTemp, localToDate, endDateTemp)

                        val tempStatus = status.mStatus!!

                        if (!TextUtils.isEmpty(tempStatus)) {

                            // Normalises raw names such as "PRINTING_REAL" to "printing real",
                            // which the 2D grouping then maps to "printing".
                            val statusFinal = tempStatus.lowercase(AppUtils.defaultLocale).replace("_", " ")

                            val key = if (mIs3DPrinter) {
                                getStatusEvent3DKey(statusFinal)
                            } else {
                                getStatusEvent2DKey(statusFinal)
                            }

                            if (sortedDataMap.containsKey(key)) {
                                sortedDataMap[key]?.add(status)
                            } else {
                                val statusList = arrayListOf(status)
                                sortedDataMap[key] = statusList
                            }

                            val startDate = DateUtils.parseDate(status.mStartTime!!, "yyyy-MM-dd HH:mm:ss")
                            val endDate = DateUtils.parseDate(status.mEndTime!!, "yyyy-MM-dd HH:mm:ss")

                            // Greater than zero means the status spans more than one day, and the
                            // multi-day branch splits it.
                            val totalDifference = DateUtils.getDateDifference(startDate, endDate)

                            if (totalDifference > 0) {
                                // A status spanning several days gets one entry per day
                                val startCalendarTemp = Calendar.getInstance()
                                val endCalendarTemp = Calendar.getInstance()

                                startCalendarTemp.time = startDate
                                endCalendarTemp.time = endDate

                                var calendarStartDate = startCalendarTemp.clone() as Calendar

                                // Runs totalDifference + 1 times; the counter is unused. If the
                                // difference is 2 for a status from 22:00 to 01:30 two days later,
                                // the rows are 22:00–23:59, 00:00–23:59 and 00:00–01:30.
                                for (i in totalDifference downTo 0) {
                                    val tempStartDate = DateUtils.formatDate(calendarStartDate, DateUtils.formatBasedOnRegion)

                                    // The header check runs only on the first segment or when the
                                    // segment's day differs from the last checked day.
                                    if (addSpaceCalendar == null || !DateUtils.isSameDay(addSpaceCalendar!!, calendarStartDate)) {
                                        // A divider titled with the previous item's header,
                                        // followed by a new header, is inserted only when the day
                                        // label actually changes. The very first row of the list
                                        // gets a header without a divider.
                                        if (finalList.isNotEmpty()) {
                                            val tempStartDateFormattedBasedOnRegion = DateUtils.formatDate(calendarStartDate, DateUtils.formatBasedOnRegion)
                                            val tempHeaderDate = finalList[finalList.size - 1].headerTitle
                                            if (tempHeaderDate != tempStartDateFormattedBasedOnRegion) {
                                                finalList.add(StatusHistoryDivider(tempHeaderDate))
                                                finalList.add(StatusHistoryHeader(tempStartDateFormattedBasedOnRegion))
                                            }
                                        } else {
                                            finalList.add(StatusHistoryHeader(tempStartDate))
                                        }

                                        addSpaceCalendar = calendarStartDate.clone() as Calendar
                                    }

                                    val timelineItem = StatusHistoryDetail()

                                    val statusHistoryColorAndName = if (mIs3DPrinter) {
                                        getStatusHistory3DColorAndName(statusFinal)
                                    } else {
                                        getStatusHistory2DColorAndName(statusFinal)
                                    }

                                    timelineItem.headerTitle = tempStartDate!!
                                    timelineItem.mStatusText = statusHistoryColorAndName.first
                                    timelineItem.mStatusColor = statusHistoryColorAndName.second

                                    // The segment ends at 23:59 of its own day, unless the status
                                    // itself ends earlier that day.
                                    val tempEndDate = Calendar.getInstance()
                                    tempEndDate.time = calendarStartDate.time
                                    tempEndDate.set(Calendar.HOUR_OF_DAY, 23)
                                    tempEndDate.set(Calendar.MINUTE, 59)

                                    val finalEndDate = if (tempEndDate > endCalendarTemp) {
                                        endCalendarTemp
                                    } else {
                                        tempEndDate
                                    }

                                    setStatusHistoryDateToViewModel(timelineItem, calendarStartDate.time, finalEndDate.time)

                                    // The next segment starts at 00:00 of the following day;
                                    // seconds and milliseconds carry over from the original start.
                                    calendarStartDate.add(Calendar.DAY_OF_MONTH, 1)

                                    calendarStartDate.set(Calendar.HOUR_OF_DAY, 0)
                                    calendarStartDate.set(Calendar.MINUTE, 0)

                                    // Detail rows with an empty label are dropped, while any
                                    // header or divider added for them stays in the list.
                                    if (!TextUtils.isEmpty(timelineItem.mStatusText)) {
                                        finalList.add(timelineItem)
                                    }
                                }
                            } else {
                                // A single-day status uses the same day-change rule as the
                                // multi-day branch, comparing against the last item's headerTitle
                                // only, without using addSpaceCalendar.
                                val tempStartDate = DateUtils.formatDate(startDate, DateUtils.formatBasedOnRegion)
                                if (finalList.isNotEmpty()) {
                                    val tempStartDateFormattedBasedOnRegion = DateUtils.formatDate(startDate, DateUtils.formatBasedOnRegion)
                                    val tempHeaderDate = finalList[finalList.size - 1].headerTitle
                                    if (tempHeaderDate != tempStartDateFormattedBasedOnRegion) {
                                        finalList.add(StatusHistoryDivider(tempHeaderDate))
                                        finalList.add(StatusHistoryHeader(tempStartDateFormattedBasedOnRegion))
                                    }
                                } else {
                                    finalList.add(StatusHistoryHeader(DateUtils.formatDate(startDate, DateUtils.formatBasedOnRegion)))
                                }

                                val timelineItem = StatusHistoryDetail()
                                val statusHistoryColorAndName = if (mIs3DPrinter) {
                                    getStatusHistory3DColorAndName(statusFinal)
                                } else {
                                    getStatusHistory2DColorAndName(statusFinal)
                                }

                                timelineItem.headerTitle = tempStartDate!!
                                timelineItem.mStatusText = statusHistoryColorAndName.first
                                timelineItem.mStatusColor = statusHistoryColorAndName.second

                                // Force-unwrapped, so a start or end string that fails to parse
                                // throws here.
                                setStatusHistoryDateToViewModel(timelineItem, startDate!!, endDate!!)

                                if (!TextUtils.isEmpty(timelineItem.mStatusText)) {
                                    finalList.add(timelineItem)
                                }
                            }
                        }
                    }
                }

                // One AtomicLong instance is given to every percentage entry, so once the loop
                // ends, each entry reads the grand total across all keys.
                val totalTimeInMillSeconds = AtomicLong()
                totalTimeInMillSeconds.set(0L)

                // Durations come from the clamped times, so only time inside the requested range
                // is counted.
                sortedDataMap.forEach { entry ->
                    val status = entry.key

                    var totalTimeForTheCurrentStatusTimeInMilliSeconds = 0L

                    for (statusObject in entry.value) {
                        val startDate = DateUtils.parseDate(statusObject.mStartTime, "yyyy-MM-dd HH:mm:ss")
                        val endDate = DateUtils.parseDate(statusObject.mEndTime, "yyyy-MM-dd HH:mm:ss")

                        // Statuses whose times do not parse add nothing to their bucket.
                        if (startDate != null && endDate != null) {
                            totalTimeForTheCurrentStatusTimeInMilliSeconds += DateUtils.getDifferenceInMilliSecondsBetweenDates(startDate, endDate)
                        }
                    }

                    totalTimeInMillSeconds.set(totalTimeInMillSeconds.get() + totalTimeForTheCurrentStatusTimeInMilliSeconds)

                    // For 2D, the key is already a group name, so this lookup lands on that
                    // group's label and colour.
                    val statusHistoryColorAndName = if (mIs3DPrinter) {
                        getStatusHistory3DColorAndName(status)
                    } else {
                        getStatusHistory2DColorAndName(status)
                    }

                    finalPercentageList.add(StatusHistoryPercentage().apply {
                        this.status = statusHistoryColorAndName.first
                        this.color = statusHistoryColorAndName.second
                        this.milliseconds = totalTimeForTheCurrentStatusTimeInMilliSeconds
                        this.totalMilliseconds = totalTimeInMillSeconds
                    })
                }
            }
        }

        return Pair(finalList, finalPercentageList)
    }

    /**
     * Public and self-normalising: it lowercases with Locale.ROOT, so callers may pass mixed case.
     * Unknown names are title-cased from the original input and get the default 2D colour.
     */
    fun getStatusHistory2DColorAndName(status: String): Pair<String, Int> {
        return when (status.lowercase(Locale.ROOT)) {
            "disconnected", "no data", "off" -> {
                Pair("disconnected".capitalizeString(), mResourceManager.getColor(R.color.status_history_2d_disconnected))
            }
            "down", "downtime loss" -> {
                Pair("down".capitalizeString(), mResourceManager.getColor(R.color.status_history_2d_down))
            }
            "error", "uir" -> {
                Pair("error".capitalizeString(), mResourceManager.getColor(R.color.status_history_2d_error))
            }
            "idle", "sleep", "ready" -> {
                Pair("ready".capitalizeString(), mResourceManager.getColor(R.color.status_history_2d_ready))
            }
            "printing", "scan", "printing real" -> {
                Pair("printing".capitalizeString(), mResourceManager.getColor(R.color.status_history_2d_printing))
            }
            "print prep", "setup warmup cooldown", "maint supplies mgmt" -> {
                Pair("print prep".capitalizeString(), mResourceManager.getColor(R.color.status_history_2d_printing_prep))
            }
            "optimizing", "supplies", "setup", "maintenance" -> {
                Pair("optimizing".capitalizeString(), mResourceManager.getColor(R.color.status_history_2d_optimizing))
            }
            "warm up" -> {
                Pair("warm up".capitalizeString(), mResourceManager.getColor(R.color.status_history_2d_warm_up))
            }
            "cool down" -> {
                Pair("cool down".capitalizeString(), mResourceManager.getColor(R.color.status_history_2d_cool_down))
            }
            "maintenance/operations" -> {
                Pair("maintenance/operations".capitalizeString(), mResourceManager.getColor(R.color.status_history_2d_maintenance_operations))
            }
            "cancelling" -> {
                Pair("cancelling".capitalizeString(), mResourceManager.getColor(R.color.status_history_2d_cancelling))
            }
            else -> {
                Pair(StringUtils.toTitleCase(status), mResourceManager.getColor(R.color.status_history_2d_default))
            }
        }
    }

    /**
     * Must be assigned before getStatusHistoryViewModel or either name-and-colour method runs;
     * otherwise Kotlin throws UninitializedPropertyAccessException on first access.
     */
    lateinit var mResourceManager: ResourceDataSource
}
