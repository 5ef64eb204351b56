/*
 * Builds choice maps for installation days, keyed by localized label with a fixed English value,
 * and keeps lists of the words for none and other in several languages. LinkedHashMap keeps
 * entries in insertion order. Nothing is cached, so every call builds a new map.
 */
package com.ralbevex.reseller.data.model.eoi

import android.content.Context

import com.ralbevex.reseller.R

object EoiHelper {
    /**
     * If two resources give the same text, the later put replaces the earlier value and the map
     * loses an entry.
     */
    fun Context.getEoiInstallationDays(): LinkedHashMap<String, String> {
        return LinkedHashMap<String, String>().apply {
            put(getString(R.string.one), "1")
            put(getString(R.string.two), "2")
            put(getString(R.string.three), "3")
            put(getString(R.string.four), "4")
            put(getString(R.string.five), "5")
            put(getString(R.string.between_5_to_10), "Between 5 and 10")
            put(getString(R.string.more_than_10), "More than 10")
        }
    }

    /**
     * The cutter variant offers only one day or more than one.
     */
    fun Context.getEoiInstallationDaysForCutter(): LinkedHashMap<String, String> {
        return LinkedHashMap<String, String>().apply {
            put(getString(R.string.one), "1")
            put(getString(R.string.more_than_1), "More than 1")
        }
    }

    /**
     * This getter has no backing field, so each read returns a new ArrayList and a caller's
     * changes do not carry over.
     */
    val noneList: ArrayList<String>
        get() = arrayListOf(
            "None",
            "Keiner",
            "Ninguno",
            "Aucun",
            "Nessuno",
            "なし",
            "없음",
            "Nenhum",
            "无"
        )

    /**
     * Like noneList, every read builds a new list.
     */
    val ripOtherList: ArrayList<String>
        get() = arrayListOf(
            "Other",
            "Sonstige",
            "Otros",
            "Autre",
            "Altro",
            "その他",
            "기타",
            "Outro",
            "其他"
        )
}
