/*
 * Holds one print head's record from a print head history response. Gson fills the fields from the
 * JSON keys in the SerializedName annotations, and the Parcelable methods let the object move
 * between Android components. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, with the nested warranty status and event list placed last, so the
 * two methods must be changed together.
 */
package com.ralbevex.reseller.data.model.printer.printheadhistory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PrintHead() : Parcelable {
    @SerializedName("warranty_status")
    var mPrintHeadWarrantyStatus: PrintHeadWarrantyStatus? = null

    @SerializedName("printhead_event")
    var mPrintHeadEvents: List<PrintHeadEvent> = emptyList()
    /**
     * Takes whatever list mPrintHeadEvents holds when the object is built. It has no annotation
     * and is not parcelled, so later assignments to mPrintHeadEvents do not show up here.
     */
    var mPrinHeadEventList: List<Any> = mPrintHeadEvents

    @SerializedName("printhead_serial_number")
    var mPrintHeadSerialNumber: String? = null

    @SerializedName("pen")
    var mPen: Int = 0

    @SerializedName("color")
    var mColor: String? = null

    @SerializedName("ink_Used")
    var mInkUsed: Float = 0f

    @SerializedName("ink_Used_Units")
    var mInkUsedUnits: String? = null

    @SerializedName("time_Used")
    var mTimeUsed: Float = 0f

    @SerializedName("time_Used_Units")
    var mTimeUsedUnits: String? = null

    @SerializedName("order")
    var mOrder: Int = 0

    constructor(parcel: Parcel) : this() {
        mPrintHeadSerialNumber = parcel.readString()
        mPen = parcel.readInt()
        mColor = parcel.readString()
        mInkUsed = parcel.readFloat()
        mInkUsedUnits = parcel.readString()
        mTimeUsed = parcel.readFloat()
        mTimeUsedUnits = parcel.readString()
        mOrder = parcel.readInt()
        // Uses the class loader of PrintHeadWarrantyStatus so the type written by writeParcelable
        // can be resolved on read; a status written as null comes back as null.
        mPrintHeadWarrantyStatus = parcel.readParcelable(PrintHeadWarrantyStatus::class.java.classLoader)
        // The !! throws if the parcel holds a null list marker at this position instead of a list.
        mPrintHeadEvents = parcel.createTypedArrayList(PrintHeadEvent.CREATOR)!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mPrintHeadSerialNumber)
        parcel.writeInt(mPen)
        parcel.writeString(mColor)
        parcel.writeFloat(mInkUsed)
        parcel.writeString(mInkUsedUnits)
        parcel.writeFloat(mTimeUsed)
        parcel.writeString(mTimeUsedUnits)
        parcel.writeInt(mOrder)
        parcel.writeParcelable(mPrintHeadWarrantyStatus, flags)
        parcel.writeTypedList(mPrintHeadEvents)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrintHead> {
        override fun createFromParcel(parcel: Parcel): PrintHead {
            return PrintHead(parcel)
        }

        override fun newArray(size: Int): Array<PrintHead?> {
            return arrayOfNulls(size)
        }
    }
}
