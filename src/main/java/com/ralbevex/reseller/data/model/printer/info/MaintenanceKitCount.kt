/*
 * Carries a maintenance event total and, for both the pmk and smk kits, a pending count, a total
 * and a status string, plus a nested RecommendedMaintenanceCount. Gson maps all of these from the
 * JSON keys in the annotations. Parcelling writes five ints, two strings and the nested object in
 * one fixed order, and the Parcel constructor reads them back in that same order.
 */
package com.ralbevex.reseller.data.model.printer.info

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class MaintenanceKitCount(): Parcelable {

    /**
     * When a key is absent from the JSON, Gson leaves the defaults the no-arg constructor set: 0
     * for each Int and null for each String or nested object.
     */
    @SerializedName("maintaience_events_count")
    var maintenanceEventsCount: Int = 0
    @SerializedName("pmk_pending_count")
    var pmkPendingCount: Int = 0
    @SerializedName("pmk_total")
    var pmkTotalCount: Int = 0
    @SerializedName("smk_pending_count")
    var smkPendingCount: Int = 0
    @SerializedName("smk_total")
    var smkTotalCount: Int = 0
    @SerializedName("pmk_status")
    var pmkStatus: String? = null
    @SerializedName("smk_status")
    var smkStatus: String? = null
    @SerializedName("recommendation_tasks")
    var recommendedMaintenanceCount: RecommendedMaintenanceCount? = null


    /**
     * Any new field must be read here and written in writeToParcel at the same position, or every
     * later value shifts.
     */
    constructor(parcel: Parcel) : this() {
        maintenanceEventsCount = parcel.readInt()
        pmkPendingCount = parcel.readInt()
        pmkTotalCount = parcel.readInt()
        smkPendingCount = parcel.readInt()
        smkTotalCount = parcel.readInt()
        pmkStatus = parcel.readString()
        smkStatus = parcel.readString()
        recommendedMaintenanceCount = parcel.readParcelable(RecommendedMaintenanceCount::class.java.classLoader)

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(maintenanceEventsCount)
        dest.writeInt(pmkPendingCount)
        dest.writeInt(pmkTotalCount)
        dest.writeInt(smkPendingCount)
        dest.writeInt(smkTotalCount)
        dest.writeString(pmkStatus)
        dest.writeString(smkStatus)
        dest.writeParcelable(recommendedMaintenanceCount, flags)

    }

    companion object CREATOR : Parcelable.Creator<MaintenanceKitCount> {
        override fun createFromParcel(parcel: Parcel): MaintenanceKitCount {
            return MaintenanceKitCount(parcel)
        }

        override fun newArray(size: Int): Array<MaintenanceKitCount?> {
            return arrayOfNulls(size)
        }
    }

}
