/*
 * Collects what was done before closing a case: onsite visits with their count and dates, and
 * replaced part numbers. It parcels them as four ints, a string list and a string.
 */
package com.ralbevex.reseller.data.model.cases

import android.os.Parcel
import android.os.Parcelable

data class CloseCaseActivityDetail(
    var isMadeOnsiteVisit: Boolean = false,
    var noOfOnsiteVisits: Int = 0,
    var partNumberCount: Int = 0,
    var isPartsReplaced: Boolean = false,
    var partNumbers: ArrayList<String> = ArrayList(),
    var onSiteVisitsDates: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CloseCaseActivityDetail> =
            object : Parcelable.Creator<CloseCaseActivityDetail> {
                // Booleans come back from 1/0 integers, and fields are read in the order
                // writeToParcel writes them. For example, isMadeOnsiteVisit = true and
                // noOfOnsiteVisits = 2 start the parcel as 1, 2.
                override fun createFromParcel(parcel: Parcel) = CloseCaseActivityDetail(
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.createStringArrayList() as ArrayList<String>,
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<CloseCaseActivityDetail?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(if (isMadeOnsiteVisit) 1 else 0)
        parcel.writeInt(noOfOnsiteVisits)
        // partNumberCount is stored apart from partNumbers, and nothing here keeps it equal to
        // partNumbers.size.
        parcel.writeInt(partNumberCount)
        parcel.writeInt(if (isPartsReplaced) 1 else 0)
        parcel.writeStringList(partNumbers)
        parcel.writeString(onSiteVisitsDates)
    }
}
