/*
 * Bundles a mixed list of alert rows with the counts of error-severity and warning-severity
 * alerts.
 */
package com.ralbevex.reseller.data.model.printer.alerthistory

class AlertHistoryData(var alertsHistoryItems: List<AlertItem>,
                       var noOfErrorSeverity: Int,
                       var noOfWarningSeverity: Int) {
}
