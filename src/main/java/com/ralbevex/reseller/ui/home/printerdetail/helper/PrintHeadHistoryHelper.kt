/*
 * Converts a print-head history model into one display item per print head.
 * getPrintHeadHistoryItems drives the work: it groups each head's events into a newest-first day
 * timeline, counts events per normalised category, formats warranty, usage and ink text into a
 * PrintHeadHistoryItem.Builder, and then applies a color swatch through setPrintHeadHistoryColor
 * and setHistoryColors. Category names and colors come from small lookup helpers that accept both
 * short "ph" and spelled-out spellings. Every color is resolved through the shared
 * mResourceManager, so it has to be assigned before any call that looks up a color.
 */
package com.ralbevex.reseller.ui.home.printerdetail.helper

import android.text.TextUtils
import android.util.Pair
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.printer.printheadhistory.PrintHeadEvent
import com.ralbevex.reseller.data.model.printer.printheadhistory.PrintHeadEventDetail
import com.ralbevex.reseller.data.model.printer.printheadhistory.PrintHeadHistory
import com.ralbevex.reseller.data.model.printer.printheadhistory.PrintHeadHistoryBottomListDetail
import com.ralbevex.reseller.data.model.printer.printheadhistory.PrintHeadHistoryBottomListHeader
import com.ralbevex.reseller.data.model.printer.printheadhistory.PrintHeadHistoryBottomListItem
import com.ralbevex.reseller.data.model.printer.printheadhistory.PrintHeadHistoryItem
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.ui.common.comparator.SortbyAscending
import com.ralbevex.reseller.ui.widget.ColorBox
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.DateUtils
import com.ralbevex.reseller.utils.StringUtils
import java.util.Date
import java.util.TimeZone
import java.util.TreeMap

/**
 * Holds no state apart from the shared resource source. Each method builds its result from its
 * arguments alone, apart from color lookups.
 */
object PrintHeadHistoryHelper {
    /**
     * This must be assigned before the first call that resolves a color. Reading an unassigned
     * lateinit property throws UninitializedPropertyAccessException, and getPrintHeadHistoryItems,
     * getDummyPrintHeadEventDetail and setPrintHeadHistoryColor can all reach it.
     */
    lateinit var mResourceManager: ResourceDataSource

    /**
     * Resolves an event category to a color int, matching case-insensitively. Short and long
     * spellings share a color, so "PH Errors" and "printhead errors" give the same value. Any
     * other non-null text falls back to the default event color.
     */
    private fun getPrintHeadHistoryCategoryAndColor(category: String?): Int {
        // A null category yields -1 instead of a resource color, so callers get a sentinel value
        // rather than an exception.
        if (category == null) return -1

        return when (category.lowercase()) {
            "ready" -> mResourceManager.getColor(R.color.history_category_printhead_ready)
            "ph errors", "printhead errors" -> mResourceManager.getColor(R.color.history_category_printhead_errors)
            "ph insertions", "printhead insert" -> mResourceManager.getColor(R.color.history_category_printhead_insert)
            "calibrations & ph health" -> mResourceManager.getColor(R.color.history_category_calibration_ph_health)
            "no data" -> mResourceManager.getColor(R.color.history_category_printhead_no_data)
            else -> mResourceManager.getColor(R.color.history_event_default)
        }
    }

    /**
     * Builds a zero-count placeholder for one category. It is used to seed the per-head category
     * map so that category is listed even when none of its events occurred. The color is taken
     * from the raw category text.
     */
    fun getDummyPrintHeadEventDetail(categoryType: String): PrintHeadEventDetail {
        val dummyDetail = PrintHeadEventDetail()
        val eventTypeColorPair = getPrintHeadHistoryEventAndColor(categoryType, categoryType)
        dummyDetail.mCategoryName = eventTypeColorPair.first
        dummyDetail.mColor = eventTypeColorPair.second
        // The title-cased canonical name replaces the text assigned two lines up. This keeps the
        // stored name equal to the map key used in getPrintHeadHistoryItems.
        dummyDetail.mCategoryName = getPrintHeadHistoryCategoryName(categoryType)
        dummyDetail.mEventCount = 0
        return dummyDetail
    }

    /**
     * Turns a position into an English ordinal. The range 11 to 13 is checked first because its
     * last digit would otherwise pick "st", "nd" or "rd". So 12 gives "12th", while 22 reaches the
     * when with 22 % 10 = 2 and gives "22nd".
     */
    fun getPositionhSuffix(number: Int): String {
        return if (number in 11..13) "${number}th"
        else when (number % 10) {
            1 -> "${number}st"
            2 -> "${number}nd"
            3 -> "${number}rd"
            else -> "${number}th"
        }
    }

    /**
     * Normalises a category to one canonical name per group, lowercasing it with the app's default
     * locale first. For example, "PH Insertions" and "Printhead Insert" both become "printhead
     * insert" before title-casing. Any unrecognised text collapses into "no data", which
     * getPrintHeadHistoryItems later leaves out of the category list.
     */
    fun getPrintHeadHistoryCategoryName(eventCategory: String): String {
        return StringUtils.toTitleCase(when (eventCategory.lowercase(AppUtils.defaultLocale)) {
            "ready" -> "ready"
            "ph errors",
            "printhead errors" -> "printhead errors"
            "ph insertions",
            "printhead insert" -> "printhead insert"
            "calibrations & ph health" -> "calibrations & ph health"
            else -> "no data"
        })
    }

    /**
     * Pairs the event text, passed through unchanged, with the color of its category. The color
     * depends only on eventCategory, so events of different types in the same category share a
     * color.
     */
    fun getPrintHeadHistoryEventAndColor(
        eventType: String,
        eventCategory: String
    ): Pair<String, Int> {
        val color = getPrintHeadHistoryCategoryAndColor(eventCategory)
        return Pair(eventType, color)
    }

    /**
     * Builds one item per print head, in the order of mPrintHeads. A null history or a null head
     * list returns an empty list. As a side effect, the sorted category list is written back onto
     * each print head model that has events.
     */
    fun getPrintHeadHistoryItems(printHeadHistory: PrintHeadHistory?): List<PrintHeadHistoryItem> {
        val printHeadHistoryItemList: MutableList<PrintHeadHistoryItem> = ArrayList()
        var printHeadHistoryHeaderValue: String
        if (printHeadHistory != null) {
            if (printHeadHistory.mPrintHeads != null) {
                for (printHead in printHeadHistory!!.mPrintHeads!!) {
                    var printHeadEventList: MutableList<PrintHeadEvent>
                    val tasks: MutableList<PrintHeadHistoryBottomListItem> = ArrayList()
                    // A head with no events gets an empty task list. Its mPrinHeadEventList keeps
                    // whatever value the model already held, and that value is still passed to the
                    // builder.
                    if (printHead.mPrintHeadEvents != null) {
                        // Events grouped by day, newest day first
                        val printHeadEventMap: MutableMap<Date, MutableList<PrintHeadEvent>> =
                            TreeMap(DateUtils.DATE_COMPARATOR_NEWEST_TO_OLDEST)
                        for (printHeadEvent in printHead.mPrintHeadEvents!!) {
                            // The event time is reparsed through a day-only pattern, so all events
                            // from one calendar day map to equal Date keys; for example, events at
                            // 09:15 and 17:40 on the same day share a bucket. Events whose time
                            // yields null are dropped from the timeline but are still counted by
                            // category below.
                            val key: Date? = DateUtils.getConvertedTimeZoneDate(
                                printHeadEvent.mEventTime,
                                "yyyy-MM-dd HH:mm:ss",
                                "dd/MM/yyyy"
                            )
                            if (key != null) {
                                // Either appends to an existing day bucket or starts a new one.
                                // Within a bucket, events keep the order they have in
                                // mPrintHeadEvents.
                                if (printHeadEventMap.containsKey(key)) {
                                    printHeadEventList = printHeadEventMap[key]!!
                                    printHeadEventList.add(printHeadEvent)
                                } else {
                                    printHeadEventList = ArrayList()
                                    printHeadEventList.add(printHeadEvent)
                                    printHeadEventMap[key] = printHeadEventList
                                }
                            }
                        }
                        var printHeadEventDetail: PrintHeadEventDetail?
                        val printHeadEventDetailMap: MutableMap<String, PrintHeadEventDetail?> =
                            LinkedHashMap()
                        // The LinkedHashMap preserves insertion order, and the three seeded
                        // entries make sure those categories appear with count 0 when none of
                        // their events exist. Keys are title-cased names, so every lookup below
                        // must go through getPrintHeadHistoryCategoryName as well.
                        printHeadEventDetailMap[getPrintHeadHistoryCategoryName("printhead insert")] =
                            getDummyPrintHeadEventDetail("printhead insert")
                        printHeadEventDetailMap[getPrintHeadHistoryCategoryName("printhead errors")] =
                            getDummyPrintHeadEventDetail("printhead errors")
                        printHeadEventDetailMap[getPrintHeadHistoryCategoryName("calibrations & ph health")] =
                            getDummyPrintHeadEventDetail("calibrations & ph health")
                        // Counts every event, including those dropped from the day map.
                        // eventCategory must be non-null here or the !! throws a
                        // NullPointerException. For example, two "PH Errors" events and one
                        // "printhead errors" event give the errors entry a count of 3.
                        for (printHeadEvent in printHead.mPrintHeadEvents!!) {
                            val category = getPrintHeadHistoryCategoryName(printHeadEvent.eventCategory!!)
                            if (category != null) {
                                if (printHeadEventDetailMap.containsKey(category)) {
                                    printHeadEventDetail = printHeadEventDetailMap[category]
                                    if (printHeadEventDetail == null) continue
                                    printHeadEventDetail.mEventCount = printHeadEventDetail.mEventCount + 1
                                } else {
                                    // A category that was not seeded, such as "ready" or the "no
                                    // data" bucket, gets a new entry starting at 1. Its color
                                    // comes from the raw category of the first event that reaches
                                    // it. mEventType must also be non-null here.
                                    printHeadEventDetail = PrintHeadEventDetail()
                                    val eventTypeColorPair = getPrintHeadHistoryEventAndColor(
                                        printHeadEvent.mEventType!!,
                                        printHeadEvent.eventCategory!!
                                    )
                                    printHeadEventDetail.mCategoryName = eventTypeColorPair.first
                                    printHeadEventDetail.mColor = eventTypeColorPair.second
                                    printHeadEventDetail.mCategoryName = category
                                    printHeadEventDetail.mEventCount = 1
                                    printHeadEventDetailMap[category] = printHeadEventDetail
                                }
                            }
                        }
                        val printHeadEventListOne: MutableList<PrintHeadEventDetail> =
                            ArrayList()
                        // Copies the entries out in insertion order, skipping the "no data" bucket
                        // by a lowercase comparison. The !! relies on every key having a non-null
                        // value, which holds because both the seeding and the branches above store
                        // non-null values.
                        for (category in printHeadEventDetailMap.keys) {
                            if (category.lowercase(AppUtils.defaultLocale) != "no data") printHeadEventListOne.add(
                                printHeadEventDetailMap[category]!!
                            )
                        }
                        // The final order is decided by SortbyAscending, not by insertion order.
                        // The result is stored on the print head model itself, so this call
                        // changes its input.
                        printHeadEventListOne.sortWith(SortbyAscending())
                        printHead.mPrinHeadEventList = printHeadEventListOne
                        // The TreeMap iterates newest day first. The flat task list therefore
                        // holds one header per day, each followed by that day's events, e.g.
                        // [header day 2, event, event, header day 1, event].
                        for (date in printHeadEventMap.keys) {
                            // The header shows the day key in the default time zone, using the
                            // region-based date format. The !! throws if formatDate returns null.
                            printHeadHistoryHeaderValue = DateUtils.formatDate(
                                DateUtils.getDateForTimezone(
                                    date,
                                    TimeZone.getDefault()
                                ),
                                DateUtils.getFormatBasedOnRegion()
                            )!!
                            val eventsList: MutableList<PrintHeadEvent>? = printHeadEventMap[date]
                            tasks.add(
                                PrintHeadHistoryBottomListHeader(
                                    printHeadHistoryHeaderValue
                                )
                            )
                            if (eventsList != null) {
                                for (printHeadEvent in eventsList) {
                                    val printHeadHistoryBottomListDetail =
                                        PrintHeadHistoryBottomListDetail()
                                    // Each row carries the event type, its category color and only
                                    // the time of day, e.g. "05:40 PM", because the header above
                                    // it already shows the day.
                                    val eventTypeColorPair = getPrintHeadHistoryEventAndColor(
                                        printHeadEvent.mEventType!!,
                                        printHeadEvent.eventCategory!!
                                    )
                                    printHeadHistoryBottomListDetail.event =
                                        eventTypeColorPair.first
                                    printHeadHistoryBottomListDetail.color =
                                        eventTypeColorPair.second
                                    printHeadHistoryBottomListDetail.date =
                                        DateUtils.getConvertedTimeZoneDateString(
                                            printHeadEvent.mEventTime,
                                            "yyyy-MM-dd HH:mm:ss",
                                            "hh:mm a"
                                        )
                                    tasks.add(printHeadHistoryBottomListDetail)
                                }
                            }
                        }
                    }
                    var inWarranty: Boolean
                    val printHeadWarrantyStatus = printHead.mPrintHeadWarrantyStatus
                    // inWarranty is true only when the status text is non-empty and contains
                    // "IN_WARRANTY" as a case-sensitive substring. A null warranty object or a
                    // null status gives false.
                    inWarranty =
                        if (TextUtils.isEmpty(printHeadWarrantyStatus?.mStatus)) false else printHeadWarrantyStatus?.mStatus!!.contains(
                            "IN_WARRANTY", false
                        )
                    // Joins the formatted end date, " - " and the formatted start date, replacing
                    // each missing date with "". When both are missing the text is exactly " - ".
                    var warrantyDateRange =
                        (if (!TextUtils.isEmpty(
                                printHeadWarrantyStatus?.mEndDate
                            )
                        ) printHeadWarrantyStatus?.mEndDate?.let {
                            DateUtils.getConvertedTimeZoneDateString(
                                it,
                                "yyyy-MM-dd HH:mm:ss",
                                DateUtils.getFormatBasedOnRegion()
                            )
                        } ?: "" else "") + " - " + (if (TextUtils.isEmpty(
                                printHeadWarrantyStatus?.mStartDate
                            )
                        ) "" else DateUtils.getConvertedTimeZoneDateString(
                            printHeadWarrantyStatus?.mStartDate,
                            "yyyy-MM-dd HH:mm:ss",
                            DateUtils.getFormatBasedOnRegion()
                        ))
                    // A usage of exactly 0.0 is shown as empty text rather than "0.0". Otherwise
                    // the value and units are joined, e.g. 12.5 and "h" give "12.5 h".
                    val usageTime =
                        if (printHead.mTimeUsed != 0.0f) printHead.mTimeUsed
                            .toString() + " " + printHead.mTimeUsedUnits else ""
                    // An order of 0 is displayed as "1st", and the pen index is shown one-based,
                    // so pen 0 becomes "1". Ink used is always shown, even when it is zero, unlike
                    // usage time. The warranty label depends on inWarranty alone.
                    val builder: PrintHeadHistoryItem.Builder = PrintHeadHistoryItem.Builder()
                        .setOrder(getPositionhSuffix(if (printHead.mOrder == 0) 1 else printHead.mOrder))
                        .setPen((printHead.mPen + 1).toString())
                        .setColor(printHead.mColor)
                        .setSerialNumber(if (!TextUtils.isEmpty(printHead.mPrintHeadSerialNumber)) printHead.mPrintHeadSerialNumber else "")
                        .setInWarranty(inWarranty)
                        .setUsageTime(usageTime)
                        .setInkUsed(
                            printHead.mInkUsed.toString() + " " + printHead.mInkUsedUnits
                        )
                        .setWarrantyStatus(if (inWarranty) "Factory Warranty" else "Not covered")
                    // " - " only arises when both dates were empty, so in that case the range
                    // collapses to a single dash.
                    builder.setWarrantyDateRange(if (warrantyDateRange == " - ") "-" else warrantyDateRange)
                        .setTaskList(tasks)
                        .setPrinHeadEventList(printHead.mPrinHeadEventList)
                    // The swatch is applied last, from the raw color code. A null or unrecognised
                    // code leaves the builder with neither box colors nor a box model.
                    setPrintHeadHistoryColor(
                        builder, printHead.mColor
                    )
                    // Items are appended in the same order as mPrintHeads, one per head, including
                    // heads without events.
                    printHeadHistoryItemList.add(builder.build())
                }
            }
        }
        return printHeadHistoryItemList
    }

    /**
     * Resolves each color resource id to a color int in argument order and passes the array to the
     * builder. The boxes therefore follow the order the ids were given; for example, "kc" yields
     * [k, c] while "ck" yields [c, k].
     */
    fun setHistoryColors(
        builder: PrintHeadHistoryItem.Builder,
        vararg colorResIds: Int
    ) {
        val colors = IntArray(colorResIds.size)
        for (i in colorResIds.indices) {
            colors[i] = mResourceManager.getColor(colorResIds[i])
        }
        builder.setBoxColors(colors)
    }

    /**
     * Maps a print head color code to its swatch, matching case-insensitively in the default
     * locale. Slash and non-slash spellings of the same pair, such as "mk" and "m/k", give
     * identical colors, and the order of the letters decides the box order; "ww" yields two white
     * boxes. The last four branches set a patterned ColorBox.BoxModel with white as the first
     * color, instead of plain box colors.
     */
    fun setPrintHeadHistoryColor(
        historyItemBuilder: PrintHeadHistoryItem.Builder,
        colorCode: String?
    ) {
        // A null code returns without touching the builder, which keeps whatever colors it already
        // had.
        if (colorCode == null) return
        // The doubled codes ("sasa", "ococ", "ptpt", "opop") pass larger numbers and a trailing
        // true to BoxModel. Their single counterparts ("oc", "op" and its aliases) pass smaller
        // numbers and omit that last argument. A code that matches no branch leaves the builder
        // unchanged.
        when (colorCode.lowercase(AppUtils.defaultLocale)) {
            "g" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_g
            )

            "w" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_w
            )

            "mkc" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_m_k,
                R.color.print_head_history_c
            )

            "lmlc" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_l_m,
                R.color.print_head_history_l_c
            )

            "lclm" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_l_c,
                R.color.print_head_history_l_m
            )

            "y/m" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_y,
                R.color.print_head_history_m
            )

            "ccr" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_c,
                R.color.print_head_history_cr
            )

            "kc" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_k,
                R.color.print_head_history_c
            )

            "ck" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_c,
                R.color.print_head_history_k
            )

            "mk" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_m,
                R.color.print_head_history_k
            )

            "m/k" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_m,
                R.color.print_head_history_k
            )

            "my" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_m,
                R.color.print_head_history_y
            )

            "m/y" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_m,
                R.color.print_head_history_y
            )

            "ycmk" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_y,
                R.color.print_head_history_c,
                R.color.print_head_history_m,
                R.color.print_head_history_k
            )

            "lc/lm" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_l_c,
                R.color.print_head_history_l_m
            )

            "lm/lc" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_l_m,
                R.color.print_head_history_l_c
            )

            "mk/c" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_m_k,
                R.color.print_head_history_c
            )

            "cbcg" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_c_b,
                R.color.print_head_history_c_g
            )

            "bc" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_b,
                R.color.print_head_history_c
            )

            "ww" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_w,
                R.color.print_head_history_w
            )

            "w/w" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_w,
                R.color.print_head_history_w
            )

            "b/c" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_b,
                R.color.print_head_history_c
            )

            "c/k" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_c,
                R.color.print_head_history_k
            )

            "k/c" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_k,
                R.color.print_head_history_c
            )

            "ym" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_y,
                R.color.print_head_history_m
            )

            "pkmk" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_p_k,
                R.color.print_head_history_m_k
            )

            "pk/mk" -> setHistoryColors(
                historyItemBuilder,
                R.color.print_head_history_p_k,
                R.color.print_head_history_m_k
            )

            "sasa", "ococ" ->
                historyItemBuilder.setBoxModel(
                    ColorBox.BoxModel(
                        ColorBox.Type.DIAGONAL_LINES,
                        mResourceManager.getColor(R.color.color_white),
                        mResourceManager.getColor(R.color.print_head_history_oc),
                        7,
                        0,
                        true
                    )
                )

            "ptpt", "opop" ->
                historyItemBuilder.setBoxModel(
                    ColorBox.BoxModel(
                        ColorBox.Type.GRID,
                        mResourceManager.getColor(R.color.color_white),
                        mResourceManager.getColor(R.color.print_head_history_optimizer),
                        18,
                        6,
                        true
                    )
                )

            "op", "optimizer", "optmizer", "pt" ->
                historyItemBuilder.setBoxModel(
                    ColorBox.BoxModel(
                        ColorBox.Type.GRID,
                        mResourceManager.getColor(R.color.color_white),
                        mResourceManager.getColor(R.color.print_head_history_optimizer),
                        9,
                        3
                    )
                )

            "oc" ->
                historyItemBuilder.setBoxModel(
                    ColorBox.BoxModel(
                        ColorBox.Type.DIAGONAL_LINES,
                        mResourceManager.getColor(R.color.color_white),
                        mResourceManager.getColor(R.color.print_head_history_oc),
                        4,
                        0
                    )
                )
        }
    }
}
