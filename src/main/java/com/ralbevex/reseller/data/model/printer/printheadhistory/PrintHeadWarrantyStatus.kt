/*
 * Models a print head warranty period as three strings that Gson fills from the start_Timestamp,
 * end_Timestamp and status JSON keys, and that can be passed through a Parcel.
 */
package com.ralbevex.reseller.data.model.printer.printheadhistory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PrintHeadWarrantyStatus() : Parcelable {

    @SerializedName("start_Timestamp")
    var mStartDate: String? = null

    @SerializedName("end_Timestamp")
    var mEndDate: String? = null

    @SerializedName("status")
    var mStatus: String? = null

    /**
     * Reads start, end and status in the same order writeToParcel writes them; swapping any pair
     * would silently exchange values.
     */
    constructor(parcel: Parcel) : this() {
        mStartDate = parcel.readString()
        mEndDate = parcel.readString()
        mStatus = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mStartDate)
        parcel.writeString(mEndDate)
        parcel.writeString(mStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets the platform rebuild instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<PrintHeadWarrantyStatus> {
        override fun createFromParcel(parcel: Parcel): PrintHeadWarrantyStatus {
            return PrintHeadWarrantyStatus(parcel)
        }

        override fun newArray(size: Int): Array<PrintHeadWarrantyStatus?> {
            return arrayOfNulls(size)
        }
    }


}
