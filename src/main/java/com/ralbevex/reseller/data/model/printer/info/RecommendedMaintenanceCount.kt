/*
 * Holds two counts of recommended maintenance tasks, parsed by Gson and parcelled as two ints in a
 * fixed order.
 */
package com.ralbevex.reseller.data.model.printer.info

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RecommendedMaintenanceCount() : Parcelable {

    /**
     * The names do not mirror the keys. dueCount takes "overdue_count" and aboutToDueCount takes
     * "due_count", so JSON {"overdue_count":3,"due_count":5} gives dueCount 3 and aboutToDueCount
     * 5.
     */
    @SerializedName("overdue_count")
    var dueCount: Int = 0
    @SerializedName("due_count")
    var aboutToDueCount: Int = 0


    constructor(parcel: Parcel) : this() {
        dueCount = parcel.readInt()
        aboutToDueCount = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(dueCount)
        dest.writeInt(aboutToDueCount)
    }

    companion object CREATOR : Parcelable.Creator<RecommendedMaintenanceCount> {
        override fun createFromParcel(parcel: Parcel): RecommendedMaintenanceCount {
            return RecommendedMaintenanceCount(parcel)
        }

        override fun newArray(size: Int): Array<RecommendedMaintenanceCount?> {
            return arrayOfNulls(size)
        }
    }

}
