/*
 * Holds a category name with an integer color and an event count, and parcels them as a string
 * followed by two ints.
 */
package com.ralbevex.reseller.data.model.printer.printheadhistory

import android.os.Parcel
import android.os.Parcelable

class PrintHeadEventDetail() : Parcelable {
    var mCategoryName: String? = null
    var mColor: Int = 0
    var mEventCount: Int = 0

    /**
     * Reads must follow the order of writeToParcel: name, then color, then count. A name written
     * as null is read back as null.
     */
    constructor(parcel: Parcel) : this() {
        mCategoryName = parcel.readString()
        mColor = parcel.readInt()
        mEventCount = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mCategoryName)
        parcel.writeInt(mColor)
        parcel.writeInt(mEventCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrintHeadEventDetail> {
        override fun createFromParcel(parcel: Parcel): PrintHeadEventDetail {
            return PrintHeadEventDetail(parcel)
        }

        override fun newArray(size: Int): Array<PrintHeadEventDetail?> {
            return arrayOfNulls(size)
        }
    }
}
