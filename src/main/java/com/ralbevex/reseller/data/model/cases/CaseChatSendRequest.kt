/*
 * Request body for posting a chat message on a case, optionally naming the contact.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

data class CaseChatSendRequest(
    @SerializedName("message")
    var message: String? = null,

    @SerializedName("contact_name")
    var contactName: String? = null
)
