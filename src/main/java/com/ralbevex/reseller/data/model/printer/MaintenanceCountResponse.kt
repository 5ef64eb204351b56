/*
 * Holds customer and service maintenance counts plus alert status text, filled from JSON by Gson
 * through the SerializedName keys. Parcelling carries one marker int only, which the Parcel
 * constructor reads and drops. An instance rebuilt through CREATOR therefore has zero counts and
 * empty status strings.
 */
package com.ralbevex.reseller.data.model.printer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class MaintenanceCountResponse() : Parcelable {
    @SerializedName("customer_maintenances")
    var customerMaintenances: Int = 0

    @SerializedName("service_maintenances")
    var serviceMaintenances: Int = 0

    @SerializedName("alerts_status_source")
    var alertsStatusSource: String = ""

    @SerializedName("alerts_status")
    var alertsStatus: String = ""

    /**
     * Reading the marker keeps the parcel's read position in step with the single int
     * writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker is written; the fields are not parcelled.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaintenanceCountResponse> {
        override fun createFromParcel(parcel: Parcel): MaintenanceCountResponse {
            return MaintenanceCountResponse(parcel)
        }

        override fun newArray(size: Int): Array<MaintenanceCountResponse?> {
            return arrayOfNulls(size)
        }
    }
}
