/*
 * Orders pairs of same-typed list models for sorting: countries, states and languages
 * alphabetically by name, print-head events by ascending event count, status-history entries by
 * descending percentage share, and cases by descending creation time. Each branch fires only when
 * both arguments are the same listed type; any other pair falls through to -1.
 */
package com.ralbevex.reseller.ui.common.comparator

import com.ralbevex.reseller.data.model.cases.AssignedCases
import com.ralbevex.reseller.data.model.cases.CasesItem
import com.ralbevex.reseller.data.model.filter.Countries
import com.ralbevex.reseller.data.model.filter.State
import com.ralbevex.reseller.data.model.printer.printheadhistory.PrintHeadEventDetail
import com.ralbevex.reseller.data.model.printer.statushistory.StatusHistoryPercentage
import com.ralbevex.reseller.data.model.siteprep.Language
import com.ralbevex.reseller.utils.AppUtils

import java.text.SimpleDateFormat
import java.util.Date

    class SortbyAscending() : java.util.Comparator<Any> {
        override fun compare(a: Any, b: Any): Int {
            when {
                a is Countries && b is Countries -> {
                    return a.country.compareTo(b.country)
                }
                a is State && b is State -> {
                    return a.name.compareTo(b.name)
                }
                a is Language && b is Language -> {
                    return a.language.compareTo(b.language)
                }
                a is PrintHeadEventDetail && b is PrintHeadEventDetail -> {
                    // Ascending by count: counts 3 and 5 give -2, so the item with 3 sorts first.
                    return (a.mEventCount - b.mEventCount)
                }
                a is StatusHistoryPercentage && b is StatusHistoryPercentage -> {
                    // Larger percentage share sorts first. A null totalMilliseconds throws.
                    return (((b.milliseconds) / b.totalMilliseconds!!.get().toFloat()) * 100f).compareTo(((a.milliseconds ) / a.totalMilliseconds!!.get().toFloat()) * 100f)
                }
                a is CasesItem && b is CasesItem -> {
                    // Newest first; items without a creation date go to the front
                    if (a.createdAt.isEmpty()) return if (b.createdAt.isEmpty()) 0 else -1
                    else if (b.createdAt.isEmpty()) return 1
                    // A new formatter is built on each call; the 'Z' is matched as a literal
                    // letter, so no time-zone conversion is applied, and text that does not fit
                    // the pattern makes parse throw.
                    val aCreatedAt: Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", AppUtils.defaultLocale).parse(a.createdAt)
                    val bCreatedAt: Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", AppUtils.defaultLocale).parse(b.createdAt)
                    // Reversed result gives newest first: if a is 2021-01-01 and b is 2022-01-01,
                    // a < b returns 1, so b sorts ahead of a.
                    return if (aCreatedAt < bCreatedAt) 1
                    else if (aCreatedAt > bCreatedAt) -1
                    else 0
                }
                a is AssignedCases && b is AssignedCases -> {
                    // The createdAt here is nullable: an empty string sorts to the front, but a
                    // null passes both checks and reaches parse.
                    if (a.createdAt?.isEmpty() == true) return if (b.createdAt?.isEmpty() == true) 0 else -1
                    else if (b.createdAt?.isEmpty() == true) return 1
                    val aCreatedAt: Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", AppUtils.defaultLocale).parse(a.createdAt)
                    val bCreatedAt: Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", AppUtils.defaultLocale).parse(b.createdAt)
                    return if (aCreatedAt < bCreatedAt) 1
                    else if (aCreatedAt > bCreatedAt) -1
                    else 0
                }
            }
            // Reached for mixed or unlisted types, so the result depends only on argument order.
            return -1
        }
    }
