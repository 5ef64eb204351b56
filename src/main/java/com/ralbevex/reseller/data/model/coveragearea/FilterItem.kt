/*
 * Describes a named filter with an active flag, id and printer count, which Gson reads from JSON
 * and which is passed between Android components as a Parcelable. Writes and reads use one fixed
 * field order, so writeToParcel and createFromParcel must always change together.
 */
package com.ralbevex.reseller.data.model.coveragearea

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FilterItem(
        @SerializedName(value = "filter_name")
        var filterName: String="",
        @SerializedName(value = "is_active")
        var isActive: Boolean=false,
        @SerializedName(value = "id")
        var id: Int = 0,
        @SerializedName(value = "printer_count")
        var printerCount: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filterName)
        // A Boolean goes out as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(id)
        parcel.writeInt(printerCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterItem> {
        override fun createFromParcel(parcel: Parcel): FilterItem {
            // Reads in the same order as the writes: name, flag, id, then count. The name is never
            // null here because filterName is a non-null String.
            return FilterItem(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FilterItem?> {
            return arrayOfNulls(size)
        }
    }
}
