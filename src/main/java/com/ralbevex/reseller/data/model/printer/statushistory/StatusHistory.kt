/*
 * Gson maps a status-history reply into this class: a date range, product and serial numbers, a
 * list of Status entries and a list of error strings. Parcelable support goes through the nested
 * Creator, which is published as the static CREATOR field.
 */
package com.ralbevex.reseller.data.model.printer.statushistory

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class StatusHistory : Parcelable {
    @SerializedName("end_Date")
    var mEndDate: String? = null

    @SerializedName("product_Number")
    var mProductNumber: String? = null

    @SerializedName("serial_Number")
    var mSerialNumber: String? = null

    @SerializedName("start_Date")
    var mStartDate: String? = null

    /**
     * Starts as an empty list, so a reply without this key leaves an empty list rather than null.
     */
    @SerializedName("status")
    var mStatusList: List<Status> = ArrayList<Status>()

    @SerializedName("error")
    var error: ArrayList<String> = ArrayList()

    override fun describeContents(): Int {
        return 0
    }

    // Only a fixed marker is parcelled; the fields are not carried over.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<StatusHistory> {
        override fun createFromParcel(parcel: Parcel): StatusHistory {
            // Reads back the one marker int; the new object keeps its empty lists and null
            // strings.
            parcel.readInt()
            return StatusHistory()
        }

        override fun newArray(size: Int): Array<StatusHistory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusHistory> = Creator()
    }
}
