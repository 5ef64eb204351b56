/*
 * Carries one status's duration in milliseconds and color, with an optional shared AtomicLong
 * total.
 */
package com.ralbevex.reseller.data.model.printer.statushistory

import java.util.concurrent.atomic.AtomicLong

class StatusHistoryPercentage {
    var status: String = ""
    var milliseconds: Long = 0
    var color: Int = 0
    var totalMilliseconds: AtomicLong? = null
}
