/*
 * Callback contract with separate notifications for finished filtering and finished search.
 */
package com.ralbevex.reseller.ui.home.printerdetail;

public interface FilterCompletionListener {
    void onlyFilteringFinished();

    void searchFinished();
}
