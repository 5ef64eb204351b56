/*
 * Reply after sending a chat message, carrying the case's message list and its case status.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

data class CaseChatSendResponse(
    @SerializedName("messages")
    var messages: List<CaseChat> = emptyList(),

    @SerializedName("case_status")
    var caseStatus: String? = null
)
