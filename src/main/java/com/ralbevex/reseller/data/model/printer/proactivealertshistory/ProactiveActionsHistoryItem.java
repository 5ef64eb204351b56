/*
 * Describes history list entries that give a title and an int kind: header is 0, detail is 1 and
 * blank divider is 2.
 */
package com.ralbevex.reseller.data.model.printer.proactivealertshistory;

public interface ProactiveActionsHistoryItem {
    public static final int PROACTIVE_ACTIONS_HISTORY_BLANK_DIVIDER = 2;
    public static final int PROACTIVE_ACTIONS_HISTORY_DETAIL = 1;
    public static final int PROACTIVE_ACTIONS_HISTORY_HEADER = 0;

    String getHeaderTitle();

    int getProactiveActionsHistoryItemType();
}
