/*
 * Mutable tally that pairs one error code and severity with a count, starting empty and at zero.
 */
package com.ralbevex.reseller.data.model.printer.alerthistory

class AlertHistoryGraphData {
    var mErrorCode: String = ""

    var mSeverity: String = ""

    var mCount: Int = 0
}
