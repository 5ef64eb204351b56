/*
 * Holds how a support case was resolved, read from JSON through the Gson key names and passed
 * between Android components as a Parcelable. Every field is nullable, so the parcel holds three
 * flagged integers for the Boolean and Int fields, then three strings. createFromParcel must read
 * them in exactly the order writeToParcel writes them.
 */
package com.ralbevex.reseller.data.model.cases

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CaseResolution(
    @SerializedName("onsite") var onsite: Boolean? = null,
    @SerializedName("number_of_visits") var numberOfVisits: Int? = null,
    @SerializedName("with_part") var withPart: Boolean? = null,
    @SerializedName("part_number") var partNumber: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("comments") var comments: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CaseResolution> =
            object : Parcelable.Creator<CaseResolution> {
                // Each presence flag is read before its value, and a 0 flag gives null without
                // reading a value. For example, onsite = true, numberOfVisits = 3 and withPart =
                // null are written as 1, 1, 1, 3, 0 and read back in the same steps.
                override fun createFromParcel(parcel: Parcel) = CaseResolution(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<CaseResolution?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is written as a presence flag followed by the value itself
        val onsite = this.onsite
        if (onsite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (onsite) 1 else 0)
        }
        val numberOfVisits = this.numberOfVisits
        if (numberOfVisits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numberOfVisits)
        }
        val withPart = this.withPart
        if (withPart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (withPart) 1 else 0)
        }
        // Strings need no flag because writeString and readString carry null themselves.
        parcel.writeString(partNumber)
        parcel.writeString(description)
        parcel.writeString(comments)
    }
}
