/*
 * A status history list entry that carries only a title and always reports the divider kind, code
 * 3.
 */
package com.ralbevex.reseller.data.model.printer.statushistory;

public class StatusHistoryDivider implements StatusHistoryItem {
    private String mHeaderTitle;

    public StatusHistoryDivider(String mHeaderTitle) {
        this.mHeaderTitle = mHeaderTitle;
    }

    @Override
    public String getHeaderTitle() {
        return this.mHeaderTitle;
    }

    @Override
    public int getStatusHistoryItemType() {
        return STATUS_HISTORY_DIVIDER;
    }
}
