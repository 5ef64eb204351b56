/*
 * Pairs a case status string with an integer caseStatusDisplayResId and parcels them as one
 * string, then one int.
 */
package com.ralbevex.reseller.data.model.cases

import android.os.Parcel
import android.os.Parcelable

class CaseStatusType(
    var caseStatus: String? = null,
    var caseStatusDisplayResId: Int
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(caseStatus)
        parcel.writeInt(caseStatusDisplayResId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CaseStatusType> {
        override fun createFromParcel(parcel: Parcel): CaseStatusType {
            // Reads in the same order writeToParcel writes, string first, then int; changing the
            // order on only one side misaligns the values.
            return CaseStatusType(parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<CaseStatusType?> {
            return arrayOfNulls(size)
        }
    }
}
