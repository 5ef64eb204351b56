package com.ralbevex.reseller.data.model.printer.statushistory

import android.os.Parcel
import android.os.Parcelable

import j7.b_2

import java.util.ArrayList

class StatusHistory : Parcelable {
    @b_2("end_Date")
    var mEndDate: String? = null

    @b_2("product_Number")
    var mProductNumber: String? = null

    @b_2("serial_Number")
    var mSerialNumber: String? = null

    @b_2("start_Date")
    var mStartDate: String? = null

    @b_2("status")
    var mStatusList: List<Status> = ArrayList<Status>()

    @b_2("error")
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
            // Consumes the marker int. The result holds null strings and empty lists, whatever the
            // parcelled object held.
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
