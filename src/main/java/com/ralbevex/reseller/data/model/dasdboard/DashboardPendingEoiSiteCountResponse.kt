/*
 * Holds the pending_eoi_count and pending_site_prep_count values of a dashboard JSON response and
 * declares Parcelable support.
 */
package com.ralbevex.reseller.data.model.dasdboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class DashboardPendingEoiSiteCountResponse() : Parcelable {

    /**
     * Both counts start at 0 and keep that value for any key the response omits, since Gson fills
     * the object created by the no-argument constructor.
     */
    @SerializedName("pending_eoi_count")
    var pendingEoiCount: Int = 0

    @SerializedName("pending_site_prep_count")
    var pendingSitePrepCount: Int = 0

    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android calls createFromParcel through this CREATOR to rebuild an instance, and newArray to
     * get an array of nulls of the given size.
     */
    companion object CREATOR : Parcelable.Creator<DashboardPendingEoiSiteCountResponse> {
        override fun createFromParcel(parcel: Parcel): DashboardPendingEoiSiteCountResponse {
            return DashboardPendingEoiSiteCountResponse(parcel)
        }

        override fun newArray(size: Int): Array<DashboardPendingEoiSiteCountResponse?> {
            return arrayOfNulls(size)
        }
    }
}
