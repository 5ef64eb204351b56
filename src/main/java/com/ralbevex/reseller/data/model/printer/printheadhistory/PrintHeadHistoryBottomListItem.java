/*
 * Lets each list item report its kind as an int: header is 0 and detail is 1.
 */
package com.ralbevex.reseller.data.model.printer.printheadhistory;

public interface PrintHeadHistoryBottomListItem {
    public static final int PRINT_HEAD_HISTORY_DETAIL = 1;
    public static final int PRINT_HEAD_HISTORY_HEADER = 0;

    int getItemType();
}
