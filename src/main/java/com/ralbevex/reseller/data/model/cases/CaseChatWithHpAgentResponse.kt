/*
 * Reads chat messages from JSON key cdax_chats into caseChats, or an empty list when absent.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

class CaseChatWithHpAgentResponse {
    @SerializedName("cdax_chats")
    var caseChats: List<CaseChat> = emptyList<CaseChat>()

}
