/*
 * Carries the pending invitations count from a dashboard JSON response and moves it between
 * Android components as a Parcelable.
 */
package com.ralbevex.reseller.data.model.dasdboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class DashboardPendingInvitationsCountResponse() : Parcelable {

    @SerializedName("pending_invitations_count")
    var pendingInvitationsCount: Int = 0

    /**
     * Rebuilds the count from the one int that writeToParcel stores, so a written 3 comes back as
     * 3; the field holds 0 until this assignment runs.
     */
    constructor(parcel: Parcel) : this() {
        pendingInvitationsCount = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pendingInvitationsCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DashboardPendingInvitationsCountResponse> {
        override fun createFromParcel(parcel: Parcel): DashboardPendingInvitationsCountResponse {
            return DashboardPendingInvitationsCountResponse(parcel)
        }

        override fun newArray(size: Int): Array<DashboardPendingInvitationsCountResponse?> {
            return arrayOfNulls(size)
        }
    }
}
