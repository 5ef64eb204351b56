/*
 * Maps localized duration labels to fixed English values, kept in insertion order.
 */
package com.ralbevex.reseller.data.model.eoru

import android.content.Context
import com.ralbevex.reseller.R

object EoruHelper {

    /**
     * The map is rebuilt on every access from this Context's resources. If two labels are
     * identical, the later one overwrites the earlier entry.
     */
    val Context.eoruDuration: LinkedHashMap<String, String> get() {
        val eoruDurationList = LinkedHashMap<String, String>()
        eoruDurationList[getString(R.string.one_day)] = "1 day"
        eoruDurationList[getString(R.string.two_days)] = "2 days"
        eoruDurationList[getString(R.string.more_than_2_days)] = "More than 2 days"

        return eoruDurationList
    }
}
