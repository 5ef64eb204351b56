/*
 * Represents a printer's print head history for one time range: product and serial number, start
 * and end timestamps kept as raw strings, and the list of PrintHead records. Gson fills it from
 * JSON. Parcelling writes the four strings first, then hands each print head to PrintHead's own
 * writeToParcel through writeTypedList.
 */
package com.ralbevex.reseller.data.model.printer.printheadhistory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PrintHeadHistory() : Parcelable {

    @SerializedName("printhead")
    var mPrintHeads: List<PrintHead> = emptyList()


    @SerializedName("Product_Number")
    var mProductNumber: String? = null

    @SerializedName("Serial_Number")
    var mSerialNumber: String? = null

    @SerializedName("start_Timestamp")
    var mStartDate: String? = null

    @SerializedName("end_Timestamp")
    var mEndDate: String? = null

    constructor(parcel: Parcel) : this() {
        mProductNumber = parcel.readString()
        mSerialNumber = parcel.readString()
        mStartDate = parcel.readString()
        mEndDate = parcel.readString()
        // Rebuilds each nested PrintHead through its CREATOR; the !! throws if the parcel holds a
        // null list marker rather than a list.
        mPrintHeads = parcel.createTypedArrayList(PrintHead.CREATOR)!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mProductNumber)
        parcel.writeString(mSerialNumber)
        parcel.writeString(mStartDate)
        parcel.writeString(mEndDate)
        parcel.writeTypedList(mPrintHeads)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrintHeadHistory> {
        override fun createFromParcel(parcel: Parcel): PrintHeadHistory {
            return PrintHeadHistory(parcel)
        }

        override fun newArray(size: Int): Array<PrintHeadHistory?> {
            return arrayOfNulls(size)
        }
    }
}
