/*
 * Turns printer-level proactive action responses into data for the alerts screen.
 * mapCustomerPrinterActions flattens every printer's actions into one model per action.
 * mapCustomerProactiveAction changes each printer in place: it counts urgent and warning actions,
 * replaces the action list with the ordered one from sortActions and stores its newest date.
 * sortPrinterBasedOnActions then uses those counts and dates to order the printers.
 * getProactiveAlertDate turns a shown timestamp into relative text.
 */
package com.ralbevex.reseller.ui.home.proactivealerts.mapper

import android.content.Context
import android.util.Pair
import com.ralbevex.reseller.data.model.alerts.ActionDetails
import com.ralbevex.reseller.data.model.alerts.ProactiveActionCustomerPrintersResponse
import com.ralbevex.reseller.data.model.alerts.ProactiveActionModel
import com.ralbevex.reseller.utils.DateUtils

/**
 * Output keeps input order, printers first and then their actions; a printer with no actions adds
 * nothing.
 */
fun mapCustomerPrinterActions(items: List<ProactiveActionCustomerPrintersResponse>): List<ProactiveActionModel> {
    val models = mutableListOf<ProactiveActionModel>()
    for (item in items) {
        for (action in item.actions) {
            models.add(
                ProactiveActionModel(
                    actionId = action.actionUuid,
                    printerDisplayName = item.printerName,
                    deviceId = item.deviceId,
                    displayName = item.displayName,
                    productNumber = item.pn,
                    serialNumber = item.sn,
                    actionSeverity = action.actionSeverity,
                    eventType = action.eventType,
                    timeStamp = getGeneratedDateTime(action),
                    desc = action.actionDescription,
                    reasonWhy = action.reasonWhy,
                    closureDescription = action.closureDescription,
                    eventName = action.eventName,
                    errorCode = action.eventCode,
                    ruleType = action.ruleType,
                    userReplaceable = action.userReplaceable,
                    userClosable = action.userClosable
                )
            )
        }
    }
    return models
}

/**
 * A null generateTs goes in as an empty string, and a null formatDate result becomes an empty
 * string.
 */
private fun getGeneratedDateTime(
    action: ActionDetails,
): String {
    val inputFormat = "yyyy-MM-dd HH:mm:ss.SSS"
    val outputFormat = "dd MMM yyyy, HH:mm a"
    return DateUtils.formatDate(
        DateUtils.getConvertedTimeZoneDate(
            action.generateTs.orEmpty(),
            inputFormat,
            outputFormat
        ),
        outputFormat
    ).orEmpty()
}

fun getProactiveAlertDate(context: Context, timestamp: String?): String {
    // A null or blank timestamp, or an empty formatDate result, gives an empty string.
    return timestamp?.takeIf { it.isNotBlank() }?.let {
        val formated = DateUtils.formatDate(
            it,
            "dd MMM yyyy, HH:mm a",
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        )
        if (!formated.isNullOrEmpty()) {
            DateUtils.convertToTimeAgo(context, formated)
        } else ""
    } ?: ""
}

fun mapCustomerProactiveAction(
    list: List<ProactiveActionCustomerPrintersResponse>,
): List<ProactiveActionCustomerPrintersResponse> {
    val models = arrayListOf<ProactiveActionCustomerPrintersResponse>()
    list.forEach {
        val result = sortActions(it.actions)
        // Counts come from the actions as received, before result.first replaces them.
        it.apply {
            totalUrgentCountOfPrinter = it.actions.getActionCount(true)
            totalWarningCountOfPrinter = it.actions.getActionCount(false)
            this.actions = result.first
            // The newest urgent time is kept when the top action is exactly Urgent, otherwise the
            // newest warning time when it is exactly Warning; with neither, both dates are null.
            latestErrorDate = if (result.first.getOrNull(0)?.actionSeverity == "Urgent") result.second else null
            latestWarningDate =
                if (result.first.getOrNull(0)?.actionSeverity == "Warning") result.second else null
        }
    }
    return sortPrinterBasedOnActions(list)
}

fun sortPrinterBasedOnActions(list: List<ProactiveActionCustomerPrintersResponse>):
        MutableList<ProactiveActionCustomerPrintersResponse> {
    val finalSortedPrinterData = arrayListOf<ProactiveActionCustomerPrintersResponse>()
    finalSortedPrinterData.addAll(list)
    // Nulls rank lowest, so printers with no error date come last among printers with equal
    // counts.
    finalSortedPrinterData.sortWith(compareByDescending<ProactiveActionCustomerPrintersResponse> { it.totalUrgentCountOfPrinter }.thenByDescending { it.latestErrorDate })

    // After the descending sort, zero-urgent printers form the tail; this finds where it starts,
    // or stays null if every printer has urgents.
    var firstZeroUrgentIndex: Int? = null
    finalSortedPrinterData.forEachIndexed { index, printer ->
        if (printer.totalUrgentCountOfPrinter == 0 && firstZeroUrgentIndex == null) {
            firstZeroUrgentIndex = index
        }
    }
    // A null index makes nonZeroPrinters empty and zeroPrinters the whole list, which the first
    // branch below handles. Example: urgent counts 2, 0, 1 sort to 2, 1, 0, the index is 2, giving
    // [2, 1] and [0].
    val nonZeroPrinters = finalSortedPrinterData.subList(0, firstZeroUrgentIndex ?: 0)
    val zeroPrinters =
        finalSortedPrinterData.subList(firstZeroUrgentIndex ?: 0, finalSortedPrinterData.size)

    val allPrintersHaveUrgentActions = finalSortedPrinterData.all { it.totalUrgentCountOfPrinter != 0 }

    val finalSortedData = ArrayList<ProactiveActionCustomerPrintersResponse>()
    // An empty input also lands here, since all is true on an empty list.
    if (allPrintersHaveUrgentActions && zeroPrinters.size == finalSortedPrinterData.size)
        finalSortedData.addAll(zeroPrinters)
    else if (zeroPrinters.isEmpty()) finalSortedData.addAll(nonZeroPrinters)
    else {
        // zeroPrinters is a view, so this reorders the tail of finalSortedPrinterData by warning
        // count, then newest warning date.
        zeroPrinters.sortWith(
            compareByDescending<ProactiveActionCustomerPrintersResponse> { it.totalWarningCountOfPrinter }.thenByDescending { it.latestWarningDate })
        finalSortedData.addAll(nonZeroPrinters)
        finalSortedData.addAll(zeroPrinters)
    }
    return finalSortedData
}

private fun List<ActionDetails>.getActionCount(isUrgent: Boolean): Int {
    var errorCount = 0
    var warningCount = 0
    this.forEach { action ->
        when {
            // Case-sensitive, and urgent is checked first, so a severity holding both words counts
            // only as urgent.
            action.actionSeverity?.contains("Urgent") == true -> errorCount++
            action.actionSeverity?.contains("Warning") == true -> warningCount++
            else -> {}
        }
    }
    return if (isUrgent) errorCount else warningCount
}



fun sortActions(actions: List<ActionDetails>): Pair<List<ActionDetails>, String?> {
    val sorted = mutableListOf<ActionDetails>()
    if (actions.isNotEmpty()) {
        // generateTs strings compare as text, which for the yyyy-MM-dd HH:mm:ss.SSS form matches
        // time order; null sorts last.
        sorted.addAll(actions.filter {
            it.actionSeverity?.contains(
                "Urgent",
                ignoreCase = true
            ) == true
        }.sortedByDescending { it.generateTs })
        sorted.addAll(actions.filter {
            it.actionSeverity?.contains(
                "Warning", ignoreCase = true
            ) == true
        }.sortedByDescending { it.generateTs })
    }
    // Newest urgent time if any, else newest warning time, else null.
    val date = sorted.firstOrNull()?.generateTs
    return Pair(sorted, date)
}
