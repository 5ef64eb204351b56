/*
 * Supplies a section header row for the proactive actions history list, holding a fixed title and
 * reporting the header item type.
 */
package com.ralbevex.reseller.data.model.printer.proactivealertshistory

class ProactiveActionsHistoryHeaderItem(headertitle: String) : ProactiveActionsHistoryItem {


    private val mHeaderTitle: String = headertitle


    override fun getProactiveActionsHistoryItemType(): Int {
        return ProactiveActionsHistoryItem.PROACTIVE_ACTIONS_HISTORY_HEADER
    }

    override fun getHeaderTitle(): String? {
        return mHeaderTitle
    }

}
