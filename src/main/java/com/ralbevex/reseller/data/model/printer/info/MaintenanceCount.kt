/*
 * Wraps one nested MaintenanceKitCount under the JSON key "maintainance_count" so Gson can map it.
 * It is parcelled by handing the nested object to writeParcelable and reading it back through that
 * class's CREATOR.
 */
package com.ralbevex.reseller.data.model.printer.info

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class MaintenanceCount() : Parcelable {


    @SerializedName("maintainance_count")
    var maintenanceKitCount: MaintenanceKitCount? = null

    constructor(parcel: Parcel) : this() {
        // The nested class's loader lets readParcelable find MaintenanceKitCount.CREATOR. A null
        // written by writeParcelable comes back as null here.
        maintenanceKitCount = parcel.readParcelable(MaintenanceKitCount::class.java.classLoader)

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(maintenanceKitCount, flags)

    }

    companion object CREATOR : Parcelable.Creator<MaintenanceCount> {
        override fun createFromParcel(parcel: Parcel): MaintenanceCount {
            return MaintenanceCount(parcel)
        }

        override fun newArray(size: Int): Array<MaintenanceCount?> {
            return arrayOfNulls(size)
        }
    }

}
