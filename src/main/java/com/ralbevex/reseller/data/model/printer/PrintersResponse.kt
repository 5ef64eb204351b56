/*
 * Carries one printer entry read from JSON: its detail and view objects, the alert status strings
 * and two maintenance counts, each bound by SerializedName. Parcelling this object carries no
 * data, so a copy read back from a parcel loses every property.
 */
package com.ralbevex.reseller.data.model.printer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PrintersResponse() : Parcelable {

    @SerializedName("printer")
    var printer: PrinterDetail? = null

    @SerializedName("printer_view")
    var printerView: PrinterDetailView? = null

    @SerializedName("alerts_status")
    var alertsStatus: String? = null

    @SerializedName("alerts_status_source")
    var alertsStatusSource: String? = null

    @SerializedName("customer_maintenances")
    var customerMaintenances: Int = 0

    @SerializedName("service_maintenances")
    var serviceMaintenances: Int = 0

    // Only a presence marker is parcelled; the properties are not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PrintersResponse> {
        override fun createFromParcel(parcel: Parcel): PrintersResponse {
            // Reads back the single marker int so the parcel position matches what writeToParcel
            // wrote. The result is a fresh object whose properties stay at their defaults: null
            // for the objects and strings, 0 for the counts.
            parcel.readInt()
            return PrintersResponse()
        }

        override fun newArray(size: Int): Array<PrintersResponse?> = arrayOfNulls(size)
    }
}
