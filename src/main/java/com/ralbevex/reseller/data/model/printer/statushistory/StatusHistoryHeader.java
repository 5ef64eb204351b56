/*
 * A status history list entry that holds a title fixed at construction and always reports the
 * header kind, code 1, so a list can tell it apart from details and dividers.
 */
package com.ralbevex.reseller.data.model.printer.statushistory;

public class StatusHistoryHeader implements StatusHistoryItem {
    private final String mHeaderTitle;

    public StatusHistoryHeader(String mHeaderTitle) {
        this.mHeaderTitle = mHeaderTitle;
    }

    @Override
    public String getHeaderTitle() {
        return this.mHeaderTitle;
    }

    @Override
    public int getStatusHistoryItemType() {
        return STATUS_HISTORY_HEADER;
    }
}
