/*
 * Holds the dashboard case count, read from the case_count JSON key, and declares Parcelable
 * support.
 */
package com.ralbevex.reseller.data.model.dasdboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class DashboardCaseCountResponse() : Parcelable {

    /**
     * Starts at 0 until Gson or a caller sets it.
     */
    @SerializedName("case_count")
    var caseCount: Int = 0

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
     * The companion named CREATOR is the static factory Android uses to create instances and typed
     * arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DashboardCaseCountResponse> {
        override fun createFromParcel(parcel: Parcel): DashboardCaseCountResponse {
            return DashboardCaseCountResponse(parcel)
        }

        override fun newArray(size: Int): Array<DashboardCaseCountResponse?> {
            return arrayOfNulls(size)
        }
    }
}
