/*
 * Contract for alert history rows, typed as header (0), detail (1) or blank divider (2).
 */
package com.ralbevex.reseller.data.model.printer.alerthistory;

public interface AlertItem {
    int ALERT_HEADER = 0;
    int ALERT_DETAIL = 1;
    int ALERT_BLANK_DIVIDER = 2;
    int getAlertHistoryItemType();
    String getHeaderTitle();
}
