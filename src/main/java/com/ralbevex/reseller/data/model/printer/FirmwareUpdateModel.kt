/*
 * Carries a printer's company and display names, product and serial numbers, and its current and
 * minimum required firmware versions between Android components as a Parcelable. writeToParcel
 * writes the six nullable strings in declaration order. CREATOR hands each parcel to the Parcel
 * constructor, which reads the strings back in that same order.
 */
package com.ralbevex.reseller.data.model.printer

import android.os.Parcel
import android.os.Parcelable

data class FirmwareUpdateModel constructor(
    var companyName: String? = null,
    var displayName: String? = null,
    var productNumber: String? = null,
    var serialNumber: String? = null,
    var currentVersion: String? = null,
    var minRequiredVersion: String? = null,
) : Parcelable {

    /**
     * Reads positionally, so adding or reordering a property needs the same change in
     * writeToParcel, or values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyName)
        parcel.writeString(displayName)
        parcel.writeString(productNumber)
        parcel.writeString(serialNumber)
        parcel.writeString(currentVersion)
        parcel.writeString(minRequiredVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * newArray returns an array of nulls of the requested size, which the platform fills as it
     * unparcels.
     */
    companion object CREATOR : Parcelable.Creator<FirmwareUpdateModel> {
        override fun createFromParcel(parcel: Parcel): FirmwareUpdateModel {
            return FirmwareUpdateModel(parcel)
        }

        override fun newArray(size: Int): Array<FirmwareUpdateModel?> {
            return arrayOfNulls(size)
        }
    }
}
