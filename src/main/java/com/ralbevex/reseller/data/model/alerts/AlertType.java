/*
 * Contract for list items that getItemType tells apart, compared against TYPE_ALERT and
 * TYPE_LABEL.
 */
package com.ralbevex.reseller.data.model.alerts;

public interface AlertType {
    int TYPE_ALERT = 1;
    int TYPE_LABEL = 2;

    String getDateFilterType();
    int getItemType();
    String getPrinterName();
}
