/*
 * Wraps a list of invitation ids, which Gson writes under the JSON key ids.
 */
package com.ralbevex.reseller.data.model.invites

import com.google.gson.annotations.SerializedName

data class ResendInvitationRequest(
    @SerializedName("ids") private var mInvitationList: ArrayList<String>
)
