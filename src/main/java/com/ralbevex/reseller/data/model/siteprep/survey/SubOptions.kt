/*
 * Holds a named option and whether it is selected, mapped from the JSON keys name and selected. It
 * is parcelled as a string followed by a 0/1 int, which the Parcel constructor reads back in that
 * same order.
 */
package com.ralbevex.reseller.data.model.siteprep.survey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubOptions(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("selected")
    var selected: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Read back as true for any nonzero value.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubOptions> {
        override fun createFromParcel(parcel: Parcel): SubOptions {
            return SubOptions(parcel)
        }

        override fun newArray(size: Int): Array<SubOptions?> {
            return arrayOfNulls(size)
        }
    }
}
