/*
 * Gson wrapper that holds only the pending_invitations array of the reply.
 */
package com.ralbevex.reseller.data.model.invites

import com.google.gson.annotations.SerializedName

data class InvitationsResponse(
    @SerializedName("pending_invitations")
    var pendingInvitations: List<PendingInvitation>
)
