/*
 * Holds two case totals that Gson fills from the annotated JSON keys and that pass between Android
 * components in a Parcel; the Parcel constructor reads the same two ints in the order
 * writeToParcel writes them.
 */
package com.ralbevex.reseller.data.model.printer.info

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CaseCount() : Parcelable {
    @SerializedName("cases_count")
    var caseCount: Int = 0
    @SerializedName("elevated_cases_count")
    var elevatedCasesCount: Int = 0

    /**
     * Read order must match writeToParcel, caseCount first and then elevatedCasesCount, or the two
     * values come back swapped.
     */
    constructor(parcel: Parcel) : this() {
        caseCount = parcel.readInt()
        elevatedCasesCount = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(caseCount)
        dest.writeInt(elevatedCasesCount)
    }

    companion object CREATOR : Parcelable.Creator<CaseCount> {
        override fun createFromParcel(parcel: Parcel): CaseCount {
            return CaseCount(parcel)
        }

        override fun newArray(size: Int): Array<CaseCount?> {
            return arrayOfNulls(size)
        }
    }
}
