/*
 * Wraps a single optional section under the section_information key and parcels it behind a
 * presence flag. A 0 means no section; a 1 is followed by the section's own parceled fields, which
 * the constructor passes to ServiceEngineerItem.CREATOR from that same position.
 */
package com.ralbevex.reseller.data.model.siteprep.survey

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ServiceEngineerResponse(
    @SerializedName("section_information") var sectionInformation: ServiceEngineerItem? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ServiceEngineerItem.CREATOR.createFromParcel(parcel)
    )

    /**
     * Without the leading flag, the reader could not tell an absent section from section data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        sectionInformation?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ServiceEngineerResponse> {
        override fun createFromParcel(parcel: Parcel): ServiceEngineerResponse = ServiceEngineerResponse(parcel)
        override fun newArray(size: Int): Array<ServiceEngineerResponse?> = arrayOfNulls(size)
    }
}
