/*
 * Wraps the proactive alert count from a dashboard JSON response so it can be passed between
 * Android components as a Parcelable.
 */
package com.ralbevex.reseller.data.model.dasdboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class DashboardAlertCountResponse(

    @SerializedName("proactive_alerts_count")
    var proactiveAlertsCount: Int = 0,

    ) : Parcelable {
    /**
     * Restores the single count from the one int that writeToParcel writes; the count is 0 when
     * the object is constructed without arguments.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(proactiveAlertsCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DashboardAlertCountResponse> {
        override fun createFromParcel(parcel: Parcel): DashboardAlertCountResponse {
            return DashboardAlertCountResponse(parcel)
        }

        override fun newArray(size: Int): Array<DashboardAlertCountResponse?> {
            return arrayOfNulls(size)
        }
    }
}
