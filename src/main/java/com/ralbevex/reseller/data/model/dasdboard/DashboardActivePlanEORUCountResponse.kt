/*
 * Holds the active plan and ramp-up counts from a dashboard JSON response and passes them between
 * components as a Parcelable.
 */
package com.ralbevex.reseller.data.model.dasdboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Both counts default to 0, so an instance built without arguments reports zero for each.
 */
class DashboardActivePlanEORUCountResponse(

    @SerializedName("active_plans_count")
    var activePlansCount: Int = 0,
    @SerializedName("rampup_count")
    var rampupCount: Int = 0,


    ) : Parcelable {
    /**
     * Reads activePlansCount and then rampupCount, matching the write order; swapping either side
     * would exchange the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(activePlansCount)
        parcel.writeInt(rampupCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DashboardActivePlanEORUCountResponse> {
        override fun createFromParcel(parcel: Parcel): DashboardActivePlanEORUCountResponse {
            return DashboardActivePlanEORUCountResponse(parcel)
        }

        override fun newArray(size: Int): Array<DashboardActivePlanEORUCountResponse?> {
            return arrayOfNulls(size)
        }
    }
}
