/*
 * Wraps the chat messages read from JSON key case_chats, or an empty list when absent.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

class CaseChatWithCustomerResponse {
    @SerializedName("case_chats")
    var caseChats: List<CaseChat> = emptyList<CaseChat>()

}
