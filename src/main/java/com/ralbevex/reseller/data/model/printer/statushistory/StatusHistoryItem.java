/*
 * Contract for status history list entries: each one gives a title and one kind code, which is
 * header 1, detail 2 or divider 3.
 */
package com.ralbevex.reseller.data.model.printer.statushistory;

public interface StatusHistoryItem {
    public static final int STATUS_HISTORY_DETAIL = 2;
    public static final int STATUS_HISTORY_DIVIDER = 3;
    public static final int STATUS_HISTORY_HEADER = 1;

    String getHeaderTitle();

    int getStatusHistoryItemType();
}
